/*
 * Rebuilds the main sleep stream into detailed SleepPrecisionData records and passes each to an
 * ISleepDataListener. onPacketsReceived joins the packet payloads, splits the bytes into records
 * that start with an 0xA1 marker and a two-byte length, and hands each record to parseRecords,
 * which uses readField to cut tagged fields 0xA2 to 0xA7 into a SleepFrameFields. Those fields are
 * then decoded into CRCs, scores and durations, insomnia periods and a state curve. The
 * packedCurve flag is shared state: parseRecords sets it while reading an 0xA3 field and readField
 * consults it for a later 0xA5 field, so within a record 0xA3 must precede 0xA5 for the curve
 * length to be read as intended.
 */
package sleep;

import codec.ByteCodec;

import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.model.datas.InsomniaTimeData;
import com.evmero.protocol.model.datas.SleepCrcData;
import com.evmero.protocol.model.datas.SleepPrecisionData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.VpBleByteUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;

import frame.SleepFrameFields;

public final class SleepRecordParser implements SleepPacketCallback {

    /**
     * Set when the precision block ends with type 2; the curve block then packs four points per byte.
     */
    public boolean packedCurve = false;

    /**
     * Receives one SleepPrecisionData for each record that parseRecords could split, keyed by the
     * day offset as a string.
     */
    public final ISleepDataListener listener;

    public SleepRecordParser(ISleepDataListener listener) {
        this.listener = listener;
    }

    /**
     * Parses sleep records from the main sleep bluetooth stream.
     */
    @Override
    public final void onPacketsReceived(int daysOffset, ArrayList arrayList) {
        byte[] data;
        // An empty batch yields zero-length data, so no record is found and the listener is not
        // called.
        if (arrayList.isEmpty()) {
            data = new byte[0];
        } else {
            // Each packet's payload from byte 4 onward goes into its own 16-byte slot at index*16,
            // so a 20-byte packet fills its slot exactly; packets under 4 bytes are skipped and
            // leave their slot zeroed.
            byte[] merged = new byte[arrayList.size() * 16];
            for (int index = 0; index < arrayList.size(); index++) {
                byte[] packet = (byte[]) arrayList.get(index);
                if (packet.length - 4 >= 0) {
                    System.arraycopy(packet, 4, merged, (index * 16) + 0, packet.length - 4);
                }
            }
            data = merged;
        }
        ByteCodec.dumpBytes(data);
        ArrayList records = new ArrayList();
        int length = data.length;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Bytes other than the record marker are skipped one at a time, so padding between records
        // is passed over.
        while (buffer.position() < length) {
            byte marker = buffer.get();
            // -95 is the signed byte value of 0xA1, which opens a record.
            if (marker == -95) {
                if (buffer.remaining() < 2) {
                    break;
                }
                byte firstByte = buffer.get();
                // The length is built from the next two bytes with the same utility readField uses
                // for the curve field.
                int recordLength = VpBleByteUtil.twoByteToUnsignedInt(buffer.get(), firstByte);
                int position = buffer.position();
                // The length counts the marker and both length bytes, so the payload is
                // recordLength - 3; e.g. 40 gives 37 payload bytes. A length under 3 or a payload
                // running past the data stops the scan, keeping the records found so far.
                if (recordLength < 3 || recordLength - 3 > length - position) {
                    break;
                }
                ((Buffer) buffer).position(position + recordLength + -3);
                byte[] recordData = new byte[recordLength - 3];
                System.arraycopy(data, position, recordData, 0, recordData.length);
                try {
                    records.add(recordData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A record whose fields fail to split is dumped and skipped without stopping the remaining
        // records.
        for (int recordIndex = 0; recordIndex < records.size(); recordIndex++) {
            byte[] record = (byte[]) records.get(recordIndex);
            SleepFrameFields frameFields;
            try {
                frameFields = parseRecords(record);
            } catch (Exception e) {
                e.printStackTrace();
                ByteCodec.dumpBytes(record);
                continue;
            }
            byte[] precisionBytes = frameFields.precisionBytes;
            byte[] insomniaBytes = frameFields.insomniaBytes;
            byte[] insomniaAltBytes = frameFields.insomniaAltBytes;
            byte[] curveBytes = frameFields.curveBytes;
            byte[] crcBytes = frameFields.crcBytes;
            SleepCrcData crcData = new SleepCrcData();
            // The 0xA2 field holds four 16-bit CRCs stored low byte first; e.g. bytes 34 12 become
            // hex "1234". A field under 8 bytes leaves crcData at its defaults.
            if (crcBytes.length >= 8) {
                String[] crcHex = VpBleByteUtil.byte2HexToStrArr(crcBytes);
                crcData.setBaseSleepCrc(VpBleByteUtil.hexStrToInt(crcHex[1] + crcHex[0]));
                crcData.setInsomniaCrc(VpBleByteUtil.hexStrToInt(crcHex[3] + crcHex[2]));
                crcData.setSleepCurveCrc(VpBleByteUtil.hexStrToInt(crcHex[5] + crcHex[4]));
                crcData.setAllSleepCrc(VpBleByteUtil.hexStrToInt(crcHex[7] + crcHex[6]));
            }
            SleepPrecisionData sleepPrecisionData = new SleepPrecisionData();
            // At least 35 bytes are needed for indices 0 to 34; a shorter field leaves every
            // precision value at its default.
            if (precisionBytes.length >= 35) {
                int[] precisionValues = VpBleByteUtil.byte2HexToIntArr(precisionBytes);
                String[] precisionHex = VpBleByteUtil.byte2HexToStrArr(precisionBytes);
                Calendar instance = Calendar.getInstance();
                instance.add(5, -daysOffset);
                int year = instance.get(1);
                int month = instance.get(2) + 1;
                // Same year inference as the other sleep stream: with a January reference date, a
                // recorded month above 1 belongs to the previous year; e.g. start month 12 gives
                // year - 1.
                int startYear = (month == 1 && precisionValues[0] > month) ? year - 1 : year;
                int endYear = (month != 1 || precisionValues[4] <= month) ? year : year - 1;
                sleepPrecisionData.setPresicionDate(new TimeData(startYear, precisionValues[0], precisionValues[1], precisionValues[2], precisionValues[3]), new TimeData(endYear, precisionValues[4], precisionValues[5], precisionValues[6], precisionValues[7]));
                sleepPrecisionData.setSleepTag(precisionValues[8]);
                sleepPrecisionData.setGetUpScore(precisionValues[9]);
                sleepPrecisionData.setDeepScore(precisionValues[10]);
                sleepPrecisionData.setSleepEfficiencyScore(precisionValues[11]);
                sleepPrecisionData.setFallAsleepScore(precisionValues[12]);
                sleepPrecisionData.setSleepTimeScore(precisionValues[13]);
                sleepPrecisionData.setExitSleepMode(precisionValues[14]);
                sleepPrecisionData.setSleepQulity(precisionValues[15]);
                sleepPrecisionData.setWakeCount(precisionValues[16]);
                // The values from here on are two bytes each, low byte first, so hex [18] + [17]
                // forms the value of bytes 17 and 18.
                sleepPrecisionData.setDeepAndLightMode(VpBleByteUtil.hexStrToInt(precisionHex[18] + precisionHex[17]));
                sleepPrecisionData.setDeepSleepTime(VpBleByteUtil.hexStrToInt(precisionHex[20] + precisionHex[19]));
                sleepPrecisionData.setLowSleepTime(VpBleByteUtil.hexStrToInt(precisionHex[22] + precisionHex[21]));
                sleepPrecisionData.setOtherDuration(VpBleByteUtil.hexStrToInt(precisionHex[24] + precisionHex[23]));
                sleepPrecisionData.setAllSleepTime(VpBleByteUtil.hexStrToInt(precisionHex[26] + precisionHex[25]));
                sleepPrecisionData.setFirstDeepDuration(VpBleByteUtil.hexStrToInt(precisionHex[28] + precisionHex[27]));
                sleepPrecisionData.setGetUpDuration(VpBleByteUtil.hexStrToInt(precisionHex[30] + precisionHex[29]));
                sleepPrecisionData.setGetUpToDeepAve(VpBleByteUtil.hexStrToInt(precisionHex[32] + precisionHex[31]));
                sleepPrecisionData.setOnePointDuration(VpBleByteUtil.hexStrToInt(precisionHex[34] + precisionHex[33]));
                // Byte 35 is optional; when present it is the accurate type that selects how the
                // curve is decoded below, and for a 36-byte field it is also the byte parseRecords
                // checked to set packedCurve.
                if (precisionValues.length > 35) {
                    sleepPrecisionData.setAccurateType(precisionValues[35]);
                }
            }
            // When an 0xA4 field exists it is used even if too short to decode, and the 0xA7 field
            // is considered only without one.
            if (insomniaBytes != null) {
                if (insomniaBytes.length >= 44) {
                    int[] insomniaValues = VpBleByteUtil.byte2HexToIntArr(insomniaBytes);
                    String[] insomniaHex = VpBleByteUtil.byte2HexToStrArr(insomniaBytes);
                    sleepPrecisionData.setInsomniaTag(insomniaValues[0]);
                    sleepPrecisionData.setInsomniaScore(insomniaValues[1]);
                    sleepPrecisionData.setInsomniaTimes(insomniaValues[2]);
                    sleepPrecisionData.setInsomniaLength(insomniaValues[3]);
                    ArrayList insomniaTimes = new ArrayList();
                    // Ten start times sit at bytes 4 to 23 and ten end times at bytes 24 to 43,
                    // each a two-byte minute count split into hours and minutes; e.g. 125 gives
                    // 2:05.
                    for (int slot = 0; slot < 10; slot++) {
                        int offset = slot * 2;
                        int startMinutes = VpBleByteUtil.hexStrToInt(insomniaHex[offset + 5] + insomniaHex[offset + 4]);
                        int endMinutes = VpBleByteUtil.hexStrToInt(insomniaHex[offset + 25] + insomniaHex[offset + 24]);
                        insomniaTimes.add(new InsomniaTimeData(new TimeData(startMinutes / 60, startMinutes % 60), new TimeData(endMinutes / 60, endMinutes % 60)));
                    }
                    sleepPrecisionData.setInsomniaBeanList(insomniaTimes);
                }
            } else if (insomniaAltBytes != null && insomniaAltBytes.length >= 45) {
                int[] insomniaValues = VpBleByteUtil.byte2HexToIntArr(insomniaAltBytes);
                String[] insomniaHex = VpBleByteUtil.byte2HexToStrArr(insomniaAltBytes);
                sleepPrecisionData.setInsomniaTag(insomniaValues[0]);
                sleepPrecisionData.setInsomniaScore(insomniaValues[1]);
                sleepPrecisionData.setInsomniaTimes(insomniaValues[2]);
                sleepPrecisionData.setInsomniaLength(VpBleByteUtil.hexStrToInt(insomniaHex[4] + insomniaHex[3]));
                ArrayList insomniaTimes = new ArrayList();
                for (int slot = 0; slot < 10; slot++) {
                    int offset = slot * 2;
                    int startMinutes = VpBleByteUtil.hexStrToInt(insomniaHex[offset + 6] + insomniaHex[offset + 5]);
                    int endMinutes = VpBleByteUtil.hexStrToInt(insomniaHex[offset + 26] + insomniaHex[offset + 25]);
                    insomniaTimes.add(new InsomniaTimeData(new TimeData(startMinutes / 60, startMinutes % 60), new TimeData(endMinutes / 60, endMinutes % 60)));
                }
                sleepPrecisionData.setInsomniaBeanList(insomniaTimes);
            }
            // For accurate type 2 the curve bytes are passed through ByteCodec.flipBytes before
            // and after the expansion.
            if (sleepPrecisionData.getAccurateType() == 2) {
                ByteCodec.flipBytes(curveBytes);
                if (curveBytes != null && curveBytes.length != 0) {
                    // Each byte holds four 2-bit points; expand every point to a 16-bit value
                    byte[] expanded = new byte[(curveBytes.length * 8)];
                    String[] curveHex = ByteCodec.toHexStrings(curveBytes);
                    int curveLength = curveBytes.length;
                    for (int byteIndex = 0; byteIndex < curveLength; byteIndex++) {
                        int packed = Integer.valueOf(curveHex[byteIndex], 16);
                        // Points are taken from the high bits down and moved into bits 13 to 15;
                        // e.g. packed 0xB4 (10 11 01 00) gives states 2, 3, 1 and 0, that is
                        // 0x4000, 0x6000, 0x2000 and 0.
                        byte[] fourthPoint = ByteCodec.encodeBits((((packed & 3) >> 0) << 13));
                        byte[] firstPoint = ByteCodec.encodeBits((((packed & 192) >> 6) << 13));
                        byte[] secondPoint = ByteCodec.encodeBits((((packed & 48) >> 4) << 13));
                        byte[] thirdPoint = ByteCodec.encodeBits((((packed & 12) >> 2) << 13));
                        // Points are written first to fourth, so the eight output bytes keep the
                        // bit order of the packed byte.
                        int offset = byteIndex * 8;
                        expanded[offset] = firstPoint[0];
                        expanded[offset + 1] = firstPoint[1];
                        expanded[offset + 2] = secondPoint[0];
                        expanded[offset + 3] = secondPoint[1];
                        expanded[offset + 4] = thirdPoint[0];
                        expanded[offset + 5] = thirdPoint[1];
                        expanded[offset + 6] = fourthPoint[0];
                        expanded[offset + 7] = fourthPoint[1];
                    }
                    ByteCodec.flipBytes(expanded);
                    curveBytes = expanded;
                }
            }
            int accurateType = sleepPrecisionData.getAccurateType();
            if (curveBytes != null) {
                int curveLength = curveBytes.length;
                // Type 1 curves must have an even byte count; for other types an odd trailing byte
                // is ignored by the halving below.
                if (accurateType != 1 || curveLength % 2 == 0) {
                    String[] curveHex = VpBleByteUtil.byte2HexToStrArr(curveBytes);
                    StringBuilder sleepLine = new StringBuilder();
                    StringBuilder source = new StringBuilder();
                    int insomniaPoints = 0;
                    for (int pointIndex = 0; pointIndex < curveLength / 2; pointIndex++) {
                        // Here the first byte of each pair is the high byte, unlike the fields
                        // above, and the state is bits 13 to 15; e.g. 0x6000 gives state 3.
                        int point = VpBleByteUtil.hexStrToInt(curveHex[pointIndex * 2] + curveHex[(pointIndex * 2) + 1]);
                        int state = (point >> 13) & 7;
                        // In type 2 curves state 3 is folded into 4, so insomnia points are
                        // counted only for other types; any state above 4 is capped at 4.
                        if (sleepPrecisionData.getAccurateType() == 2 && state == 3) {
                            state = 4;
                        }
                        if (state > 4) {
                            state = 4;
                        }
                        if (state == 3) {
                            insomniaPoints++;
                        }
                        sleepLine.append(state);
                    }
                    for (String str : curveHex) {
                        source.append(str);
                    }
                    sleepPrecisionData.setSleepSourceStr(source.toString());
                    String line;
                    try {
                        // The line is cut to getAllSleepTime() characters; when that exceeds the
                        // line length the substring throws and the whole line is kept.
                        line = sleepLine.substring(0, sleepPrecisionData.getAllSleepTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                        line = sleepLine.toString();
                    }
                    sleepPrecisionData.setSleepLine(line);
                    // Integer arithmetic; e.g. 30 state-3 points with onePointDuration 60 give 30
                    // * 60 / 60 = 30.
                    sleepPrecisionData.setInsomniaDuration((insomniaPoints * sleepPrecisionData.getOnePointDuration()) / 60);
                }
            }
            sleepPrecisionData.getInsomniaBeanList();
            sleepPrecisionData.setSleepLine(sleepPrecisionData.getSleepLine());
            // The laster and next values taken from the 0xA6 field are copied through unchanged.
            sleepPrecisionData.setLaster(frameFields.laster);
            sleepPrecisionData.setNext(frameFields.next);
            listener.onSleepDataChange(String.valueOf(daysOffset), sleepPrecisionData);
        }
    }

    /**
     * Reads a field ("record") from a ByteBuffer. The length of the field is determined either
     * by one or by two bytes, depending on whether the field is the sleep curve data.
     */
    public final byte[] readField(ByteBuffer buffer, String field, byte[] data) {
        ByteCodec.dumpBytes(data);
        try {
            // Every field starts with a length byte; only 0xA5 reads a second byte to form a
            // two-byte length.
            int length = buffer.get();
            if (field.equals("0xA5")) {
                length = VpBleByteUtil.twoByteToUnsignedInt(buffer.get(), (byte) length);
            }

            int position = buffer.position();
            // With packedCurve set, the 0xA5 length counts points, four per byte, so it is rounded
            // up to whole bytes; e.g. 10 points need 10 / 4 + 1 = 3 bytes.
            if (field.equals("0xA5") && this.packedCurve) {
                length = length / 4 + (length % 4 == 0 ? 0 : 1);
            }
            ((Buffer) buffer).position(position + length);
            byte[] fieldData = new byte[length];
            System.arraycopy(data, position, fieldData, 0, fieldData.length);
            return fieldData;
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Parser for all the bluetooth messages that would make up a sleep record, which
     * are caught by this one.
     */
    public final SleepFrameFields parseRecords(byte[] decodedMsg) {
        SleepFrameFields frameFields = new SleepFrameFields();
        int length = decodedMsg.length;
        ByteBuffer buffer = ByteBuffer.wrap(decodedMsg).order(ByteOrder.LITTLE_ENDIAN);
        // Each iteration reads one tag byte; unknown tags are skipped a byte at a time, and a
        // repeated tag overwrites the earlier field.
        while (buffer.position() < length) {
            switch (buffer.get()) {
                // -94 to -89 are the signed byte values of tags 0xA2 to 0xA7.
                case -94:
                    frameFields.crcBytes = readField(buffer, "0xA2", decodedMsg);
                    break;
                case -93:
                    // packedCurve is reset for each 0xA3 field and set when its last byte is 2,
                    // before any later 0xA5 field is read; a record without 0xA3 keeps the value
                    // left by the previous record.
                    this.packedCurve = false;
                    byte[] readField = readField(buffer, "0xA3", decodedMsg);
                    frameFields.precisionBytes = readField;
                    if (readField.length > 0) {
                        this.packedCurve = readField[readField.length - 1] == 2;
                        break;
                    } else {
                        break;
                    }
                case -92:
                    frameFields.insomniaBytes = readField(buffer, "0xA4", decodedMsg);
                    break;
                case -91:
                    frameFields.curveBytes = readField(buffer, "0xA5", decodedMsg);
                    break;
                case -90:
                    // The 0xA6 field's first byte becomes laster and its second becomes next;
                    // missing bytes leave those fields untouched.
                    int[] values = VpBleByteUtil.byte2HexToIntArr(readField(buffer, "0xA6", decodedMsg));
                    if (values != null && values.length >= 1) {
                        frameFields.laster = values[0];
                    }
                    if (values != null && values.length >= 2) {
                        frameFields.next = values[1];
                        break;
                    } else {
                        break;
                    }
                case -89:
                    frameFields.insomniaAltBytes = readField(buffer, "0xA7", decodedMsg);
                    break;
            }
        }
        return frameFields;
    }
}
