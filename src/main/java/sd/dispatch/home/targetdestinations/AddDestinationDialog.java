/*
 * Dialog that lets the user pick a map point in AddDestinationsPointActivity and then create a
 * target destination from it. The picked latitude, longitude and address come back through the
 * pickPoint launcher into onPointPicked, which stores them and enables the add button. The add
 * button passes them to the AddDestinationPresenter bound in onCreate. onTargetDestinationCreated
 * forwards a created destination to a parent HomeFragment and closes the dialog, while showError
 * shows a toast.
 */
package sd.dispatch.home.targetdestinations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.data.commons.ConnectionException;
import sd.dispatch.domain.targetdestinations.model.TargetDestination;
import sd.dispatch.home.HomeFragment;
import sd.dispatch.home.targetdestinations.di.DaggerAddDestinationComponent;
import sd.dispatch.home.targetdestinations.pointpicker.AddDestinationsPointActivity;

public class AddDestinationDialog extends DialogFragment {

    @Inject
    AddDestinationPresenter presenter;

    private TextView addressTextView;
    private Button addButton;
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> pickPoint = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onPointPicked);

    public static AddDestinationDialog newInstance() {
        return new AddDestinationDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before bindView, because presenter is null until then.
        DaggerAddDestinationComponent.builder()
                .appComponent(((DispatchApplication) requireActivity().getApplication()).getAppComponent())
                .build().inject(this);
        presenter.bindView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_destination, container, false);
        addressTextView = view.findViewById(R.id.destinationAddressTextView);
        addButton = view.findViewById(R.id.addDestinationButton);
        view.findViewById(R.id.pickPointButton).setOnClickListener(
                v -> pickPoint.launch(new Intent(requireContext(), AddDestinationsPointActivity.class)));
        // Sends whatever the fields hold, which is 0, 0 and null until onPointPicked fills them.
        addButton.setOnClickListener(v -> presenter.createTargetDestination(latitude, longitude, address));
        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with bindView in onCreate, so the presenter stays bound across view recreation.
        presenter.unbindView();
        super.onDestroy();
    }

    private void onPointPicked(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick or missing data returns early and keeps any earlier selection and
        // button state.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        // A missing coordinate extra reads as 0.
        latitude = data.getDoubleExtra(AddDestinationsPointActivity.EXTRA_LATITUDE, 0);
        longitude = data.getDoubleExtra(AddDestinationsPointActivity.EXTRA_LONGITUDE, 0);
        address = data.getStringExtra(AddDestinationsPointActivity.EXTRA_ADDRESS);
        addressTextView.setText(address);
        addButton.setEnabled(true);
    }

    void onTargetDestinationCreated(TargetDestination targetDestination) {
        // Only a parent that is a HomeFragment is told about the new destination; the dialog is
        // dismissed either way.
        if (getParentFragment() instanceof HomeFragment) {
            ((HomeFragment) getParentFragment()).showTargetDestination(targetDestination);
        }
        dismiss();
    }

    void showError(Throwable error) {
        // A ConnectionException shows the no-internet string; any other error shows its own
        // message.
        Toast.makeText(requireContext(), error instanceof ConnectionException
                ? getString(R.string.error_no_internet) : error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
