/*
 * Reads a list of stored ECG records from a Bluetooth device one record at a time and turns each
 * one into an EcgDetectResult or an EcgDiagnosis. The a method stores the connection, the ids and
 * the listener, then asks for the first id through sendReadCommand. Each reply packet reaches
 * handler. It buffers packets until one of type 2 closes the record, then joins their payloads and
 * parses the bytes as tagged blocks. Which parser runs, and which listener callback gets the
 * finished list, depends on whether the device settings report multi-diagnosis support. The shared
 * index field ties each parsed record to ids[index], so parsing has to happen before index moves
 * on to the next id.
 */
package app.ble.command;

import codec.ByteCodec;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDiagnosis;
import com.evmero.protocol.model.datas.EcgSingleData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EECGResultType;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.EcgUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import disease.DiseaseDetector;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the state of one multi-record read: the connection and listener from a, the packets of the
 * current record, and the records parsed so far.
 */
public final class EcgDataReader extends com.evmero.protocol.a_2 {
    public BluetoothClient client;
    public String address;
    public BleWriteResponse writeResponse;
    public IECGReadDataListener listener;
    /**
     * The record ids to request, in order; index points at the one being read now.
     */
    public int[] ids;

    /**
     * Packets of the record being received: cleared by a type 0 packet and joined when a type 2
     * packet arrives.
     */
    public final ArrayList rawPackets = new ArrayList();
    /**
     * Parsed records for devices without multi-diagnosis support, handed to
     * listener.readDataFinish once every id is done.
     */
    public final ArrayList resultList = new ArrayList();
    /**
     * Parsed records for devices with multi-diagnosis support, handed to
     * listener.readDiagnosisDataFinish.
     */
    public final ArrayList diagnosisList = new ArrayList();
    /**
     * Number of ids in this read; handler stops requesting once index reaches it.
     */
    public int count = 0;
    public int index = 0;
    /**
     * When set, parseEcgResult also runs DiseaseDetector on the eight result values.
     */
    public boolean diseaseEnabled = false;

    /**
     * Bytes 0 and 1 form the year, passed to twoByteToUnsignedInt as byte 1 then byte 0; bytes 2
     * to 6 are month, day, hour, minute and second, taken as single unsigned values. The caller
     * checks that at least 7 bytes are present.
     */
    public final TimeData parseTime(byte[] value) {
        int[] hex = VpBleByteUtil.byte2HexToIntArr(value);
        TimeData timeData = new TimeData();
        timeData.setYear(VpBleByteUtil.twoByteToUnsignedInt(value[1], value[0]));
        timeData.setMonth(hex[2]);
        timeData.setDay(hex[3]);
        timeData.setHour(hex[4]);
        timeData.setMinute(hex[5]);
        timeData.setSecond(hex[6]);
        return timeData;

    }

    /**
     * Parses one 0xb2 sub-block into a single ECG segment. Tag 0xb5 carries raw samples and tag
     * 0xb6 carries per-segment vitals; every other tag is ignored.
     */
    public final EcgSingleData parseSingleData(byte[] value) {
        EcgSingleData ecgSingleData = new EcgSingleData();
        int length = value.length;
        ByteBuffer buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
        // Both settings are read once per call. ecgType picks the sample width below and is also
        // passed to EcgUtil for each sample.
        boolean supportEcgMultiDiagnoses = VpSpGetUtil.getVpSpVariInstance(a).isSupportEcgMultiDiagnoses();
        int ecgType = VpSpGetUtil.getVpSpVariInstance(a).getECGType();

        // The loop reads one tag byte and then the block for that tag. An unknown tag consumes
        // only its own byte, so the next byte is read as a tag.
        while (buffer.position() < length) {
            int tag = buffer.get();
            switch (tag) {
                case (byte) 0xb5: {
                    byte lowByte = buffer.get();
                    // The two bytes after the tag give the sample length and are passed to
                    // twoByteToUnsignedInt in the same reversed order as the year in parseTime.
                    // readBytes cuts this length to the bytes that remain.
                    byte[] bytes = readBytes(VpBleByteUtil.twoByteToUnsignedInt(buffer.get(), lowByte), buffer, value);
                    int[] arr=new int[0];
                    // Type 2 uses four bytes per sample, and every other type uses two. An empty
                    // block stores an empty origin array, and its break leaves the switch.
                    if (ecgType==2) {
                        if (bytes.length==0){
                            arr=new int[0];
                            ecgSingleData.setOrigin(arr);
                            break;
                        }else {
                            VpBleByteUtil.byte2HexForShow(bytes);
                            // Integer division drops a trailing partial sample. For example, 10
                            // bytes give 2 samples, and bytes 0x10 0x20 0x30 0x00 give v =
                            // 0x302010 before conversion.
                            arr=new int[bytes.length/4];
                            for(int i=0;i<arr.length;i++){
                                int offset=i*4;
                                byte val3=bytes[offset+0];
                                byte val2=bytes[offset+1];
                                byte val1=bytes[offset+2];
                                byte val0=bytes[offset+3];
                                // 3-byte little-endian sample, the fourth byte is not used
                                int v = (val1 << 16 & 0xff0000) + (val2 << 8 & 0xff00) + (val3 & 0xff);
                                arr[i]= EcgUtil.getEcgSignalWithType(v,ecgType);
                            }
                            Arrays.toString(arr);
                        }
                    }else{
                        if (bytes.length==0){
                            arr=new int[0];
                            ecgSingleData.setOrigin(arr);
                            break;
                        }else {
                        ByteCodec.toHexForShow(bytes);
                        // Same as above with two bytes per sample. For example, bytes 0x34 0x12
                        // give v = 0x1234 = 4660, and an odd trailing byte is dropped.
                        arr=new int[bytes.length/2];
                        for(int i=0;i<arr.length;i++){
                            int offset=i*2;
                            byte val1=bytes[offset+0];
                            byte val0=bytes[offset+1];
                            // 2-byte little-endian sample
                            int v=(val0 << 8 & 0xff00) + (val1 & 0xff);
                            arr[i]=EcgUtil.getEcgSignalWithType(v,ecgType);
                        }
                        Arrays.toString(arr);
                    } }

                    ecgSingleData.setOrigin(arr);
                    break;
                }
                // The vitals block has a one-byte length and optional fields: byte 0 heart, 1
                // breath, 2 HRV, and bytes 3 and 4 QT. A field past the end of a short block keeps
                // the EcgSingleData default.
                case (byte) 0xb6: {
                    byte[] bytes = readBytes(buffer.get(), buffer, value);
                    if (bytes.length >= 1) {
                        ecgSingleData.setHeart(bytes[0] & 0xff);
                    }
                    if (bytes.length >= 2) {
                        ecgSingleData.setBreath(bytes[1] & 0xff);
                    }
                    if (bytes.length >= 3) {
                        ecgSingleData.setHrv(bytes[2] & 0xff);
                    }
                    if (bytes.length >= 5) {
                        // QT is two bytes with byte 3 low, passed high byte first, as in
                        // parseTime.
                        ecgSingleData.setQt(VpBleByteUtil.twoByteToUnsignedInt(bytes[4], bytes[3]));
                    }

                    break;
                }
                default:
                    break;
            }
        }
        ecgSingleData.toString();
        return ecgSingleData;
    }

    /**
     * Copies the next length bytes of values and moves the buffer past them. A negative length
     * becomes zero, and a length longer than what remains is cut to the rest, so a truncated block
     * never reads past the array.
     */
    public final byte[] readBytes(int length, ByteBuffer buffer, byte[] values) {
        int pos = buffer.position();
        int available = values.length - pos;
        if (length < 0 || available < 0) {
            length = 0;
        } else if (length > available) {
            length = available;
        }

        buffer.position(pos + length);

        byte[] bytes = new byte[length];
        System.arraycopy(values, pos, bytes, 0, length);
        return bytes;
    }

    /**
     * Parses one joined record into an EcgDetectResult by walking the tagged blocks, then merges
     * every 0xb2 segment into per-record arrays. It is called from handler before index is
     * increased, so ids[index] is the id of this record.
     */
    public final EcgDetectResult parseEcgResult(byte[] value) {
        EcgDetectResult ecgResult = new EcgDetectResult();

        ecgResult.setSuccess(true);
        ecgResult.setType(EECGResultType.DATA_FORM_HANDLER);
        ecgResult.setId(ids[index]);
        int length = value.length;
        ByteBuffer buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
        ArrayList<EcgSingleData> singles = new ArrayList<>();
        // Sample power used when no 0xb4 block with a fifth byte is present; a later 0xb4 block
        // replaces an earlier one.
        int power = 20;
        while (buffer.position() < length) {
            int tag = buffer.get();
            switch (tag) {
                case (byte) 0xb1: {
                    // Time block: 7 bytes give the timestamp through parseTime, and an eighth byte
                    // gives the duration as an unsigned value.
                    byte[] bytes = readBytes(buffer.get(), buffer, value);
                    if (bytes.length >= 7) {
                        TimeData timeBean = parseTime(bytes);
                        ecgResult.setTimeBean(timeBean);
                    }
                    if (bytes.length >= 8) {
                        int duration = (bytes[7] & 0xff);
                        ecgResult.setDuration(duration);

                    }

                    break;
                }
                case (byte) 0xb2: {
                    // The segment size is two bytes, low byte first, with the high byte masked
                    // after the shift. For example, 0x2C 0x01 gives 0x012C = 300 bytes, which are
                    // handed to parseSingleData.
                    int size = (buffer.get() & 0xff) | (buffer.get() << 8 & 0xffff);
                    byte[] bytes = readBytes(size, buffer, value);
                    EcgSingleData ecgSingleData = parseSingleData(bytes);
                    singles.add(ecgSingleData);
                    break;
                }

                case (byte) 0xb4: {
                    byte[] bytes = readBytes(buffer.get(), buffer, value);
                    if (bytes.length >= 4) {
                        //结果
                        String[] hexResult = VpBleByteUtil.byte2HexToStrArr(bytes);
                        int frequency = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexResult[1]), hexResult[0], 16);
                        // Puts the hex text of byte 3 ahead of byte 2 and parses it in base 16, so
                        // the pair is read low byte first. For example, 0xF4 and 0x01 give "01f4"
                        // = 500.
                        int drawfrequency=Integer.valueOf(hexResult[3]+hexResult[2],16);
                        ecgResult.setFrequency(frequency);
                        ecgResult.setDrawfrequency(drawfrequency);
                    }
                    if (bytes.length >= 5) {
                        power = bytes[4] & 0xff;
                    }

                    break;
                }
                case (byte) 0xb3: {
                    byte[] bytes = readBytes(buffer.get(), buffer, value);
                    // A result block needs at least 14 bytes. Byte 0 is the lead sign, bytes 1 to
                    // 8 are eight result values, bytes 9 to 11 are average heart, respiration and
                    // HRV, and bytes 12 and 13 are the QT value.
                    if (bytes.length >= 14) {
                        int[] d = VpBleByteUtil.byte2HexToIntArr(bytes);
                        int leadSign = d[0];
                        int[] result_8 = new int[]{d[1], d[2], d[3], d[4], d[5], d[6], d[7], d[8]};
                        ecgResult.setLeadSign(leadSign);
                        ecgResult.setResult8(result_8);
                        // A new DiseaseDetector is built for each record and sees only the eight
                        // result values.
                        if (diseaseEnabled) {
                            DiseaseDetector diseaseDetector = new DiseaseDetector(4);
                            ecgResult.setDiseaseResult(diseaseDetector.detect(result_8));
                        }
                        ecgResult.setAveHeart(d[9]);
                        ecgResult.setAveResRate(d[10]);
                        ecgResult.setAveHrv(d[11]);
                        String[] strings = VpBleByteUtil.byte2HexToStrArr(bytes);
                        // Byte 13's hex text goes first, so the QT pair is read low byte first, as
                        // with drawfrequency.
                        ecgResult.setAveQT(Integer.valueOf(strings[13] + strings[12], 16));
                    }
                    break;
                }
                case (byte) 0xb7: {
                    // The block is read through readBytes so the buffer skips its payload and the
                    // next tag lines up.
                    byte[] bytes = readBytes(buffer.get(), buffer, value);
                    if (bytes.length >= 1) {
                        byte type = bytes[0];
                    }
                    break;
                }
                default:
                    break;
            }
        }
        ArrayList<Integer> oris = new ArrayList<Integer>();
        // Each detect array has one entry per 0xb2 segment, in the order received.
        int[] detectHeart = new int[singles.size()];
        int[] detectBreath = new int[singles.size()];
        int[] detectHrv = new int[singles.size()];
        int[] detectQT = new int[singles.size()];
        int beatIndex = 0;
        int[] arr;
        for (EcgSingleData single : singles) {
            detectHeart[beatIndex] = single.getHeart();
            detectBreath[beatIndex] = single.getBreath();
            detectHrv[beatIndex] = single.getHrv();
            detectQT[beatIndex] = single.getQt();
            beatIndex++;
            arr = single.getOrigin();
            if (arr != null) {
                for (int origin : arr) {
                    oris.add(origin);
                }
            }
        }

        ecgResult.setDetectHeart(detectHeart);
        ecgResult.setDetectBreath(detectBreath);
        ecgResult.setDetectHrv(detectHrv);
        ecgResult.setDetectQT(detectQT);

        // originSign joins the samples of all segments end to end, and powers gives every sample
        // the same record-wide power. For example, segments of 3 and 2 samples give 5 entries,
        // each set to power.
        int[] originSign = new int[oris.size()];
        int[] powers = new int[oris.size()];
        for (int i = 0; i < originSign.length; i++) {
            originSign[i] = oris.get(i);
            powers[i] = power;
        }

        ecgResult.setOriginSign(originSign);
        ecgResult.setPowers(powers);
        return ecgResult;
    }

    /**
     * Starts a read of the given record ids. It resets index, clears results left from a previous
     * read and requests ids[0]; the rest follow from handler as each record finishes.
     */
    @Override
    public final void a(BluetoothClient client, String address, BleWriteResponse writeResponse,  int[] ids,boolean isOpenDisease,IECGReadDataListener listener) {
        this.client = client;
        this.address = address;
        this.writeResponse = writeResponse;
        this.ids = ids;
        this.listener = listener;
        this.diseaseEnabled = isOpenDisease;
        index = 0;
        Arrays.toString(ids);

        // A null or empty list, or a single id of 0 or 65535, ends the read at once with an empty
        // list. It goes to the finish callback that matches the device's multi-diagnosis setting.
        if (ids == null || ids.length == 0 || (ids.length == 1 && (ids[0] == 0 || ids[0] == 65535))) {
            if (VpSpGetUtil.getVpSpVariInstance(a).isSupportEcgMultiDiagnoses()) {
                listener.readDiagnosisDataFinish(Collections.EMPTY_LIST);
            } else {
                listener.readDataFinish(Collections.EMPTY_LIST);
            }
            return;
        }
        count = ids.length;
        // The result lists are reused across reads, so they are emptied here before the first
        // request. Otherwise a new read would report records from the last one.
        if (resultList != null && !resultList.isEmpty()) {
            resultList.clear();
        }
        if (diagnosisList != null && !diagnosisList.isEmpty()) {
            diagnosisList.clear();
        }
        sendReadCommand(ids[0]);


    }

    /**
     * Requests the ECG record with the given id.
     */
    public final void sendReadCommand(int id) {
        // Builds a 20-byte request: two fixed leading bytes, then the id in bytes 2 and 3 from
        // loUint16 and hiUint16, with the rest left zero. The cast to short keeps only the low 16
        // bits of the id.
        byte[] datas = new byte[20];
        datas[0] = (byte) 0x97;
        datas[1] = 0x02;
        datas[2] = VpBleByteUtil.loUint16((short) id);
        datas[3] = VpBleByteUtil.hiUint16((short) id);
        VpBleByteUtil.byte2HexForShow(datas);
        send(datas,client,address,writeResponse);

    }


    /**
     * Handles one reply packet. Byte 2 gives its type: 0 starts a record, 1 continues it, 2 closes
     * and parses it and then falls through to 3, and 3 moves to the next id. Any other type is
     * ignored.
     */
    @Override
    public final void handler(byte[] bytes) {
        VpBleByteUtil.byte2HexForShow(bytes);
        // Packets shorter than 3 bytes have no type byte and are dropped.
        if (bytes == null || bytes.length < 3) {
            return;
        }
        byte type = bytes[2];
        switch (type) {
            case 0:
                // A new record drops any packets left over, including those of a record already
                // parsed, since type 2 does not clear the buffer.
                rawPackets.clear();
                rawPackets.add(bytes);
                break;
            case 1:
                rawPackets.add(bytes);
                break;
            case 2: {
                byte[] result;
                // Drop the 5-byte header of every packet and join the payloads
                if (rawPackets.isEmpty()) {
                    result = new byte[0];
                } else {
                    List<Byte> list = new ArrayList<Byte>();
                    for (int i = 0; i < rawPackets.size(); i++) {
                        byte[] rawPacket = (byte[]) rawPackets.get(i);
                        // The type 2 packet itself is never added to rawPackets, so only payloads
                        // of type 0 and 1 packets are joined. A packet of 5 bytes or fewer adds
                        // nothing.
                        if (rawPacket.length > 5) {
                            for (int j = 5; j < rawPacket.length; j++) {
                                list.add(rawPacket[j]);
                            }
                        }
                    }

                    result = new byte[list.size()];
                    for (int j = 0; j < result.length; j++) {
                        result[j] = list.get(j);
                    }
                }
                VpBleByteUtil.byte2HexForShow(result);


                // The multi-diagnosis setting is checked again for each record and picks both the
                // parser and the list that receives the result.
                if (VpSpGetUtil.getVpSpVariInstance(a).isSupportEcgMultiDiagnoses()) {
                    try {
                        diagnosisList.add(parseDiagnosis(result));
                    } catch (Exception e) {
                        // A record that fails to parse is left out of the list, and control still
                        // falls through so the read moves on to the next id.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        resultList.add(parseEcgResult(result));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            // falls through to move on to the next record
            case 3:
                // Moving index only after parsing keeps ids[index] pointing at the parsed record.
                // For example, with 3 ids, the third close makes index 3, which is not below
                // count, so the finish callback fires instead of another request.
                index++;
                if (index < count) {
                    sendReadCommand(ids[index]);
                    break;
                } else if (VpSpGetUtil.getVpSpVariInstance(a).isSupportEcgMultiDiagnoses()) {
                    listener.readDiagnosisDataFinish(diagnosisList);
                    break;
                }else{
                    listener.readDataFinish(resultList);

                }
                break;
        }
    }

    /**
     * Parses one joined record into an EcgDiagnosis using the same tag layout as parseEcgResult,
     * with type 2. It adds a 0xb8 block of risk and interval values and stores the merged samples
     * as filter signals.
     */
    public final EcgDiagnosis parseDiagnosis(byte[] value) {
        EcgDiagnosis ecgDiagnosis = new EcgDiagnosis();


        ecgDiagnosis.setSuccess(true);
        ecgDiagnosis.setType(2);
        ecgDiagnosis.setId(ids[index]);
        int length = value.length;
        ByteBuffer buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
        ArrayList<EcgSingleData> singles = new ArrayList<>();
        int power = 20;
        while (buffer.position() < length) {
            int tag = buffer.get();
            switch (tag) {
                case (byte) 0xb1: {
                    byte[] bytes = readBytes(buffer.get(), buffer, value);
                    if (bytes.length >= 7) {
                        TimeData timeBean = parseTime(bytes);
                        ecgDiagnosis.setTimeBean(timeBean);
                    }
                    if (bytes.length >= 8) {
                        int duration = (bytes[7] & 0xff);
                        ecgDiagnosis.setDuration(duration);

                    }

                    break;
                }
                case (byte) 0xb2: {
                    int size = (buffer.get() & 0xff) | (buffer.get() << 8 & 0xffff);
                    byte[] bytes = readBytes(size, buffer, value);
                    EcgSingleData ecgSingleData = parseSingleData(bytes);
                    singles.add(ecgSingleData);
                    break;
                }

                case (byte) 0xb4: {
                    byte[] bytes = readBytes(buffer.get(), buffer, value);
                    if (bytes.length >= 4) {
                        //结果
                        String[] hexResult = ByteCodec.toHexStrings(bytes);
                        // Of the first four bytes, only frequency is stored on the diagnosis. The
                        // fifth byte, when present, still sets power.
                        int frequency = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexResult[1]), hexResult[0], 16);
                        int drawfrequency=Integer.valueOf(hexResult[3]+hexResult[2],16);
                        ecgDiagnosis.setFrequency(frequency);
                    }
                    if (bytes.length >= 5) {
                        power = bytes[4] & 0xff;
                    }

                    break;
                }
                case (byte) 0xb3: {
                    byte[] bytes = readBytes(buffer.get(), buffer, value);
                    // Uses the same 14-byte layout as the 0xb3 block in parseEcgResult, without
                    // the optional disease detection.
                    if (bytes.length >= 14) {
                        int[] d = ByteCodec.toIntArray(bytes);
                        int leadSign = d[0];
                        int[] result_8 = new int[]{d[1], d[2], d[3], d[4], d[5], d[6], d[7], d[8]};
                        ecgDiagnosis.setLeadOffType(leadSign);
                        ecgDiagnosis.setDiagnosis8(result_8);
                        ecgDiagnosis.setHeartRate(d[9]);
                        ecgDiagnosis.setRespRate(d[10]);
                        ecgDiagnosis.setHrv(d[11]);
                        String[] strings = ByteCodec.toHexStrings(bytes);
                        ecgDiagnosis.setQtTime(Integer.valueOf(strings[13] + strings[12], 16));
                    }
                    break;
                }
                case (byte) 0xb7: {
                    byte[] bytes = readBytes(buffer.get(), buffer, value);
                    if (bytes.length >= 1) {
                        byte type = bytes[0];
                    }
                    break;
                }
                // The extended block needs at least 54 bytes, or it is skipped. Bytes 0 to 5 are
                // six single-byte values, bytes 6 to 37 are 32 risk values, and bytes 38 to 53
                // hold low-byte-first fields. After this case, control drops into default and
                // leaves the switch.
                case (byte) 0xb8: {
                    byte[] bytes = readBytes(buffer.get(), buffer, value);
                    if (bytes.length < 54) {
                        break;
                    }
                    int[] ints = ByteCodec.toIntArray(bytes);
                    String[] strings = ByteCodec.toHexStrings(bytes);

                    ecgDiagnosis.setDiseaseRisk(ints[0]);
                    ecgDiagnosis.setPressureIndex(ints[1]);
                    ecgDiagnosis.setFatigueIndex(ints[2]);
                    ecgDiagnosis.setMyocarditisRisk(ints[3]);
                    ecgDiagnosis.setChdRisk(ints[4]);
                    ecgDiagnosis.setAngioscleroticRisk(ints[5]);
                    int idx = 6;
                    int[] risks = new int[32];
                    // Copies ints[6] through ints[37] into the 32-entry risk array.
                    System.arraycopy(ints, idx, risks, 0, risks.length);
                    ecgDiagnosis.setRisk32(risks);
                    // Each field puts the higher byte's hex text first. For example, bytes 38 and
                    // 39 of 0x64 and 0x00 give "0064" = 100 for the QRS time.
                    ecgDiagnosis.setQrsTime(Integer.valueOf(strings[39] + strings[38], 16));
                    ecgDiagnosis.setQrsAmp(Integer.valueOf(strings[41] + strings[40], 16));
                    ecgDiagnosis.setPwvMeanVal(Integer.valueOf(strings[43] + strings[42], 16));
                    ecgDiagnosis.setStMeanAmp(Integer.valueOf(strings[45] + strings[44], 16));
                    ecgDiagnosis.setDiseaseSdnn(Integer.valueOf(strings[49] + strings[48] + strings[47] + strings[46], 16));
                    // Eight hex digits are parsed as a long so that a value with the top bit set
                    // still parses, and the cast keeps its low 32 bits as an int.
                    ecgDiagnosis.setDiseaseRmssd((int) Long.parseLong(strings[53] + strings[52] + strings[51] + strings[50], 16));


                }

                default:
                    break;
            }
        }
        int[] detectHeart = new int[singles.size()];
        int[] detectBreath = new int[singles.size()];
        int[] detectHrv = new int[singles.size()];
        int[] detectQT = new int[singles.size()];

        ArrayList<Integer> oris = new ArrayList<>();
        int beatIndex = 0;
        for (EcgSingleData single : singles) {
            detectHeart[beatIndex] = single.getHeart();
            detectBreath[beatIndex] = single.getBreath();
            detectHrv[beatIndex] = single.getHrv();
            detectQT[beatIndex] = single.getQt();
            beatIndex++;
            int[] oriArr = single.getOrigin();
            // Segments with no samples or a null origin add nothing to the merged signal but still
            // count as one entry in the detect arrays.
            if (oriArr != null && oriArr.length > 0) {
                for (int i = 0; i < oriArr.length; i++) {
                    oris.add(oriArr[i]);
                }
            }
        }
        int[] originSign = new int[oris.size()];
        for (int i = 0; i < originSign.length; i++) {
            originSign[i] = oris.get(i);
        }
        String[] powers = new String[originSign.length];
        for (int i = 0; i < powers.length; i++) {
            powers[i] = originSign[i] + "$" + power;
        }
        ecgDiagnosis.setDetectHeart(detectHeart);
        ecgDiagnosis.setDetectBreath(detectBreath);
        ecgDiagnosis.setDetectHrv(detectHrv);
        ecgDiagnosis.setDetectQT(detectQT);
        // filterSign holds the same joined samples as originSign, and every entry of powsInt is
        // the record-wide power.
        int[] filterSign = new int[oris.size()];
        int[] powsInt = new int[oris.size()];
        for (int i = 0; i < filterSign.length; i++) {
            filterSign[i] = oris.get(i);
            powsInt[i] = power;
        }
        ecgDiagnosis.setFilterSignals(filterSign);
        ecgDiagnosis.setPowers(powsInt);
        return ecgDiagnosis;
    }
}
