/*
 * Returns the app's chosen Locale. On first use it is read from the "language_setting"
 * preferences, falling back to the device locale, and is then cached in a static field.
 * resetLocale clears both the cache and the stored keys, so the next lookup falls back to the
 * device locale.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;

import com.dradanor.orunningplus.manager.RemindRepository;

import java.util.Locale;

import app.locale.SystemLocale;

public abstract class LocaleHelper
{
    public static final RemindRepository settingsManager = RemindRepository.INSTANCE;
    public static volatile Locale currentLocale;

    public static void resetLocale(Context context)
    {
        currentLocale = null;
        context.getSharedPreferences("language_setting", 0).edit().remove("key_language").remove("key_country").apply();
    }

    public static Locale getLocale(Context context)
    {
        if (currentLocale == null)
        {
            String language = context.getSharedPreferences("language_setting", 0).getString("key_language", null);
            String country = context.getSharedPreferences("language_setting", 0).getString("key_country", null);
            // A missing or empty language means no choice is stored. A missing country becomes an
            // empty string.
            if (!TextUtils.isEmpty(language))
            {
                currentLocale = new Locale(language, country == null ? "" : country);
            }
            else
            {
                currentLocale = SystemLocale.getDeviceLocale(context);
            }
        }
        return currentLocale;
    }
}
