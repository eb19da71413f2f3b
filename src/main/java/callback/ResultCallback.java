package callback;

import java.util.HashMap;

/**
 * Receives the reply of a watch query: the command id and the reply's values by name (a
 * notification push first asks the watch how many characters it takes, under "count").
 */
public interface ResultCallback {
    void sendResult(int cmdId, HashMap response);
}
