/*
 * Builds and sends text-alarm commands to a BLE device and handles the device's replies and
 * reports, keeping a locally stored alarm list in step with it. Outgoing commands come from
 * sendAlarm: encodeAlarm encodes one alarm, buildCommand wraps it with a CRC of the list the app
 * expects afterwards, and the command is split into MTU-sized packets when needed. Incoming frames
 * go to onDataReceived, which dispatches on the opcode byte, buffers multi-packet frames, joins
 * them with joinPayloads and decodes them with parseAlarms and parseAlarm. A delete, set or read
 * succeeds when the CRC the device returns matches the one stored when the command was built, so
 * the command must go out before its reply arrives. INIT_DATA holds the most recently parsed or
 * confirmed list and is shared by every branch.
 */
package app.ble.command;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.data.ITextAlarmDataListener;
import com.evmero.protocol.model.datas.TextAlarmData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EMultiAlarmOprate;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.Alarm2Util;
import com.evmero.protocol.util.TextAlarmSp;
import com.evmero.protocol.util.VpBleByteUtil;
import time.TimeUtil;
import codec.ByteCodec;
import app.task2.TaskRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every frame starts with 0xB9 (-71), an opcode byte, the packet count and the 1-based packet
 * index; the body after these four bytes begins with 0xA0 (-96), then 2 for requests or 3 for
 * replies.
 */
public final class TextAlarmSender extends BaseProtocolHandler {
    public ITextAlarmDataListener listener;
    public int mtuSize;
    public BluetoothClient client;
    public String address;
    public BleWriteResponse writeResponse;
    public TextAlarm2Setting lastSetting;
    /**
     * Working alarm list: replaced by parseAlarms on reads and reports, appended to by device-add
     * frames, and reset to the stored list after delete, set, device-delete and switch frames.
     */
    public final ArrayList<TextAlarm2Setting> INIT_DATA;
    /**
     * Packets of a read reply (opcode 3), collected from index 1 up to the last index before they
     * are joined.
     */
    public final ArrayList<byte[]> readAlarmList;
    /**
     * Packets of a device-add frame (opcode 5), collected the same way as read replies.
     */
    public final ArrayList<byte[]> addAlarmPkgList;
    /**
     * Last alarm decoded from a device-add frame; null when that frame yielded none.
     */
    public TextAlarm2Setting needGetdetailSetting = null;
    /**
     * List expected after a delete, with its CRC, both set by buildCommand with opt 1 and checked
     * against the opcode 1 reply.
     */
    public List<TextAlarm2Setting> listdelete = new ArrayList<>();
    public byte[] deleteListCrcByte = new byte[2];
    /**
     * List expected after an append or replace, with its CRC, set by buildCommand with opt 2 or -1
     * and checked against the opcode 2 reply.
     */
    public List<TextAlarm2Setting> listSet = new ArrayList<>();
    public byte[] setListCrcByte = new byte[2];
    /**
     * List passed to the read request and its CRC; a read reply carrying the same CRC means the
     * device holds this list.
     */
    public List<TextAlarm2Setting> listRead = new ArrayList<>();
    public byte[] readListCrcByte = new byte[2];
    /**
     * CRC recorded from the first packet of a device report (opcode 4).
     */
    public byte[] reportListCrcByte2 = new byte[2];
    /**
     * Packets of a device report, collected from the first to the last index.
     */
    public final ArrayList<byte[]> mCacheReportPkgList;
    /**
     * Set when the first report packet carries a status other than 1; it stops the last packet
     * from being parsed.
     */
    public boolean isReportError = false;

    /**
     * Remembers the alarm in lastSetting so a successful delete reply can drop its id from
     * storage, then sends it with opt 1, the delete operation in buildCommand.
     */
    @Override
    public final void sendAlarm(BluetoothClient client, String address, BleWriteResponse writeResponse, TextAlarm2Setting setting) {
        super.sendAlarm(client, address, writeResponse, setting);
        lastSetting = setting;
        this.client = client;
        this.address = address;
        this.writeResponse = writeResponse;
        sendAlarm(client, address, writeResponse, setting, (byte) 1);
    }

    /**
     * Sends one alarm with operation opt: 1 deletes, 2 appends and -1 replaces by id, which still
     * goes out as opcode 2.
     */
    @Override
    public final void sendAlarm(BluetoothClient client, String address, BleWriteResponse writeResponse, TextAlarm2Setting setting, byte opt) {
        super.sendAlarm(client, address, writeResponse, setting, opt);
        this.address = address;
        this.client = client;
        this.writeResponse = writeResponse;
        VpSpGetUtil.getVpSpVariInstance(context).getMtuValue();
        // A stored MTU of -1 falls back to 20 bytes.
        if ((mtuSize = VpSpGetUtil.getVpSpVariInstance(context).getMtuValue()) == -1) {
            mtuSize = 20;
        }

        int payloadLength;
        byte[] command;
        // From 82 bytes up the whole command goes in one write, with count and index both 1 as set
        // by buildCommand.
        if (mtuSize >= 82) {
            command = buildCommand(setting, opt);
            this.send(command, this.client, address, writeResponse);
        } else {
            // The command does not fit into one packet: split it into MTU-sized chunks
            command = buildCommand(setting, opt);
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(command));
            // Example: a 10-byte text gives a 24-byte record and a 32-byte command, so
            // payloadLength is 28; with mtu 20 the chunk is 16 and packetCount is 28 / 16 = 1 plus
            // 1 for the remainder, giving 2.
            payloadLength = command.length - 4;
            int chunkSize = mtuSize - 4;
            int packetCount = payloadLength / chunkSize;
            if (payloadLength % chunkSize != 0) {
                ++packetCount;
            }

            byte[] payload = null;

            // The split form builds its own 0xA0 0x02 header. It carries the same list CRC as the
            // single-packet command.
            try {
                // The payload is 4 bytes plus the record, the same length as payloadLength, so the
                // chunks below cover it exactly.
                byte[] alarmBytes = encodeAlarm(setting);
                payload = new byte[4 + alarmBytes.length];
                payload[0] = -96;
                payload[1] = 2;
                payload[2] = command[6];
                payload[3] = command[7];
                System.arraycopy(alarmBytes, 0, payload, 4, alarmBytes.length);
            } catch (Exception e) {
                e.printStackTrace();
                payload = null;
            }

            // Each packet is a full mtu bytes, so the last one is zero-padded past the copied
            // remainder; in the example above the second packet carries 12 payload bytes and 4
            // zeros.
            for (int packetIndex = 0; packetIndex < packetCount; ++packetIndex) {
                int mtu = mtuSize;
                byte[] packet = new byte[mtu];
                packet[0] = -71;
                // The opcode is taken from the built command, so opt -1 still goes out as 2.
                packet[1] = command[1];
                packet[2] = (byte) packetCount;
                packet[3] = (byte) (packetIndex + 1);
                int chunk = mtu - 4;
                System.arraycopy(payload, chunk * packetIndex, packet, 4, Math.min(chunk, payload.length - chunk * packetIndex));
                this.send(packet, this.client, address, writeResponse);
            }
        }
    }

    /**
     * Requests the device's alarm list with opcode 3. The CRC of the caller's list is sent along
     * and kept in readListCrcByte and listRead, so onDataReceived can tell whether the device's
     * list matches. Bytes 2, 3 and 8 to 19 stay zero.
     */
    @Override
    public final void sendAlarm(BluetoothClient client, String address, BleWriteResponse writeResponse, List alarms) {
        super.sendAlarm(client, address, writeResponse, alarms);
        this.address = address;
        this.client = client;
        this.writeResponse = writeResponse;
        listRead = alarms;
        byte[] command = new byte[20];
        command[0] = -71;
        command[1] = 3;
        byte[] crcBytes = getListCrc(alarms);
        Arrays.toString(VpBleByteUtil.byte2HexToStrArr(crcBytes));
        readListCrcByte = crcBytes;
        command[4] = -96;
        command[5] = 2;
        command[6] = crcBytes[0];
        command[7] = crcBytes[1];
        this.send(command, client, address, writeResponse);
    }

    public TextAlarmSender() {
        INIT_DATA = new ArrayList<>();
        readAlarmList = new ArrayList<>();
        addAlarmPkgList = new ArrayList<>();
        mCacheReportPkgList = new ArrayList<>();
    }

    /**
     * Reply bodies have 0xA0 then 3 at offsets 4 and 5; the length check keeps the status at 6 and
     * the CRC at 7 and 8 readable.
     */
    public static boolean isAlarmReply(byte[] data) {
        return data.length > 8 && data[4] == -96 && data[5] == 3;
    }

    /**
     * Encodes one alarm as a tagged record: 0xA1 (-95), length of the rest, 0xB1 (-79), 8, id,
     * on/off, repeat mask, hour, minute, year minus 2000, month, day, then 0xB2 (-78), text length
     * and UTF-8 text. Example: text "Hi" gives 14 + 2 = 16 bytes with byte 1 equal to 14.
     * getListCrc hashes these records and parseAlarm reads the same layout from the 0xB1 byte on.
     */
    public static byte[] encodeAlarm(TextAlarm2Setting setting) {
        String content = setting.getContent();
        byte[] contentBytes = new byte[0];

        try {
            // On UnsupportedEncodingException the content stays empty and only the 14 fixed bytes
            // are written.
            contentBytes = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        int contentLength = contentBytes.length;

        int totalLength = 14 + contentLength;
        byte[] result = new byte[totalLength];
        result[0] = -95;
        result[1] = (byte) (result.length - 2);
        result[2] = -79;
        result[3] = 8;
        result[4] = (byte) setting.getAlarmId();
        result[5] = (byte) (setting.isOpen ? 1 : 0);
        result[6] = VpBleByteUtil.loUint16((short) setting.getRepeatIntStatus());
        int hour = setting.getAlarmHour();
        int minute = setting.getAlarmMinute();
        result[7] = VpBleByteUtil.loUint16((short) hour);
        result[8] = VpBleByteUtil.loUint16((short) minute);

        int year = 0;
        int month = 0;
        int day = 0;
        String unRepeatDate = setting.getUnRepeatDate();

        // A date is sent only for a one-off alarm (repeat mask 0) with a set date; repeating
        // alarms and "0000-00-00" send 0, 0, 0. A year above 2000 is sent as its offset, so 2024
        // becomes 24.
        if (setting.getRepeatIntStatus() == 0 && !unRepeatDate.equals("0000-00-00")) {
            TimeData timeData = TimeUtil.parseDate(unRepeatDate);
            year = timeData.getYear();
            month = timeData.getMonth();
            day = timeData.getDay();
            if (year > 2000) {
                year -= 2000;
            }
        }
        result[9] = VpBleByteUtil.loUint16((short) year);
        result[10] = VpBleByteUtil.loUint16((short) month);
        result[11] = VpBleByteUtil.loUint16((short) day);
        result[12] = -78;
        result[13] = (byte) contentLength;
        System.arraycopy(contentBytes, 0, result, 14, contentLength);
        return result;
    }

    /**
     * Decodes the body of one 0xA1 record, starting at the 0xB1 tag, and returns null for anything
     * of 10 bytes or less or with another first byte. Byte 1 is skipped, so offsets here are those
     * of encodeAlarm minus 2. The result carries the current address and the MAFlag "address-id",
     * which buildCommand matches on for deletes.
     */
    public final TextAlarm2Setting parseAlarm(byte[] data) {
        if (data.length > 9 && data[0] == -79) {
            int alarmId = data[2];
            boolean isOpen = data[3] != 0;
            int repeatStatus = data[4];
            int alarmHour = data[5];
            int alarmMinute = data[6];
            // Year 0 is kept only when year, month and day bytes are all zero, so the "0000-00-00"
            // date round-trips; otherwise the offset is added back to 2000.
            int year = data[7] == 0 && data[8] == 0 && data[9] == 0 ? 0 : 2000 + data[7];
            int month = data[8];
            int day = data[9];
            String text;

            // Text is read only when the 0xB2 tag is present and its length fits inside the
            // record; otherwise content is empty.
            if (data.length > 11 && data[10] == -78 && data[11] >= 0 && data[11] <= data.length - 12) {
                int textLen = data[11];
                byte[] textBytes = new byte[textLen];
                System.arraycopy(data, 12, textBytes, 0, textLen);

                try {
                    text = new String(textBytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    text = "";
                }
            } else {
                text = "";
            }

            TextAlarm2Setting setting = new TextAlarm2Setting();
            setting.setBluetoothAddress(address);
            setting.setContent(text);
            setting.setAlarmHour(alarmHour);
            setting.setAlarmMinute(alarmMinute);
            setting.setAlarmId(alarmId);
            setting.setOpen(isOpen);
            setting.setMAFlag(address + "-" + alarmId);

            String repeatDays = "0000000";
            // Turns the repeat mask into seven binary digits, left-padded: 5 gives "101", and
            // "0000000101".substring(3) is "0000101". A negative byte yields 32 digits, of which
            // the substring keeps the last seven.
            if (repeatStatus <= 127) {
                String intString = Integer.toBinaryString(repeatStatus);
                repeatDays = "0000000".concat(intString).substring(intString.length());
            }
            setting.setRepeatStatus(repeatDays);

            String yearStr = year == 0 ? "0000" : "" + year;
            String monthStr = "" + month;
            String dayStr = "" + day;

            // Month and day are zero-padded to two digits, so 5 becomes "05".
            if (month < 10) {
                monthStr = "0" + month;
            }

            if (day < 10) {
                dayStr = "0" + day;
            }

            setting.setUnRepeatDate(yearStr + "-" + monthStr + "-" + dayStr);
            return setting;
        }
        return null;
    }

    /**
     * Entry point for frames from the device: stores context, listener and address for later sends
     * and storage calls, then dispatches on the opcode in byte 1. Frames under 4 bytes are dropped
     * because every branch reads the 4-byte header.
     */
    public final void onDataReceived(String address, Context context,
            ITextAlarmDataListener listener, byte[] recData) {
        this.context = context;
        this.listener = listener;
        this.address = address;

        if (recData == null || recData.length < 4) {
            return;
        }

        switch (recData[1]) {
            case 1:
                // Delete reply: success needs status 1 and the CRC stored by buildCommand with opt
                // 1; the trimmed list then replaces storage and INIT_DATA. Status 0 and a CRC
                // mismatch both report CLEAR_FAIL with the stored list.
                if (isAlarmReply(recData)) {
                    int status = recData[6];
                    Arrays.toString(VpBleByteUtil.byte2HexToStrArr(new byte[]{recData[7], recData[8]}));
                    if (status == 0) {
                        if (listener != null) {
                            listener.onAlarmDataChangeListListener(new TextAlarmData(
                                    EMultiAlarmOprate.CLEAR_FAIL,
                                    TextAlarmSp.getInstance(this.context)
                                            .getTextAlarmSetting(address)
                            ));
                        }
                    } else if (status == 1 && deleteListCrcByte != null
                            && recData[7] == deleteListCrcByte[0]
                            && recData[8] == deleteListCrcByte[1]) {
                        // lastSetting is set only by the single-alarm sendAlarm and is cleared
                        // here so a later reply does not delete its id again.
                        if (lastSetting != null) {
                            lastSetting.toString();
                            TextAlarmSp.getInstance(this.context)
                                    .deleteAlarmId(address, lastSetting.getAlarmId());
                            lastSetting = null;
                        }
                        TextAlarmSp.getInstance(this.context).saveTextAlarmList(listdelete);
                        INIT_DATA.clear();
                        INIT_DATA.addAll(listdelete);
                        if (listener != null) {
                            listener.onAlarmDataChangeListListener(new TextAlarmData(
                                    EMultiAlarmOprate.CLEAR_SUCCESS,
                                    listdelete
                            ));
                        }
                    } else if (listener != null) {
                        listener.onAlarmDataChangeListListener(new TextAlarmData(
                                EMultiAlarmOprate.CLEAR_FAIL,
                                TextAlarmSp.getInstance(this.context)
                                        .getTextAlarmSetting(address)
                        ));
                    }
                }
                break;
            case 2:
                // Set reply: the same checks as the delete reply, against setListCrcByte, which
                // covers both appends (opt 2) and replacements (opt -1).
                if (isAlarmReply(recData)) {
                    Arrays.toString(VpBleByteUtil.byte2HexToStrArr(new byte[]{recData[7], recData[8]}));

                    int status = recData[6];
                    if (status == 0) {
                        if (listener != null) {
                            listener.onAlarmDataChangeListListener(new TextAlarmData(
                                    EMultiAlarmOprate.SETTING_FAIL,
                                    TextAlarmSp.getInstance(this.context)
                                            .getTextAlarmSetting(address)
                            ));
                        }
                    } else if (status == 1 && setListCrcByte != null
                            && recData[7] == setListCrcByte[0]
                            && recData[8] == setListCrcByte[1]) {
                        TextAlarmSp.getInstance(this.context).saveTextAlarmList(listSet);
                        for (TextAlarm2Setting setting : listSet) {
                            setting.toString();
                        }
                        INIT_DATA.clear();
                        INIT_DATA.addAll(listSet);
                        if (listener != null) {
                            listener.onAlarmDataChangeListListener(new TextAlarmData(
                                    EMultiAlarmOprate.SETTING_SUCCESS, listSet));
                        }
                    } else if (listener != null) {
                        listener.onAlarmDataChangeListListener(new TextAlarmData(
                                EMultiAlarmOprate.SETTING_FAIL,
                                TextAlarmSp.getInstance(this.context).getTextAlarmSetting(address)));
                    }
                }
                break;
            case 3: {
                // Read reply, possibly split over several packets; index 1 starts a new collection
                // and clears INIT_DATA.
                int totalCount = recData[2];
                int currentIndex = recData[3];
                if (currentIndex == 1) {
                    if (!readAlarmList.isEmpty()) {
                        readAlarmList.clear();
                    }
                    INIT_DATA.clear();
                }

                readAlarmList.add(recData);
                boolean isFirstPackage = recData[3] == 1;
                byte[] firstPkg = readAlarmList.get(0);
                // The CRC comes from the first buffered packet; if that packet lacks the reply
                // header it is 0, 0, which the last-packet check below treats as an empty device.
                byte[] crcRecBytes = isAlarmReply(firstPkg) ? new byte[]{firstPkg[7], firstPkg[8]} : new byte[]{0, 0};

                if (isFirstPackage) {
                    if (isAlarmReply(recData)) {
                        Arrays.toString(VpBleByteUtil.byte2HexToStrArr(new byte[]{recData[7], recData[8]}));
                        if (readListCrcByte != null) {
                            Arrays.toString(ByteCodec.encode(readListCrcByte));
                        }

                        crcRecBytes[0] = recData[7];
                        crcRecBytes[1] = recData[8];

                        // A CRC equal to the one sent with the read request means the device holds
                        // listRead, reported as READ_SUCCESS_SAME_CRC.
                        if (readListCrcByte != null && readListCrcByte[0] == crcRecBytes[0] && readListCrcByte[1] == crcRecBytes[1]) {
                            // This break leaves the whole case, so without a listener the
                            // last-packet handling below does not run for this packet.
                            if (listener == null) {
                                break;
                            }
                            TextAlarmData data;
                            if (recData[0] == 0 && recData[1] == 0) {
                                data = new TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_NULL, (List<TextAlarm2Setting>) null);
                            } else {
                                data = new TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_SAME_CRC, listRead);
                            }
                            listener.onAlarmDataChangeListListener(data);
                        }
                    } else if (listener != null) {
                        listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.READ_FAIL, (List<TextAlarm2Setting>) null));
                    }
                }

                // crcRecBytes is taken from the first buffered packet, so a later last packet
                // sees the same CRC.
                if (currentIndex == totalCount) {
                    // A zero CRC means the device holds no alarms
                    if (crcRecBytes[0] == 0 && crcRecBytes[1] == 0) {
                        readListCrcByte[0] = 0;
                        readListCrcByte[1] = 0;
                        listRead.clear();
                        // Stored alarms for this address are dropped to match the empty device;
                        // the joined data is still parsed below.
                        TextAlarmSp.getInstance(this.context).deleteAllAlarmMac(address);
                        if (listener != null) {
                            listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_NULL, (List<TextAlarm2Setting>) null));
                        }
                    }

                    // After joining, the body starts A0 03, status, CRC low, CRC high, so
                    // parseAlarms starts at 2 + data[1] = 2 + 3 = 5, the first 0xA1 record.
                    byte[] aggregatedData = joinPayloads(readAlarmList);
                    parseAlarms(aggregatedData);

                    // A non-empty parse replaces storage. With no alarms, READ_FAIL is sent only
                    // when the joined body is missing, shorter than 4 bytes, or has both its
                    // status byte and CRC low byte nonzero.
                    if (INIT_DATA.size() > 0) {
                        TextAlarmSp.getInstance(this.context).saveTextAlarmList(INIT_DATA);
                        if (listener != null) {
                            listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_SAVE, INIT_DATA));
                        }
                    } else if (listener != null && (aggregatedData == null || aggregatedData.length < 4 || aggregatedData[2] != 0 && aggregatedData[3] != 0)) {
                        listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.READ_FAIL, (List<TextAlarm2Setting>) null));
                    }
                }
                break;
            }
            case 4: {
                // Device-initiated report of a changed alarm, possibly multi-packet. The first
                // packet must hold status and CRC (9 bytes); a status other than 1 reports UNKONW
                // and blocks parsing until the next first packet.
                int totalPkgs = recData[2];
                int currPkg = recData[3];
                boolean isFirstPkg = currPkg == 1;
                boolean isLastPkg = currPkg == totalPkgs;

                if (isFirstPkg) {
                    if (recData.length < 9) {
                        break;
                    }
                    mCacheReportPkgList.clear();
                    if (reportListCrcByte2 == null) {
                        reportListCrcByte2 = new byte[2];
                    }
                    reportListCrcByte2[0] = recData[7];
                    reportListCrcByte2[1] = recData[8];
                    isReportError = false;

                    if (recData[6] != 1) {
                        isReportError = true;
                        if (listener != null) {
                            listener.onAlarmDataChangeListListener(
                                    new TextAlarmData(EMultiAlarmOprate.UNKONW, (List<TextAlarm2Setting>) null));
                        }
                    }
                }

                mCacheReportPkgList.add(recData);

                if (isLastPkg && !isReportError) {
                    byte[] aggregatedData = joinPayloads(mCacheReportPkgList);
                    parseAlarms(aggregatedData);

                    // Only a report decoding to exactly one alarm is merged: the stored alarm with
                    // the same id takes its state, time, text and dates, storage is rewritten,
                    // INIT_DATA becomes the full stored list and listeners get just the reported
                    // alarm. Zero or several alarms give ALARM_REPORT_DATE_ERROR.
                    if (INIT_DATA.size() == 1) {
                        TextAlarm2Setting reportedSetting = INIT_DATA.get(0);
                        List<TextAlarm2Setting> storedAlarms = TextAlarmSp.getInstance(
                                this.context).getTextAlarmSetting(address);
                        for (TextAlarm2Setting setting : storedAlarms) {
                            if (setting.getAlarmId() == reportedSetting.getAlarmId()) {
                                setting.getMAFlag();
                                setting.setOpen(reportedSetting.isOpen);
                                setting.setAlarmHour(reportedSetting.alarmHour);
                                setting.setAlarmMinute(reportedSetting.alarmMinute);
                                setting.setContent(reportedSetting.getContent());
                                setting.setRepeatStatus(reportedSetting.repeatStatus);
                                setting.setUnRepeatDate(reportedSetting.unRepeatDate);
                            }
                        }

                        TextAlarmSp.getInstance(this.context).saveTextAlarmList(storedAlarms);
                        List<TextAlarm2Setting> reported = new ArrayList<>(INIT_DATA);
                        INIT_DATA.clear();
                        INIT_DATA.addAll(storedAlarms);
                        if (listener != null) {
                            listener.onAlarmDataChangeListListener(
                                    new TextAlarmData(EMultiAlarmOprate.ALARM_REPORT, reported));
                        }
                    } else {
                        if (listener != null) {
                            listener.onAlarmDataChangeListListener(new TextAlarmData(
                                    EMultiAlarmOprate.ALARM_REPORT_DATE_ERROR, (List<TextAlarm2Setting>) null));
                        }
                    }
                }
                break;
            }
            case 5: {
                // Device added an alarm: packets are collected like a read reply, and the first
                // must hold the 9-byte header.
                int totalCount = recData[2];
                int currentIndex = recData[3];
                byte[] crcRecBytes = new byte[2];

                if (currentIndex == 1) {
                    if (recData.length < 9) {
                        break;
                    }
                    addAlarmPkgList.clear();
                    int type = recData[6];
                    crcRecBytes[0] = recData[7];
                    crcRecBytes[1] = recData[8];
                    ByteCodec.logBytes(crcRecBytes);
                }

                addAlarmPkgList.add(recData);

                if (currentIndex == totalCount) {
                    needGetdetailSetting = null;
                    byte[] aggregatedData = joinPayloads(addAlarmPkgList);

                    if (aggregatedData != null && aggregatedData.length > 1) {
                        ByteCodec.logBytes(aggregatedData);

                        // The same record walk as parseAlarms, but INIT_DATA is not cleared, so
                        // decoded alarms are appended to the current list and needGetdetailSetting
                        // ends as the last one decoded.
                        int index = 2 + aggregatedData[1];
                        while (index >= 0 && index + 1 < aggregatedData.length && aggregatedData[index] == -95) {
                            int alarmDataLen = aggregatedData[index + 1];
                            if (alarmDataLen < 0 || alarmDataLen > aggregatedData.length - index - 2) {
                                break;
                            }
                            byte[] alarmData = new byte[alarmDataLen];
                            System.arraycopy(aggregatedData, index + 2, alarmData, 0, alarmDataLen);
                            index += alarmDataLen + 2;
                            TextAlarm2Setting parsed = parseAlarm(alarmData);
                            if (parsed == null) {
                                break;
                            }
                            needGetdetailSetting = parsed;
                            INIT_DATA.add(needGetdetailSetting);
                            needGetdetailSetting.toString();
                        }

                        if (needGetdetailSetting != null) {
                            if (needGetdetailSetting.getContent() == null) {
                                needGetdetailSetting.setContent("");
                            }

                            // Only that last alarm is saved; the device is then answered with the
                            // 2-byte CRC of the whole updated INIT_DATA, sent without a frame
                            // header.
                            TextAlarmSp.getInstance(context).saveTextAlarmOne(needGetdetailSetting);

                            if (listener != null) {
                                listener.onAlarmDataChangeListListener(
                                        new TextAlarmData(
                                                EMultiAlarmOprate.DEVICE_ADD_ONE_TEXT_ALARM, INIT_DATA));
                            }

                            byte[] crcBytes = getListCrc(INIT_DATA);
                            this.send(crcBytes, client, address, writeResponse);
                            // This break skips the logging below, which runs only when nothing was
                            // decoded.
                            break;
                        }
                    }
                    ByteCodec.logBytes(recData);
                }
                break;
            }
            case 6:
                // Device deleted one alarm: the id in byte 4 is removed from storage, and the CRC
                // of the remaining stored list goes back as 2 raw bytes before INIT_DATA and
                // listeners are updated.
                if (recData.length < 5) {
                    break;
                }
                ByteCodec.logBytes(recData);
                int alarmId = recData[4];
                TextAlarmSp.getInstance(context).deleteAlarmId(address, alarmId);
                List<TextAlarm2Setting> textAlarmSettings =
                        TextAlarmSp.getInstance(context)
                                .getTextAlarmSetting(address);

                byte[] crcBytes = getListCrc(textAlarmSettings);
                send(crcBytes, client, address, writeResponse);
                INIT_DATA.clear();
                INIT_DATA.addAll(textAlarmSettings);

                if (listener != null) {
                    listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.DEVICE_DELETE_ONE_TEXT_ALARM, textAlarmSettings));
                }
                break;
            case 7:
                // Switch change from the device: byte 4 is the id, and byte 5 equal to 1 means on
                // while any other value means off.
                if (recData.length < 6) {
                    break;
                }
                int alarmId2 = recData[4];
                boolean isOpen = recData[5] == 1;
                TextAlarmSp.getInstance(context).changeTextAlarmSwitchState(address, alarmId2, isOpen);
                ByteCodec.logBytes(recData);
                INIT_DATA.clear();
                List<TextAlarm2Setting> textAlarmSettings2 =
                        TextAlarmSp.getInstance(context)
                                .getTextAlarmSetting(address);
                INIT_DATA.addAll(textAlarmSettings2);

                if (listener != null) {
                    listener.onAlarmDataChangeListListener(
                            new TextAlarmData(EMultiAlarmOprate.DEVICE_TEXT_ALARM_SWITCH_CHANGED, textAlarmSettings2));
                }

                // Half a second later a TaskRunnable built with code 22, this sender and the
                // refreshed list runs on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new TaskRunnable(22, this, textAlarmSettings2), 500L);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps encodeAlarm's record in an 8-byte head: 0xB9, opcode, count 1, index 1, 0xA0, 2, then
     * the CRC of the list the device should hold once the operation succeeds. That list and its
     * CRC are kept per operation for the reply check in onDataReceived. Any opt other than 2, -1
     * or 1 sends a zero CRC and stores no list.
     */
    public final byte[] buildCommand(TextAlarm2Setting setting, byte opt) {
        byte[] infoData = encodeAlarm(setting);
        byte[] crcBytes = new byte[2];
        byte[] command = new byte[8 + infoData.length];
        command[0] = -71;
        // -1 is the replace operation; on the wire it uses the set opcode 2.
        command[1] = opt == -1 ? (byte) 2 : opt;
        command[2] = 1;
        command[3] = 1;
        command[4] = -96;
        command[5] = 2;

        if (opt == 2) {
            List<TextAlarm2Setting> settings = TextAlarmSp
                    .getInstance(context).getTextAlarmSetting(address);
            // Append: the stored list plus the new alarm, with no check for a duplicate id.
            settings.add(setting);
            listSet = settings;
            crcBytes = getListCrc(listSet);
            setListCrcByte = crcBytes;

            for (TextAlarm2Setting alarm : listSet) {
                alarm.toString();
            }
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(setListCrcByte));

        } else if (opt == -1) {
            List<TextAlarm2Setting> settings = TextAlarmSp.getInstance(context)
                    .getTextAlarmSetting(address);
            int index = -1;
            // Replace: the last stored alarm with the same id is swapped for the new one; with no
            // match the alarm is appended, as for opt 2.
            for (int i = 0; i < settings.size(); i++) {
                if (settings.get(i).getAlarmId() == setting.getAlarmId()) {
                    index = i;
                }
            }
            if (index >= 0) {
                settings.set(index, setting);
            } else {
                settings.add(setting);
            }
            listSet = settings;
            crcBytes = getListCrc(listSet);
            setListCrcByte = crcBytes;

            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(setListCrcByte));

        } else if (opt == 1) {
            List<TextAlarm2Setting> settings = TextAlarmSp.getInstance(context)
                    .getTextAlarmSetting(address);
            TextAlarm2Setting itemToRemove = null;
            // Delete: matches on MAFlag and text together; with several matches only the last is
            // removed, and with none the stored list is used unchanged.
            for (TextAlarm2Setting item : settings) {
                if (setting.getMAFlag().equals(item.getMAFlag()) &&
                        setting.getContent().equals(item.getContent())) {
                    itemToRemove = item;
                }
            }
            if (itemToRemove != null) {
                itemToRemove.toString();
                settings.remove(itemToRemove);
            }

            listdelete = settings;
            crcBytes = getListCrc(listdelete);
            deleteListCrcByte = crcBytes;

            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(deleteListCrcByte));
        }

        command[6] = crcBytes[0];
        command[7] = crcBytes[1];

        System.arraycopy(infoData, 0, command, 8, infoData.length);
        return command;
    }

    /**
     * Concatenates encodeAlarm records in list order and takes Alarm2Util's CRC-16 of the result,
     * low byte first. Order matters because the same alarms listed differently give different
     * input bytes. An empty list hashes an empty array.
     */
    public final byte[] getListCrc(List<TextAlarm2Setting> alarms) {
        byte[] crcBytes = new byte[2];

        ArrayList<byte[]> settingsBytesList = new ArrayList<>();
        int totalLength = 0;

        for (int i = 0; i < alarms.size(); ++i) {
            TextAlarm2Setting alarm2Setting = alarms.get(i);
            byte[] settingBytes = encodeAlarm(alarm2Setting);
            alarm2Setting.getAlarmId();
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(settingBytes));
            totalLength = totalLength + settingBytes.length;
            settingsBytesList.add(settingBytes);
        }

        byte[] encodedMessage = new byte[totalLength];

        int currentIndex = 0;
        // Each record goes after the previous ones: the offset grows by the previous record's
        // length, so records of 16 and 20 bytes land at 0 and 16.
        for (int i = 0; i < settingsBytesList.size(); ++i) {
            byte[] settingBytes = settingsBytesList.get(i);
            int length = (i == 0) ? 0 : settingsBytesList.get(i - 1).length;
            currentIndex = currentIndex + length;
            System.arraycopy(settingBytes, 0, encodedMessage, currentIndex, settingBytes.length);
        }

        Arrays.toString(VpBleByteUtil.byte2HexToStrArr(encodedMessage));
        short checksum = (short) Alarm2Util.getAlarmCrc16(encodedMessage);

        crcBytes[0] = VpBleByteUtil.loUint16(checksum);
        crcBytes[1] = VpBleByteUtil.hiUint16(checksum);

        return crcBytes;
    }

    // Concatenates the packets, dropping the 4-byte header of each
    public final byte[] joinPayloads(List<byte[]> packets) {
        // An empty list gives null, which both parse paths treat as nothing to decode; packets
        // shorter than 4 bytes are skipped. Example: two 20-byte packets give 32 bytes.
        if (packets.size() > 0) {
            ArrayList<byte[]> payloads = new ArrayList<>();

            int length = 0;
            for (byte[] packet : packets) {
                int len = packet.length;
                if (len < 4) {
                    continue;
                }
                length += len - 4;
                byte[] payload = new byte[len - 4];
                System.arraycopy(packet, 4, payload, 0, len - 4);
                payloads.add(payload);
            }

            byte[] result = new byte[length];
            int currentIndex = 0;
            for (int i = 0; i < payloads.size(); ++i) {
                byte[] payload = payloads.get(i);
                if (i > 0) {
                    currentIndex += payloads.get(i - 1).length;
                }
                System.arraycopy(payload, 0, result, currentIndex, payload.length);
            }

            return result;
        }
        return null;
    }

    /**
     * Replaces INIT_DATA with the alarms in a joined body. Records start at 2 + data[1], past
     * data[0], data[1] and that many header bytes; each is 0xA1, a length and a body for
     * parseAlarm. The walk stops at another tag, a length beyond the data, a length byte of 128 or
     * more (negative as a Java byte), or an undecodable record.
     */
    public final void parseAlarms(byte[] data) {
        INIT_DATA.clear();
        if (data != null && data.length > 1) {
            int index = 2 + data[1];

            while (index >= 0 && index + 1 < data.length && data[index] == -95) {
                int len = data[index + 1];
                if (len < 0 || len > data.length - index - 2) {
                    break;
                }
                byte[] alarmData = new byte[len];
                System.arraycopy(data, index + 2, alarmData, 0, len);
                index = index + 2 + len;
                TextAlarm2Setting setting = parseAlarm(alarmData);
                if (setting == null) {
                    break;
                }
                setting.toString();
                INIT_DATA.add(setting);
            }
        }
    }
}
