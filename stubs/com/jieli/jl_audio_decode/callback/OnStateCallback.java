// Stand-in for JieLi's audio decode SDK (com.jieli.jl_audio_decode), which no registry here serves:
// the callback of a decode job (an Opus recording to PCM): start, the output path, or the error.
package com.jieli.jl_audio_decode.callback;

public interface OnStateCallback {
    void onStart();

    void onComplete(String outFilePath);

    void onError(int code, String message);
}
