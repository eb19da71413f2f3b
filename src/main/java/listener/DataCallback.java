package listener;

import java.util.HashMap;

/**
 * The answer to a command sent to the watch through the device command queue: a result code (0 for
 * success) and the values the watch sent back, if any.
 */
public interface DataCallback {
    void onResult(int code, HashMap result);
}
