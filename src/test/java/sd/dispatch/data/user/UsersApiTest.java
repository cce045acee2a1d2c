/*
 * Runs the user repository end to end through its domain use cases against the server of
 * StubServerRule. Each use case gets a fresh UsersApiImpl built from the application's shared
 * Retrofit instance and response converter. Its Observable is made blocking and the first item is
 * read. The tests check both sides of the exchange: the sign-in code is read back from the server,
 * and refusals come out of the blocking call as the exception type the repository maps them to.
 * Those types are unauthorized, over the limit, no connection, or a plain ApiException that
 * carries the HTTP code.
 */
package sd.dispatch.data.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.commons.ApiException;
import sd.dispatch.data.commons.ClientConnectionException;
import sd.dispatch.data.commons.ExceedLimitException;
import sd.dispatch.data.commons.UnauthorizeException;
import sd.dispatch.domain.user.GetDriverOnlineStatus;
import sd.dispatch.domain.user.GetDriverProfileUseCase;
import sd.dispatch.domain.user.LoginUseCase;
import sd.dispatch.domain.user.OTPUseCase;
import sd.dispatch.domain.user.UpdateDriverOnlineStatusUseCase;
import sd.dispatch.domain.user.UsersRepository;
import sd.dispatch.domain.user.model.LoginResponse;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class UsersApiTest {

    private static final String MOBILE = "+249912345678";
    /**
     * The test expects a 403 refusal when this driver tries to change its online status.
     */
    private static final String BLOCKED = "+249923456789";

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Builds a new repository on each call, but every instance goes through the same application
     * Retrofit client and error-body converter. Requests from different use cases therefore share
     * whatever state those objects hold.
     */
    private UsersRepository users() {
        AppComponent app = ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        return new UsersApiImpl(app.retrofit().create(UsersRetrofitService.class), app.responseBodyConverter());
    }

    /**
     * Signs MOBILE in with the given code and blocks until the first answer arrives. When the
     * server refuses, the repository's exception is rethrown from the blocking call, and the
     * assertThrows calls catch it there.
     */
    private LoginResponse login(String passcode) {
        return new LoginUseCase(users()).execute(new LoginUseCase.Request(MOBILE, passcode, "device-1")).toBlocking().first();
    }

    @Test
    public void logsInWithTheCodeSentBySms() {
        // The code must be requested, and the request must come back with a message, before the
        // server has a code to hand out for this number.
        assertNotNull(new OTPUseCase(users()).execute(new OTPUseCase.Request(MOBILE, "device-1")).toBlocking().first().getMessage());
        // Reads the code back from the server's record of the last one it sent to this number.
        String code = stub.server().lastCodeSentTo(MOBILE);

        LoginResponse response = login(code);

        assertNotNull(response.getAccessToken());
        assertEquals("D-1001", response.getDriver().getIdentityId());
        // The same code used a second time is refused with HTTP 400 and the server's message, so a
        // code signs in only once.
        ApiException reused = assertThrows(ApiException.class, () -> login(code));
        assertEquals(400, reused.getApiErrorResponse().getHttpCode());
        assertEquals("wrong passcode", reused.getMessage());
    }

    @Test
    public void mapsTheServersRefusals() {
        OTPUseCase otp = new OTPUseCase(users());
        // A number the server does not know is refused as unauthorized.
        assertThrows(UnauthorizeException.class, () -> otp.execute(new OTPUseCase.Request("+249900000000", "d")).toBlocking().first());
        // Three requests for MOBILE succeed; the fourth, below, must fail as over the limit.
        for (int i = 0; i < 3; i++) {
            otp.execute(new OTPUseCase.Request(MOBILE, "d")).toBlocking().first();
        }
        assertThrows(ExceedLimitException.class, () -> otp.execute(new OTPUseCase.Request(MOBILE, "d")).toBlocking().first());
        GetDriverProfileUseCase profile = new GetDriverProfileUseCase(users());
        // Nothing in this test has signed in, so the profile request is refused as unauthorized.
        assertThrows(UnauthorizeException.class, () -> profile.execute(new GetDriverProfileUseCase.Request()).toBlocking().first());

        // Once the server is stopped, the same call fails at the connection and is mapped to
        // ClientConnectionException instead.
        stub.server().stop();
        assertThrows(ClientConnectionException.class, () -> profile.execute(new GetDriverProfileUseCase.Request()).toBlocking().first());
    }

    @Test
    public void onlineStatusRoundTripWithTheToken() {
        // Signs the driver in before the use cases are built, so that their requests run as that
        // driver.
        stub.logIn(MOBILE);
        GetDriverOnlineStatus status = new GetDriverOnlineStatus(users());
        UpdateDriverOnlineStatusUseCase update = new UpdateDriverOnlineStatusUseCase(users());
        // A driver who has just signed in starts offline.
        assertFalse(status.execute(new GetDriverOnlineStatus.Request()).toBlocking().first());

        update.execute(new UpdateDriverOnlineStatusUseCase.Request(true)).toBlocking().first();

        assertTrue(status.execute(new GetDriverOnlineStatus.Request()).toBlocking().first());
        // The profile reads the same flag, so it must show the update too.
        assertTrue(new GetDriverProfileUseCase(users()).execute(new GetDriverProfileUseCase.Request()).toBlocking().first().getOnline());
        // Switching to the blocked driver makes the same update fail with HTTP 403.
        stub.logIn(BLOCKED);
        ApiException blocked = assertThrows(ApiException.class, () -> update.execute(new UpdateDriverOnlineStatusUseCase.Request(true)).toBlocking().first());
        assertEquals(403, blocked.getApiErrorResponse().getHttpCode());
    }
}
