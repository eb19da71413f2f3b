/*
 * Reacts to a new date from the body composition week date selector. It stores the date in the
 * fragment, reloads the fragment's data and redraws the week line chart with the fragment's
 * entries.
 */
package bodycomposition;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class DateChangeListener implements DateSelectView.onDateChageListener {
    public final BodyCompositionWeekFragment fragment;

    public DateChangeListener(BodyCompositionWeekFragment bodyCompositionWeekFragment) {
        this.fragment = bodyCompositionWeekFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        // A null date throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        BodyCompositionWeekFragment bodyCompositionWeekFragment = this.fragment;
        bodyCompositionWeekFragment.getClass();
        // setDate runs before refreshData, and the entries are read only after both, so the chart
        // is drawn from the state the refresh leaves.
        bodyCompositionWeekFragment.setDate(date);
        bodyCompositionWeekFragment.refreshData();
        String separator = LogConfig.LINE_SEPARATOR;
        ArrayList entries = bodyCompositionWeekFragment.getEntries();
        MainEventHandler.logDebugObject("上传entries===" + entries);
        LineChart lineChart = bodyCompositionWeekFragment.getMBind().lcBodyCompositionWeek;
        // If the binding's chart is null this throws, and the chart is not redrawn.
        Intrinsics.checkNotNullExpressionValue(lineChart, "mBind.lcBodyCompositionWeek");
        bodyCompositionWeekFragment.setupChart(lineChart, entries);
    }
}
