/*
 * Sends a click on the date view's permission control straight to
 * TodayFragment.todayPermissionDialog; the only state it keeps is the fragment reference.
 */
package com.dradanor.orunningplus.function.main.today;

import android.view.View;

import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

public final class PermissionClickListener implements DateSelectTodayView.ClickInterfacePermission {
    public final TodayFragment fragment;

    public PermissionClickListener(TodayFragment todayFragment) {
        this.fragment = todayFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.todayPermissionDialog();
    }
}
