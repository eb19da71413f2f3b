// Misfiled name that the decompiled code calls: the readable twin of the remote-config and URL
// holder m_2. Its remote-config members read keys through m_2; where the code names no key, the
// key below is this holder's own name for the value. Only the members the app calls.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public final class BleManagerProvider {
    /** The origin-data readers hold one as their frame parser (its helpers are static). */
    public BleManagerProvider() {
    }

    /** The app's open screens, as m_2.L() hands them out (the crash handler and the Today card chooser close them). */
    public static com.dradanor.orunningplus.utils.ActivityStack getInstance() {
        return m_2.L();
    }

    /** The OPLAYER watches' GATT link holder, BleManagerHolder.getInstance(). */
    public static ble.BleManagerHolder getBleHolder() {
        return ble.BleManagerHolder.getInstance();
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

    /** Whether the phone's Bluetooth is on (the system settings screen shows its Bluetooth row then). */
    @SuppressWarnings("deprecation")
    public static boolean isEnabled() {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Whether the weight rows show (remote-config flag, as m_2's other *_status flags). */
    public static boolean isWeightSupported() {
        String value = m_2.e0("weight_status");
        return value.equals("1") || value.equalsIgnoreCase("true");
    }

    /** Whether the today page's weight card shows its data (the same weight_status flag). */
    public static boolean isSupported() {
        return isWeightSupported();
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

    // Frame helpers of the watch's origin-data frames (app.ble.command.OriginDataReader): a frame
    // is a run of [tag][length][bytes] segments; the reader has taken the tag.

    /**
     * The segment at the buffer's position: one length byte, then that many bytes of data (the
     * buffer's backing frame). Null when the length runs past the frame; the buffer then stands
     * after the length byte.
     */
    public static byte[] readSegment(java.nio.ByteBuffer buffer, byte[] data) {
        if (!buffer.hasRemaining()) {
            return null;
        }
        int length = buffer.get() & 0xFF;
        int start = buffer.position();
        if (length > buffer.remaining() || start + length > data.length) {
            return null;
        }
        byte[] segment = new byte[length];
        System.arraycopy(data, start, segment, 0, length);
        buffer.position(start + length);
        return segment;
    }

    /** A segment holds a value: present, not empty, and not all 0xFF (the watch's "no value"). */
    public static boolean isValidSegment(byte[] segment) {
        if (segment == null || segment.length == 0) {
            return false;
        }
        for (byte b : segment) {
            if (b != (byte) 0xFF) {
                return true;
            }
        }
        return false;
    }

    /** Logs a segment too short for its record, with its bytes in hex, at the android.util.Log priority. */
    public static void logShortData(int priority, String label, byte[] segment) {
        StringBuilder hex = new StringBuilder();
        if (segment != null) {
            for (byte b : segment) {
                hex.append(String.format("%02X ", b));
            }
        }
        android.util.Log.println(priority, "OriginDataReader", label + " length "
                + (segment == null ? -1 : segment.length) + ": " + hex.toString().trim());
    }
}
