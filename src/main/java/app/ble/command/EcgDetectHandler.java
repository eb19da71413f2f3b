/*
 * Drives an ECG measurement over BLE. Start and stop send a 20-byte command frame, and start also
 * builds the waveform feeder and three frequency-specific collectors, while handleEcgResponse
 * decodes incoming frames by their fourth byte. An info frame fixes drawFrequency and starts the
 * matching collector's timer, and state frames go straight to the listener. Result frames and
 * multi-frame diagnosis data are kept in result and diagnosis, and an end frame completes one of
 * them with duration, frequency and the sample arrays of the source chosen by drawFrequency, then
 * reports it. handleEcgResponse relies on startEcgDetect having run first, since it uses the
 * feeder and collectors created there.
 */
package app.ble.command;

import android.util.Log;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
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
import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import codec.ByteCodec;
import disease.DiseaseDetector;
import ecg.EcgWaveformFeeder;
import app.dispatch3.EcgDetectMonitor;
import app.dispatch3.EcgDetectTracker;
import app.dispatch3.EcgDetectController;
import app.device.DispatchTask;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EcgDetectHandler extends BaseProtocolHandler {
    /**
     * Latest parsed result frame (sub-type 0x02). Each info frame clears it, and end frames 0x03
     * and 0x04 complete and report it when the stored setting reports no multi-diagnosis support.
     */
    public EcgDetectResult result = null;
    /**
     * Latest reassembled diagnosis from 0x05 frames. Each info frame clears it, and end frames
     * complete and report it when the stored setting reports multi-diagnosis support.
     */
    public EcgDiagnosis diagnosis = null;

    /**
     * Written into byte 2 of the command frame; the constructor sets startCmd to 1 and stopCmd to
     * 2.
     */
    public final byte startCmd ;
    public final byte stopCmd;
    public IECGDetectListener ecgListener;
    /**
     * Copied from the last start or stop call. It decides whether disease detection runs on result
     * frames and whether the extended fields of a 0x05 diagnosis are filled.
     */
    public boolean multiDiagnosis = false;

    /**
     * st
     * ed   测量开始/结束时间
     */
    public long st;
    public long ed;

    /**
     * Sampling rate from the last info frame, 250 until one arrives. It picks the source the end
     * frames read from; only 250, 256, 500 and 512 have one, and any other value yields null
     * arrays.
     */
    public int drawFrequency=250;
    public EcgWaveformFeeder waveFeeder;
    /**
     * Each collector serves one draw frequency, as the getters and the info frame show:
     * collector512 for 512, collector500 for 500 and collector256 for 256, while waveFeeder serves
     * 250.
     */
    public EcgDetectMonitor collector512;
    public EcgDetectTracker collector500;
    public EcgDetectController collector256;
    /**
     * Raw frames of the current 0x05 diagnosis sequence in arrival order; the array references
     * themselves are stored.
     */
    public final ArrayList packetBuffer;

    public EcgDetectHandler() {
        this.startCmd = 1;
        this.stopCmd = 2;
        packetBuffer = new ArrayList();
    }

    /**
     * Start stamp taken on the info frame and attached to whatever the end frame reports.
     */
    public TimeData startTime;

    /**
     * Builds a new feeder and all three collectors bound to the given listener on every call,
     * resets them, then sends 0x93, 0x01, startCmd and the control flag in byte 3, with bytes 4 to
     * 19 left zero.
     */
    @Override
    public final void startEcgDetect(BluetoothClient client, String mac, BleWriteResponse response, boolean controlType, IECGDetectListener listener, boolean isMultiDiagnosis) {
        super.startEcgDetect(client, mac, response, controlType, listener, isMultiDiagnosis);
        ecgListener = listener;
        multiDiagnosis = isMultiDiagnosis;
        waveFeeder = new EcgWaveformFeeder(new JNIChange(), this.ecgListener);
        collector512 = new EcgDetectMonitor(this.ecgListener);
        collector500 = new EcgDetectTracker(this.ecgListener);
        collector256 = new EcgDetectController(this.ecgListener);
        collector512.reset();
        collector500.reset();
        collector256.reset();
        waveFeeder.reset();
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0x93;
        cmd[1] = 0x01;
        cmd[2] = startCmd;
        cmd[3] = controlType ? (byte) 0x01 : (byte) 0x00;
        super.send(cmd, client, mac, response);
    }

    /**
     * Uses the same frame layout as start, with stopCmd in byte 2. It creates no collectors, so
     * the resets act on the ones built by the last start.
     */
    @Override
    public final void stopEcgDetect(BluetoothClient client, String mac, BleWriteResponse response, boolean controlType, IECGDetectListener listener, boolean isMultiDiagnosis) {
        super.stopEcgDetect(client, mac, response, controlType, listener, isMultiDiagnosis);
        ecgListener = listener;
        multiDiagnosis = isMultiDiagnosis;
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0x93;
        cmd[1] = 0x01;
        cmd[2] = stopCmd;
        cmd[3] = controlType ? (byte) 0x01 : (byte) 0x00;
        super.send(cmd, client, mac, response);
        // The collectors are reset only after the stop command is queued, and only if a prior
        // start has created them.
        if (waveFeeder != null) {
            waveFeeder.reset();
            collector256.reset();
            collector512.reset();
            collector500.reset();
        }
    }

    /**
     * Copies the power samples for a frequency into a new int array: waveFeeder.powers for 250 and
     * the matching collector's ecgResults for 256, 500 and 512. Any other frequency, or an empty
     * list, returns null rather than a zero-length array.
     */
    public final int[] getPowersByFrequency(int frequency) {
        int[] result= null;
        Object postsArray = null;
        switch (frequency){
            case 250:
                postsArray = waveFeeder.powers;
                if (((CopyOnWriteArrayList) postsArray).size()>0){
                    result = new int[((CopyOnWriteArrayList) postsArray).size()];
                    // The size is read again on each pass, and each element is cast to int, which
                    // unboxes it and needs the list to hold Integer values.
                    for (int i = 0; i < ((CopyOnWriteArrayList) postsArray).size(); i++) {
                        result[i] = (int) ((CopyOnWriteArrayList) postsArray).get(i);
                    }
                }
                break;
            case 512:
                postsArray = collector512.ecgResults;
                if (((CopyOnWriteArrayList) postsArray).size()>0){
                    result = new int[((CopyOnWriteArrayList) postsArray).size()];
                    for (int i = 0; i < ((CopyOnWriteArrayList) postsArray).size(); i++) {
                        result[i] = (int) ((CopyOnWriteArrayList) postsArray).get(i);
                    }
                }

                break;
            case 256:
                postsArray = collector256.ecgResults;
                if (((CopyOnWriteArrayList) postsArray).size()>0){
                    result = new int[((CopyOnWriteArrayList) postsArray).size()];
                    for (int i = 0; i < ((CopyOnWriteArrayList) postsArray).size(); i++) {
                        result[i] = (int) ((CopyOnWriteArrayList) postsArray).get(i);
                    }
                }

                break;
            case 500:
                postsArray = collector500.ecgResults;
                if (((CopyOnWriteArrayList) postsArray).size()>0){
                    result = new int[((CopyOnWriteArrayList) postsArray).size()];
                    for (int i = 0; i < ((CopyOnWriteArrayList) postsArray).size(); i++) {
                        result[i] = (int) ((CopyOnWriteArrayList) postsArray).get(i);
                    }
                }

                break;
            default:

                break;
        }
        return result;
    }

    /**
     * Follows the same copy rule as getPowersByFrequency, reading waveFeeder.filterSignals for 250
     * and each collector's ecgErrors for 256, 500 and 512; other frequencies or empty lists give
     * null.
     */
    public final int[] getFilterSignalsByFrequency(int frequency) {
        int[] result = null;
        Object postsArray = null;
        switch (frequency) {
            case 250:
                postsArray = waveFeeder.filterSignals;
                if (((CopyOnWriteArrayList) postsArray).size() > 0) {
                    result = new int[((CopyOnWriteArrayList) postsArray).size()];
                    for (int i = 0; i < ((CopyOnWriteArrayList) postsArray).size(); i++) {
                        result[i] = (int) ((CopyOnWriteArrayList) postsArray).get(i);
                    }
                }
                break;
            case 512:
                postsArray = collector512.ecgErrors;
                if (((CopyOnWriteArrayList)postsArray).size()>0){
                    result = new int[((CopyOnWriteArrayList)postsArray).size()];
                    for (int i = 0; i < ((CopyOnWriteArrayList) postsArray).size(); i++) {
                        result[i] = (int)((CopyOnWriteArrayList) postsArray).get(i);
                    }
                }

                break;
            case 256:
                postsArray = collector256.ecgErrors;
                if (((CopyOnWriteArrayList) postsArray).size() > 0) {
                    result = new int[((CopyOnWriteArrayList) postsArray).size()];
                    for (int i = 0; i < ((CopyOnWriteArrayList) postsArray).size(); i++) {
                        result[i] = (int) ((CopyOnWriteArrayList) postsArray).get(i);
                    }
                }

                break;
            case 500:
                Log.e("Test","500");
                postsArray = collector500.ecgErrors;
                if (((CopyOnWriteArrayList) postsArray).size() > 0) {
                    result = new int[((CopyOnWriteArrayList) postsArray).size()];
                    for (int i = 0; i < ((CopyOnWriteArrayList) postsArray).size(); i++) {
                        result[i] = (int) ((CopyOnWriteArrayList) postsArray).get(i);
                    }
                }

                break;
            default:

                break;
        }
        return result;
    }


    /**
     * Every frame goes to ByteCodec.record first, even one then dropped for a missing listener or
     * a length under 4. Frames are told apart by byte 3 while byte 1 is 0x01; any other byte 1, or
     * byte 3 above 0x05, leads to no action.
     */
    public final void handleEcgResponse(byte[] data) {
        ByteCodec.record(data);
    if (ecgListener == null || data.length < 4) return;

        // Info frame: starts a new measurement by clearing the previous result and diagnosis and
        // taking the start time both as TimeData and in millis.
        if (data[1] == 0x01 && data[3] == 0x00) {
            result = null;
            diagnosis = null;
            startTime = new TimeData();
            startTime.setCurrentTime();
            st = System.currentTimeMillis();
            EcgDetectInfo info = null;
            // A short frame gives a default EcgDetectInfo. A full one passes two values to the
            // constructor, each read from a pair of hex strings (5 with 4, then 7 with 6) through
            // appendAndParse with radix 16.
            if (data.length < 20) {
                info = new EcgDetectInfo();
            } else {
                String[] infoStr = VpBleByteUtil.byte2HexToStrArr(data);

                int typeEcg = ResourceUtils.appendAndParse(new StringBuilder().append(infoStr[5]), infoStr[4], 16);
                info = new EcgDetectInfo(typeEcg, ResourceUtils.appendAndParse(new StringBuilder().append(infoStr[7]), infoStr[6], 16));
            }

            drawFrequency = info.getDrawFrequency();
            // When the stored ECG type is 9, the frequency sent to the listener is overwritten
            // with the draw frequency.
            if (VpSpGetUtil.getVpSpVariInstance(context).getECGType() == 9) {
                info.setFrequency(info.getDrawFrequency());
            }

            // Only the source matching drawFrequency is started. For 250, a DispatchTask over
            // waveFeeder with argument 5 runs every 100 ms after a 2 s delay, and nothing is
            // scheduled while the feeder has no listener.
            if (drawFrequency == 250) {
                if (waveFeeder.listener != null) {
                    TimerTask displayTask = new DispatchTask(waveFeeder, 5);
                    waveFeeder.timer.schedule(displayTask, 2000, 100);
                }
            } else if (drawFrequency == 512) {
                // For 512, 256 and 500, the collector's own timeoutTask runs every 40 ms after 2
                // s. The running flag is tested and set under the collector's lock, so a repeated
                // info frame cannot schedule the same TimerTask twice, which java.util.Timer
                // rejects with IllegalStateException. A Timer is created only if the collector has
                // none.
                synchronized (collector512) {
                    if (!collector512.running) {
                        collector512.running = true;
                        if (collector512.listener != null) {
                            if (collector512.timer == null) {
                                collector512.timer = new Timer();
                            }
                            collector512.timer.schedule(collector512.timeoutTask, 2000L, 40);
                        }
                    }
                }

            } else if (drawFrequency == 256) {
                synchronized (collector256) {
                    if (!collector256.running) {
                        collector256.running = true;
                        if (collector256.listener != null) {
                            if (collector256.timer == null) {
                                collector256.timer = new Timer();
                            }
                            collector256.timer.schedule(collector256.timeoutTask, 2000L, 40);
                        }
                    }
                }

            } else if (drawFrequency == 500) {
                synchronized (collector500) {
                    if (!collector500.running) {
                        collector500.running = true;
                        if (collector500.listener != null) {
                            if (collector500.timer == null) {
                                collector500.timer = new Timer();
                            }
                            collector500.timer.schedule(collector500.timeoutTask, 2000L, 40);
                        }
                    }
                }

            }
            ecgListener.onEcgDetectInfoChange(info);

        } else if (data[1] == 0x01 && data[3] == 0x01) {
            // State frame: a short frame gives a default EcgDetectState, and a full one is
            // unpacked from fixed positions, with tempType built from the hex strings at 15 and
            // 14.
            EcgDetectState state = null;
            if (data.length < 20) {
                state = new EcgDetectState();
            } else {
                int[] detectDataLsInt = VpBleByteUtil.byte2HexToIntArr(data);
                String[] detectDataLs = VpBleByteUtil.byte2HexToStrArr(data);
                int tempType = ResourceUtils.appendAndParse(new StringBuilder().append(detectDataLs[15]), detectDataLs[14], 16);
                int leadOffType = detectDataLsInt[1];//心电脱落
                int heartLsRate = detectDataLsInt[2];
                int breathHzRate = detectDataLsInt[3];
                int pwv = detectDataLsInt[16];
                // data[4] is read as a signed byte, so 0xEF arrives as -17 and 0xFC as -4. Codes
                // not listed keep the BUSY default, and two codes each map to CHARGING (-3 and 2)
                // and to CHARG_LOW (-17 and 3).
                int stateVal = data[4];
                EDeviceStatus estate = EDeviceStatus.BUSY;
                switch (stateVal) {
                    case -17:
                        estate = EDeviceStatus.CHARG_LOW;
                        break;
                    case -4:
                        estate = EDeviceStatus.UNPASS_WEAR;
                        break;
                    case -3:
                        estate = EDeviceStatus.CHARGING;
                        break;
                    case -1:
                        estate = EDeviceStatus.BUSY;
                        break;
                    case 0:
                        estate = EDeviceStatus.FREE;
                        break;
                    case 1:
                        estate = EDeviceStatus.DETECT_PPG;
                        break;
                    case 2:
                        estate = EDeviceStatus.CHARGING;
                        break;
                    case 3:
                        estate = EDeviceStatus.CHARG_LOW;
                        break;
                }
                int filterType = detectDataLsInt[5];
                int lowFrequency = detectDataLsInt[6];
                int highFrequency = detectDataLsInt[7];
                int potential = detectDataLsInt[8];
                int allGain = detectDataLsInt[9];
                int leakLsLead = detectDataLsInt[10];
                int factor = detectDataLsInt[11];
                int type = detectDataLsInt[12];
                int battery = detectDataLsInt[13];

                int pecn = detectDataLsInt[19];

                state = new EcgDetectState(leadOffType, heartLsRate, breathHzRate, estate, filterType, lowFrequency, highFrequency, potential, allGain, leakLsLead, factor, type, battery, tempType,pecn);
                state.setPwv(pwv);
            }
            ecgListener.onEcgDetectStateChange(state);
        } else if (data[1] == 0x01 && data[3] == 0x02) {
            // Result frame: the local result shadows the field, and only the assignment at the end
            // makes it visible to later end frames. Nothing is reported to the listener here.
            EcgDetectResult result = null;
            if (data.length < 20) {
                result = new EcgDetectResult();
            } else {
    int[] ecgdataarr = VpBleByteUtil.byte2HexToIntArr(data);
    String[] ecgdatastr = VpBleByteUtil.byte2HexToStrArr(data);
                result = new EcgDetectResult();
                int ecgType = ecgdataarr[4];
                result.setType(EECGResultType.DATA_FORM_APP);
                result.setLeadSign(ecgType);

                int[] diagnosis = new int[8];
                // Positions 5 to 12 hold the eight diagnosis values, copied in order.
                System.arraycopy(ecgdataarr, 5, diagnosis, 0, 8);
                result.setResult8(diagnosis);

                // With multiDiagnosis set, a DiseaseDetector built with 4 runs over those eight
                // values and its output is attached to the result.
                if (multiDiagnosis) {
                    DiseaseDetector diseseDection = new DiseaseDetector(4);
                    result.setDiseaseResult(diseseDection.detect(diagnosis));
                    //诊断结果
                }
                int heartRate = ecgdataarr[13];//平均心率
                int breathRate = ecgdataarr[14];//平均呼吸率
                int hrv = ecgdataarr[15];//心率变异性
                int pro = ecgdataarr[19];//心电测量进度
                result.setAveHeart(heartRate);
                result.setAveResRate(breathRate);
                result.setAveHrv(hrv);
                result.setProgress(pro);
                // QT is little-endian over positions 16 and 17: "90" at 16 and "01" at 17 give
                // "0190", which parses to 400.
                String QTStr = ecgdatastr[17] + ecgdatastr[16];
                int QT = Integer.valueOf(QTStr, 16);
                result.setAveQT(QT);
            }
            this.result = result;
        } else if (data[1] == 0x01 && data[3] == 0x03) {

            // End frame 0x03 marks a run that did not succeed, so success is false in either form.
            // The form built depends on the stored multi-diagnosis capability, not on the
            // multiDiagnosis field.
            ed = System.currentTimeMillis();
            if (VpSpGetUtil.getVpSpVariInstance(context).isSupportEcgMultiDiagnoses()) {
                if (diagnosis == null) {
                    diagnosis = new EcgDiagnosis();
                }
                diagnosis.setTimeBean(startTime);
                // Integer division of the millisecond gap, so 65,900 ms becomes 65 seconds.
                diagnosis.setDuration((int) ((ed - st) / 1000));
                diagnosis.setSuccess(false);
                diagnosis.setFrequency(drawFrequency);
                // Both arrays come from the source chosen by drawFrequency, so they are null when
                // that frequency has no source or nothing was collected.
                diagnosis.setFilterSignals(getFilterSignalsByFrequency(drawFrequency));
                diagnosis.setPowers(getPowersByFrequency(drawFrequency));
                ecgListener.onEcgDetectDiagnosisChange(diagnosis);
                // The return keeps the onEcgDetectResultChange call after this if from also
                // running.
                return;
            } else {
                // Reuses the result from the last 0x02 frame if one arrived since the info frame,
                // and otherwise starts from an empty one.
                if (result == null) result = new EcgDetectResult();
                TimeData timeData = new TimeData();
                timeData.setCurrentTime();
                result.setSuccess(false);
                result.setTimeBean(startTime);
                result.setDuration((int) ((ed - st) / 1000));

                result.setFrequency(drawFrequency);
                // originSign and filterSignals get two separate copies taken from the same
                // filter-signal source.
                result.setOriginSign(getFilterSignalsByFrequency(drawFrequency));
                result.setFilterSignals(getFilterSignalsByFrequency(drawFrequency));
                result.setPowers(getPowersByFrequency(drawFrequency));
            }

            ecgListener.onEcgDetectResultChange(result);

        } else if (data[1] == 0x01 && data[3] == 0x04) {
            // End frame 0x04 marks a successful run and mirrors 0x03 with success true. The result
            // path also sets the type to DATA_FORM_APP and reports from inside its own branch.
            ed = System.currentTimeMillis();
            boolean isMultiDiagnosis = VpSpGetUtil.getVpSpVariInstance(context).isSupportEcgMultiDiagnoses();
            VpSpGetUtil.getVpSpVariInstance(context).getECGType();
            if (isMultiDiagnosis) {
                if (diagnosis == null) {
                    diagnosis = new EcgDiagnosis();
                }
                diagnosis.setTimeBean(startTime);
                diagnosis.setDuration((int) ((ed - st) / 1000));
                diagnosis.setFrequency(drawFrequency);
                diagnosis.setFilterSignals(getFilterSignalsByFrequency(drawFrequency));
                diagnosis.setPowers(getPowersByFrequency(drawFrequency));
                diagnosis.setSuccess(true);
                ecgListener.onEcgDetectDiagnosisChange(diagnosis);
                Objects.toString(diagnosis);
            } else {
                if (result == null) result = new EcgDetectResult();
                TimeData timeData = new TimeData();
                timeData.setCurrentTime();
                result.setTimeBean(startTime);
                result.setDuration((int) ((ed - st) / 1000));
                result.setSuccess(true);
                result.setFrequency(drawFrequency);
                result.setOriginSign(getFilterSignalsByFrequency(drawFrequency));

                result.setFilterSignals(getFilterSignalsByFrequency(drawFrequency));
                result.setPowers(getPowersByFrequency(drawFrequency));
                result.setType(EECGResultType.DATA_FORM_APP);
                result.toString();
                ecgListener.onEcgDetectResultChange(result);
            }
        } else if (data[1] == 0x01 && data[3] == 0x05) {
            //判断帧ID
            if (data.length < 20) {
                return;
            }
            // Multi-frame diagnosis: byte 4 is this frame's index, counted from 1, and byte 5 is
            // the total count. Both are read as signed bytes.
            int fid = data[4];
            int ftotal = data[5];
            // A frame numbered 1 starts a new sequence, and a buffer that already holds ftotal
            // frames counts as finished, so frames left over from an earlier sequence are dropped.
            if (fid == 0x01 || packetBuffer.size() >= ftotal) {
                packetBuffer.clear();
            }
            packetBuffer.add(data);
            int dataLen = packetBuffer.size();
            // Assembly runs when the frame with index ftotal arrives, sized by the number of
            // buffered frames rather than by ftotal. Each frame adds its bytes 6 to 19 at offset
            // 14 * i, so 5 frames give 70 bytes.
            if (fid == ftotal) {
                byte[] datas = new byte[dataLen * 14];
                for (int i = 0; i < packetBuffer.size(); i++) {
                    System.arraycopy(packetBuffer.get(i), 6, datas, (6+14*i)-6, 14);
                }
                int[] diagnosisResultInt = new int[]{};
                String[] diagnosisResultStr = new String[]{};
                EcgDiagnosis diagnosis = null;
                // Fewer than 68 bytes, such as 4 frames giving 56, yield an empty EcgDiagnosis,
                // since the parse below reads positions up to 67.
                if (datas.length < 68) {
                    diagnosis = new EcgDiagnosis();//默认返回
                } else {
                    diagnosisResultInt = VpBleByteUtil.byte2HexToIntArr(datas);
                    diagnosisResultStr = VpBleByteUtil.byte2HexToStrArr(datas);

                    diagnosis = new EcgDiagnosis();
                    // Offsets are into the reassembled payload: lead-off type at 0, eight
                    // diagnosis values at 1 to 8, averages at 9 to 11, QT from 12 and 13, six risk
                    // and index values at 14 to 19 and 32 risk values at 20 to 51. Two-byte fields
                    // follow at 52 to 59, then sdnn at 60 to 63 and rmssd at 64 to 67.
                    int leadOffType = diagnosisResultInt[0];
                    int[] diagnosis8 = new int[8];
                    System.arraycopy(diagnosisResultInt, 1, diagnosis8, 0, diagnosis8.length);


                    int heartRate = diagnosisResultInt[9];//平均心率
                    int breathRate = diagnosisResultInt[10];//平均呼吸率
                    int hrv = diagnosisResultInt[11];//心率变异性
                    int qt = ResourceUtils.appendAndParse(new StringBuilder().append(diagnosisResultStr[13]), diagnosisResultStr[12], 16);
                    int diseaseRisk = diagnosisResultInt[14];// 心血管疾病风险
                    int pressureIndex = diagnosisResultInt[15];// 心理压力指数
                    int fatigueIndex = diagnosisResultInt[16];// 疲劳程度指数
                    int myocarditisRisk = diagnosisResultInt[17];// 心肌炎风险
                    int canaryRisk = diagnosisResultInt[18];// 冠心病风险
                    int arteriosclerosis = diagnosisResultInt[19];// 动脉硬化风险

                    int[] ecgdataarrn = new int[32];
                    System.arraycopy(diagnosisResultInt, 20, ecgdataarrn, 0, 32);

                    int qrsPeriod = ResourceUtils.appendAndParse(new StringBuilder().append(diagnosisResultStr[53]), diagnosisResultStr[52], 16);//qrs波平均周期
                    int qrsAmp = ResourceUtils.appendAndParse(new StringBuilder().append(diagnosisResultStr[55]), diagnosisResultStr[54], 16);//qrs平均幅值
                    int pwvMeanVal = ResourceUtils.appendAndParse(new StringBuilder().append(diagnosisResultStr[57]), diagnosisResultStr[56], 16);//脉搏波平均周期
                    int stMeanVal = ResourceUtils.appendAndParse(new StringBuilder().append(diagnosisResultStr[59]), diagnosisResultStr[58], 16);//st平均幅值
                    // sdnn is built from four hex strings, 63 down to 61 in the builder and 60
                    // passed apart, with radix 16.
                    int sdnn = ResourceUtils.appendAndParse(new StringBuilder().append(diagnosisResultStr[63]).append(diagnosisResultStr[62]).append(diagnosisResultStr[61]), diagnosisResultStr[60], 16);//sdnn字段
                    String rmssdStr = diagnosisResultStr[67] + diagnosisResultStr[66] + diagnosisResultStr[65] + diagnosisResultStr[64];
                    // rmssd is parsed from 8 hex digits as an unsigned value and kept as its
                    // 32-bit pattern, so a value with the top bit set is accepted.
                    int rmssd = (int) Long.parseLong(rmssdStr, 16);

                    diagnosis.setLeadOffType(leadOffType);

                    diagnosis.setHeartRate(heartRate);
                    diagnosis.setRespRate(breathRate);
                    diagnosis.setHrv(hrv);
                    diagnosis.setQtTime(qt);
                    diagnosis.setPwvMeanVal(pwvMeanVal);
                    // The basic fields are always set; the extended risk, QRS, ST and variability
                    // fields are set only when multiDiagnosis is set.
                    if (multiDiagnosis) {
                        diagnosis.setDiagnosis8(diagnosis8);

                        diagnosis.setDiseaseRisk(diseaseRisk);
                        diagnosis.setPressureIndex(pressureIndex);
                        diagnosis.setFatigueIndex(fatigueIndex);
                        diagnosis.setMyocarditisRisk(myocarditisRisk);
                        diagnosis.setChdRisk(canaryRisk);
                        diagnosis.setAngioscleroticRisk(arteriosclerosis);
                        diagnosis.setRisk32(ecgdataarrn);
                        diagnosis.setQrsTime(qrsPeriod);
                        diagnosis.setQrsAmp(qrsAmp);
                        diagnosis.setStMeanAmp(stMeanVal);
                        diagnosis.setDiseaseSdnn(sdnn);
                        diagnosis.setDiseaseRmssd(rmssd);
                    }
                }
                // The diagnosis is only stored here; a later 0x03 or 0x04 end frame on the
                // multi-diagnosis path adds time, duration and arrays and reports it.
                this.diagnosis = diagnosis;
                diagnosis.toString();
            }

        }
    }

}
