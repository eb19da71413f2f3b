/*
 * Runs one of several deferred calls, picked by the code in b that the constructor fixes. run()
 * reads the two object slots d and e and the int c, casts them to the types its branch expects,
 * and passes them on. The three constructors differ only in the order of their arguments, and the
 * first always sets the code to 3. The default branch can post a new instance of this class on a
 * Handler, so one bonding request becomes a chain of attempts with a falling counter.
 */
package androidx.profileinstaller;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import androidx.work.multiprocess.IWorkManagerImplCallback;
import androidx.work.multiprocess.ListenableWorkerImpl;
import androidx.work.multiprocess.RemoteWorkerWrapper;

import com.jieli.bluetooth_connect.data.HistoryRecordDbHelper;
import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.dradanor.orunningplus.manager.JRingManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import bluetooth.BondHelper;

public final class a_2 implements Runnable {
    /**
     * Branch selector for run(): 0 to 4 pick fixed calls, and any other value runs the bonding
     * retry branch.
     */
    public final int b;
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Builds the code-3 task: the listener goes into d and the string into e, which matches the
     * casts in case 3.
     */
    public a_2(int n, OnConvertListener listener, String string) {
        this.b = 3;
        this.c = n;
        this.d = listener;
        this.e = string;
    }

    /**
     * Argument order is (d, c, e, code); the retry branch builds its next attempt through this
     * constructor.
     */
    public a_2(Object e, int n, Object e2, int task2) {
        this.b = task2;
        this.d = e;
        this.c = n;
        this.e = e2;
    }

    /**
     * Same fields as the constructor above, but the int comes third: (d, e, c, code).
     */
    public a_2(Object e, Object e2, int n, int task2) {
        this.b = task2;
        this.d = e;
        this.e = e2;
        this.c = n;
    }

    @Override
    public final void run() {
        int n = this.b;
        Object e = this.e;
        int n2 = this.c;
        Object object = this.d;
        // Each branch casts d and e to its own types, so an instance must hold the kinds of object
        // its code expects; a mismatch throws ClassCastException when the task runs.
        switch (n) {
            case 0: {
                // DeviceProfileWriter's result lambda: the result goes to the writer's diagnostics
                // callback, a private field of the library class, read by name.
                try {
                    java.lang.reflect.Field field = DeviceProfileWriter.class.getDeclaredField("mDiagnostics");
                    field.setAccessible(true);
                    ProfileInstaller.DiagnosticsCallback diagnostics = (ProfileInstaller.DiagnosticsCallback) field.get(object);
                    // If the writer has no callback set, the result is dropped without error.
                    if (diagnostics != null) {
                        diagnostics.onResultReceived(n2, e);
                    }
                } catch (ReflectiveOperationException ex) {
                    // Any reflection failure, such as a missing field, is rethrown unchecked
                    // instead of being passed over silently.
                    throw new IllegalStateException(ex);
                }
                return;
            }
            case 1: {
                ListenableWorkerImpl.b((RemoteWorkerWrapper)object, n2, (IWorkManagerImplCallback)e);
                return;
            }
            case 2: {
                HistoryRecordDbHelper.e((HistoryRecordDbHelper)object, (BluetoothDevice)e, n2);
                return;
            }
            case 3: {
                BmpConvert.a(n2, (OnConvertListener)object, (String)e);
                return;
            }
            case 4: {
                // Here e must be a byte array and d the action callback.
                BluetoothOTAManager.e((IActionCallback)object, (byte[])e, n2);
                return;
            }
            default: {
                BluetoothDevice device = (BluetoothDevice)object;
                JRingManager jRingManager2 = (JRingManager)e;
                JRingManager.Companion companion = JRingManager.Companion;
                Intrinsics.checkNotNullParameter(device, "$bd");
                Intrinsics.checkNotNullParameter(jRingManager2, "this$0");
                // n2 is the number of retries left. A task built with 3 tries to bond at counts 3,
                // 2, 1 and 0, so four attempts, each 100 ms after the one before. It retries
                // whatever createBond returned.
                boolean bl = BondHelper.createBond(device);
                object = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("create bond device " + n2 + " : " + bl);
                // new Handler() binds to the looper of the thread running this task, so that
                // thread needs a looper, and every retry runs on that thread.
                if (n2 <= 0) return;
                // retry bonding with one attempt fewer
                new Handler().postDelayed(new a_2(device, n2 - 1, jRingManager2, 5), 100L);
                return;
            }
        }
    }
}
