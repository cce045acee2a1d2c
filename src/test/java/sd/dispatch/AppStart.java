package sd.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import sd.dispatch.dispatchnotification.DispatchNotificationService;
import sd.dispatch.testing.StubServerRule;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test: `mvn -B test -Dtest=AppStart`): starts the stub server,
 * launches the app's launcher activity in Robolectric against it, and prints what the screen shows;
 * then pushes a new dispatch to the app as the push service would and prints the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Stub server: " + stub.server().url());
        System.out.println("Screen: " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * A new offer pushed to the driver +249912345678 as the push service would hand it to the app's
     * push-message service; prints the screen it opens.
     */
    @Test
    public void pushNewDispatch() throws Exception {
        stub.logIn("+249912345678");
        DispatchNotificationService service = Robolectric.buildService(DispatchNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("driver@push")
                .setData(stub.server().pushNewDispatch("+249912345678")).build());
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(shown.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, shown).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Pushed a new dispatch; screen: " + screen.getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            String hint = view instanceof EditText && textView.getHint() != null ? " (hint: " + textView.getHint() + ")" : "";
            if (textView.getText().length() > 0 || !hint.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": " + textView.getText() + hint);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
