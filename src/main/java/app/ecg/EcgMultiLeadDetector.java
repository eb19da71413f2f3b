/*
 * Drives a multi-lead ECG measurement over BLE: a() sends a start frame, c0() sends a stop frame,
 * and handler() decodes each notification from the device and passes it to the listener stored by
 * a(). Byte 3 of a notification selects its kind. A pre-info packet records the sampling frequency
 * and the start time, a state packet carries six flag bits and live values, and failure and
 * success packets only signal the listener. The final result arrives split over segments, which
 * are gathered in packetBuffer, joined, and parsed as tagged blocks into one
 * EcgMultiLeadDetectResult. That result takes its time, duration and frequency from the latest
 * pre-info packet, so a pre-info packet must come before the last segment for those values to
 * describe the same measurement.
 */
package app.ecg;

import android.util.Log;

import androidx.annotation.NonNull;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.a_2;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EECGResultType;
import com.evmero.protocol.multi_lead.data.EcgDiseaseInfo;
import com.evmero.protocol.multi_lead.data.EcgMultiLeadDetectResult;
import com.evmero.protocol.multi_lead.data.EcgMultiLeadDetectState;
import com.evmero.protocol.multi_lead.data.EcgMultiLeadPreInfo;
import com.evmero.protocol.multi_lead.data.EcgWaveformsInfo;
import com.evmero.protocol.multi_lead.enums.EDisease;
import com.evmero.protocol.multi_lead.listener.IECGMultiLeadDetectListener;
import com.evmero.protocol.util.VpBleByteUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import codec.ByteCodec;

/**
 * Per-measurement state lives in the public fields below: a(), the pre-info branch and the segment
 * branch write it, and the final result reads it. Each overridden method calls its a_2 counterpart
 * first.
 */
public final class EcgMultiLeadDetector extends
        a_2 {

    /**
     * Set on each a() call. While it is null, handler() ignores every packet, including result
     * segments, so nothing is buffered before the first start.
     */
    public IECGMultiLeadDetectListener ecgDetectListener;
    /**
     * measureTime and mStartTime are set together when a pre-info packet arrives. The result gets
     * measureTime as its time, and its duration in whole seconds is taken from mStartTime.
     */
    public TimeData measureTime;
    public long mStartTime;
    /**
     * Taken from the last a() call. When it is false, the disease flags, disease records and
     * waveforms are still stepped over in the data but are left off the result.
     */
    public boolean includeDetail;
    public final byte commandType;
    public final byte startCode;
    public final byte stopCode;
    /**
     * Starts at 250 and is replaced by the frequency in every pre-info packet. Each assembled
     * result reports the latest value.
     */
    public int frequency;
    /**
     * Holds raw segment packets in arrival order, headers included. It is emptied only when a
     * packet with index 1 arrives, not after a result is built.
     */
    public final ArrayList<byte[]> packetBuffer;
    public final ArrayList pendingData;

   public EcgMultiLeadDetector() {
        commandType = (byte) 7;  // 命令类型为 7
        startCode=(byte)1;        // 开始标志为1
        stopCode=(byte)2;         // 停止标志为2
        frequency = 250;             // 采样频率
        packetBuffer=new ArrayList<>();
        pendingData = new ArrayList<>();
    }

    /**

     * @param mClient              Bluetooth client
     * @param mac                  Device MAC address
     * @param bleWriteResponse     Response callback for write operation
     * @param start                Selects the value of byte 3 of the command (1 if true, 2 if false)
     * @param includeDetail        Include detailed diagnostic data
     * @param ecgDetectListener    Listener for ECG multi-lead detection results
     */
    @Override
    public void a(@NonNull BluetoothClient mClient,@NonNull String mac,@NonNull BleWriteResponse bleWriteResponse,
                               boolean start,boolean includeDetail,
                               @NonNull IECGMultiLeadDetectListener ecgDetectListener) {
        super.a(mClient, mac, bleWriteResponse, start, includeDetail, ecgDetectListener);
        this.includeDetail = includeDetail; // 是否包含详细数据
        this.ecgDetectListener = ecgDetectListener; // 设置监听器

        // The frame is 20 bytes, and bytes 4 to 19 stay zero. Byte 2 is always the start code
        // here, and byte 3 carries the start flag.
        byte[] command = new byte[20];
        command[0] = -109; // 命令头
        command[1] = commandType;       // 命令类型
        command[2] = startCode;         // 开始标志
        command[3] = start ? (byte) 1 : (byte) 2; // start 为 true 时为 1，否则为 2
        // 发送数据
        super.send(command, mClient, mac, bleWriteResponse);
    }


    @Override
    public  void c0(@NonNull BluetoothClient client,@NonNull String mac,@NonNull BleWriteResponse bleWriteResponse) {
        super.c0(client, mac, bleWriteResponse);

        // 构建停止命令
        byte[] command = new byte[20];
        command[0] = -109; // 命令头（与 a() 一致）
        command[1] = commandType; // 命令类型（与 a() 一致）
        // Unlike the start frame, byte 2 holds 2 instead of 1, and byte 3 and everything after it
        // stay zero.
        command[2] = stopCode; // 停止标志
        // 发送停止命令
        super.send(command, client, mac, bleWriteResponse);
    }

    @Override
    public  void handler(@NonNull byte[] value) {
        super.handler(value);
        ByteCodec.verify(value);
        // 获取监听器，若为空则直接返回
        IECGMultiLeadDetectListener listener = this.ecgDetectListener;
        // Without a listener the packet is dropped before any parsing, so segments that arrive
        // then are never buffered.
        if (listener == null) {
            return;
        }
        // 根据命令类型处理不同数据
        byte commandSubType = value[3];
        byte commandId = value[2];
        if (commandSubType == 0 && commandId == startCode) { // 预检测信息
            EcgMultiLeadPreInfo preInfo;
            // Packets shorter than 20 bytes give a default pre-info. Otherwise bytes 4 and 5 form
            // a 16-bit value with byte 5 high: their hex strings are joined byte 5 first and
            // parsed in base 16, so "00" and "FA" give 250.
            if (value.length < 20) {
                preInfo = new EcgMultiLeadPreInfo();
            } else {
                preInfo = new EcgMultiLeadPreInfo(
                    Integer.valueOf(VpBleByteUtil.byte2HexToStrArr(value)[5] + VpBleByteUtil.byte2HexToStrArr(value)[4], 16),
                    Integer.valueOf(VpBleByteUtil.byte2HexToStrArr(value)[5] + VpBleByteUtil.byte2HexToStrArr(value)[4], 16)
                );
                preInfo.setSignalNum(value[7]);
            }
            // Frequency and start time are captured here so that the result built later in the
            // segment branch reports this measurement's rate and elapsed time.
            frequency = preInfo.getFrequency();
            measureTime = new TimeData();
            measureTime.setCurrentTime();
            mStartTime = System.currentTimeMillis();
            ecgDetectListener.onEcgDetectPreInfoChange(preInfo);
        } else if (commandSubType == 1) { // 实时检测数据
            // A full-length state packet gives six one-bit flags from bits 0 to 5 of byte 4,
            // single-byte values from bytes 5, 6 and 9, and a 16-bit value from bytes 7 and 8 with
            // byte 8 high. Shorter packets give a default state.
            EcgMultiLeadDetectState detectState = value.length < 20 ? new EcgMultiLeadDetectState()
                    : new EcgMultiLeadDetectState(
                    new int[]{
                            value[4] >> 0 & 0x01,
                            value[4] >> 1 & 0x01,
                            value[4] >> 2 & 0x01,
                            value[4] >> 3 & 0x01,
                            value[4] >> 4 & 0x01,
                            value[4] >> 5 & 0x01
                    },
                    VpBleByteUtil.byte2HexToIntArr(value)[5],
                    VpBleByteUtil.byte2HexToIntArr(value)[6],
                    VpBleByteUtil.byte2HexToIntArr(value)[9],
                    Integer.valueOf(VpBleByteUtil.byte2HexToStrArr(value)[8] + VpBleByteUtil.byte2HexToStrArr(value)[7], 16)
            );
            ecgDetectListener.onEcgDetectStateChange(detectState);
        } else if (commandSubType == 2) { // 检测失败
            ecgDetectListener.onEcgDetectFail();
        } else if (commandSubType == 4) { // 检测成功
            ecgDetectListener.onEcgDetectSuccess();
        } else if (commandSubType == 3) { // 分包数据
            // Segment header: byte 4 is the 1-based index of this segment and byte 5 is the total
            // count. The payload starts at byte 6.
            int byteIndex = value[4] & 0xFF; // 当前包序号
            int totalCount = value[5] & 0xFF; // 总包数

            // 重置包列表（若为第一包）
            if (byteIndex == 1) {
                packetBuffer.clear();
            }
            packetBuffer.add(value);

            // 处理完整数据
            if (byteIndex == totalCount) {
                // 计算总数据长度（排除头部6字节）
                int dataSize = 0;
                // Each segment adds its length minus the 6 header bytes, so three 20-byte segments
                // give 3 × 14 = 42 payload bytes.
                for (int i = 0; i < packetBuffer.size(); i++) {
                    dataSize += packetBuffer.get(i).length - 6;
                }

                // 合并分包数据
                byte[] combinedData = new byte[dataSize];
                int offset = 0;
                for (byte[] packet : packetBuffer) {
                    System.arraycopy(packet, 6, combinedData, offset, packet.length - 6);
                    offset += packet.length - 6;
                }

                // 解析合并后的数据
                EcgMultiLeadDetectResult result = combinedData.length < 20 ? new EcgMultiLeadDetectResult()
                        : new EcgMultiLeadDetectResult();
                // Payloads under 20 bytes skip parsing. The default result still gets its time,
                // duration, frequency and type and is delivered.
                if (dataSize >= 20) {
                    ByteBuffer buffer = ByteBuffer.wrap(combinedData).order(ByteOrder.LITTLE_ENDIAN);
                    // After the skipped first byte, the payload is a series of blocks, each
                    // starting with a tag byte. A tag that matches no case consumes only that
                    // byte. Any block whose declared size exceeds what remains ends parsing, and
                    // fields already set are kept.
                    buffer.get(); // 跳过首字节
                    parse:
                    while (buffer.position() < dataSize) {
                        byte length;
                        int startPos;
                        switch ((int) buffer.get()) {
                            // Block A0 needs five bytes: one ignored byte, average heart rate, QT
                            // as two bytes with the low byte first, then HRV. Each is read as
                            // unsigned.
                            case -96: // 0xA0 - 平均心率、QT、HRV
                                if (buffer.remaining() < 5) {
                                    break parse;
                                }
                                buffer.get();
                                int avgHeart = buffer.get() & 0xFF;
                                byte qtLow = buffer.get();
                                int avgQt = VpBleByteUtil.twoByteToUnsignedInt(buffer.get(), qtLow);
                                int avgHrv = buffer.get() & 0xFF;
                                result.setAvgHeart(avgHeart);
                                result.setAvgQT(avgQt);
                                result.setAvgHRV(avgHrv);
                                break;
                            case -95: // 0xA1 - 疾病类型
                                if (!buffer.hasRemaining()) {
                                    break parse;
                                }
                                // The length is a signed byte, so values above 127 read as
                                // negative and end parsing. The position moves past the block
                                // before its bytes are copied out of combinedData.
                                length = buffer.get();
                                startPos = buffer.position();
                                if (length < 0 || length > buffer.remaining()) {
                                    break parse;
                                }
                                buffer.position(startPos + length);
                                byte[] typeData = new byte[length];
                                System.arraycopy(combinedData, startPos, typeData, 0, length);
                                int[] diseaseTypes = new int[27];
                                int index = 0;
                                // Flags are taken most significant bit first. With the cap of 27,
                                // bytes 0 to 2 give 24 flags and the top three bits of byte 3 give
                                // the last three, so byte 4 adds none. For example, a first byte
                                // of 0x80 sets only flag 0.
                                for (int i = 0; i <= 4 && i < typeData.length; i++) {
                                    byte b = typeData[i];
                                    for (int j = 0; j <= 7 && index < 27; j++) {
                                        diseaseTypes[index++] = b >> (7 - j) & 0x01;
                                    }
                                }
                                if (includeDetail) {
                                    result.setDiseaseType(diseaseTypes);
                                }
                                break;
                            case -94: // 0xA2 - 疾病详细信息
                                if (buffer.remaining() < 2) {
                                    break parse;
                                }
                                // The length is two bytes with the low byte first, so 0x4B 0x00
                                // gives 75, which is three 25-byte disease records.
                                length = buffer.get();
                                int diseaseInfoLen = VpBleByteUtil.twoByteToUnsignedInt(buffer.get(), length);
                                if (diseaseInfoLen < 0 || diseaseInfoLen > buffer.remaining()) {
                                    break parse;
                                }
                                byte[] diseaseInfoData = new byte[diseaseInfoLen];
                                startPos = buffer.position();
                                buffer.position(startPos + diseaseInfoLen);
                                System.arraycopy(combinedData, startPos, diseaseInfoData, 0, diseaseInfoLen);
                                Log.e("Test", "getDiseaseInfo-->" + VpBleByteUtil.byte2HexForShow(diseaseInfoData));

                                ArrayList<EcgDiseaseInfo> diseaseInfoList = new ArrayList<>();
                                // Only whole 25-byte records are read, at most 27. For example, a
                                // 60-byte block yields two records and its last 10 bytes are
                                // ignored.
                                for (int i = 0; i <= 26 && (i + 1) * 25 <= diseaseInfoLen; i++) {
                                    byte[] singleDiseaseData = new byte[25];
                                    System.arraycopy(diseaseInfoData, i * 25, singleDiseaseData, 0, 25);
                                    Log.e("Test", "getDiseaseInfo-->" + i + "-->" + VpBleByteUtil.byte2HexForShow(singleDiseaseData));
                                    EcgDiseaseInfo diseaseInfo = new EcgDiseaseInfo();
                                    ByteBuffer singleBuffer = ByteBuffer.wrap(singleDiseaseData).order(ByteOrder.LITTLE_ENDIAN);
                                    int useInfo = 0;
                                    // Each record is a run of tag bytes, each followed by its
                                    // fields. The loop stops once fewer than two bytes follow a
                                    // tag, and a tag with no case consumes only itself.
                                    while (singleBuffer.position() < 25) {
                                        int tag = singleBuffer.get();
                                        if (singleBuffer.remaining() < 2) {
                                            break;
                                        }
                                        switch (tag) {
                                            case -80: // 0xB0 - 忽略2字节
                                                singleBuffer.get();
                                                singleBuffer.get();
                                                break;
                                            case -79: // 0xB1 - 疾病类型
                                                singleBuffer.get();
                                                byte diseaseTypeValue = singleBuffer.get();
                                                EDisease disease = EDisease.Companion.fromValue(diseaseTypeValue);
                                                if (disease == null) {
                                                    throw new NullPointerException();
                                                }
                                                diseaseInfo.setType(disease);
                                                break;
                                            // useInfo starts at 0 for each record, so a B2 tag
                                            // affects B3 only when it comes earlier in the same
                                            // record.
                                            case -78: // 0xB2 - 使用信息
                                                singleBuffer.get();
                                                useInfo = singleBuffer.get();
                                                break;
                                            // After two length bytes, and only when useInfo is 0
                                            // and 13 bytes fit in the record, B3 reads product,
                                            // length and risk level from the next three bytes,
                                            // then five two-byte positions. The record joins the
                                            // list at each B3, so records without B3 are left out.
                                            case -77: // 0xB3 - 危险等级、位置等
                                                byte lengthLow = singleBuffer.get();
                                                VpBleByteUtil.twoByteToUnsignedInt(singleBuffer.get(), lengthLow);
                                                if (useInfo == 0) {
                                                    startPos = singleBuffer.position();
                                                    if (startPos + 13 <= 25) {
                                                        diseaseInfo.setProd(singleDiseaseData[startPos]);
                                                        diseaseInfo.setLen(singleDiseaseData[startPos + 1]);
                                                        diseaseInfo.setRiskLevel(singleDiseaseData[startPos + 2]);
                                                        int[] position = new int[5];
                                                        for (int j = 0; j < 5; j++) {
                                                            // Position j uses byte startPos+3+2j as the low byte
                                                            // and startPos+4+2j as the high byte. For j = 4 this
                                                            // reaches startPos+12, the last of the 13 bytes.
                                                            int pos = startPos + j * 2;
                                                            position[j] = VpBleByteUtil.twoByteToUnsignedInt(singleDiseaseData[pos + 4], singleDiseaseData[pos + 3]);
                                                        }
                                                        diseaseInfo.setPosition(position);
                                                    }
                                                    // Math.min keeps the new position within the 25-byte
                                                    // limit, since Buffer.position rejects anything past
                                                    // it. Landing on 25 ends the record loop.
                                                    singleBuffer.position(Math.min(startPos + 13, singleBuffer.limit()));
                                                }
                                                diseaseInfoList.add(diseaseInfo);
                                                break;
                                        }
                                    }
                                }
                                if (includeDetail) {
                                    result.setDiseaseInfoList(diseaseInfoList);
                                }
                                break;
                            case -93: // 0xA3 - 波形信息
                                if (buffer.remaining() < 2) {
                                    break parse;
                                }
                                length = buffer.get();
                                // The length is two bytes with the low byte first, as in A2. The
                                // position always moves past the block, so the waveforms are
                                // skipped over when includeDetail is false.
                                int waveformsLen = VpBleByteUtil.twoByteToUnsignedInt(buffer.get(), length);
                                if (waveformsLen < 0 || waveformsLen > buffer.remaining()) {
                                    break parse;
                                }
                                byte[] waveformsData = new byte[waveformsLen];
                                startPos = buffer.position();
                                buffer.position(startPos + waveformsLen);
                                System.arraycopy(combinedData, startPos, waveformsData, 0, waveformsLen);
                                if (includeDetail) {
                                    ArrayList<EcgWaveformsInfo> waveformsInfoList = new ArrayList<>();
                                    // Each lead takes 751 bytes, with at most six leads. Byte 0 is
                                    // the wave count, bytes 1 to 250 hold 250 wave types, and
                                    // bytes 251 to 750 hold 250 positions with the low byte first.
                                    // For example, j = 249 reads bytes 749 and 750.
                                    for (int i = 0; i <= 5 && (i + 1) * 751 <= waveformsLen; i++) {
                                        byte[] singleWaveformData = new byte[751];
                                        System.arraycopy(waveformsData, i * 751, singleWaveformData, 0, 751);
                                        EcgWaveformsInfo waveformsInfo = new EcgWaveformsInfo();
                                        byte waveCount = singleWaveformData[0];
                                        ArrayList<Integer> waveTypeArr = new ArrayList<>();
                                        ArrayList<Integer> wavePositionArr = new ArrayList<>();
                                        for (int j = 0; j <= 249; j++) {
                                            int pos = j + 1;
                                            int type = singleWaveformData[pos] & 0xFF;
                                            waveTypeArr.add(type);
                                            int position = VpBleByteUtil.twoByteToUnsignedInt(singleWaveformData[j * 2 + 252], singleWaveformData[j * 2 + 251]);
                                            wavePositionArr.add(position);
                                        }
                                        waveformsInfo.setWaveCount(waveCount);
                                        waveformsInfo.setWaveTypeArr(waveTypeArr);
                                        waveformsInfo.setWavePositionArr(wavePositionArr);
                                        waveformsInfoList.add(waveformsInfo);
                                    }
                                    result.setWaveformsInfoList(waveformsInfoList);
                                }
                                break;
                        }
                    }
                }
                // Whether or not parsing ran, each assembled result gets the time from the last
                // pre-info, its elapsed time in whole seconds (95,400 ms gives 95), the current
                // frequency and the app-data type.
                result.setTimeBean(measureTime);
                result.setDuration((int) ((System.currentTimeMillis() - mStartTime) / 1000));
                result.setFrequency(frequency);
                result.setType(EECGResultType.DATA_FORM_APP);
                ecgDetectListener.onDiseaseDiagnosisResults(result);
            }
        }
    }

}
