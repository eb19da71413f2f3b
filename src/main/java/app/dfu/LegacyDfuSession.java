package app.dfu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import java.io.File;

public final class LegacyDfuSession implements DfuSession {
    public static boolean isDebug;
    public final Context context;

    public LegacyDfuSession(Context context, boolean debug) {
        v4_2.o(context, "context");
        this.context = context;
        // This static flag is shared across instances, so the last session created sets it for
        // all.
        isDebug = debug;
    }

    @Override
    public final void release() {
    }

    @Override
    public final Observable transfer(File file, BluetoothDevice bluetoothDevice, boolean flag) {
        v4_2.o(file, "file");
        v4_2.o(bluetoothDevice, "device");
        // The transfer runs only when the returned single is subscribed, once for each subscriber.
        Observable single = Observable.create(new androidx.transition.a_2(this, bluetoothDevice, 24, file));
        v4_2.n(single, "create { emitter ->\n    …)\n            }\n        }");
        return single;
    }
}
