package sd.dispatch.testing;

import com.google.gson.Gson;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppModule;
import sd.dispatch.application.utils.PreferenceUtil;
import sd.dispatch.domain.user.model.LoginResponse;
import sd.dispatch.stubs.StubServer;

/**
 * Starts the stub API server on a free port with stubs/data/seed.json and points the app at it
 * (its API, chat API and chat socket, before they are first built); stops it after the test.
 */
public class StubServerRule extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0, Paths.get("stubs/data/seed.json"));
        PreferenceUtil preferences = new PreferenceUtil(RuntimeEnvironment.getApplication());
        preferences.putString(AppModule.KEY_API_BASE_URL, server.url());
        preferences.putString(AppModule.KEY_CHAT_BASE_URL, server.chatUrl());
        preferences.putString(AppModule.KEY_CHAT_SOCKET_URL, server.chatSocketUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    public StubServer server() {
        return server;
    }

    /** Logs the driver in on the server without a code and keeps token and driver in the app's Session. */
    public LoginResponse logIn(String mobileNumber) {
        LoginResponse response = new Gson().fromJson(server.logIn(mobileNumber), LoginResponse.class);
        Session session = ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent().session();
        session.saveAccessToken(response.getAccessToken());
        session.saveDriver(response.getDriver());
        return response;
    }
}
