/*
 * Callback that reports progress as a percentage, then reports completion.
 */
package com.dravelio.i;

public interface ProgressListener {
    void onProgress(int persent);

    void onComplete();
}
