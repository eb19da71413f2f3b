package ecg;

import com.evmero.protocol.listener.data.IECGDetectListener;

import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Feeds the 250 Hz ECG waveform to the listener: the handler appends the decoded samples (and the
 * power and filtered values it computes) here, and a DispatchTask (type 5) on this feeder's timer
 * hands them on in blocks of 25 from index onward. The native HRV helper the handler passes is
 * kept for the analysis that runs on it.
 */
public final class EcgWaveformFeeder {

    /** The native HRV/ECG helper (com.vp.cso.hrvreport.JNIChange). */
    public final Object jni;
    public final IECGDetectListener listener;
    public final CopyOnWriteArrayList<Integer> samples = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Integer> powers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Integer> filterSignals = new CopyOnWriteArrayList<>();
    /** Index of the first sample not yet handed to the listener. */
    public int index;
    public Timer timer;

    public EcgWaveformFeeder(Object jni, IECGDetectListener listener) {
        this.jni = jni;
        this.listener = listener;
    }

    /** Clears the collected values and replaces the timer, cancelling the previous one. */
    public void reset() {
        index = 0;
        samples.clear();
        powers.clear();
        filterSignals.clear();
        synchronized (this) {
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = new Timer();
        }
    }
}
