/*
 * Runs one of several timer jobs, chosen by type, on a target object whose class the job casts it
 * to. The jobs release a DeviceSession after a wait, measure transfer rate, check that dial
 * progress is moving, start an OAD device scan, report CPU type and platform, and hand out ECG
 * samples to a listener in fixed-size batches. Each job reads and updates fields on its target, so
 * state carries over between runs of the same task through that target. A type paired with the
 * wrong target class makes the cast in run() throw ClassCastException.
 */
package app.device;

import android.app.Activity;

import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment;
import com.dradanor.orunningplus.function.main.clockface.MassiveDialRunnable;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.model.enums.ECPUPlatform;
import com.evmero.protocol.model.enums.ECpuType;

import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import a3.RateTracker;
import s8.CipherParams;
import app.dispatch3.EcgDetectController;
import app.dispatch3.EcgDetectMonitor;
import app.dispatch3.EcgDetectTracker;
import app.ble.command.OadSearchResponse;
import app.ble.command.OadSession;
import app.ble.command.OadWriteResponse;
import ecg.EcgWaveformFeeder;

/**
 * Jobs that keep a cursor or a snapshot on their target continue from where the previous run
 * stopped when the same task runs again.
 */
public final class DispatchTask extends TimerTask {

    public static final int DEFAULT_TYPE;

    // Selects which job run() performs on the target.
    public final int type;

    /**
     * Cast in run() to the class the type expects: DeviceSession for 0, RateTracker for 1,
     * MassiveDialFragment for 2, OadWriteResponse for 3 and 4, EcgWaveformFeeder for 5,
     * EcgDetectController for 6, EcgDetectTracker for 7, and EcgDetectMonitor for any other value.
     */
    public final Object target;

    static {
        DEFAULT_TYPE = 0;
    }

    public DispatchTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Set only by the ECG batch jobs, and only when a full batch was copied. If it stays null,
        // nothing is sent on this run.
        CipherParams params = null;
        switch (this.type) {
            // Release job. PacketReceiverThread schedules it with the session's maxWait delay once
            // a command has no packets left to send, so it fires only if that timer is not
            // cancelled first.
            case 0: {
                DeviceSession session = (DeviceSession) this.target;
                session.logger.getClass();
                DeviceSession.release(session);
                return;
            }
            case 1: {
                long currentTimeMillis = System.currentTimeMillis();
                RateTracker tracker = (RateTracker) this.target;
                long lastTime = tracker.lastTime;
                // A zero lastTime or a clock that has not moved skips the update, which also keeps
                // the divisor above zero. Example: 5000 bytes counted with lastTime 500 ms ago
                // gives 5000 * 1000 / 500 = 10000 bytes per second; the window then restarts at
                // now with zero bytes.
                if (lastTime != 0L && currentTimeMillis > lastTime) {
                    long bytesPerSecond = tracker.bytes * 1000 / (currentTimeMillis - lastTime);
                    tracker.rateListener.emit(null);
                    tracker.lastTime = currentTimeMillis;
                    tracker.bytes = 0;
                }
                return;
            }
            case 2: {
                MassiveDialFragment fragment = (MassiveDialFragment) this.target;
                int progress = fragment.dialProgress;
                // dialState holds the progress seen on the previous run, so equal values mean no
                // progress since then. In that case the runnable with code 4 is posted to the UI
                // thread (skipped when getActivity() returns null because the fragment is
                // detached), and the task cancels itself so it never runs again. Otherwise the new
                // value becomes the snapshot for the next check.
                if (progress == fragment.dialState) {
                    String separator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("检查进度相同！");
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new MassiveDialRunnable(fragment, 4));
                    }
                    cancel();
                    return;
                }
                fragment.dialState = progress;
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("检查进度不相同！");
                return;
            }
            case 3: {
                OadSession session = ((OadWriteResponse) this.target).session;
                // Starts a device scan whose callback is bound to the same OadSession.
                VPOperateManager.getMangerInstance(session.context).startScanDevice(new OadSearchResponse(session));
                return;
            }
            case 4: {
                OadWriteResponse response = (OadWriteResponse) this.target;
                OadSession session = response.session;
                String targetAddress = session.targetAddress;
                // Both lookups go through VPOperateManager with the session's context. The
                // listener is told about the same target address twice, once with the CPU type and
                // once with the platform.
                ECpuType cpuType = VPOperateManager.getMangerInstance(session.context).getCpuType();
                OadSession platformSession = response.session;
                ECPUPlatform cpuPlatform = VPOperateManager.getMangerInstance(platformSession.context).getCPUPlatform();
                platformSession.listener.findOadDevice(platformSession.targetAddress, cpuType);
                platformSession.listener.findOadDevice(platformSession.targetAddress, cpuPlatform);
                return;
            }
            case 5: {
                EcgWaveformFeeder feeder = (EcgWaveformFeeder) this.target;
                CopyOnWriteArrayList samples = (CopyOnWriteArrayList) feeder.samples;
                int[] values = null;
                // Hands out samples 25 at a time from feeder.index, and only when a full batch is
                // available. Example: with 60 samples and index 25, 25 + 25 = 50 fits, so samples
                // 25 to 49 are sent and index becomes 50. The next run needs 75 and sends nothing
                // until more samples arrive. The listener gets null as its second argument.
                if (samples.size() >= feeder.index + 25) {
                    values = new int[25];
                    for (int i = 0; i < 25; i++) {
                        values[i] = ((Integer) samples.get(feeder.index + i)).intValue();
                    }
                    feeder.index += 25;
                }
                if (values != null && values.length != 0) {
                    feeder.listener.onEcgADCChange(values, null);
                }
                return;
            }
            case 6: {
                EcgDetectController controller = (EcgDetectController) this.target;
                if (controller.listener != null) {
                    CopyOnWriteArrayList errors = controller.ecgErrors;
                    // Uses the same cursor scheme as job 5, but with batches of 10 read from
                    // ecgErrors and paired with ecgResults at the same positions, so ecgResults
                    // must hold at least as many entries. count moves forward only after a full
                    // batch is copied. The values and flags sent are the ones read back from
                    // CipherParams, which is built with 27 for this job.
                    if (errors.size() >= controller.count + 10 && errors.size() > 0) {
                        int[] values = new int[10];
                        int[] flags = new int[10];
                        for (int i = 0; i < 10; i++) {
                            values[i] = ((Integer) errors.get(controller.count + i)).intValue();
                            flags[i] = ((Integer) controller.ecgResults.get(controller.count + i)).intValue();
                        }
                        params = new CipherParams(controller, values, 27, flags);
                        controller.count += 10;
                    }
                    if (params != null) {
                        int[] values = params.values();
                        int[] flags = params.flags();
                        if (values != null && values.length != 0) {
                            controller.listener.onEcgADCChange(values, flags);
                        }
                    }
                }
                return;
            }
            case 7: {
                EcgDetectTracker tracker = (EcgDetectTracker) this.target;
                if (tracker.listener != null) {
                    CopyOnWriteArrayList errors = tracker.ecgErrors;
                    // Batches of 20, with the same pairing and cursor rules; CipherParams gets 28
                    // here.
                    if (errors.size() >= tracker.count + 20 && errors.size() > 0) {
                        int[] values = new int[20];
                        int[] flags = new int[20];
                        for (int i = 0; i < 20; i++) {
                            values[i] = ((Integer) errors.get(tracker.count + i)).intValue();
                            flags[i] = ((Integer) tracker.ecgResults.get(tracker.count + i)).intValue();
                        }
                        params = new CipherParams(tracker, values, 28, flags);
                        tracker.count += 20;
                    }
                    if (params != null) {
                        int[] values = params.values();
                        int[] flags = params.flags();
                        if (values != null && values.length != 0) {
                            tracker.listener.onEcgADCChange(values, flags);
                        }
                    }
                }
                return;
            }
            // Any type outside 0 to 7 lands here and treats the target as an EcgDetectMonitor,
            // with batches of 20 and 29 passed to CipherParams.
            default: {
                EcgDetectMonitor monitor = (EcgDetectMonitor) this.target;
                if (monitor.listener != null) {
                    CopyOnWriteArrayList errors = monitor.ecgErrors;
                    if (errors.size() >= monitor.count + 20 && errors.size() > 0) {
                        int[] values = new int[20];
                        int[] flags = new int[20];
                        for (int i = 0; i < 20; i++) {
                            values[i] = ((Integer) errors.get(monitor.count + i)).intValue();
                            flags[i] = ((Integer) monitor.ecgResults.get(monitor.count + i)).intValue();
                        }
                        params = new CipherParams(monitor, values, 29, flags);
                        monitor.count += 20;
                    }
                    if (params != null) {
                        int[] values = params.values();
                        int[] flags = params.flags();
                        if (values != null && values.length != 0) {
                            monitor.listener.onEcgADCChange(values, flags);
                        }
                    }
                }
                return;
            }
        }
    }
}
