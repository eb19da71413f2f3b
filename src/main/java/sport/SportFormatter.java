/*
 * Turns stored sport values (distances in km, durations in seconds, speeds in km/h, temperatures
 * in Celsius) into numbers and text in the user's units. The CURR_UNIT and CURR_UNIT_TEMP
 * preferences are read on every call. Many public methods are aliases or widening overloads that
 * delegate to a few core methods, such as formatPace, formatSpeed, formatDuration,
 * getDistanceUnitLabel and convertTemperature. Separately, verifySha256 checks a file against an
 * expected hex digest.
 */
package sport;

import android.text.TextUtils;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.util.AppUtils;
import app.resources.StringResources;
import app.util6.ActivityStateChecker;
import app.util6.TextUtils2;

public abstract class SportFormatter {

    public static final String[] safeAlgorithmList = {"SHA-256", "SHA-384", "SHA-512"};

    /**
     * Returns true only when hash, compared ignoring case, equals the hex SHA-256 of the file's
     * bytes. A null or empty hash returns false at once. A missing, empty or unreadable file, or
     * any caught exception, leaves the computed digest empty, so the non-empty hash then fails.
     */
    public static boolean verifySha256(File file, String hash) {
        String calculatedDigest = "";
        String sha256AlgorithmString = "SHA-256";
        if (TextUtils.isEmpty(hash)) {
            return false;
        }
        // The algorithm is fixed at SHA-256, which is in safeAlgorithmList, so this check always
        // passes.
        boolean isSafeAlgorithm = false;
        for (String algorithm : safeAlgorithmList) {
            if (algorithm.equals(sha256AlgorithmString)) {
                isSafeAlgorithm = true;
                break;
            }
        }
        if (TextUtils.isEmpty(sha256AlgorithmString) || !isSafeAlgorithm) {
            ActivityStateChecker.logError("FileSHA256", "algorithm is empty or not safe");
        } else if (!(file != null && file.exists() && file.length() > 0L)) {
            ActivityStateChecker.logError("FileSHA256", "file is not valid");
        } else {
            FileInputStream fileInputStream = null;
            int bytesRead;
            boolean hasContent = false;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(sha256AlgorithmString);
                fileInputStream = new FileInputStream(file);
                // Reads the file in 8 KB chunks rather than loading it whole; the digest is taken
                // only if at least one byte was read.
                byte[] buffer = new byte[8192];
                while (true) {
                    bytesRead = fileInputStream.read(buffer);
                    if (bytesRead <= 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, bytesRead);
                    hasContent = true;
                }
                if (hasContent) {
                    calculatedDigest = TextUtils2.toHex(messageDigest.digest());
                }
            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                ActivityStateChecker.logError("FileSHA256", "NoSuchAlgorithmException" + noSuchAlgorithmException.getMessage());
            } catch (IOException ioException) {
                ActivityStateChecker.logError("FileSHA256", "IOException" + ioException.getMessage());
            } finally {
                // Closing runs on both success and failure; a close error is only logged and does
                // not change the result.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException closeException) {
                        ActivityStateChecker.logError("IOUtil", "closeSecure IOException");
                    }
                }
            }
        }
        return hash.equalsIgnoreCase(calculatedDigest);
    }

    public static float convertTemperature(float value) {
        // Any CURR_UNIT_TEMP value other than 0 means Fahrenheit; the default is 0.
        boolean isCelcius = PreferenceUtils2.getInt("CURR_UNIT_TEMP", 0) == 0;
        if (!isCelcius) {
            // The value is cut to whole degrees before conversion, so 36.6 becomes 36 * 1.8 + 32 =
            // 96.8. A Celsius value keeps its decimals.
            value = (int) value * 1.8f + 32;
        }
        return value;
    }

    public static String getDistanceUnitLabel() {
        return isMetric() ? com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.kmdistanceunit, "getContext().resources.getString(id)") : com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.imdistanceunit, "getContext().resources.getString(id)");
    }

    /**
     * For imperial units, the pace label is the imdistanceunit string, the same one that
     * getDistanceUnitLabel returns.
     */
    public static String getPaceUnitLabel() {
        return isMetric() ? com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.sport_chart_pace_unit_km, "getContext().resources.getString(id)") : com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.imdistanceunit, "getContext().resources.getString(id)");
    }

    // 0.6213712 converts kilometres to miles
    public static String formatDistance(float distance) {
        return isMetric() ? ZenmefenUtils.INSTANCE.formatFloatValue(distance, "0.00") : ZenmefenUtils.INSTANCE.formatFloatValue(distance * 0.6213712f, "0.00");
    }

    /**
     * Splits seconds into whole minutes and leftover seconds with no hour field, so 3725 s gives
     * minutes 62 and seconds 5. For imperial units the seconds are first divided by 0.6213712, so
     * 60 s becomes about 96.6, giving minutes 1 and seconds 36.
     */
    public static String formatDuration(float secondTime) {
        // Values above 60 hours are shown as zero
        if (secondTime > 216000.0f) {
            return "00'00\"";
        }
        if (!isMetric()) {
            secondTime = secondTime / 0.6213712f;
        }
        int secondsTime = (int) (secondTime % 60);
        int minutesTime = (int) (secondTime / 60);
        StringBuilder sb = new StringBuilder();
        sb.append(androidx.datastore.preferences.protobuf.a_2.t(new Object[]{Integer.valueOf(minutesTime)}, 1, "%02d", "format(...)"));
        sb.append('\'');
        sb.append(androidx.datastore.preferences.protobuf.a_2.t(new Object[]{Integer.valueOf(secondsTime)}, 1, "%02d", "format(...)"));
        sb.append('\"');
        return sb.toString();
    }


    /** The same for a whole number of seconds, as the sport records store it. */
    public static String formatDuration(int secondTime) {
        return formatDuration((float) secondTime);
    }

    /** The same pace for a duration stored as whole seconds. */
    public static String formatPace(float dis_metric, long time) {
        return formatPace(dis_metric, (float) time);
    }

    /** The same speed for a duration stored as whole seconds. */
    public static String formatSpeed(long time, float dis_metric) {
        return formatSpeed((double) time, dis_metric);
    }

    /**
     * Read on every call, so a unit change takes effect on the next format; any value other than 0
     * means imperial.
     */
    public static boolean isMetric() {
        return PreferenceUtils2.getInt("CURR_UNIT", 0) == 0;
    }

    /**
     * Returns unrounded text: 5 km in imperial units gives the float product, about 3.106856.
     */
    public static String convertDistanceValue(float dis_metric) {
        if (!isMetric()) {
            return String.valueOf(dis_metric * 0.6213712f);
        }
        return String.valueOf(dis_metric);
    }

    /**
     * Returns average pace as minutes and seconds per unit, and returns 00'00" for a non-positive
     * distance or time before any division. For imperial units the distance is converted to miles
     * first. The value from AppUtils.safeDivideScale6(time, distance) is split by / 60 and % 60,
     * so 300 gives minutes 5 and seconds 0.
     */
    public static String formatPace(float dis_metric, float time) {
        if (dis_metric <= 0 || time <= 0)
            return "00'00\"";

        if (!isMetric()) {
            dis_metric = dis_metric * 0.6213712f;
        }

        String logTag = LogConfig.TAG;
        MainEventHandler.log("dis = " + dis_metric);
        MainEventHandler.log("time = " + time);
        final double pace = AppUtils.safeDivideScale6(time, dis_metric);
        final int secondsTime = (int) (pace % 60);
        final int minutesTime = (int) (pace / 60);
        return androidx.datastore.preferences.protobuf.a_2.t(new Object[]{Integer.valueOf(minutesTime)}, 1, "%02d", "format(...)") + "'" + androidx.datastore.preferences.protobuf.a_2.t(new Object[]{Integer.valueOf(secondsTime)}, 1, "%02d", "format(...)") + '\"';
    }

    /**
     * Formats a pace already in seconds per distance unit as mm'ss": 300 gives 05'00". Zero or
     * negative paces give 00'00".
     */
    public static String formatPace(float paceSeconds) {
        if (paceSeconds <= 0 || Float.isNaN(paceSeconds) || Float.isInfinite(paceSeconds))
            return "00'00\"";
        final int secondsTime = (int) (paceSeconds % 60);
        final int minutesTime = (int) (paceSeconds / 60);
        // Locale.US keeps the digits in ASCII whatever the device locale is.
        return String.format(java.util.Locale.US, "%02d'%02d\"", minutesTime, secondsTime);
    }

    /**
     * These int, long and double overloads convert to float, which can round very large longs or
     * precise doubles.
     */
    public static String formatPace(int paceSeconds) {
        return formatPace((float) paceSeconds);
    }

    public static String formatPace(long paceSeconds) {
        return formatPace((float) paceSeconds);
    }

    public static String formatPace(double paceSeconds) {
        return formatPace((float) paceSeconds);
    }

    /**
     * Distance times 1000 over seconds, times 3.6, gives km/h, or mph once the distance is in
     * miles. For example, 10 km in 3600 s gives 10000 / 3600 * 3.6 = 10. Unlike
     * formatSpeed(float), which uses "0.00", this uses the pattern "00.00".
     */
    public static String formatSpeed(double time, float dis_metric) {
        if (!isMetric()) {
            dis_metric = dis_metric * 0.6213712f;
        }
        final double hour = (AppUtils.safeDivideScale6(dis_metric * 1000, time) * 3.6D);
        float size = 0;
        if (isMetric()) {
            size = (float) (hour);
        } else {
            size = (float) (hour);
        }
        String result = ZenmefenUtils.INSTANCE.formatFloatValue(size, "00.00");
        return result;
    }

    /** The distance unit's label (km or mile), as the screens show it beside distances. */
    public static String getDistanceUnit() {
        return getDistanceUnitLabel();
    }

    /**
     * Returns the same as getDistanceUnit.
     */
    public static String distanceUnit() {
        return getDistanceUnitLabel();
    }

    /** The speed text (formatSpeed(float)), under the name the HMS workout's location callback uses. */
    public static String formatSpeedValue(float kmPerHour) {
        return formatSpeed(kmPerHour);
    }

    /** The speed unit's label: the distance unit per hour. */
    public static String speedUnit() {
        return getDistanceUnitLabel() + "/h";
    }

    public static String getPaceUnit() {
        return getPaceUnitLabel();
    }

    /**
     * The same as isMetric: true when CURR_UNIT is 0.
     */
    public static boolean isKilometer() {
        return isMetric();
    }

    /** Average pace (mm'ss" per distance unit) of a distance in km covered in time seconds. */
    public static String getPace(float distance, Number time) {
        return formatPace(distance, time.floatValue());
    }

    /**
     * These aliases of getPace accept any boxed numeric time through Number.floatValue.
     */
    public static String calculatePace(float distance, Number time) {
        return formatPace(distance, time.floatValue());
    }

    public static String formatAveragePace(float distance, Number time) {
        return formatPace(distance, time.floatValue());
    }

    /** Average speed per hour in the user's unit of a distance in km covered in time seconds. */
    public static String formatAverageSpeed(Number time, float distance) {
        return formatSpeed(time.doubleValue(), distance);
    }

    /** A speed in km/h shown in the user's unit, two decimals. */
    public static String formatSpeed(float speedKmh) {
        // Converts km/h to mph with the same factor used for distances.
        float speed = isMetric() ? speedKmh : speedKmh * 0.6213712f;
        return ZenmefenUtils.INSTANCE.formatFloatValue(speed, "0.00");
    }

    /** A temperature in Celsius in the user's unit (see convertTemperature). */
    public static float formatTemp(float celsius) {
        return convertTemperature(celsius);
    }

    /**
     * An alias of formatTemp; both return a number, not text.
     */
    public static float formatTemperature(float celsius) {
        return convertTemperature(celsius);
    }
}
