package com.dradanor.orunningplus.function.dialNewDesign;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Suspend state for DialPackEncoder.appendPointerCenter. It holds five int locals and two object
 * locals across suspension.
 */
public final class DialLoadContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    int I$2;
    int I$3;
    int I$4;
    Object L$0;
    Object L$1;
    final DialPackEncoder this$0;
    int label;
    Object result;

    public DialLoadContinuation(DialPackEncoder dialPackEncoder, Continuation continuation) {
        super(continuation);
        this.this$0 = dialPackEncoder;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // The 0 argument is a placeholder on resume; the real values come from the fields saved
        // here.
        try {
            return this.this$0.appendPointerCenter(0, this);
        } catch (Exception e) {
            // Rethrown unchanged (appendPointerCenter declares no checked IOException to Java), as
            // the Kotlin state machine does: invokeSuspend declares no
            // checked exceptions.
            return DialLoadContinuation.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
