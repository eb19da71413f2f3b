// Stand-in for the YC watch SDK's connected-device store (com.yucheng), under the name the minified
// code gives it: the MAC address (g()) and name (h()) of the connected YC watch. No YC watch connects
// here, so both are empty strings unless a run sets them (a()).
package ff;

public final class a_2 {
    private static volatile String mac = "";
    private static volatile String name = "";

    /** Records the connected watch; null reads as empty. */
    public static void a(String deviceMac, String deviceName) {
        mac = deviceMac == null ? "" : deviceMac;
        name = deviceName == null ? "" : deviceName;
    }

    /** The connected watch's MAC address. */
    public static String g() {
        return mac;
    }

    /** The connected watch's name. */
    public static String h() {
        return name;
    }
}
