/*
 * Gathers many small callbacks and converters in one class, with the kind given at construction
 * choosing the behaviour where a method has more than one. apply(Object) turns its input into
 * bytes by kind. continueWith maps kind to a fixed integer. apply(name, payload) pairs its
 * arguments into a NamedPayload. Most other methods pass their arguments on to static calls or to
 * the platform.
 */
package app.transport;

import android.bluetooth.BluetoothDevice;

import app.callback.ConnectionListener;
import app.callback.OnCompleteListener;
import app.callback.Task;
import app.encoding.EncoderHolder;
import app.event.EventRecord;
import app.messaging.NamedPayload;
import app.model.Payload;
import app.report.Report;
import app.stream.StreamEncoder;
import app.task2.BaseTask;
import app.task2.RequestFuture;
import app.task2.ResultStep;
import app.task2.SuccessStep;
import app.transform.Mapper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.v1.PerfMetric;
import com.huawei.agconnect.apms.hilog.task.FetchTask;
import com.huawei.agconnect.common.api.HaBridge;
import com.huawei.hms.network.embedded.b7_2;
import com.huawei.hms.network.embedded.m6_2;
import com.huawei.hms.network.embedded.p7_2;
import com.huawei.hms.network.embedded.r7_2;
import com.huawei.hms.network.embedded.t7_2;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import com.jieli.bluetooth_connect.interfaces.listener.OnWriteDataCallback;
import com.jieli.jl_bt_ota.interfaces.JieLiLibLoader;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;

import functional.BiFunction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

public final class PayloadEncoder implements Mapper, BiFunction, SuccessStep, ResultStep, ConnectionListener, OnCompleteListener, b7_2, m6_2, OnWriteDataCallback, JieLiLibLoader, BaseCallbackManager.CallbackImpl {
    /**
     * Read only by apply(Object) and continueWith; every other method behaves the same whatever
     * its value.
     */
    public final int kind;

    public PayloadEncoder(int kind) {
        this.kind = kind;
    }

    /**
     * Casts name to String and payload to Payload, so arguments of other types fail with
     * ClassCastException.
     */
    @Override
    public Object apply(Object name, Object payload) {
        return new NamedPayload((String) name, (Payload) payload);
    }

    /**
     * Kind 11 renders the report as JSON text in UTF-8 bytes, and 13 returns the given byte[]
     * unchanged. Kind 16 streams an event record into memory, and any other kind uses PerfMetric's
     * own toByteArray.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 11:
                return ReportJson.encoder.encode((Report) input).getBytes(Charset.forName("UTF-8"));
            case 13:
                return (byte[]) input;
            case 16:
                EventRecord event = (EventRecord) input;
                StreamEncoder encoder = EncoderHolder.encoder;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, stream);
                } catch (IOException e) {
                    // ignored; whatever was written so far is returned
                }
                return stream.toByteArray();
            default:
                return ((PerfMetric) input).toByteArray();
        }
    }

    /**
     * Passes both arguments to m6_2.a and returns its result unchanged; an IOException is not
     * caught here.
     */
    @Override
    public p7_2 b(t7_2 request, r7_2 route) throws IOException {
        return m6_2.a(request, route);
    }

    @Override
    public RequestFuture continueOnSuccess(Object result) {
        return Tasks.forResult(null);
    }

    /**
     * System.loadLibrary maps the short name to the platform's library file and throws
     * UnsatisfiedLinkError if it cannot be found.
     */
    @Override
    public void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }

    @Override
    public List lookup(String hostname) throws UnknownHostException {
        return b7_2.a(hostname);
    }

    @Override
    public void onBleResult(BluetoothDevice bluetoothDevice, UUID serviceUuid, UUID characteristicUuid, boolean result, byte[] data) {
        BluetoothManager.b(bluetoothDevice, serviceUuid, characteristicUuid, result, data);
    }

    @Override
    public void onComplete(Task task) {
        HaBridge.d(task);
    }

    @Override
    public void onFailure(Exception exc) {
        FetchTask.abc(exc);
    }

    /**
     * Casts the observer to FileObserver and calls its onFileReadStart, so only FileObserver
     * instances may be passed here.
     */
    @Override
    public void onPost(Object observer) {
        ((FileObserver) observer).onFileReadStart();
    }

    /**
     * Kind 14 yields 403 and any other kind -1, whatever the task holds, since the task is never
     * read.
     */
    @Override
    public Object continueWith(BaseTask task) {
        switch (this.kind) {
            case 14:
                return 403;
            default:
                return -1;
        }
    }
}
