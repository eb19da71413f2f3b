/*
 * Holds the suspended state of DeviceController.sendDialFile. When resumed it stores the result
 * and sets the sign bit of label to mark a resumption. It then calls sendDialFile again with
 * itself as continuation and null as the first argument.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendDialFileContinuation extends ContinuationImpl {
    int label;
    Object result;

    public SendDialFileContinuation(DeviceController deviceController, Continuation continuation) {
        super(continuation);
        this.this$0 = deviceController;
    }

    final DeviceController this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendDialFile(null, this);
    }
}
