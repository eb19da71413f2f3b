/*
 * Turns raw byte frames from a watch-type device into app-level values and hands each result to a
 * callback. assemblePacket strips an 8-byte header, collects split frames until the declared
 * length arrives, and checks the payload checksum. dispatchCommand then routes the payload by its
 * main command (byte 0) and response byte (byte 2) into maps, arrays, lists and beans passed to
 * UnbindTimeoutTask.dispatch. Records that span frames are carried across calls by
 * splitCompleteData, the text-reminder case and the track fields, so one instance must see packets
 * in arrival order. The first firmware-version response starts checkAuthorization, which uses a
 * license cached in SharedPreferences or calls requestAuthorization over the network.
 */
package app.bluetooth.transport;

import app.device.TaskRunner;
import app.credential.AuthResultCallback;
import app.handler.DateUtils;
import app.util4.ConstantValueFactory;
import app.bluetooth3.CommandReceiver;
import app.bluetooth3.ContactSettings;
import uf.ByteUtils;
import logging.DebugLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.obvelio.fundo.q_2;
import com.google.gson.Gson;
import com.dradanor.orunningplus.manager.UnbindTimeoutTask;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.bluetooth.model.LatLonBean;
import app.bluetooth.model.LatLonPoint;
import app.bluetooth.model.LicenseBean;
import app.bluetooth.model.PointBean;
import app.bluetooth.model.RemindBean2;
import app.bluetooth.model.RemindTextBean2;
import app.bluetooth.model.ReturnCustomDialInfo;
import app.bluetooth.model.ReturnDial;
import app.bluetooth.model.ReturnDialSize;
import app.bluetooth.model.ReturnDialStateInfo;
import app.bluetooth.model.SporadicNaps;
import app.bluetooth.model.SporadicNapsBean;
import app.bluetooth.model.SportPushBean2;
import app.bluetooth.model.StudyPreferenceHolder;
import app.bluetooth.model.TrackBean;
import app.bluetooth.model.TriathlonBean;

public final class WatchProtocolHandler {

    /**
     * Shared by every instance in the process. dispatchCommand flips it with compareAndSet, so
     * only the first qualifying version response since the class was loaded starts
     * checkAuthorization. No shown code sets it back to false.
     */
    public static final AtomicBoolean sFirstVersionReported = new AtomicBoolean(false);

    // 数据分包用的全局变量
    public byte[] pendingPacket;
    /**
     * Checksum read big-endian from header bytes 4 and 5 of the frame's first packet. Once the
     * frame is whole it is compared with the sum or xor checksum of the payload.
     */
    public int expectedCrc;
    /**
     * Full frame size: 8 header bytes plus the big-endian payload length in header bytes 2 and 3,
     * so 0x01 0x04 there gives 260 + 8 = 268. A non-zero value means a split frame is being
     * collected. It goes back to 0 whenever a frame is checked, whether or not the checksum
     * matches.
     */
    public int expectedLength;

    public Context context = null;
    /**
     * Replaced with a new map by the battery response (main command 4, response 65) and by the
     * live step response (-84). It holds only whichever of the two arrived last; the other's keys
     * are gone.
     */
    public HashMap batteryData = null;
    /**
     * Cursor shared by parseTriathlonDataInternal and parseSportDetail. It must point at the byte
     * just before a record. Each parser reads relative to it and leaves it on the last byte
     * consumed, so consecutive records can be parsed by calling again without resetting it.
     */
    public int readOffset = 0;
    public byte[] cachedData = null;
    /**
     * Tail bytes that did not fill a whole record in splitCompleteData, kept for the next frame of
     * the command stored in incompleteCommand. There is a single slot for all commands.
     */
    public byte[] incompleteData = null;
    public int incompleteCommand = 0;
    public int pendingFlag = 0;
    /**
     * Output of the two sport-detail parsers. Each call overwrites the same keys, so a caller must
     * read or replace the map between records it wants kept apart.
     */
    public HashMap resultMap = new HashMap<>();
    /**
     * Holds the payload (past the 5-byte head) of the latest text-reminder frame whose frameFlag
     * was non-zero. It waits there to be joined with a frameFlag-0 frame and is cleared once
     * reminders are dispatched.
     */
    public byte[] textRemindBuffer = null;
    /**
     * Joined text-reminder bytes being parsed. It stays non-null after the parse loop only if no
     * record was dispatched, and that is how the six-byte single-record case is detected.
     */
    public byte[] textRemindMerged = null;
    /**
     * Bit 6 of header byte 1 from the last frame start seen by assemblePacket. The text-reminder
     * response parses only when this is 0 and buffers otherwise.
     */
    public int frameFlag = 0;
    /**
     * Copy of frameFlag, taken only for frame starts whose bytes 10 and 13 are 4 and 1. Those are
     * payload bytes 2 and 5, because the header is 8 bytes long.
     */
    public int nextFlag = 0;
    /**
     * Track-transfer state. All three are reset together when a track list response (main -95,
     * response 2) arrives; trackBuffer is grown by appendBuffer under lock.
     */
    public boolean[] trackFlags = new boolean[2];
    public HashMap trackInfoMap = new HashMap<>();
    public byte[] trackBuffer = null;

    // 授权相关变量
    public String appPackageName = "";
    public String appVersion = "";
    /**
     * MAC passed to the authorization check. The version response only starts that check while
     * this is non-empty.
     */
    public String deviceMac = "";
    /**
     * Starts true. In this class it is assigned only in checkAuthorization: copied from a cached
     * license's SDK status, or set to true when offline with no cached license.
     */
    public boolean authNeeded = true;
    /**
     * Per-instance guard so one handler starts at most one authorization check. It works in
     * addition to the process-wide sFirstVersionReported.
     */
    public boolean bindReported = false;
    /**
     * Monitor for appendBuffer's update of trackBuffer. Every other field is read and written
     * without it.
     */
    public final Object lock = new Object();

    public final int sentinel;
    /**
     * True while no split frame is pending. A packet starting with -70 opens a new frame only in
     * this state. While it is false, every packet, even one starting with -70, is appended to
     * pendingPacket.
     */
    public boolean readyForPacket;
    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * runs the constructor. That thread must have a Looper or construction throws.
     */
    public final Handler handler;
    /**
     * Posted again on handler after each packet of a split frame, replacing the earlier post. It
     * therefore runs one second after the latest such packet; completing the frame does not remove
     * it.
     */
    public final TaskRunner timeoutTask;

    /**
     * Sets up an idle reassembly state (no pending frame, readyForPacket true) and binds the
     * timeout runner to this instance. context is used later for SharedPreferences and the
     * connectivity service.
     */
    public WatchProtocolHandler(Context context) {
        sentinel = -1;
        readyForPacket = true;
        handler = new Handler();
        timeoutTask = new TaskRunner(this, 29);
        this.context = context;
    }

    /**
     * Adds a track chunk to handler.trackBuffer while holding handler.lock. The first chunk is
     * kept whole, header included. Each later chunk loses its first 5 bytes, so a 20-byte buffer
     * plus a 30-byte chunk becomes 45 bytes. A later chunk shorter than 5 bytes makes copyOfRange
     * throw.
     */
    public static void appendBuffer(WatchProtocolHandler handler, byte[] data) {
        synchronized (handler.lock) {
            if (handler.trackBuffer == null) {
                // copyOf gives the buffer its own array, so later changes to the caller's chunk do
                // not reach it.
                handler.trackBuffer = Arrays.copyOf(data, data.length);
            } else {
                byte[] tail = Arrays.copyOfRange(data, 5, data.length);
                byte[] merged = new byte[handler.trackBuffer.length + tail.length];
                System.arraycopy(handler.trackBuffer, 0, merged, 0, handler.trackBuffer.length);
                System.arraycopy(tail, 0, merged, handler.trackBuffer.length, tail.length);
                handler.trackBuffer = merged;
            }
        }
    }

    /**
     * Reads a route point frame, returning null when it is shorter than 10 bytes or when the name
     * runs past the end. Bytes 6–9 are the distance, and frames of 10 to 24 bytes stop there with
     * only the distance set. Longer frames add a serial byte (10), an unsigned name length (11),
     * the name from 12, a point count at 12 + name length, and 8-byte coordinate pairs starting at
     * 20 + name length.
     */
    public static PointBean parseRouteData(WatchProtocolHandler handler, byte[] data) {
        if (data.length < 10) {
            return null;
        }

        PointBean bean = new PointBean();
        bean.distance = ByteUtils.toInt(Arrays.copyOfRange(data, 6, 10));

        if (data.length <= 24) {
            return bean;
        }

        // Stored into bean.size as the raw signed byte.
        byte serialNum = data[10];
        int nameLen = data[11] & 255;
        if (data.length < nameLen + 12) {
            return null;
        }

        String name = ByteUtils.bytesToString(Arrays.copyOfRange(data, 12, 12 + nameLen));
        bean.size = serialNum;
        bean.pointNameLength = nameLen;
        bean.pointName = name;

        // Points begin 8 bytes after the name: one count byte at nameLen + 12, then seven bytes
        // not read here. With a 4-byte name, the name spans 12–15, the count is at 16 and the
        // first pair at 24–31.
        int offset = nameLen + 12 + 8;
        // The point list is set only when at least one byte lies past the first pair's start;
        // otherwise PointList is left unassigned.
        if (data.length > offset) {
            // The count is read as a signed byte, so only values 0 to 127 lead to any iterations.
            byte count = data[nameLen + 12];
            ArrayList list = new ArrayList<>();

            // Stops after count pairs or when fewer than 8 bytes remain, whichever comes first.
            for (int i = 0; i < count && data.length >= offset + 8; i++) {
                byte[] lat = Arrays.copyOfRange(data, offset, offset + 4);
                byte[] lng = Arrays.copyOfRange(data, offset + 4, offset + 8);
                double latValue = ByteUtils.toDouble(lat);
                double lngValue = ByteUtils.toDouble(lng);
                DebugLog.info("合成数据长度==：" + latValue + "---" + lngValue);

                // Pairs outside ±90 latitude or ±180 longitude are dropped. offset still moves
                // past them, so the next pair stays aligned.
                if (!(latValue > 90.0) && !(latValue < -90.0) && !(lngValue > 180.0) && !(lngValue < -180.0)) {
                    LatLonBean b = new LatLonBean();
                    b.Lat = latValue;
                    b.Lon = lngValue;
                    list.add(b);
                }
                offset += 8;
            }
            bean.PointList = list;
        }
        return bean;
    }

    /**
     * Reads a track summary frame of at least 32 bytes and returns null for shorter input. The
     * frame holds four 4-byte coordinates, a 16-bit big-endian point count at bytes 22–23, then
     * 8-byte latitude/longitude pairs.
     */
    public static TrackBean parseTrackSummary(WatchProtocolHandler handler, byte[] data) {
        if (data.length < 32) {
            return null;
        }

        // type is used as the start offset of the four coordinates. When byte 6 is 1 or 6, the
        // first coordinate begins at byte 6 itself; otherwise it begins at 7.
        int type = data[6] == 1 || data[6] == 6 ? 6 : 7;
        Double latStart = ByteUtils.toDouble(Arrays.copyOfRange(data, type, type + 4));
        Double lonStart = ByteUtils.toDouble(Arrays.copyOfRange(data, type + 4, type + 8));
        Double latEnd = ByteUtils.toDouble(Arrays.copyOfRange(data, type + 8, type + 12));
        Double lonEnd = ByteUtils.toDouble(Arrays.copyOfRange(data, type + 12, type + 16));

        // Big-endian count, so bytes 0x01 0x02 give 258. It is stored as size even when fewer
        // pairs fit or some are filtered out.
        int count = (data[22] & 255) << 8 | data[23] & 255;
        ArrayList points = new ArrayList<>();
        int offset = 24;

        // A first coordinate above 200 shifts the pair area one byte later, from 24 to 25.
        if (latStart > 200.0 || lonStart > 200.0) {
            offset = 25;
        }

        for (int i = 0; i < count && data.length >= offset + 8; i++) {
            byte[] lat = Arrays.copyOfRange(data, offset, offset + 4);
            byte[] lng = Arrays.copyOfRange(data, offset + 4, offset + 8);
            double latValue = ByteUtils.toDouble(lat);
            double lngValue = ByteUtils.toDouble(lng);

            if (!(latValue > 90.0) && !(latValue < -90.0) && !(lngValue > 180.0) && !(lngValue < -180.0)) {
                LatLonPoint p = new LatLonPoint();
                p.Lat = latValue;
                p.Lon = lngValue;
                points.add(p);
            }
            offset += 8;
        }

        TrackBean bean = new TrackBean();
        bean.maxLat = latStart;
        bean.maxLon = lonStart;
        bean.minLat = latEnd;
        bean.minLon = lonEnd;
        bean.size = count;
        bean.trackList = points;
        return bean;
    }

    /**
     * Stores the license as Gson JSON under key in the private "zd_sdk" preferences file that
     * checkAuthorization reads, replacing any earlier value. apply() writes to disk in the
     * background and reports no failure.
     */
    public static void saveAuthInfo(WatchProtocolHandler handler, String key, LicenseBean bean) {
        SharedPreferences sp = handler.context.getSharedPreferences("zd_sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        DebugLog.info("保存json：" + json);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Parses a dial response frame and returns null for frames under 7 bytes. Byte 5 becomes
     * version and byte 6, read unsigned, becomes id; the id selects the layout after byte 7. Each
     * layout needs its bytes present, and a frame that ends early makes System.arraycopy or an
     * index throw.
     */
    public static ReturnDial parseDialConfig(byte[] data) {
        int offset = 7;
        ReturnDial result = null;

        if (data.length < 7) {
            return result;
        }

        int cmd = data[5] & 255;
        int typeCmd = data[6] & 255;
        result = new ReturnDial();
        result.version = cmd;
        result.id = typeCmd;

        // (byte) 129 is -127, so this branch handles id 129. The custom count is at byte 7, the
        // prefab count at 8, the current count at 9 and the current id at 10–13. Prefab ids and
        // then custom ids follow from byte 14, 4 bytes each, so 3 prefab and 2 custom fill 14–25
        // and 26–33.
        if ((byte) typeCmd == -127) {
            int customCount = data[7] & 255;
            int count = data[8] & 255;
            int current = data[9] & 255;
            byte[] curBuf = new byte[4];
            System.arraycopy(data, 10, curBuf, 0, 4);
            int curId = ByteUtils.toInt(curBuf);
            long[] ids1 = new long[count];
            offset = 14;

            for (int i = 0; i < count; i++) {
                byte[] tmp = new byte[4];
                System.arraycopy(data, offset, tmp, 0, 4);
                offset += 4;
                ids1[i] = ByteUtils.toLong(tmp);
            }

            long[] ids2 = new long[customCount];
            for (int i = 0; i < customCount; i++) {
                byte[] tmp = new byte[4];
                System.arraycopy(data, offset, tmp, 0, 4);
                DebugLog.info("parseDial: 自定义表盘id = " + ByteUtils.toSpacedHex(tmp));
                offset += 4;
                ids2[i] = ByteUtils.toLong(tmp);
            }

            ReturnCustomDialInfo info = new ReturnCustomDialInfo();
            info.customDialCount = customCount;
            info.prefabDialCount = count;
            info.currentDialCount = current;
            info.currentDialId = curId;
            info.customDialList = ids2;
            info.prefabDialList = ids1;
            result.customDialInfo = info;
        }

        // Id 132 ((byte) -124) reads width and height as big-endian 16-bit values, then a format
        // byte. Ids 129 and 132 are exclusive, so offset is still 7 here and the fields sit at
        // bytes 7–8, 9–10 and 11.
        if ((byte) typeCmd == -124) {
            int w = (data[offset] & 255) << 8 | data[offset + 1] & 255;
            int h = (data[offset + 2] & 255) << 8 | data[offset + 3] & 255;
            int fmt = data[offset + 4] & 255;

            ReturnDialSize size = new ReturnDialSize();
            size.width = w;
            size.high = h;
            size.type = fmt;
            result.returnDialSize = size;
        } else if (typeCmd == 0) {
            boolean s1 = data[offset++] == 1;
            boolean s2 = data[offset++] == 1;
            boolean s3 = data[offset++] == 1;

            byte[] idBuf = new byte[4];
            System.arraycopy(data, offset, idBuf, 0, 4);
            int dialId = ByteUtils.toInt(idBuf);

            ReturnDialStateInfo stateInfo = new ReturnDialStateInfo();
            stateInfo.currentDialId = dialId;
            stateInfo.isSupportCustom = s1;
            stateInfo.isSupportDialSwitch = s2;
            stateInfo.isSupportBgSwitch = s3;
            result.dialStateInfo = stateInfo;
        }

        return result;
    }

    /**
     * Feeds one received packet into frame reassembly. It returns the payload (frame minus its
     * 8-byte header) once a whole frame has arrived and its checksum matches, and null otherwise.
     * A frame opens with a packet whose first byte is -70 while readyForPacket is true. If the
     * declared length exceeds that packet, later packets are appended whole until the total equals
     * the declared length exactly. Checksum mismatches are logged and dropped.
     */
    public final byte[] assemblePacket(byte[] packet) {
        if (-70 == packet[0] && this.readyForPacket) {
            if (packet.length > 8) {
                // Header fields used here: byte 1 bit 6 is frameFlag, bytes 2–3 the payload
                // length, bytes 4–5 the checksum, all big-endian. The payload begins at byte 8.
                this.expectedCrc = (packet[4] & 255) << 8 | packet[5] & 255;
                this.expectedLength = 8 + ((packet[2] & 255) << 8 | packet[3] & 255);
                // The shift keeps the sign of byte 1, but masking with 1 leaves only bit 6, so
                // 0x40 and 0xC0 both give 1.
                int frameFlagTemp = packet[1] >> 6 & 1;
                this.frameFlag = frameFlagTemp;
                // Frame bytes 10 and 13 are payload bytes 2 and 5, so this matches response byte 4
                // with first data byte 1. Packets of 13 bytes or fewer skip the check.
                if (packet.length > 13 && (packet[10] & 255) == 4 && (packet[13] & 255) == 1) {
                    androidx.datastore.preferences.protobuf.a_2.D("next== ", frameFlagTemp, "OplayerErrorLog");
                    this.nextFlag = frameFlagTemp;
                }

                androidx.datastore.preferences.protobuf.a_2.D("next = ", frameFlagTemp, "OplayerErrorLog");
                // The caller's array is kept as pendingPacket without copying and the one-second
                // timer is restarted. Nothing is returned until more packets arrive.
                if (this.expectedLength > packet.length) {
                    this.pendingPacket = packet;
                    this.readyForPacket = false;
                    this.handler.removeCallbacks(this.timeoutTask);
                    this.handler.postDelayed(this.timeoutTask, 1000L);
                } else {
                    // A packet longer than the declared length is still accepted, and every byte
                    // past the header counts as payload, extra bytes included.
                    int dataLen = packet.length - 8;
                    byte[] data = new byte[dataLen];
                    System.arraycopy(packet, 8, data, 0, dataLen);
                    int sumCrc;
                    // ConstantValueFactory.count chooses the checksum: 0 selects
                    // ByteUtils.sumChecksum and any other value selects xorChecksum. Both paths of
                    // this method use the same rule.
                    if (ConstantValueFactory.count == 0) {
                        sumCrc = ByteUtils.sumChecksum(data);
                    } else {
                        sumCrc = ByteUtils.xorChecksum(data);
                    }

                    // Cleared before the comparison, so a bad checksum still ends the frame and
                    // the next -70 packet starts fresh.
                    this.expectedLength = 0;
                    if (sumCrc == this.expectedCrc) {
                        return data;
                    }

                    Log.d("OplayerErrorLog", "Single packet verification error");
                }
            }
        } else if (this.expectedLength != 0) {
            // Handles a continuation packet of a split frame. Each one restarts the one-second
            // timer and is appended whole; no header of its own is stripped. Only a total exactly
            // equal to expectedLength completes the frame, and until then null is returned.
            this.handler.removeCallbacks(this.timeoutTask);
            this.handler.postDelayed(this.timeoutTask, 1000L);
            int curLen = this.pendingPacket.length;
            byte[] tmp = new byte[curLen + packet.length];
            System.arraycopy(this.pendingPacket, 0, tmp, 0, curLen);
            this.pendingPacket = tmp;
            System.arraycopy(packet, 0, this.pendingPacket, curLen, packet.length);
            com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("dataValue.length: "), this.pendingPacket.length);
            // Reaching the exact length reopens readyForPacket before the checksum test, so the
            // next frame can start whether or not this one verifies. Example: with expectedLength
            // 268, packets of 180 and 88 bytes complete on the second and yield a 260-byte
            // payload.
            if (this.pendingPacket.length == this.expectedLength) {
                this.readyForPacket = true;
                int dataLen = this.pendingPacket.length - 8;
                byte[] data = new byte[dataLen];
                System.arraycopy(this.pendingPacket, 8, data, 0, dataLen);
                int sumCrc;
                if (ConstantValueFactory.count == 0) {
                    sumCrc = ByteUtils.sumChecksum(data);
                } else {
                    sumCrc = ByteUtils.xorChecksum(data);
                }

                this.expectedLength = 0;
                if (sumCrc == this.expectedCrc) {
                    return data;
                }

                Log.d("OplayerErrorLog", "Multi packet verification error");
            }
        }

        // Also reached for a -70 packet of 8 bytes or fewer, and for any other packet when no
        // frame is pending.
        return null;
    }

    /**
     * Entry point for each received packet. It reassembles the packet, then routes the payload by
     * main command merged[0] and response byte merged[2]. The data bytes from index 5 become maps,
     * arrays, lists or beans, each passed to cb.dispatch with the main and response bytes.
     * Payloads under 5 bytes are dropped, some branches return early or dispatch nothing, and
     * several read fixed indexes past 5, so those branches need a full-length payload.
     */
    public final void dispatchCommand(byte[] data, UnbindTimeoutTask cb) {
        byte[] merged = this.assemblePacket(data);
        if (merged == null || merged.length < 5) {
            return;
        }
        // Response byte at payload index 2. Bytes 1 and 3 are not read here, and byte 4 only in
        // the branches that test merged[4].
        byte rawRspCmd = merged[2];
        // Main command 1 gets its own block first, and afterwards still continues into the chain
        // below.
        if (merged[0] == 1) {
            DebugLog.info("commandParse 接收数据==  " + rawRspCmd + "--" + ByteUtils.toHex(merged));
            // Response -53 reports one state byte at index 5, dispatched as an int.
            if (rawRspCmd == -53) {
                byte agpsState = merged[5];
                DebugLog.info("原数据返回agps状态指令" + (int) agpsState);
                cb.dispatch(merged[0], rawRspCmd, (int) agpsState);
            } else if (rawRspCmd == 19) {
                com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("commandParse 接收数据==1="), merged.length);
                // Needs at least 16 bytes, although the fields used end at index 11.
                if (merged.length > 15) {
                    Object[] versionInfo = new Object[3];
                    // The version name joins bytes 5, 6 and 7 with dots as signed decimals, so a
                    // byte above 127 shows as negative. Byte 8 is sent as it is. Bytes 9–11 become
                    // the numeric version code that checkAuthorization uses as the license key.
                    String versionName = (int) merged[5] + "." + (int) merged[6] + "." + (int) merged[7];
                    versionInfo[0] = versionName;
                    versionInfo[1] = (int) merged[8];
                    int versionCode = ByteUtils.toIntValue(new byte[]{merged[9], merged[10], merged[11]});
                    versionInfo[2] = versionCode;
                    // An authorization check runs at most once. This instance must not have
                    // reported yet, deviceMac must be set, and the static flag must still be
                    // false. bindReported is set before the call, so a failure inside
                    // checkAuthorization leads to no retry.
                    if (!this.bindReported && !this.deviceMac.isEmpty() && sFirstVersionReported.compareAndSet(false, true)) {
                        this.bindReported = true;
                        this.checkAuthorization(versionCode, this.deviceMac, versionName);
                    }

                    cb.dispatch(merged[0], rawRspCmd, versionInfo);
                }
            } else {
                // Every other response under main command 1 is handed to the CommandReceiver
                // singleton and is not dispatched here.
                CommandReceiver.getInstance().handle(merged);
            }
        }

        // Main command 1 has no branch in this chain. After the block above, its payload reaches
        // the response-byte branches that follow the -88 branch, as does every main command
        // without a branch of its own.
        byte mainCmd = merged[0];
        if (mainCmd == -125) {
            DebugLog.info("配对指令返回");
            // Response 1 is reported as Boolean.TRUE. Response 2 carries the pairing identity.
            if (rawRspCmd == 1) {
                DebugLog.info("原数据返回代表不支持配对指令");
                cb.dispatch(merged[0], rawRspCmd, Boolean.TRUE);
            } else if (rawRspCmd == 2) {
                DebugLog.info("commandParse 配对  " + ByteUtils.toHex(merged));
                // The pairing payload is read as hex text, and the offsets below count characters
                // of that text. The first 10 are skipped, the next 12 form uuid and the 12 after
                // that form mac.
                String rawAddr = ByteUtils.toHex(merged);
                DebugLog.info("commandParse 配对  " + rawAddr.length());
                if (rawAddr.length() >= 34) {
                    String byteStr = rawAddr.substring(10);
                    if (byteStr.length() >= 24) {
                        String uuid = byteStr.substring(0, 12);
                        String mac = byteStr.substring(12, 24);
                        // pairValue comes from payload byte 17 when present and is 0 otherwise; it
                        // is dispatched as a signed int.
                        byte pairMode = merged.length > 17 ? merged[17] : (byte) 0;
                        HashMap bindInfo = new HashMap<>();
                        // isNeedBind is true when the 24 characters holding uuid and mac are all
                        // zero.
                        bindInfo.put("isNeedBind", byteStr.startsWith("000000000000000000000000"));
                        bindInfo.put("mac", mac);
                        bindInfo.put("uuid", uuid);
                        bindInfo.put("pairValue", (int) pairMode);
                        cb.dispatch(merged[0], rawRspCmd, bindInfo);
                    } else {
                        DebugLog.warn("数据解析失败，byteStr 长度不足: ".concat(byteStr));
                    }
                } else {
                    DebugLog.warn("数据解析失败，hexStr 长度不足: ".concat(rawAddr));
                }
            } else {
                DebugLog.info("commandParse 配对未知指令  " + ByteUtils.toHex(merged));
            }
        } else if (mainCmd == 4) {
            switch (rawRspCmd) {
                case 65:
                    // Battery level and state are read as signed bytes from indexes 5 and 6. This
                    // map also becomes the batteryData field.
                    this.batteryData = new HashMap<>();
                    this.batteryData.put("DATA_BATTERY", (int) merged[5]);
                    this.batteryData.put("DATA_BATTERY_STATE", (int) merged[6]);
                    cb.dispatch(merged[0], rawRspCmd, this.batteryData);
                    break;
                case 67:
                    // True when byte 5 is 0. A 5-byte payload dispatches nothing.
                    if (merged.length >= 6) {
                        cb.dispatch(mainCmd, rawRspCmd, merged[5] == 0);
                    }
                    break;
                case 97: {
                    byte totalContact = merged[5];
                    DebugLog.warn("联系人总数： contanct = " + (int) totalContact);
                    HashMap contactBack = new HashMap<>();
                    // singleMaximum is optional. When a byte exists at index 6 it is also pushed
                    // into the ContactSettings singleton; without it, only totalContact is sent.
                    if (merged.length > 6) {
                        byte singleMaximum = merged[6];
                        contactBack.put("totalContact", (int) totalContact);
                        contactBack.put("singleMaximum", (int) singleMaximum);
                        ContactSettings.getInstance().setSingleMaximum(singleMaximum);
                        cb.dispatch(merged[0], rawRspCmd, contactBack);
                    } else {
                        contactBack.put("totalContact", (int) totalContact);
                        cb.dispatch(merged[0], rawRspCmd, contactBack);
                    }
                    break;
                }
                case 103: {
                    byte iceControlBack = merged[5];
                    DebugLog.warn("ICE设置响应 " + (int) iceControlBack);
                    cb.dispatch(merged[0], rawRspCmd, (int) iceControlBack);
                    break;
                }
                case 99: {
                    byte syncBack = merged[5];
                    DebugLog.warn("联系人同步响应 " + (int) syncBack);
                    cb.dispatch(merged[0], rawRspCmd, (int) syncBack);
                    break;
                }
                case 100: {
                    com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("输出contactsName="), merged.length);
                    // Contact entry: size at 5, index at 6, name length at 7, number length at 8.
                    // The name bytes follow from 9 with the number right after, both decoded as
                    // UTF-16LE. The lengths are signed bytes, and a negative length or a payload
                    // shorter than 9 + both lengths ends the case without dispatch.
                    if (merged.length > 8) {
                        HashMap contactsBack = new HashMap<>();
                        byte contactsSize = merged[5];
                        byte contactsIndex = merged[6];
                        byte nameLen = merged[7];
                        byte numberLen = merged[8];
                        if (nameLen < 0 || numberLen < 0 || merged.length < nameLen + numberLen + 9) {
                            break;
                        }
                        contactsBack.put("contactsSize", (int) contactsSize);
                        contactsBack.put("contactsIndexes", (int) contactsIndex);
                        byte[] nameArr = new byte[nameLen];
                        byte[] numberArr = new byte[numberLen];
                        DebugLog.info("ICE同步响应" + contactsSize + "---" + contactsIndex + "---" + nameLen + "---"
                                + numberLen + "---");
                        // Example: a name length of 4 and a number length of 6 need 19 bytes; the
                        // name is at 9–12 and the number at 13–18.
                        System.arraycopy(merged, 9, nameArr, 0, nameLen);
                        System.arraycopy(merged, nameLen + 9, numberArr, 0, numberLen);
                        try {
                            contactsBack.put("contactsName", new String(nameArr, "UTF_16LE"));
                        } catch (UnsupportedEncodingException e) {
                            contactsBack.put("contactsName", "");
                            e.printStackTrace();
                        }
                        try {
                            contactsBack.put("contactsNumber", new String(numberArr, "UTF_16LE"));
                        } catch (UnsupportedEncodingException e) {
                            contactsBack.put("contactsName", "");
                            e.printStackTrace();
                        }
                        String contactsName;
                        try {
                            contactsName = new String(nameArr, "UTF_16LE");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            contactsName = null;
                        }
                        DebugLog.info("输出contactsName=" + contactsName + "--" + contactsSize + "---" + contactsIndex
                                + "---" + nameLen + "---" + numberLen + "--" + ByteUtils.toSpacedHex(nameArr) + "--"
                                + MainEventHandler.bytesToUtf8String(nameArr) + "--" + ByteUtils.toSpacedHex(numberArr));
                        cb.dispatch(merged[0], rawRspCmd, contactsBack);
                    }
                    break;
                }
                case 69:
                    com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("是否配对成功 "), merged[5]);
                    cb.dispatch(merged[0], rawRspCmd, merged[5] == 0);
                    break;
                // Camera events 70, 71 and 72 carry no data; a fixed label is dispatched for each.
                case 70:
                    cb.dispatch(mainCmd, rawRspCmd, "open camera");
                    break;
                case 71:
                    cb.dispatch(mainCmd, rawRspCmd, "take Photo");
                    break;
                case 72:
                    cb.dispatch(mainCmd, rawRspCmd, "exit camera");
                    break;
                default:
                    break;
            }
        } else if (mainCmd == 16) {
            // Only response 9 is handled under main command 16. A payload of exactly 5 bytes is
            // logged but not dispatched.
            if (merged[2] == 9) {
                DebugLog.warn("指针归位响应 " + ByteUtils.toSpacedHex(merged) + "--" + merged.length);
                if (merged.length > 5) {
                    byte backBean = merged[5];
                    DebugLog.warn("指针归位响应 " + (int) backBean);
                    cb.dispatch(merged[0], rawRspCmd, (int) backBean);
                }
            }
        } else if (mainCmd == 6) {
            // Message reply: byte 6 is the number length and the number follows. One name-length
            // byte sits at number length + 8, with the name after it, and both are decoded through
            // MainEventHandler.bytesToUtf8String. A negative or out-of-range length returns from
            // the whole method. The result is a one-element list holding a map.
            if (merged[2] == 97) {
                DebugLog.info("短信回复  " + rawRspCmd + "----" + merged[0] + merged[1] + merged[2] + merged[3] + merged[4]
                        + "----" + merged.length);
                ArrayList alarmList = new ArrayList<>();
                if (merged.length > 6) {
                    // Example: a number length of 11 puts the name length at 19 and the name from
                    // 20.
                    int callPhoneNumberLen = merged[6];
                    if (callPhoneNumberLen < 0 || callPhoneNumberLen + 8 >= merged.length) {
                        return;
                    }
                    byte callPhoneNameLen = merged[callPhoneNumberLen + 8];
                    if (callPhoneNameLen < 0 || callPhoneNumberLen + 9 + callPhoneNameLen > merged.length) {
                        return;
                    }
                    byte[] callPhoneNumberArr = new byte[callPhoneNumberLen];
                    byte[] callPhoneNameArr = new byte[callPhoneNameLen];
                    // When ByteUtils.normalizePrefix turns byte 7 into "+", the number is copied
                    // from 8 instead of 7. The name position is the same either way.
                    if (ByteUtils.normalizePrefix("" + (int) merged[7]).equals("+")) {
                        System.arraycopy(merged, 8, callPhoneNumberArr, 0, callPhoneNumberLen);
                    } else {
                        System.arraycopy(merged, 7, callPhoneNumberArr, 0, callPhoneNumberLen);
                    }
                    System.arraycopy(merged, callPhoneNumberLen + 9, callPhoneNameArr, 0, callPhoneNameLen);
                    HashMap messageBack = new HashMap<>();
                    messageBack.put("number", MainEventHandler.bytesToUtf8String(callPhoneNumberArr));
                    messageBack.put("information", MainEventHandler.bytesToUtf8String(callPhoneNameArr));
                    alarmList.add(messageBack);
                    cb.dispatch(merged[0], rawRspCmd, alarmList);
                }
            }
        } else if (mainCmd == 22) {
            DebugLog.info("表盘数据  " + (int) rawRspCmd);
            // Dial responses: response 2 is parsed by parseDialConfig and may dispatch null for
            // short frames. Response 4 sends the last byte unsigned. Response 6 is handled only
            // when the payload is exactly 6 bytes.
            if (rawRspCmd == 2) {
                ReturnDial dialBack = parseDialConfig(merged);
                cb.dispatch(merged[0], rawRspCmd, dialBack);
            } else if (rawRspCmd == 4) {
                int dialIdBack = merged[merged.length - 1] & 255;
                cb.dispatch(merged[0], rawRspCmd, dialIdBack);
            } else if (rawRspCmd == 6 && merged.length == 6) {
                int dialStateBack = merged[5] & 255;
                cb.dispatch(merged[0], rawRspCmd, dialStateBack);
            }
        } else if (mainCmd == 18) {
            DebugLog.info("体温主数据  " + (int) rawRspCmd);
            if (rawRspCmd == 2) {
                if (merged.length > 5) {
                    // Temperature history: year (byte 5 + 2000), month and day, then 4-byte
                    // records from index 9 holding hour, minute, whole degrees and decimal digits;
                    // index 8 is skipped. If fewer than 4 record bytes are present, the method
                    // logs and returns.
                    int year = merged[5] + 2000;
                    byte month = merged[6];
                    byte day = merged[7];
                    int newLen = merged.length - 9;
                    byte[] otherNewArr = new byte[newLen];
                    System.arraycopy(merged, 9, otherNewArr, 0, merged.length - 9);
                    ArrayList tempList = new ArrayList<>();
                    if (newLen < 4) {
                        DebugLog.info("体温不完整  " + otherNewArr);
                        return;
                    }
                    // A trailing group of 1–3 bytes is passed over by the continue below rather
                    // than read past the end.
                    for (int i = 0; i < newLen; i += 4) {
                        int lastIndex = i + 3;
                        // 不足一条完整记录时跳过
                        if (newLen <= lastIndex) {
                            continue;
                        }
                        byte oHour = otherNewArr[i];
                        byte oMinute = otherNewArr[i + 1];
                        StringBuilder rstrBuilder = new StringBuilder().append(year).append("-").append(month)
                                .append("-").append(day);
                        rstrBuilder.append(" ");
                        rstrBuilder.append(oHour);
                        rstrBuilder.append(":");
                        rstrBuilder.append(oMinute);
                        byte oTempInt = otherNewArr[i + 2];
                        byte oTempDecimal = otherNewArr[lastIndex];
                        DebugLog.info("体温数据回调时间  " + rstrBuilder.toString());
                        // The time string is built without zero padding and parsed by DateUtils
                        // with a minute pattern. The record's timestamp is that Date in
                        // milliseconds.
                        Date dateWithOutSeconds = DateUtils.parseDate(rstrBuilder.toString(), "yyyy-MM-dd HH:mm");
                        HashMap tempDataBack = new HashMap<>();
                        tempDataBack.put("timestamp", dateWithOutSeconds.getTime());
                        // The temperature is rebuilt as text. Whole 36 with decimal 5 gives 36.5,
                        // and decimal 12 gives 36.12, because the second byte's digits are
                        // appended as they are.
                        tempDataBack.put("temperature", Double.parseDouble((int) oTempInt + "." + (int) oTempDecimal));
                        tempList.add(tempDataBack);
                        DebugLog.info("体温数据回调 1 " + tempDataBack.toString());
                    }
                    DebugLog.info("体温数据回调 " + tempList.toString());
                    cb.dispatch(merged[0], rawRspCmd, tempList);
                }
            } else if (rawRspCmd == 3) {
                // The current temperature uses the same whole.decimal text rule on bytes 5 and 6.
                byte tempInt = merged[5];
                byte tempDecimal = merged[6];
                cb.dispatch(merged[0], rawRspCmd, Double.parseDouble((int) tempInt + "." + (int) tempDecimal));
            } else if (rawRspCmd == 9) {
                DebugLog.info("体温配置返回   " + (int) merged[5]);
                DebugLog.info("体温配置返回   " + (int) merged[6]);
                DebugLog.info("体温配置返回   " + (int) merged[7]);
                DebugLog.info("体温配置返回   " + (int) merged[8]);
                DebugLog.info("体温配置返回   " + (int) merged[9]);
                DebugLog.info("体温配置返回   " + (int) merged[10]);
                // Measurement schedule: enabled when byte 5 is 1, start and end hour/minute at
                // 6–9, interval at 10. The hour, minute and interval values go into the map as
                // Byte objects, not Integer.
                HashMap tempConfigBack = new HashMap<>();
                tempConfigBack.put("enable", merged[5] == 1);
                tempConfigBack.put("startHour", merged[6]);
                tempConfigBack.put("startMin", merged[7]);
                tempConfigBack.put("endHour", merged[8]);
                tempConfigBack.put("endMin", merged[9]);
                tempConfigBack.put("interval", merged[10]);
                DebugLog.info("体温数据配置回调 " + tempConfigBack.toString());
                cb.dispatch(merged[0], rawRspCmd, tempConfigBack);
            }
        } else if (mainCmd == -127) {
            // Sport-screen events: responses 2 and 7 send byte 5 == 1 when a data byte exists, and
            // the label "start sport" when the payload is only 5 bytes. The other responses send
            // fixed labels.
            switch (rawRspCmd) {
                case 2:
                case 7:
                    if (merged.length > 5) {
                        cb.dispatch(mainCmd, rawRspCmd, merged[5] == 1);
                        break;
                    }
                    cb.dispatch(mainCmd, rawRspCmd, "start sport");
                    break;
                case 4:
                    cb.dispatch(mainCmd, rawRspCmd, "pause sport");
                    break;
                case 5:
                    cb.dispatch(mainCmd, rawRspCmd, "pause sport response");
                    break;
                case 6:
                    cb.dispatch(mainCmd, rawRspCmd, "restart sport");
                    break;
                case 8:
                    cb.dispatch(mainCmd, rawRspCmd, "end sport");
                    break;
                case 9:
                    cb.dispatch(mainCmd, rawRspCmd, "end sport response");
                    break;
                default:
                    DebugLog.info("投屏运动 未知Key " + (int) rawRspCmd);
                    break;
            }
        } else if (mainCmd == 20) {
            // Response 2 packs three values into an array: byte 5 as an int, bytes 6–9 through
            // ByteUtils.toIntReversed, and byte 10 == 1 as a switch.
            if (rawRspCmd == 2) {
                byte value = merged[5];
                int ppgBack = ByteUtils.toIntReversed(new byte[]{merged[6], merged[7], merged[8], merged[9]});
                boolean offOnBack = merged[10] == 1;
                Object[] listBack = {(int) value, ppgBack, offOnBack};
                cb.dispatch(merged[0], rawRspCmd, listBack);
            } else if (rawRspCmd == 4) {
                // Blood pressure pair from two 2-byte values at 5–6 and 7–8, plus byte 9 == 1. It
                // needs at least 10 bytes or nothing is sent.
                if (merged.length > 9) {
                    int systolicPressure = ByteUtils.toIntValue(new byte[]{merged[5], merged[6]});
                    int diastolicPressure = ByteUtils.toIntValue(new byte[]{merged[7], merged[8]});
                    boolean statusOpenClose = merged[9] == 1;
                    Object[] stateObjsBack = {systolicPressure, diastolicPressure, statusOpenClose};
                    cb.dispatch(merged[0], rawRspCmd, stateObjsBack);
                }
            } else if (rawRspCmd == 6) {
                byte valueFake = merged[5];
                ByteUtils.toIntReversed(new byte[]{merged[6], merged[7], merged[8], merged[9]});
            }
        } else if (mainCmd == 13) {
            DebugLog.info("音乐控制 -》" + ByteUtils.toSpacedHex(merged));
            // Response 10 sends unsigned type and value bytes. Response 74 sends gesture settings
            // when at least 8 bytes exist. Every other response under this command sends the label
            // "music control".
            if (rawRspCmd == 10) {
                HashMap musicControlBack = new HashMap<>();
                musicControlBack.put("type", merged[5] & 255);
                musicControlBack.put("value", merged[6] & 255);
                cb.dispatch(merged[0], rawRspCmd, musicControlBack);
            } else if (rawRspCmd == 74) {
                if (merged.length >= 8) {
                    int hand = merged[5] & 255;
                    boolean raise = merged[6] == 1;
                    boolean wrist = merged[7] == 1;
                    HashMap gestureBack = new HashMap<>();
                    gestureBack.put("hand", hand);
                    gestureBack.put("raise", raise);
                    gestureBack.put("wrist", wrist);
                    cb.dispatch(merged[0], rawRspCmd, gestureBack);
                }
            } else {
                cb.dispatch(merged[0], rawRspCmd, "music control");
            }
        } else if (mainCmd == -124) {
            if (rawRspCmd == 2) {
                cb.dispatch(mainCmd, rawRspCmd, merged[5] == 1);
            }
        } else if (mainCmd == 2) {
            // Main command 2 covers device settings. Some of its response bytes, such as -91 and
            // -83, also appear in the branches after the -88 branch, but those later branches are
            // never reached for main command 2.
            switch (rawRspCmd) {
                case -91: {
                    // Supported sport list: byte 5 is the count, with -1 treated as none, and the
                    // type bytes follow from index 6. A count above 127 reads as negative and ends
                    // the case without dispatch.
                    byte sportCounts = merged[5];
                    if (sportCounts == -1) {
                        sportCounts = 0;
                    }
                    if (sportCounts < 0 || merged.length < sportCounts + 6) {
                        break;
                    }
                    byte[] sportHistoryArr = new byte[sportCounts];
                    SportPushBean2 temp = new SportPushBean2();
                    temp.setSupportCount(sportCounts);
                    for (int i = 0; i < sportCounts; i++) {
                        sportHistoryArr[i] = merged[i + 6];
                    }
                    temp.setSportType(sportHistoryArr);
                    cb.dispatch(merged[0], rawRspCmd, temp);
                    break;
                }
                case -89:
                    cb.dispatch(mainCmd, rawRspCmd, merged[5] != 0);
                    break;
                case -87:
                case -83:
                case -17:
                case -13:
                case 113:
                    // These five responses share one format: true when byte 5 is non-zero. A
                    // 5-byte payload returns from the method without dispatch.
                    if (merged.length < 6) {
                        return;
                    }
                    cb.dispatch(mainCmd, rawRspCmd, merged[5] != 0);
                    break;
                case -62:
                    // Screen light-up time from bytes 5–8 through ByteUtils.toInt. Shorter
                    // payloads send nothing.
                    if (merged.length >= 9) {
                        byte[] temp2 = new byte[4];
                        System.arraycopy(merged, 5, temp2, 0, 4);
                        int screenLightupTimeBack = ByteUtils.toInt(temp2);
                        cb.dispatch(merged[0], rawRspCmd, screenLightupTimeBack);
                    }
                    break;
                case -60: {
                    byte cardStateBack = merged[5];
                    DebugLog.warn("名片设置响应 " + (int) cardStateBack);
                    cb.dispatch(merged[0], rawRspCmd, (int) cardStateBack);
                    break;
                }
                // The custom-message set and get replies (-46, -44) and the message-reply replies
                // (-30, -28) all report byte 5 == 1.
                case -46: {
                    byte dispatchSwitch = merged[5];
                    DebugLog.warn("设置自定义消息响应 " + (int) dispatchSwitch);
                    cb.dispatch(merged[0], rawRspCmd, dispatchSwitch == 1);
                    break;
                }
                case -44: {
                    byte dispatchSwitch = merged[5];
                    DebugLog.warn("获取自定义消息响应 " + (int) dispatchSwitch);
                    cb.dispatch(merged[0], rawRspCmd, dispatchSwitch == 1);
                    break;
                }
                case -30: {
                    byte replySwitch = merged[5];
                    DebugLog.warn("设置手表是否开启消息回复功能响应 " + (int) replySwitch);
                    cb.dispatch(merged[0], rawRspCmd, replySwitch == 1);
                    break;
                }
                case -28: {
                    byte replySwitch = merged[5];
                    DebugLog.warn("获取手表是否开启消息回复功能响应 " + (int) replySwitch);
                    cb.dispatch(merged[0], rawRspCmd, replySwitch == 1);
                    break;
                }
                // Link states for two connections from bytes 5 and 6; at least 7 bytes are needed.
                case -26:
                    if (merged.length >= 7) {
                        HashMap linkData = new HashMap<>();
                        linkData.put("btLinkStatus", (int) merged[5]);
                        linkData.put("sppLinkStatus", (int) merged[6]);
                        cb.dispatch(merged[0], rawRspCmd, linkData);
                    }
                    break;
                case -15:
                    DebugLog.warn("获取手表显示配置响应返回== " + merged.length);
                    // Display settings: brightness, dashboard, raise-to-wake and light-up time at
                    // 5–8, a scale length at 9, that many scale bytes from 10, then 2-byte start
                    // and end times. Example: a scale length of 5 puts the scale at 10–14, start
                    // at 15–16 and end at 17–18, so at least length + 14 = 19 bytes are needed.
                    if (merged.length >= 10) {
                        HashMap displayBack = new HashMap<>();
                        displayBack.put("luminance", (int) merged[5]);
                        displayBack.put("theDashboard", (int) merged[6]);
                        displayBack.put("isRaiseTheWrist", (int) merged[7]);
                        displayBack.put("lightUpTime", (int) merged[8]);
                        int brightScaleLen = merged[9];
                        if (brightScaleLen < 0 || merged.length < brightScaleLen + 14) {
                            break;
                        }
                        ArrayList brightScaleList = new ArrayList<>();
                        for (int i = 0; i < brightScaleLen; i++) {
                            brightScaleList.add((int) merged[i + 10]);
                        }
                        displayBack.put("startTime", ByteUtils.toIntValue(new byte[]{merged[brightScaleLen + 10],
                                merged[brightScaleLen + 11]}));
                        byte[] endTime = new byte[2];
                        endTime[0] = merged[brightScaleLen + 12];
                        endTime[1] = merged[brightScaleLen + 13];
                        displayBack.put("endTime", ByteUtils.toIntValue(endTime));
                        DebugLog.info("brightScalebyte==" + brightScaleList);
                        displayBack.put("brightScaleList", brightScaleList);
                        cb.dispatch(merged[0], rawRspCmd, displayBack);
                    }
                    break;
                // A 5-byte payload returns from the method. Otherwise byte 5 is sent as an int.
                case -11:
                    if (merged.length < 6) {
                        return;
                    }
                    cb.dispatch(mainCmd, rawRspCmd, (int) merged[5]);
                    break;
                case 17:
                    break;
                case 19: {
                    DebugLog.info("输出worldClockName=" + merged.length);
                    ArrayList worldClocks = new ArrayList<>();
                    // World clocks are not parsed in this method. A WorldClockParser holding the
                    // payload, an empty list, the callback and the response byte is passed to
                    // q_2.C().a with the tag "worldClocks", and nothing is dispatched here.
                    q_2.C().a(new WorldClockParser(merged, worldClocks, cb, rawRspCmd), "worldClocks");
                    break;
                }
                case 43: {
                    byte[] notifiData = new byte[8];
                    DebugLog.warn("手表支持类型通知响应== " + merged.length);
                    // Needs at least 13 bytes. Bytes 5–12 are turned into hex text and then into
                    // the string from ByteUtils.hexToDecimal, and that string minus its first
                    // character is dispatched.
                    if (merged.length > 12) {
                        System.arraycopy(merged, 5, notifiData, 0, 8);
                        DebugLog.info("输出notifiDataNew==$" + ByteUtils.toSpacedHex(notifiData));
                        String notifyBits = ByteUtils.hexToDecimal("" + ByteUtils.toHex(notifiData));
                        DebugLog.warn("手表支持类型通知响应 " + notifyBits);
                        String newBeanStr = notifyBits.substring(1);
                        DebugLog.warn("手表支持类型通知响应low63Bits " + newBeanStr);
                        cb.dispatch(merged[0], rawRspCmd, newBeanStr);
                    }
                    break;
                }
                case 47: {
                    DebugLog.info("读取系统返回  \n " + ByteUtils.toSpacedHex(merged));
                    // System settings readback at fixed offsets: 25 alarm bytes from 5 (five
                    // 5-byte alarms), sedentary 30–37, user info 38–45, goal type 46,
                    // do-not-disturb 47–51, timed heart rate 52–57, general 58–61 and interval
                    // reminder 62–69. Notification bits, 4 reserved bytes and 3 gesture bytes
                    // follow at positions set by the variant below. The default copies need at
                    // least 79 bytes.
                    byte[] alarmData = new byte[25];
                    byte[] sedentaryData = new byte[8];
                    byte[] userInfo = new byte[8];
                    byte[] goalTypeData = new byte[1];
                    byte[] noDisturbingData = new byte[5];
                    byte[] timedHeartRateData = new byte[6];
                    byte[] generalData = new byte[4];
                    byte[] intervalRemindData = new byte[8];
                    byte[] notifyData = new byte[2];
                    byte[] reservedData = new byte[4];
                    byte[] gestureData = new byte[3];
                    byte[] extraFlag = new byte[1];
                    byte[] extraData = new byte[6];
                    System.arraycopy(merged, 5, alarmData, 0, 25);
                    System.arraycopy(merged, 30, sedentaryData, 0, 8);
                    System.arraycopy(merged, 38, userInfo, 0, 8);
                    System.arraycopy(merged, 46, goalTypeData, 0, 1);
                    System.arraycopy(merged, 47, noDisturbingData, 0, 5);
                    System.arraycopy(merged, 52, timedHeartRateData, 0, 6);
                    System.arraycopy(merged, 58, generalData, 0, 4);
                    System.arraycopy(merged, 62, intervalRemindData, 0, 8);
                    System.arraycopy(merged, 70, notifyData, 0, 2);
                    System.arraycopy(merged, 72, reservedData, 0, 4);
                    System.arraycopy(merged, 76, gestureData, 0, 3);
                    // The 91-byte test comes first: that payload uses 4 notification bytes at
                    // 70–73, reserved bytes at 74 and gestures at 78–80. When byte 4 is 76, 77, 83
                    // or 88, only the notification field widens to 70–73. In that case the
                    // reserved and gesture bytes keep the copies already taken from 72 and 76. Any
                    // other payload repeats the default 2-byte layout.
                    if (merged.length == 91) {
                        notifyData = new byte[4];
                        System.arraycopy(merged, 70, notifyData, 0, 4);
                        System.arraycopy(merged, 74, reservedData, 0, 4);
                        System.arraycopy(merged, 78, gestureData, 0, 3);
                    } else if (merged[4] == 76) {
                        notifyData = new byte[4];
                        System.arraycopy(merged, 70, notifyData, 0, 4);
                    } else if (merged[4] == 77) {
                        notifyData = new byte[4];
                        System.arraycopy(merged, 70, notifyData, 0, 4);
                    } else if (merged[4] == 83) {
                        notifyData = new byte[4];
                        System.arraycopy(merged, 70, notifyData, 0, 4);
                    } else if (merged[4] == 88) {
                        notifyData = new byte[4];
                        System.arraycopy(merged, 70, notifyData, 0, 4);
                    } else {
                        System.arraycopy(merged, 70, notifyData, 0, 2);
                        System.arraycopy(merged, 72, reservedData, 0, 4);
                        System.arraycopy(merged, 76, gestureData, 0, 3);
                    }

                    ArrayList mReminList = new ArrayList<>();
                    // Each alarm is hour, minute, repeat bits, label and an open flag equal to 1.
                    for (int i = 0; i < 25; i += 5) {
                        String repeatStr = ByteUtils.toBitString(alarmData[i + 2]);
                        // The repeat string is rebuilt from the reversed bit text r: r[6] first,
                        // then r[0] to r[5], then "0". For r = "abcdefgh" the result is
                        // "gabcdef0", so r[7] is dropped. The text from ByteUtils.toBitString
                        // needs at least 7 characters or substring throws.
                        repeatStr = new StringBuilder(repeatStr).reverse().toString();
                        String repeat6 = repeatStr.substring(0, 1);
                        String repeat5 = repeatStr.substring(1, 2);
                        String repeat4 = repeatStr.substring(2, 3);
                        String repeat3 = repeatStr.substring(3, 4);
                        String repeat2 = repeatStr.substring(4, 5);
                        String repeat1 = repeatStr.substring(5, 6);
                        String repeat0 = repeatStr.substring(6, 7);
                        DebugLog.info("---   repeatStr  ".concat(repeatStr));
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(repeat0);
                        stringBuilder.append(repeat6);
                        stringBuilder.append(repeat5);
                        stringBuilder.append(repeat4);
                        stringBuilder.append(repeat3);
                        stringBuilder.append(repeat2);
                        stringBuilder.append(repeat1);
                        RemindBean2 bean2 = new RemindBean2();
                        bean2.setHour(alarmData[i]);
                        bean2.setMinute(alarmData[i + 1]);
                        DebugLog.info("---   stringBuilder.toString()  " + stringBuilder.toString());
                        bean2.setRepeat(stringBuilder.toString() + "0");
                        bean2.setLabel(alarmData[i + 3]);
                        bean2.setOpen(alarmData[i + 4] == 1);
                        mReminList.add(bean2);
                    }

                    // Sedentary reminder: enabled when byte 0 is 1, then start and end hours,
                    // repeat bits as text, and two 2-byte values for time and threshold.
                    HashMap sedentaryBack = new HashMap<>();
                    sedentaryBack.put("enable", sedentaryData[0] == 1);
                    sedentaryBack.put("start", (int) sedentaryData[1]);
                    sedentaryBack.put("end", (int) sedentaryData[2]);
                    sedentaryBack.put("repeat", ByteUtils.toBitString(sedentaryData[3]));
                    sedentaryBack.put("time", ByteUtils.toIntValue(new byte[]{sedentaryData[4], sedentaryData[5]}));
                    sedentaryBack.put("threshold", ByteUtils.toIntValue(new byte[]{sedentaryData[6], sedentaryData[7]}));
                    DebugLog.info("久坐提醒 接收 " + sedentaryBack.toString());
                    HashMap userSetData = new HashMap<>();
                    userSetData.put("sex", (int) userInfo[0]);
                    userSetData.put("age", (int) userInfo[1]);
                    // User data: sex and age as signed bytes, height and weight each from one byte
                    // through ByteUtils.toIntValue, and the goal from three bytes.
                    userSetData.put("height", ByteUtils.toIntValue(new byte[]{userInfo[2]}));
                    userSetData.put("weight", ByteUtils.toIntValue(new byte[]{userInfo[3]}));
                    userSetData.put("goal", ByteUtils.toIntValue(new byte[]{userInfo[4], userInfo[5], userInfo[6]}));
                    byte goalType = goalTypeData[0];
                    HashMap disturbData = new HashMap<>();
                    disturbData.put("enable", noDisturbingData[0] == 1);
                    disturbData.put("startHour", (int) noDisturbingData[1]);
                    disturbData.put("startMin", (int) noDisturbingData[2]);
                    disturbData.put("endHour", (int) noDisturbingData[3]);
                    disturbData.put("endMin", (int) noDisturbingData[4]);
                    HashMap heartRateData = new HashMap<>();
                    heartRateData.put("enable", timedHeartRateData[0] == 1);
                    heartRateData.put("startHour", (int) timedHeartRateData[1]);
                    heartRateData.put("startMin", (int) timedHeartRateData[2]);
                    heartRateData.put("endHour", (int) timedHeartRateData[3]);
                    heartRateData.put("endMin", (int) timedHeartRateData[4]);
                    heartRateData.put("interval", (int) timedHeartRateData[5]);
                    HashMap generalBack = new HashMap<>();
                    generalBack.put("language", (int) generalData[0]);
                    generalBack.put("hour", (int) generalData[1]);
                    generalBack.put("screen", (int) generalData[2]);
                    generalBack.put("pair", (int) generalData[3]);
                    HashMap intervalRemindBack = new HashMap<>();
                    intervalRemindBack.put("enable", intervalRemindData[0] == 1);
                    intervalRemindBack.put("startHour", (int) intervalRemindData[1]);
                    intervalRemindBack.put("startMin", (int) intervalRemindData[2]);
                    intervalRemindBack.put("endHour", (int) intervalRemindData[3]);
                    intervalRemindBack.put("endMin", (int) intervalRemindData[4]);
                    intervalRemindBack.put("repeat", ByteUtils.toBitString(intervalRemindData[5]));
                    intervalRemindBack.put("interval", ByteUtils.toIntValue(new byte[]{intervalRemindData[6], intervalRemindData[7]}));
                    ByteUtils.toIntValue(new byte[]{reservedData[0], reservedData[1], reservedData[2]});
                    HashMap gestureBack = new HashMap<>();
                    gestureBack.put("hand", (int) gestureData[0]);
                    gestureBack.put("raise", gestureData[1] == 1);
                    gestureBack.put("wrist", gestureData[2] == 1);
                    // Result array with fixed indexes: 0 alarms, 1 sedentary, 2 user, 3 goal type,
                    // 4 do-not-disturb, 5 timed heart rate, 6 general, 7 interval reminder, 8
                    // notification bits as the ByteUtils.hexToDecimal string, 9 gestures, and
                    // 10–12 optional extension bytes.
                    Object[] data2 = new Object[13];
                    data2[0] = mReminList;
                    data2[1] = sedentaryBack;
                    data2[2] = userSetData;
                    data2[3] = (int) goalType;
                    data2[4] = disturbData;
                    data2[5] = heartRateData;
                    data2[6] = generalBack;
                    data2[7] = intervalRemindBack;
                    data2[8] = ByteUtils.hexToDecimal("" + ByteUtils.toHex(notifyData));
                    data2[9] = gestureBack;
                    // 不同固件的包长附带的扩展字段不同
                    switch (merged.length) {
                        // Extension bytes by payload length: 79 has none; 80 has a flag at 79; 86
                        // has a flag at 79 and six bytes at 80–85; 91 has a flag at 81 and six
                        // bytes at 82–87. Slot 12 is never filled, and lengths not listed leave
                        // slots 10–12 null from the array's initial values.
                        case 79:
                            data2[10] = null;
                            data2[11] = null;
                            data2[12] = null;
                            break;
                        case 80:
                            System.arraycopy(merged, 79, extraFlag, 0, 1);
                            data2[10] = extraFlag;
                            data2[11] = null;
                            data2[12] = null;
                            break;
                        case 86:
                            System.arraycopy(merged, 79, extraFlag, 0, 1);
                            System.arraycopy(merged, 80, extraData, 0, 6);
                            data2[10] = extraFlag;
                            data2[11] = extraData;
                            data2[12] = null;
                            break;
                        case 91:
                            System.arraycopy(merged, 81, extraFlag, 0, 1);
                            System.arraycopy(merged, 82, extraData, 0, 6);
                            data2[10] = extraFlag;
                            data2[11] = extraData;
                            break;
                        default:
                            break;
                    }

                    // Dispatched with merged[2], the same value as rawRspCmd.
                    cb.dispatch(merged[0], merged[2], data2);
                    break;
                }
                case 63: {
                    // Newer settings readback with the same offsets and result layout as response
                    // 47, except the notification field can be 8 bytes. When byte 4 is 80, 81 or
                    // 92 it spans 70–77, and the reserved and gesture bytes move to 78–81 and
                    // 82–84. When byte 4 is 87, only the notification field widens and the earlier
                    // copies from 72 and 76 stay. Otherwise the 2-byte layout applies.
                    DebugLog.info("新读取系统返回  \n " + ByteUtils.toSpacedHex(merged));
                    byte[] alarmData = new byte[25];
                    byte[] sedentaryData = new byte[8];
                    byte[] userInfo = new byte[8];
                    byte[] goalTypeData = new byte[1];
                    byte[] noDisturbingData = new byte[5];
                    byte[] timedHeartRateData = new byte[6];
                    byte[] generalData = new byte[4];
                    byte[] intervalRemindData = new byte[8];
                    byte[] notifyData = new byte[2];
                    byte[] reservedData = new byte[4];
                    byte[] gestureData = new byte[3];
                    byte[] extraFlag = new byte[1];
                    byte[] extraData = new byte[6];
                    System.arraycopy(merged, 5, alarmData, 0, 25);
                    System.arraycopy(merged, 30, sedentaryData, 0, 8);
                    System.arraycopy(merged, 38, userInfo, 0, 8);
                    System.arraycopy(merged, 46, goalTypeData, 0, 1);
                    System.arraycopy(merged, 47, noDisturbingData, 0, 5);
                    System.arraycopy(merged, 52, timedHeartRateData, 0, 6);
                    System.arraycopy(merged, 58, generalData, 0, 4);
                    System.arraycopy(merged, 62, intervalRemindData, 0, 8);
                    System.arraycopy(merged, 70, notifyData, 0, 2);
                    System.arraycopy(merged, 72, reservedData, 0, 4);
                    System.arraycopy(merged, 76, gestureData, 0, 3);
                    if (merged[4] == 80) {
                        notifyData = new byte[8];
                        System.arraycopy(merged, 70, notifyData, 0, 8);
                        System.arraycopy(merged, 78, reservedData, 0, 4);
                        System.arraycopy(merged, 82, gestureData, 0, 3);
                    } else if (merged[4] == 81) {
                        notifyData = new byte[8];
                        System.arraycopy(merged, 70, notifyData, 0, 8);
                        System.arraycopy(merged, 78, reservedData, 0, 4);
                        System.arraycopy(merged, 82, gestureData, 0, 3);
                    } else if (merged[4] == 87) {
                        notifyData = new byte[8];
                        System.arraycopy(merged, 70, notifyData, 0, 8);
                    } else if (merged[4] == 92) {
                        notifyData = new byte[8];
                        System.arraycopy(merged, 70, notifyData, 0, 8);
                        System.arraycopy(merged, 78, reservedData, 0, 4);
                        System.arraycopy(merged, 82, gestureData, 0, 3);
                    } else {
                        System.arraycopy(merged, 70, notifyData, 0, 2);
                        System.arraycopy(merged, 72, reservedData, 0, 4);
                        System.arraycopy(merged, 76, gestureData, 0, 3);
                    }

                    ArrayList remindList = new ArrayList<>();
                    int k = 0;
                    // Same alarm decoding as response 47: five 5-byte entries with the repeat
                    // order r[6], r[0..5], "0".
                    while (k < 25) {
                        String t1 = ByteUtils.toBitString(alarmData[k + 2]);
                        t1 = new StringBuilder(t1).reverse().toString();
                        String t3 = t1.substring(0, 1);
                        String t4 = t1.substring(1, 2);
                        String t5 = t1.substring(2, 3);
                        String t6 = t1.substring(3, 4);
                        String t7 = t1.substring(4, 5);
                        String t8 = t1.substring(5, 6);
                        String t9 = t1.substring(6, 7);
                        DebugLog.info("---   repeatStr  ".concat(t1));
                        StringBuilder repeatBuilder = new StringBuilder();
                        repeatBuilder.append(t9);
                        repeatBuilder.append(t3);
                        repeatBuilder.append(t4);
                        repeatBuilder.append(t5);
                        repeatBuilder.append(t6);
                        repeatBuilder.append(t7);
                        repeatBuilder.append(t8);
                        RemindBean2 remindBean2 = new RemindBean2();
                        remindBean2.setHour(alarmData[k]);
                        remindBean2.setMinute(alarmData[k + 1]);
                        DebugLog.info("---   stringBuilder.toString()  " + repeatBuilder.toString());
                        remindBean2.setRepeat(repeatBuilder.toString() + "0");
                        remindBean2.setLabel(alarmData[k + 3]);
                        remindBean2.setOpen(alarmData[k + 4] == 1);
                        remindList.add(remindBean2);
                        k += 5;
                    }

                    HashMap sedentaryBack = new HashMap<>();
                    sedentaryBack.put("enable", sedentaryData[0] == 1);
                    sedentaryBack.put("start", (int) sedentaryData[1]);
                    sedentaryBack.put("end", (int) sedentaryData[2]);
                    sedentaryBack.put("repeat", ByteUtils.toBitString(sedentaryData[3]));
                    sedentaryBack.put("time", ByteUtils.toIntValue(new byte[]{sedentaryData[4], sedentaryData[5]}));
                    sedentaryBack.put("threshold", ByteUtils.toIntValue(new byte[]{sedentaryData[6], sedentaryData[7]}));
                    DebugLog.info("久坐提醒 接收 " + sedentaryBack.toString());
                    HashMap userSetData = new HashMap<>();
                    userSetData.put("sex", (int) userInfo[0]);
                    userSetData.put("age", (int) userInfo[1]);
                    userSetData.put("height", ByteUtils.toIntValue(new byte[]{userInfo[2]}));
                    userSetData.put("weight", ByteUtils.toIntValue(new byte[]{userInfo[3]}));
                    userSetData.put("goal", ByteUtils.toIntValue(new byte[]{userInfo[4], userInfo[5], userInfo[6]}));
                    byte goalType = goalTypeData[0];
                    HashMap disturbData = new HashMap<>();
                    disturbData.put("enable", noDisturbingData[0] == 1);
                    disturbData.put("startHour", (int) noDisturbingData[1]);
                    disturbData.put("startMin", (int) noDisturbingData[2]);
                    disturbData.put("endHour", (int) noDisturbingData[3]);
                    disturbData.put("endMin", (int) noDisturbingData[4]);
                    HashMap heartRateData = new HashMap<>();
                    heartRateData.put("enable", timedHeartRateData[0] == 1);
                    heartRateData.put("startHour", (int) timedHeartRateData[1]);
                    heartRateData.put("startMin", (int) timedHeartRateData[2]);
                    heartRateData.put("endHour", (int) timedHeartRateData[3]);
                    heartRateData.put("endMin", (int) timedHeartRateData[4]);
                    heartRateData.put("interval", (int) timedHeartRateData[5]);
                    HashMap generalBack = new HashMap<>();
                    generalBack.put("language", (int) generalData[0]);
                    generalBack.put("hour", (int) generalData[1]);
                    generalBack.put("screen", (int) generalData[2]);
                    generalBack.put("pair", (int) generalData[3]);
                    HashMap intervalRemindBack = new HashMap<>();
                    intervalRemindBack.put("enable", intervalRemindData[0] == 1);
                    intervalRemindBack.put("startHour", (int) intervalRemindData[1]);
                    intervalRemindBack.put("startMin", (int) intervalRemindData[2]);
                    intervalRemindBack.put("endHour", (int) intervalRemindData[3]);
                    intervalRemindBack.put("endMin", (int) intervalRemindData[4]);
                    intervalRemindBack.put("repeat", ByteUtils.toBitString(intervalRemindData[5]));
                    intervalRemindBack.put("interval", ByteUtils.toIntValue(new byte[]{intervalRemindData[6], intervalRemindData[7]}));
                    ByteUtils.toIntValue(new byte[]{reservedData[0], reservedData[1], reservedData[2]});
                    HashMap gestureBack = new HashMap<>();
                    gestureBack.put("hand", (int) gestureData[0]);
                    gestureBack.put("raise", gestureData[1] == 1);
                    gestureBack.put("wrist", gestureData[2] == 1);
                    Object[] data3 = new Object[13];
                    data3[0] = remindList;
                    data3[1] = sedentaryBack;
                    data3[2] = userSetData;
                    data3[3] = (int) goalType;
                    data3[4] = disturbData;
                    data3[5] = heartRateData;
                    data3[6] = generalBack;
                    data3[7] = intervalRemindBack;
                    data3[8] = ByteUtils.hexToDecimal("" + ByteUtils.toHex(notifyData));
                    DebugLog.info("输出notifiDataNew==$" + ByteUtils.toSpacedHex(notifyData));
                    data3[9] = gestureBack;
                    // 不同固件的包长附带的扩展字段不同
                    switch (merged.length) {
                        case 79:
                            data3[10] = null;
                            data3[11] = null;
                            data3[12] = null;
                            break;
                        case 80:
                            System.arraycopy(merged, 79, extraFlag, 0, 1);
                            data3[10] = extraFlag;
                            data3[11] = null;
                            data3[12] = null;
                            break;
                        case 86:
                            System.arraycopy(merged, 79, extraFlag, 0, 1);
                            System.arraycopy(merged, 80, extraData, 0, 6);
                            data3[10] = extraFlag;
                            data3[11] = extraData;
                            data3[12] = null;
                            break;
                        case 91:
                            System.arraycopy(merged, 81, extraFlag, 0, 1);
                            System.arraycopy(merged, 82, extraData, 0, 6);
                            data3[10] = extraFlag;
                            data3[11] = extraData;
                            break;
                        default:
                            break;
                    }

                    cb.dispatch(merged[0], merged[2], data3);
                    break;
                }
                case 65: {
                    DebugLog.info("设备功能返回：" + ByteUtils.toSpacedHex(merged));
                    HashMap functionBack = new HashMap<>();
                    // Feature bits: a 9-byte payload gives one 4-byte value as long1. A payload of
                    // 13 bytes or more gives long1 from all 8 bytes 5–12 and long2 from the last
                    // four of them. Lengths 10 to 12, or below 9, dispatch an empty map.
                    if (merged.length == 9) {
                        byte[] tempData3 = new byte[4];
                        System.arraycopy(merged, 5, tempData3, 0, 4);
                        functionBack.put("long1", (long) ByteUtils.toInt(tempData3));
                    } else if (merged.length >= 13) {
                        byte[] tempData4 = new byte[8];
                        System.arraycopy(merged, 5, tempData4, 0, 8);
                        Long long1 = ByteUtils.toLong(tempData4);
                        long long2 = ByteUtils.toLong(new byte[]{tempData4[4], tempData4[5], tempData4[6], tempData4[7]});
                        functionBack.put("long1", long1);
                        functionBack.put("long2", long2);
                    }
                    cb.dispatch(merged[0], rawRspCmd, functionBack);
                    break;
                }
                case 67:
                    // StudyPreferenceHolder gets the type at 5, a 6-byte MAC at 6–11, and the rest
                    // of the payload from 12 as the name. A 12-byte payload yields an empty name.
                    if (merged.length >= 12) {
                        byte currStudyType = merged[5];
                        byte[] currStudyMac = new byte[6];
                        int nameLen = merged.length - 12;
                        byte[] currStudyName = new byte[nameLen];
                        System.arraycopy(merged, 6, currStudyMac, 0, 6);
                        System.arraycopy(merged, 12, currStudyName, 0, nameLen);
                        String name = ByteUtils.bytesToString(currStudyName);
                        StudyPreferenceHolder currStudyBack = new StudyPreferenceHolder();
                        currStudyBack.setType(currStudyType);
                        currStudyBack.setName(name);
                        currStudyBack.setMac(currStudyMac);
                        cb.dispatch(merged[0], rawRspCmd, currStudyBack);
                    }
                    break;
                case 69:
                    if (merged.length >= 6) {
                        cb.dispatch(mainCmd, rawRspCmd, (int) merged[5]);
                    }
                    break;
                case 72:
                    com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("生理周期返回 =").append(ByteUtils.toHex(merged))
                            .append("=").append(merged[0]).append("=").append(merged[1]).append("="), merged[2]);
                    // Ten signed bytes from 5–14 go out as Integers, with main and response
                    // written as the literals 2 and 72, which equal the values matched here. A
                    // payload under 15 bytes throws.
                    cb.dispatch((byte) 2, (byte) 72, new Object[]{(int) merged[5], (int) merged[6], (int) merged[7],
                            (int) merged[8], (int) merged[9], (int) merged[10], (int) merged[11], (int) merged[12],
                            (int) merged[13], (int) merged[14]});
                    break;
                case 82:
                    com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("AGPS 类型："), merged[5]);
                    // Byte 5 is dispatched as a Byte object, not converted to int.
                    cb.dispatch(merged[0], rawRspCmd, merged[5]);
                    break;
                case 99: {
                    // A 6-byte payload first dispatches an empty reminder list, then returns at
                    // the length check below.
                    if (merged.length == 6) {
                        ArrayList emptyList = new ArrayList<>();
                        HashMap currentRemindBackNew = new HashMap<>();
                        currentRemindBackNew.put("textRemindsNew", emptyList);
                        cb.dispatch(merged[0], rawRspCmd, currentRemindBackNew);
                    }

                    // Text reminders need at least 8 bytes past this point.
                    if (merged.length < 8) {
                        return;
                    }

                    // frameFlag from the latest frame start decides the path. A value of 0 joins
                    // any buffered bytes with this payload and parses them; any other value only
                    // stores this payload in textRemindBuffer.
                    if (this.frameFlag == 0) {
                        new ArrayList<>();
                        int newLen = merged.length - 5;
                        byte[] mergedNew = new byte[newLen];
                        System.arraycopy(merged, 5, mergedNew, 0, merged.length - 5);
                        // The buffered part goes first. Example: 20 buffered bytes and a 35-byte
                        // payload (30 past the 5-byte head) give a 50-byte merged array.
                        byte[] buffered = this.textRemindBuffer;
                        if (buffered == null) {
                            this.textRemindMerged = new byte[newLen];
                            System.arraycopy(mergedNew, 0, this.textRemindMerged, 0, newLen);
                        } else {
                            this.textRemindMerged = new byte[buffered.length + newLen];
                            com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("文本闹钟数据合成结果："),
                                    this.textRemindBuffer.length);
                            byte[] previous = this.textRemindBuffer;
                            System.arraycopy(previous, 0, this.textRemindMerged, 0, previous.length);
                            System.arraycopy(mergedNew, 0, this.textRemindMerged, this.textRemindBuffer.length, newLen);
                        }

                        DebugLog.info("文本闹钟数据合成结果：" + this.textRemindMerged.length);
                        DebugLog.info("textRemindArr===" + ByteUtils.toSpacedHex(this.textRemindMerged));
                        ArrayList textRemindList = new ArrayList<>();
                        DebugLog.info("文本闹钟返回   " + ByteUtils.toSpacedHex(this.textRemindMerged));
                        // Parsed layout: one leading byte that is not read, then records of hour,
                        // minute, repeat bits, type, status, content length and content. The
                        // cursor advances by content length + 6, so the next record's hour is read
                        // straight after the content. With a content length of 3, the content is
                        // at 7–9 and the next hour at 10.
                        byte[] remindArr = this.textRemindMerged;
                        int count = 0;
                        while (count < remindArr.length - 6) {
                            byte fHour = remindArr[count + 1];
                            byte fMinute = remindArr[count + 2];
                            byte fRepeatBits = remindArr[count + 3];
                            byte fType = remindArr[count + 4];
                            // Here the reminder is open when the status byte is positive; in the
                            // six-byte case below it must equal 1.
                            boolean fStatus = remindArr[count + 5] > 0;
                            String tempRepeat = ByteUtils.toBitString(fRepeatBits);
                            // The repeat text is the reversed bit string plus a trailing "0".
                            String fRepeat = new StringBuilder(tempRepeat).reverse().append("0").toString();
                            int lenIndex = count + 6;
                            int contentLen = remindArr[lenIndex];
                            // A negative length, or content reaching the last index, stops the
                            // loop. Records already dispatched stay sent.
                            if (contentLen < 0 || lenIndex + contentLen >= remindArr.length) {
                                break;
                            }

                            byte[] content = new byte[contentLen];
                            System.arraycopy(remindArr, count + 7, content, 0, contentLen);
                            count += contentLen + 6;
                            RemindTextBean2 txtRemind = new RemindTextBean2();
                            txtRemind.setHour(fHour);
                            txtRemind.setMinute(fMinute);
                            txtRemind.setRepeat(fRepeat);
                            txtRemind.setLabel(fType);
                            txtRemind.setOpen(fStatus);
                            txtRemind.setCustom(ByteUtils.bytesToString(content));
                            textRemindList.add(txtRemind);
                            HashMap notifzationBack = new HashMap<>();
                            notifzationBack.put("textRemindsNew", textRemindList);
                            // The callback runs after every record with the same growing list, so
                            // three records mean three dispatches carrying one, two and three
                            // entries. The buffers are cleared on the first.
                            cb.dispatch(merged[0], rawRspCmd, notifzationBack);
                            this.textRemindBuffer = null;
                            this.textRemindMerged = null;
                            DebugLog.info("输出textRemindArr.length=+=" + merged[0] + "--" + rawRspCmd + "--"
                                    + textRemindList + "--" + txtRemind + "--");
                        }

                        // Still non-null only when the loop dispatched nothing. Exactly six bytes
                        // is read as one reminder with no content, taken from indexes 1–5.
                        byte[] remaining = this.textRemindMerged;
                        if (remaining != null && 6 == remaining.length) {
                            byte fHour = remindArr[1];
                            byte fMinute = remindArr[2];
                            byte fRepeatBits = remindArr[3];
                            byte fType = remindArr[4];
                            boolean fStatus = remindArr[5] == 1;
                            String tempRepeat = ByteUtils.toBitString(fRepeatBits);
                            String fRepeat = new StringBuilder(tempRepeat).reverse().append("0").toString();
                            RemindTextBean2 txtRemind = new RemindTextBean2();
                            txtRemind.setHour(fHour);
                            txtRemind.setMinute(fMinute);
                            txtRemind.setRepeat(fRepeat);
                            txtRemind.setLabel(fType);
                            txtRemind.setOpen(fStatus);
                            txtRemind.setCustom("");
                            textRemindList.add(txtRemind);
                            HashMap notifzationBack = new HashMap<>();
                            notifzationBack.put("textRemindsNew", textRemindList);
                            cb.dispatch(merged[0], rawRspCmd, notifzationBack);
                            this.textRemindBuffer = null;
                            this.textRemindMerged = null;
                        }
                        break;
                    }

                    // frameFlag is non-zero here. The payload minus its 5-byte head replaces
                    // textRemindBuffer rather than extending it, and nothing is dispatched yet.
                    int newLen = merged.length - 5;
                    byte[] mergedNew = new byte[newLen];
                    System.arraycopy(merged, 5, mergedNew, 0, merged.length - 5);
                    DebugLog.info("textRemindArr==$=" + ByteUtils.toSpacedHex(mergedNew));
                    this.textRemindBuffer = new byte[newLen];
                    System.arraycopy(mergedNew, 0, this.textRemindBuffer, 0, newLen);
                    DebugLog.info("textRemindArr==$==" + ByteUtils.toSpacedHex(this.textRemindBuffer));
                    break;
                }
                case 101: {
                    byte countsNum = merged[5];
                    DebugLog.warn("文本闹钟获取个数响应 " + (int) countsNum);
                    cb.dispatch(merged[0], rawRspCmd, (int) countsNum);
                    break;
                }
                case 114:
                    cb.dispatch(mainCmd, rawRspCmd, (int) merged[5]);
                    break;
                // Any other response under main command 2 dispatches the label "COMMAND_MAIN_SET".
                default:
                    cb.dispatch(mainCmd, rawRspCmd, "COMMAND_MAIN_SET");
                    break;
            }
        } else if (mainCmd == -95) {
            // Track file list: byte 5 is the file count and byte 6 the first name length.
            if (rawRspCmd == 2) {
                if (merged.length < 8) {
                    return;
                }

                // These three fields are reset before any parsing, so they stay reset even if
                // parsing later throws.
                this.trackBuffer = null;
                this.trackInfoMap = new HashMap<>();
                this.trackFlags = new boolean[2];
                DebugLog.warn("获取本地轨迹信息响应 " + (int) merged[5] + "---" + (int) merged[6]);
                byte bakback = merged[5];
                int datal = merged[6];
                ArrayList mapList = new ArrayList<>();
                int mapListIndex = 0;
                int length = datal;

                try {
                    for (; mapListIndex < bakback; mapListIndex++) {
                        DebugLog.info("datadatadata=$datal=" + merged.length + "---" + datal);
                        // First entry: the name runs from 7 to 6 + length and its notModify byte
                        // sits at 7 + length. The cursor then moves onto that notModify byte.
                        if (mapListIndex == 0) {
                            byte[] nameData2 = new byte[datal];
                            byte notModify = merged[datal + 7];
                            DebugLog.info("datadatadata=$datal==" + (int) notModify);
                            int nameEnd = datal + 7;
                            System.arraycopy(merged, 7, nameData2, 0, datal);
                            HashMap nameMap = new HashMap<>();
                            // fileLength holds the total file count and is repeated in every
                            // entry.
                            nameMap.put("fileLength", (int) bakback);
                            nameMap.put("name", ByteUtils.bytesToString(nameData2));
                            nameMap.put("notModify", (int) notModify);
                            mapList.add(nameMap);
                            DebugLog.warn("获取本地轨迹信息响应name== " + nameEnd + "--" + nameEnd + "---"
                                    + ByteUtils.toSpacedHex(nameData2) + "\n" + ByteUtils.bytesToString(nameData2)
                                    + "--" + mapList);
                            datal = nameEnd;
                            length = datal;
                        } else if (length <= merged.length) {
                            int lenIndex = length + 1;
                            if (lenIndex >= merged.length) {
                                DebugLog.warn("nameLength 超出范围: nameLength=" + length + ", data.length="
                                        + merged.length);
                                break;
                            }

                            // Length is read unsigned. Any bound failure below ends the loop, but
                            // the entries gathered so far are still dispatched.
                            int index = merged[lenIndex] & 255;
                            if (index >= merged.length - 1) {
                                DebugLog.warn("索引超出范围: index=" + index + ", data.length=" + merged.length);
                                break;
                            }

                            byte[] file = new byte[index];
                            int fileStart = length + 2;
                            if (fileStart + index >= merged.length) {
                                DebugLog.warn("数组拷贝越界: nameLength=" + length + ", index=" + index
                                        + ", data.length=" + merged.length);
                                break;
                            }

                            byte notModifyFile = merged[fileStart + index];
                            System.arraycopy(merged, fileStart, file, 0, index);
                            DebugLog.warn("获取本地轨迹信息响应name=== " + length + "--" + index + "---" + mapListIndex
                                    + (int) merged[lenIndex] + "---" + ByteUtils.toSpacedHex(file) + "\n"
                                    + ByteUtils.bytesToString(file));
                            HashMap nameMap = new HashMap<>();
                            nameMap.put("fileLength", (int) bakback);
                            nameMap.put("name", ByteUtils.bytesToString(file));
                            nameMap.put("notModify", (int) notModifyFile);
                            mapList.add(nameMap);
                            int nextLength = index + 2 + length;
                            DebugLog.warn("获取本地轨迹信息响应name= " + nextLength + "--" + index + "---"
                                    + (int) notModifyFile + "--" + ByteUtils.toSpacedHex(file) + "\n"
                                    + ByteUtils.bytesToString(file) + "--" + mapList);
                            length = nextLength;
                            datal = index;
                        }
                    }

                    cb.dispatch(merged[0], rawRspCmd, mapList);
                    return;
                } catch (Exception e) {
                    DebugLog.info("轨迹名称发送返回响应e：" + e);
                }
            } else if (rawRspCmd == 4) {
                // A copy of the payload goes to SportDataTask with mode 0 and the tag
                // "ParserTrackData" through q_2.C().a. No dispatch happens here.
                byte[] data5 = Arrays.copyOf(merged, merged.length);
                q_2.C().a(new SportDataTask(this, data5, cb, rawRspCmd, 0), "ParserTrackData");
            } else if (rawRspCmd == 10) {
                DebugLog.info("轨迹名称发送返回响应：" + ByteUtils.toSpacedHex(merged));
                byte nameBack = merged[5];
                cb.dispatch(merged[0], rawRspCmd, (int) nameBack);
            }
        } else if (mainCmd == -96) {
            if (rawRspCmd == 1) {
                cb.dispatch(mainCmd, rawRspCmd, (int) merged[5]);
            } else if (rawRspCmd == 2) {
                // Recorded data: all bytes from index 5, dispatched as a new array.
                int aiLen = merged.length - 5;
                byte[] aiData = new byte[aiLen];
                System.arraycopy(merged, 5, aiData, 0, aiLen);
                DebugLog.info("录音数据：" + ByteUtils.toSpacedHex(merged));
                cb.dispatch(merged[0], rawRspCmd, aiData);
            } else if (rawRspCmd == 4) {
                byte makeState = merged[5];
                DebugLog.info("录音 COMMAND_AI_MAKE_STATE -》" + (int) makeState);
                cb.dispatch(merged[0], rawRspCmd, (int) makeState);
            } else if (rawRspCmd == 6) {
                cb.dispatch(mainCmd, rawRspCmd, (int) merged[5]);
            }
        } else if (mainCmd == -93) {
            if (rawRspCmd == 2) {
                if (merged.length < 8) {
                    return;
                }

                DebugLog.warn("获取本地紧急联系人号码响应 " + (int) merged[5] + "---" + (int) merged[6]);
                // Emergency contact: the number length is at 5 and the number from 6. The name
                // length comes right after the number, followed by the name, and both are read as
                // text by ByteUtils.bytesToString. Example: a number length of 11 fills 6–16, puts
                // the name length at 17 and the name from 18.
                byte callPhoneNumberLen = merged[5];
                if (callPhoneNumberLen < 0 || callPhoneNumberLen + 6 >= merged.length) {
                    return;
                }
                byte[] callPhoneNumberArr = new byte[callPhoneNumberLen];
                System.arraycopy(merged, 6, callPhoneNumberArr, 0, callPhoneNumberLen);
                int callPhoneNameLenIndex = callPhoneNumberLen + 6;
                byte callPhoneNameLen = merged[callPhoneNameLenIndex];
                if (callPhoneNameLen < 0 || callPhoneNameLenIndex + 1 + callPhoneNameLen > merged.length) {
                    return;
                }
                byte[] callPhoneNameArr = new byte[callPhoneNameLen];
                System.arraycopy(merged, callPhoneNameLenIndex + 1, callPhoneNameArr, 0, callPhoneNameLen);
                HashMap contactBack = new HashMap<>();
                contactBack.put("number", ByteUtils.bytesToString(callPhoneNumberArr));
                contactBack.put("name", ByteUtils.bytesToString(callPhoneNameArr));
                cb.dispatch(merged[0], rawRspCmd, contactBack);
            } else if (rawRspCmd == 4) {
                byte deleteResult = merged[5];
                DebugLog.warn("删除本地紧急联系人响应 " + (int) deleteResult);
                cb.dispatch(merged[0], rawRspCmd, (int) deleteResult);
            } else if (rawRspCmd == 6) {
                byte sendResult = merged[5];
                DebugLog.warn("下发本地紧急联系人号码响应 " + (int) sendResult);
                cb.dispatch(merged[0], rawRspCmd, (int) sendResult);
            } else if (rawRspCmd == 7) {
                DebugLog.warn("拨打紧急联系人电话 " + (int) merged[5]);
                if (merged.length < 8) {
                    return;
                }

                // Call request: the number length is at 6 and the number from 7. Byte 5 is only
                // logged.
                byte callPhoneNumberBack = merged[6];
                if (callPhoneNumberBack < 0 || callPhoneNumberBack + 7 > merged.length) {
                    return;
                }
                byte[] callPhoneNumberBackArr = new byte[callPhoneNumberBack];
                System.arraycopy(merged, 7, callPhoneNumberBackArr, 0, callPhoneNumberBack);
                String callPhone = ByteUtils.bytesToString(callPhoneNumberBackArr);
                cb.dispatch(merged[0], rawRspCmd, callPhone);
            } else if (rawRspCmd == 8) {
                byte urgencyResponse = merged[5];
                DebugLog.warn("紧急响铃响应 " + (int) urgencyResponse);
                cb.dispatch(merged[0], rawRspCmd, (int) urgencyResponse);
            }
        } else if (mainCmd == 7) {
            if (rawRspCmd == 114) {
                cb.dispatch(mainCmd, rawRspCmd, Boolean.TRUE);
            }
        } else if (mainCmd == -90) {
            if (rawRspCmd == 2) {
                // Authorization reply read as hex text with spaces removed; the offsets count
                // characters. Platform is 10–11, authType 12–15, characters 16–17 are skipped, and
                // uuid is everything from 18.
                String urlRespone = ByteUtils.toSpacedHex(merged).replace(" ", "");
                HashMap authMap = new HashMap<>();
                String plat = urlRespone.substring(10, 12);
                String resultStr = urlRespone.substring(12, 16);
                String pairValue = urlRespone.substring(18);
                authMap.put("platform", plat);
                authMap.put("uuid", pairValue);
                authMap.put("authType", resultStr);
                cb.dispatch(merged[0], rawRspCmd, authMap);
            } else if (rawRspCmd == 4 || rawRspCmd == 6) {
                cb.dispatch(mainCmd, rawRspCmd, (int) merged[5]);
            } else if (rawRspCmd == 8) {
                if (merged.length < 14) {
                    return;
                }

                // Map storage info: total size from bytes 5–8, two 2-byte counts at 9–10 and
                // 11–12, and an unsigned entry count at 13. Entries follow from 14, each a 2-byte
                // name length, a UTF-8 name and a 4-byte size. The two counts are sent under the
                // keys weight and height.
                int totalLogSize = ByteUtils.toInt32(new byte[]{merged[5], merged[6], merged[7], merged[8]});
                int logNumber = ByteUtils.toIntValue(new byte[]{merged[9], merged[10]});
                int noModifyLogNumber = ByteUtils.toIntValue(new byte[]{merged[11], merged[12]});
                int listSize = merged[13] & 255;
                ArrayList mapInfoBean2List = new ArrayList<>();
                int byteIndex = 14;

                for (int i = 0; i < listSize; i++) {
                    int nameStart = byteIndex + 2;
                    if (nameStart > merged.length) {
                        break;
                    }
                    HashMap mapInfo = new HashMap<>();
                    byte[] nameLengthBytes = new byte[2];
                    nameLengthBytes[0] = merged[byteIndex];
                    nameLengthBytes[1] = merged[byteIndex + 1];
                    int nameLength = ByteUtils.toIntValue(nameLengthBytes);
                    // An entry whose name and size would pass the end stops the loop, and the
                    // partial list is still sent. Example: at index 14 with a name length of 5,
                    // the name is at 16–20, the size at 21–24, and the next entry starts at 25.
                    if (nameLength < 0 || nameStart + nameLength + 4 > merged.length) {
                        break;
                    }
                    byte[] nameByte = new byte[nameLength];
                    System.arraycopy(merged, nameStart, nameByte, 0, nameLength);
                    String nameStrOr = new String(nameByte, StandardCharsets.UTF_8);
                    int sizeIndex = nameStart + nameLength;
                    byte[] dataSize = new byte[4];
                    System.arraycopy(merged, sizeIndex, dataSize, 0, 4);
                    int dataSizeInt = ByteUtils.toInt32(dataSize);
                    mapInfo.put("nameLength", nameLength);
                    mapInfo.put("name", nameStrOr);
                    mapInfo.put("mapSize", dataSizeInt);
                    mapInfoBean2List.add(mapInfo);
                    DebugLog.info("nameLength=" + nameLength + nameStrOr + dataSizeInt);
                    byteIndex = sizeIndex + 4;
                }

                DebugLog.info("nameLength=" + totalLogSize + logNumber + noModifyLogNumber + listSize);
                HashMap localMapInfoBack = new HashMap<>();
                localMapInfoBack.put("remainderSize", totalLogSize);
                localMapInfoBack.put("weight", logNumber);
                localMapInfoBack.put("height", noModifyLogNumber);
                localMapInfoBack.put("number", listSize);
                localMapInfoBack.put("mapInfoList", mapInfoBean2List);
                cb.dispatch(merged[0], rawRspCmd, localMapInfoBack);
                return;
            } else if (rawRspCmd == 16) {
                cb.dispatch(mainCmd, rawRspCmd, (int) merged[5]);
            }
        } else if (mainCmd == -88) {
            DebugLog.info("COMMAND_MAIN_SPORT_DISTANCE 接收数据 ==  " + (int) rawRspCmd);
            // Responses 1 and 5 send Boolean.TRUE and response 3 sends a sport start. Anything
            // else returns without dispatch.
            if (rawRspCmd != 1) {
                if (rawRspCmd == 3) {
                    // Byte 4 must be at least 7 before the timestamp is read.
                    if (merged[4] < 7) {
                        return;
                    }

                    HashMap questSportDataBack = new HashMap<>();
                    byte sportType = merged[5];
                    // The start time is "20" plus the year byte, then month, day, hour, minute and
                    // second, unpadded, parsed by DateUtils. It goes out in seconds (milliseconds
                    // / 1000).
                    StringBuilder builder = new StringBuilder("20");
                    builder.append(merged[6]);
                    builder.append("-");
                    builder.append(merged[7]);
                    builder.append("-");
                    builder.append(merged[8]);
                    builder.append(" ");
                    builder.append(merged[9]);
                    builder.append(":");
                    builder.append(merged[10]);
                    builder.append(":");
                    builder.append(merged[11]);
                    Date startTime = DateUtils.parseDate(builder.toString(), "yyyy-MM-dd HH:mm:ss");
                    questSportDataBack.put("sportID", (int) sportType);
                    questSportDataBack.put("startTime", startTime.getTime() / 1000L);
                    DebugLog.info("运动类型开始时间  " + builder + " " + startTime.getTime() / 1000L);
                    cb.dispatch(merged[0], rawRspCmd, questSportDataBack);
                    return;
                }
                if (rawRspCmd != 5) {
                    return;
                }
            }
            cb.dispatch(merged[0], rawRspCmd, Boolean.TRUE);
        } else if (rawRspCmd == -81) {
            // History records under the key bo. splitCompleteData returns whole 7-byte records
            // (year, month, day, hour, minute, second, value) and keeps any partial record for the
            // next frame of this response.
            byte[] newArr = this.splitCompleteData(rawRspCmd, 7, merged);
            ArrayList boList = new ArrayList<>();
            for (int i = 0; i < newArr.length; i += 7) {
                StringBuilder b = new StringBuilder("20");
                b.append(newArr[i]);
                b.append("-");
                b.append(newArr[i + 1]);
                b.append("-");
                b.append(newArr[i + 2]);
                b.append(" ");
                b.append(newArr[i + 3]);
                b.append(":");
                b.append(newArr[i + 4]);
                b.append(":");
                b.append(newArr[i + 5]);
                Date date = DateUtils.parseDate(b.toString(), "yyyy-MM-dd HH:mm:ss");
                HashMap bo = new HashMap<>();
                bo.put("date", date);
                bo.put("bo", (int) newArr[i + 6]);
                boList.add(bo);
            }
            cb.dispatch(merged[0], rawRspCmd, boList);
        } else if (rawRspCmd == -70) {
            // The payload itself, not a copy, goes to SportDataTask with mode 1 and the tag
            // "ParserSportData". Nothing is dispatched here.
            q_2.C().a(new SportDataTask(this, merged, cb, rawRspCmd, 1), "ParserSportData");
        } else if (rawRspCmd == -48) {
            DebugLog.info("零星小睡值：" + ByteUtils.toSpacedHex(merged));
            if (merged.length < 9) {
                return;
            }

            // Naps: year (+2000), month, day and a count at 5–8, then 3-byte entries from 9, each
            // a type and a 2-byte value. The loop continues only while the entry's last byte, at
            // 3i + 11, is inside the payload, so two entries need at least 15 bytes.
            int year = merged[5] + 2000;
            byte month = merged[6];
            byte day = merged[7];
            byte napCount = merged[8];
            ArrayList napList = new ArrayList<>();
            for (int i = 0; i < napCount && i * 3 + 11 < merged.length; i++) {
                int base = i * 3;
                byte napType = merged[base + 9];
                int napValue = ByteUtils.toIntValue(new byte[]{merged[base + 10], merged[base + 11]});
                SporadicNaps nap = new SporadicNaps();
                nap.setSleepType(napType);
                nap.setSleepSegment(napValue);
                napList.add(nap);
            }
            SporadicNapsBean naps = new SporadicNapsBean();
            naps.setYear(year);
            naps.setMonth(month);
            naps.setDay(day);
            naps.setSporadicNapsList(napList);
            cb.dispatch(merged[0], rawRspCmd, naps);
        } else if (rawRspCmd == 81) {
            DebugLog.info("find phone");
            // The whole payload, header bytes included, is dispatched.
            cb.dispatch(merged[0], rawRspCmd, merged);
        } else if (rawRspCmd == -79) {
            HashMap bpmBack = new HashMap<>();
            // Both values are unsigned, so byte 0xB4 gives 180.
            bpmBack.put("bpmMax", merged[5] & 255);
            bpmBack.put("bpmMin", merged[6] & 255);
            cb.dispatch(merged[0], rawRspCmd, bpmBack);
        } else if (rawRspCmd == -78) {
            cb.dispatch(mainCmd, rawRspCmd, (int) merged[5]);
        } else {
            switch (rawRspCmd) {
                case -94:
                    if (merged.length > 5) {
                        Object[] backData = new Object[4];
                        ArrayList sleepList = new ArrayList<>();
                        // Sleep: year (+2000), month and day from 5–7, then 3-byte entries from 8.
                        // An entry whose first byte is 254 carries a big-endian 16-bit value, so
                        // 0x01 0x2C gives 300. Any other first byte is a mode followed by an hour
                        // and a minute.
                        backData[0] = merged[5] + 2000;
                        backData[1] = (int) merged[6];
                        backData[2] = (int) merged[7];
                        int sleepByteLen = merged.length - 8;
                        byte[] sleepBytes = new byte[sleepByteLen];
                        System.arraycopy(merged, 8, sleepBytes, 0, merged.length - 8);
                        // Each pass reads i + 1 and i + 2, so the sleep bytes must come in whole
                        // groups of three.
                        for (int i = 0; i < sleepByteLen; i += 3) {
                            int sleepState = sleepBytes[i] & 255;
                            if (sleepState == 254) {
                                HashMap sub = new HashMap<>();
                                sub.put("sleepMode", sleepState);
                                sub.put("sleepPower", (sleepBytes[i + 1] & 255) * 256 + (sleepBytes[i + 2] & 255));
                                sleepList.add(sub);
                            } else {
                                HashMap sub = new HashMap<>();
                                sub.put("sleepMode", sleepState);
                                sub.put("sleepHour", (int) sleepBytes[i + 1]);
                                sub.put("sleepMinute", (int) sleepBytes[i + 2]);
                                sleepList.add(sub);
                            }
                        }
                        backData[3] = sleepList;
                        cb.dispatch(merged[0], rawRspCmd, backData);
                    }
                    break;
                case -93:
                    // Hourly steps: 24 four-byte values from index 9, needing at least 105 bytes.
                    // A value whose first byte is -1 counts as 0, and only hours with steps above
                    // 0 become records. The year is kept as text: "20" plus the byte.
                    if (merged.length >= 105) {
                        byte year = merged[5];
                        byte month = merged[6];
                        byte day = merged[7];
                        byte reserved = merged[8];
                        byte[] stepBytes = new byte[96];
                        System.arraycopy(merged, 9, stepBytes, 0, 96);
                        int[] hourSteps = new int[24];
                        for (int i = 0; i < 96; i += 4) {
                            byte first = stepBytes[i];
                            if (first == -1) {
                                hourSteps[i / 4] = 0;
                            } else {
                                hourSteps[i / 4] = ByteUtils.toIntValue(new byte[]{first, stepBytes[i + 1],
                                        stepBytes[i + 2], stepBytes[i + 3]});
                            }
                        }
                        ArrayList stepRecordList = new ArrayList<>();
                        for (int hour = 0; hour < 24; hour++) {
                            int step = hourSteps[hour];
                            if (step > 0) {
                                HashMap stepRecord = new HashMap<>();
                                stepRecord.put("year", "20" + (int) year);
                                stepRecord.put("month", (int) month);
                                stepRecord.put("day", (int) day);
                                stepRecord.put("hour", hour);
                                stepRecord.put("step", step);
                                stepRecordList.add(stepRecord);
                            }
                        }
                        cb.dispatch(merged[0], rawRspCmd, stepRecordList);
                        break;
                    }
                    if (merged.length == 113) {
                        byte year = merged[5];
                        byte month = merged[6];
                        byte day = merged[7];
                        byte reserved = merged[8];
                        byte[] stepBytes = new byte[96];
                        int copyLen = merged.length - 17;
                        System.arraycopy(merged, 9, stepBytes, 0, copyLen);
                        int[] hourSteps = new int[24];
                        for (int i = 0; i < 96; i += 4) {
                            byte first = stepBytes[i];
                            if (first == -1) {
                                hourSteps[i / 4] = 0;
                            } else {
                                hourSteps[i / 4] = ByteUtils.toIntValue(new byte[]{first, stepBytes[i + 1],
                                        stepBytes[i + 2], stepBytes[i + 3]});
                            }
                        }
                        ArrayList stepRecordList = new ArrayList<>();
                        for (int hour = 0; hour < 24; hour++) {
                            int step = hourSteps[hour];
                            if (step > 0) {
                                HashMap stepRecord = new HashMap<>();
                                stepRecord.put("year", "20" + (int) year);
                                stepRecord.put("month", (int) month);
                                stepRecord.put("day", (int) day);
                                stepRecord.put("hour", hour);
                                stepRecord.put("step", step);
                                stepRecordList.add(stepRecord);
                            }
                        }
                        cb.dispatch(merged[0], rawRspCmd, stepRecordList);
                        break;
                    }
                    DebugLog.warn("计步历史数据错误");
                    break;
                case -92: {
                    // Heart history in 7-byte records through splitCompleteData. Values of 0 or
                    // 255, and records with no Date from DateUtils, are left out. Nothing is sent
                    // when no record remains.
                    byte[] heartHistory = this.splitCompleteData(rawRspCmd, 7, merged);
                    ArrayList hrvCurHistoryPacks = new ArrayList<>();
                    for (int i = 0; i < heartHistory.length; i += 7) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("20" + (int) heartHistory[i]);
                        builder.append("-");
                        builder.append(String.valueOf(heartHistory[i + 1]));
                        builder.append("-");
                        builder.append(String.valueOf(heartHistory[i + 2]));
                        builder.append(" ");
                        builder.append(String.valueOf(heartHistory[i + 3]));
                        builder.append(":");
                        builder.append(String.valueOf(heartHistory[i + 4]));
                        builder.append(":");
                        builder.append(String.valueOf(heartHistory[i + 5]));
                        String dateStr = builder.toString();
                        DebugLog.info("历史心率返回 " + dateStr + "  心率 " + (int) heartHistory[i + 6]);
                        Date date = DateUtils.parseDate(builder.toString(), "yyyy-MM-dd HH:mm:ss");
                        HashMap tempData = new HashMap<>();
                        int value = heartHistory[i + 6] & 255;
                        if (date != null && value != 0 && value != 255) {
                            tempData.put("date", date);
                            tempData.put("heart", value);
                            hrvCurHistoryPacks.add(tempData);
                        }
                    }
                    if (hrvCurHistoryPacks.size() > 0) {
                        cb.dispatch(merged[0], rawRspCmd, hrvCurHistoryPacks);
                    }
                    break;
                }
                case -91: {
                    DebugLog.info("历史运动返回   " + ByteUtils.toSpacedHex(merged));
                    // History sport: the payload from index 5 is read by its size. A multiple of
                    // 16 is a list of 16-byte day records; otherwise a multiple of 49 is a list of
                    // 49-byte sessions; otherwise anything over 49 is one session followed by
                    // 16-byte GPS points. Other sizes send nothing. Example: 98 bytes fails the 16
                    // test and gives two sessions, while 65 bytes gives one session and one GPS
                    // point.
                    int newLen = merged.length - 5;
                    byte[] newArr = new byte[newLen];
                    System.arraycopy(merged, 5, newArr, 0, merged.length - 5);
                    // Day record: date, start and end time, unsigned type, steps from bytes 8–11
                    // and a float calorie value from 12–15.
                    if (newLen % 16 == 0) {
                        ArrayList sportBackNew = new ArrayList<>();
                        for (int i = 0; i < newLen; i += 16) {
                            byte year = newArr[i];
                            byte month = newArr[i + 1];
                            byte day = newArr[i + 2];
                            byte startHour = newArr[i + 3];
                            byte startMin = newArr[i + 4];
                            byte endHour = newArr[i + 5];
                            byte endMin = newArr[i + 6];
                            int type = newArr[i + 7] & 255;
                            int step = ByteUtils.toInt32(new byte[]{newArr[i + 8], newArr[i + 9], newArr[i + 10],
                                    newArr[i + 11]});
                            float calories = ByteUtils.toFloat(new byte[]{newArr[i + 12], newArr[i + 13],
                                    newArr[i + 14], newArr[i + 15]});
                            HashMap historySportData = new HashMap<>();
                            historySportData.put("year", (int) year);
                            historySportData.put("month", (int) month);
                            historySportData.put("day", (int) day);
                            historySportData.put("startHour", (int) startHour);
                            historySportData.put("startMin", (int) startMin);
                            historySportData.put("endHour", (int) endHour);
                            historySportData.put("endMin", (int) endMin);
                            historySportData.put("type", type);
                            historySportData.put("step", step);
                            historySportData.put("calorie", calories);
                            sportBackNew.add(historySportData);
                        }
                        cb.dispatch(merged[0], rawRspCmd, sportBackNew);
                        break;
                    }
                    // Session record: unsigned type, date and time, four 4-byte totals, three
                    // unsigned heart rates, and six 2-byte cadence and pace values. The year gets
                    // +2000.
                    if (newLen % 49 == 0) {
                        ArrayList sportBackNew = new ArrayList<>();
                        for (int i = 0; i < newLen; i += 49) {
                            int sportType = newArr[i] & 255;
                            byte year = newArr[i + 1];
                            byte month = newArr[i + 2];
                            byte day = newArr[i + 3];
                            byte hour = newArr[i + 4];
                            byte minute = newArr[i + 5];
                            byte second = newArr[i + 6];
                            int passTime = ByteUtils.toIntValue(new byte[]{newArr[i + 7], newArr[i + 8], newArr[i + 9],
                                    newArr[i + 10]});
                            int distance = ByteUtils.toIntValue(new byte[]{newArr[i + 11], newArr[i + 12],
                                    newArr[i + 13], newArr[i + 14]});
                            int calories = ByteUtils.toIntValue(new byte[]{newArr[i + 15], newArr[i + 16],
                                    newArr[i + 17], newArr[i + 18]});
                            int step = ByteUtils.toIntValue(new byte[]{newArr[i + 19], newArr[i + 20], newArr[i + 21],
                                    newArr[i + 22]});
                            int maxHeart = Byte.toUnsignedInt(newArr[i + 23]);
                            int avgHeart = Byte.toUnsignedInt(newArr[i + 24]);
                            int minHeart = Byte.toUnsignedInt(newArr[i + 25]);
                            int maxFrequency = ByteUtils.toIntValue(new byte[]{newArr[i + 26], newArr[i + 27]});
                            int avgFrequency = ByteUtils.toIntValue(new byte[]{newArr[i + 28], newArr[i + 29]});
                            int minFrequency = ByteUtils.toIntValue(new byte[]{newArr[i + 30], newArr[i + 31]});
                            int maxPace = ByteUtils.toIntValue(new byte[]{newArr[i + 32], newArr[i + 33]});
                            int avgPace = ByteUtils.toIntValue(new byte[]{newArr[i + 34], newArr[i + 35]});
                            int minPace = ByteUtils.toIntValue(new byte[]{newArr[i + 36], newArr[i + 37]});
                            int gpsNumber = ByteUtils.toIntValue(new byte[]{newArr[i + 19], newArr[i + 20],
                                    newArr[i + 21], newArr[i + 22]});
                            HashMap historySportData = new HashMap<>();
                            historySportData.put("year", year + 2000);
                            historySportData.put("month", (int) month);
                            historySportData.put("day", (int) day);
                            historySportData.put("hour", (int) hour);
                            historySportData.put("minute", (int) minute);
                            historySportData.put("second", (int) second);
                            historySportData.put("type", sportType);
                            historySportData.put("sportTime", passTime);
                            historySportData.put("sportDistance", distance);
                            historySportData.put("sportCalorie", calories);
                            historySportData.put("sportStep", step);
                            historySportData.put("maxHeart", maxHeart);
                            historySportData.put("avgHeart", avgHeart);
                            historySportData.put("minHeart", minHeart);
                            historySportData.put("maxFrequency", maxFrequency);
                            historySportData.put("avgFrequency", avgFrequency);
                            historySportData.put("minFrequency", minFrequency);
                            historySportData.put("maxPace", maxPace);
                            historySportData.put("avgPace", avgPace);
                            historySportData.put("minPace", minPace);
                            historySportData.put("gpsNumber", gpsNumber);
                            sportBackNew.add(historySportData);
                        }
                        cb.dispatch(merged[0], rawRspCmd, sportBackNew);
                        break;
                    }
                    if (newLen > 49) {
                        ArrayList sportBackNew = new ArrayList<>();
                        int sportType = newArr[0] & 255;
                        byte yearByte = newArr[1];
                        byte month = newArr[2];
                        byte day = newArr[3];
                        byte hour = newArr[4];
                        byte minute = newArr[5];
                        byte second = newArr[6];
                        int passTimeSeconds = ByteUtils.toIntValue(new byte[]{newArr[7], newArr[8], newArr[9], newArr[10]});
                        int distance = ByteUtils.toIntValue(new byte[]{newArr[11], newArr[12], newArr[13], newArr[14]});
                        int calories = ByteUtils.toIntValue(new byte[]{newArr[15], newArr[16], newArr[17], newArr[18]});
                        int step = ByteUtils.toIntValue(new byte[]{newArr[19], newArr[20], newArr[21], newArr[22]});
                        int maxHeart = Byte.toUnsignedInt(newArr[23]);
                        int avgHeart = Byte.toUnsignedInt(newArr[24]);
                        int minHeart = Byte.toUnsignedInt(newArr[25]);
                        int maxFrequency = ByteUtils.toIntValue(new byte[]{newArr[26], newArr[27]});
                        int avgFrequency = ByteUtils.toIntValue(new byte[]{newArr[28], newArr[29]});
                        int minFrequency = ByteUtils.toIntValue(new byte[]{newArr[30], newArr[31]});
                        int maxPace = ByteUtils.toIntValue(new byte[]{newArr[32], newArr[33]});
                        int avgPace = ByteUtils.toIntValue(new byte[]{newArr[34], newArr[35]});
                        int minPace = ByteUtils.toIntValue(new byte[]{newArr[36], newArr[37]});
                        int gpsNumber = ByteUtils.toIntValue(new byte[]{newArr[19], newArr[20], newArr[21], newArr[22]});
                        int year = yearByte + 2000;
                        HashMap posBean = new HashMap<>();
                        posBean.put("year", year);
                        posBean.put("month", (int) month);
                        posBean.put("day", (int) day);
                        posBean.put("hour", (int) hour);
                        posBean.put("minute", (int) minute);
                        posBean.put("second", (int) second);
                        posBean.put("type", sportType);
                        posBean.put("sportTime", passTimeSeconds);
                        posBean.put("sportDistance", distance);
                        posBean.put("sportCalorie", calories);
                        posBean.put("sportStep", step);
                        posBean.put("maxHeart", maxHeart);
                        posBean.put("avgHeart", avgHeart);
                        posBean.put("minHeart", minHeart);
                        posBean.put("maxFrequency", maxFrequency);
                        posBean.put("avgFrequency", avgFrequency);
                        posBean.put("minFrequency", minFrequency);
                        posBean.put("maxPace", maxPace);
                        posBean.put("avgPace", avgPace);
                        posBean.put("minPace", minPace);
                        posBean.put("gpsNumber", gpsNumber);
                        ArrayList gpsList = new ArrayList<>();

                        // GPS points start right after the session and continue while a full 16
                        // bytes remain. A trailing partial point is ignored.
                        for (int i = 49; i + 16 <= newLen; i += 16) {
                            byte gpsFirst = newArr[i];
                            byte gpsMonth = newArr[i + 1];
                            byte gpsDay = newArr[i + 2];
                            byte gpsHour = newArr[i + 3];
                            byte gpsMinute = newArr[i + 4];
                            byte gpsSecond = newArr[i + 5];
                            int gpsValue = ByteUtils.toIntValue(new byte[]{newArr[i + 6], newArr[i + 7]});
                            int longitude = ByteUtils.toIntValue(new byte[]{newArr[i + 8], newArr[i + 9],
                                    newArr[i + 10], newArr[i + 11]});
                            int latitude = ByteUtils.toIntValue(new byte[]{newArr[i + 12], newArr[i + 13],
                                    newArr[i + 14], newArr[i + 15]});
                            StringBuilder gps = new StringBuilder().append(year).append("|").append(gpsMonth)
                                    .append("|").append(gpsDay);
                            gps.append("|").append(gpsHour).append("|").append(gpsMinute);
                            gps.append("|").append(gpsSecond).append("|").append(gpsValue);
                            // Each point becomes one pipe-separated string:
                            // year|month|day|hour|minute|second|value|-1|longitude|latitude.
                            // Coordinates are divided by 1E6, so 113264385 becomes 113.264385.
                            gpsList.add(gps.append("|-1|").append(longitude / 1E06).append("|")
                                    .append(latitude / 1E06).toString());
                        }

                        posBean.put("gpsList", gpsList);
                        sportBackNew.add(posBean);
                        cb.dispatch(merged[0], rawRspCmd, sportBackNew);
                    }
                    break;
                }
                case -85:
                    if (merged.length >= 5) {
                        // Byte 5 is sent unsigned.
                        cb.dispatch(mainCmd, rawRspCmd, merged[5] & 255);
                    }
                    break;
                case -84: {
                    DebugLog.info("COMMAND_DATA_RESULT_STEP 实时步数：" + ByteUtils.toSpacedHex(merged));
                    int stepBack1;
                    float calorieBack = 0.0F;
                    float distanceBack = 0.0F;
                    Exception error = null;
                    // Live steps come from bytes 5–8, with float calories and distance from 9–12
                    // and 13–16. A failed step read leaves steps and calories at 0 and skips the
                    // floats; a failed float read keeps any calorie value read before it. Distance
                    // becomes 0 after any failure.
                    try {
                        stepBack1 = ByteUtils.toInt32(new byte[]{merged[5], merged[6], merged[7], merged[8]});
                    } catch (Exception e) {
                        error = e;
                        stepBack1 = 0;
                    }
                    if (error == null) {
                        try {
                            calorieBack = ByteUtils.bytesToFloat(new byte[]{merged[9], merged[10], merged[11], merged[12]});
                            distanceBack = ByteUtils.bytesToFloat(new byte[]{merged[13], merged[14], merged[15], merged[16]});
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    if (error != null) {
                        Log.e("TAG", "error" + error.getMessage());
                        DebugLog.warn(" 当前步数转换异常    " + error.toString());
                        distanceBack = 0.0F;
                    }

                    // The result replaces batteryData, the same field the battery response writes.
                    this.batteryData = new HashMap<>();
                    this.batteryData.put("DATA_STEP", stepBack1);
                    this.batteryData.put("DATA_CALORIE", calorieBack);
                    this.batteryData.put("DATA_DISTANCE", distanceBack);
                    cb.dispatch(merged[0], rawRspCmd, this.batteryData);
                    break;
                }
                case -83: {
                    // 8-byte records: date and time, then unsigned max and min values.
                    byte[] newArr = this.splitCompleteData(rawRspCmd, 8, merged);
                    ArrayList bodyDataBack = new ArrayList<>();
                    for (int i = 0; i < newArr.length; i += 8) {
                        StringBuilder builder = new StringBuilder("20");
                        builder.append(newArr[i]);
                        builder.append("-");
                        builder.append(newArr[i + 1]);
                        builder.append("-");
                        builder.append(newArr[i + 2]);
                        builder.append(" ");
                        builder.append(newArr[i + 3]);
                        builder.append(":");
                        builder.append(newArr[i + 4]);
                        builder.append(":");
                        builder.append(newArr[i + 5]);
                        Date date = DateUtils.parseDate(builder.toString(), "yyyy-MM-dd HH:mm:ss");
                        HashMap hrv = new HashMap<>();
                        hrv.put("date", date);
                        hrv.put("bpmMax", newArr[i + 6] & 255);
                        hrv.put("bpmMin", newArr[i + 7] & 255);
                        bodyDataBack.add(hrv);
                    }
                    cb.dispatch(merged[0], rawRspCmd, bodyDataBack);
                    break;
                }
                case -68:
                case -65:
                    cb.dispatch(mainCmd, rawRspCmd, (int) merged[5]);
                    break;
                case -67: {
                    DebugLog.info("压力值：" + ByteUtils.toHex(merged));
                    // 7-byte records; the year gets +2000 and the value is sent signed.
                    byte[] pressureArr = this.splitCompleteData(rawRspCmd, 7, merged);
                    ArrayList pressureList = new ArrayList<>();
                    for (int i = 0; i < pressureArr.length; i += 7) {
                        HashMap pressurBack = new HashMap<>();
                        byte pressureYear = pressureArr[i];
                        byte pressureMonth = pressureArr[i + 1];
                        byte pressureDay = pressureArr[i + 2];
                        byte pressureHour = pressureArr[i + 3];
                        byte pressureMinute = pressureArr[i + 4];
                        byte pressureSecond = pressureArr[i + 5];
                        byte pressure = pressureArr[i + 6];
                        pressurBack.put("year", pressureYear + 2000);
                        pressurBack.put("month", (int) pressureMonth);
                        pressurBack.put("day", (int) pressureDay);
                        pressurBack.put("hour", (int) pressureHour);
                        pressurBack.put("minute", (int) pressureMinute);
                        pressurBack.put("second", (int) pressureSecond);
                        pressurBack.put("pressure", (int) pressure);
                        pressureList.add(pressurBack);
                    }
                    DebugLog.info("压力值：" + pressureList.toString());
                    cb.dispatch(merged[0], rawRspCmd, pressureList);
                    break;
                }
                case -66: {
                    HashMap emotionBack = new HashMap<>();
                    emotionBack.put("breath", (int) merged[5]);
                    emotionBack.put("emo", (int) merged[6]);
                    cb.dispatch(merged[0], rawRspCmd, emotionBack);
                    break;
                }
                case -59: {
                    DebugLog.info("历史情绪呼吸返回 " + ByteUtils.toSpacedHex(merged));
                    // 8-byte records with two unsigned values after the timestamp.
                    byte[] emoDataArr = this.splitCompleteData(rawRspCmd, 8, merged);
                    ArrayList baseBeans = new ArrayList<>();
                    for (int i = 0; i < emoDataArr.length; i += 8) {
                        StringBuilder b = new StringBuilder("20");
                        b.append(emoDataArr[i]);
                        b.append("-");
                        b.append(emoDataArr[i + 1]);
                        b.append("-");
                        b.append(emoDataArr[i + 2]);
                        b.append(" ");
                        b.append(emoDataArr[i + 3]);
                        b.append(":");
                        b.append(emoDataArr[i + 4]);
                        b.append(":");
                        b.append(emoDataArr[i + 5]);
                        Date date = DateUtils.parseDate(b.toString(), "yyyy-MM-dd HH:mm:ss");
                        HashMap emoData = new HashMap<>();
                        emoData.put("date", date);
                        emoData.put("value1", emoDataArr[i + 6] & 255);
                        emoData.put("value2", emoDataArr[i + 7] & 255);
                        baseBeans.add(emoData);
                    }
                    cb.dispatch(merged[0], rawRspCmd, baseBeans);
                    break;
                }
                case -58:
                case -55: {
                    DebugLog.info("历史疲劳值/hrv返回 " + ByteUtils.toSpacedHex(merged));
                    // Responses -58 and -55 share one 7-byte format with a signed value. Each
                    // keeps its partial record under its own response byte.
                    byte[] fatigueDataArr = this.splitCompleteData(rawRspCmd, 7, merged);
                    ArrayList baseBeans = new ArrayList<>();
                    for (int i = 0; i < fatigueDataArr.length; i += 7) {
                        StringBuilder b = new StringBuilder("20");
                        b.append(fatigueDataArr[i]);
                        b.append("-");
                        b.append(fatigueDataArr[i + 1]);
                        b.append("-");
                        b.append(fatigueDataArr[i + 2]);
                        b.append(" ");
                        b.append(fatigueDataArr[i + 3]);
                        b.append(":");
                        b.append(fatigueDataArr[i + 4]);
                        b.append(":");
                        b.append(fatigueDataArr[i + 5]);
                        Date date = DateUtils.parseDate(b.toString(), "yyyy-MM-dd HH:mm:ss");
                        HashMap fatigueData = new HashMap<>();
                        fatigueData.put("date", date);
                        fatigueData.put("value", (int) fatigueDataArr[i + 6]);
                        baseBeans.add(fatigueData);
                    }
                    cb.dispatch(merged[0], rawRspCmd, baseBeans);
                    break;
                }
                case -57: {
                    DebugLog.info("历史7天静息心率返回 " + ByteUtils.toSpacedHex(merged));
                    // 4-byte records of year, month, day and a signed value, parsed with a
                    // date-only pattern. -56 below uses the same layout.
                    byte[] restDataArr = this.splitCompleteData(rawRspCmd, 4, merged);
                    ArrayList baseBeans = new ArrayList<>();
                    for (int i = 0; i < restDataArr.length; i += 4) {
                        StringBuilder b = new StringBuilder("20");
                        b.append(restDataArr[i]);
                        b.append("-");
                        b.append(restDataArr[i + 1]);
                        b.append("-");
                        b.append(restDataArr[i + 2]);
                        Date date = DateUtils.parseDate(b.toString(), "yyyy-MM-dd");
                        HashMap restData = new HashMap<>();
                        restData.put("date", date);
                        restData.put("value", (int) restDataArr[i + 3]);
                        baseBeans.add(restData);
                    }
                    cb.dispatch(merged[0], rawRspCmd, baseBeans);
                    break;
                }
                case -56: {
                    DebugLog.info("pai返回 " + ByteUtils.toSpacedHex(merged));
                    byte[] paiDataArr = this.splitCompleteData(rawRspCmd, 4, merged);
                    ArrayList baseBeans = new ArrayList<>();
                    for (int i = 0; i < paiDataArr.length; i += 4) {
                        StringBuilder b = new StringBuilder("20");
                        b.append(paiDataArr[i]);
                        b.append("-");
                        b.append(paiDataArr[i + 1]);
                        b.append("-");
                        b.append(paiDataArr[i + 2]);
                        Date date = DateUtils.parseDate(b.toString(), "yyyy-MM-dd");
                        HashMap paiData = new HashMap<>();
                        paiData.put("date", date);
                        paiData.put("value", (int) paiDataArr[i + 3]);
                        baseBeans.add(paiData);
                    }
                    cb.dispatch(merged[0], rawRspCmd, baseBeans);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Strips the 5-byte head from a payload, puts in front any leftover bytes saved for the same
     * command, and returns only whole records of the given length, saving the rest for the next
     * call. Example with 7-byte records: a 22-byte payload leaves 17 bytes, returns 14 and saves
     * 3. A following 16-byte payload of the same command adds 11 to make 14 and returns all of
     * them. A payload under 5 bytes gives a negative array size and throws.
     */
    public final byte[] splitCompleteData(int cmd, int length, byte[] peffect) {
        byte[] newArr = new byte[peffect.length - 5];
        // Leftovers belong to one command at a time, so bytes saved for another command are not
        // prepended here.
        if (this.incompleteData != null && cmd == this.incompleteCommand) {
            newArr = new byte[peffect.length - 5 + this.incompleteData.length];
            System.arraycopy(this.incompleteData, 0, newArr, 0, this.incompleteData.length);
            System.arraycopy(peffect, 5, newArr, this.incompleteData.length, peffect.length - 5);
        } else {
            System.arraycopy(peffect, 5, newArr, 0, peffect.length - 5);
        }

        DebugLog.info("COMMAND_DATA_RESULT_dataInterception newArr:" + ByteUtils.toSpacedHex(newArr));
        int s = newArr.length % length;
        if (s > 0) {
            // The tail is copied into its own array, so incompleteData never shares an array with
            // the returned records.
            this.incompleteCommand = cmd;
            this.incompleteData = new byte[s];
            System.arraycopy(newArr, newArr.length - s, this.incompleteData, 0, s);
            DebugLog.info("COMMAND_DATA_RESULT_dataInterception incompleteData:" + ByteUtils.toSpacedHex(this.incompleteData));
            byte[] newData = new byte[newArr.length - s];
            System.arraycopy(newArr, 0, newData, 0, newArr.length - s);
            return newData;
        } else {
            // A call that ends on a record boundary clears the slot, including leftovers saved for
            // a different command.
            this.incompleteData = null;
            return newArr;
        }
    }

    /**
     * Builds key=value pairs joined by "&", with values inserted as they are rather than
     * URL-encoded. It then starts a new thread running an androidx.room.e built from those
     * parameters and an AuthResultCallback for this handler. btDevice is upper-cased and stripped
     * of whitespace, with null treated as empty. adapterId, which checkAuthorization fills with
     * the firmware version code, is both a parameter and an argument to the callback.
     */
    public final void requestAuthorization(String packageName, String version, String btDevice, String adapterId,
            String currentVersion) {
        // Unix time in seconds, taken once when the request is built.
        long time = System.currentTimeMillis() / 1000L;
        StringBuilder builder = new StringBuilder("apppkg=").append(packageName).append("&appver=").append(version)
                .append("&clientType=1&btdevice=");
        builder.append((btDevice == null ? "" : btDevice).toUpperCase(Locale.ROOT).replaceAll("\\s", ""));
        builder.append("&adapterID=").append(adapterId).append("&protoID=0&curVersion=").append(currentVersion);
        String params = builder.append("&time=").append(time).append("&sdkversion=3.0.2").toString();
        DebugLog.info("ZD SDK 授权请求 POST 参数：" + params);
        AuthResultCallback callback = new AuthResultCallback(this, adapterId, 19);
        // The method returns right after starting the thread and waits for nothing.
        new Thread(new androidx.room.e(params, callback)).start();
    }

    /**
     * Reads one triathlon record, with readOffset pointing at the byte before it, and advances
     * readOffset to the record's last byte. In order: version, type, six date-time bytes, fifteen
     * 4-byte values, three heart rates, five 2-byte zone values, three 1-byte values, one 2-byte
     * value, two 1-byte values, then 28 skipped bytes, 116 bytes in all. Results go into a
     * TriathlonBean and resultMap.
     */
    public final void parseTriathlonDataInternal(byte[] bs) {
        TriathlonBean bean = new TriathlonBean();
        byte version = bs[readOffset + 1];
        byte type = bs[readOffset + 2];
        byte yearByte = bs[readOffset + 3];
        byte month = bs[readOffset + 4];
        byte day = bs[readOffset + 5];
        byte hour = bs[readOffset + 6];
        byte minute = bs[readOffset + 7];
        // In each bs[readOffset += n] index, the earlier elements already used the old cursor, so
        // the last byte read is old + n and the cursor stays on it. Here the second byte is at old
        // + 8.
        byte second = bs[readOffset += 8];
        Calendar instance = Calendar.getInstance();
        int year = yearByte + 2000;
        // Calendar months start at 0, hence month - 1. The instance keeps the current time's
        // milliseconds, which the division by 1000 below drops. The result is epoch seconds in the
        // device's default time zone.
        instance.set(year, month - 1, day, hour, minute, second);
        long startTime = instance.getTime().getTime() / 1000L;
        DebugLog.info("运动铁人三项详情数据解析 开始公里牌解析！！=" + readOffset + "--" + startTime);
        // Fifteen 4-byte values follow at bytes old + 9 to old + 68, each read through
        // ByteUtils.toLongValue.
        long sportTime = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long sportDistance = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long swimTime = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long swimDistance = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long firstTransitionTime = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long cyclingDistance = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long cyclingSpeed = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long cyclingTime = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long secondTransitionTime = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long runTime = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long runDistance = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long runPace = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long calorie = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long step = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        long swimStrokes = ByteUtils.toLongValue(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        // Three single-byte heart rates at cursor + 1 to + 3, then limit from + 4 and + 5. After
        // that, the cursor sits on limit's second byte.
        int maxHeart = bs[readOffset + 1] & 0xff;
        int minHeart = bs[readOffset + 2] & 0xff;
        int avgHeart = bs[readOffset + 3] & 0xff;
        int limit = ByteUtils.toIntValue(new byte[]{bs[readOffset + 4], bs[readOffset += 5]});
        int anaerobic = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int aerobic = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int fatBurning = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int warmUp = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int aerobicValue = bs[readOffset + 1] & 0xff;
        int anaerobicValue = bs[readOffset + 2] & 0xff;
        int heartRateRecoveryRate = bs[readOffset + 3] & 0xff;
        int averageStrokeRate = ByteUtils.toIntValue(new byte[]{bs[readOffset + 4], bs[readOffset += 5]});
        int maximumOxygenUptake = Byte.toUnsignedInt(bs[++readOffset]);
        int maximumOxygenUptakeLevel = Byte.toUnsignedInt(bs[++readOffset]);
        // Skips the 28 bytes after the last read field, so the cursor ends on the record's final
        // byte, 116 bytes past where it started.
        readOffset += 28;
        // Stored in wire order on the bean's fields (its names are the ones the savers read; the order and the Long/Float pattern of both agree).
        bean.countVersion2 = version;
        bean.sportModel = type;
        bean.time = startTime;
        bean.exerciseTime = sportTime;
        bean.totalDistance = (float) sportDistance;
        bean.swimmingTime = swimTime;
        bean.swimmingCalories = (float) swimDistance;
        bean.rideTime = firstTransitionTime;
        bean.ridingCalories = (float) cyclingDistance;
        bean.ridingDistance = (float) cyclingSpeed;
        bean.ridingSpeed = cyclingTime;
        bean.runningTime = secondTransitionTime;
        bean.runningSteps = runTime;
        bean.runningCalories = (float) runDistance;
        bean.runningDistance = (float) runPace;
        bean.averageRunningPace = calorie;
        bean.conversionTime1 = step;
        bean.conversionTime2 = swimStrokes;
        bean.maximumHeartRate = maxHeart;
        bean.minimumHeartRate = minHeart;
        bean.averageHeartRate = avgHeart;
        bean.limit = limit;
        bean.anaerobic = anaerobic;
        bean.aerobic = aerobic;
        bean.fatBurning = fatBurning;
        bean.warmUp = warmUp;
        bean.aerobicValue = aerobicValue;
        bean.noOxygenValue = anaerobicValue;
        bean.heartRateRecoveryRate = heartRateRecoveryRate;
        bean.energy = averageStrokeRate;
        bean.maximumOxygenUptake = maximumOxygenUptake;
        bean.maximumOxygenUptakeLevel = maximumOxygenUptakeLevel;
        // Only the first bean stays in resultMap. When one is already stored it is put back
        // unchanged, and this record's bean is only logged.
        if (!resultMap.containsKey("triathlonBean")) {
            resultMap.put("triathlonBean", bean);
        } else {
            TriathlonBean existing = (TriathlonBean) resultMap.get("triathlonBean");
            if (existing != null) {
                resultMap.put("triathlonBean", existing);
            }
        }
        DebugLog.info("运动铁人三项详情数据解析 triathlonBean" + bean);
        // The flat keys are overwritten on every call. sportTime and sportDistance are narrowed
        // from long to int.
        resultMap.put("version", (int) version);
        resultMap.put("year", year);
        resultMap.put("month", (int) month);
        resultMap.put("day", (int) day);
        resultMap.put("hour", (int) hour);
        resultMap.put("minute", (int) minute);
        resultMap.put("second", (int) second);
        resultMap.put("type", (int) type);
        resultMap.put("sportTime", (int) sportTime);
        resultMap.put("sportDistance", (int) sportDistance);
        resultMap.put("maxHeart", maxHeart);
        resultMap.put("avgHeart", avgHeart);
        resultMap.put("minHeart", minHeart);
        resultMap.put("limit", limit);
        resultMap.put("anaerobic", anaerobic);
        resultMap.put("aerobic", aerobic);
        resultMap.put("fatBurning", fatBurning);
        resultMap.put("warmUp", warmUp);
        resultMap.put("aerobicValue", aerobicValue);
        resultMap.put("anaerobicValue", anaerobicValue);
        resultMap.put("heartRateRecoveryRate", heartRateRecoveryRate);
    }

    /**
     * Reads one sport detail record using the same cursor rule as parseTriathlonDataInternal. The
     * fields run: version, unsigned type, six date-time bytes, then totals, heart rates, cadence,
     * pace, altitude, counts, lap, speed and zone fields. The record ends 97 bytes after the
     * starting cursor, with the cursor on the last byte read. Values go only into resultMap, with
     * 2000 added to the year.
     */
    public final void parseSportDetail(byte[] bs) {
        byte version = bs[readOffset + 1];
        int type = bs[readOffset + 2] & 0xff;
        byte year = bs[readOffset + 3];
        byte month = bs[readOffset + 4];
        byte day = bs[readOffset + 5];
        byte hour = bs[readOffset + 6];
        byte minute = bs[readOffset + 7];
        byte second = bs[readOffset + 8];
        // The first 4-byte field, bytes old + 9 to old + 12, moves the cursor by 12 at once.
        // 4-byte fields use ByteUtils.toIntReversed and 2-byte fields use ByteUtils.toIntValue.
        int sportTime = ByteUtils.toIntReversed(new byte[]{bs[readOffset + 9], bs[readOffset + 10], bs[readOffset + 11], bs[readOffset += 12]});
        int sportDistance = ByteUtils.toIntReversed(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        int sportCalorie = ByteUtils.toIntReversed(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        int sportStep = ByteUtils.toIntReversed(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        int maxHeart = Byte.toUnsignedInt(bs[++readOffset]);
        int avgHeart = Byte.toUnsignedInt(bs[++readOffset]);
        int minHeart = Byte.toUnsignedInt(bs[++readOffset]);
        int maxFrequency = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int avgFrequency = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int minFrequency = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int maxPace = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int avgPace = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int minPace = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int goUpAltitude = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int dropAltitude = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int gpsNumber = ByteUtils.toIntReversed(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        int kilometer = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int stepCount = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int hrCount = ByteUtils.toIntReversed(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        int detailsCount = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int effectiveExerciseTime = ByteUtils.toIntReversed(new byte[]{bs[readOffset + 1], bs[readOffset + 2], bs[readOffset + 3], bs[readOffset += 4]});
        int oneLap = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int averageLapTime = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int distanceOneLap = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int sportsExperience = Byte.toUnsignedInt(bs[++readOffset]);
        int averageStepLength = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int averageVerticalSpeed = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int averageSpeed = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int bestSpeed = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int bestPace = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int limit = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int anaerobic = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int aerobic = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int fatBurning = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int warmUp = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int aerobicValue = Byte.toUnsignedInt(bs[++readOffset]);
        int anaerobicValue = Byte.toUnsignedInt(bs[++readOffset]);
        int heartRateRecoveryRate = Byte.toUnsignedInt(bs[++readOffset]);
        // A 2-byte field that is not stored; reading it still advances the cursor by 2.
        ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int averageStrokeRate = ByteUtils.toIntValue(new byte[]{bs[readOffset + 1], bs[readOffset += 2]});
        int maximumOxygenUptake = Byte.toUnsignedInt(bs[++readOffset]);
        int maximumOxygenUptakeLevel = Byte.toUnsignedInt(bs[++readOffset]);
        resultMap.put("version", (int) version);
        resultMap.put("year", year + 2000);
        resultMap.put("month", (int) month);
        resultMap.put("day", (int) day);
        resultMap.put("hour", (int) hour);
        resultMap.put("minute", (int) minute);
        resultMap.put("second", (int) second);
        resultMap.put("type", type);
        resultMap.put("sportTime", sportTime);
        resultMap.put("sportDistance", sportDistance);
        resultMap.put("sportCalorie", sportCalorie);
        resultMap.put("sportStep", sportStep);
        resultMap.put("maxHeart", maxHeart);
        resultMap.put("avgHeart", avgHeart);
        resultMap.put("minHeart", minHeart);
        resultMap.put("goUpAltitude", goUpAltitude);
        resultMap.put("dropAltitude", dropAltitude);
        resultMap.put("maxFrequency", maxFrequency);
        resultMap.put("avgFrequency", avgFrequency);
        resultMap.put("minFrequency", minFrequency);
        resultMap.put("maxPace", maxPace);
        resultMap.put("avgPace", avgPace);
        resultMap.put("minPace", minPace);
        resultMap.put("gpsNumber", gpsNumber);
        resultMap.put("hrCount", hrCount);
        resultMap.put("kilometer", kilometer);
        resultMap.put("stepCount", stepCount);
        resultMap.put("detailsCount", detailsCount);
        resultMap.put("effectiveExerciseTime", effectiveExerciseTime);
        resultMap.put("oneLap", oneLap);
        resultMap.put("averageLapTime", averageLapTime);
        resultMap.put("distanceOneLap", distanceOneLap);
        resultMap.put("sportsExperience", sportsExperience);
        resultMap.put("averageStepLength", averageStepLength);
        resultMap.put("averageVerticalSpeed", averageVerticalSpeed);
        resultMap.put("averageSpeed", averageSpeed);
        resultMap.put("bestSpeed", bestSpeed);
        resultMap.put("bestPace", bestPace);
        resultMap.put("limit", limit);
        resultMap.put("anaerobic", anaerobic);
        resultMap.put("aerobic", aerobic);
        resultMap.put("fatBurning", fatBurning);
        resultMap.put("warmUp", warmUp);
        resultMap.put("aerobicValue", aerobicValue);
        resultMap.put("anaerobicValue", anaerobicValue);
        resultMap.put("heartRateRecoveryRate", heartRateRecoveryRate);
        resultMap.put("averageStrokeRate", averageStrokeRate);
        resultMap.put("maximumOxygenUptake", maximumOxygenUptake);
        resultMap.put("maximumOxygenUptakeLevel", maximumOxygenUptakeLevel);
    }

    /**
     * Sets authNeeded for a firmware version code, using a license cached as JSON in the "zd_sdk"
     * preferences under that code. An overdue cached license sets authNeeded from its SDK status
     * without using the network. With no cached license, or one still within its expiry, a
     * connected network leads to requestAuthorization. Offline, the cached status is used if there
     * is one, and authNeeded becomes true if not. Calls on one instance run one at a time because
     * the method is synchronized.
     */
    public final synchronized void checkAuthorization(int versionCode, String deviceMac, String firmwareVersion) {
        String key = String.valueOf(versionCode);
        Context context = this.context;
        // Mode 0 is Context.MODE_PRIVATE, the same file saveAuthInfo writes. A missing key yields
        // the empty string.
        String bean = context.getSharedPreferences("zd_sdk", 0).getString(key, "");
        LicenseBean licenseBack;
        if (!bean.isEmpty()) {
            licenseBack = new Gson().fromJson(bean, LicenseBean.class);
        } else {
            licenseBack = null;
        }

        DebugLog.info("上一次保存的bean -》 " + licenseBack);
        // Overdue means the current time in milliseconds minus the stored time exceeds the stored
        // expiry. With no license this flag is true, but the branch below also requires a non-null
        // license.
        boolean isOverdue = licenseBack == null
                || new Date().getTime() - licenseBack.getTime() > licenseBack.getExpiry();
        DebugLog.info("上次授权情况：" + isOverdue);
        if (licenseBack != null && isOverdue) {
            this.authNeeded = licenseBack.isSdkStatus();
        } else {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. getActiveNetworkInfo
            // returns null when no network is active, and that counts as offline.
            NetworkInfo activeNetwork = ((ConnectivityManager) this.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            boolean isNetAvailable = activeNetwork != null && activeNetwork.isConnected();
            if (isNetAvailable) {
                // The request carries appPackageName, appVersion, the given MAC, the version code
                // as adapterId and the firmware version name. On this path this method leaves
                // authNeeded unchanged.
                this.requestAuthorization(this.appPackageName, this.appVersion, deviceMac, String.valueOf(versionCode),
                        firmwareVersion);
            } else if (licenseBack != null) {
                this.authNeeded = licenseBack.isSdkStatus();
            } else {
                this.authNeeded = true;
            }
        }
    }
}
