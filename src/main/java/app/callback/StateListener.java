package app.callback;

import android.os.Bundle;

/**
 * Told when an analytics-triggered state event arrives: its kind and its data (kind 2 carries the
 * names of the events under "events").
 */
public interface StateListener {
    void onEventBundle(int kind, Bundle data);
}
