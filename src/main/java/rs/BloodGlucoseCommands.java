package rs;

/**
 * Fixed command frames of the Evmero watch protocol for the measurement and read requests that the
 * handlers of app.ble.command (BloodGlucoseHandler, BloodPressureOperation, HeartRateOperation,
 * CustomSettingHandler, SocialMsgController, SportDataHandler, BtInfoCommand) write as they are.
 *
 * Each frame is 20 bytes, zero-filled. Its head is the one the same handler writes in its setting
 * frame, or else the one VPOperateManager uses for the feature; the operation bytes follow the
 * handler's own codes (its setting frame and the reply it parses). Values no code fixes are marked
 * "picked".
 */
public final class BloodGlucoseCommands {

    private BloodGlucoseCommands() {
    }

    /** A 20-byte frame of head and the given bytes, zero-filled. */
    private static byte[] frame(int head, int... body) {
        byte[] frame = new byte[20];
        frame[0] = (byte) head;
        for (int i = 0; i < body.length && i < 19; i++) {
            frame[i + 1] = (byte) body[i];
        }
        return frame;
    }

    // Blood glucose (head 0x89). Byte 1 is the kind the reply parser reads: 1 detection, 2 single
    // adjusting, 3 multiple adjusting; byte 2 the operation: 1 set, 2 read. For detection byte 2 is
    // 1 start and 2 stop (the reply's detect state 2 reports the stop) and byte 3 the model, 0 public
    // and 1 private as in the blood-pressure setting.
    public static final byte[] START_DETECT_PUBLIC = frame(0x89, 1, 1, 0);
    public static final byte[] START_DETECT_NON_PUBLIC = frame(0x89, 1, 1, 1);
    public static final byte[] STOP_DETECT_PUBLIC = frame(0x89, 1, 2, 0);
    public static final byte[] STOP_DETECT_NON_PUBLIC = frame(0x89, 1, 2, 1);
    public static final byte[] READ_ADJUSTING = frame(0x89, 2, 2);
    public static final byte[] READ_MULTIPLE_ADJUSTING = frame(0x89, 3, 2);

    // Heart rate (head 0xD0): HeartRateOperation starts with 0xD0 01; 0 stops.
    public static final byte[] heartStopCommand = frame(0xD0, 0);

    // Blood pressure (head 0x90, as VPOperateManager): byte 1 = 1 start, 0 stop; byte 2 the model,
    // 0 public, 1 private.
    public static final byte[] bpStartCommand = frame(0x90, 1, 0);
    public static final byte[] bpStartPrivateCommand = frame(0x90, 1, 1);
    public static final byte[] bpStopCommand = frame(0x90, 0, 0);
    public static final byte[] bpStopPrivateCommand = frame(0x90, 0, 1);

    // Custom settings (head 0xB8): CustomSettingHandler's readCode is 2.
    public static final byte[] READ_CUSTOM_SETTING = frame(0xB8, 2);

    // Message-push switches (head 0xAD): the setting frame's protocol type is 1; 2 reads (picked,
    // as the custom-setting read code).
    public static final byte[] socialMsgCommand = frame(0xAD, 2);

    // Sport steps (head 0xA9, as VPOperateManager's readSportStep): 1 asks for the short frame with
    // the triaxial values, 2 (picked) for the extended frame with the watch's distance and calories.
    public static final byte[] SPORT_DATA_REQUEST = frame(0xA9, 1);
    public static final byte[] SPORT_DATA_REQUEST_EXTENDED = frame(0xA9, 2);

    // Classic Bluetooth state (head 0xBD): the setting frame has 1 in byte 1, and the reply parser
    // reads kind 2 as a read reply.
    public static final byte[] READ_BT_INFO = frame(0xBD, 2);
}
