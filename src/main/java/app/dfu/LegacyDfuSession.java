/*
 * Older DFU session that keeps only a context and wraps each transfer in an Observable run by
 * androidx.transition.a_2; release has nothing to free.
 */
package app.dfu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class LegacyDfuSession implements DfuSession {
    /**
     * The field is static, so each constructor call overwrites it for all instances, and the most
     * recently constructed session sets its value.
     */
    public static boolean isDebug;
    public final Context context;

    public LegacyDfuSession(Context context, boolean debug) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        isDebug = debug;
    }

    @Override
    public final void release() {
    }

    @Override
    public final Observable transfer(File file, BluetoothDevice bluetoothDevice, boolean flag) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        // The work starts only when the Observable is subscribed.
        Observable single = Observable.create(new androidx.transition.a_2(this, bluetoothDevice, 24, file));
        Intrinsics.checkNotNullExpressionValue(single, "create { emitter ->\n    …)\n            }\n        }");
        return single;
    }
}
