package listener;

import java.util.HashMap;

/**
 * Live data the watch pushes through the device command queue (real-time steps, RR intervals,
 * measurements): the values in a map, whose "dataType" entry repeats the type code.
 */
public interface DataListener {
    void onData(HashMap map, int type);
}
