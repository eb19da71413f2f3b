/*
 * Bridges a callback-style dial info request to a suspended coroutine: accept receives either a
 * result or a Throwable and resumes the stored continuation with a success or a failure. The mode
 * fixed at construction decides how accept reads the value, so each instance must be built with
 * the mode that matches what its source delivers. Within each handler, every branch does the same
 * work: check for null, resume, then log.
 */
package com.dradanor.orunningplus.melriTec;

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.orunningplus.bean.DialInfoComplex;
import com.dradanor.orunningplus.bean.MelriTecDialCustomInfo;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import functions.Consumer2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import coroutines.CoroutineUtils;

// Passes a dial info result or error on to the waiting continuation; mode picks the handler.
public final class DialInfoCallback implements Consumer2 {
    /**
     * Modes 0 and 2 treat the value as custom dial info, and modes 4 and 6 as complete dial info;
     * odd modes and any other number treat it as a Throwable.
     */
    public final int mode;
    public final Continuation continuation;

    /**
     * Takes a SafeContinuation, which throws on a second resume, so a second accept on the same
     * instance fails instead of resuming twice.
     */
    public DialInfoCallback(int mode, SafeContinuation continuation) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object value) {
        // The value is cast to the type the mode expects; a value of another type throws
        // ClassCastException before the continuation is touched.
        switch(this.mode) {
            case 0: {
                this.onCustomDialInfo(((MelriTecDialCustomInfo)value));
                return;
            }
            case 1: {
                this.onError(((Throwable)value));
                return;
            }
            case 2: {
                this.onCustomDialInfo(((MelriTecDialCustomInfo)value));
                return;
            }
            case 3: {
                this.onError(((Throwable)value));
                return;
            }
            case 4: {
                this.onDialInfoComplete(((DialInfoComplex)value));
                return;
            }
            case 5: {
                this.onError(((Throwable)value));
                return;
            }
            case 6: {
                this.onDialInfoComplete(((DialInfoComplex)value));
                return;
            }
            // Reached for mode 7 and above or any negative mode, all of which take the value as an
            // error.
            default: {
                this.onError(((Throwable)value));
            }
        }
    }

    public final void onCustomDialInfo(MelriTecDialCustomInfo info) {
        Continuation continuation = this.continuation;
        switch(this.mode) {
            case 0: {
                // Throws when info is null, so a null result never resumes the caller.
                Intrinsics.checkNotNullParameter(info, "it");
                // Passing the object itself resumes with success, since a successful Result is
                // represented by its plain value.
                continuation.resumeWith(info);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("requestCustomDialInfo: it = " + info);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(info, "it");
                continuation.resumeWith(info);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("requestCustomDialInfo: it = " + info);
            }
        }
    }

    /**
     * Resumes with the complete dial info as a success; the log label is shared with the custom
     * info path.
     */
    public final void onDialInfoComplete(DialInfoComplex complex) {
        switch(this.mode) {
            case 4: {
                Intrinsics.checkNotNullParameter(complex, "it");
                this.continuation.resumeWith(complex);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("requestCustomDialInfo: it = " + complex);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(complex, "it");
                this.continuation.resumeWith(complex);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("requestCustomDialInfo: it = " + complex);
            }
        }
    }

    public final void onError(Throwable error) {
        Continuation continuation = this.continuation;
        switch(this.mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(error, "it");
                // Wraps the error as a failure so the suspended caller resumes by throwing it.
                continuation.resumeWith(CoroutineUtils.createFailure(error));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                FunDoHelpers.logError("requestCustomDialInfo: 请求表盘失败 ", error);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(error, "it");
                continuation.resumeWith(CoroutineUtils.createFailure(error));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                FunDoHelpers.logError("requestCustomDialInfo: 请求表盘失败 ", error);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(error, "it");
                continuation.resumeWith(CoroutineUtils.createFailure(error));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                FunDoHelpers.logError("requestCustomDialInfo: 请求表盘失败 ", error);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(error, "it");
                continuation.resumeWith(CoroutineUtils.createFailure(error));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                FunDoHelpers.logError("requestCustomDialInfo: 请求表盘失败 ", error);
            }
        }
    }
}
