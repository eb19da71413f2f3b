/*
 * Sets up the OTA notification stream, with mode choosing one of two roles. Any mode other than 0
 * takes the notify characteristic and asks the manager's RxBleConnection for a notification
 * Observable. It maps that through a mode-0 instance and cuts it off when the session's
 * cancelSubject emits. Mode 0 stores the inner Observable of notification values on the current
 * OtaSession and emits Unit. Both read the manager's connection and session at call time, so a
 * reconnect between calls changes what they see.
 */
package app.ota;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble3.NotificationSetupMode;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class OtaNotifyFunction implements Function {

    public final int mode;
    public final OtaBleManager dfuManager;

    public OtaNotifyFunction(OtaBleManager dfuManager, int mode) {
        this.mode = mode;
        this.dfuManager = dfuManager;
    }
    @Override
    public final Object apply(Object o)
    {
        Observable it;
        Observable flowableOrNull;
        Observable flowable;
        switch (mode) {
            case 0:

                it =(Observable) o;
                Intrinsics.checkNotNullParameter(it, "notifyObservable");
                final OtaSession session = dfuManager.session;
                if (session != null)
                {
                    // With no session the Observable is dropped and only Unit is emitted.
                    session.notifyObservable = it;
                }
                return Unit.INSTANCE;
            default: {
                BluetoothGattCharacteristic notifyChar = (BluetoothGattCharacteristic) o;
                Intrinsics.checkNotNullParameter(notifyChar, "it");
                flowableOrNull = null;
                RxBleConnection connection = dfuManager.connection;
                Observable connectionFlowable = null;
                Observable timedFlowable = null;
                if (connection != null) {
                    // A null connection leaves every later stage null, which ends in the error
                    // below.
                    connectionFlowable = connection.setupNotification(notifyChar, NotificationSetupMode.DEFAULT);
                }
                if (connectionFlowable != null) {
                    // setupNotification emits an Observable of values, so this map stores it on
                    // the session and emits Unit in place of the bytes.
                    timedFlowable = connectionFlowable.map(new OtaNotifyFunction(dfuManager, 0));
                }
                if (timedFlowable != null) {
                    final Observable sessionCancelFlowable;
                    final OtaSession session2 = dfuManager.session;
                    if (session2 != null) {
                        Observable cancelFlow = session2.cancelSubject;
                        sessionCancelFlowable = cancelFlow;
                    } else {
                        // With no session there is nothing to cancel on. takeUntil ignores a
                        // source that completes without emitting, so the stream runs until it ends
                        // by itself.
                        sessionCancelFlowable = Observable.empty();
                        Intrinsics.checkNotNullExpressionValue(sessionCancelFlowable, "empty()");
                    }
                    flowableOrNull = timedFlowable.takeUntil(sessionCancelFlowable);
                }
                if (flowableOrNull == null) {
                    // A missing connection is reported as a disconnect, which
                    // OtaErrorRetryFunction treats as retryable.
                    flowable = Observable.error(new BleDisconnectedException());
                    Intrinsics.checkNotNullExpressionValue(flowable, "error(BleDisconnectedException())");
                    return flowable;
                }
                return flowableOrNull;
            }
        }
    }
}
