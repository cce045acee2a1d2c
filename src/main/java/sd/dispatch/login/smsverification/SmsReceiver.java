/*
 * Scans incoming SMS messages for a four-digit code and posts the first one found to the default
 * EventBus as a MessageEvent.
 */
package sd.dispatch.login.smsverification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sd.dispatch.utils.MessageEvent;

public class SmsReceiver extends BroadcastReceiver {

    /**
     * The lookarounds require exactly four digits with no digit on either side: "code 1234."
     * yields 1234, while "12345" yields nothing.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4}(?!\\d)");

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            // String.valueOf guards against a null body; the resulting text "null" has no digits,
            // so it never matches.
            Matcher matcher = CODE.matcher(String.valueOf(message.getMessageBody()));
            if (matcher.find()) {
                EventBus.getDefault().post(new MessageEvent(matcher.group()));
                // Stops at the first match, so later messages in the same broadcast are ignored.
                return;
            }
        }
    }
}
