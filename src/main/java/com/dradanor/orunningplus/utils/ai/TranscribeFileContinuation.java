package com.dradanor.orunningplus.utils.ai;

import java.io.FileNotFoundException;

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
        // The sign bit tells transcribeFile this is a resumption, so it reads savedArgument and
        // result from here rather than building a new continuation.
        this.label |= Integer.MIN_VALUE;
        // The null argument is fine because the input survives in savedArgument across the
        // suspension.
        try {
            return this.transcriber.audioToText(null, this);
        } catch (FileNotFoundException e) {
            // invokeSuspend may not declare it; the missing file reaches the caller unchecked.
            throw new IllegalStateException(e);
        }
    }
  }
