package algorithm;

import java.util.ArrayList;
import java.util.List;

/**
 * Running state of the ECG wave shaping that DeviceCommandQueue applies to the YC watch's ECG
 * samples: the raw samples, the clip limit, the last two values (for the 3-point average of mode 1),
 * the sample count and the min/max of the current 400-sample window, whose ranges are collected.
 */
public final class HeartRateAlgorithm {
    /** Raw 24-bit samples as they arrived. */
    public static final List<Integer> rawSamples = new ArrayList<>();
    /** Peak-to-peak range of each completed 400-sample window. */
    public static final List<Integer> ranges = new ArrayList<>();
    /** Values are clipped to [-limit, limit]. */
    public static int limit = 10000;
    public static int sampleCount;
    public static int prevValue;
    public static int prevPrevValue;
    public static int maxValue = -limit;
    public static int minValue = limit;

    private HeartRateAlgorithm() {
    }

    /** Emits one shaped value and widens the current window's min/max with it. */
    public static void addSample(int value, List<Integer> out) {
        out.add(Integer.valueOf(value));
        if (value > maxValue) {
            maxValue = value;
        }
        if (value < minValue) {
            minValue = value;
        }
    }

    /** Starts a new measurement: clears the samples, windows and running values. */
    public static void reset() {
        rawSamples.clear();
        ranges.clear();
        sampleCount = 0;
        prevValue = 0;
        prevPrevValue = 0;
        maxValue = -limit;
        minValue = limit;
    }
}
