// Stand-in watch of the UET / 2502 / 2503 and pointer family (WatchProtocolManager): plays the watch at the
// other end of the platform GATT link that ble.BleManagerHolder opens. It offers one service with a
// write and a notify characteristic, reads the app's 16-byte frames as WatchProtocolManager.build
// writes them ([command, 14 payload bytes, low byte of the sum]), keeps what the app sets (clock,
// 12/24-hour mode, the pointer watches' hand steps and calibrations), records every frame, and
// answers the sleep-history request (command 68) with
// its sleep records in the layout WatchProtocolManager.handleReceivedData reads: 16-byte records
// back to back [68, index, year - 2000, month, day, start hour, start minute, end hour, end minute,
// state (0 deep, 1 light, 2 awake), 0..., sum], date and times as BCD.
// The host's Bluetooth shadows join it to a connection: hand it the new BluetoothGatt and the app's
// callback, offer service() as discoverable, and let the link use the callback that callback() returns.
package standin.watch;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UetWatch extends GattWatch {

    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff6-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff7-0000-1000-8000-00805f9b34fb");

    /** One stretch of sleep the watch holds. */
    public static class SleepRecord {
        public final int year, month, day, startHour, startMinute, endHour, endMinute, state;

        public SleepRecord(int year, int month, int day, int startHour, int startMinute, int endHour, int endMinute, int state) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.startHour = startHour;
            this.startMinute = startMinute;
            this.endHour = endHour;
            this.endMinute = endMinute;
            this.state = state;
        }
    }

    /** Sleep history a run sets; all of it is sent when the app asks for it. */
    public final List<SleepRecord> sleepHistory = new ArrayList<>();

    /** Clock as the app last set it: year, month, day, hour, minute, second; null until set. */
    public volatile int[] clock;
    /** 12-hour display, as the app last set it. */
    public volatile boolean twelveHour;

    /** Every frame the app wrote, as written. */
    public final List<byte[]> written = new ArrayList<>();

    /** The pointer watches' hand steps (command 0x63): hand (3 or 4), direction (0 or 1), size (0 or 1). */
    public final List<int[]> pointerSteps = new ArrayList<>();
    /** Times the pointer screen reported the hands calibrated (command 0x66). */
    public volatile int calibrationsDone;

    public UetWatch() {
        super(SERVICE, WRITE, NOTIFY);
    }

    @Override
    protected synchronized void received(byte[] frame) {
        if (frame.length == 16 && (byte) sum(frame, 15) == frame[15]) {
            command(frame[0] & 0xff, frame);
        }
        written.add(frame);
    }

    private static int sum(byte[] bytes, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += bytes[i];
        }
        return sum & 0xff;
    }

    private static int bcd(int value) {
        return (value / 10) * 16 + value % 10;
    }

    private static int fromBcd(byte value) {
        return ((value >> 4) & 0x0f) * 10 + (value & 0x0f);
    }

    private void command(int command, byte[] frame) {
        switch (command) {
            case 0x01:
                // Phone time, BCD: year - 2000, month, day, hour, minute, second.
                clock = new int[]{2000 + fromBcd(frame[1]), fromBcd(frame[2]), fromBcd(frame[3]),
                        fromBcd(frame[4]), fromBcd(frame[5]), fromBcd(frame[6])};
                notifyApp(new byte[]{1});
                break;
            case 0x63:
                pointerSteps.add(new int[]{frame[1], frame[2], frame[3]});
                break;
            case 0x66:
                calibrationsDone++;
                break;
            case 0x37:
                // Time format: 1 for 12-hour, 0 for 24-hour.
                twelveHour = frame[1] == 1;
                break;
            case 68: {
                byte[] answer = new byte[16 * sleepHistory.size()];
                for (int i = 0; i < sleepHistory.size(); i++) {
                    SleepRecord r = sleepHistory.get(i);
                    byte[] record = new byte[16];
                    record[0] = 68;
                    record[1] = (byte) i;
                    record[2] = (byte) bcd(r.year - 2000);
                    record[3] = (byte) bcd(r.month);
                    record[4] = (byte) bcd(r.day);
                    record[5] = (byte) bcd(r.startHour);
                    record[6] = (byte) bcd(r.startMinute);
                    record[7] = (byte) bcd(r.endHour);
                    record[8] = (byte) bcd(r.endMinute);
                    record[9] = (byte) r.state;
                    record[15] = (byte) sum(record, 15);
                    System.arraycopy(record, 0, answer, i * 16, 16);
                }
                if (answer.length > 0) {
                    notifyApp(answer);
                }
                break;
            }
            default:
                break;
        }
    }

    private void notifyApp(byte[] value) {
        byte[] frame = value;
        if (value.length < 16) {
            frame = new byte[16];
            System.arraycopy(value, 0, frame, 0, value.length);
            frame[15] = (byte) sum(frame, 15);
        }
        notifyValue(frame);
    }
}
