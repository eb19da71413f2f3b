package hrvmonth;

import com.dradanor.db.model.HrvModel;
import com.dradanor.orunningplus.bean.HeartRateEntry;
import com.dradanor.orunningplus.bean.ListHeartRate;
import com.dradanor.orunningplus.function.details.hrvDetails.month.HrvDetailsMonthFragment;
import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Month page of the HRV details: loads the picked month's HRV records and hands the chart one entry
 * a day (minimum, maximum and the runs of close values), as the week page does for its seven days.
 * The month's maximum, minimum and average go to the fragment's index, offset and count.
 */
public final class MonthTimeListener implements DateSelectView.onDateChageListener {
    public final HrvDetailsMonthFragment fragment;

    public MonthTimeListener(HrvDetailsMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        HrvDetailsMonthFragment fragment = this.fragment;
        fragment.setStartDate(date);
        fragment.setIndex(0);
        fragment.setOffset(0);
        fragment.setCount(0);

        Date monthStart = DateUtilsHolder.getFirstDayOfMonth(date);
        int days = DateUtilsHolder.getDaysInMonthOf(date);
        Calendar end = Calendar.getInstance();
        end.setTime(monthStart);
        end.add(Calendar.DAY_OF_MONTH, days - 1);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        String mac = androidx.viewpager.widget.a_2.f();
        List<HrvModel> records = HealthRecordDao.INSTANCE.queryHrvHistory(mac, monthStart, end.getTime());

        ArrayList<HeartRateEntry> entries = fragment.getHeartRateEntries();
        entries.clear();
        Calendar day = Calendar.getInstance();
        Calendar recordTime = Calendar.getInstance();
        int sum = 0;
        int valid = 0;
        int max = 0;
        int min = 0;
        for (int index = 0; index < days; index++) {
            day.setTime(monthStart);
            day.add(Calendar.DAY_OF_MONTH, index);
            List<HrvModel> dayRecords = new ArrayList<>();
            for (HrvModel record : records) {
                // Record times are in seconds.
                recordTime.setTimeInMillis(record.getTime() * 1000L);
                if (recordTime.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                        && recordTime.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    dayRecords.add(record);
                }
            }
            int dayMin = 0;
            int dayMax = 0;
            for (HrvModel record : dayRecords) {
                int value = record.getHrv();
                // Values of 0 or less are no reading.
                if (value <= 0) {
                    continue;
                }
                dayMin = dayMin == 0 ? value : Math.min(dayMin, value);
                dayMax = Math.max(dayMax, value);
                sum += value;
                valid++;
                min = min == 0 ? value : Math.min(min, value);
                max = Math.max(max, value);
            }
            List<ListHeartRate> ranges = new ArrayList<>();
            if (dayMax > 0) {
                // Later values less than 5 above the current end extend the run, as on the week page.
                int i = 0;
                while (i < dayRecords.size()) {
                    int start = dayRecords.get(i).getHrv();
                    int runEnd = start;
                    for (int j = i + 1; j < dayRecords.size(); j++) {
                        if (dayRecords.get(j).getHrv() >= runEnd && dayRecords.get(j).getHrv() - runEnd < 5) {
                            runEnd = dayRecords.get(j).getHrv();
                            i = j;
                        } else {
                            break;
                        }
                    }
                    ranges.add(new ListHeartRate(index, start, runEnd));
                    i++;
                }
            }
            entries.add(new HeartRateEntry(index, dayMin, dayMax, ranges));
        }
        if (valid > 0) {
            fragment.setCount(sum / valid);
        }
        fragment.setOffset(min);
        fragment.setIndex(max);
        fragment.getMBind().ringsHelp.setList(entries, fragment.getTimeModel());
        fragment.getMBind().ringsHelp.setDate(date);
    }
}
