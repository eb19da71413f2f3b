// Stand-in watch of the ZH family: plays the watch behind ControlBleTools (com.zhapp stand-in) through
// the BluetoothKit link (com.inuker stand-in) for runs and tests. It keeps its binding (the user id
// the app bound it to, and whether the user confirms a new binding on the watch), records every frame
// the app writes with the settings, alarms, world clocks, notifications and weather it was sent, and
// answers the commands that ask for something in the layouts ControlBleTools parses ([command, value...]).
package standin.watch;


import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ZhWatch extends KitWatch {

    /** User id the watch is bound to; null when unbound. */
    public String boundUserId;
    /** Whether the user confirms a bind request on the watch. */
    public boolean confirmBind = true;
    /** Confirmed on the watch but not yet told the app's user id. */
    public boolean bindConfirmed;

    /** Alarms as last sent: id, enabled, hour, minute, weekday bits (Monday bit 0), name. */
    public final List<Object[]> alarms = new ArrayList<>();
    /** World clocks by time zone as last sent: city index, daylight-saving offset, raw offset, shown
     * on the face, place, zone id. */
    public final List<Object[]> worldClockZones = new ArrayList<>();
    /** World clocks as last sent: offset, city name. */
    public final List<Object[]> worldClocks = new ArrayList<>();

    /** A sport record the watch holds: times in ms and s, paces in s/km, points as {steps, metres, kcal}. */
    public static class SportRecord {
        public int type;
        public long startMillis;
        public int durationSeconds;
        public int maxHeart;
        public int minHeart;
        public int avgHeart;
        public int fastPace;
        public int slowPace;
        public int avgPace;
        public final List<int[]> points = new ArrayList<>();
    }

    /** Settings as last written by the app: clock (ms since 1970, null until set), 12-hour format,
     * distance and temperature units; and the phone events it sent (find-watch count, last call
     * state and camera state, -1 until sent). */
    public Long clockMillis;
    public boolean twelveHour;
    public int distanceUnit;
    public int temperatureUnit;
    public int findWearCount;
    public int callState = -1;
    public int cameraState = -1;

    /** Today's values a run sets, pushed while the app has real-time data on. */
    public int steps;
    public int distanceMeters;
    public int calories;
    public int heartRate;
    public int spo2;
    public int stress;
    public boolean realTimeOn;

    /** Pushes today's values now, as the watch does when they change (only while real-time is on). */
    public void pushRealTime() {
        if (!realTimeOn) {
            return;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(0x51);
        number(out, steps, 4);
        number(out, distanceMeters, 4);
        number(out, calories, 2);
        out.write(heartRate);
        out.write(spo2);
        out.write(stress);
        notifyApp(out.toByteArray());
    }

    /** A day of history the watch holds: date (yyyy-MM-dd), per hour steps, metres and kcal, sleep
     * minutes by stage with its segments as {stage, minutes}, and heart rate every five minutes from
     * heartStartMillis. */
    public static class DayHistory {
        public String date;
        public final int[] steps = new int[24];
        public final int[] metres = new int[24];
        public final int[] kcal = new int[24];
        public int lightSleep;
        public int deepSleep;
        public int remSleep;
        public int awake;
        public final List<int[]> sleepSegments = new ArrayList<>();
        public long heartStartMillis;
        public final List<Integer> heartRates = new ArrayList<>();
    }

    /** Days of history a run sets; all are sent when the app asks for its daily data. */
    public final List<DayHistory> history = new ArrayList<>();

    /** Sport records a run sets; all are sent when the app asks for them. */
    public final List<SportRecord> sportRecords = new ArrayList<>();

    /** The AGPS file the app pushed last (the 0x33 pieces joined in order). */
    public final java.io.ByteArrayOutputStream agpsData = new java.io.ByteArrayOutputStream();

    /** What the watch reports about itself: battery level, charging state and its info texts. */
    public int battery = 100;
    public int charging;
    /** Its address as it reports it; empty: the address the app's link opened it at, as a watch's own. */
    public String mac = "";
    public String equipmentNumber = "";
    public String firmwareVersion = "";

    /** Settings the watch keeps (do-not-disturb, heart-rate monitor, raise-to-wake, cycle,
     * reminders, classic Bluetooth, continuous heart rate, weather switch, language, user info),
     * each as the frame it was last written in, by its command; answered when the app asks. */
    public final java.util.Map<Integer, byte[]> settings = new java.util.HashMap<>();

    /** Notifications as received: system ones {"system", type, three texts}, app ones {"app", id,
     * package, title, text, ticker}. */
    public final List<String[]> notifications = new ArrayList<>();

    /** Weather as last sent: the city, the days as {now, low, high, weather id} and the hours as
     * {now, humidity, weather id}. */
    public String weatherCity;
    public final List<int[]> weatherDays = new ArrayList<>();
    public final List<int[]> weatherHours = new ArrayList<>();

    /** Free room for watch faces in bytes; a larger face is refused with LOW_STORAGE (3). The
     * announced face (size, id) is kept until the next one. */
    public long freeFaceBytes = 4L * 1024 * 1024;
    public int faceSize = -1;
    public String faceId;

    /** The setting last written with this command, or null. */
    public byte[] setting(int command) {
        return settings.get(command);
    }

    /** Tells the app how a watch-face installation ended (0 installed, 1 failed, 2 not verified). */
    public void reportWatchFaceInstall(int code) {
        notifyApp(new byte[]{0x30, (byte) code});
    }

    @Override
    protected void answer(byte[] frame) {
        if (frame == null || frame.length == 0) {
            return;
        }
        int[] at = {1};
        switch (frame[0] & 0xff) {
            case 0x01:
                notifyApp(new byte[]{0x01, (byte) (boundUserId != null ? 1 : 0)});
                break;
            case 0x02: {
                String userId = text(frame, at);
                notifyApp(new byte[]{0x02, (byte) (boundUserId != null && boundUserId.equals(userId) ? 0 : 1)});
                break;
            }
            case 0x03:
                bindConfirmed = confirmBind;
                notifyApp(new byte[]{0x03, (byte) (confirmBind ? 1 : 0)});
                break;
            case 0x04:
                boundUserId = null;
                bindConfirmed = false;
                notifyApp(new byte[]{0x04, 0});
                break;
            case 0x05:
                if (bindConfirmed) {
                    boundUserId = text(frame, at);
                    bindConfirmed = false;
                }
                break;
            case 0x10: {
                long millis = 0;
                for (int i = 7; i >= 0; i--) {
                    millis = (millis << 8) | (frame[1 + i] & 0xff);
                }
                clockMillis = millis;
                twelveHour = frame[9] == 1;
                break;
            }
            case 0x11:
                twelveHour = frame[1] == 1;
                break;
            case 0x12:
                distanceUnit = frame[1] & 0xff;
                break;
            case 0x13:
                temperatureUnit = frame[1] & 0xff;
                break;
            case 0x14:
                findWearCount++;
                break;
            case 0x15:
                callState = frame[1] & 0xff;
                break;
            case 0x16:
                cameraState = frame[1] & 0xff;
                break;
            case 0x50:
                realTimeOn = frame.length > 1 && frame[1] == 1;
                pushRealTime();
                break;
            case 0x40:
                for (SportRecord r : sportRecords) {
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    out.write(0x41);
                    out.write(r.type);
                    number(out, r.startMillis, 8);
                    number(out, r.durationSeconds, 4);
                    out.write(r.maxHeart);
                    out.write(r.minHeart);
                    out.write(r.avgHeart);
                    number(out, r.fastPace, 2);
                    number(out, r.slowPace, 2);
                    number(out, r.avgPace, 2);
                    out.write(r.points.size());
                    for (int[] p : r.points) {
                        number(out, p[0], 2);
                        number(out, p[1], 2);
                        number(out, p[2], 2);
                    }
                    notifyApp(out.toByteArray());
                }
                break;
            case 0x21: {
                alarms.clear();
                int n = frame[at[0]++] & 0xff;
                for (int i = 0; i < n; i++) {
                    int id = frame[at[0]++] & 0xff;
                    int enabled = frame[at[0]++];
                    int hour = frame[at[0]++];
                    int minute = frame[at[0]++];
                    int days = frame[at[0]++] & 0xff;
                    alarms.add(new Object[]{id, enabled == 1, hour, minute, days, text(frame, at)});
                }
                break;
            }
            case 0x22: {
                worldClocks.clear();
                int n = frame[at[0]++] & 0xff;
                for (int i = 0; i < n; i++) {
                    int offset = frame[at[0]++];
                    worldClocks.add(new Object[]{offset, text(frame, at)});
                }
                break;
            }
            case 0x23: {
                worldClockZones.clear();
                int n = frame[at[0]++] & 0xff;
                for (int i = 0; i < n; i++) {
                    int city = (frame[at[0]] & 0xff) | (frame[at[0] + 1] & 0xff) << 8;
                    int dst = frame[at[0] + 2];
                    int raw = (short) ((frame[at[0] + 3] & 0xff) | (frame[at[0] + 4] & 0xff) << 8);
                    boolean shown = frame[at[0] + 5] == 1;
                    int place = frame[at[0] + 6] & 0xff;
                    at[0] += 7;
                    worldClockZones.add(new Object[]{city, dst, raw, shown, place, text(frame, at)});
                }
                break;
            }
            case 0x42: {
                int total = Math.min(history.size(), 255);
                for (int d = 0; d < total; d++) {
                    DayHistory day = history.get(d);
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    out.write(0x42);
                    text(out, day.date + " 00:00:00");
                    for (int h = 0; h < 24; h++) {
                        number(out, day.steps[h], 2);
                        number(out, day.metres[h], 2);
                        number(out, day.kcal[h], 2);
                    }
                    notifyApp(out.toByteArray());
                    out = new java.io.ByteArrayOutputStream();
                    out.write(0x43);
                    text(out, day.date);
                    number(out, day.lightSleep, 2);
                    number(out, day.deepSleep, 2);
                    number(out, day.remSleep, 2);
                    number(out, day.awake, 2);
                    out.write(Math.min(day.sleepSegments.size(), 255));
                    for (int i = 0; i < Math.min(day.sleepSegments.size(), 255); i++) {
                        out.write(day.sleepSegments.get(i)[0]);
                        number(out, day.sleepSegments.get(i)[1], 2);
                    }
                    notifyApp(out.toByteArray());
                    if (!day.heartRates.isEmpty()) {
                        out = new java.io.ByteArrayOutputStream();
                        out.write(0x44);
                        number(out, day.heartStartMillis, 8);
                        int n = Math.min(day.heartRates.size(), 255);
                        out.write(n);
                        for (int i = 0; i < n; i++) {
                            out.write(day.heartRates.get(i));
                        }
                        notifyApp(out.toByteArray());
                    }
                    notifyApp(new byte[]{0x45, (byte) (d + 1), (byte) total});
                }
                break;
            }
            case 0x60:
                notifyApp(new byte[]{0x60, (byte) battery, (byte) charging});
                break;
            case 0x61: {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                out.write(0x61);
                text(out, mac.isEmpty() ? address : mac);
                text(out, equipmentNumber);
                text(out, firmwareVersion);
                notifyApp(out.toByteArray());
                break;
            }
            case 0x70:
                notifications.add(new String[]{"system", String.valueOf(frame[at[0]++] & 0xff),
                        text(frame, at), text(frame, at), text(frame, at)});
                break;
            case 0x71:
                notifications.add(new String[]{"app", text(frame, at), text(frame, at), text(frame, at),
                        text(frame, at), text(frame, at)});
                break;
            case 0x72: {
                at[0] = 8;
                weatherCity = text(frame, at);
                text(frame, at);
                weatherDays.clear();
                int n = frame[at[0]++] & 0xff;
                for (int i = 0; i < n; i++) {
                    int now = frame[at[0]];
                    int low = frame[at[0] + 1];
                    int high = frame[at[0] + 2];
                    int id = (frame[at[0] + 3] & 0xff) | (frame[at[0] + 4] & 0xff) << 8;
                    at[0] += 12;
                    text(frame, at);
                    text(frame, at);
                    text(frame, at);
                    weatherDays.add(new int[]{now, low, high, id});
                }
                break;
            }
            case 0x73: {
                at[0] = 8;
                weatherHours.clear();
                int n = frame[at[0]++] & 0xff;
                for (int i = 0; i < n; i++) {
                    int now = frame[at[0]];
                    int humidity = frame[at[0] + 1] & 0xff;
                    int id = (frame[at[0] + 2] & 0xff) | (frame[at[0] + 3] & 0xff) << 8;
                    at[0] += 8;
                    weatherHours.add(new int[]{now, humidity, id});
                }
                break;
            }
            case 0x33: {
                // AGPS piece: its number and the piece count (two bytes each, low byte first),
                // then the piece's bytes; piece 0 starts a new file.
                if (frame.length >= 5) {
                    int piece = (frame[1] & 0xff) | (frame[2] & 0xff) << 8;
                    if (piece == 0) {
                        agpsData.reset();
                    }
                    agpsData.write(frame, 5, frame.length - 5);
                }
                break;
            }
            case 0x31: {
                long size = 0;
                for (int i = 3; i >= 0; i--) {
                    size = (size << 8) | (frame[1 + i] & 0xff);
                }
                at[0] = 6;
                faceSize = (int) size;
                faceId = text(frame, at);
                notifyApp(new byte[]{0x31, (byte) (size > freeFaceBytes ? 3 : 0)});
                break;
            }
            default: {
                int command = frame[0] & 0xff;
                if (command >= 0x62 && command <= 0x6C) {
                    settings.put(command, frame.clone());
                } else if (command >= 0xE2 && command <= 0xEC) {
                    byte[] held = settings.get(command & 0x7f);
                    if (held != null) {
                        notifyApp(held.clone());
                    }
                }
                break;
            }
        }
    }

    private static void text(java.io.ByteArrayOutputStream out, String value) {
        byte[] bytes = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        int n = Math.min(bytes.length, 255);
        out.write(n);
        out.write(bytes, 0, n);
    }

    /** A number, low byte first. */
    private static void number(java.io.ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >> (8 * i)) & 0xff);
        }
    }

    /** A length-prefixed UTF-8 text at at[0]; moves at[0] past it. */
    private static String text(byte[] frame, int[] at) {
        if (at[0] >= frame.length) {
            return "";
        }
        int n = Math.min(frame[at[0]++] & 0xff, frame.length - at[0]);
        String s = new String(frame, at[0], n, StandardCharsets.UTF_8);
        at[0] += n;
        return s;
    }

    /** The user starts (or stops) "find my phone" on the watch: [0x17, 0 start / 1 stop]. */
    public void askFindPhone(boolean start) {
        notifyApp(new byte[]{0x17, (byte) (start ? 0 : 1)});
    }
}
