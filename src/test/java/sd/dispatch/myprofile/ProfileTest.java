/*
 * Robolectric test of the profile screen against the stub server. It waits for the payment method
 * count and order channels the screen loads, checks the account fields, and then opens the details
 * screen from the intent the profile recorded. Finally it uploads an avatar through the image
 * picker, checks that the server serves back the same bytes, and checks that a file that is not a
 * picture is refused.
 */
package sd.dispatch.myprofile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sd.dispatch.testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.domain.user.model.Driver;
import sd.dispatch.myprofile.profiledetails.ProfileDetailsDetailsActivity;
import sd.dispatch.myprofile.viewprofile.ProfileActivity;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** A 1x1 PNG. */
    private static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the driver held in the app's session; a successful upload sets that driver's profile
     * image URL.
     */
    private static Driver sessionDriver() {
        return ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent().session().getDriver();
    }

    @Test
    public void showsTheAccountAndTheDetailsAndUploadsThePhoto() throws Exception {
        // Registers Picasso's provider in the Robolectric environment before any screen loads an
        // image with Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        stub.logIn("+249912345678");
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The count and the channels come from separate loads, so the wait holds until both texts
        // have arrived.
        waitFor(() -> text(profile, R.id.driverPaymentMethodsTextView).equals("Payment methods (1)")
                && text(profile, R.id.orderChannelsTextView).equals("Order channels: Comfort"));
        assertEquals("Ahmed Osman", text(profile, R.id.fullNameTextView));
        assertEquals("Plate: KH 2-48213", text(profile, R.id.carPlateTextView));

        // Robolectric only records the started activity, so the test builds the details screen
        // itself from the recorded intent.
        profile.findViewById(R.id.driverProfileViewGroup).performClick();
        Activity details = Robolectric.buildActivity(ProfileDetailsDetailsActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        assertEquals("+249912345678", ((EditText) details.findViewById(R.id.mobileNumberEditText)).getText().toString());
        assertEquals("DL-0012345", ((EditText) details.findViewById(R.id.driverLicenceEditText)).getText().toString());

        // The temp file stands in for the user's choice and is handed back as a file URI in the
        // picker's result.
        File picture = File.createTempFile("photo", ".png");
        Files.write(picture.toPath(), PHOTO);
        profile.findViewById(R.id.updateAvatarFab).performClick();
        // The avatar button starts a picker for a result with ACTION_GET_CONTENT, and
        // receiveResult answers it as the picker would.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Both conditions together mean the upload finished and the new picture was loaded into
        // the avatar view.
        waitFor(() -> sessionDriver().getProfileImage() != null
                && ((android.widget.ImageView) profile.findViewById(R.id.userAvatarCircleImageView)).getDrawable() instanceof BitmapDrawable);
        // Fetches the returned image URL with a plain HTTP client to prove the server stored
        // exactly the uploaded bytes.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(sessionDriver().getProfileImage()).build())
                .execute().body().bytes();
        assertArrayEquals(PHOTO, served);

        // not a picture: the server's refusal shows
        Files.write(picture.toPath(), "not a picture".getBytes());
        // The same picker request is answered again, now with a file holding text; the server
        // refuses it and its message shows as a toast.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> "image must be a JPEG or PNG picture".equals(ShadowToast.getTextOfLatestToast()));
    }
}
