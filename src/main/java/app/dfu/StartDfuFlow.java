/*
 * Turns a FileDevice into a Completable that runs the firmware update for the configured dfuType.
 * It publishes StateProgress(5, -1) and starts the type's updater with the file, the device and
 * the resumable flag. It then filters the updater's events through Dispatcher with code 28 and
 * reconnects afterwards in every case through DfuStepTask kind 2.
 */
package app.dfu;

import app.dispatch2.Dispatcher;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Function;

public final class StartDfuFlow implements Function {
    public final ConnectionHolder owner;
    public final int dfuType;
    public final boolean resumable;
    public final boolean verify;
    public final boolean force;

    public StartDfuFlow(ConnectionHolder connectionHolder, int i, boolean z, boolean z2, boolean z3) {
        this.owner = connectionHolder;
        this.dfuType = i;
        this.resumable = z;
        this.verify = z2;
        this.force = z3;
    }

    @Override // app.functions.Function4
    public final Object apply(Object obj) {
        FileDevice fileDevice = (FileDevice) obj;
        Intrinsics.checkNotNullParameter(fileDevice, "fileDevice");
        ConnectionHolder connectionHolder = this.owner;
        connectionHolder.stateSubject.onNext(new StateProgress(5, -1));
        Observable filter = connectionHolder.dfuForType(this.dfuType).start(fileDevice.file, fileDevice.device, this.resumable).filter(new Dispatcher(connectionHolder, 28));
        Intrinsics.checkNotNullExpressionValue(filter, "fun start(\n        dfuTy…ESS))\n            }\n    }");
        // This step applies only when verify and force are both false. ConnectionEventConsumer
        // kind 0 tears down the current connection at subscribe time, and the update subscribes
        // 3500 ms later. Because doOnSubscribe wraps the delay, the teardown comes first. With
        // verify or force true, the update starts at once.
        if (!this.verify && !this.force) {
            filter = filter.delaySubscription(3500L, TimeUnit.MILLISECONDS).doOnSubscribe(new ConnectionEventConsumer(connectionHolder, 0));
            Intrinsics.checkNotNullExpressionValue(filter, "fun start(\n        dfuTy…ESS))\n            }\n    }");
        }
        // ignoreElements drops the progress items, so callers see only completion or error.
        return filter.doFinally(new DfuStepTask(connectionHolder, 2)).ignoreElements();
    }
}
