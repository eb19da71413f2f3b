package com.dradanor.orunningplus.utils.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Keeps the state of a suspended transcribe call between resumptions

public final class TranscribeContinuation extends ContinuationImpl {
    /**
     * Holds the value the awaited call resumed with, read back by transcribe.
     */
    Object result;
    int label;
    final AudioTranscriber transcriber;

    public TranscribeContinuation(AudioTranscriber audioTranscriber, Continuation completion) {
      super(completion);
      this.transcriber = audioTranscriber;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so transcribe reuses this continuation
        // instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        // The argument is null because the real arguments are restored from the saved state, not
        // passed again.
        return this.transcriber.query(null, this);
    }
  }
