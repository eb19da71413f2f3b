// Stand-in watch of the Evmero family: plays the watch behind BluetoothClient (com.inuker stand-in)
// for runs and tests. It keeps what a run sets (low-power state, clock), records every frame the
// app writes, and answers the frames it knows in the layout the app's own handlers parse.
package standin.watch;

import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EvmeroWatch extends KitWatch {

    /** Low-power state, in the order of the reply frame (bytes 2 to 9). */
    public int lowPowerBit = 1;
    public int powerSetting;
    public int activeRemindTime;
    public int screenRemindTime;
    public int screenTiming;
    public int shockStrength;
    public int shockCount;
    public int timeInterval;

    /** Password the watch checks (the low two bytes count), its device number and firmware version bytes (three, then test). */
    public int password;
    public int deviceNumber = 0x1234;
    public int[] firmwareVersion = {0, 1, 5, 2};

    /** Find-device state the watch answers: 1 finding, 2 found, 3 not found, 0 unsupported. */
    public int findState = 1;

    /** Clock as last set by the app: year, month, day, hour, minute, second, mode byte; null until set. */
    public int[] clock;

    /** Blood composition the watch holds, as the frames carry it: uric acid x10, TCHO, TAG, HDL,
     * LDL x100; and whether the user set it (the private-mode flag of the setting frame). */
    public int[] bloodComponent = {0, 0, 0, 0, 0};
    public boolean bloodComponentSet;

    /** Days of records the watch keeps, as its function packets report them. */
    public int watchDay = 3;

    /**
     * Sport-mode records the watch keeps, one a slot of the 0xD4 read: start and end (year, month,
     * day, hour, minute, second each), calories, steps, distance in metres, average heart rate.
     * The function packets report their count as the sport-model days.
     */
    public final List<int[]> sportRecords = new ArrayList<>();

    /** Heart rate the watch measures when asked (0xD0 01) and its wear byte (0 worn, others busy). */
    public int heartRate;
    public int heartWear;

    /** Blood pressure the watch measures when asked (0x90 01): systolic and diastolic. */
    public int bpHigh;
    public int bpLow;

    /** Alarm type the function packets report (byte 17 of the first; 5 and 6: text alarms). */
    public int alarmType;

    /** ECG type the function packets report (0: no ECG) and the heart rate an ECG measurement shows. */
    public int ecgType;
    public int ecgHeartRate;
    /** HRV and QT (ms) the result of an ECG measurement reports. */
    public int ecgHrv;
    public int ecgQt;

    /**
     * Temperature records the watch keeps, read by day (0x88): day offset, month, day of month,
     * hour, minute, temperature and base temperature in tenths of a degree.
     */
    public final List<int[]> temperatureRecords = new ArrayList<>();

    @Override
    public int setNotify(String mac, UUID service, UUID character, BleNotifyResponse listener) {
        // Only the Evmero command channel answers; a second channel (JieLi's) stays silent.
        if (!com.evmero.protocol.a_2.NOTIFY_UUID.equals(character)) {
            return Constants.REQUEST_SUCCESS;
        }
        return super.setNotify(mac, service, character, listener);
    }

    @Override
    protected void answer(byte[] frame) {
        if (frame == null || frame.length == 0) {
            return;
        }
        switch (frame[0]) {
            case (byte) 0xA5:
                // Time setting: year in two bytes, high byte first, then month to second and the
                // 12/24-hour mode byte.
                int year = ((frame[1] & 0xff) << 8) | (frame[2] & 0xff);
                clock = new int[]{year, frame[3], frame[4], frame[5], frame[6], frame[7], frame[8]};
                break;
            case 0x03:
                if (frame.length > 8 && frame[2] == 1) {
                    // Low-power setting: result state, notify, turn-wrist, normal light, shock delay
                    // and shock time, as LowPowerHandler writes them.
                    powerSetting = frame[3];
                    activeRemindTime = frame[4];
                    screenRemindTime = frame[5];
                    screenTiming = frame[6];
                    shockStrength = frame[7];
                    shockCount = frame[8];
                }
                notifyApp(new byte[]{0x03, frame[1], (byte) lowPowerBit, (byte) powerSetting, (byte) activeRemindTime,
                        (byte) screenRemindTime, (byte) screenTiming, (byte) shockStrength, (byte) shockCount,
                        (byte) timeInterval, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
                break;
            case (byte) 0xA1:
                // Password check: the number in bytes 1 and 2, low byte first (WatchSettingHandler puts
                // the last two bytes of VpBleByteUtil.intToBytes there in that order); a frame carrying the
                // phone's time (14 bytes) is answered with 6, check and time success, else 1; a wrong
                // number with 0. The reply carries device number and version as WatchSettingHandler reads them.
                int number = (frame[1] & 0xff) | ((frame[2] & 0xff) << 8);
                int status = number != (password & 0xffff) ? 0 : frame.length >= 14 ? 6 : 1;
                if (status == 6) {
                    // The phone's time at 4 to 10 (year high byte first, month to second) sets the
                    // clock; the hour mode stays as last set.
                    clock = new int[]{((frame[4] & 0xff) << 8) | (frame[5] & 0xff), frame[6], frame[7], frame[8],
                            frame[9], frame[10], clock == null ? 0 : clock[6]};
                }
                byte[] pwdReply = new byte[20];
                pwdReply[0] = (byte) 0xA1;
                pwdReply[3] = (byte) status;
                pwdReply[4] = (byte) (deviceNumber >> 8);
                pwdReply[5] = (byte) deviceNumber;
                for (int i = 0; i < 4; i++) {
                    pwdReply[6 + i] = (byte) firmwareVersion[i];
                }
                notifyApp(pwdReply);
                if (status != 0) {
                    notifyFunctions();
                }
                break;
            case (byte) 0xD4:
                // Sport-mode read of slot frame[1]: the record's 42-byte head in three packets,
                // serial and total low byte first at 1 to 4, 14 bytes each from byte 6, as
                // SportOriginReader joins them; a slot the watch lacks is not answered.
                int slot = frame.length > 1 ? frame[1] & 0xff : 0;
                if (slot < sportRecords.size()) {
                    byte[] head = sportHead(sportRecords.get(slot));
                    for (int i = 0; i < 3; i++) {
                        byte[] packet = new byte[20];
                        packet[0] = (byte) 0xD4;
                        packet[1] = (byte) (i + 1);
                        packet[3] = 3;
                        System.arraycopy(head, i * 14, packet, 6, 14);
                        notifyApp(packet);
                    }
                }
                break;
            case (byte) 0x8A:
                // Blood composition (BloodComponentCommand): byte 1 is the operation, 2 setting or
                // query (1/2); a setting carries the on flag at 3 and five values, low byte first,
                // from 4; the answer repeats the operation with result 1, the flag and the values
                // from byte 5, as parseComponent(5, ...) reads them.
                if (frame.length > 2 && frame[1] == 0x02) {
                    if (frame[2] == 0x01 && frame.length >= 14) {
                        bloodComponentSet = frame[3] == 1;
                        for (int i = 0; i < 5; i++) {
                            bloodComponent[i] = (frame[4 + 2 * i] & 0xff) | ((frame[5 + 2 * i] & 0xff) << 8);
                        }
                    }
                    byte[] bcReply = new byte[20];
                    bcReply[0] = (byte) 0x8A;
                    bcReply[1] = 0x02;
                    bcReply[2] = frame[2];
                    bcReply[3] = 1;
                    bcReply[4] = (byte) (bloodComponentSet ? 1 : 0);
                    for (int i = 0; i < 5; i++) {
                        bcReply[5 + 2 * i] = (byte) bloodComponent[i];
                        bcReply[6 + 2 * i] = (byte) (bloodComponent[i] >> 8);
                    }
                    notifyApp(bcReply);
                }
                break;
            case (byte) 0xD0:
                // Heart-rate measuring started: one reading, the value at 1 and the wear byte at 5,
                // as HeartRateOperation reads them.
                if (frame.length > 1 && frame[1] == 1) {
                    byte[] heartReply = new byte[20];
                    heartReply[0] = (byte) 0xD0;
                    heartReply[1] = (byte) heartRate;
                    heartReply[5] = (byte) heartWear;
                    notifyApp(heartReply);
                }
                break;
            case (byte) 0x90:
                // Blood-pressure measuring started: the final reading, systolic at 1, diastolic at 2,
                // progress 100 at 3 and status 0 at 4, as BloodPressureOperation reads them.
                if (frame.length > 1 && frame[1] == 1) {
                    byte[] bp = new byte[20];
                    bp[0] = (byte) 0x90;
                    bp[1] = (byte) bpHigh;
                    bp[2] = (byte) bpLow;
                    bp[3] = 100;
                    notifyApp(bp);
                }
                break;
            case (byte) 0x93:
                // ECG measuring started (0x93 01 01): a state packet, subtype 1 at byte 3, the heart
                // rate at 2 and the idle state (0) at 4, as EcgDetectHandler reads them.
                if (frame.length > 2 && frame[1] == 1 && frame[2] == 1) {
                    byte[] state = ecgPacket(1);
                    state[2] = (byte) ecgHeartRate;
                    notifyApp(state);
                    // Then the result (subtype 2: average heart rate at 13, HRV at 15, QT low byte
                    // first at 16 and 17, progress 100 at 19) and the end of the measurement
                    // (subtype 4), as EcgDetectHandler reads them.
                    byte[] result = ecgPacket(2);
                    result[13] = (byte) ecgHeartRate;
                    result[15] = (byte) ecgHrv;
                    result[16] = (byte) ecgQt;
                    result[17] = (byte) (ecgQt >> 8);
                    result[19] = 100;
                    notifyApp(result);
                    notifyApp(ecgPacket(4));
                }
                break;
            case (byte) 0x88:
                // Temperature read of day frame[2]: one packet a record, day at 2, count and index
                // (from 1) low byte first at 3 and 5, month to minute at 7 to 10 and the two
                // readings low byte first at 11 and 13, as TemptureOriginReader parses them; a day
                // without records is one packet with count and index 0.
                if (frame.length > 2 && frame[1] == 1) {
                    List<int[]> day = new ArrayList<>();
                    for (int[] record : temperatureRecords) {
                        if (record[0] == frame[2]) {
                            day.add(record);
                        }
                    }
                    for (int i = 0; i < Math.max(1, day.size()); i++) {
                        byte[] packet = new byte[20];
                        packet[0] = (byte) 0x88;
                        packet[1] = 1;
                        packet[2] = frame[2];
                        if (!day.isEmpty()) {
                            int[] record = day.get(i);
                            putLittleEndian(packet, 3, day.size(), 2);
                            putLittleEndian(packet, 5, i + 1, 2);
                            for (int f = 1; f <= 4; f++) {
                                packet[6 + f] = (byte) record[f];
                            }
                            putLittleEndian(packet, 11, record[5], 2);
                            putLittleEndian(packet, 13, record[6], 2);
                        }
                        notifyApp(packet);
                    }
                }
                break;
            case (byte) 0xB5:
                // Find device: start (0x0A) or stop (0x0B), answered with the held state in byte 2.
                if (frame.length > 1 && (frame[1] == 0x0A || frame[1] == 0x0B)) {
                    byte[] findReply = new byte[20];
                    findReply[0] = (byte) 0xB5;
                    findReply[1] = frame[1];
                    findReply[2] = (byte) findState;
                    notifyApp(findReply);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The four function-support packets (0xA7, packet type in byte 19) that follow a passed
     * password check, as FunctionSupportParser reads them: packet 1 carries the alarm type (byte
     * 17), packet 2 the days kept (byte 2) and the sport-model flag and day count (byte 5, the number
     * of sport records held), the ECG type at 15.
     */
    private void notifyFunctions() {
        for (int type = 1; type <= 4; type++) {
            byte[] packet = new byte[20];
            packet[0] = (byte) 0xA7;
            if (type == 1) {
                packet[17] = (byte) alarmType;
            }
            if (type == 2) {
                packet[2] = (byte) watchDay;
                packet[5] = (byte) sportRecords.size();
                packet[15] = (byte) ecgType;
            }
            packet[19] = (byte) type;
            notifyApp(packet);
        }
    }

    /** An ECG measuring packet (0x93, channel 1) of the given subtype at byte 3. */
    private static byte[] ecgPacket(int subtype) {
        byte[] packet = new byte[20];
        packet[0] = (byte) 0x93;
        packet[1] = 1;
        packet[3] = (byte) subtype;
        return packet;
    }

    /** A sport record as the head bytes SportOriginReader parses: years and numbers low byte first. */
    private static byte[] sportHead(int[] record) {
        byte[] head = new byte[42];
        for (int side = 0; side < 2; side++) {
            int at = 1 + side * 7;
            int year = record[side * 6];
            head[at] = (byte) year;
            head[at + 1] = (byte) (year >> 8);
            for (int i = 1; i < 6; i++) {
                head[at + 1 + i] = (byte) record[side * 6 + i];
            }
        }
        putLittleEndian(head, 15, record[12], 4);
        putLittleEndian(head, 19, record[13], 4);
        putLittleEndian(head, 23, record[14], 4);
        putLittleEndian(head, 31, record[15], 2);
        return head;
    }

    private static void putLittleEndian(byte[] bytes, int at, int value, int length) {
        for (int i = 0; i < length; i++) {
            bytes[at + i] = (byte) (value >> (8 * i));
        }
    }
}
