/*
 * Drives an ECG measurement. Methods b and d store the listener and the disease-analysis flag,
 * clear the queues and timer through resetBuffers, and send a 20-byte frame that differs only in
 * the mode code at byte 2. Incoming frames go to handleEcgData, which acts only when byte 1 is 1
 * and branches on byte 3. A start frame clears detectResult and diagnosis and records startTime
 * and startMillis. Result frames fill detectResult, diagnosis frames are buffered in
 * diagnosisPackets and merged into diagnosis, and a completion or failure frame then finishes one
 * of the two and reports it.
 */
package app.ble.command;

import disease.DiseaseDetector;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;
import com.evmero.protocol.model.datas.EcgDiagnosis;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EDeviceStatus;
import com.evmero.protocol.model.enums.EECGResultType;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import com.vp.cso.hrvreport.JNIChange;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;

/**
 * 心电测量 Handler
 * 负责发送测量指令，并解析设备上报的测量信息、状态、结果与诊断数据
 */
public final class EcgDetectHandler2 extends com.evmero.protocol.a_2 {

    /** 测量回调 */
    public IECGDetectListener ecgDetectListener;
    /** 测量开始时间 */
    public TimeData startTime;
    /** 测量开始时刻（毫秒） */
    public long startMillis;
    /** 测量结束时刻（毫秒） */
    public long endMillis;
    /** 最近一次测量结果 */
    public EcgDetectResult detectResult = null;
    /** 最近一次诊断数据 */
    public EcgDiagnosis diagnosis = null;
    /** b(...) 指令中写入 byte[2] 的类型码 */
    public final byte primaryModeType;
    /** d(...) 指令中写入 byte[2] 的类型码 */
    public final byte secondaryModeType;
    /** 是否解析疾病风险相关数据 */
    public boolean diseaseAnalysisEnabled;
    /** 诊断数据分包缓存 */
    public final ArrayList diagnosisPackets;
    /**
     * Replaced by resetBuffers rather than reused, because a cancelled java.util.Timer refuses new
     * tasks.
     */
    public Timer timer;
    /**
     * resetBuffers empties all three queues on every b or d call.
     */
    public final LinkedList ecgRawQueue;
    public final LinkedList ecgWaveQueue;
    public final LinkedList ecgDrawQueue;

    /**
     * The two mode codes are fixed for the instance, and disease analysis stays off until b or d
     * passes the caller's flag.
     */
    public EcgDetectHandler2() {
        primaryModeType = 3;
        secondaryModeType = 4;
        diseaseAnalysisEnabled = false;
        diagnosisPackets = new ArrayList<>();
        timer = new Timer();
        ecgRawQueue = new LinkedList<>();
        ecgWaveQueue = new LinkedList<>();
        ecgDrawQueue = new LinkedList<>();
    }

    @Override
    public final void b(BluetoothClient client, String mac, BleWriteResponse response, boolean enabled,
            IECGDetectListener listener, boolean diseaseAnalysisEnabled) {
        super.b(client, mac, response, enabled, listener, diseaseAnalysisEnabled);
        this.ecgDetectListener = listener;
        this.diseaseAnalysisEnabled = diseaseAnalysisEnabled;
        new JNIChange();
        // The queues and timer are cleared before sending, so anything that answers this command
        // starts from empty state. Byte 3 is 1 when enabled and 0 otherwise, and bytes 4 to 19
        // stay zero.
        resetBuffers();
        byte[] data = new byte[20];
        data[0] = -109;
        data[1] = 1;
        data[2] = primaryModeType;
        data[3] = enabled ? (byte) 1 : (byte) 0;
        super.send(data, client, mac, response);
    }

    @Override
    public final void d(BluetoothClient client, String mac, BleWriteResponse response, boolean enabled,
            IECGDetectListener listener, boolean diseaseAnalysisEnabled) {
        super.d(client, mac, response, enabled, listener, diseaseAnalysisEnabled);
        this.ecgDetectListener = listener;
        this.diseaseAnalysisEnabled = diseaseAnalysisEnabled;
        byte[] data = new byte[20];
        data[0] = -109;
        data[1] = 1;
        data[2] = secondaryModeType;
        data[3] = enabled ? (byte) 1 : (byte) 0;
        super.send(data, client, mac, response);
        // Unlike b, d sends the frame first and clears the buffers afterwards.
        resetBuffers();
    }

    /**
     * 清空缓存队列并重建定时器
     */
    public final void resetBuffers() {
        if (!ecgRawQueue.isEmpty()) {
            ecgRawQueue.clear();
        }
        if (!ecgWaveQueue.isEmpty()) {
            ecgWaveQueue.clear();
        }
        if (!ecgDrawQueue.isEmpty()) {
            ecgDrawQueue.clear();
        }
        // The old timer is cancelled before its reference is dropped, which stops its pending
        // tasks. A new Timer is then built because a cancelled one throws IllegalStateException on
        // schedule.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
    }

    /**
     * 解析设备上报的心电数据
     * data[1] == 1 时按 data[3] 区分：
     * 0 = 测量信息, 1 = 测量状态, 2 = 测量结果, 3 = 测量失败, 4 = 测量完成, 5 = 诊断数据分包
     *
     * @param data 设备返回的字节数组
     */
    public final void handleEcgData(byte[] data) {
        // Only frames whose byte 1 is 1 are handled, and any other value falls through every
        // branch.
        byte type = data[1];
        if (type == 1 && data[3] == 0) {
            // 测量开始：记录开始时间并上报测量信息
            detectResult = null;
            diagnosis = null;
            (startTime = new TimeData()).setCurrentTime();
            startMillis = System.currentTimeMillis();
            EcgDetectInfo info;
            // A short frame still notifies the listener, using a default EcgDetectInfo, so a
            // measurement start is never silent.
            if (data.length < 20) {
                info = new EcgDetectInfo();
            } else {
                String[] hexData = VpBleByteUtil.byte2HexToStrArr(data);
                // The two values come from byte pairs 4-5 and 6-7, each passed with the
                // higher-index byte first and radix 16.
                info = new EcgDetectInfo(
                        com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexData[5]), hexData[4], 16),
                        com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexData[7]), hexData[6], 16));
            }
            if (ecgDetectListener != null) {
                ecgDetectListener.onEcgDetectInfoChange(info);
            }
        } else if (type == 1 && data[3] == 1) {
            // 测量状态
            EcgDetectState state;
            if (data.length < 20) {
                state = new EcgDetectState();
            } else {
                int[] iData = VpBleByteUtil.byte2HexToIntArr(data);
                String[] hexData = VpBleByteUtil.byte2HexToStrArr(data);
                // data[4] 为设备状态码
                EDeviceStatus status;
                // Byte 4 is a signed Java byte, so the negative cases are codes at or above 0x80.
                // Codes 2 and -3 both map to CHARGING, 3 and -17 both map to CHARG_LOW, and any
                // unlisted code, 0 included, maps to FREE.
                switch (data[4]) {
                    case -17:
                        status = EDeviceStatus.CHARG_LOW;
                        break;
                    case -4:
                        status = EDeviceStatus.UNPASS_WEAR;
                        break;
                    case -3:
                        status = EDeviceStatus.CHARGING;
                        break;
                    case -1:
                        status = EDeviceStatus.BUSY;
                        break;
                    case 1:
                        status = EDeviceStatus.DETECT_PPG;
                        break;
                    case 2:
                        status = EDeviceStatus.CHARGING;
                        break;
                    case 3:
                        status = EDeviceStatus.CHARG_LOW;
                        break;
                    default:
                        status = EDeviceStatus.FREE;
                        break;
                }
                // Bytes 1 to 13 go in order, with the status enum standing in for byte 4. Bytes 14
                // and 15 form one two-byte value and byte 19 is the last argument. Bytes 17 and 18
                // are not read.
                state = new EcgDetectState(iData[1], iData[2], iData[3], status, iData[5], iData[6], iData[7],
                        iData[8], iData[9], iData[10], iData[11], iData[12], iData[13],
                        com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexData[15]), hexData[14], 16),
                        iData[19]);
                // PWV comes from byte 16 and is set separately, after construction.
                state.setPwv(iData[16]);
            }
            if (ecgDetectListener != null) {
                ecgDetectListener.onEcgDetectStateChange(state);
            }
        } else if (type == 1) {
            byte subType = data[3];
            if (subType == 2) {
                // 测量结果
                EcgDetectResult result;
                if (data.length < 20) {
                    result = new EcgDetectResult();
                } else {
                    int[] iData = VpBleByteUtil.byte2HexToIntArr(data);
                    String[] hexData = VpBleByteUtil.byte2HexToStrArr(data);
                    result = new EcgDetectResult();
                    // Results parsed from frames are tagged DATA_FORM_APP, and result8 holds bytes
                    // 5 to 12.
                    result.setType(EECGResultType.DATA_FORM_APP);
                    result.setLeadSign(iData[4]);
                    int[] result8 = {iData[5], iData[6], iData[7], iData[8], iData[9], iData[10], iData[11], iData[12]};
                    result.setResult8(result8);
                    // DiseaseDetector runs on those eight values only when analysis was requested
                    // in b or d.
                    if (diseaseAnalysisEnabled) {
                        result.setDiseaseResult(new DiseaseDetector(4).detect(result8));
                    }
                    result.setAveHeart(iData[13]);
                    result.setAveResRate(iData[14]);
                    result.setAveHrv(iData[15]);
                    result.setProgress(iData[19]);
                    // Byte 17 is placed before byte 16, so it is the high half. For example, if
                    // byte 17 reads 01 and byte 16 reads 2C, the string 012C parses to 300.
                    result.setAveQT(Integer.valueOf(hexData[17] + hexData[16], 16));
                }
                // The result is kept so a later completion or failure frame can add time, duration
                // and success to the same object.
                detectResult = result;
                if (ecgDetectListener != null) {
                    ecgDetectListener.onEcgDetectResultChange(result);
                }
            } else if (subType == 4) {
                // 测量完成
                endMillis = System.currentTimeMillis();
                // When the stored capability reports multi-diagnosis support, completion finishes
                // the diagnosis built from subtype 5 frames and returns without touching
                // detectResult. Otherwise it finishes detectResult.
                if (VpSpGetUtil.getVpSpVariInstance(a).isSupportEcgMultiDiagnoses()) {
                    if (diagnosis == null) {
                        diagnosis = new EcgDiagnosis();
                    }
                    diagnosis.setTimeBean(startTime);
                    // Duration is in whole seconds and truncated: 65,400 ms between start and end
                    // gives 65.
                    diagnosis.setDuration((int) ((endMillis - startMillis) / 1000L));
                    diagnosis.setSuccess(true);
                    if (ecgDetectListener != null) {
                        ecgDetectListener.onEcgDetectDiagnosisChange(diagnosis);
                    }
                    return;
                }
                // A completion with no earlier result frame still reports, using an empty result.
                if (detectResult == null) {
                    detectResult = new EcgDetectResult();
                }
                new TimeData().setCurrentTime();
                detectResult.setTimeBean(startTime);
                detectResult.setDuration((int) ((endMillis - startMillis) / 1000L));
                detectResult.setSuccess(true);
                if (ecgDetectListener != null) {
                    ecgDetectListener.onEcgDetectResultChange(detectResult);
                }
            } else if (subType == 3) {
                // 测量失败
                endMillis = System.currentTimeMillis();
                // This follows the same split as completion. On the detectResult path, however,
                // only success false is set, and time and duration are not.
                if (VpSpGetUtil.getVpSpVariInstance(a).isSupportEcgMultiDiagnoses()) {
                    if (diagnosis == null) {
                        diagnosis = new EcgDiagnosis();
                    }
                    diagnosis.setTimeBean(startTime);
                    diagnosis.setDuration((int) ((endMillis - startMillis) / 1000L));
                    diagnosis.setSuccess(false);
                    if (ecgDetectListener != null) {
                        ecgDetectListener.onEcgDetectDiagnosisChange(diagnosis);
                    }
                    return;
                }
                if (detectResult == null) {
                    detectResult = new EcgDetectResult();
                }
                new TimeData().setCurrentTime();
                detectResult.setSuccess(false);
                if (ecgDetectListener != null) {
                    ecgDetectListener.onEcgDetectResultChange(detectResult);
                }
            } else if (subType == 5) {
                // 诊断数据分包：data[4] 为当前包序号，data[5] 为总包数
                byte packetIndex = data[4];
                byte packetCount = data[5];
                // The count is read unsigned via & 0xFF. The buffer restarts on packet 1, or once
                // it already holds as many packets as the total, so a new sequence does not append
                // to packets left from an earlier one.
                if (packetIndex == 1 || diagnosisPackets.size() >= (packetCount & 0xFF)) {
                    diagnosisPackets.clear();
                }
                // Each buffered frame is later copied from bytes 6 to 19, so frames shorter than
                // 20 bytes are not stored.
                if (data.length >= 20) {
                    diagnosisPackets.add(data);
                }
                // Merging happens when the packet index equals the total. For example, 5 packets
                // give 5 × 14 = 70 bytes, with each packet's bytes 6 to 19 placed at offsets 0,
                // 14, 28, 42 and 56.
                if (packetIndex == packetCount) {
                    // 每包从第 6 字节起取 14 字节拼接
                    int length = diagnosisPackets.size() * 14;
                    byte[] merged = new byte[length];
                    for (int index = 0; index < diagnosisPackets.size(); index++) {
                        System.arraycopy((byte[]) diagnosisPackets.get(index), 6, merged, index * 14, 14);
                    }
                    EcgDiagnosis parsedDiagnosis;
                    // Offset 67 is the last one read, so 68 bytes is the minimum. Anything
                    // shorter, such as 4 packets giving 56 bytes, yields an empty EcgDiagnosis.
                    if (length < 68) {
                        parsedDiagnosis = new EcgDiagnosis();
                    } else {
                        int[] iData = VpBleByteUtil.byte2HexToIntArr(merged);
                        String[] hexData = VpBleByteUtil.byte2HexToStrArr(merged);
                        parsedDiagnosis = new EcgDiagnosis();
                        int leadOffType = iData[0];
                        int[] diagnosis8 = {iData[1], iData[2], iData[3], iData[4], iData[5], iData[6], iData[7], iData[8]};
                        int heartRate = iData[9];
                        int respRate = iData[10];
                        int hrv = iData[11];
                        int qtTime = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexData[13]), hexData[12],
                                16);
                        int diseaseRisk = iData[14];
                        int pressureIndex = iData[15];
                        int fatigueIndex = iData[16];
                        int myocarditisRisk = iData[17];
                        int chdRisk = iData[18];
                        int angioscleroticRisk = iData[19];
                        int[] risk32 = new int[32];
                        // Offsets 20 to 51 hold the 32 risk values.
                        System.arraycopy(iData, 20, risk32, 0, 32);
                        int qrsTime = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexData[53]), hexData[52],
                                16);
                        int qrsAmp = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexData[55]), hexData[54],
                                16);
                        int pwvMeanVal = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexData[57]),
                                hexData[56], 16);
                        int stMeanAmp = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexData[59]),
                                hexData[58], 16);
                        // This is a four-byte value with byte 63 most significant: bytes 63, 62
                        // and 61 are appended before byte 60 is passed.
                        int diseaseSdnn = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexData[63])
                                .append(hexData[62]).append(hexData[61]), hexData[60], 16);
                        // Parsing as a long means a top byte of 80 hex or more does not overflow.
                        // The cast then keeps the low 32 bits, which can come out negative.
                        int diseaseRmssd = (int) Long.parseLong(hexData[67] + hexData[66] + hexData[65] + hexData[64], 16);
                        parsedDiagnosis.setLeadOffType(leadOffType);
                        parsedDiagnosis.setDiagnosis8(diagnosis8);
                        parsedDiagnosis.setHeartRate(heartRate);
                        parsedDiagnosis.setRespRate(respRate);
                        parsedDiagnosis.setHrv(hrv);
                        parsedDiagnosis.setQtTime(qtTime);
                        // Lead-off type, diagnosis8, heart rate, respiration, HRV, QT and PWV are
                        // always set. The risk and waveform fields are set only when analysis is
                        // enabled; otherwise they keep EcgDiagnosis defaults.
                        parsedDiagnosis.setPwvMeanVal(pwvMeanVal);
                        if (diseaseAnalysisEnabled) {
                            parsedDiagnosis.setDiseaseRisk(diseaseRisk);
                            parsedDiagnosis.setPressureIndex(pressureIndex);
                            parsedDiagnosis.setFatigueIndex(fatigueIndex);
                            parsedDiagnosis.setMyocarditisRisk(myocarditisRisk);
                            parsedDiagnosis.setChdRisk(chdRisk);
                            parsedDiagnosis.setAngioscleroticRisk(angioscleroticRisk);
                            parsedDiagnosis.setRisk32(risk32);
                            parsedDiagnosis.setQrsTime(qrsTime);
                            parsedDiagnosis.setQrsAmp(qrsAmp);
                            parsedDiagnosis.setStMeanAmp(stMeanAmp);
                            parsedDiagnosis.setDiseaseSdnn(diseaseSdnn);
                            parsedDiagnosis.setDiseaseRmssd(diseaseRmssd);
                        }
                    }
                    // The merged diagnosis is only stored here. The listener receives it at the
                    // next completion or failure frame when multi-diagnosis is supported.
                    diagnosis = parsedDiagnosis;
                }
            }
        }
    }
}
