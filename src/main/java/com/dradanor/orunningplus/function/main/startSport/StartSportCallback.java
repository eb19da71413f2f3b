/*
 * Holds an int type and a Calendar captured at construction, and answers the two OperationCallback
 * outcomes by logging. On success, the Calendar's Date and its epoch-millisecond value go to
 * IxbeBexViewHelper.log between fixed label strings. On failure, only a fixed label goes to
 * MainEventHandler.log. Both methods switch on the stored type, yet every branch, default
 * included, makes the same call, so success output depends only on the Calendar's state when
 * onSuccess runs. No field is written after the constructor.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.OperationCallback;
import java.util.Calendar;

/**
 * Both fields are public and final, so callers can read them but never reassign them. The Calendar
 * object they point to stays mutable.
 */
public final class StartSportCallback implements OperationCallback {
    /**
     * Read by both switch statements. Any int is accepted: values outside 0 to 28 fall to default,
     * which behaves like every numbered case.
     */
    public final int $type;
    /**
     * Stored by reference, not copied, so changes a caller makes to this Calendar after
     * construction appear in what onSuccess logs. It must be non-null by the time onSuccess runs,
     * because calendar.getTime() would otherwise throw NullPointerException.
     */
    public final Calendar $calendar;

    /**
     * Stores n and calendar exactly as given with no validation. A null calendar is only noticed
     * later, when onSuccess dereferences it.
     */
    public StartSportCallback(int n, Calendar calendar) {
        this.$type = n;
        this.$calendar = calendar;
    }

    /**
     * Logs the captured instant in two forms. For a Calendar set to one second past the epoch,
     * getTime() yields the Date for that instant and getTimeInMillis() yields 1000, and both are
     * passed in a single log call between label strings.
     */
    @Override
    public final void onSuccess() {
        // Copies the fields into locals once. The calendar reference is only dereferenced inside
        // whichever branch is chosen.
        int type = this.$type;
        Calendar calendar = this.$calendar;
        // Cases 0 through 28 each run the same two statements and then return, so the case taken
        // does not change the output.
        switch (type) {
            case 0: {
                String it = LogConfig.LINE_SEPARATOR;
                // Arguments run label, Date, separator label, milliseconds. Both values are read
                // from the same Calendar one after the other, so they describe the same instant as
                // long as nothing changes the Calendar between the two getter calls.
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                // Each case ends the method with return, so no case falls through into the next
                // one.
                return;
            }
            case 1: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 2: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 3: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 4: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 5: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 6: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 7: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 8: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 9: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 10: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 11: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 12: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 13: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 14: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 15: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 16: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 17: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 18: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 19: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 20: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 21: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 22: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 23: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 24: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 25: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 26: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 27: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 28: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            // Catches any type below 0 or above 28 and logs exactly as the numbered cases do, so
            // no type value makes onSuccess skip its log call.
            default: {
                String it = LogConfig.LINE_SEPARATOR;
                IxbeBexViewHelper.log("\u8f93\u51fa2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
        }
    }

    /**
     * Reports a failed operation with one fixed label only. It never touches the Calendar, so it
     * completes even when the stored calendar is null.
     */
    @Override
    public final void onFailure() {
        // Reads the field directly rather than through a local, since type is the only state this
        // method needs.
        switch (this.$type) {
            case 0: {
                String it = LogConfig.LINE_SEPARATOR;
                // Takes a single string argument and carries no timestamp or type value. The
                // identical call runs in each of the 29 numbered cases.
                MainEventHandler.log("\u8f93\u51fa");
                // Returning here ends onFailure, so exactly one log call happens per invocation.
                return;
            }
            case 1: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 2: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 3: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 4: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 5: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 6: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 7: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 8: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 9: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 10: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 11: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 12: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 13: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 14: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 15: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 16: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 17: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 18: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 19: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 20: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 21: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 22: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 23: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 24: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 25: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 26: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 27: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            case 28: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
            // Values outside 0 to 28 land here and log the same label, so onFailure, like
            // onSuccess, produces one log call for every possible type.
            default: {
                String it = LogConfig.LINE_SEPARATOR;
                MainEventHandler.log("\u8f93\u51fa");
                return;
            }
        }
    }
}
