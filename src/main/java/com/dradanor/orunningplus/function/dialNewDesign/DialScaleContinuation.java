/*
 * Resumes a suspended DialPackEncoder.appendBackgroundImage call: invokeSuspend stores the resumed
 * value in result, marks label, and calls the method again with a null first argument and itself,
 * so the method continues from label with its locals kept in the I$ and L$ slots.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DialScaleContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    int I$2;
    Object L$0;
    final DialPackEncoder this$0;
    int label;
    Object result;

    public DialScaleContinuation(DialPackEncoder dialPackEncoder, Continuation continuation) {
        super(continuation);
        this.this$0 = dialPackEncoder;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.appendBackgroundImage(null, this);
    }
}
