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
        // Setting the sign bit marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The awaited request is the last step of query, so the value it resumed with is the
        // query's result; calling query again would send a new request without its text.
        return obj;
    }
  }
