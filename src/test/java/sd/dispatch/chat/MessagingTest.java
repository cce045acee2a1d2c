/*
 * Robolectric tests of the chat screen against the stub server. They cover history paging; sending
 * text, a location and pictures; live and pushed incoming messages; and the server's refusals.
 * Each test logs a driver in, opens MessagingActivity for a channel through the controller kept in
 * a field, and polls with await until the screen, the socket or the server reaches the expected
 * state. The server's copy of a message is read back as JSON and parsed with Gson, to check what
 * the app sent or acknowledged. closeChat takes the activity through pause, stop and destroy after
 * each test.
 */
package sd.dispatch.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import sd.dispatch.R;
import sd.dispatch.application.DispatchApplication;
import sd.dispatch.dispatchnotification.DispatchNotificationService;
import sd.dispatch.domain.chat.models.Message;
import sd.dispatch.testing.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    /** The seeded chat with a history of 12 messages; CH-102 has none. */
    private static final String HISTORY = "CH-101";
    /**
     * Used where each new message must be the only one, and so the newest at adapter position 0.
     */
    private static final String EMPTY = "CH-102";

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Null until open runs, which is why closeChat checks it.
     */
    private ActivityController<MessagingActivity> controller;

    @Before
    public void logIn() {
        stub.logIn("+249912345678");
    }

    @After
    public void closeChat() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private MessagesAdapter open(String channelId) {
        controller = Robolectric.buildActivity(MessagingActivity.class, MessagingActivity.createIntent(
                RuntimeEnvironment.getApplication(), channelId, "Sara Ahmed", "+249900000001")).setup();
        // Returned right after setup, before the first page loads; callers wait on its item count.
        return (MessagesAdapter) ((RecyclerView) view(R.id.messagesRecyclerView)).getAdapter();
    }

    /** Opens the chat and waits until its first page is in and its socket connected. */
    private MessagesAdapter openLoaded(String channelId) throws InterruptedException {
        MessagesAdapter messages = open(channelId);
        // Waits for both the first page and the socket, since the tests that use this then send or
        // receive over the socket.
        await(() -> view(R.id.progressBar).getVisibility() == View.GONE && socket().isConnected());
        return messages;
    }

    private View view(int id) {
        return controller.get().findViewById(id);
    }

    private SocketManager socket() {
        // Read from the app component on every call instead of being cached.
        return ((DispatchApplication) RuntimeEnvironment.getApplication()).getAppComponent().messagingSocket().getSocketManager();
    }

    private Message onServer(String messageId) {
        return new Gson().fromJson(stub.server().message(messageId), Message.class);
    }

    /** What the status icon of the newest message says. */
    private CharSequence newestStatus() {
        // Position 0 holds the newest message; returns null while that row is not laid out.
        RecyclerView.ViewHolder holder = ((RecyclerView) view(R.id.messagesRecyclerView)).findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView.findViewById(R.id.recipient_indicator_image_view).getContentDescription();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Between checks it sleeps 10 ms of real time, so background threads can progress, and
        // idles the main looper for 20 ms so posted work runs; it fails after 10 000 ms.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void loadsTheHistoryAndPagesOlderAtTheTop() throws InterruptedException {
        MessagesAdapter messages = open(HISTORY);

        assertEquals("Sara Ahmed", controller.get().getSupportActionBar().getTitle());
        // The first page holds at least ten of the twelve messages, newest at position 0.
        await(() -> messages.getItemCount() >= 10);
        assertEquals("I have arrived.", messages.getMessages().get(0).getMessage());
        ((RecyclerView) view(R.id.messagesRecyclerView)).scrollToPosition(messages.getItemCount() - 1);
        await(() -> messages.getItemCount() == 12);
        assertEquals("Hello, are you on your way?", messages.getMessages().get(11).getMessage());
    }

    @Test
    public void sendsTextLocationAndPicturePendingUntilTheSocketConfirms() throws Exception {
        MessagesAdapter messages = openLoaded(EMPTY);
        Activity activity = controller.get();

        ((EditText) view(R.id.messageEditText)).setText("On my way");
        view(R.id.sendButton).performClick();
        assertEquals("On my way", messages.getMessages().get(0).getMessage());
        // A message still pending on the server has no id yet.
        assertNull(messages.getMessages().get(0).getMessageId());
        // The status reads Sent once the socket confirms the message, and Seen after the stub
        // server marks the chat read by the client.
        await(() -> "Sent".contentEquals(String.valueOf(newestStatus())));
        stub.server().clientRead(EMPTY);
        await(() -> "Seen".contentEquals(String.valueOf(newestStatus())));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(15.5);
        here.setLongitude(32.56);
        here.setTime(System.currentTimeMillis());
        // The send-location button reads this simulated fix: latitude 15.5, longitude 32.56.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        view(R.id.sendLocationButton).performClick();
        // Once the location message is sent it has coordinates, and its server copy must carry
        // longitude 32.56 exactly (delta 0).
        await(() -> messages.getMessages().get(0).getLat() != null);
        assertEquals(32.56, onServer(messages.getMessages().get(0).getMessageId()).getLng(), 0);

        File picture = File.createTempFile("picture", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4×4 JPEG in a temp file is the picture the picker returns.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        view(R.id.sendImageButton).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the pick intent with the file's URI, as a user's choice would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Kept from before confirmation, so its text can be compared with the server's copy once
        // it has an id.
        Message image = messages.getMessages().get(0);
        assertEquals(Message.MessageType.IMAGE.getMessageTypeId(), image.getMessageTypeId());
        await(() -> messages.getMessages().get(0).getMessageId() != null);
        assertEquals(image.getMessage(), onServer(messages.getMessages().get(0).getMessageId()).getMessage());
        // Text, location and picture make three messages.
        assertEquals(3, messages.getItemCount());

        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: a file that is no picture decodes to null
        view(R.id.sendImageButton).performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("notes", ".txt"))));
        // The text file does not decode to a picture, so no message is added and the count stays
        // at 3.
        assertEquals(3, messages.getItemCount());
    }

    @Test
    public void aClientsMessageArrivesLiveAndIsAcknowledged() throws InterruptedException {
        MessagesAdapter messages = openLoaded(EMPTY);

        // A message for another chat must not appear here, which is why the wait below expects
        // exactly 1 item.
        stub.server().sendAsClient("CH-103", "For another chat");
        String id = stub.server().sendAsClient(EMPTY, "Where are you?");

        // A viewed count of 1 shows that the open chat acknowledged the live message as viewed,
        // and it was counted as received too.
        await(() -> messages.getItemCount() == 1 && onServer(id).getViewedCount() == 1);
        assertEquals("Where are you?", messages.getMessages().get(0).getMessage());
        assertEquals(1, onServer(id).getReceivedCount());
    }

    @Test
    public void aPushedMessageReachesTheOpenChatAndIsAcknowledgedReceived() throws InterruptedException {
        MessagesAdapter messages = openLoaded(EMPTY);
        // With the socket down, the message can reach the app only by the push path.
        socket().disconnect();
        await(() -> !socket().isConnected());
        String id = stub.server().sendAsClient(EMPTY, "Are you near?");

        // The push service gets the server's message as JSON under KEY_MESSAGE and starts
        // MessageReceivedService. Robolectric only records that start, so the started intent is
        // run by hand.
        Robolectric.buildService(DispatchNotificationService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("driver@push").addData(DispatchNotificationService.KEY_MESSAGE,
                        new Gson().toJson(onServer(id))).build());
        Robolectric.buildService(MessageReceivedService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);

        await(() -> messages.getItemCount() == 1 && onServer(id).getReceivedCount() == 1);
        // Through the push path the message is acknowledged as received but not viewed.
        assertEquals(0, onServer(id).getViewedCount());
    }

    @Test
    public void theServersRefusalsShowTheirMessage() throws InterruptedException {
        // CH-999 is not a seeded chat: loading it is refused with a toast, and the progress bar
        // still hides.
        open("CH-999");
        await(() -> "no chat channel CH-999".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());

        // Reset, so the wait below sees the send's refusal and not the earlier toast from loading.
        ShadowToast.reset();
        await(() -> socket().isConnected());
        ((EditText) view(R.id.messageEditText)).setText("Hello");
        view(R.id.sendButton).performClick();
        await(() -> "no chat channel CH-999".equals(ShadowToast.getTextOfLatestToast()));
    }
}
