/*
 * Implements RxJava cancellation as one of three teardown actions chosen by kind, and reads owner
 * and argument differently for each kind. Kind 0 detaches a session's callback from its DFU
 * controller and stops the controller. Kind 1 cancels an HTTP download call. Any other kind
 * unregisters a broadcast receiver from the helper's context.
 */
package app.dfu;

import com.pritezo.wearkit.base.utils.BondConnectedReceiver;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;

import io.reactivex.rxjava3.functions.Cancellable;

import ro.BondConnectionHelper;

import logging.DfuLogger;
import logging.LoggerHolder;

import vl.DfuController;

public final class CancelAction implements Cancellable {
    /**
     * Selects the branch in cancel, where every value other than 0 and 1 falls to the receiver
     * branch; owner and argument must have the types that kind expects, or the casts in cancel
     * throw ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public CancelAction(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void cancel() {
        int i = this.kind;
        Object arg = this.argument;
        Object objOwner = this.owner;
        switch (i) {
            case 0:
                DeviceDfuSession session = (DeviceDfuSession) objOwner;
                OtaCallback callback = (OtaCallback) arg;
                Intrinsics.checkNotNullParameter(session, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                LoggerHolder.logger.tag("Fc#DfuProcess8762C");
                DfuLogger.info();
                DfuController dfuController = session.manager;
                // Teardown runs only while the controller still holds this exact callback; if the
                // callback has been cleared or replaced, cancel does nothing.
                if (Intrinsics.areEqual(dfuController.callback, callback)) {
                    dfuController.callback = null;
                    dfuController.abort();
                    dfuController.disconnect();
                    return;
                }
                return;
            case 1:
                String url = (String) objOwner;
                Call call = (Call) arg;
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(call, "$call");
                DfuLogger.debug(new Object[]{"cancel download:".concat(url)});
                call.cancel();
                return;
            default:
                BondConnectionHelper helper = (BondConnectionHelper) objOwner;
                BondConnectedReceiver broadcastReceiver = (BondConnectedReceiver) arg;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(broadcastReceiver, "$broadcastReceiver");
                helper.context.unregisterReceiver(broadcastReceiver);
                return;
        }
    }
}
