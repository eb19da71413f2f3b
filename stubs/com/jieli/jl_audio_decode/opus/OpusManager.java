// Stand-in for JieLi's audio decode SDK (com.jieli.jl_audio_decode), which no registry here serves:
// its Opus decoder (native in the SDK). No Opus decoder is available to this build, so a decode job
// reports its start and then an error with the input path; release() ends the manager.
package com.jieli.jl_audio_decode.opus;

import com.jieli.jl_audio_decode.callback.OnStateCallback;

import java.io.File;

public class OpusManager {
    /** Error code of a job that could not run (no decoder, or a missing input file). */
    public static final int ERROR_DECODE = -1;

    private boolean released;

    public void decodeFile(String inFilePath, String outFilePath, OnStateCallback callback) {
        if (callback == null) return;
        callback.onStart();
        if (released) {
            callback.onError(ERROR_DECODE, "OpusManager released");
        } else if (inFilePath == null || !new File(inFilePath).isFile()) {
            callback.onError(ERROR_DECODE, "no input file: " + inFilePath);
        } else {
            callback.onError(ERROR_DECODE, "no Opus decoder in this build: " + inFilePath);
        }
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}
