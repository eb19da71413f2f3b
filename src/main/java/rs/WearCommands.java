package rs;

/**
 * Fixed command frames of the Evmero watch protocol that the command handlers of app.ble.command
 * (DeviceCommandHandler, HealthAlarmCommand, ScreenStyleWearHandler) write as they are.
 *
 * Each frame is worked out from the handler that serves the command: its head is the head that
 * handler writes in its setting frame, and the operation byte is the one its reply parser reads
 * back (1 open/start, 0 close, 2 read where the parser names them). Where no handler shows the head,
 * the one VPOperateManager uses for the same feature is taken, else a free head is picked; those
 * are marked "picked".
 */
public final class WearCommands {

    private WearCommands() {
    }

    /** A 20-byte frame of head and the given bytes, zero-filled. */
    private static byte[] frame(int head, int... body) {
        return sized(20, head, body);
    }

    /** A frame of length bytes: head, then the given bytes, zero-filled. */
    private static byte[] sized(int length, int head, int... body) {
        byte[] frame = new byte[length];
        frame[0] = (byte) head;
        for (int i = 0; i < body.length && i + 1 < length; i++) {
            frame[i + 1] = (byte) body[i];
        }
        return frame;
    }

    // Alarms (head 0xAB): the 11-byte setting frame ends with the operation, 1 set; the reply's
    // operation byte reads 6 for a read.
    public static final byte[] READ_ALARM = sized(11, 0xAB, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6);

    // Long-seat reminder (head 0xE1): byte 6 is the state, 1 open, 0 close, 2 read.
    public static final byte[] READ_LONG_SEAT = sized(7, 0xE1, 0, 0, 0, 0, 0, 2);

    // Blood-pressure setting (head 0x91): byte 1 is the operation, 0 normal, 1 private, 2 read.
    public static final byte[] READ_BP_SETTING = frame(0x91, 2);

    // Night turn-wrist (head 0xAA): byte 1 is the switch; the short frames are those of watches
    // without a custom time window (the reply parser's 3-byte form); 2 reads.
    public static final byte[] OPEN_NIGHT_TURN_WRIST = sized(2, 0xAA, 1);
    public static final byte[] CLOSE_NIGHT_TURN_WRIST = sized(2, 0xAA, 0);
    public static final byte[] READ_NIGHT_TURN_WRIST = sized(2, 0xAA, 2);

    // Drink reminder records: head picked (no handler shows one); byte 1 = 1 reads from the start.
    public static final byte[] READ_DRINK = frame(0xA2, 1);

    // Camera (head 0xB6 as VPOperateManager): reply byte 2 reads 1 open, 0 close.
    public static final byte[] CAMERA_START = frame(0xB6, 1);
    public static final byte[] CAMERA_STOP = frame(0xB6, 0);

    // SpO2 (head 0x80 as VPOperateManager): the reply state reads 1 open, 2 close, as the breath
    // frames of DeviceCommandHandler start with 1 and stop with 2.
    public static final byte[] SPO2H_START = frame(0x80, 1);
    public static final byte[] SPO2H_STOP = frame(0x80, 2);

    // Fatigue (head 0x81 picked, beside SpO2 0x80 and breath 0x82): 1 start, 2 stop.
    public static final byte[] FATIGUE_START = frame(0x81, 1);
    public static final byte[] FATIGUE_STOP = frame(0x81, 2);

    // Battery (head 0xA8 as VPOperateManager): 1 reads the level; 2 (picked) asks for the
    // percentage form that the reply's byte 5 announces.
    public static final byte[] READ_BATTERY = frame(0xA8, 1);
    public static final byte[] BATTERY_COMMAND = frame(0xA8, 2);

    // Language (head 0xF4, the setting frame's): a setting carries the language code (from 1) in
    // bytes 1 and 2, so 0 there reads the watch's language; LANGUAGE_COMMAND (picked) asks for the
    // extended code that a 20-byte reply carries in byte 4.
    public static final byte[] READ_LANGUAGE = frame(0xF4, 0, 0, 0, 0);
    public static final byte[] LANGUAGE_COMMAND = frame(0xF4, 0, 0, 0, 2);

    // Find device (head 0xB1 picked): reply byte 2 reads 1 open, 0 close, anything else read.
    public static final byte[] OPEN_FIND_DEVICE = frame(0xB1, 1);
    public static final byte[] CLOSE_FIND_DEVICE = frame(0xB1, 0);
    public static final byte[] READ_FIND_DEVICE = frame(0xB1, 2);

    // Heart-rate alarm (head 0xAC, HealthAlarmCommand's 4-byte setting frame): byte 3 = 2 reads.
    public static final byte[] READ_HEART_WARNING = sized(4, 0xAC, 0, 0, 2);

    // The two plain commands of ScreenStyleWearHandler mode 1, named by their heads ('Q' = 0x51
    // and 0xB0); no caller shows more than the head, so byte 1 = 1 (picked).
    public static final byte[] Q_COMMAND = frame('Q', 1);
    public static final byte[] B0_COMMAND = frame(0xB0, 1);

    // Wear check (head 0xBC picked): reply byte 2 reads 1 open, 0 close.
    public static final byte[] CHECK_WEAR_OPEN = frame(0xBC, 1);
    public static final byte[] CHECK_WEAR_CLOSE = frame(0xBC, 0);
}
