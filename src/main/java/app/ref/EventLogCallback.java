/*
 * Writes a fixed debug log line when its event fires. The mode chosen at construction picks a
 * branch, but both branches log the same text.
 */
package app.ref;

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.callback.TaskCallback;

public final class EventLogCallback implements TaskCallback {
    public final int mode;

    public EventLogCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onEvent() {
        // Mode 0 reads WatchSettingsActivity.DEFAULT_VALUE before logging. Any other value, such
        // as 1 or -1, reads TrajectoryPlanningActivity.DEFAULT_INDEX instead. Neither read changes
        // what is logged.
        int mode = this.mode;
        if (mode == 0) {
            int defaultValue = WatchSettingsActivity.DEFAULT_VALUE;
            String tag = LogConfig.TAG;
            MainEventHandler.logDebugObject("输出EVENT_CHANGE_UNIT_FORMATEVENT_CHANGE_UNIT_FORMAT");
        } else {
            int defaultIndex = TrajectoryPlanningActivity.DEFAULT_INDEX;
            String tag = LogConfig.TAG;
            MainEventHandler.logDebugObject("输出EVENT_CHANGE_UNIT_FORMATEVENT_CHANGE_UNIT_FORMAT");
        }
    }
}
