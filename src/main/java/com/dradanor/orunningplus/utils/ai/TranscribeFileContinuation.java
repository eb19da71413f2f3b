package com.dradanor.orunningplus.utils.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Keeps the state of a suspended transcribeFile call between resumptions

public final class TranscribeFileContinuation extends ContinuationImpl {
    Object savedArgument;
    int label;
    final AudioTranscriber transcriber;
    Object result;

    public TranscribeFileContinuation(AudioTranscriber audioTranscriber, Continuation completion) {
      super(completion);
      this.transcriber = audioTranscriber;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The awaited transcription is the last step of audioToText (a missing file is refused
        // before it), so the value it resumed with is the result; calling audioToText again would
        // send a new request without its path.
        return obj;
    }
  }
