/*
 * Reports the outcome of an operation to logging by implementing OperationCallback. On failure it
 * passes a fixed message to MainEventHandler.log; on success it passes a label, the held
 * Calendar's Date, a separator and its epoch milliseconds to IxbeBexViewHelper.log. The
 * constructor fixes an int selector and a Calendar, and each method switches on that selector.
 * Within each method every branch makes the same call, so the selector never changes what is
 * logged. Neither method changes either field, so the two can run in any order and any number of
 * times.
 */
package app.debug;

import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.OperationCallback;

import java.util.Calendar;

/**
 * The class never reassigns its own fields, but the Calendar it references can still be changed by
 * any other code that holds it.
 */
public final class DebugCallback implements OperationCallback {
    /**
     * Both switches read this selector, and any int is accepted. Values 0 to 28 reach their own
     * case and all others fall to default, with the same effect either way.
     */
    public final int type;

    /**
     * The constructor stores this reference without copying it. The time onSuccess logs is
     * therefore the calendar's state when onSuccess runs, not when the callback was built. It may
     * be null as long as only onFailure is ever called.
     */
    public final Calendar calendar;

    /**
     * Nothing is checked here, neither the range of i nor a null calendar. A null calendar only
     * surfaces later, as a NullPointerException in onSuccess.
     */
    public DebugCallback(int i, Calendar calendar) {
        this.type = i;
        this.calendar = calendar;
    }

    /**
     * The failure path never touches calendar, so it works with any selector and any calendar,
     * null included. It makes one call to MainEventHandler.log with a fixed message and returns.
     */
    @Override
    public final void onFailure() {
        // Each numbered case reads LogConfig.TAG into a local and then logs, exactly as the
        // default branch does. For example, type 7 runs case 7 while type -1 or 40 runs default,
        // and both produce the same single call.
        switch (this.type) {
            case 0:
                String str = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 1:
                String str2 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 2:
                String str3 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 3:
                String str4 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 4:
                String str5 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 5:
                String str6 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 6:
                String str7 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 7:
                String str8 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 8:
                String str9 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 9:
                String str10 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 10:
                String str11 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 11:
                String str12 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 12:
                String str13 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 13:
                String str14 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 14:
                String str15 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 15:
                String str16 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 16:
                String str17 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 17:
                String str18 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 18:
                String str19 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 19:
                String str20 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 20:
                String str21 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 21:
                String str22 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 22:
                String str23 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 23:
                String str24 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 24:
                String str25 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 25:
                String str26 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 26:
                String str27 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 27:
                String str28 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            case 28:
                String str29 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
            // Catches every selector outside 0 to 28, negative values included.
            default:
                String str30 = LogConfig.TAG;
                MainEventHandler.log("输出");
                return;
        }
    }

    /**
     * The success path logs the held calendar's instant in two forms, as a Date and as epoch
     * milliseconds. It does this in one call to IxbeBexViewHelper.log, with the arguments ordered
     * label, Date, separator, millis.
     */
    @Override
    public final void onSuccess() {
        // The fields are copied to locals before the switch. Only the reference is copied, so the
        // calendar's contents are read only when getTime and getTimeInMillis run inside the chosen
        // branch.
        int i = this.type;
        Calendar calendar = this.calendar;
        // Same shape as the switch in onFailure. Every branch below makes one identical logging
        // call, whatever the selector.
        switch (i) {
            case 0:
                String str = LogConfig.TAG;
                // Both getters describe the same instant. For a calendar set to the start of the
                // epoch, getTimeInMillis returns 0 and getTime returns a Date for that moment, so
                // the logged arguments are the label, that Date, the separator and 0. The
                // arguments are evaluated before the call, so a null calendar throws
                // NullPointerException at getTime and nothing is logged.
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 1:
                String str2 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 2:
                String str3 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 3:
                String str4 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 4:
                String str5 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 5:
                String str6 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 6:
                String str7 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 7:
                String str8 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 8:
                String str9 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 9:
                String str10 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 10:
                String str11 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 11:
                String str12 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 12:
                String str13 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 13:
                String str14 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 14:
                String str15 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 15:
                String str16 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 16:
                String str17 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 17:
                String str18 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 18:
                String str19 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 19:
                String str20 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 20:
                String str21 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 21:
                String str22 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 22:
                String str23 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 23:
                String str24 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 24:
                String str25 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 25:
                String str26 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 26:
                String str27 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 27:
                String str28 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 28:
                String str29 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            // Any selector outside 0 to 28 arrives here and makes the same call as the numbered
            // cases. Adding or removing cases therefore changes the output only if a branch's body
            // is changed too.
            default:
                String str30 = LogConfig.TAG;
                IxbeBexViewHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
        }
    }
}
