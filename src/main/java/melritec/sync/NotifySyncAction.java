/*
 * Runs as a callback that, for mode 1 only, pushes a DeviceEvent built with 23 and no payload onto
 * the owner's connector sendSubject; any other mode does nothing. A null owner makes the check
 * before the switch throw.
 */
package melritec.sync;

import kotlin.jvm.internal.Intrinsics;

import event.DeviceEvent;

public final class NotifySyncAction implements functions.Runnable {

    public final int mode;
    public final SyncConnector owner;

    public NotifySyncAction(int mode, SyncConnector owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // functions.Runnable
    public final void run() {
        SyncConnector this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        switch (mode) {
            case 1:
                DeviceEvent event=new DeviceEvent(23,null);
                this$0.connector.sendSubject.onNext(event);
                break;
            default:
                break;
        }
    }
}
