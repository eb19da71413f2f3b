package callback;

import java.util.HashMap;

/**
 * Hears the live data the YC watch pushes while a measurement or workout runs: the values in a
 * map (its "dataType" entry repeats the type; 1536 steps, 1537 heart rate, 1538 blood oxygen,
 * 1539 blood pressure ...).
 */
public interface DataListener {
    void onRealDataChanged(HashMap<String, Object> data, int type);
}
