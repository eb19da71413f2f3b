/*
 * Implements DfuSession for the OTA path. The constructor creates an OtaBleManager from the
 * connector. transfer wraps the work for one file in a cold Observable that runs only when
 * subscribed. release cancels the active session and drops the manager, so OtaErrorRetryFunction,
 * which reads dfuSession to reconnect, finds null afterwards.
 */
package app.ota;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.dfu.DfuSession;
import app.fc.connector.FcConnector;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;
import java.io.File;

import kotlin.Unit;

import logging.DfuLogger;
import logging.LoggerHolder;

public final class OtaDfuManager implements DfuSession
{

    public final Context context;
    /**
     * Set to null by release and not rebuilt in this class, so a manager is not reused after
     * release.
     */
    public OtaBleManager dfuSession;

    public OtaDfuManager(final Context context, final FcConnector connector)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.context = context;
        this.dfuSession = new OtaBleManager(connector);
    }

    @Override
    public Observable transfer(File file, final BluetoothDevice device, final boolean resumable)
    {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(device, "device");

        // The work lives in the emitter callback, built with this manager and the file.
        final Observable emitter = Observable.create(new androidx.health.platform.client.impl.a_2(28, this, file));

        Intrinsics.checkNotNullExpressionValue(emitter, "create { emitter ->\n    \u2026 }?.subscribe()\n        }");
        return emitter;
    }

        @Override
    public void release()
    {
        final OtaBleManager session = this.dfuSession;
        if (session != null)
        {
            LoggerHolder.logger.e("Fc#OtaManager===");
            DfuLogger.logReset();
            final OtaSession ota = session.session;
            if (ota != null) {
                // Emitting here ends the notification stream, which OtaNotifyFunction closes with
                // takeUntil on this subject.
                final PublishSubject cancelSubject = ota.cancelSubject;
                if (cancelSubject != null) {
                    cancelSubject.onNext(Unit.INSTANCE);
                }
            }
        }
        // Cleared even when there was no session to cancel.
        this.dfuSession = null;
    }
}
