/*
 * Keeps the birthday fragment's day in step with the day wheel by turning the zero-based wheel
 * position into a one-based day, so position 4 becomes day 5.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

public final class BirthdayDayWheelListener implements OnItemSelectedListener {
    public final BirthdayFragment fragment;

    public BirthdayDayWheelListener(BirthdayFragment birthdayFragment) {
        this.fragment = birthdayFragment;
    }

    @Override
    public final void onItemSelected(int position) {
        this.fragment.defaultDay = position + 1;
    }
}
