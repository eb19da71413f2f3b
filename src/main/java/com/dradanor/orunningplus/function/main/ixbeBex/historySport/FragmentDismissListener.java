/*
 * Dismiss callback for popups whose branch is chosen by the integer passed at construction. Values
 * 0 through 5 each read one screen's static DEFAULT_VALUE into a local, and any other value reads
 * PointerActivity.DEFAULT_POINTER_TYPE instead.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport;

import android.widget.PopupWindow;

import com.dradanor.orunningplus.function.main.sport.SportFragment;
import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;
import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.function.pointer.PointerActivity;

// Shared dismiss callback of several screens' popups; each branch only reads its screen's static field.
public final class FragmentDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Set once and final, so an instance always takes the same branch. For example, 3 reads
     * TodayCircleFragment's field, while -1 or 6 both land in the default branch.
     */
    public final int classId;

    public FragmentDismissListener(int i) {
        this.classId = i;
    }

    @Override
    public final void onDismiss() {
        // Every case ends in its own return, so one screen's branch never falls through into the
        // next.
        switch (classId) {
            case 0: {
                int value = IxbeBexFragment.DEFAULT_VALUE;
                return;
            }
            case 1: {
                int value = SportFragment.DEFAULT_VALUE;
                return;
            }
            case 2: {
                int value = TodayFragment.DEFAULT_VALUE;
                return;
            }
            case 3: {
                int value = TodayCircleFragment.DEFAULT_VALUE;
                return;
            }
            case 4: {
                int value = TodayLimitFragment.DEFAULT_VALUE;
                return;
            }
            case 5: {
                int value = TodaySpecificFragment.DEFAULT_VALUE;
                return;
            }
            default: {
                int value = PointerActivity.DEFAULT_POINTER_TYPE;
                return;
            }
        }
    }
}
