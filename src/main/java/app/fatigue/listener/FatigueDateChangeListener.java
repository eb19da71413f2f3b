/*
 * Reacts to a date picked in a DateSelectView for the fatigue month fragment: it logs the date,
 * stores it with setSelectedDate and then calls bindArray with that same date.
 */
package app.fatigue.listener;

import com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import app.db.property.ErrorLogger;

import java.util.Date;

public final class FatigueDateChangeListener implements DateSelectView.onDateChageListener {
    public final FatigueDetailsMonthFragment fragment;

    public FatigueDateChangeListener(FatigueDetailsMonthFragment fatigueDetailsMonthFragment) {
        this.fragment = fatigueDetailsMonthFragment;
    }

    @Override
    public final void OnChage(Date date) {
        // A null date throws NullPointerException here, so nothing is logged or stored.
        Intrinsics.checkNotNullParameter(date, "date");
        String tag = LogConfig.logTag;
        // Logs the newly selected date
        ErrorLogger.logDateMessage("\u65f6\u95f4\u6539\u53d8  ", date);
        FatigueDetailsMonthFragment fatigueDetailsMonthFragment = this.fragment;
        // Both calls receive the same date object, so the stored selection and the data bound by
        // bindArray refer to one date.
        fatigueDetailsMonthFragment.setSelectedDate(date);
        fatigueDetailsMonthFragment.bindArray(date);
    }
}
