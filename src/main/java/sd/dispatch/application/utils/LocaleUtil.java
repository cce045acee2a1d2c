/*
 * Keeps the chosen interface language in preferences and builds contexts that use it. Nothing
 * stored means English, and swapLocale toggles between Arabic and English. wrap reads the stored
 * value and returns a new context configured for it.
 */
package sd.dispatch.application.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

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
     * Any stored value other than Arabic, even an unknown one, switches to Arabic.
     */
    public void swapLocale() {
        preferenceUtil.putString(KEY_LANGUAGE, isArabic() ? ENGLISH : ARABIC);
    }

    public Context wrap(Context context) {
        Locale locale = new Locale(getLanguage());
        // This also changes the JVM-wide default locale, so locale-dependent formatting elsewhere
        // follows the chosen language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
