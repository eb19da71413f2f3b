package picker;

import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

/**
 * Month picker callback of the calories month screen: stores the picked date, reloads that month
 * and redraws the chart from the new data.
 */
public final class MonthPickerListener implements DateSelectView.onDateChageListener {
    public final CaloriesDetailMonthFragment fragment;

    public MonthPickerListener(CaloriesDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        CaloriesDetailMonthFragment fragment = this.fragment;
        fragment.setSelectedDate(date);
        // setupChart reads barEntries and totalCalories, so the month is loaded first.
        fragment.loadMonthData(date);
        fragment.setupChart();
    }
}
