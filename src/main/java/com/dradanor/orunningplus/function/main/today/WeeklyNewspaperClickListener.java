/*
 * Opens WeeklyNewspaperActivity from the date view's weekly control, started through the Today
 * fragment with an Intent built from the fragment's activity; it requests no result and passes no
 * extras.
 */
package com.dradanor.orunningplus.function.main.today;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

public final class WeeklyNewspaperClickListener implements DateSelectTodayView.ClickInterfaceWeekly {
    public final TodayFragment fragment;

    public WeeklyNewspaperClickListener(TodayFragment todayFragment) {
        this.fragment = todayFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), WeeklyNewspaperActivity.class));
    }
}
