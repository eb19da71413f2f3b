package callback;

import java.util.HashMap;

/**
 * Hears the YC watch's end-of-measurement reports: the map's "dataType" names the report and
 * its "datas" bytes carry the result.
 */
public interface StatusListener {
    void onDetectionResult(HashMap<String, Object> data, int type);
}
