// Stand-in watch of the MelriTec (FC) family: plays the watch at the other end of the GATT link that
// the FC connector opens through RxAndroidBle (service 000001ff-3c17-d293-8e48-14fe2e4da212; the app
// writes to 0000ff03 and hears 0000ff02). It speaks the FC link's frames as the app's
// packet.FrameBuilder / PacketAssembler / PacketBatch read them: an 8-byte header (0xAB, flags
// (0x10 an ack, 0x20 a refusal), payload length (2), CRC-16/CCITT of the payload (2), sequence (2))
// and the payload [type, 0, command, length (2), data]; it acks every data frame the app writes and
// sends its own frames in 20-byte notifications (MTU 23), a moment after the request (as a
// watch answers: the acks at once, the replies from the watch's own thread 20 ms later). It keeps what the app sets (the auth id it
// was bound to, the clock, the config values by key) and answers from the data it holds: the login
// (3/19 -> 3/20, 0 when the id is the bound one, else 1) and the bind (3/17 -> 3/18, 0, or 2 when the
// wearer does not confirm it: acceptsBind), the version query (2/0x12 -> 2/0x12 with its version record's
// characters: version), the stats request (2/0x50), the alarm list (2/3 -> 2/4, five bytes an alarm), config writes (1/key, echoed
// without a body) and the sync of a data type (5/1 -> 5/7, its records as 5/48 chunks, 5/8 with
// their total length): the step history (type 1) in blocks of an 8-byte header (record count (2),
// start time (4, as codec.PacketFactory encodes it), interval in minutes (2)) and records of steps,
// distance (m) and calories (cal), two bytes each (the watch reports no large-count feature).
// Every other data type has no records. The day summary (5/0x21 -> 5/0x22) adds up today's steps. It keeps
// the files the app pushes (type 6, in the app's own layout: start, pieces, end, each answered in kind).
// Replies to anything else are the ack alone.
// The host's Bluetooth shadows join it to a connection: hand it the new BluetoothGatt and the app's
// callback, offer service() as discoverable, and let the link use the callback that callback() returns.
package standin.watch;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MelriTecWatch extends GattWatch {

    public static final UUID SERVICE = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212");
    public static final UUID NOTIFY = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
    private static final int NOTIFY_SIZE = 20;

    /** One step record the watch holds: its time, steps, distance (m) and calories (cal). */
    public static class StepRecord {
        public final long timeMillis;
        public final int steps;
        public final int distance;
        public final int calories;

        public StepRecord(long timeMillis, int steps, int distance, int calories) {
            this.timeMillis = timeMillis;
            this.steps = steps;
            this.distance = distance;
            this.calories = calories;
        }
    }

    /** The step history a run sets; the whole history is sent when the app syncs type 1. */
    public final List<StepRecord> stepHistory = new CopyOnWriteArrayList<>();

    /** The id the watch is bound to (a bind sets it); a login with another id is refused. */
    public volatile String boundId;
    /** Whether the wearer confirms a bind on the watch; a bind not confirmed is refused (code 2). */
    public volatile boolean acceptsBind = true;
    /**
     * The version record the watch reports (fixed-width fields: the platform code in characters 0..5,
     * the firmware version in 24..27, as wristband.WristbandVersion reads them).
     */
    public volatile String version = "00043A0000000000000000000103000000000000";
    /** The day's average heart rate the watch measured (a run sets it); part of the day summary. */
    public volatile int averageHeartRate;
    /** Clock as the app last set it: year, month, day, hour, minute, second; null until set. */
    public volatile int[] clock;
    /** Config values as the app wrote them, by config key. */
    public final Map<Integer, byte[]> config = new ConcurrentHashMap<>();
    /** The data types the app asked to sync, in order. */
    public final List<Integer> syncRequests = new CopyOnWriteArrayList<>();
    /** Each request the app sent, as "type/command". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private byte[] pending = new byte[0];
    private int sequence;
    private final ScheduledExecutorService replies = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "MelriTecWatch");
        thread.setDaemon(true);
        return thread;
    });

    public MelriTecWatch() {
        super(SERVICE, WRITE, NOTIFY);
    }

    /** Takes one write of the app; each whole frame in what came so far is handled. */
    @Override
    protected synchronized void received(byte[] piece) {
        byte[] buffer = Arrays.copyOf(pending, pending.length + piece.length);
        System.arraycopy(piece, 0, buffer, pending.length, piece.length);
        while (buffer.length >= 8) {
            if (buffer[0] != (byte) 0xAB) {
                buffer = new byte[0];
                break;
            }
            int length = ((buffer[2] & 0xFF) << 8) | (buffer[3] & 0xFF);
            if (buffer.length < 8 + length) {
                break;
            }
            byte[] frame = Arrays.copyOf(buffer, 8 + length);
            buffer = Arrays.copyOfRange(buffer, 8 + length, buffer.length);
            int frameSequence = ((frame[6] & 0xFF) << 8) | (frame[7] & 0xFF);
            if ((frame[1] & 0x10) != 0) {
                continue; // the app's ack of a frame the watch sent
            }
            byte[] payload = Arrays.copyOfRange(frame, 8, frame.length);
            int crc = ((frame[4] & 0xFF) << 8) | (frame[5] & 0xFF);
            boolean good = crc16(payload) == crc;
            notifyBytes(header(good ? 0x10 : 0x30, 0, crc16(new byte[0]), frameSequence));
            if (good && payload.length >= 5) {
                int dataLength = ((payload[3] & 0xFF) << 8) | (payload[4] & 0xFF);
                byte[] data = Arrays.copyOfRange(payload, 5, Math.min(payload.length, 5 + dataLength));
                handle(payload[0] & 0xFF, payload[2] & 0xFF, data);
            }
        }
        pending = buffer;
    }

    private void handle(int type, int command, byte[] data) {
        requests.add(type + "/" + command);
        if (type == 3 && (command == 19 || command == 17)) {
            String id = authId(data);
            if (command == 17) {
                if (acceptsBind) {
                    boundId = id;
                }
                send(3, 18, new byte[]{(byte) (acceptsBind ? 0 : 2)});
            } else {
                send(3, 20, new byte[]{(byte) (id.equals(boundId) ? 0 : 1)});
            }
        } else if (type == 2 && command == 0x12) {
            send(2, 0x12, version.getBytes(StandardCharsets.US_ASCII));
        } else if (type == 2 && command == 0x50) {
            send(2, 0x50, new byte[0]);
        } else if (type == 2 && command == 1 && data.length >= 4) {
            clock = decodeTime(data);
        } else if (type == 2 && command == 3) {
            send(2, 4, new byte[0]);
        } else if (type == 1) {
            config.put(command, data);
            send(1, command, new byte[0]);
        } else if (type == 5 && command == 0x21) {
            send(5, 0x22, daySummary());
        } else if (type == 6 && command >= 1 && command <= 3) {
            receiveFile(command, data);
            send(6, command, new byte[0]);
        } else if (type == 5 && command == 1 && data.length >= 1) {
            int dataType = data[0] & 0xFF;
            syncRequests.add(dataType);
            byte[] records = records(dataType);
            send(5, 7, new byte[0]);
            for (int offset = 0; offset < records.length; offset += 64) {
                send(5, 48, Arrays.copyOfRange(records, offset, Math.min(records.length, offset + 64)));
            }
            send(5, 8, new byte[]{(byte) (records.length >>> 24), (byte) (records.length >>> 16),
                    (byte) (records.length >>> 8), (byte) records.length});
        }
    }

    /** The files the app pushed (dials, sport modes), by name, each kept once it ended whole. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private String fileName;
    private int fileSize;
    private ByteArrayOutputStream fileData;

    /**
     * A file push in the app's layout (DeviceController.sendDialFile): 6/1 starts it (size, 4 bytes
     * high first, then the name), 6/2 carries the pieces in order, 6/3 ends it.
     */
    private void receiveFile(int command, byte[] data) {
        if (command == 1 && data.length >= 4) {
            fileSize = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
            fileName = new String(data, 4, data.length - 4, StandardCharsets.UTF_8);
            fileData = new ByteArrayOutputStream();
        } else if (command == 2 && fileData != null) {
            fileData.write(data, 0, data.length);
        } else if (command == 3 && fileData != null) {
            if (fileData.size() == fileSize) {
                files.put(fileName, fileData.toByteArray());
            }
            fileData = null;
        }
    }

    /** The records the watch holds for a sync data type (only steps, type 1, are held). */
    private byte[] records(int dataType) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (dataType == 1) {
            for (StepRecord record : stepHistory) {
                out.write(0);
                out.write(1);
                byte[] time = encodeTime(record.timeMillis);
                out.write(time, 0, 4);
                out.write(0);
                out.write(60);
                writeShort(out, record.steps);
                writeShort(out, record.distance);
                writeShort(out, record.calories);
            }
        }
        return out.toByteArray();
    }

    /**
     * Today's totals: steps, distance (m), calories (cal), active and sleep minutes and the average
     * heart rate (4 bytes each), the average, low and high pressure (2 bytes each), oxygen and its
     * reading (1 byte each); the watch adds up today's step records and measures nothing else.
     */
    private byte[] daySummary() {
        Calendar now = new GregorianCalendar();
        Calendar day = new GregorianCalendar();
        int steps = 0;
        int distance = 0;
        int calories = 0;
        for (StepRecord record : stepHistory) {
            day.setTimeInMillis(record.timeMillis);
            if (day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                steps += record.steps;
                distance += record.distance;
                calories += record.calories;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int value : new int[]{steps, distance, calories, 0, 0, averageHeartRate}) {
            writeShort(out, value >>> 16);
            writeShort(out, value);
        }
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, 0);
        out.write(0);
        out.write(0);
        return out.toByteArray();
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value >>> 8);
        out.write(value);
    }

    private static String authId(byte[] data) {
        if (data.length < 1) {
            return "";
        }
        int length = Math.min(data[0] & 0xFF, data.length - 1);
        return new String(data, 1, length, StandardCharsets.UTF_8);
    }

    /** Sends one packet as a data frame (20 ms later, after what was sent before). */
    private void send(int type, int command, byte[] data) {
        replies.schedule(() -> sendNow(type, command, data), 20, TimeUnit.MILLISECONDS);
    }

    /** Sends one packet as a data frame, in notifications of at most 20 bytes. */
    private synchronized void sendNow(int type, int command, byte[] data) {
        byte[] payload = new byte[5 + data.length];
        payload[0] = (byte) type;
        payload[2] = (byte) command;
        payload[3] = (byte) (data.length >> 8);
        payload[4] = (byte) data.length;
        System.arraycopy(data, 0, payload, 5, data.length);
        byte[] head = header(0, payload.length, crc16(payload), sequence++ & 0xFFFF);
        byte[] frame = Arrays.copyOf(head, head.length + payload.length);
        System.arraycopy(payload, 0, frame, head.length, payload.length);
        for (int offset = 0; offset < frame.length; offset += NOTIFY_SIZE) {
            notifyBytes(Arrays.copyOfRange(frame, offset, Math.min(frame.length, offset + NOTIFY_SIZE)));
        }
    }

    private static byte[] header(int flags, int length, int crc, int frameSequence) {
        return new byte[]{(byte) 0xAB, (byte) flags, (byte) (length >> 8), (byte) length,
                (byte) (crc >> 8), (byte) crc, (byte) (frameSequence >> 8), (byte) frameSequence};
    }

    private void notifyBytes(byte[] bytes) {
        app.onCharacteristicChanged(gatt, notifyCharacteristic, bytes);
    }

    private static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /** A time as the watch's packets carry it: 6 bits year - 2000, month, day, hour, minute, second. */
    private static byte[] encodeTime(long timeMillis) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeMillis);
        int word = ((calendar.get(Calendar.YEAR) - 2000) & 0x3F) << 26
                | ((calendar.get(Calendar.MONTH) + 1) & 0x0F) << 22
                | (calendar.get(Calendar.DAY_OF_MONTH) & 0x1F) << 17
                | (calendar.get(Calendar.HOUR_OF_DAY) & 0x1F) << 12
                | (calendar.get(Calendar.MINUTE) & 0x3F) << 6
                | (calendar.get(Calendar.SECOND) & 0x3F);
        return new byte[]{(byte) (word >>> 24), (byte) (word >>> 16), (byte) (word >>> 8), (byte) word};
    }

    private static int[] decodeTime(byte[] data) {
        int word = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
        return new int[]{2000 + ((word >>> 26) & 0x3F), (word >>> 22) & 0x0F, (word >>> 17) & 0x1F,
                (word >>> 12) & 0x1F, (word >>> 6) & 0x3F, word & 0x3F};
    }
}
