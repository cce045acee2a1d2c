/*
 * Background job that fetches how many inbox messages are not viewed yet. It broadcasts that count
 * on the default EventBus as a badge-count event. enqueueWork schedules it, and onHandleWork
 * builds the use case from the application's component and subscribes to it.
 */
package sd.dispatch.inboxmessages.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.application.di.AppComponent;
import sd.dispatch.data.inboxmessages.InboxMessagesApiImpl;
import sd.dispatch.data.inboxmessages.InboxMessagesRetrofitService;
import sd.dispatch.domain.inboxmessages.GetNotViewedInboxMessagesTotalUseCase;

public class GetNotViewedInboxMessagesTotalService extends JobIntentService {

    private static final String TAG = "GetNotViewedInboxTotal";
    /**
     * JobIntentService ties work to this id, so it must not clash with another job class in the
     * app.
     */
    private static final int JOB_ID = 1002;

    public static void enqueueWork(Context context) {
        // An empty intent is enough because onHandleWork reads nothing from it.
        enqueueWork(context, GetNotViewedInboxMessagesTotalService.class, JOB_ID, new Intent());
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        AppComponent appComponent = ((DispatchApplication) getApplication()).getAppComponent();
        GetNotViewedInboxMessagesTotalUseCase useCase = new GetNotViewedInboxMessagesTotalUseCase(
                new InboxMessagesApiImpl(
                        appComponent.retrofit().create(InboxMessagesRetrofitService.class),
                        appComponent.responseBodyConverter()));
        // Only result delivery is moved to the main thread. A failure is logged at verbose level
        // and posts no event, so badges keep their last count.
        useCase.execute(new GetNotViewedInboxMessagesTotalUseCase.Request())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        total -> EventBus.getDefault().post(new NotViewedInboxMessagesTotalBadgeCountEvent(total)),
                        error -> Log.v(TAG, "not viewed total: " + error));
    }
}
