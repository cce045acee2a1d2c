/*
 * Shows the car types for the profile screen, with the primary one in its own container and the
 * optional ones as a list of child fragments. In onCreate a Dagger component injects the
 * presenter, which is then attached; once the views are bound, onViewCreated asks it for the car
 * types. The view methods it implements toggle a spinner and a retry group, show a toast, or fill
 * the two containers with one CarTypeFragment per car type. The retry button repeats the same
 * request, and onDestroy tells the presenter before the fragment goes away.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import sd.dispatch.R;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.CarTypeFragment;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.di.DaggerOrdersChannelsComponent;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.di.OrdersChannelsModule;

public class OrdersChannelsFragment extends BaseFragment implements OrdersChannelsView {

    /**
     * Null until initDaggerComponent runs in onCreate, so nothing may call the presenter earlier.
     */
    @Inject
    OrdersChannelsPresenter presenter;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tryAgainViewGroup)
    ViewGroup tryAgainViewGroup;

    @BindView(R.id.carTypesContainerViewGroup)
    ViewGroup carTypesContainerViewGroup;

    @BindView(R.id.primaryCarTypeContainerViewGroup)
    ViewGroup primaryCarTypeContainerViewGroup;

    /**
     * Takes no arguments and sets no Bundle, so a recreated fragment needs no saved state to
     * rebuild itself.
     */
    public static OrdersChannelsFragment getInstance() {
        return new OrdersChannelsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before attachView, because the presenter field is only set by injection.
        initDaggerComponent();
        presenter.attachView(this);
    }

    /**
     * Builds a new component, and so a new presenter, for each onCreate. Passing a null app
     * component makes the builder throw.
     */
    private void initDaggerComponent() {
        DaggerOrdersChannelsComponent.builder()
                .appComponent(getAppComponent())
                .ordersChannelsModule(new OrdersChannelsModule())
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.orders_channels_fragment, container, false);
        // Fills the @BindView fields and wires the retry click. View callbacks that run before
        // this would hit null fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after binding, since the callbacks write to the bound views.
        presenter.getCarTypes();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }


    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // Hides the retry group so that, after a retry, only the spinner is visible.
        tryAgainViewGroup.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showTimeoutMessage() {
        // Leaves the spinner as it is; hideProgress is the only method here that hides it.
        tryAgainViewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tryAgainButton)
    public void onTryAgainButtonClicked() {
        // Repeats the same request that onViewCreated makes.
        presenter.getCarTypes();
    }

    @Override
    public void displayOptionalCarTypes(List<CarType> optionalCarTypes) {
        // Empties the container, and removes the child fragments that filled it, before adding
        // one child fragment per car type. An empty list leaves it empty.
        carTypesContainerViewGroup.removeAllViews();

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Each child fragment hosted in this container is removed in the same transaction that
        // adds the new ones. For example, 3 shown rows and 2 new types give 3 removals and 2 adds,
        // which apply together.
        for (Fragment shown : getChildFragmentManager().getFragments()) {
            if (shown.getId() == carTypesContainerViewGroup.getId()) {
                fragmentTransaction.remove(shown);
            }
        }

        for (CarType carType : optionalCarTypes) {
            CarTypeFragment carTypeFragment = CarTypeFragment.getInstance(carType);
            fragmentTransaction.add(carTypesContainerViewGroup.getId(), carTypeFragment);
        }
        // The answer may come after the state is saved; the rows are loaded again on recreation.
        fragmentTransaction.commitAllowingStateLoss();

    }

    @Override
    public void displayPrimaryCarType(CarType primaryCarType) {
        // The primary car type is shown on its own, in a separate container from the optional
        // ones, and replaces the one shown before.
        primaryCarTypeContainerViewGroup.removeAllViews();
        CarTypeFragment carTypeFragment = CarTypeFragment.getInstance(primaryCarType);
        // replace removes whatever fragment that container held, so only one primary row is shown.
        getChildFragmentManager().beginTransaction().replace(primaryCarTypeContainerViewGroup.getId(), carTypeFragment).commitAllowingStateLoss();
    }

}
