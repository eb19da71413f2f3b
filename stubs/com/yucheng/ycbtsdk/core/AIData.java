// Stand-in for the YC watch SDK (com.yucheng), which no registry here serves: the ECG analysis engine,
// only the members this app calls. It keeps the ECG points it is given; having no analysis model, it
// gives no result (null) for them.
package com.yucheng.ycbtsdk.core;

import java.util.ArrayList;
import java.util.List;

public class AIData {

    private static final AIData INSTANCE = new AIData();

    private final List<Integer> points = new ArrayList<>();

    public static AIData a() {
        return INSTANCE;
    }

    public synchronized void initAIData() {
        points.clear();
    }

    public synchronized void parsonAIData(int value) {
        points.add(value);
    }

    public synchronized Object getAIResult() {
        return null;
    }

    public synchronized Object getHealthNormResult() {
        return null;
    }

    /** The engine's filtered value of one raw ECG sample; without the model the sample passes unfiltered. */
    public synchronized int makeValue(int sample) {
        points.add(sample);
        return sample;
    }

    /** Last RR interval found (ms); 0 = none (no model, so none is ever found). */
    public synchronized float getRri() {
        return 0.0f;
    }

    /** Last HRV value found; 0 = none. */
    public synchronized float getHrv() {
        return 0.0f;
    }
}
