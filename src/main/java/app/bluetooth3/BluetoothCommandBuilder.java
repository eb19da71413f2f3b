/*
 * Builds the byte frames the phone sends to a watch over Bluetooth. Each builder lays out a
 * command-specific payload and hands it to buildPacket, or, for bare queries, to
 * buildSimpleCommand; both wrap it through MainEventHandler together with a sequence number. That
 * number comes from the shared manager's state field, and each frame built through those two
 * methods advances it while the manager's dataQueue is non-null. The build methods return bytes
 * without sending them. sendSwitch and the setters write their frames to the manager, and
 * setMessageSwitch2 only stores a preference. Callers reach the builder through the lazily created
 * singleton from getInstance, and the static buildContactPacket alone returns a payload with no
 * framing.
 */
package app.bluetooth3;

import app.bluetooth.model.DeviceContacts;
import app.bluetooth.model.RemindBean2;
import app.bluetooth.model.RemindTextBean2;
import app.bluetooth.transport.WatchProtocolHandler;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import app.handler.DateUtils;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import utils.ByteUtils;
import logging.DebugLog;

public final class BluetoothCommandBuilder {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * constructed object.
     */
    public static volatile BluetoothCommandBuilder instance;
    public FundoBluetoothManager bluetoothManager = null;
    public WatchProtocolHandler transport = null;
    public int sequence = 0;
    public String deviceName = "";
    public String deviceAddress = "";
    public String deviceId = "";
    public boolean enabled = true;
    public boolean connected = false;

    public BluetoothCommandBuilder() {
        // Taken once, at construction. buildPacket and buildSimpleCommand throw
        // NullPointerException while this field is null, and sendSwitch and setTwelveHoursFormat
        // skip the write.
        this.bluetoothManager = FundoBluetoothManager.getInstance();
    }

    public static BluetoothCommandBuilder getInstance() {
        // The first check avoids the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (BluetoothCommandBuilder.class) {
                if (instance == null) {
                    instance = new BluetoothCommandBuilder();
                }
            }
        }
        return instance;
    }

    public final void setSequence(int type) {
        this.sequence = type;
    }

    /**
     * Puts an 8-byte header in front of data and frames the result as type 20, subtype 3. Bytes
     * 0-1 hold commandType, 2-3 subType, 4-5 the data length, 6-7 the CRC-16 of data, and data
     * itself follows. A 3-byte payload gives 11 bytes before framing.
     */
    public final byte[] buildHeaderedPacket(int commandType, int subType, byte[] data) {
        int datas = data.length;
        int datasLength = data.length;
        int totalLength  = 8 +datasLength;
        byte[] bytes = new byte[totalLength ];

        // Each two-byte field is filled from what ByteUtils.hexToBytes returns for the value's hex
        // text. A one-byte result goes into the low slot after a zero, a two-byte result fills
        // both slots in order, and an empty result falls back to the int's low byte. A result
        // longer than two bytes matches no case and leaves both slots zero.
        byte[] ss = ByteUtils.hexToBytes(Integer.toHexString(commandType));
        switch (ss.length) {
            case 0:
                bytes[0] = (byte) (0);
                bytes[1] = (byte) (commandType);
                break;
            case 1:
                bytes[0] = (byte) (0);
                bytes[1] = ss[0];
                break;
            case 2:
                bytes[0] = ss[0];
                bytes[1] = ss[1];
                break;

        }
        ss = ByteUtils.hexToBytes(Integer.toHexString(subType));
        switch (ss.length) {
            case 0:
                bytes[2] = (byte) (0);
                bytes[3] = (byte) (subType);

                break;
            case 1:
                bytes[2] = (byte) (0);
                bytes[3] = ss[0];
                break;
            case 2:
                bytes[2] = ss[0];
                bytes[3] = ss[1];

                break;

        }
        // The length field is filled by the same scheme, from data's byte count.
        ss = ByteUtils.hexToBytes(Integer.toHexString(datas));
        switch (ss.length) {
            case 0:
                bytes[4] = (byte) (0);
                bytes[5] = (byte) (datas);

                break;
            case 1:
                bytes[4] = (byte) (0);
                bytes[5] = ss[0];
                break;
            // For a two-byte length, the first converted byte goes into slot 4 and the second into
            // slot 5.
            case 2:
                bytes[4] = ss[0];
                bytes[5] = ss[1];

                break;

        }


        // The CRC covers only data, not the header; bytes 6 and 7 take its high and low byte in
        // that order.
        int iDataCRC = ByteUtils.crc16(data);
        bytes[6] = (byte) ((iDataCRC & 0xFF00) >> 8);
        bytes[7] = (byte) (iDataCRC & 0x00FF);
        // Payload byte k lands at index k+8.
        for (int i = 8; i < totalLength ; i++) {
            bytes[i] = data[i - 8];
        }

        return buildPacket((byte) 20, (byte) 3, bytes);
    }

    /**
     * Places the four bytes MainEventHandler.intToBytes gives for totalLength, then the four for
     * subType, then data, and frames them as type 1, subtype 0xC2. System.arraycopy throws if
     * intToBytes returns fewer than four bytes.
     */
    public final byte[] buildTimedPacket(int totalLength, int subType, byte[] data) {
        byte[] totalLengths = MainEventHandler.intToBytes(totalLength);
        byte[] subTypes = MainEventHandler.intToBytes(subType);
        byte[] bytes = new byte[data.length + 8];
        System.arraycopy(totalLengths, 0, bytes, 0, 4);
        System.arraycopy(subTypes, 0, bytes, 4, 4);
        System.arraycopy(data, 0, bytes, 8, data.length);
        DebugLog.log("组装："+ByteUtils.toHexString(bytes));
        return buildPacket((byte) 1, (byte) 0xC2, bytes);
    }

    public final byte[] buildStatusRequest() {

        return buildSimpleCommand((byte) 0x10, (byte) 0x09);
    }

    /**
     * Sends hour as four bytes, lowest first, followed by subType's low byte, framed as 0xA8 (168)
     * with subtype 4. For hour 0x01020304 the payload is 04 03 02 01, then the subtype.
     */
    public final byte[] buildValueCommand(int hour, int subType) {
        byte[] data = new byte[5];
        byte len = 4; // int四个字节
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            // Parsed as (hour >> (8*i)) & 0xFF, because * binds tighter than >> and >> tighter
            // than &, so step i takes byte i of the int.
            result[i] = (byte) (hour >> 8 * i & 0xFF);
        }

        System.arraycopy(result, 0, data, 0, result.length);
        data[result.length] = (byte) subType;
        return buildPacket((byte) 168, (byte) 4, data);
    }


    public final byte[] buildStringCommand(String keyName) {
        // The key is encoded by ByteUtils.encodeString rather than toUtf8Bytes as elsewhere, and
        // is framed as type 0xA8, subtype 2.
        return buildPacket((byte) 0xA8, (byte) 0x02, ByteUtils.encodeString(keyName));
    }

    /**
     * The payload is type, the low byte of the UTF-8 length, then the UTF-8 bytes, framed as
     * 161/3. A name longer than 255 bytes is copied in full, but its length byte wraps: 300 bytes
     * records 44.
     */
    public final byte[] buildNamedCommand(int type, String name) {
        byte[] bytes = ByteUtils.toUtf8Bytes(name);
        byte[] data=new byte[bytes.length+2];

        data[0]=(byte)type;
        data[1]=(byte)(bytes.length&0xFF);
        System.arraycopy(bytes,0,data,2,bytes.length);
        return buildPacket((byte)161,(byte)3,data);
    }


    public final byte[] buildQueryCommand1() {
        // (byte) -93 is the byte 0xA3. The frame is a bare query built through buildSimpleCommand.
        return buildSimpleCommand((byte) -93, (byte) 0x01);
    }

    /**
     * The payload is a zero byte followed by value, framed as 0x16/0x01.
     */
    public final byte[] buildByteCommand(byte value) {
        byte[] data = new byte[2];
        data[0] = 0;
        data[1] = value;
        return buildPacket((byte) 0x16, (byte) 0x01, data);
    }



    /**
     * Lays out two tagged fields. Tag 0x01 comes first, then the album's UTF-8 length in two
     * bytes, low first, then the album bytes; tag 0x02 follows, then the song's length the same
     * way and its bytes. A 3-byte album and a 5-byte song give 3+6+5 = 14 bytes: 01 03 00, album,
     * 02 05 00, song. Framed as 0x0E/0xF2.
     */
    public final byte[] buildMusicInfoPacket(String album, String music) {
        byte[] bytes1 = ByteUtils.toUtf8Bytes(album);
        byte[] bytes2 = ByteUtils.toUtf8Bytes(music);
        byte[] data = new byte[bytes1.length + 6 + bytes2.length];
        DebugLog.log("音乐数组长度：" + (bytes1.length + bytes2.length));
        //---------------------------------专辑名--------------
        int nameLength = bytes1.length;

        byte[] name = new byte[2];
        name[1] = (byte) ((nameLength >> 8) & 0xFF);
        name[0] = (byte) (nameLength & 0xFF);
        //---------------------------------歌曲名--------------
        int partLength = bytes2.length;
        byte[] part = new byte[2];
        part[1] = (byte) ((partLength >> 8) & 0xFF);
        part[0] = (byte) (partLength & 0xFF);

        data[0] = 0x01;

        System.arraycopy(name, 0, data, 1, 2);
        System.arraycopy(bytes1, 0, data, 3, bytes1.length);
        // Offsets follow from the album length: its tag sits at 3+len, the song length at 4+len
        // and the song bytes at 6+len.
        data[3 + bytes1.length] = 0x02;
        System.arraycopy(part, 0, data, 3 + bytes1.length + 1, 2);
        System.arraycopy(bytes2, 0, data, 3 + bytes1.length + 3, bytes2.length);
        return buildPacket((byte) 0x0E, (byte) 0xF2, data);
    }


    /**
     * Sends supportAnim and two percentages, each found by integer division and so truncated:
     * progress 3 of total 8 gives 37. A percentage is computed only when its numerator is above
     * zero, so total or step2 may then be zero. With a positive numerator, a zero divisor throws
     * ArithmeticException.
     */
    public final byte[] buildProgressPacket(int supportAnim, int progress, int total, int step1, int step2) {
        byte[] data = new byte[3];
        int a = 0;
        int b = 0;
        if (progress > 0) {
            a = progress * 100 / total;
        }
        if (step1 > 0) {

            b = step1 * 100 / step2;
        }


        data[0] = (byte) supportAnim;
        data[1] = (byte) a;
        data[2] = (byte) b;


        return buildPacket((byte) 0x0E, (byte) 0xF1, data);
    }

    public final byte[] buildQueryCommand5() {
        return buildSimpleCommand((byte) 0xA6, (byte) 0x05);
    }

    /**
     * Frames the given bytes unchanged as type 4, subtype 98, the same pair buildContactCommand
     * uses.
     */
    public final byte[] buildRawPacket(byte[] vCardMessage) {
        return buildPacket((byte) 4, (byte) 98, vCardMessage);
    }

    /**
     * Builds one contact as 4/98. The payload is total and index, each cut to its low byte, then
     * the name's and number's UTF-8 lengths as one byte each, then the name and number bytes. A
     * null contact yields the bare 4/98 frame from buildSimpleCommand instead. A length over 255
     * wraps in its byte while the full bytes are still copied.
     */
    public final byte[] buildContactCommand(DeviceContacts deviceContacts) {
        if (deviceContacts != null) {
            int total = deviceContacts.total;
            int index = deviceContacts.index;
            String contacts = deviceContacts.name;
            String number = deviceContacts.phoneNum;

            DebugLog.logDebug("contactsName = " + contacts);
            DebugLog.logDebug("contactsNumber = " + number);
            byte[] nameBytes = ByteUtils.toUtf8Bytes(contacts);
            byte[] numberBytes = ByteUtils.toUtf8Bytes(number);

            DebugLog.logDebug("name = " + nameBytes.length);
            DebugLog.logDebug("number = " + numberBytes.length);
            DebugLog.logDebug("name = " + ByteUtils.toHexString(nameBytes));
            DebugLog.logDebug("number = " + ByteUtils.toHexString(numberBytes));
            byte[] payload = new byte[4 + nameBytes.length + numberBytes.length];
            payload[0] = (byte) (total & 0xFF);
            payload[1] = (byte) (index & 0xFF);
            payload[2] = (byte) (nameBytes.length & 0xFF);
            payload[3] = (byte) (numberBytes.length & 0xFF);
            System.arraycopy(nameBytes, 0, payload, 4, nameBytes.length);
            // The number starts right after the name, at 4 plus the name length.
            System.arraycopy(numberBytes, 0, payload, nameBytes.length + 4, numberBytes.length);



            return buildPacket((byte) 4, (byte) 98, payload);


        } else {

            return buildSimpleCommand((byte) 4, (byte) 98);
        }
    }





    /**
     * Parses the colon-separated hex text into six bytes and builds a 13-byte payload, framed as
     * 4/68. wifiPassword's bytes start at index 0, the six parsed bytes sit at 6-11, and 0x01 sits
     * at 12. An empty string is replaced by all-FF text before parsing.
     */
    public final byte[] buildMacPacket(String wifiSSid, byte[] wifiPassword) {

        if (wifiSSid.isEmpty()) {
            wifiSSid = "FF:FF:FF:FF:FF:FF";
        }
        byte[] byteBuffer = new byte[6];
        try {
            // 先判断是否合法mac地址
            String[] addressStr = wifiSSid.split(":");
            int i = 0;
            // Each part is read by Integer.decode as hex and kept as its low byte, so "FF" gives
            // 0xFF. More than six parts overflow the array, and text that is not hex fails to
            // decode; either exception lands in the catch. Fewer than six parts leave the
            // remaining bytes zero.
            for (String s : addressStr) {
                byteBuffer[i++] = Integer.decode("0x" + s).byteValue();
            }
        } catch (Exception e) {
            // On any parse failure, all six bytes are rewritten as 0xFF, which also discards any
            // bytes parsed before the failure.
            String sss = "FF:FF:FF:FF:FF:FF";
            String[] addressStr = sss.split(":");
            int i = 0;
            for (String s : addressStr) {
                byteBuffer[i++] = Integer.decode("0x" + s).byteValue();
            }
            DebugLog.log("解析错误" + e);
        }
        byte[] data = new byte[13];
        System.arraycopy(wifiPassword, 0, data, 0, wifiPassword.length);
        System.arraycopy(byteBuffer, 0, data, 6, 6);


        data[12] = 0x01;
        return buildPacket((byte) 4, (byte) 68, data);
    }


    /**
     * Packs workout figures into a 10-byte head followed by a UTF-16LE name, framed as 2/73. Each
     * number goes through MainEventHandler.shortToBytes and keeps only byte index 1 of the result.
     * fullStep is the exception: it keeps index 1, then index 0. The name's byte count goes into
     * slot 9 the same way.
     */
    public final byte[]  buildEventPacket(int event,int fullStep,int energy,int kalie,int step,int times,int min,int is_implement,String name) {
        byte[] event_bytes = MainEventHandler.shortToBytes(event);
        byte[] fullStep_bytes = MainEventHandler.shortToBytes(fullStep);
        byte[] energy_bytes = MainEventHandler.shortToBytes(energy);
        byte[] kalie_bytes = MainEventHandler.shortToBytes(kalie);
        byte[] step_bytes = MainEventHandler.shortToBytes(step);
        byte[] times_bytes = MainEventHandler.shortToBytes(times);
        byte[] min_bytes = MainEventHandler.shortToBytes(min);
        byte[] is_implement_bytes = MainEventHandler.shortToBytes(is_implement);
        // UTF-16LE takes two bytes per character in the Basic Multilingual Plane, so a 4-character
        // name adds 8 bytes and makes data 18 bytes long.
        byte[] name_bytes = name.getBytes(StandardCharsets.UTF_16LE);
        byte[] name_bytes_use = new byte[name_bytes.length];
        System.arraycopy(name_bytes, 0, name_bytes_use, 0, name_bytes.length);
        byte[] name_length_bytes = MainEventHandler.shortToBytes(name_bytes.length);


        byte[] data = new byte[name_bytes.length + 10];
        data[0] = (byte) (event_bytes[1]);
        data[1] = (byte) (fullStep_bytes[1]);
        data[2] = (byte) (fullStep_bytes[0]);
        data[3] = (byte) (energy_bytes[1]);
        data[4] = (byte) (kalie_bytes[1]);
        data[5] = (byte) (step_bytes[1]);


        data[6] = (byte) (times_bytes[1]);
        data[7] = (byte) (min_bytes[1]);
        data[8] = (byte) (is_implement_bytes[1]);
        data[9] = (byte) (name_length_bytes[1]);
        for (int i = 0; i < name_bytes_use.length; i++) {
            data[10 + i] = name_bytes_use[i];
        }
        return buildPacket((byte) 2, (byte) 73, data);
    }


    /**
     * Packs up to five alarms into a fixed 25-byte payload framed as 2/33, with five bytes per
     * alarm: hour, minute, repeat byte, label, on/off. Alarms past the fifth are dropped and
     * unused slots stay zero, so the payload length never changes.
     */
    public final byte[] buildAlarmPacket(ArrayList<RemindBean2> list) {
        DebugLog.log("command_a2d_setAlarm_pack  remidn size " + list.size());
        byte[] rawData = new byte[25];
        // One 5-byte buffer is reused for each alarm. Every pass overwrites all five bytes before
        // copying them to offset i*5.
        byte[] data = new byte[5];


        DebugLog.log("command_a2d_setAlarm_pack fill remidn size " + list.size());
        int max = Math.min(list.size(), 5);
        for (int i = 0; i < max; i++) {
            RemindBean2 ser = list.get(i);

            DebugLog.log("当前第" + i + "个闹钟  " + ser.toString());

            data[0] = ser.hour;
            data[1] = ser.minute;
            String remindTemp = "";
            // repeat needs at least seven characters, or substring throws. Characters 1-6 are
            // moved ahead of character 0, a 0 is appended, and the eight characters are reversed.
            // "1000001" gives "00000110", reversed to "01100000", which ByteUtils.parseHexByte
            // turns into the repeat byte.
            String remindT = ser.repeat.substring(1, 7);
            char rr = ser.repeat.charAt(0);
            remindTemp = remindT + rr + "" + 0;


            DebugLog.log("保存闹钟重复=" + remindTemp);

            remindTemp = new StringBuffer(remindTemp).reverse().toString();

            // When repeat has seven or more characters the string here is always eight long, so
            // this check passes whenever the substring call succeeded.
            if (remindTemp.length() == 8) {
                data[2] = ByteUtils.parseHexByte(remindTemp);
                data[3] = ser.label;
                data[4] = (byte) (ser.isOpen ? 0x01 : 0x00);
                DebugLog.log("闹钟分段数据   " + i + "  下标 " + (i * 5) + "   " + ByteUtils.toHexString(data));
                System.arraycopy(data, 0, rawData, i * 5, data.length);
            }
        }
        DebugLog.log("闹钟拼接数据   "  + ByteUtils.toHexString(rawData));

        return buildPacket((byte) 2, (byte) 33, rawData);
    }


    /**
     * The phone's volume state for the watch: music playing (1) or not, media volume and its maximum,
     * call volume and its maximum, one byte each. The frame of this command appears nowhere in the
     * tree: it is built the plain way the call implies, in the 0x16 control group (sub-type 0x05).
     */
    public final byte[] volumeCommand(int musicState, int currentMedia, int maxMedia, int currentCall, int maxCall) {
        byte[] data = {(byte) musicState, (byte) currentMedia, (byte) maxMedia, (byte) currentCall, (byte) maxCall};
        return buildPacket((byte) 0x16, (byte) 0x05, data);
    }

    /**
     * The phone's GPS state during a workout for the watch: the distance so far (metres, four bytes,
     * low byte first) and the GPS signal level (one byte, 0 without a fix). The frame of this command
     * appears nowhere in the tree: it is built the plain way the call implies, in the 0x16 control
     * group (sub-type 0x06).
     */
    public final byte[] buildGpsData(int distance, int signalLevel) {
        // Distance 1000 gives E8 03 00 00, followed by the signal byte.
        byte[] data = {(byte) distance, (byte) (distance >> 8), (byte) (distance >> 16), (byte) (distance >> 24),
                (byte) signalLevel};
        return buildPacket((byte) 0x16, (byte) 0x06, data);
    }

    /**
     * The payload is 1, 3, type's low byte, then four bytes of value from ByteUtils.intToBytes at
     * offsets 3-6, framed as 22/3.
     */
    public final byte[] buildPeriodicCommand(final int type, int value) {
        byte id = 1;
        byte num = 3;
        byte[] data = new byte[7];
        data[0] = id;
        data[1] = num;
        data[2] = (byte) type;
        byte[] dd = ByteUtils.intToBytes(value);

        System.arraycopy(dd, 0, data, 3, 4);
        return buildPacket((byte) 22, (byte) 3, data);
    }

    public final byte[] buildSettingsPacket(byte langCode, int screenTimeout, boolean timeMode) {
         // The flag is inverted first, so the hour-system byte is 1 when timeMode is false and 0
         // when it is true. The payload is langCode, that byte, screenTimeout's low byte and a
         // pairing byte that is always 0, framed as 2/39.
         if(timeMode==false){ timeMode = true; } else { timeMode = false; }
        int seh = timeMode ? 1 : 0; // Hour system
        int scc = 0; // Pair status
        byte[] data = {langCode, (byte) seh, (byte) screenTimeout, (byte) scc};
        DebugLog.log("系统用户设置下发  \n  语言代码  " + langCode + " 小时制设置 " + seh + " 亮屏时间   " + screenTimeout + "  是否配对  " + scc);
        return buildPacket((byte) 2, (byte) 39, data);
    }

    /**
     * Builds a variable-length list of text reminders, framed as 2/0x60. Each entry is hour,
     * minute, repeat byte, label, on/off, text length, then at most 30 bytes of UTF-8 text, and
     * the first entry is preceded by one byte holding list.size(). Two entries with 3 and 0 text
     * bytes give 1+9 and 6 bytes, 16 in total.
     */
    public final byte[] buildReminderPacket(ArrayList<RemindTextBean2> list) {

        int totalLength = 0;
        int time = 0;
        byte[] mData = new byte[0];
        byte[] data;
        int count = list.size();
        for (int i = 0; i < count; i++) {

            RemindTextBean2 ser = list.get(i);

            DebugLog.log("当前第" + i + "个闹钟  " + ser.toString());
            String remindTemp = "";
            // Here the first seven repeat characters are kept in order, a 0 is appended, and the
            // eight characters are reversed: "1100000" gives "11000000", reversed to "00000011".
            String remindT = ser.repeat.substring(0, 7);
            remindTemp = remindT + "" + 0;


            DebugLog.log("保存闹钟重复=" + remindTemp);

            remindTemp = new StringBuilder(remindTemp).reverse().toString();

            if (remindTemp.length() == 8) {


                byte[] bytes = ByteUtils.toUtf8Bytes(ser.custom);
                DebugLog.log("保存闹钟重复==" + bytes.length + "--" + ser.custom);
                // the text is cut to at most 30 bytes
                byte[] textBytes = bytes;
                if (bytes.length > 30) {
                    textBytes = Arrays.copyOfRange(bytes, 0, 30);
                }
                com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("保存闹钟重复===").append(bytes.length).append("--")
                        .append(ser.custom).append("--").append(ByteUtils.toHexString(textBytes)).append("--"),
                        textBytes.length);

                // Sized for the entry alone. The first entry is reallocated one byte larger so it
                // can hold the count.
                data = new byte[6 + textBytes.length];
                // offset inside the current entry
                totalLength = 0;

                // time counts the entries written so far, so only the first entry written carries
                // the count byte.
                if (time == 0) {

                    data = new byte[6 + textBytes.length + 1];


                    data[totalLength] = (byte) list.size();

                    totalLength++;
                }
                time++;
                data[totalLength] = ser.hour;
                totalLength++;
                data[totalLength] = ser.minute;
                totalLength++;
                data[totalLength] = ByteUtils.parseHexByte(remindTemp);
                totalLength++;
                data[totalLength] = ser.label;
                totalLength++;
                data[totalLength] = (byte) (ser.isOpen ? 0x01 : 0x00);
                totalLength++;

                data[totalLength] = (byte) (textBytes.length & 0xFF);
                totalLength++;
                System.arraycopy(textBytes, 0, data, totalLength, textBytes.length);

                // Each entry is appended by copying the bytes so far and the new entry into a
                // fresh array. An empty list sends an empty payload.
                byte[] sdp = new byte[mData.length + data.length];
                System.arraycopy(mData, 0, sdp, 0, mData.length);
                System.arraycopy(data, 0, sdp, mData.length, data.length);
                DebugLog.log("闹钟分段数据   " + i + "  下标 " + (i * 5) + "   " + ByteUtils.toHexString(data));
                mData = sdp;
            }
        }
        DebugLog.log("闹钟拼接数据   "  + ByteUtils.toHexString(mData));
        return buildPacket((byte) 2, (byte) 0x60, mData);
    }

    /**
     * Sends the current local time, framed as 2/0x20. The payload is year-2000, month, day, hour,
     * minute and second, then the clock-unit byte (0 when unit24, 1 otherwise), then the zone in
     * tenths of an hour.
     */
    public final byte[] buildCurrentTimePacket(boolean unit24) {
        Date calendar = new Date();
        // A year 2000+n is sent as n.
        byte year = (byte) (DateUtils.getYear(calendar) - 2000);
        byte month = (byte) DateUtils.getMonth(calendar);
        byte date = (byte) DateUtils.getDay(calendar);
        byte day = (byte) DateUtils.getWeek(calendar);
        byte hour = (byte) DateUtils.getHour(calendar);
        byte minute = (byte) DateUtils.getMinute(calendar);
        byte second = (byte) DateUtils.getSecond(calendar);
        TimeZone timeZone = TimeZone.getDefault();
        // TimeZone.getOffset returns milliseconds at this instant, with daylight saving included.
        int raw = timeZone.getOffset(calendar.getTime());
        // The zone is sent as hours ×10, truncated toward zero. For example, +5:30 becomes
        // 55 and -3:30 becomes -35.
        raw = raw / 360000;
        byte zone = (byte) raw;
        byte unit = (byte) (unit24 ? 0 : 1);
        byte[] buffer = new byte[]{year, month, date, hour, minute, second, unit, zone};

        return buildPacket((byte) 2, (byte) 0x20, buffer);
    }

    /**
     * The payload is the low bytes of the two unit codes, distance first, framed as 2/0x01.
     */
    public final byte[] buildUnitSettingPacket(int vDistanceUnit, int vTempUnit) {
        DebugLog.log("发送单位设置 距离单位  " + vDistanceUnit + "   温度单位  " + vTempUnit);
        byte distanceUnit = (byte) vDistanceUnit;
        byte tempUnit = (byte) vTempUnit;
        byte[] data = new byte[]{distanceUnit, tempUnit};
        return buildPacket((byte) 2, (byte) 0x01, data);
    }

    public final byte[] buildDateTimePacket(byte index, Date calendar) {
        //-------------------------------------日期---------------------------------
        byte year = (byte) (DateUtils.getYear(calendar) - 2000);
        byte month = (byte) (DateUtils.getMonth(calendar));
        byte day = (byte) (DateUtils.getDay(calendar));
        byte wday = (byte) (DateUtils.getWeek(calendar));
        //-------------------------------------时间---------------------------------
        byte hour = (byte) (DateUtils.getHour(calendar));
        byte minute = (byte) (DateUtils.getMinute(calendar));
        byte second = (byte) (DateUtils.getSecond(calendar));
        byte[] data = new byte[]{index, year, month, day, hour, minute, second};

        // The payload is index, then year-2000, month, day, hour, minute and second of the given
        // date. It is framed with type 10 and subtype (byte) -96, which is 0xA0.
        return buildPacket((byte) 10, (byte) -96, data);
    }
    public final byte[] buildQueryCommand2() {
        return buildSimpleCommand((byte) 2, (byte) 0xC1);
    }

    public final byte[] buildQueryCommand3() {
        return buildSimpleCommand((byte) 1, (byte) 0xCA);
    }


    /**
     * Builds a bare command without MainEventHandler.buildPacket. A 5-byte body of type, 0,
     * subtype, 0, 0 goes straight to buildCommandPacket with the next sequence number, which is
     * taken the same way as in buildPacket.
     */
    public final byte[] buildSimpleCommand(byte tttt, byte pageindex) {
        if (this.bluetoothManager == null) {
            DebugLog.log("FundoBluetoothManager is null ");
            throw new NullPointerException("FundoBluetoothManager is null ");
        }
        byte[] data = new byte[5];
        data[0] = tttt;
        data[1] = 0x00;
        data[2] = pageindex;
        data[3] = 0x00;
        data[4] = 0x00;
        int seq = 0;
        if (this.bluetoothManager.dataQueue != null) {
            seq = this.bluetoothManager.state;
            this.bluetoothManager.state++;
        }

        return MainEventHandler.buildCommandPacket(seq, data);
    }

    /** A frame of the given type and subtype carrying this payload (buildPacket). */
    public final byte[] createCommand(byte packetType, byte packetSubtype, byte[] payload) {
        return buildPacket(packetType, packetSubtype, payload);
    }

    /** A bare frame of the given type and subtype, with no payload. */
    public final byte[] createCommand(byte packetType, byte packetSubtype) {
        return buildPacket(packetType, packetSubtype, new byte[0]);
    }

    /**
     * The GPS state frame (0x16/0x06, as buildGpsData) carrying the given hex payload; "00" tells
     * the watch that the phone's GPS service is not available (inferred from the one caller, the
     * GPS service's connection failure).
     */
    public final byte[] buildCommand(String hexPayload) {
        return buildPacket((byte) 0x16, (byte) 0x06, ByteUtils.hexToBytes(hexPayload));
    }

    /** A query of one setting: its type and subtype with no payload; the watch answers with the value. */
    public final byte[] buildQuery(byte packetType, byte packetSubtype) {
        return createCommand(packetType, packetSubtype);
    }

    /**
     * Sends one switch of the watch's settings (type 0x02): the setting's subtype and 1 or 0. No
     * frame goes out while no link is set. The set subtypes are the query subtypes less 2, as the
     * vibration pair shows (query 0xF4, set 0xF2); the queries are the Bluetooth-call screen's.
     */
    private void sendSwitch(byte subtype, boolean on) {
        if (this.bluetoothManager == null) {
            DebugLog.log("FundoBluetoothManager is null ");
            return;
        }
        this.bluetoothManager.writeData(buildPacket((byte) 0x02, subtype, new byte[]{(byte) (on ? 1 : 0)}));
    }

    /** The Bluetooth-call switch (queried with 0xAC, answered as device_bt_cof). */
    public final void setFlightMode(boolean on) {
        sendSwitch((byte) 0xAA, on);
    }

    /** Ring on a contact's call (queried with 0xA8, answered as device_ring_cof). */
    public final void setRingOnContatct(boolean on) {
        sendSwitch((byte) 0xA6, on);
    }

    /**
     * The 12-hour clock switch: stored as IS_12HOURFORMAT (the switch's state) and sent as the
     * time packet with its hour system.
     */
    public final void setTwelveHoursFormat(boolean twelveHours) {
        com.dradanor.orunningplus.utils.PrefsStore.putValue(twelveHours, "IS_12HOURFORMAT");
        if (this.bluetoothManager == null) {
            DebugLog.log("FundoBluetoothManager is null ");
            return;
        }
        // Inverted because buildCurrentTimePacket takes a 24-hour flag, so twelveHours true sends
        // unit byte 1. The preference is stored even when no manager exists.
        this.bluetoothManager.writeData(buildCurrentTimePacket(!twelveHours));
    }

    /**
     * The in-app message switch of the app settings page: stored as is_open_in_app_message and
     * handed to in-app messaging, as the other settings switches do (DispatchCallback 12/13).
     */
    public final void setMessageSwitch2(boolean open) {
        com.dradanor.orunningplus.utils.PrefsStore.putValue(open, "is_open_in_app_message");
        com.dradanor.orunningplus.utils.map.AnalyticsHelper.getInstance().setInAppMessagingEnabled(open);
    }

    public final byte[] buildCommand(byte packetType, byte packetSubtype) {
        return createCommand(packetType, packetSubtype);
    }

    public final byte[] buildCommand(byte packetType, byte packetSubtype, byte[] payload) {
        return buildPacket(packetType, packetSubtype, payload);
    }

    /**
     * The sport-push list query (type 2, subtype 0xA4), the frame the seat screen sends on resume;
     * the watch answers 2/0xA5 with its seat count and the sport type of each seat. The seat
     * screen passes false after a change; the tree shows no other form, so the flag does not
     * change the frame.
     */
    public final byte[] buildSportInfoCommand(boolean initial) {
        return buildCommand((byte) 2, (byte) 0xA4);
    }

    /**
     * The sport-push seat list (type 2): the seat count, then one sport type byte a seat, in the
     * layout of the watch's 2/0xA5 report (an empty seat, 9999 on the screen, is 0). The tree shows
     * no such frame: 0xA4/0xA5 are the list query and report and 0xA6 deletes one seat's sport (the
     * seat dialog), so the list is sent as 0xA8, the request whose reply 0xA9 the parser reads as
     * a yes/no answer; subtype and layout are inferred.
     */
    public final byte[] buildSportPushSettingCommand(java.util.List<Integer> seatIds) {
        // Seats [3, 9999] give payload 02 03 00. A type above 255 keeps only its low byte.
        byte[] payload = new byte[seatIds.size() + 1];
        payload[0] = (byte) seatIds.size();
        for (int i = 0; i < seatIds.size(); i++) {
            int type = seatIds.get(i);
            payload[i + 1] = type == 9999 ? 0 : (byte) type;
        }
        return buildCommand((byte) 2, (byte) 0xA8, payload);
    }

    /**
     * Turns the hands of an OPLAYER pointer watch while it is calibrated (the pointer view and the
     * pointer screen's step buttons: smooth type 1 clockwise or 2 counter-clockwise, direction 1
     * forward or 2 back, step size). The tree holds no frame that carries it: it goes in the pointer
     * group beside the hands' time (0x10/0x02) and the calibration's end (0x10/0x07) as 0x10/0x03
     * [smooth type, direction, size], a layout of this builder's own, written to the current link.
     */
    public final void setPointerRotation(int smoothType, int direction, int size) {
        // Writes through the manager's getInstance() rather than the bluetoothManager field that
        // the other senders check.
        FundoBluetoothManager.getInstance().writeData(buildPacket((byte) 0x10, (byte) 0x03, new byte[]{(byte) smoothType, (byte) direction, (byte) size}));
    }

    /** A frame of the given type and subtype carrying this payload, as the seat dialog wraps its delete (buildPacket). */
    public final byte[] wrapCommand(byte packetType, byte packetSubtype, byte[] payload) {
        return buildPacket(packetType, packetSubtype, payload);
    }

    public final byte[] build(byte packetType, byte packetSubtype) {
        return createCommand(packetType, packetSubtype);
    }

    /**
     * The central framing step. MainEventHandler.buildPacket wraps type, subtype and payload, and
     * buildCommandPacket adds the sequence number. Every other builder ends here or in
     * buildSimpleCommand, except the static buildContactPacket.
     */
    public final byte[] buildPacket(byte packetType, byte packetSubtype, byte[] payload) {
        if (this.bluetoothManager == null) {
            DebugLog.log("FundoBluetoothManager is null ");
            throw new NullPointerException("FundoBluetoothManager is null ");
        }
        byte[] data = MainEventHandler.buildPacket(packetType, packetSubtype, payload);
        int seq = 0;
        // The manager's state serves as the sequence and is advanced only while its dataQueue
        // exists; otherwise each frame gets 0. Building a frame advances the counter even if the
        // frame is never written.
        if (this.bluetoothManager.dataQueue != null) {
            seq = this.bluetoothManager.state;
            this.bluetoothManager.state++;
        }

        return MainEventHandler.buildCommandPacket(seq, data);
    }


    /**
     * Maps the locale to the watch's language code; English is the default.
     */
    public static int getSystemLanguageCode(Locale locale) {
        // Only languageCode_1 is returned. It starts at 1, which en and us keep and any unlisted
        // language leaves in place, and each other branch copies its code into it. zh gives 0 for
        // country CN and 0x0E for any other country, including an empty one.
        int languageCode_0 = 0x00;//中文简体
        int languageCode_1 = 0x01;//英语
        String language = locale.getLanguage();
        String country = locale.getCountry();
        DebugLog.log("getSystemLanguage: locale = " + locale.toString() + "--" + language);

        if (language.equals("en") || language.equals("us")) {
            languageCode_1 = 0x01;//英语
        } else if (language.equals("zh")) {
            if (country.equals("CN")) {
                languageCode_0 = 0x00;//中文简体
            } else {
                languageCode_0 = 0x0e;//中文繁体
            }
            languageCode_1 = languageCode_0;
        } else if (language.equals("ru")) {
            languageCode_0 = 0x02;//俄语
            languageCode_1 = languageCode_0;
        } else if (language.equals("es")) {
            languageCode_0 = 0x03;//西班牙语
            languageCode_1 = languageCode_0;
        } else if (language.equals("de")) {
            languageCode_0 = 0x04;//德语
            languageCode_1 = languageCode_0;
        } else if (language.equals("it")) {
            languageCode_0 = 0x05;//意大利语
            languageCode_1 = languageCode_0;
        } else if (language.equals("fr")) {
            languageCode_0 = 0x06;//法语
            languageCode_1 = languageCode_0;
        } else if (language.equals("pt")) {
            languageCode_0 = 0x07;//葡萄牙语
            languageCode_1 = languageCode_0;
        } else if (language.equals("pl")) {
            languageCode_0 = 0x08;
            //波兰语
            languageCode_1 = languageCode_0;
        } else if (language.equals("nl")) {
            languageCode_0 = 0x09;//荷兰语
            languageCode_1 = languageCode_0;
        } else if (language.equals("el")) {
            languageCode_0 = 0x0A;//希腊语
            languageCode_1 = languageCode_0;
        } else if (language.equals("tr")) {
            languageCode_0 = 0x0B;//土耳其语
            languageCode_1 = languageCode_0;
        } else if (language.equals("ro")) {
            languageCode_0 = 0x0c;//罗马尼亚语
            languageCode_1 = languageCode_0;
        } else if (language.equals("ja")) {
            languageCode_0 = 0x0d;//日语
            languageCode_1 = languageCode_0;
        } else if (language.equals("iw")) {
            languageCode_0 = 0x0F;//希伯来语言
            languageCode_1 = languageCode_0;
        } else if (language.equals("da")) {
            languageCode_0 = 0x10;//丹麦语
            languageCode_1 = languageCode_0;
        } else if (language.equals("sr")) {
            languageCode_0 = 0x11;//塞尔维亚语
            languageCode_1 = languageCode_0;
        } else if (language.equals("sv")) {
            languageCode_0 = 0x12;//瑞典语
            languageCode_1 = languageCode_0;
        } else if (language.equals("cs")) {
            languageCode_0 = 0x13;//捷克语
            languageCode_1 = languageCode_0;
        } else if (language.equals("sk")) {
            languageCode_0 = 0x14;//斯洛伐克语
            languageCode_1 = languageCode_0;
        } else if (language.equals("hu")) {
            languageCode_0 = 0x15;//匈牙利语
            languageCode_1 = languageCode_0;
        } else if (language.equals("ar")) {
            languageCode_0 = 0x16;//阿拉伯语
            languageCode_1 = languageCode_0;
        } else if (language.equals("bg")) {
            languageCode_0 = 0x17;//保加利亚语
            languageCode_1 = languageCode_0;
        } else if (language.equals("th")) {
            languageCode_0 = 0x18;//泰语
            languageCode_1 = languageCode_0;
        } else if (language.equals("uk")) {
            languageCode_0 = 0x19;//乌克兰语
            languageCode_1 = languageCode_0;
        } else if (language.equals("fi")) {
            languageCode_0 = 0x1A;//芬兰语
            languageCode_1 = languageCode_0;
        } else if (language.equals("nb")) {
            languageCode_0 = 0x1B;//挪威博克马尔语
            languageCode_1 = languageCode_0;
        } else if (language.equals("ko")) {
            languageCode_0 = 0x1c;//韩语
            languageCode_1 = languageCode_0;
        } else if (language.equals("id") || language.equals("in")) {
            languageCode_0 = 0x1D;//印尼语
            languageCode_1 = languageCode_0;
        } else if (language.equals("kk")) {
            languageCode_0 = 0x1E;//Қазақша
            languageCode_1 = languageCode_0;
        } else if (language.equals("vi")) {
            languageCode_0 = 0x1F;//Tiếng Việt
            languageCode_1 = languageCode_0;
        } else if (language.equals("hi")) {
            languageCode_0 = 0x20;//हिन्दी
            languageCode_1 = languageCode_0;
        } else if (language.equals("et")) {
            languageCode_0 = 0x21;//Eesti keel
            languageCode_1 = languageCode_0;
        } else if (language.equals("lv")) {
            languageCode_0 = 0x22;//latviešu valoda
            languageCode_1 = languageCode_0;
        } else if (language.equals("fa")) {
            languageCode_0 = 0x23;//فارسی
            languageCode_1 = languageCode_0;
        } else if (language.equals("ca")) {
            languageCode_0 = 0x24;//Català
            languageCode_1 = languageCode_0;
        } else if (language.equals("hr")) {
            languageCode_0 = 0x25;//Hrvatski
            languageCode_1 = languageCode_0;
        } else if (language.equals("sl")) {
            languageCode_0 = 0x26;//Slovenščina
            languageCode_1 = languageCode_0;
        } else if (language.equals("lt")) {
            languageCode_0 = 0x27;//Lietuvių
            languageCode_1 = languageCode_0;
        } else if (language.equals("ba")) {
            languageCode_0 = 0x28;
            languageCode_1 = languageCode_0;
        }

        return languageCode_1;
    }

    /**
     * Lays out a contact like buildContactCommand, then appends a 4-byte group area, and returns
     * the payload with no framing and no sequence number. A null argument throws
     * NullPointerException at the first field read.
     */
    public static byte[] buildContactPacket(DeviceContacts deviceContacts) {
        int total = deviceContacts.total;
        int index = deviceContacts.index;
        String contacts = deviceContacts.name;
        String number = deviceContacts.phoneNum;
        String groupName = deviceContacts.groupName;
        int groupId = deviceContacts.groupId;
        DebugLog.logDebug("contactsName = " + contacts);
        DebugLog.logDebug("contactsNumber = " + number);
        DebugLog.logDebug("groupName = " + groupName);
        DebugLog.logDebug("groupId = " + groupId);
        byte[] nameBytes = ByteUtils.toUtf8Bytes(contacts);
        byte[] numberBytes = ByteUtils.toUtf8Bytes(number);
        DebugLog.logDebug("name = " + nameBytes.length);
        DebugLog.logDebug("number = " + numberBytes.length);
        DebugLog.logDebug("name = " + ByteUtils.toHexString(nameBytes));
        DebugLog.logDebug("number = " + ByteUtils.toHexString(numberBytes));
        byte[] payload = new byte[4 + nameBytes.length + numberBytes.length + 4];
        payload[0] = (byte) (total & 0xFF);
        payload[1] = (byte) (index & 0xFF);
        payload[2] = (byte) (nameBytes.length & 0xFF);
        payload[3] = (byte) (numberBytes.length & 0xFF);
        System.arraycopy(nameBytes, 0, payload, 4, nameBytes.length);
        System.arraycopy(numberBytes, 0, payload, nameBytes.length + 4, numberBytes.length);

        char[] nameChars = contacts.toCharArray();
        int offset = nameBytes.length + 4 + numberBytes.length;
        byte[] groupNameBytes = ByteUtils.toUtf8Bytes(groupName);
        // The group name fills at most bytes 0-1 of the group area; bytes 2-3 hold groupId.
        System.arraycopy(groupNameBytes, 0, payload, offset, Math.min(groupNameBytes.length, 2));
        // 小端
        payload[offset + 2] = (byte) (groupId & 0xFF);
        // groupId is stored in two bytes at offset+2 and offset+3: 0x0102 gives 02 then 01.
        // Group-name bytes the name does not fill stay zero.
        payload[offset + 3] = (byte) ((groupId >> 8) & 0x00FF);
        return payload;
    }


}
