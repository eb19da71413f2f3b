package ecg;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of the ECG measurement that DeviceCommandQueue gathers from the YC watch's ECG stream:
 * the RR intervals (ms) and the heart rates derived from them (60000 / RR), the last HRV value,
 * the wave mode (1 = averaged and scaled) and the observer told of new values.
 */
public final class EcgAnalyzer {
    private static volatile EcgAnalyzer instance;

    public final List<Float> rriValues = new ArrayList<>();
    public final List<Integer> heartRates = new ArrayList<>();
    public int hrvValue;
    public int mode;
    public Object observer;

    public static EcgAnalyzer getInstance() {
        if (instance == null) {
            synchronized (EcgAnalyzer.class) {
                if (instance == null) {
                    instance = new EcgAnalyzer();
                }
            }
        }
        return instance;
    }

    /** Clears the values of the last measurement. */
    public void clear() {
        rriValues.clear();
        heartRates.clear();
        hrvValue = 0;
    }
}
