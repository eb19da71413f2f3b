package yccallback;

import java.util.HashMap;

/** Told the ECG/PPG measuring data and states that the YC watch reports, with their data type. */
public interface EcgDataListener {
    void onEcgData(HashMap data, int dataType);
}
