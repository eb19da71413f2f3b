/*
 * Resumable frame for a suspended SportPageFlowCollector.emit call. When the awaited work
 * finishes, invokeSuspend stores the result, flags the resumption in label and calls emit again
 * with this frame and a null value.
 */
package com.dradanor.orunningplus.function.main.sport.mvp;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;
   final SportPageFlowCollector collector;

   public FlowEmitContinuation(SportPageFlowCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
