// Stand-in for Huawei's map SDK (not served here): the device's country (see DeviceUtil).
package com.huawei.hms.maps.foundation.utils;

public class CountryUtil {
    public static String getDeviceCountry() {
        return DeviceUtil.getCountry();
    }

    public static String getCountryCode() {
        return DeviceUtil.getCountry();
    }
}
