/*
 * Consumer for an ECG replay stream. Index 0 treats each emitted tick as a position in the
 * activity's list of sample strings and draws that sample. Any other index handles the stream's
 * error. Both paths write the activity's rangeStart, which holds the current replay position and
 * is reset to 0 on error.
 */
package com.dradanor.orunningplus.function.ecg;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.List;

import functions.Consumer2;

public final class EcgReplayConsumer implements Consumer2 {
    public final int index;
    public final EcgReplayActivity activity;

    public EcgReplayConsumer(EcgReplayActivity ecgReplayActivity, int n) {
            this.index = n;
            this.activity = ecgReplayActivity;
    }

    @Override
    public final void accept(Object object) {
        EcgReplayActivity activity = this.activity;
        switch (index) {
            case 0: {
                // Tick of the replay timer: draw the value at the current position.
                int position = activity.rangeStart = (int) ((Number) object).longValue();
                List values = activity.ecgValues;
                // A missing list or a position past the end skips the tick quietly; for example,
                // position 500 with 500 samples is skipped.
                if (values != null && position < values.size()) {
                    String value = (String) values.get(activity.rangeStart);
                    // Empty entries are skipped; any other entry must be an integer string, or
                    // parseInt throws NumberFormatException inside the consumer.
                    if (value.length() != 0) {
                        String lineSeparator = LogConfig.LINE_SEPARATOR;
                        MainEventHandler.log("\u5fc3\u7535valuevalue= +".concat(value));
                        activity.getMBind().ecgView.showLine(Integer.parseInt(value));
                    }
                }
                return;
            }
            default: {
                Throwable throwable = (Throwable) object;
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u5fc3\u7535\u64ad\u653e\u9519\u8bef " + throwable);
                // Resetting the position means a restarted replay begins again from the first
                // sample.
                activity.rangeStart = 0;
                throwable.printStackTrace();
                return;
            }
        }

    }
}
