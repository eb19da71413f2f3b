/*
 * Handles clicks on the options of a reminder screen, with each listener instance bound to one
 * option by the index given at construction. Index 0 closes the screen without saving anything.
 * Every other index stores a code under the "REMINDTIMEDAY" preference and shows only the matching
 * check view among c, d, e and f in the activity's binding. It then posts MessageEvent(7) on the
 * default EventBus and finishes the activity.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;

import app.event.MessageEvent;
import com.dradanor.orunningplus.utils.PrefsStore;
import org.greenrobot.eventbus.EventBus;

public final class MessageRemindClickListener implements View.OnClickListener {
    public final MessageRemindActivity activity;
    /**
     * Fixed at creation: 0 means close, 1 to 3 pick the first three options, and any other value
     * picks the fourth.
     */
    public final int index;

    public MessageRemindClickListener(MessageRemindActivity messageRemindActivity, int i) {
        this.index = i;
        this.activity = messageRemindActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        final MessageRemindActivity messageRemindActivity = this.activity;
        // Index-to-code mapping: 1 stores 0, 2 stores 1, 3 stores 2, and every other non-zero
        // index, negatives or 4 and above included, stores 7. For example, a listener built with
        // index 2 saves 1 and leaves only d visible.
        switch (i) {
            case 0:
                final int i2 = MessageRemindActivity.DEFAULT_TYPE;
                // Close path: no preference write and no event, so the stored reminder choice
                // stays as it was.
                messageRemindActivity.finish();
                break;
            case 1:
                final int i3 = MessageRemindActivity.DEFAULT_TYPE;
                PrefsStore.putValue(0, "REMINDTIMEDAY");
                messageRemindActivity.getMBind().c.setVisibility(View.VISIBLE);
                messageRemindActivity.getMBind().d.setVisibility(View.GONE);
                messageRemindActivity.getMBind().e.setVisibility(View.GONE);
                messageRemindActivity.getMBind().f.setVisibility(View.GONE);
                // All four selection branches post the same event code 7, so a subscriber can tell
                // the choices apart only by reading REMINDTIMEDAY.
                EventBus.getDefault().post(new MessageEvent(7));
                messageRemindActivity.finish();
                break;
            case 2:
                int i4 = MessageRemindActivity.DEFAULT_TYPE;
                PrefsStore.putValue(1, "REMINDTIMEDAY");
                messageRemindActivity.getMBind().c.setVisibility(View.GONE);
                messageRemindActivity.getMBind().d.setVisibility(View.VISIBLE);
                messageRemindActivity.getMBind().e.setVisibility(View.GONE);
                messageRemindActivity.getMBind().f.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent(7));
                messageRemindActivity.finish();
                break;
            case 3:
                final int i5 = MessageRemindActivity.DEFAULT_TYPE;
                PrefsStore.putValue(2, "REMINDTIMEDAY");
                messageRemindActivity.getMBind().c.setVisibility(View.GONE);
                messageRemindActivity.getMBind().d.setVisibility(View.GONE);
                messageRemindActivity.getMBind().e.setVisibility(View.VISIBLE);
                messageRemindActivity.getMBind().f.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent(7));
                messageRemindActivity.finish();
                break;
            default:
                final int i6 = MessageRemindActivity.DEFAULT_TYPE;
                PrefsStore.putValue(7, "REMINDTIMEDAY");
                messageRemindActivity.getMBind().c.setVisibility(View.GONE);
                messageRemindActivity.getMBind().d.setVisibility(View.GONE);
                messageRemindActivity.getMBind().e.setVisibility(View.GONE);
                messageRemindActivity.getMBind().f.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new MessageEvent(7));
                messageRemindActivity.finish();
                break;
        }
    }
}
