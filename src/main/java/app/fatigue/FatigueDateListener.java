/*
 * Forwards date changes from a DateSelectView to a fatigue week fragment. Each new date is logged
 * with a fixed prefix, stored on the fragment as its week date, and then used to reload that
 * week's data.
 */
package app.fatigue;

import com.dradanor.orunningplus.function.details.fatigueDetails.week.FatigueDetailsWeekFragment;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import app.db.property.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class FatigueDateListener implements DateSelectView.onDateChageListener {
    public final FatigueDetailsWeekFragment fragment;

    public FatigueDateListener(FatigueDetailsWeekFragment f) {


        this.fragment = f;
    }

    @Override
    // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String separator = LogConfig.LINE_SEPARATOR;
        ErrorLogger.logDateMessage("\u65f6\u95f4\u6539\u53d8  ", date);
        FatigueDetailsWeekFragment fragment = this.fragment;
        // The week date is set before updateWeekData runs, so the fragment already holds the new
        // date when the data for it is loaded.
        fragment.setWeekDate(date);
        fragment.updateWeekData(date);
    }
}
