/*
 * Runs the driver sign-up flow in one activity by swapping content views: first a mobile-number
 * layout, then the registration form, and finally a success message. Input goes to
 * RegisterPresenter, which is injected in onCreate, and the presenter answers through the
 * RegisterView methods here. Picked images are copied into the cache directory and added to one of
 * two picker adapters. After upload, the presenter has each local path replaced by its uploaded
 * File. onDestroy has the presenter cancel its pending requests.
 */
package sd.dispatch.pendingdrivers.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import kotlin.Unit;
import okio.BufferedSink;
import okio.Okio;
import sd.dispatch.R;
import sd.dispatch.commons.BaseActivity;
import sd.dispatch.databinding.PendingDriverOtpLayoutBinding;
import sd.dispatch.databinding.RegistrationSuccessMessageLayoutBinding;
import sd.dispatch.domain.pendingdriver.model.File;
import sd.dispatch.pendingdrivers.register.di.DaggerRegisterActivityComponent;
import sd.dispatch.pendingdrivers.register.di.RegisterActivityModule;

public class RegisterActivity extends BaseActivity implements RegisterView {

    /**
     * Request codes sent with the image picker and read back in onActivityResult to choose the
     * grid that receives the image.
     */
    static final int REQUEST_DOCUMENT_IMAGE = 1;
    static final int REQUEST_CAR_IMAGE = 2;

    @Inject
    RegisterPresenter mPresenter;

    PendingDriverOtpLayoutBinding otpBinding;
    EditText fullNameEditText;
    EditText carModelEditText;
    EditText carPlateEditText;
    /**
     * Created with the activity rather than in showRegistrationForm, so onActivityResult,
     * adapterOf and the register button all see the same two instances.
     */
    final MultipleImagesPickerAdapter documentImagesAdapter = new MultipleImagesPickerAdapter(3);
    final MultipleImagesPickerAdapter carImagesAdapter = new MultipleImagesPickerAdapter(3);

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        otpBinding = PendingDriverOtpLayoutBinding.inflate(getLayoutInflater());
        setContentView(otpBinding.getRoot());

        // Injection runs before the continue listener is set, so mPresenter is non-null whenever
        // that button can call it.
        DaggerRegisterActivityComponent.builder()
                .registerActivityModule(new RegisterActivityModule(this))
                .appComponent(getAppComponent())
                .build()
                .inject(this);

        otpBinding.continueButton.setOnClickListener(v ->
                mPresenter.onContinue(otpBinding.mobileNumberEditText.getText().toString()));
        syncAppConfig();
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's pending requests before the activity goes away.
        mPresenter.unbindView();
        super.onDestroy();
    }

    @Override
    public void showMobileNumberError(int resId) {
        otpBinding.mobileNumberWrapper.setError(getString(resId));
    }

    @Override
    public void showRegistrationForm() {
        // Replaces the mobile-number layout, taking the otpBinding views off screen. The form
        // fields below stay null until this runs.
        setContentView(R.layout.register_form_layout);
        fullNameEditText = findViewById(R.id.fullNameEditText);
        carModelEditText = findViewById(R.id.carModelEditText);
        carPlateEditText = findViewById(R.id.carPlateEditText);
        // Both grids share one setup; only the adapter and request code differ, and that code is
        // how a picked image later finds its grid.
        setUpImagesGrid(findViewById(R.id.documentImagesGridView), documentImagesAdapter, REQUEST_DOCUMENT_IMAGE);
        setUpImagesGrid(findViewById(R.id.carImagesGridView), carImagesAdapter, REQUEST_CAR_IMAGE);
        findViewById(R.id.registerButton).setOnClickListener(v -> mPresenter.onRegister(
                fullNameEditText.getText().toString(), carModelEditText.getText().toString(),
                carPlateEditText.getText().toString(), documentImagesAdapter.getImages(),
                carImagesAdapter.getImages()));
    }

    private void setUpImagesGrid(GridView gridView, MultipleImagesPickerAdapter adapter, int requestCode) {
        gridView.setAdapter(adapter);
        adapter.setOnAddImageClickListener(() -> {
            // Opens a content picker for image MIME types; its result comes back to
            // onActivityResult under requestCode.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
            return Unit.INSTANCE;
        });
        // A local image is only dropped from the adapter. An uploaded one goes through the
        // presenter, which runs the delete use case and calls removeUploadedImage for each deleted
        // file.
        adapter.setOnRemoveLocalImageClickListener((path, imagesAdapter) -> {
            imagesAdapter.removeImage(path, null);
            return Unit.INSTANCE;
        });
        adapter.setOnRemoveRemoteImageClickListener((file, imagesAdapter) -> {
            mPresenter.onRemoveUploadedImage(file);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results that carry no content URI.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // Any request code other than REQUEST_DOCUMENT_IMAGE goes to the car grid. A failed
            // copy toasts the exception message, or the text "null" when the message is null,
            // because of String.valueOf.
            String path = copyToCache(data.getData());
            (requestCode == REQUEST_DOCUMENT_IMAGE ? documentImagesAdapter : carImagesAdapter).addImage(path, null);
        } catch (IOException e) {
            showErrorMessage(String.valueOf(e.getMessage()));
        }
    }

    private String copyToCache(Uri uri) throws IOException {
        // Copies the picked content into a new temp file in the cache dir so the adapters get a
        // plain file path. try-with-resources closes both streams, and a null stream from the
        // resolver becomes an IOException.
        java.io.File copy = java.io.File.createTempFile("image", ".jpg", getCacheDir());
        try (InputStream in = getContentResolver().openInputStream(uri);
             BufferedSink sink = Okio.buffer(Okio.sink(copy))) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            sink.writeAll(Okio.source(in));
        }
        return copy.getPath();
    }

    /**
     * Chooses the grid by membership: a path listed among the document images belongs to the
     * document grid, and anything else is treated as a car image.
     */
    private MultipleImagesPickerAdapter adapterOf(String image) {
        return documentImagesAdapter.getImages().contains(image) ? documentImagesAdapter : carImagesAdapter;
    }

    @Override
    public void replaceLocalImage(String path, File file) {
        // The lookup has to run before removeImage, while the path is still listed, or the file
        // would land in the car grid.
        MultipleImagesPickerAdapter adapter = adapterOf(path);
        adapter.removeImage(path, null);
        adapter.addImage(null, file);
    }

    @Override
    public void removeUploadedImage(File file) {
        // Finds the grid by the file's image URL; if that URL is not among the document images,
        // the car grid is used.
        adapterOf(file.getImageUrl()).removeImage(null, file);
    }

    @Override
    public void showSuccessMessage(String supportMobileNumber) {
        RegistrationSuccessMessageLayoutBinding binding =
                RegistrationSuccessMessageLayoutBinding.inflate(getLayoutInflater());
        binding.supportMobileNumberTextView.setText(getString(R.string.registration_success_message, supportMobileNumber));
        setContentView(binding.getRoot());
    }

    @Override
    public void showErrorMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadProgress() {
        // Each call builds a new indeterminate dialog that can't be cancelled and keeps only the
        // latest one. hideLoadProgress dismisses that one if it is still showing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideLoadProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
