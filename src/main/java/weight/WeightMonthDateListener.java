/*
 * Reloads the weight month view when the date selector moves. It stores the new month on the
 * fragment, loads the weight data and rebuilds the line chart from the fragment's entries.
 */
package weight;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Date;

public final class WeightMonthDateListener implements DateSelectView.onDateChageListener {
    public final WeightDetailMonthFragment fragment;

    public WeightMonthDateListener(WeightDetailMonthFragment weightDetailMonthFragment) {
        this.fragment = weightDetailMonthFragment;
    }

    @Override
    public final void OnChage(Date date) {
        NullChecks.checkNotNullParameter(date, "date");
        WeightDetailMonthFragment fragment = this.fragment;
        fragment.getClass();
        // setMonthDate runs before loadWeightData, and setupChart reads getEntries only after the
        // load call returns. Keeping this order builds the chart after the new month's data is
        // loaded.
        fragment.setMonthDate(date);
        fragment.loadWeightData();
        LineChart lcWeightMonth = fragment.getMBind().lcWeightMonth;
        NullChecks.checkNotNullExpressionValue(lcWeightMonth, "mBind.lcWeightMonth");
        fragment.setupChart(lcWeightMonth, fragment.getEntries());
    }
}
