package sd.dispatch.application.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's language, Arabic or English, kept in the preferences and applied to each screen's
 * context.
 */
public class LocaleUtil {

    public static final String ARABIC = "ar";
    public static final String ENGLISH = "en";
    private static final String KEY_LANGUAGE = "language";

    private final PreferenceUtil preferenceUtil;

    public LocaleUtil(Context context) {
        preferenceUtil = new PreferenceUtil(context);
    }

    public String getLanguage() {
        return preferenceUtil.getString(KEY_LANGUAGE, ENGLISH);
    }

    public boolean isArabic() {
        return ARABIC.equals(getLanguage());
    }

    /**
     * Switches Arabic to English and English to Arabic. Screens opened afterwards use the new one.
     */
    public void swapLocale() {
        preferenceUtil.putString(KEY_LANGUAGE, isArabic() ? ENGLISH : ARABIC);
    }

    /**
     * The given context with the app's language as its locale.
     */
    public Context wrap(Context context) {
        Locale locale = new Locale(getLanguage());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
