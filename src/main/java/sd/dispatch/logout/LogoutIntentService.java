package sd.dispatch.logout;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.user.UsersApiImpl;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.domain.user.LogoutUseCase;

/**
 * Logs the driver out on the API with the access token of EXTRA_TOKEN. It gets the token in the
 * intent because the session forgets it as soon as the driver logs out.
 */
public class LogoutIntentService extends IntentService {

    private static final String TAG = "LogoutIntentService";
    public static final String EXTRA_TOKEN = "EXTRA_TOKEN";

    public LogoutIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String token = intent == null ? null : intent.getStringExtra(EXTRA_TOKEN);
        // A session that never had a token has nothing to end on the API.
        if (token == null) {
            return;
        }
        AppComponent appComponent = ((DispatchApplication) getApplication()).getAppComponent();
        LogoutUseCase logoutUseCase = new LogoutUseCase(new UsersApiImpl(
                appComponent.retrofit().create(UsersRetrofitService.class),
                appComponent.responseBodyConverter()));
        // The call runs here, on the service's worker thread.
        logoutUseCase.execute(new LogoutUseCase.Request(token)).subscribe(
                ignored -> Log.v(TAG, "logged out"),
                error -> Log.v(TAG, "logout failed: " + error));
    }
}
