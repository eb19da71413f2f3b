package app.locale;

import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;

/** The device's own language (the first of the system locales), for when the user chose none. */
public final class SystemLocale {
    private SystemLocale() {
    }

    public static Locale getDeviceLocale(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }
}
