/*
 * Runs one of five unrelated jobs, picked by kind, on the two objects given to the constructor:
 * moving a send time, a delayed start of a firmware update, passing a string to AliAgentSession,
 * recording a packet's payload on a device, or starting a Bluetooth bond. first and second are
 * cast to a different type in each case, so the constructor arguments must match the kind. Any
 * throwable raised inside run, checked or not, leaves it unchanged through sneakyThrow.
 */
package app.device.task;

import android.bluetooth.BluetoothDevice;

import aliagent.AliAgentSession;

import app.dfu.DeviceDfuSession;

import bond.BondHelper;

import com.obvelio.fundo.q_2;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.pritezo.melritec.sdk.exception.FcDfuException;

import vl.DfuController;

import melritec.sync.ConnectedDevice;

import functions.Runnable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.LogTree;
import logging.Logger;

import mode.ModeSupport;

import ota.DeviceOtaInfo;
import ota.OtaMode;

import packet.FilterTask;

import kotlinx.coroutines.flow.MutableStateFlow;

import timing.SendScheduler;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run: 0, 1, 2 and 3 have their own cases, and every other value,
     * negative ones included, takes the bonding branch.
     */
    public final int kind;
    /**
     * Cast in run to SendScheduler, ObservableEmitter, AliAgentSession, ConnectedDevice or
     * BluetoothDevice for kinds 0 to 3 and the rest; a mismatch surfaces as a ClassCastException
     * from run.
     */
    public final Object first;
    /**
     * Paired with first in the same kind order: a List, DeviceDfuSession, String, FilterTask or
     * BondHelper.
     */
    public final Object second;

    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    SendScheduler scheduler = (SendScheduler) this.first;
                    List list = (List) this.second;
                    Intrinsics.checkNotNullParameter(scheduler, "this$0");
                    // Sets the next allowed send to 20 ms per list entry past now, with a null
                    // list counting as empty; a list of 5 gives now + 100 ms.
                    scheduler.nextSendTime = System.currentTimeMillis() + (list != null ? list.size() : 0) * 20;
                    return;
                }
                case 1: {
                    ObservableEmitter emitter = (ObservableEmitter) this.first;
                    DeviceDfuSession session = (DeviceDfuSession) this.second;
                    Intrinsics.checkNotNullParameter(emitter, "$emitter");
                    Intrinsics.checkNotNullParameter(session, "this$0");
                    // Waits 2 s before checking anything; an InterruptedException from this sleep
                    // escapes run through sneakyThrow.
                    Thread.sleep(2000L);
                    ObservableEmitter createEmitter = emitter;
                    // A disposed emitter means nobody is listening, so nothing is checked, started
                    // or reported.
                    if (!createEmitter.isDisposed()) {
                        DfuController dfuAdapter = session.manager;
                        ModeSupport modeSupport = dfuAdapter.modeInfo;
                        ArrayList supportedModes;
                        if (modeSupport != null) {
                            supportedModes = modeSupport.supportedModes;
                        } else {
                            // Without mode info the list is empty, which the check below treats as
                            // unsupported.
                            supportedModes = new ArrayList<>();
                        }
                        Intrinsics.checkNotNullExpressionValue(supportedModes, "dfuAdapter.supportedModes");
                        boolean empty = supportedModes.isEmpty();
                        MutableStateFlow dfuConfig = session.dfuConfig;
                        // Stays 1 only when the loop finds a mode whose value equals the config's
                        // d_3; an empty list and a list with no match both reach the assignment to
                        // 0.
                        int supported = 1;
                        // The configured work mode must be one of the device's supported modes.
                        found: {
                            missing: {
                                if (!empty) {
                                    DfuConfig value = (DfuConfig) dfuConfig.getValue();
                                    Iterator iterator = supportedModes.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            // Running out of modes without a match leaves the
                                            // missing block, so supported is cleared.
                                            break missing;
                                        }
                                    } while (((OtaMode) iterator.next()).value != value.d_3);
                                    break found;
                                }
                                Logger.tree.tag("Fc#DfuProcess8762C");
                                LogTree.i();
                            }
                            supported = 0;
                        }
                        if (supported == 0) {
                            Logger.tree.tag("Fc#DfuProcess8762C");
                            LogTree.i();
                            q_2 companion = q_2.COMPANION;
                            // An unsupported mode ends the stream with an error and no update is
                            // started.
                            createEmitter.onError(q_2.l0(0, 7));
                        } else {
                            DeviceOtaInfo otaDeviceInfo = dfuAdapter.getOtaDeviceInfo();
                            Intrinsics.checkNotNullExpressionValue(otaDeviceInfo, "dfuAdapter.otaDeviceInfo");
                            LogTree tree = Logger.tree;
                            tree.tag("Fc#DfuProcess8762C");
                            otaDeviceInfo.toString();
                            LogTree.i();
                            ((DfuConfig) dfuConfig.getValue()).c_3 = otaDeviceInfo.protocol;
                            // Disposal is checked again because logging and config work ran after
                            // the first check; startOta returning false becomes an error, while
                            // true emits nothing here.
                            if (!createEmitter.isDisposed() && !dfuAdapter.startOta((DfuConfig) dfuConfig.getValue(), dfuAdapter.getOtaDeviceInfo())) {
                                tree.tag("Fc#DfuProcess8762C");
                                LogTree.i();
                                q_2 companion = q_2.COMPANION;
                                createEmitter.onError(q_2.l0(2147483645, 6));
                            }
                        }
                    }
                    return;
                }
                case 2:
                    AliAgentSession.handle((AliAgentSession) this.first, (String) this.second);
                    return;
                case 3: {
                    ConnectedDevice device = (ConnectedDevice) this.first;
                    FilterTask packet = (FilterTask) this.second;
                    Intrinsics.checkNotNullParameter(device, "this$0");
                    Intrinsics.checkNotNullParameter(packet, "$packet");
                    device.lastPayload = packet.payload;
                    return;
                }
                default: {
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) this.first;
                    BondHelper bondHelper = (BondHelper) this.second;
                    Intrinsics.checkNotNullParameter(bluetoothDevice, "$device");
                    Intrinsics.checkNotNullParameter(bondHelper, "this$0");
                    int bondState = bluetoothDevice.getBondState();
                    String tag = bondHelper.tag;
                    // 10 is BluetoothDevice.BOND_NONE, so a bond is requested only for a device
                    // that is neither bonded nor bonding; any other state is just logged.
                    if (bondState == 10) {
                        boolean isSuccess;
                        // Prefer the hidden createBond(int) overload, falling back to the public one.
                        try {
                            // The overload is looked up at run time and its Boolean result
                            // unboxed; a missing method or a failed invocation drops to the catch,
                            // which logs a warning and calls the public createBond().
                            isSuccess = (Boolean) BluetoothDevice.class.getMethod("createBond", int.class)
                                    .invoke(bluetoothDevice, 1);
                        } catch (Exception e) {
                            Object[] args = {bluetoothDevice.getAddress()};
                            Logger.tree.getClass();
                            LogTree.warn(args);
                            isSuccess = bluetoothDevice.createBond();
                        }
                        Logger.tree.tag(tag);
                        LogTree.i(bluetoothDevice.getAddress(), isSuccess);
                    } else {
                        Logger.tree.tag(tag);
                        LogTree.i(bluetoothDevice.getAddress(), bondState);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw never executes; it only gives the catch
            // block an abrupt end under Java's flow rules, and the caller gets the original
            // throwable unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from Thread.sleep) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails, and checked exceptions pass out
        // of run without a throws clause.
        throw (T) thrown;
    }
}
