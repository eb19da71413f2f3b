// Stand-in ring of the CRP ring family (CRPRingManager, the ring SDK under com.dravelio): plays the
// ring at the other end of the platform GATT link that com.dravelio.connect.BleGattConnector opens.
// It offers a service of its own (the SDK names no UUIDs: BleSession picks the write characteristic
// by its properties) with a write and a notify characteristic, the steps characteristic "fdd1" and
// the standard battery level (0x180F / 0x2A19), both readable. It reads the app's frames as
// com.dravelio.m.CommandPacket builds them (0xFD 0xDA, length in bytes 2-3, type, feature,
// payload), keeps what the app sets (clock, timed heart-rate interval), records every frame, and
// answers in the layout PacketDispatcher's parsers read: firmware version (type 3 feature 3), the
// timed heart-rate interval (2/6) and the timed heart rates of a day (2/15: [day, packet, 72 rates],
// packets 0 to 3, five minutes a rate from the day's midnight; a day it holds nothing of is zeros).
// Reads of the steps characteristic give today's totals (three 3-byte fields, low byte first:
// steps, metres, kcal). Every write is acknowledged, and every answer sent, from the main looper.
// The host's Bluetooth shadows join it to a connection: hand it the new BluetoothGatt and the app's
// callback, offer services() as discoverable, and let the link use the callback that callback() returns.
package standin.watch;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CrpRingWatch extends GattWatch {

    public static final UUID SERVICE = UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fee2-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fee3-0000-1000-8000-00805f9b34fb");
    public static final UUID STEPS = UUID.fromString("0000fdd1-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    /** Rates of a day: 288, one each five minutes from midnight. */
    public static final int RATES_PER_DAY = 288;
    private static final int RATES_PER_PACKET = 72;
    private static final int MAX_NOTIFY = 244;

    /** Firmware version string the ring reports. */
    public volatile String firmwareVersion = "";
    /** Battery level in percent. */
    public volatile int battery = 100;
    /** Today's totals: steps, metres, kcal. */
    public volatile int steps, distanceMeters, calories;
    /** Timed heart rates by day (0 today, 1 yesterday ...), RATES_PER_DAY each, 0 for none. */
    public final Map<Integer, int[]> timingHeartRates = new HashMap<>();

    /** Timed heart-rate interval as the app last set it, in the ring's five-minute steps (0 off). */
    public volatile int timingHeartRateInterval;
    /** Clock as the app last set it: local time in seconds since 1970; null until set. */
    public volatile Long clockSeconds;

    /** Every frame the app wrote, as written. */
    public final List<byte[]> written = new ArrayList<>();

    private final BluetoothGattService batteryService;
    private final BluetoothGattCharacteristic stepsCharacteristic;
    private final BluetoothGattCharacteristic batteryCharacteristic;

    public CrpRingWatch() {
        super(SERVICE, WRITE, NOTIFY);
        // The ring acknowledges after the write, as a real link does: the app's queue sends its
        // next frame only then.
        ackLater = true;
        // The readable values are what the ring holds at the moment of the read.
        stepsCharacteristic = withConfig(new BluetoothGattCharacteristic(STEPS, READ_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ) {
            @Override
            public byte[] getValue() {
                return concat(le3(steps), le3(distanceMeters), le3(calories));
            }
        });
        service.addCharacteristic(stepsCharacteristic);
        batteryService = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        batteryCharacteristic = withConfig(new BluetoothGattCharacteristic(BATTERY_LEVEL, READ_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ) {
            @Override
            public byte[] getValue() {
                return new byte[]{(byte) battery};
            }
        });
        batteryService.addCharacteristic(batteryCharacteristic);
    }

    private static final int READ_NOTIFY = BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY;

    public List<BluetoothGattService> services() {
        return Arrays.asList(service, batteryService);
    }

    @Override
    protected synchronized void received(byte[] frame) {
        written.add(frame);
        if (frame.length < 6 || frame[0] != (byte) 0xFD || frame[1] != (byte) 0xDA) {
            return;
        }
        int length = Math.min(frame.length, ((frame[2] & 0x01) << 8) | (frame[3] & 0xff));
        byte[] payload = Arrays.copyOfRange(frame, 6, Math.max(6, length));
        command(frame[4] & 0xff, frame[5] & 0xff, payload);
    }

    private void command(int type, int feature, byte[] payload) {
        if (type == 0x01 && feature == 0x00 && payload.length >= 4) {
            // Phone time: local seconds, four bytes low first.
            clockSeconds = (long) (payload[0] & 0xff) | (payload[1] & 0xff) << 8
                    | (payload[2] & 0xff) << 16 | ((long) (payload[3] & 0xff)) << 24;
        } else if (type == 0x01 && feature == 0x06 && payload.length >= 1) {
            timingHeartRateInterval = payload[0] & 0xff;
        } else if (type == 0x02 && feature == 0x06) {
            send(0x02, 0x06, new byte[]{(byte) timingHeartRateInterval});
        } else if (type == 0x02 && feature == 0x0F && payload.length >= 2) {
            int day = payload[0];
            int packet = payload[1];
            if (packet < 0 || packet > 3) {
                return;
            }
            int[] rates = timingHeartRates.get(day);
            byte[] answer = new byte[2 + RATES_PER_PACKET];
            answer[0] = (byte) day;
            answer[1] = (byte) packet;
            for (int i = 0; i < RATES_PER_PACKET && rates != null; i++) {
                int slot = packet * RATES_PER_PACKET + i;
                answer[2 + i] = (byte) (slot < rates.length ? rates[slot] : 0);
            }
            send(0x02, 0x0F, answer);
        } else if (type == 0x03 && feature == 0x03) {
            send(0x03, 0x03, firmwareVersion.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One frame to the app on the notify characteristic, in notifications of at most MAX_NOTIFY bytes. */
    private void send(int type, int feature, byte[] payload) {
        int length = 6 + payload.length;
        byte[] frame = new byte[length];
        frame[0] = (byte) 0xFD;
        frame[1] = (byte) 0xDA;
        frame[2] = (byte) ((length >> 8) & 0x01);
        frame[3] = (byte) length;
        frame[4] = (byte) type;
        frame[5] = (byte) feature;
        System.arraycopy(payload, 0, frame, 6, payload.length);
        for (int offset = 0; offset < length; offset += MAX_NOTIFY) {
            notifyValue(Arrays.copyOfRange(frame, offset, Math.min(length, offset + MAX_NOTIFY)));
        }
    }

    private static byte[] le3(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16)};
    }
}
