// Stand-in for Huawei's map SDK (not served here): the device's countries - of the network, the SIM
// card, the locale and the vendor - as two-letter codes ("" when unknown).
package com.huawei.hms.maps.foundation.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.huawei.hms.maps.MapClientIdentify;

import java.util.Locale;

public class DeviceUtil {
    private static TelephonyManager telephony() {
        Context context = MapClientIdentify.getAppContext();
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getNetworkCountry() {
        TelephonyManager manager = telephony();
        String country = manager == null ? null : manager.getNetworkCountryIso();
        return country == null ? "" : country.toUpperCase(Locale.ENGLISH);
    }

    public static String getSimCountry() {
        TelephonyManager manager = telephony();
        String country = manager == null ? null : manager.getSimCountryIso();
        return country == null ? "" : country.toUpperCase(Locale.ENGLISH);
    }

    public static String getLocaleCountry() {
        return Locale.getDefault().getCountry().toUpperCase(Locale.ENGLISH);
    }

    /** The vendor's region setting; phones without one (all but Huawei's own) answer "". */
    public static String getVendorCountry() {
        return "";
    }

    /** A two-letter country code. */
    public static boolean isValidCountry(String country) {
        return country != null && country.length() == 2 && Character.isLetter(country.charAt(0))
                && Character.isLetter(country.charAt(1));
    }

    /** The first valid of the network, SIM, vendor and locale countries ("" when none). */
    public static String getCountry() {
        for (String country : new String[] {getNetworkCountry(), getSimCountry(), getVendorCountry(), getLocaleCountry()}) {
            if (isValidCountry(country)) {
                return country;
            }
        }
        return "";
    }
}
