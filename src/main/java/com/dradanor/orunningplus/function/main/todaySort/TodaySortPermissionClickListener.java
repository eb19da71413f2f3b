/*
 * Shows the fragment's permission dialog when the permission area of DateSelectTodayView is
 * tapped. It is the same action as indices 3 and 4 of TodaySortFragmentClickListener.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import android.view.View;

import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

public final class TodaySortPermissionClickListener implements DateSelectTodayView.ClickInterfacePermission {
    public final TodaySortFragment fragment;

    public TodaySortPermissionClickListener(TodaySortFragment todaySortFragment) {
        this.fragment = todaySortFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.ClickInterfacePermission
    public void onClick(View view) {
        this.fragment.todayPermissionDialog();
    }
}
