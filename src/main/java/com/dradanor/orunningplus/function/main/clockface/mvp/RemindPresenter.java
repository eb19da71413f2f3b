/*
 * Loads the stored reminders and hands them to the reminder page, switching its empty state on or
 * off. The attached view must be a RemindFragment, because loadRemindList casts it to that type
 * and works directly on its binding and adapter. setView and detachView decide which page, if any,
 * receives the list.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp;

import android.view.View;
import com.dradanor.orunningplus.function.main.remind.RemindFragment;
import com.dradanor.orunningplus.function.main.today.mvp.TodayStatsView;
import com.dradanor.orunningplus.manager.RemindRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.w_2;

import mvp.BasePresenter;

public final class RemindPresenter implements BasePresenter {
    public TodayStatsView view;

    /** Attaches the reminder list page. */
    public final void setView(TodayStatsView view) {
        this.view = view;
    }

    @Override
    public final void detachView() {
        this.view = null;
    }

    public final void loadRemindList() {
        List queryRemindsOff = RemindRepository.queryRemindsOff();
        MainEventHandler.logDebugObject("address " + androidx.viewpager.widget.a_2.f() + "   queryRemind  " + queryRemindsOff.size());
        TodayStatsView todayStatsView = this.view;
        if (todayStatsView != null) {
            // Passing the list through a Kotlin set drops reminders that are equal by equals,
            // keeping the first of each in iteration order.
            ArrayList reminds = w_2.P0(CollectionsKt.toSet((Iterable) queryRemindsOff));
            RemindFragment remindFragment = (RemindFragment) todayStatsView;
            remindFragment.setReminderList(w_2.P0(reminds));
            if (reminds.isEmpty()) {
                remindFragment.getMBind().layoutEmpty.emptyView.setVisibility(View.VISIBLE);
                remindFragment.getMBind().remindList.setVisibility(View.GONE);
                remindFragment.getMBind().remindFooter.setVisibility(View.GONE);
            } else {
                remindFragment.getMBind().layoutEmpty.emptyView.setVisibility(View.GONE);
                remindFragment.getMBind().remindList.setVisibility(View.VISIBLE);
                remindFragment.getMBind().remindFooter.setVisibility(View.VISIBLE);
            }
            // The adapter gets the list the fragment has just stored. It is skipped if the
            // fragment has not built it yet, while the visibility changes above still apply.
            if (remindFragment.remindAdapter != null) {
                remindFragment.remindAdapter.setNewData(remindFragment.getReminderList());
            }
        }
    }
}
