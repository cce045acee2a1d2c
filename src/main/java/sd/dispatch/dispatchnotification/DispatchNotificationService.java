/*
 * Firebase messaging service that handles two kinds of push data. onCreate injects two use cases
 * through a Dagger component built on the application's AppComponent. onMessageReceived hands a
 * chat message to MessageReceivedService. For a dispatch it stamps an expiry, calls the receive
 * use case, then saves the dispatch locally, and only after both succeed calls showOffer.
 * showOffer plays a ringtone and opens the live order screen for food dispatches.
 */
package sd.dispatch.dispatchnotification;

import android.content.Intent;
import android.media.Ringtone;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Subscriber;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.chat.MessageReceivedService;
import sd.dispatch.commons.RingtonePlayer;
import sd.dispatch.dispatchnotification.di.DaggerDispatchNotificationServiceComponent;
import sd.dispatch.dispatchnotification.di.DispatchNotificationServiceModule;
import sd.dispatch.domain.chat.models.Message;
import sd.dispatch.domain.dispatch.ReceiveDispatchUseCase;
import sd.dispatch.domain.dispatch.model.Dispatch;
import sd.dispatch.domain.dispatch.model.DispatchIdRequest;
import sd.dispatch.domain.pendingdispatch.SavePendingDispatchToDbUseCase;
import sd.dispatch.liveorder.food.FoodLiveOrderActivity;

public class DispatchNotificationService extends FirebaseMessagingService {

    public static final String KEY_DISPATCH = "dispatch";

    public static final String KEY_MESSAGE = "message";

    private static final String TAG = "DispatchNotification";

    @Inject
    SavePendingDispatchToDbUseCase mSavePendingDispatchToDbUseCase;

    @Inject
    ReceiveDispatchUseCase mReceiveDispatchUseCase;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must finish here, before any message arrives, because onMessageReceived calls
        // both injected use cases.
        DaggerDispatchNotificationServiceComponent.builder()
                .appComponent(((DispatchApplication) getApplication()).getAppComponent())
                .dispatchNotificationServiceModule(new DispatchNotificationServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The message key is checked first, so a payload carrying both keys is treated only as a
        // chat message; payloads with neither key are ignored.
        String message = remoteMessage.getData().get(KEY_MESSAGE);
        if (message != null) {
            startService(MessageReceivedService.createIntent(this, new Gson().fromJson(message, Message.class)));
            return;
        }
        String json = remoteMessage.getData().get(KEY_DISPATCH);
        if (json == null) {
            return;
        }
        Dispatch dispatch = new Gson().fromJson(json, Dispatch.class);
        // The counter is read as seconds until expiry: a counter of 30 received at time T gives an
        // expiration of T + 30000 ms. Without a counter the expiration is not set here.
        if (dispatch.getCounter() != null) {
            dispatch.setExpirationDate(System.currentTimeMillis() + dispatch.getCounter() * 1000);
        }
        // concatMap starts the local save only once the receive call emits. An error in either
        // step goes to onError, which logs it, and the offer is not shown.
        mReceiveDispatchUseCase.execute(new DispatchIdRequest(dispatch.getDispatchId()))
                .concatMap(received -> mSavePendingDispatchToDbUseCase.execute(
                        new SavePendingDispatchToDbUseCase.Request(dispatch)))
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w(TAG, "offer " + dispatch.getDispatchId() + " dropped: " + e);
                    }

                    @Override
                    public void onNext(Void saved) {
                        showOffer(dispatch);
                    }
                });
    }

    private void showOffer(Dispatch dispatch) {
        Ringtone ringtone = RingtonePlayer.createRingtone(this);
        if (ringtone != null) {
            ringtone.play();
        }
        // Comparing from the constant side means a null reference type gives false; non-food
        // dispatches get only the ringtone.
        if (Integer.valueOf(Dispatch.FOOD_REFERENCE_TYPE).equals(dispatch.getReferenceType())) {
            // NEW_TASK is needed because the activity is started from a service context rather
            // than an activity.
            startActivity(FoodLiveOrderActivity.createIntent(this, dispatch)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
