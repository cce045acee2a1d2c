/*
 * Logs out in the background. An intent carrying a token under EXTRA_TOKEN triggers a
 * LogoutUseCase built from the app component's Retrofit instance and error-body converter, and the
 * outcome is only logged.
 */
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

public class LogoutIntentService extends IntentService {

    private static final String TAG = "LogoutIntentService";
    public static final String EXTRA_TOKEN = "EXTRA_TOKEN";

    public LogoutIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent and a missing extra both yield a null token, and in either case the
        // service does nothing.
        String token = intent == null ? null : intent.getStringExtra(EXTRA_TOKEN);
        if (token == null) {
            return;
        }
        AppComponent appComponent = ((DispatchApplication) getApplication()).getAppComponent();
        LogoutUseCase logoutUseCase = new LogoutUseCase(new UsersApiImpl(
                appComponent.retrofit().create(UsersRetrofitService.class),
                appComponent.responseBodyConverter()));
        // Success and failure are both only logged at verbose level; no result is reported back to
        // whoever started the service.
        logoutUseCase.execute(new LogoutUseCase.Request(token)).subscribe(
                ignored -> Log.v(TAG, "logged out"),
                error -> Log.v(TAG, "logout failed: " + error));
    }
}
