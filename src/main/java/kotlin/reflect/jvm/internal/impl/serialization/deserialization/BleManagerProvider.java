// Misfiled name that the decompiled code calls: the readable twin of the remote-config and URL
// holder m_2. Its remote-config members read keys through m_2; where the code names no key, the
// key below is this holder's own name for the value. Only the members the app calls.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public final class BleManagerProvider {
    private BleManagerProvider() {
    }

    public static String getRemoteString(String key) {
        return m_2.e0(key);
    }

    public static String getStringByKey(String key) {
        return m_2.e0(key);
    }

    public static String getStringValue(String key) {
        return m_2.e0(key);
    }

    /** The FAQ page of one health module, e.g. "stress". */
    public static String getHelpUrl(String module) {
        return m_2.G(module);
    }

    /** The FAQ page of one health module, e.g. "respiratoryrate". */
    public static String getUrl(String module) {
        return m_2.G(module);
    }

    /** The watch-face server. */
    public static String getBaseUrl() {
        return m_2.e0("dial_base_url");
    }

    /** The banner server. */
    public static String getServerUrl() {
        return m_2.e0("banner_server_url");
    }

    /** The JSON list of supported devices. */
    public static String getDeviceSupported() {
        return m_2.e0("device_supported");
    }

    /** Where a newer app is downloaded. */
    public static String getNewApkUrl() {
        return m_2.e0("new_apk_url");
    }

    /** The newest app version. */
    public static String getNewApkVersion() {
        return m_2.e0("new_apk_version");
    }

    /** The device key of one watch family. */
    public static String getNmw6Key() {
        return m_2.e0("nmw6_key");
    }
}
