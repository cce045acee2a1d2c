/*
 * Robolectric tests of driver registration against the stub server: the mobile number step, the
 * form, the document and car image grids, and the register button. Each picked image is sent to
 * the server, and pendingFileUrls lists the files stored for a number. The tests check the stored
 * pending driver record, that a refused number keeps its uploads, that removing an uploaded image
 * deletes it on the server, and the validation messages. The helpers build on each other: start
 * enters the number, form fills the fields that follow, pickImage answers the picker, and register
 * taps and waits for an outcome.
 */
package sd.dispatch.pendingdrivers.register;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.login.LoginActivityTest.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Supplies the files handed back as picked images; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Used for string resources and to reach the app component.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Registers Picasso's provider before each test, since the grids show the picked images.
     */
    @Before
    public void setUpPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Enters the number and taps continue without waiting, so a number validation error is already
     * set when this returns.
     */
    private RegisterActivity start(String number) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.otpBinding.mobileNumberEditText.setText(number);
        activity.otpBinding.continueButton.performClick();
        return activity;
    }

    /**
     * The form fields are looked up after continue has been tapped; this only suits numbers that
     * pass the number step.
     */
    private RegisterActivity form(String number, String fullName, String carModel, String carPlate) {
        RegisterActivity activity = start(number);
        ((EditText) activity.findViewById(R.id.fullNameEditText)).setText(fullName);
        ((EditText) activity.findViewById(R.id.carModelEditText)).setText(carModel);
        ((EditText) activity.findViewById(R.id.carPlateEditText)).setText(carPlate);
        return activity;
    }

    /** Taps the grid's add cell and answers the image picker with a new image file. */
    private void pickImage(RegisterActivity activity, int gridId) throws Exception {
        // Idling lays out the grid, so child 0 exists before it is read.
        shadowOf(getMainLooper()).idle();
        GridView grid = activity.findViewById(gridId);
        // Cell 0 of each grid is the add cell; picked images follow it.
        grid.getChildAt(0).findViewById(R.id.imageImageView).performClick();
        File image = folder.newFile();
        // The file name makes each image's content different from the others.
        Files.write(image.toPath(), ("image " + image.getName()).getBytes());
        // Answers the picker request that the add cell's click started.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private void register(RegisterActivity activity) throws Exception {
        // Clearing the toasts makes the wait react only to this attempt: a new toast means
        // refused, and the support number view means registered.
        ShadowToast.reset();
        activity.findViewById(R.id.registerButton).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null
                || activity.findViewById(R.id.supportMobileNumberTextView) != null);
    }

    @Test
    public void newDriverRegistersWithImages() throws Exception {
        // A local-format number; the server stores it in the international form that the lookups
        // below use.
        RegisterActivity activity = form("0911000111", "Omer Ali", "Toyota Corolla 2015", "KH 1234");
        pickImage(activity, R.id.documentImagesGridView);
        pickImage(activity, R.id.carImagesGridView);
        // the success message shows the support number of the app config the screen fetched
        waitFor(() -> !((DispatchApplication) app).getAppComponent().session().getAppConfig()
                .getSupportMobileNumber().isEmpty());
        // The wait above lets the screen's config fetch finish first, so the success message can
        // include the support number.
        register(activity);

        TextView message = activity.findViewById(R.id.supportMobileNumberTextView);
        assertEquals(app.getString(R.string.registration_success_message, "+249183000000"), message.getText().toString());
        String pendingDriver = server.server().pendingDriverJson("+249911000111");
        List<String> files = server.server().pendingFileUrls("+249911000111");
        assertTrue(pendingDriver.contains("\"full_name\":\"Omer Ali\""));
        // The document list holds the first upload and the car list the second, matching the order
        // of the picks.
        assertTrue(pendingDriver.contains("\"document_images\":[\"" + files.get(0) + "\"],\"car_images\":[\"" + files.get(1) + "\"]"));
    }

    @Test
    public void refusedNumberKeepsUploadsAndAnUploadedImageIsRemoved() throws Exception {
        // Spaces and a doubled prefix are normalised to a seeded driver's number, which the server
        // refuses as already taken.
        RegisterActivity activity = form("+249 0912345678", "Omer Ali", "Toyota Corolla 2015", "KH 1234");
        pickImage(activity, R.id.documentImagesGridView);
        pickImage(activity, R.id.carImagesGridView);
        register(activity);
        assertEquals("The mobile number +249912345678 already belongs to a driver.", ShadowToast.getTextOfLatestToast());
        List<String> files = server.server().pendingFileUrls("+249912345678");
        // The refusal leaves the uploads in place, and the document grid still holds its uploaded
        // URL.
        assertEquals(files.subList(0, 1), activity.documentImagesAdapter.getImages());

        shadowOf(getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.documentImagesGridView);
        // Cell 0 shows only the add label and cell 1 only the remove label.
        assertTrue(grid.getChildAt(0).findViewById(R.id.addImageTextView).isShown() && grid.getChildAt(1).findViewById(R.id.removeImageTextView).isShown());
        assertFalse(grid.getChildAt(0).findViewById(R.id.removeImageTextView).isShown() || grid.getChildAt(1).findViewById(R.id.addImageTextView).isShown());
        // Removing the document image deletes it on the server too, leaving only the car image
        // there.
        grid.getChildAt(1).findViewById(R.id.removeImageButton).performClick();
        waitFor(() -> activity.documentImagesAdapter.getImages().isEmpty());
        assertEquals(files.subList(1, 2), server.server().pendingFileUrls("+249912345678"));
        assertEquals(files.subList(1, 2), activity.carImagesAdapter.getImages());
    }

    @Test
    public void badNumberMissingFieldAndMissingImageShowMessages() throws Exception {
        // A number one digit short fails at the first step, with the error on the number field's
        // wrapper.
        RegisterActivity activity = start("091100011");
        assertEquals(app.getString(R.string.not_valid_mobile), activity.otpBinding.mobileNumberWrapper.getError().toString());

        // An empty car plate is refused with the all-fields message, and the server records no
        // pending files for this number.
        activity = form("0911000111", "Omer Ali", "Toyota Corolla 2015", "");
        pickImage(activity, R.id.documentImagesGridView);
        pickImage(activity, R.id.carImagesGridView);
        register(activity);
        assertEquals(app.getString(R.string.all_fields_required), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), server.server().pendingFileUrls("+249911000111"));

        ((EditText) activity.findViewById(R.id.carPlateEditText)).setText("KH 1234");
        // Idle so the grid is laid out before its cell 1, the document image, is removed.
        shadowOf(getMainLooper()).idle();
        ((GridView) activity.findViewById(R.id.documentImagesGridView)).getChildAt(1)
                .findViewById(R.id.removeImageButton).performClick();
        // With every field filled but no document image, registration is refused with the
        // images-required message.
        register(activity);
        assertEquals(app.getString(R.string.documents_and_car_images_required), ShadowToast.getTextOfLatestToast());
    }
}
