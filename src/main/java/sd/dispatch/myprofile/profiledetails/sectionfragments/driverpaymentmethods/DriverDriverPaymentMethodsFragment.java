/*
 * Lists, adds, edits and deletes the driver's payment methods. onCreate injects the presenter and
 * attaches this fragment as its view. onViewCreated wires both the recycler's retry action and
 * pull-to-refresh to the same presenter load, then starts a first load. The options menu item and
 * the adapter's edit callback open a shared dialog, whose save button either adds or updates
 * depending on whether a method was passed in. The presenter reports back through the show
 * methods; the list and load-error callbacks also stop the refresh spinner.
 */
package sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import sd.dispatch.R;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.commons.widgets.StatefulRecyclerView;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;
import sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di.DaggerDriverPaymentMethodsComponent;
import sd.dispatch.myprofile.profiledetails.sectionfragments.driverpaymentmethods.di.DriverPaymentMethodsModule;

public class DriverDriverPaymentMethodsFragment extends BaseFragment implements DriverPaymentMethodsView,
        DriverPaymentMethodsAdapter.Listener {

    /**
     * Injected and attached in onCreate, so it outlives view recreation and is released only in
     * onDestroy.
     */
    @Inject
    DriverPaymentMethodsPresenter presenterDriver;

    StatefulRecyclerView statefulRecyclerView;
    SwipeRefreshLayout swiperefresh;

    private Unbinder unbinder;
    /**
     * Created with the fragment and kept across view recreation; this fragment receives its edit
     * and delete callbacks.
     */
    private final DriverPaymentMethodsAdapter adapter = new DriverPaymentMethodsAdapter(this);

    public static DriverDriverPaymentMethodsFragment getInstance() {
        return new DriverDriverPaymentMethodsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerDriverPaymentMethodsComponent.builder()
                .appComponent(getAppComponent())
                .driverPaymentMethodsModule(new DriverPaymentMethodsModule())
                .build()
                .inject(this);
        presenterDriver.attachView(this);
        // Without this the host never calls onCreateOptionsMenu, so the add action would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_payment_methods, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The retry action shows the loading state before reloading, whereas pull-to-refresh
        // relies on its own spinner.
        statefulRecyclerView.init(adapter, v -> {
            statefulRecyclerView.showLoading();
            presenterDriver.getDriverPaymentMethods();
        });
        swiperefresh.setOnRefreshListener(() -> presenterDriver.getDriverPaymentMethods());
        // The initial load runs each time the view is created.
        presenterDriver.getDriverPaymentMethods();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // The presenter is released with the fragment, matching its attachment in onCreate.
        presenterDriver.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The item is added in code rather than from a menu resource; onOptionsItemSelected
        // matches on its id.
        menu.add(Menu.NONE, R.id.action_add_payment_method, Menu.NONE, R.string.add_payment_method)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_add_payment_method) {
            // Null selects add mode in the dialog.
            showPaymentMethodDialog(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onEdit(DriverPaymentMethod paymentMethod) {
        showPaymentMethodDialog(paymentMethod);
    }

    @Override
    public void onDelete(DriverPaymentMethod paymentMethod) {
        // Deletion happens only after confirmation; cancel just dismisses the dialog.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.delete_payment_method)
                .setPositiveButton(R.string.delete, (dialog, which) -> presenterDriver.deleteDriverPaymentMethod(paymentMethod))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showPaymentMethodDialog(@Nullable DriverPaymentMethod paymentMethod) {
        // A fresh form for each dialog, inflated without a parent because the dialog provides the
        // container.
        View form = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_driver_payment_method, null);
        EditText nameEditText = form.findViewById(R.id.nameEditText);
        EditText accountNumberEditText = form.findViewById(R.id.accountNumberEditText);
        if (paymentMethod != null) {
            nameEditText.setText(paymentMethod.getName());
            accountNumberEditText.setText(paymentMethod.getAccountNumber());
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(paymentMethod == null ? R.string.add_payment_method : R.string.edit_payment_method)
                .setView(form)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    // Both fields are trimmed, so "  Bank A " is sent as "Bank A".
                    String name = nameEditText.getText().toString().trim();
                    String accountNumber = accountNumberEditText.getText().toString().trim();
                    // The captured paymentMethod decides the action: null adds a new method;
                    // otherwise the original object is updated with the entered name and account
                    // number.
                    if (paymentMethod == null) {
                        presenterDriver.addDriverPaymentMethod(name, accountNumber);
                    } else {
                        presenterDriver.updateDriverPaymentMethod(paymentMethod, name, accountNumber);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showDriverPaymentMethods(List<DriverPaymentMethod> paymentMethods) {
        // Stops the pull-to-refresh spinner however the load was started.
        swiperefresh.setRefreshing(false);
        adapter.set(paymentMethods);
    }

    @Override
    public void showConnectionError() {
        swiperefresh.setRefreshing(false);
        // Load failures are shown in the list area, where the retry action can reload.
        statefulRecyclerView.showConnectionError();
    }

    @Override
    public void showErrorMessage(String message) {
        swiperefresh.setRefreshing(false);
        statefulRecyclerView.showBusinessError(message);
    }

    @Override
    public void showActionErrorMessage(String message) {
        // Add, edit and delete failures use a toast and leave the current list and spinner state
        // unchanged.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
