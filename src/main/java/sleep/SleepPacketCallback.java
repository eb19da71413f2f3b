package sleep;

import java.util.ArrayList;

/**
 * Callback for one of the sleep bluetooth packet streams.
 */
public interface SleepPacketCallback {

    void onPacketsReceived(int i, ArrayList arrayList);
}
