/*
 * Handles the start and the failure of a sync run for a SyncSession, chosen by mode. Mode 0
 * receives the Disposable of a new subscription and resets the session; any other mode receives a
 * throwable and reports it. Both log under the Fc#Sync tag and publish an integer status on the
 * session's stateSubject.
 */
package melritec.sync;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.sdk.exception.FcSyncStartFailedException;

import kotlin.jvm.internal.Intrinsics;

import functions.Consumer2;

import io.reactivex.rxjava3.disposables.Disposable;

import logging.DfuLogger;
import logging.LoggerHolder;

public final class SyncStateConsumer implements Consumer2 {

    public final int mode;
    public final SyncSession session;

    public SyncStateConsumer(SyncSession session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        int resultType;
        switch (mode) {
            case 0:
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                LoggerHolder.logger.tag("Fc#Sync");
                DfuLogger.logState();
                // The flag is set and the retry and attempt counts are zeroed before status 0 goes
                // out, so a subscriber reacting to 0 reads the reset values.
                session.syncing = true;
                session.retryCount = 0;
                session.attemptCounter.set(0);
                session.stateSubject.onNext(0);
                return;
            default:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                LoggerHolder.logger.tag("Fc#Sync");
                DfuLogger.logFailure();
                // Failure codes are -1 for a BLE disconnect, -2 and -3 for start-failure reasons 1
                // and 2, and -128 for other reasons or any other throwable; for example
                // FcSyncStartFailedException(0) gives -128.
                if (it2 instanceof BleDisconnectedException) {
                    resultType = -1;
                } else if (it2 instanceof FcSyncStartFailedException) {
                    // Check reason
                    int reason = ((FcSyncStartFailedException) it2).a;
                    if (reason == 1) {
                        resultType = -2;
                    } else if (reason == 2) {
                        resultType = -3;
                    } else {
                        resultType = -128;
                    }
                } else {
                    resultType = -128;
                }
                session.syncing = false;
                session.stateSubject.onNext(resultType);
                return;
        }
    }
}
