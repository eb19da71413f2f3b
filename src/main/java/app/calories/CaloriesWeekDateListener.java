/*
 * Handles a date picked in a DateSelectView for the weekly calories fragment it was built with. It
 * stores the date on the fragment, reloads that week's data for it, logs the stored value and then
 * rebuilds the chart, in that order.
 */
package app.calories;

import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Date;

public final class CaloriesWeekDateListener implements DateSelectView.onDateChageListener {
    public final CaloriesDetailWeekFragment fragment;

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        NullChecks.checkNotNullParameter(date, "date");
        CaloriesDetailWeekFragment fragment = this.fragment;
        fragment.getClass();
        fragment.mCBTime = date;
        fragment.loadWeekData(date);
        String str = LogConfig.LINE_SEPARATOR;
        // The log reads the date back from the fragment field set above, so it shows the new
        // selection rather than the one before it.
        MainEventHandler.logDebugObject("输出currDate" + fragment.mCBTime);
        fragment.setupChart();
    }

    public CaloriesWeekDateListener(CaloriesDetailWeekFragment fragment) {
        this.fragment = fragment;
    }
}
