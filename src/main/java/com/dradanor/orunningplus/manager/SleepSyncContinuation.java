/*
 * A callback continuation whose behaviour depends on its mode. Its context is always the empty
 * coroutine context. On resume, modes 2 and 4 rethrow a failed result or log a successful one
 * under the asyncSleepToHealthConnect label, and any other mode ignores the result.
 */
package com.dradanor.orunningplus.manager;

import androidx.viewpager.widget.DeviceAddressHelper;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SleepSyncContinuation implements Continuation<Object> {
    public final int mode;

    public SleepSyncContinuation(int mode) {
        this.mode = mode;
    }

    @Override
    public final CoroutineContext getContext() {
        switch (mode) {
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        switch (mode) {
            case 2:
                // throwOnFailure rethrows the exception held by a failed Result, so the log line
                // below runs only on success.
                kotlin.ResultKt.throwOnFailure(result);
                String msg2 = LogConfig.LINE_SEPARATOR;
                DeviceAddressHelper.logResult("asyncSleepToHealthConnect Result: ", result);
                break;
            case 4:
                kotlin.ResultKt.throwOnFailure(result);
                String msg = LogConfig.LINE_SEPARATOR;
                DeviceAddressHelper.logResult("asyncSleepToHealthConnect Result: ", result);
                break;
            default:
                break;
        }
    }
}
