/*
 * Holds the suspended state of RegionMapDownloader.downloadMap as a Kotlin coroutine continuation.
 * label records where execution resumes, spill0 and spill1 keep values across a suspension, and
 * result receives the value delivered on resume.
 */
package com.dradanor.orunningplus.function.regionMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RegionMapContinuation extends ContinuationImpl {
    final RegionMapDownloader downloader;
    int label;
    Object result;
    Object spill0;
    Object spill1;

    public RegionMapContinuation(RegionMapDownloader regionMapDownloader, Continuation continuation) {
        super(continuation);
        this.downloader = regionMapDownloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters downloadMap with null arguments and this continuation. On resume, the method
        // takes its state from the continuation instead of the parameters.
        return this.downloader.downloadMap(null, null, null, this);
    }
}
