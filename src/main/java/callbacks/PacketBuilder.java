package callbacks;

import android.util.Log;

import com.dradanor.orunningplus.utils.OperationCallback;

/**
 * Result callback of one calendar operation of the training plan (adding or deleting a reminder
 * event); the number tells which event of the plan it was, for the log.
 */
public final class PacketBuilder implements OperationCallback {
    public final int eventIndex;

    public PacketBuilder(int eventIndex) {
        this.eventIndex = eventIndex;
    }

    @Override
    public void onSuccess() {
        Log.d("CalendarHelper", "plan calendar event " + eventIndex + " done");
    }

    @Override
    public void onFailure() {
        Log.w("CalendarHelper", "plan calendar event " + eventIndex + " failed");
    }
}
