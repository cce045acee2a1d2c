/*
 * Stores a new push notification token in the Session and, when a user is signed in, sends it
 * through UpdateNotificationTokenUseCase. Work is queued through JobIntentService under a fixed
 * job id and runs on that class's background thread.
 */
package sd.dispatch.pushnotification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.Session;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.user.UsersApiImpl;
import sd.dispatch.data.user.UsersRetrofitService;
import sd.dispatch.domain.user.UpdateNotificationTokenUseCase;

public class UpdateUserNotificationService extends JobIntentService {

    private static final String TAG = "UpdateUserNotification";
    /**
     * Every token update uses this one job id, as JobIntentService expects a single id per service
     * class.
     */
    private static final int JOB_ID = 1001;
    private static final String EXTRA_TOKEN = "EXTRA_TOKEN";

    public static void enqueueWork(Context context, String token) {
        Intent work = new Intent();
        work.putExtra(EXTRA_TOKEN, token);
        enqueueWork(context, UpdateUserNotificationService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String token = intent.getStringExtra(EXTRA_TOKEN);
        AppComponent appComponent = ((DispatchApplication) getApplication()).getAppComponent();
        Session session = appComponent.session();
        // The token is saved before the sign-in check, so it is kept even when no access token
        // exists yet and the upload is skipped.
        session.saveDeviceGcmToken(token);
        if (TextUtils.isEmpty(session.getAccessToken())) {
            return;
        }
        UpdateNotificationTokenUseCase useCase = new UpdateNotificationTokenUseCase(new UsersApiImpl(
                appComponent.retrofit().create(UsersRetrofitService.class),
                appComponent.responseBodyConverter()));
        // Both outcomes are only logged; a failure is not retried here.
        useCase.execute(new UpdateNotificationTokenUseCase.Request(token)).subscribe(
                ignored -> Log.v(TAG, "notification token sent"),
                error -> Log.v(TAG, "notification token not sent: " + error));
    }
}
