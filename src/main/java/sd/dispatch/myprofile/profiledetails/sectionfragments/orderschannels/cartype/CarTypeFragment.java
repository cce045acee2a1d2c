/*
 * Shows one car type taken from the fragment arguments: its name, an optional description and a
 * switch for enabling it, all driven through CarTypePresenter. Turning the switch on does not
 * enable the type at once. It opens the terms screen, and only a returned agreement makes the
 * presenter enable it. A refusal redraws the stored car type, which puts the switch back. Turning
 * the switch off calls the presenter directly. displayCarType doubles as the presenter callback,
 * so it replaces the stored car type and resets the switch without firing the listener.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import javax.inject.Inject;

import sd.dispatch.R;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.di.CarTypeModule;
import sd.dispatch.myprofile.profiledetails.sectionfragments.orderschannels.cartype.di.DaggerCarTypeComponent;

public class CarTypeFragment extends BaseFragment implements CarTypeView {

    /**
     * Bundle key under which getInstance stores the serialized CarType and onCreate reads it back.
     */
    private static final String ARG_CAR_TYPE = "car_type";

    @Inject
    CarTypePresenter presenter;

    /**
     * The car type currently shown. It is set from the arguments in onCreate and replaced by every
     * displayCarType call, so switch actions and the terms result always use the latest one.
     */
    private CarType carType;
    private TextView carNameTextView;
    private TextView descriptionTextView;
    private ProgressBar progressBar;
    private SwitchCompat enabledSwitch;

    /**
     * Registered in a field initializer, so registration happens before the fragment is created,
     * as the activity result API requires.
     */
    private final ActivityResultLauncher<CarType> termsLauncher = registerForActivityResult(
            new CarTypeTermsActivity.Contract(), agreed -> {
                if (agreed) {
                    presenter.enableCarType(carType);
                } else {
                    // Redrawing the unchanged car type sets the switch back to its stored state,
                    // undoing the user's toggle without calling the presenter.
                    displayCarType(carType);
                }
            });

    /**
     * Shared listener, so displayCarType can detach it and reattach the same instance around
     * programmatic changes.
     */
    private final CompoundButton.OnCheckedChangeListener onSwitched = (button, checked) -> {
        if (checked) {
            termsLauncher.launch(carType);
        } else {
            presenter.disableCarType(carType);
        }
    };

    /**
     * Only way shown to pass the car type in; the argument bundle survives fragment recreation, so
     * onCreate can always read it back.
     */
    public static CarTypeFragment getInstance(CarType carType) {
        CarTypeFragment fragment = new CarTypeFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_CAR_TYPE, carType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built without arguments; injection and
        // attachView follow, so the presenter already has this view when the layout is drawn.
        carType = (CarType) requireArguments().getSerializable(ARG_CAR_TYPE);
        DaggerCarTypeComponent.builder()
                .appComponent(getAppComponent())
                .carTypeModule(new CarTypeModule())
                .build()
                .inject(this);
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_type, container, false);
        carNameTextView = view.findViewById(R.id.carNameTextView);
        descriptionTextView = view.findViewById(R.id.descriptionTextView);
        progressBar = view.findViewById(R.id.progressBar);
        enabledSwitch = view.findViewById(R.id.enabledSwitch);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first draw waits until onCreateView has found the widgets that displayCarType writes
        // to.
        displayCarType(carType);
    }

    @Override
    public void onDestroy() {
        // Lets the presenter drop this view and stop its work before the fragment finishes being
        // destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // The switch is disabled while a request runs, so no second toggle can start until
        // hideProgress re-enables it.
        enabledSwitch.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        enabledSwitch.setEnabled(true);
    }

    @Override
    public void displayCarType(CarType carType) {
        this.carType = carType;
        carNameTextView.setText(carType.getCarName());
        descriptionTextView.setText(carType.getDescription());
        // A null description hides the text view instead of leaving an empty gap.
        descriptionTextView.setVisibility(carType.getDescription() == null ? View.GONE : View.VISIBLE);
        // The listener is removed before setChecked and restored after, so a programmatic change
        // neither launches the terms screen nor calls disableCarType. For example, after a refusal
        // with enabled false, the switch turns off silently.
        enabledSwitch.setOnCheckedChangeListener(null);
        enabledSwitch.setChecked(carType.getEnabled());
        enabledSwitch.setOnCheckedChangeListener(onSwitched);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // A short toast shows the error, using the fragment's current context.
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }
}
