/*
 * Checks that the logout service ends the server session of the token passed in its intent, even
 * after the local session has dropped that token. The test logs in, clears the session, and runs
 * onHandleIntent directly on a created service. It then puts the old token back and shows that a
 * profile request with it now fails as unauthorized.
 */
package sd.dispatch.logout;

import static org.junit.Assert.assertThrows;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.commons.UnauthorizeException;
import sd.dispatch.data.user.UsersApiImpl;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.domain.user.GetDriverProfileUseCase;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class LogoutIntentServiceTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** The app forgets the token before the service runs: the service ends the token it was given. */
    @Test
    public void endsTheGivenTokensSessionAfterTheAppHasForgottenIt() {
        AppComponent app = ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        Session session = app.session();
        String token = stub.logIn("+249912345678").getAccessToken();
        // The session is cleared before the service runs, so the service can only use the token in
        // its extra.
        session.logout();

        // Calling onHandleIntent directly runs the logout request on this thread, so it has
        // finished before the check below.
        Robolectric.buildService(LogoutIntentService.class).create().get()
                .onHandleIntent(new Intent().putExtra(LogoutIntentService.EXTRA_TOKEN, token));

        // Restoring the token makes the profile request send it; the expected UnauthorizeException
        // shows the server no longer accepts it.
        session.saveAccessToken(token);
        GetDriverProfileUseCase profile = new GetDriverProfileUseCase(
                new UsersApiImpl(app.retrofit().create(UsersRetrofitService.class), app.responseBodyConverter()));
        // toBlocking().first() waits for the request and rethrows its error on the test thread.
        assertThrows(UnauthorizeException.class,
                () -> profile.execute(new GetDriverProfileUseCase.Request()).toBlocking().first());
    }
}
