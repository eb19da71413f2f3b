package app.ble.command;

import com.evmero.protocol.listener.data.IECGLightDataCallback;
import com.evmero.protocol.listener.data.ILightDataCallBack;

import java.util.List;

/**
 * The listeners of the watch's optical data notifications that NotifyDataHandler feeds: the green
 * light samples, the PPG samples (mode 0, 1 or 2 by the frame head 0x80, 0x83, 0x84) and the raw
 * frames during an ECG measurement. Each is null while nobody listens.
 */
public final class LightDataCallbacks {

    /** Hears the decoded PPG samples of one frame. */
    public interface PpgCallback {
        void onPPGLightCallBack(int mode, List<Integer> samples);
    }

    public ILightDataCallBack lightCallback;
    public PpgCallback ppgCallback;
    public IECGLightDataCallback ecgCallback;
}
