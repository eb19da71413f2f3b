// PixArt platform-6 OTA SDK stand-in (served by no registry): the settings of one update (GATT service
// and characteristics, packet size, connection interval, firmware version and MD5) that the app fills in
// before connecting for the update.
package pxi6;

public final class Pxi6OtaConfig {
    public static final Pxi6OtaConfig INSTANCE = new Pxi6OtaConfig();

    public String serviceUuid;
    public String writeUuid;
    public String notifyUuid;
    public int packetSize = 20;
    public int minInterval;
    public int maxInterval;
    public int latency;
    public boolean debug;
    public String firmwareVersion;
    public String fileMd5;
    /** Bytes of the image sent so far in this run. */
    public long bytesSent;
    public boolean prepared;

    private Pxi6OtaConfig() {
    }

    /** Starts a new run with the settings as they are: the progress of any earlier run is dropped. */
    public void prepare() {
        bytesSent = 0;
        prepared = serviceUuid != null && writeUuid != null;
    }
}
