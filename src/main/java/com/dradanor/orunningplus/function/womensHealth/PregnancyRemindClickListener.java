/*
 * Handles clicks on the four reminder-timing options of the pregnancy reminder screen, with each
 * listener bound to one option by its index. A click writes the option's code under
 * "PREGNANCY_REMIND_TIME_DAY". It makes that option's checked marker visible and its unchecked
 * marker hidden, while the other three options show only their unchecked marker. It then posts
 * MessageEvent(8) on the default EventBus and finishes the activity. Unlike the message reminder
 * listener, index 0 here is a real selection and not a close action.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;

import app.event.MessageEvent;
import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBinding;
import com.dradanor.orunningplus.utils.PrefsStore;
import org.greenrobot.eventbus.EventBus;

public final class PregnancyRemindClickListener implements View.OnClickListener {
    public final PregnancyRemindActivity activity;
    /**
     * Fixed at creation: 0, 1 and 2 select the first three options, and any other int falls
     * through to the fourth.
     */
    public final int index;

    public PregnancyRemindClickListener(PregnancyRemindActivity pregnancyRemindActivity, int i) {
        this.index = i;
        this.activity = pregnancyRemindActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        final PregnancyRemindActivity pregnancyRemindActivity = this.activity;
        // Index-to-code mapping: 0 stores 0, 1 stores 1, 2 stores 2, and anything else stores 7.
        // For example, index 5 stores 7 and marks the fourth row. These are the same codes
        // MessageRemindClickListener writes, but there they sit one index higher because its index
        // 0 closes the screen.
        switch (i) {
            case 0:
                final int i2 = PregnancyRemindActivity.TYPE_DEFAULT;
                // Each binding access is cast to ActivityPregnancyRemindCycleBinding to reach the
                // named check views. The cast throws ClassCastException if the activity holds a
                // binding of another type.
                PrefsStore.putValue(0, "PREGNANCY_REMIND_TIME_DAY");
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).firstChecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).secondChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).thirdChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).fourthChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).firstUnchecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).secondUnchecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).thirdUnchecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).fourthUnchecked.setVisibility(View.VISIBLE);
                // The preference is written and the markers are set before the event goes out. All
                // branches post code 8, so subscribers can tell the choice apart only by reading
                // PREGNANCY_REMIND_TIME_DAY.
                EventBus.getDefault().post(new MessageEvent(8));
                // The screen closes straight after the choice; there is no separate confirm step.
                pregnancyRemindActivity.finish();
                break;
            case 1:
                int i3 = PregnancyRemindActivity.TYPE_DEFAULT;
                // Within each option, exactly one of its checked and unchecked views is visible
                // after the branch, and across the four options exactly one checked view is
                // visible.
                PrefsStore.putValue(1, "PREGNANCY_REMIND_TIME_DAY");
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).firstChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).secondChecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).thirdChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).fourthChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).firstUnchecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).secondUnchecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).thirdUnchecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).fourthUnchecked.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new MessageEvent(8));
                pregnancyRemindActivity.finish();
                break;
            case 2:
                int i4 = PregnancyRemindActivity.TYPE_DEFAULT;
                // Third option: only thirdChecked and the other three unchecked markers stay
                // visible.
                PrefsStore.putValue(2, "PREGNANCY_REMIND_TIME_DAY");
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).firstChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).secondChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).thirdChecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).fourthChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).firstUnchecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).secondUnchecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).thirdUnchecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).fourthUnchecked.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new MessageEvent(8));
                pregnancyRemindActivity.finish();
                break;
            default:
                final int i5 = PregnancyRemindActivity.TYPE_DEFAULT;
                // The fourth option takes code 7 rather than 3, matching the value stored by the
                // default branch of MessageRemindClickListener.
                PrefsStore.putValue(7, "PREGNANCY_REMIND_TIME_DAY");
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).firstChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).secondChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).thirdChecked.setVisibility(View.GONE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).fourthChecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).firstUnchecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).secondUnchecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).thirdUnchecked.setVisibility(View.VISIBLE);
                ((ActivityPregnancyRemindCycleBinding) pregnancyRemindActivity.getMBind()).fourthUnchecked.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent(8));
                pregnancyRemindActivity.finish();
                break;
        }
    }
}
