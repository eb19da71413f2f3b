/*
 * Opens WeeklyNewspaperActivity when the weekly entry of DateSelectTodayView is tapped. This
 * matches the default branch of TodaySortFragmentClickListener.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

public final class TodaySortWeeklyClickListener implements DateSelectTodayView.ClickInterfaceWeekly {
    public final TodaySortFragment fragment;

    public TodaySortWeeklyClickListener(TodaySortFragment todaySortFragment) {
        this.fragment = todaySortFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.ClickInterfaceWeekly
    public void onClick(View view) {
        // getActivity is read at click time and returns null if the fragment is detached.
        FragmentActivity activity = this.fragment.getActivity();
        this.fragment.startActivity(new Intent(activity, WeeklyNewspaperActivity.class));
    }
}
