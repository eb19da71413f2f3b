package app.dfu;

import android.bluetooth.BluetoothDevice;

import app.device.task.TaskRunner;

import com.obvelio.fundo.q_2;
import com.realsil.sdk.dfu.model.BinParameters;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import kotlin.jvm.internal.Ref;

import otaclient.ConnectParams;

/**
 * The update process of one Realtek (8762C) transfer (DeviceDfuSession.transfer, through
 * app.dfu2.DfuProcess), registered with the session's DFU controller: it puts the file and the
 * device into the session's config, connects the device once the adapter is ready (state 258),
 * runs the start job (TaskRunner kind 1: mode check, then startOta) once the device is connected
 * (527), emits the progress in percent, completes when the new image is active (process state 258)
 * and fails with the DFU-process error of the reported code. startJob holds the start job's thread,
 * so that it runs once; flag is the transfer's flag as DfuProcess was given it.
 */
public final class DfuCallback extends OtaCallback {
    public static final int STATE_READY = 258;
    public static final int STATE_CONNECTED = 527;
    public static final int PROCESS_IMAGE_ACTIVE = 258;

    public final DeviceDfuSession session;
    public final File file;
    public final BluetoothDevice device;
    public final boolean flag;
    public final ObservableEmitter emitter;
    public final Ref.ObjectRef startJob;

    public DfuCallback(DeviceDfuSession session, File file, BluetoothDevice device, boolean flag, ObservableEmitter emitter, Ref.ObjectRef startJob) {
        this.session = session;
        this.file = file;
        this.device = device;
        this.flag = flag;
        this.emitter = emitter;
        this.startJob = startJob;
        DfuConfig config = (DfuConfig) session.dfuConfig.getValue();
        config.b = 0;
        config.f = device.getAddress();
        if (config.M == null) {
            config.M = new BinParameters(file.getPath());
        } else {
            config.M.c = file.getPath();
        }
    }

    @Override
    public void onStateChanged(int state) {
        if (emitter.isDisposed()) {
            return;
        }
        if (state == STATE_READY) {
            session.manager.client.connect(new ConnectParams(device.getAddress(), false, "", false, 3,
                    null, null, null, 2, false, 1, false, null, 0));
        } else if (state == STATE_CONNECTED && startJob.element == null) {
            Thread thread = new Thread(new TaskRunner(1, emitter, session), "Fc#DfuProcess8762C");
            startJob.element = thread;
            thread.start();
        }
    }

    @Override
    public void onProcessStateChanged(int state, Throughput throughput) {
        if (state == PROCESS_IMAGE_ACTIVE && !emitter.isDisposed()) {
            emitter.onNext(100);
            emitter.onComplete();
        }
    }

    @Override
    public void onProgressChanged(DfuProgressInfo progressInfo) {
        if (progressInfo != null && !emitter.isDisposed()) {
            emitter.onNext(progressInfo.getProgress());
        }
    }

    @Override
    public void onError(int type, int code) {
        if (!emitter.isDisposed()) {
            emitter.onError(q_2.l0(code, 0));
        }
    }
}
