package app.ota.pxi;

/**
 * State of the running PixArt OTA, shared by the executor and the GATT callback: the resume point
 * the device reported (section index and checksum, firmware size, image version, PRN threshold,
 * status), the connection and notification handshake flags, and the last PRN value.
 */
public final class OtaState {

    public static volatile boolean ready;
    public static volatile boolean resumed;
    public static volatile boolean notificationsEnabled;
    public static volatile boolean notificationReceived;
    public static short sectionIndex;
    public static int sectionChecksum;
    public static int fwSize;
    public static short imageVersion;
    public static short prnThreshold;
    public static byte status;
    public static volatile boolean running;
    public static volatile boolean reconnecting;
    public static volatile boolean descriptorWritten;
    public static volatile boolean mtuPending;
    public static volatile boolean mtuStopRequested;
    public static volatile boolean retransmitFound;
    public static volatile boolean prnNotified;
    public static volatile boolean objCreateNotified;
    public static volatile boolean upgradeNotified;
    public static volatile boolean upgradeAck;
    public static int prnValue;
    public static String targetDeviceAddress = "";
    /** Status line sent when the OTA characteristics are looked up. */
    public static final String characteristicsLog = "Find Characteristics";

    private OtaState() {
    }
}
