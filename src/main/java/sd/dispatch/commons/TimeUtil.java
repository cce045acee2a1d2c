/*
 * Parses the API's UTC timestamps and renders them as relative text such as "5 minutes ago". Null
 * or unparsable input yields null from parseDate and an empty string from getUpdatedAtPrettyTime.
 */
package sd.dispatch.commons;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeUtil {

    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private TimeUtil() {
    }

    public static Date parseDate(String date) {
        if (date == null) {
            return null;
        }
        // SimpleDateFormat keeps mutable state, so a new one per call avoids sharing it across
        // threads. The quoted Z is literal text, so the zone comes from setTimeZone.
        SimpleDateFormat format = new SimpleDateFormat(API_DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getUpdatedAtPrettyTime(String updatedAt) {
        Date date = parseDate(updatedAt);
        if (date == null) {
            return "";
        }
        // Resolution is in whole minutes, so a time 90 seconds ago reads as one minute ago.
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
