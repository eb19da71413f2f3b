/*
 * Requests manually measured health records from a device and decodes the numbered reply packets
 * into blood pressure, heart rate, blood glucose and blood oxygen objects. startRead clears the
 * packet buffer and the four result lists, then sends a 20-byte request carrying a timestamp and
 * the wanted data types. Each reply goes through handleResponse, which checks that packet indexes
 * follow one another, stores the payload and reports progress. When the index reaches totalPackets
 * minus one, parseFrames joins all payloads and hands each data block to parseDataBlock, which
 * fills the lists then passed to the listener.
 */
package app.ble.command;

import android.util.Log;

import app.util2.CommonUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IDeviceManualDetectDataListener;
import com.evmero.protocol.model.datas.BloodGlucoseManualData;
import com.evmero.protocol.model.datas.BloodOxygenManualData;
import com.evmero.protocol.model.datas.BloodPressureManualData;
import com.evmero.protocol.model.datas.HeartRateManualData;
import com.evmero.protocol.model.enums.DeviceManualDataType;
import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel;
import com.evmero.protocol.util.VpBleByteUtil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ManualDetectDataParser extends com.evmero.protocol.BaseProtocolHandler {
    /**
     * Set from the listener passed to every handleResponse call and used for all progress, data
     * and completion callbacks.
     */
    public IDeviceManualDetectDataListener detectListener;
    /**
     * Payloads of accepted packets in arrival order with the 6-byte header removed; a synchronized
     * list from CommonUtils, cleared by startRead.
     */
    public final List packetBuffer;
    /**
     * Result lists filled by parseDataBlock; the same list objects are handed to the listener and
     * are cleared by the next startRead.
     */
    public final ArrayList bloodPressureList = new ArrayList<>();
    public final ArrayList heartRateList = new ArrayList<>();
    public final ArrayList bloodGlucoseList = new ArrayList<>();
    public final ArrayList bloodOxygenList = new ArrayList<>();
    /**
     * Packet count announced by packet 0; reset to 0 when a packet arrives out of order, which
     * stops progress and completion until a new packet 0 sets it again.
     */
    public int totalPackets = 0;
    /**
     * Index of the previous packet; each packet after packet 0 must carry lastIndex + 1, and
     * startRead does not reset it because packet 0 skips that check.
     */
    public int lastIndex = 0;

    public ManualDetectDataParser() {
        this.packetBuffer = CommonUtils.newSynchronizedList();
    }

    /**
     * Decodes the first four bytes as a little-endian signed int, e.g. {0x10, 0x01, 0, 0} gives
     * 272; an array shorter than four bytes throws BufferUnderflowException.
     */
    public static int readLeInt(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        return buffer.getInt();
    }

    /**
     * Fills the raw arrays of a blood pressure record from a payload whose first byte is the test
     * count c. After a 15-byte header come c attitude bytes, c sport bytes, 50c four-byte
     * little-endian pressure ADC values, 50c four-byte PPG ADC values, then 50c two-byte values
     * each for acceleration X, Y and Z, 15 + 702c bytes in all. For c = 2, pressure sits at 19 to
     * 418, PPG at 419 to 818, X from 819, Y from 1019 and Z from 1219 to 1418; a shorter payload
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void parseBloodPressure(BloodPressureManualData data, byte[] bytes) {
        int count = bytes[0] & 255;
        data.setTestTime(count);
        data.setTestFailTimeoutCount(bytes[1] & 255);
        data.setPumpModel(bytes[2] & 255);
        data.setAfeModel(bytes[3] & 255);
        data.setAccelerationModel(bytes[4] & 255);
        // Bytes 5 and 6 form the MCU model, with byte 6 passed as the first argument.
        data.setMcuModel(VpBleByteUtil.twoByteToUnsignedInt(bytes[6], bytes[5]));
        String[] hexParts = VpBleByteUtil.byte2HexToStrArr(bytes);
        String algorithmVersion = hexParts[7] + "." + hexParts[8] + "." + hexParts[9] + "." + hexParts[10];
        String softwareVersion = hexParts[11] + "." + hexParts[12] + "." + hexParts[13] + "." + hexParts[14];
        data.setAlgorithmVersion(algorithmVersion);
        data.setSoftwareVersion(softwareVersion);
        int i = 0;
        int[] attitude = new int[count];
        for (int pos = 15; pos < count + 15; pos++) {
            attitude[pos - 15] = bytes[pos] & 255;
        }
        data.setAttitudeArray(attitude);
        int[] sport = new int[count];
        for (int pos = 15 + count; pos < (count * 2) + 15; pos++) {
            sport[pos - (count + 15)] = bytes[pos] & 255;
        }
        data.setSportArray(sport);
        // sportEnd is the last byte of the sport array, so the pressure samples start at sportEnd
        // + 1 = 15 + 2c.
        int sportEnd = (15 + (count * 2)) - 1;
        int sampleCount = count * 50;
        int[] pressureAdc = new int[sampleCount];
        for (int sample = 0; sample < count * 50; sample++) {
            byte[] word = new byte[4];
            int offset = (sample * 4) + sportEnd + 1;
            word[0] = bytes[offset];
            word[1] = bytes[offset + 1];
            word[2] = bytes[offset + 2];
            word[3] = bytes[offset + 3];
            pressureAdc[sample] = readLeInt(word);
        }
        data.setPressureAdcArray(pressureAdc);
        int ppgStart = sportEnd + (count * 50 * 4) + 1;
        int[] ppgAdc = new int[sampleCount];
        for (int sample = 0; sample < count * 50; sample++) {
            byte[] word = new byte[4];
            int offset = (sample * 4) + ppgStart;
            word[0] = bytes[offset];
            word[1] = bytes[offset + 1];
            word[2] = bytes[offset + 2];
            word[3] = bytes[offset + 3];
            ppgAdc[sample] = readLeInt(word);
        }
        data.setPpgAdcArray(ppgAdc);
        int accelerationXStart = ppgStart + (count * 50 * 4);
        int[] accelerationX = new int[sampleCount];
        for (int sample = 0; sample < count * 50; sample++) {
            // Each acceleration value takes two bytes, with the later byte passed first.
            int offset = (sample * 2) + accelerationXStart;
            accelerationX[sample] = VpBleByteUtil.twoByteToUnsignedInt(bytes[offset + 1], bytes[offset]);
        }
        data.setAccelerationXArray(accelerationX);
        int accelerationYStart = accelerationXStart + (count * 50 * 2);
        int[] accelerationY = new int[sampleCount];
        for (int sample = 0; sample < count * 50; sample++) {
            int offset = (sample * 2) + accelerationYStart;
            accelerationY[sample] = VpBleByteUtil.twoByteToUnsignedInt(bytes[offset + 1], bytes[offset]);
        }
        data.setAccelerationYArray(accelerationY);
        int accelerationZStart = accelerationYStart + (count * 50 * 2);
        int[] accelerationZ = new int[sampleCount];
        while (i < count * 50) {
            int offset = (i * 2) + accelerationZStart;
            accelerationZ[i] = VpBleByteUtil.twoByteToUnsignedInt(bytes[offset + 1], bytes[offset]);
            i++;
        }
        data.setAccelerationZArray(accelerationZ);
    }

    /**
     * The base class gets the arguments first, then buffered packets and result lists from a
     * previous read are cleared before the request is sent.
     */
    @Override
    public final void startRead(BluetoothClient bluetoothClient, String uuid, BleWriteResponse bleWriteResponse, long timestamp, List list) {
        super.startRead(bluetoothClient, uuid, bleWriteResponse, timestamp, list);
        this.packetBuffer.clear();
        this.bloodPressureList.clear();
        this.heartRateList.clear();
        this.bloodGlucoseList.clear();
        this.bloodOxygenList.clear();
        // Request layout: bytes 0 and 1 are fixed, 2 to 5 hold the timestamp, 6 to 13 hold the
        // four type bytes twice, and 14 to 19 stay zero.
        byte[] command = new byte[20];
        command[0] = -34;
        command[1] = 2;
        ByteBuffer timeBuffer = ByteBuffer.allocate(4);
        timeBuffer.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The long timestamp is cast to int, keeping its low 32 bits, and written little-endian,
        // so 0x01020304 becomes 04 03 02 01 in bytes 2 to 5.
        timeBuffer.putInt((int) timestamp);
        byte[] timeBytes = timeBuffer.array();
        command[2] = timeBytes[0];
        command[3] = timeBytes[1];
        command[4] = timeBytes[2];
        command[5] = timeBytes[3];
        // The type array must hold at least four bytes, or the indexing below throws.
        byte[] typeBytes = DeviceManualDataType.Companion.toByteArray(list);
        byte type0 = typeBytes[0];
        command[6] = type0;
        byte type1 = typeBytes[1];
        command[7] = type1;
        byte type2 = typeBytes[2];
        command[8] = type2;
        byte type3 = typeBytes[3];
        command[9] = type3;
        command[10] = type0;
        command[11] = type1;
        command[12] = type2;
        command[13] = type3;
        VpBleByteUtil.byte2HexForShow(command);
        super.send(command, bluetoothClient, uuid, bleWriteResponse);
    }

    /**
     * Handles one reply packet whose bytes 2 to 5 are its little-endian index; a null listener is
     * stored and the packet is otherwise ignored.
     */
    @Override
    public final void handleResponse(byte[] data, IListener listener) {
        IDeviceManualDetectDataListener manualListener = (IDeviceManualDetectDataListener) listener;
        this.detectListener = manualListener;
        if (manualListener == null) {
            return;
        }
        int packetIndex = readLeInt(new byte[]{data[2], data[3], data[4], data[5]});
        if (packetIndex == 0) {
            // The first packet carries the total packet count.
            byte[] countBytes = new byte[4];
            System.arraycopy(data, 8, countBytes, 0, 4);
            this.totalPackets = readLeInt(countBytes);
            // A total of zero means there is nothing to read, so completion is reported at once;
            // the packet is still stored below, and no parse follows because index 0 plus one
            // never equals zero.
            if (readLeInt(new byte[]{data[8], data[9], data[10], data[11]}) == 0) {
                this.detectListener.onReadComplete();
            }
        } else if (this.lastIndex + 1 != packetIndex) {
            this.detectListener.onReadFail();
            this.lastIndex = packetIndex;
            this.totalPackets = 0;
            return;
        }
        this.lastIndex = packetIndex;
        // Everything from byte 6 on is stored; a packet of exactly 6 bytes stores an empty
        // payload.
        byte[] payload = new byte[data.length - 6];
        System.arraycopy(data, 6, payload, 0, data.length - 6);
        this.packetBuffer.add(payload);
        int total = this.totalPackets;
        if (total != 0) {
            // Progress is index / total × 100, e.g. packet 5 of 20 gives 25; the last packet,
            // index 19, reports 95 and is followed by the completion call, not by 100.
            this.detectListener.onReadProgress(((float) packetIndex / total) * 100.0f);
        }
        // Parsing and the callbacks share one try block, so an exception in either reports
        // onReadFail instead of onReadComplete; only non-empty lists are reported.
        if (packetIndex + 1 == this.totalPackets) {
            try {
                parseFrames();
                if (!this.bloodPressureList.isEmpty()) {
                    this.detectListener.onBloodPressureDataChange(this.bloodPressureList);
                }
                if (!this.heartRateList.isEmpty()) {
                    this.detectListener.onHeartRateDataChange(this.heartRateList);
                }
                if (!this.bloodGlucoseList.isEmpty()) {
                    this.detectListener.onBloodGlucoseDataChange(this.bloodGlucoseList);
                }
                if (!this.bloodOxygenList.isEmpty()) {
                    this.detectListener.onBloodOxygenDataChange(this.bloodOxygenList);
                }
                this.detectListener.onReadComplete();
            } catch (Exception e) {
                this.detectListener.onReadFail();
            }
        }
    }

    /**
     * Joins all stored payloads in order and scans the result one tag byte at a time. Tag -96
     * (0xA0) is followed by a one-byte length and that many bytes are skipped, so A0 03 x y z
     * consumes five bytes. Tag -95 (0xA1) is followed by one ignored byte, a data type byte and a
     * length-prefixed block for parseDataBlock. Any other byte is consumed alone and ignored.
     */
    public final void parseFrames() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        for (byte[] packet : (List<byte[]>) this.packetBuffer) {
            try {
                outputStream.write(packet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        byte[] frames = outputStream.toByteArray();
        ByteBuffer buffer = ByteBuffer.wrap(frames).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        while (buffer.position() < frames.length) {
            byte tag = buffer.get();
            switch (tag) {
                case -96:
                    byte skipLength = buffer.get();
                    // The length byte is masked to 0..255 so values above 127 are not read as
                    // negative.
                    buffer.position(buffer.position() + (skipLength & 255));
                    break;
                case -95:
                    buffer.get();
                    byte dataType = buffer.get();
                    try {
                        parseDataBlock(dataType, readSegment(buffer, "0xA1", frames));
                        break;
                    } catch (Exception e) {
                        // Block errors are rethrown so that handleResponse reports the whole read
                        // as failed.
                        e.printStackTrace();
                        throw e;
                    }
            }
        }
    }

    /**
     * Each -80 (0xB0) tag is followed by a length-prefixed record, and other bytes are skipped one
     * at a time. dataType 0 gives blood pressure, 1 heart rate, 2 blood glucose and 4 blood
     * oxygen; records of any other type are read and dropped. Inside a record, tags -64 and -63
     * skip one byte after the tag, then -64 holds a four-byte little-endian timestamp and -63 a
     * one-byte version.
     */
    public final void parseDataBlock(int dataType, byte[] block) {
        ByteBuffer buffer = ByteBuffer.wrap(block);
        buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        while (buffer.position() < block.length) {
            if (buffer.get() == -80) {
                byte[] segment = readSegment(buffer, "0xB0", block);
                if (dataType == 0) {
                    ByteBuffer record = ByteBuffer.wrap(segment);
                    record.order(java.nio.ByteOrder.LITTLE_ENDIAN);
                    BloodPressureManualData bloodPressureManualData = new BloodPressureManualData();
                    while (record.position() < segment.length) {
                        switch (record.get()) {
                            case -64:
                                record.get();
                                bloodPressureManualData.setTimeStamp(readLeInt(new byte[]{record.get(), record.get(), record.get(), record.get()}));
                                break;
                            case -63:
                                record.get();
                                bloodPressureManualData.setVersion(record.get() & 255);
                                break;
                            // After the skipped byte come mode and heart rate, two-byte systolic
                            // and diastolic with the later byte passed first, then test status and
                            // credibility, one byte each.
                            case -62:
                                record.get();
                                bloodPressureManualData.setMeasurementMode(record.get() & 255);
                                bloodPressureManualData.setHeartRate(record.get() & 255);
                                byte systolicLow = record.get();
                                bloodPressureManualData.setSystolic(VpBleByteUtil.twoByteToUnsignedInt(record.get(), systolicLow));
                                byte diastolicLow = record.get();
                                bloodPressureManualData.setDiastolic(VpBleByteUtil.twoByteToUnsignedInt(record.get(), diastolicLow));
                                bloodPressureManualData.setTestStatus(record.get() & 255);
                                bloodPressureManualData.setResultCredibility(record.get() & 255);
                                break;
                            case -61:
                                record.get();
                                bloodPressureManualData.setHeight(record.get() & 255);
                                bloodPressureManualData.setWeight(record.get() & 255);
                                bloodPressureManualData.setAge(record.get() & 255);
                                bloodPressureManualData.setMale((record.get() & 255) == 1);
                                break;
                            // The raw arrays carry a four-byte length prefix; a failure while
                            // decoding them is only logged, so the record keeps its other fields.
                            case -60:
                                try {
                                    parseBloodPressure(bloodPressureManualData, readSegment(record, "0xC4", segment));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                    Log.e("Test", "time == " + bloodPressureManualData.getTestTime() + ",systolic == " + bloodPressureManualData.getSystolic());
                    // Blood pressure records need a nonzero systolic value and heart rate records
                    // a non-empty rate array, while glucose and oxygen records are always added.
                    if (bloodPressureManualData.getSystolic() != 0) {
                        this.bloodPressureList.add(bloodPressureManualData);
                    }
                } else {
                    if (dataType == 1) {
                        ByteBuffer record = ByteBuffer.wrap(segment);
                        record.order(java.nio.ByteOrder.LITTLE_ENDIAN);
                        HeartRateManualData heartRateManualData = new HeartRateManualData();
                        while (record.position() < segment.length) {
                            byte tag = record.get();
                            if (tag != -64) {
                                if (tag != -63) {
                                    if (tag == -62) {
                                        // The byte after the tag is the number of rate bytes; they
                                        // are copied from segment at the record's position, which
                                        // matches because record wraps segment from offset 0, and
                                        // each becomes 0..255.
                                        int rateCount = record.get() & 255;
                                        int position = record.position();
                                        record.position(position + rateCount);
                                        byte[] rateBytes = new byte[rateCount];
                                        System.arraycopy(segment, position, rateBytes, 0, rateCount);
                                        int[] rates = new int[rateBytes.length];
                                        for (int k = 0; k < rateBytes.length; k++) {
                                            rates[k] = rateBytes[k] & 255;
                                        }
                                        heartRateManualData.setRate(rates);
                                    }
                                } else {
                                    record.get();
                                    heartRateManualData.setVersion(record.get() & 255);
                                }
                            } else {
                                record.get();
                                heartRateManualData.setTimeStamp(readLeInt(new byte[]{record.get(), record.get(), record.get(), record.get()}));
                            }
                        }
                        if (heartRateManualData.getRate() != null && heartRateManualData.getRate().length != 0) {
                            this.heartRateList.add(heartRateManualData);
                        }
                    } else {
                        if (dataType == 2) {
                            ByteBuffer record = ByteBuffer.wrap(segment);
                            record.order(java.nio.ByteOrder.LITTLE_ENDIAN);
                            BloodGlucoseManualData bloodGlucoseManualData = new BloodGlucoseManualData();
                            while (record.position() < segment.length) {
                                byte tag = record.get();
                                if (tag != -64) {
                                    if (tag != -63) {
                                        // The value is read only when the byte after the tag
                                        // equals 2; otherwise the following bytes are scanned as
                                        // tags.
                                        if (tag == -62 && (record.get() & 255) == 2) {
                                            byte glucoseLow = record.get();
                                            int glucoseValue = codec.ByteCodec.twoBytesToInt(record.get(), glucoseLow);
                                            int risk;
                                            // The version comes from a -63 tag earlier in the same
                                            // record. For version 1, raw 16484 (0x4064) gives risk
                                            // (0x4000 >> 13) = 2 and value 100, since 57344 is
                                            // 0xE000 and 8191 is 0x1FFF.
                                            if (bloodGlucoseManualData.getVersion() == 1) {
                                                // Version 1 packs the risk level into the top three bits.
                                                risk = (glucoseValue & 57344) >> 13;
                                                glucoseValue &= 8191;
                                            } else {
                                                // Other versions derive risk from ranges: 300..700
                                                // gives 1, 701..1100 gives 2, 1101..1500 gives 3,
                                                // and anything else, such as 200 or 1600, gives 0.
                                                risk = glucoseValue >= 300 && glucoseValue <= 700 ? 1 : 0;
                                                if (glucoseValue > 700 && glucoseValue <= 1100) {
                                                    risk = 2;
                                                }
                                                if (glucoseValue > 1100 && glucoseValue <= 1500) {
                                                    risk = 3;
                                                }
                                            }
                                            bloodGlucoseManualData.setBloodGlucoseValue(glucoseValue);
                                            bloodGlucoseManualData.setRisk(EBloodGlucoseRiskLevel.fromValue(risk));
                                        }
                                    } else {
                                        record.get();
                                        bloodGlucoseManualData.setVersion(record.get() & 255);
                                    }
                                } else {
                                    record.get();
                                    bloodGlucoseManualData.setTimeStamp(readLeInt(new byte[]{record.get(), record.get(), record.get(), record.get()}));
                                }
                            }
                            this.bloodGlucoseList.add(bloodGlucoseManualData);
                            continue;
                        } else {
                            if (dataType == 4) {
                                ByteBuffer record = ByteBuffer.wrap(segment);
                                record.order(java.nio.ByteOrder.LITTLE_ENDIAN);
                                BloodOxygenManualData bloodOxygenManualData = new BloodOxygenManualData();
                                while (record.position() < segment.length) {
                                    byte tag = record.get();
                                    if (tag != -64) {
                                        if (tag != -63) {
                                            if (tag == -62) {
                                                // Same layout as the heart rate array: a count byte,
                                                // then that many unsigned oxygen values.
                                                int oxygenCount = record.get() & 255;
                                                int position = record.position();
                                                record.position(position + oxygenCount);
                                                byte[] oxygenBytes = new byte[oxygenCount];
                                                System.arraycopy(segment, position, oxygenBytes, 0, oxygenCount);
                                                int[] oxygen = new int[oxygenBytes.length];
                                                for (int k = 0; k < oxygenBytes.length; k++) {
                                                    oxygen[k] = oxygenBytes[k] & 255;
                                                }
                                                bloodOxygenManualData.setOxygen(oxygen);
                                            }
                                        } else {
                                            record.get();
                                            bloodOxygenManualData.setVersion(record.get() & 255);
                                        }
                                    } else {
                                        record.get();
                                        bloodOxygenManualData.setTimeStamp(readLeInt(new byte[]{record.get(), record.get(), record.get(), record.get()}));
                                    }
                                }
                                this.bloodOxygenList.add(bloodOxygenManualData);
                            }
                        }
                    }
                }
            }
        }
    }

    /** Reads a little-endian 4-byte length and returns that many following bytes, advancing the buffer past them. */
    public final byte[] readSegment(ByteBuffer byteBuffer, String tag, byte[] source) {
        // The length is a signed int, so a negative length or one reaching past the buffer limit
        // throws. The copy uses the buffer's position as an index into source, so the buffer must
        // wrap source from offset 0.
        int length = readLeInt(new byte[]{byteBuffer.get(), byteBuffer.get(), byteBuffer.get(), byteBuffer.get()});
        int position = byteBuffer.position();
        byteBuffer.position(position + length);
        byte[] segment = new byte[length];
        System.arraycopy(source, position, segment, 0, length);
        return segment;
    }
}
