/*
 * Shows the driver's profile summary (name, plate, avatar, enabled car types, payment method
 * count) and lets the driver replace the avatar with an image picked on the device. onViewCreated
 * builds a ProfilePresenter by hand from AppComponent parts rather than through a Dagger
 * component, and each onResume asks it to reload the profile. The presenter calls back through the
 * ProfileView methods below, which write into the view binding. A picked image returns via the
 * host activity's onActivityResult, is read fully into memory and handed to the presenter for
 * upload.
 */
package sd.dispatch.myprofile.viewprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import sd.dispatch.R;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.commons.BaseFragment;
import sd.dispatch.data.cartypes.CarTypesApiImpl;
import sd.dispatch.data.cartypes.CarTypesRetrofitService;
import sd.dispatch.data.driverpaymentmethods.DriverPaymentMethodsApiImpl;
import sd.dispatch.data.driverpaymentmethods.DriverPaymentMethodsRetrofitService;
import sd.dispatch.data.user.UsersApiImpl;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.databinding.ProfileFragmentLayoutBinding;
import sd.dispatch.domain.cartypes.GetCarTypesUseCase;
import sd.dispatch.domain.cartypes.model.CarType;
import sd.dispatch.domain.driverpaymentmethods.GetDriverPaymentMethodsUseCase;
import sd.dispatch.domain.driverpaymentmethods.model.DriverPaymentMethod;
import sd.dispatch.domain.user.GetDriverProfileUseCase;
import sd.dispatch.domain.user.UpdateProfileImageUseCase;
import sd.dispatch.domain.user.UsersRepository;
import sd.dispatch.domain.user.model.Driver;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsDetailsActivity;

public class ProfileFragment extends BaseFragment implements ProfileView {

    /**
     * The host activity starts the picker with this code, and onActivityResult ignores every other
     * code.
     */
    public static final int PICK_PROFILE_IMAGE_REQUEST = 301;

    private ProfileFragmentLayoutBinding binding;
    /**
     * Null until onViewCreated runs; onActivityResult checks for that.
     */
    private ProfilePresenter presenter;

    public static ProfileFragment getInstance() {
        return new ProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProfileFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppComponent app = getAppComponent();
        // This one UsersRepository backs both the profile read and the image upload use cases.
        UsersRepository users = new UsersApiImpl(app.retrofit().create(UsersRetrofitService.class), app.responseBodyConverter());
        // A new presenter with new repositories is built each time the view is created, for
        // example when the fragment's view is recreated.
        presenter = new ProfilePresenter(app.session(), new GetDriverProfileUseCase(users), new UpdateProfileImageUseCase(users),
                new GetCarTypesUseCase(new CarTypesApiImpl(app.retrofit().create(CarTypesRetrofitService.class), app.responseBodyConverter())),
                new GetDriverPaymentMethodsUseCase(new DriverPaymentMethodsApiImpl(
                        app.retrofit().create(DriverPaymentMethodsRetrofitService.class), app.responseBodyConverter())));
        presenter.attachView(this);

        // Started through the activity rather than the fragment, so the result reaches
        // ProfileActivity.onActivityResult, which forwards it here with the request code
        // unchanged.
        binding.updateAvatarFab.setOnClickListener(v -> requireActivity().startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PROFILE_IMAGE_REQUEST));
        binding.driverProfileViewGroup.setOnClickListener(v -> openSection(ProfileDetailsDetailsActivity.SECTION_DRIVER_INFO));
        binding.orderChannelsViewGroup.setOnClickListener(v -> openSection(ProfileDetailsDetailsActivity.SECTION_ORDER_CHANNELS));
        binding.driverPaymentMethodsViewGroup.setOnClickListener(v -> openSection(ProfileDetailsDetailsActivity.SECTION_PAYMENT_METHODS));
        // Plain labels shown until the presenter delivers car types or payment methods and
        // replaces them.
        binding.orderChannelsTextView.setText(R.string.order_channels);
        binding.driverPaymentMethodsTextView.setText(R.string.payment_methods);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a section screen opened by openSection loads the
        // profile again.
        presenter.loadProfile();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the binding is nulled; the view methods below use
        // binding without a null check.
        presenter.detachView();
        binding = null;
        super.onDestroyView();
    }

    private void openSection(int section) {
        startActivity(ProfileDetailsDetailsActivity.createIntent(requireContext(), section));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early for other request codes, a cancelled pick, a missing content URI, or when
        // no presenter exists yet.
        if (requestCode != PICK_PROFILE_IMAGE_REQUEST || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null || presenter == null) {
            return;
        }
        // try-with-resources closes the stream even when reading fails; a null stream would make
        // input.read throw a NullPointerException, caught below with the other runtime failures.
        try (InputStream input = requireContext().getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1; a 20000-byte file with full reads
            // takes 8192, 8192 and 3616 bytes.
            for (int read; (read = input.read(buffer)) != -1; ) {
                image.write(buffer, 0, read);
            }
            // The whole image sits in memory at once; its size is not limited here.
            presenter.uploadProfileImage(image.toByteArray());
        } catch (IOException | RuntimeException e) {
            // String.valueOf turns a null exception message into the text "null", so the toast
            // always gets a string.
            showErrorMessage(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void displayDriver(Driver driver) {
        binding.fullNameTextView.setText(driver.getFullName());
        // A null or empty plate shows as "-" inside the car_plate format.
        binding.carPlateTextView.setText(getString(R.string.car_plate, TextUtils.isEmpty(driver.getCarPlate()) ? "-" : driver.getCarPlate()));
        // With no image URL Picasso is not called, so the avatar keeps whatever it showed before.
        if (!TextUtils.isEmpty(driver.getProfileImage())) {
            Picasso.get().load(driver.getProfileImage()).placeholder(R.drawable.ic_avatar).into(binding.userAvatarCircleImageView);
        }
    }

    @Override
    public void showProfileImageProgress(boolean show) {
        binding.profileImageProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        // The pick button is disabled while an upload is in progress, so a second pick cannot
        // start until progress ends.
        binding.updateAvatarFab.setEnabled(!show);
    }

    @Override
    public void showCarTypesProgress(boolean show) {
        binding.carTypesProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayEnabledCarTypes(List<CarType> carTypes) {
        List<String> names = new ArrayList<>();
        for (CarType carType : carTypes) {
            names.add(carType.getCarName());
        }
        // Names are joined with a comma and space, e.g. "Sedan" and "Van" give "Sedan, Van"; an
        // empty list puts an empty string into the format.
        binding.orderChannelsTextView.setText(getString(R.string.order_channels_of, TextUtils.join(", ", names)));
    }

    @Override
    public void showPaymentMethodsProgress(boolean show) {
        binding.paymentMethodsProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayPaymentMethods(List<DriverPaymentMethod> paymentMethods) {
        // Only the count is shown, e.g. three methods pass 3 to payment_methods_count.
        binding.driverPaymentMethodsTextView.setText(getString(R.string.payment_methods_count, paymentMethods.size()));
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
