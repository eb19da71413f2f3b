/*
 * Receives the state of an OPUS-to-PCM decode. On success it starts WAV encoding of the recording
 * on the IO dispatcher; on failure it releases the recorder's opusManager.
 */
package com.dradanor.orunningplus.manager;

import com.jieli.jl_audio_decode.callback.OnStateCallback;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import coroutines.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class OpusDecodeCallback implements OnStateCallback {
    public final String filePath;
    public final String fileName;
    /**
     * Owner whose opusManager is released on error and which is passed on to the WAV step.
     */
    public final FundoBluetoothManager recorder;

    public OpusDecodeCallback(String filePath, String fileName, FundoBluetoothManager fundoBluetoothManager) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.recorder = fundoBluetoothManager;
    }

    @Override // com.jieli.jl_audio_decode.callback.OnStateCallback
    public final void onComplete(String str) {
        String tag = LogConfig.TAG;
        androidx.viewpager.widget.a_2.q("录音OPUS解码 -》PCM 完成 path：", str);
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new WavEncodeCoroutine(this.filePath, this.fileName, this.recorder, null), 2);
    }

    @Override // com.jieli.jl_audio_decode.callback.OnStateCallback
    public final void onError(int i, String str) {
        String tag = LogConfig.TAG;
        MainEventHandler.logDebug("录音OPUS解码 -》PCM 失败 code: " + i + ", " + str);
        // Release happens only on this error path in the shown callbacks.
        this.recorder.opusManager.release();
    }

    @Override // com.jieli.jl_audio_decode.callback.OnStateCallback
    public final void onStart() {
        String tag = LogConfig.TAG;
        MainEventHandler.logDebug("录音OPUS解码 -》PCM 开始");
    }
}
