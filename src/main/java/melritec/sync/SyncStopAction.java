/*
 * Ends a sync run for a SyncSession. Both modes log under Fc#Sync, clear the syncing flag and
 * publish a final status on stateSubject: 127 for mode 0, and for any other mode -128, the same
 * code SyncStateConsumer uses for unclassified failures.
 */
package melritec.sync;

import kotlin.jvm.internal.Intrinsics;

import logging.DfuLogger;
import logging.LoggerHolder;

public final class SyncStopAction implements functions.Runnable {

    public final int mode;
    public final SyncSession session;

    public SyncStopAction(SyncSession session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override // functions.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                SyncSession this$0 = session;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoggerHolder.logger.tag("Fc#Sync");
                DfuLogger.logState();
                // syncing is cleared before the status is published, so a subscriber reacting to
                // it already sees the run as stopped.
                this$0.syncing = false;
                this$0.stateSubject.onNext(127);
                return;
            default:
                SyncSession this$02 = session;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                LoggerHolder.logger.tag("Fc#Sync");
                DfuLogger.logState();
                this$02.syncing = false;
                this$02.stateSubject.onNext(-128);
                return;
        }
    }
}
