// Stand-in watch of the Manridy family (DEVICE_MRD, WatchBluetoothManager): plays the watch at the
// other end of the platform GATT link that ble.BleBluetooth opens (service 4cdabaa0-..., the app
// writes to ...baa1 and hears ...baa2, ble.GattUuids). It reads the app's frames as the Manridy
// command builder (MrdSend) writes them: 0xFC, command, then 0 for a read or 1 for a write and the
// arguments. It records every frame and keeps the settings the app writes (hour mode, units,
// language, timed heart-rate test). It holds hourly step records (a run sets them) and answers the
// step-history request (MrdSend.getStepHistoryData) with one notification an hour, in the reply layout
// the Manridy reader stand-in (MrdRead) reads: 0xFC, 0x0A, 0x10, year - 2000, month, day, hour, steps
// (4 bytes, high byte first), the rest zero.
// The host's Bluetooth shadows join it to a connection: hand it the new BluetoothGatt and the app's
// callback, offer service() as discoverable, and let the link use the callback that callback() returns.
package standin.watch;

import com.manridy.sdk_mrd2019.bean.send.MrdSend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MrdWatch extends GattWatch {

    public static final UUID SERVICE = UUID.fromString("4cdabaa0-2cea-c0c1-b38d-a0481ae60a97");
    public static final UUID WRITE = UUID.fromString("4cdabaa1-2cea-c0c1-b38d-a0481ae60a97");
    public static final UUID NOTIFY = UUID.fromString("4cdabaa2-2cea-c0c1-b38d-a0481ae60a97");

    /** 12-hour display, as the app last set it. */
    public volatile boolean twelveHour;
    /** Distance unit and temperature unit as the app last set them; -1 until set. */
    public volatile int unit = -1;
    public volatile int tempUnit = -1;
    /** Language number as the app last set it; -1 until set. */
    public volatile int language = -1;
    /** Timed heart-rate test: on, and its interval in minutes. */
    public volatile boolean timedHrOn;
    public volatile int timedHrMinutes;

    /** One hour of the watch's step history. */
    public static class StepHour {
        public final int year;
        public final int month;
        public final int day;
        public final int hour;
        public final int steps;

        public StepHour(int year, int month, int day, int hour, int steps) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hour = hour;
            this.steps = steps;
        }
    }

    /** The step history the watch holds, oldest first. */
    public final List<StepHour> stepHistory = Collections.synchronizedList(new ArrayList<>());

    /** Every frame the app wrote, as written. */
    public final List<byte[]> written = Collections.synchronizedList(new ArrayList<>());

    public MrdWatch() {
        super(SERVICE, WRITE, NOTIFY);
    }

    @Override
    protected void received(byte[] frame) {
        if (frame.length >= 3 && frame[0] == (byte) 0xFC && frame[2] == 1) {
            int cmd = frame[1];
            if (cmd == MrdSend.CMD_HOUR_SELECT) {
                twelveHour = frame[3] == 1;
            } else if (cmd == MrdSend.CMD_UNIT) {
                unit = frame[3];
                tempUnit = frame[4];
            } else if (cmd == MrdSend.CMD_LANGUAGE) {
                language = frame[3];
            } else if (cmd == MrdSend.CMD_TIMING_HR) {
                timedHrOn = frame[3] == 1;
                timedHrMinutes = ((frame[4] & 0xff) << 8) | (frame[5] & 0xff);
            }
        } else if (frame.length >= 3 && frame[0] == (byte) 0xFC && frame[1] == MrdSend.CMD_STEP
                && (frame[2] & 0xff) == 0x10) {
            synchronized (stepHistory) {
                for (StepHour record : stepHistory) {
                    byte[] reply = new byte[20];
                    reply[0] = (byte) 0xFC;
                    reply[1] = MrdSend.CMD_STEP;
                    reply[2] = 0x10;
                    reply[3] = (byte) (record.year - 2000);
                    reply[4] = (byte) record.month;
                    reply[5] = (byte) record.day;
                    reply[6] = (byte) record.hour;
                    reply[7] = (byte) (record.steps >> 24);
                    reply[8] = (byte) (record.steps >> 16);
                    reply[9] = (byte) (record.steps >> 8);
                    reply[10] = (byte) record.steps;
                    notifyValue(reply);
                }
            }
        }
        written.add(frame);
    }
}
