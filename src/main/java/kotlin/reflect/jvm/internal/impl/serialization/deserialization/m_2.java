// Misfiled obfuscated name that the decompiled code calls: the app's remote-config and URL holder.
// Each getter reads one remote-config key through the remote-config stand-in, which serves the
// app's defaults file (res/xml/remote_config_default.xml). Where the code names no key, the key
// below is this holder's own name for the value. Only the members the app calls.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public final class m_2 {
    private m_2() {
    }

    /**
     * The value of a remote-config key, "" when it is unset. Robolectric loads classes of kotlin.*
     * packages outside its sandbox, so the remote config is reached through the thread's context
     * class loader (the app's loader; on a device the same one).
     */
    public static String e0(String key) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> config = Class.forName("com.google.firebase.remoteconfig.FirebaseRemoteConfig", true,
                    loader != null ? loader : m_2.class.getClassLoader());
            Object instance = config.getMethod("getInstance").invoke(null);
            return (String) config.getMethod("getString", String.class).invoke(instance, key);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    private static boolean flag(String key) {
        String value = e0(key).trim();
        return value.equals("1") || value.equalsIgnoreCase("true");
    }

    private static int number(String key) {
        String value = e0(key).trim();
        try {
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Hours between two firmware checks. */
    /** The FunDo watch SDK's Bluetooth manager. */
    public static com.valbelia.bluetooth.KCTBluetoothManager B() {
        return com.valbelia.bluetooth.KCTBluetoothManager.getInstance();
    }

    public static long A() {
        return number("firmware_check_hours");
    }

    /** Whether the Google Fit row shows. */
    public static boolean C() {
        return flag("google_fit_status");
    }

    /** Whether the sport tabs show without a bound device. */
    public static boolean D() {
        return flag("sport_tab_status");
    }

    /** The sport-plan web page. */
    public static String E() {
        return e0("sport_plan_url");
    }

    /** Whether Health Connect syncing is on. */
    public static boolean F() {
        return flag("health_connect_status");
    }

    /** The FAQ page of one health module, e.g. "bloodpressure". */
    public static String G(String module) {
        return e0("faq" + module + "_url");
    }

    /**
     * The process's Google Fit writer (GoogleFitHistoryWriter.getInstance(), made on first use);
     * the screens call it before they ask the writer about Fit permissions. Reached through the
     * thread's context class loader, as e0 is.
     */
    public static Object H() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> writer = Class.forName("com.dradanor.orunningplus.function.googleFit.GoogleFitHistoryWriter", true,
                    loader != null ? loader : m_2.class.getClassLoader());
            return writer.getMethod("getInstance").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's open screens, which the screens close before they start a new task or leave. */
    public static com.dradanor.orunningplus.utils.ActivityStack L() {
        return com.dradanor.orunningplus.utils.ActivityStack.INSTANCE;
    }

    /** Whether the kids' rewards rows show. */
    public static boolean M() {
        return flag("reward_status");
    }

    /** The user manual page. */
    public static String N() {
        return e0("user_manual_url");
    }

    /** Whether the women's health rows show. */
    public static boolean O() {
        return flag("women_health_status");
    }

    /** The notification FAQ page. */
    public static String P() {
        return e0("notify_faq_url");
    }

    /** The current privacy policy version. */
    public static String S() {
        return e0("privacypolicy_version");
    }

    /** The "my smart devices" endpoint. */
    public static String T() {
        return e0("my_smart_devices_url");
    }

    /** Whether the cloud track card shows. */
    public static boolean U() {
        return flag("cloud_track_status");
    }

    /** The safety page of the kids' settings. */
    public static String V() {
        return e0("safety_url");
    }

    /** The filing number shown on the about page. */
    public static String W() {
        return e0("filing_number");
    }

    /** The child profile page. */
    public static String Y() {
        return e0("child_profile_url");
    }

    /** The Strava client id. */
    public static String Z() {
        return e0("strava_client_id");
    }

    /** The weather service key. */
    public static String a0() {
        return e0("weather_key");
    }

    /** Hours between two pointer tips. */
    public static int c0() {
        return number("pointer_tip_hours");
    }

    /** The largest distance, in km, at which stored weather is reused. */
    public static int f0() {
        return number("weather_distance_km");
    }

    /** Hours after which stored weather is refreshed. */
    public static int g0() {
        return number("weather_refresh_hours");
    }

    /** Whether the weight entry shows. */
    public static boolean i0() {
        return flag("weight_status");
    }

    /** Whether the daily quote is on. */
    public static boolean j0() {
        return flag("today_quote_status");
    }

    /** The AGPS switch JSON. */
    public static String k() {
        return e0("agps_switch_json");
    }

    /** The app's server base URL (dial lists, sport pushes, firmware); BleManagerProvider.getBaseUrl is its twin. */
    public static String r() {
        return e0("dial_base_url");
    }

    /** The daily quote background endpoint. */
    public static String k0() {
        return e0("dq_get_background_url");
    }

    /** The AI key of the watch. */
    public static String l() {
        return e0("ble_ai_key");
    }

    /** The health indicators endpoint; "" when the feature is off. */
    public static String m() {
        return e0("health_indicators_url");
    }

    /** The stability policy page. */
    public static String p() {
        return e0("stability_policy_url");
    }

    /** The filing JSON of the about page. */
    public static String s() {
        return e0("beian_json");
    }

    /** Whether the breast health row shows. */
    public static boolean t() {
        return flag("breast_status");
    }

    /** Hours for which a dial stays hidden. */
    public static int u() {
        return number("dial_shielding_hours");
    }

    /** Whether the custom-dial editor opens. */
    public static boolean v() {
        return flag("dial_custom_status");
    }

    /** The Health Connect FAQ page. */
    public static String w() {
        return e0("faq_healthconnect_url");
    }

    /** The official website. */
    public static String x() {
        return e0("official_website_url");
    }

    /** The remote status flag. */
    public static String y() {
        return e0("fbrc_status");
    }

    /** The remote default flag. */
    public static String z() {
        return e0("fbrc_def");
    }

    /**
     * Hands rows of the old greenDAO tables to data.greendao.LegacyDataImporter (which skips rows
     * already stored). Reached through the thread's context class loader, as e0 is: this class may
     * be loaded outside the app's loader.
     */
    private static void importLegacy(String method, java.util.List<?> rows) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> importer = Class.forName("data.greendao.LegacyDataImporter", true,
                    loader != null ? loader : m_2.class.getClassLoader());
            importer.getMethod(method, java.util.List.class).invoke(null, rows);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The legacy BLE steps rows into Realm. */
    public static void H0(java.util.List<?> rows) {
        importLegacy("importSteps", rows);
    }

    /** The legacy FitCloud (MelriTec) steps rows into Realm. */
    public static void K0(java.util.List<?> rows) {
        importLegacy("importSteps", rows);
    }

    /** The legacy ZH ECG steps rows into Realm. */
    public static void N0(java.util.List<?> rows) {
        importLegacy("importSteps", rows);
    }

    /** The legacy 2502C steps rows into Realm. */
    public static void o0(java.util.List<?> rows) {
        importLegacy("importSteps", rows);
    }

    /** The legacy 2502 steps rows into Realm. */
    public static void r0(java.util.List<?> rows) {
        importLegacy("importSteps", rows);
    }

    /** The legacy 2503 steps rows into Realm. */
    public static void u0(java.util.List<?> rows) {
        importLegacy("importSteps", rows);
    }

    /** The legacy BLE heart rate rows into Realm. */
    public static void E0(java.util.List<?> rows) {
        importLegacy("importHeartRates", rows);
    }

    /** The legacy FitCloud heart rate rows into Realm. */
    public static void C0(java.util.List<?> rows) {
        importLegacy("importHeartRates", rows);
    }

    /** The legacy ZH heart rate rows into Realm. */
    public static void I0(java.util.List<?> rows) {
        importLegacy("importHeartRates", rows);
    }

    /** The legacy ZH heart rate (second hand-over of the same rows) rows into Realm. */
    public static void B0(java.util.List<?> rows) {
        importLegacy("importHeartRates", rows);
    }

    /** The legacy 2503 heart rate rows into Realm. */
    public static void s0(java.util.List<?> rows) {
        importLegacy("importHeartRates", rows);
    }

    /** The legacy 2502 heart rate rows into Realm. */
    public static void p0(java.util.List<?> rows) {
        importLegacy("importHeartRates", rows);
    }

    /** The legacy 2502 heart rate (second hand-over of the same rows) rows into Realm. */
    public static void q0(java.util.List<?> rows) {
        importLegacy("importHeartRates", rows);
    }

    /** The legacy BLE workouts rows into Realm. */
    public static void G0(java.util.List<?> rows) {
        importLegacy("importSports", rows);
    }

    /** The legacy BLE GPS workouts rows into Realm. */
    public static void D0(java.util.List<?> rows) {
        importLegacy("importSports", rows);
    }

    /** The legacy FitCloud workouts rows into Realm. */
    public static void J0(java.util.List<?> rows) {
        importLegacy("importSports", rows);
    }

    /** The legacy 2503 workouts rows into Realm. */
    public static void M0(java.util.List<?> rows) {
        importLegacy("importSports", rows);
    }

    /** The legacy 2502 workouts rows into Realm. */
    public static void L0(java.util.List<?> rows) {
        importLegacy("importSports", rows);
    }

    /** The legacy BLE sleep rows into Realm. */
    public static void F0(java.util.List<?> rows) {
        importLegacy("importSleeps", rows);
    }

    /** The legacy BLE sleep (second hand-over) rows into Realm. */
    public static void y0(java.util.List<?> rows) {
        importLegacy("importSleeps", rows);
    }

    /** The legacy ZH ECG sleep rows into Realm. */
    public static void A0(java.util.List<?> rows) {
        importLegacy("importSleeps", rows);
    }

    /** The legacy 2503 sleep rows into Realm. */
    public static void t0(java.util.List<?> rows) {
        importLegacy("importSleeps", rows);
    }

    /** The legacy 2502 sleep rows into Realm. */
    public static void z0(java.util.List<?> rows) {
        importLegacy("importSleeps", rows);
    }

    /** The legacy BLE body temperature rows into Realm. */
    public static void x0(java.util.List<?> rows) {
        importLegacy("importTemperatures", rows);
    }

    /** The legacy BLE blood oxygen rows into Realm. */
    public static void v0(java.util.List<?> rows) {
        importLegacy("importBloodOxygen", rows);
    }

    /** The legacy BLE blood pressure rows into Realm. */
    public static void w0(java.util.List<?> rows) {
        importLegacy("importBloodPressure", rows);
    }

    /** The OPLAYER watches' GATT link holder, BleManagerHolder.getInstance(). */
    public static ble.BleManagerHolder X() {
        return ble.BleManagerHolder.getInstance();
    }
}
