/*
 * Forwards each date picked in a DateSelectView to the fragment through setSelectedDate. A null
 * date fails the Kotlin null check and throws before the fragment is touched.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateChangeListener implements DateSelectView.onDateChageListener {
    public final TodayCircleFragment fragment;

    public DateChangeListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");

        int i = TodayCircleFragment.defaultType;

        fragment.setSelectedDate(date);
    }


}
