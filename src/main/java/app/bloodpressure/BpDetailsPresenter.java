/*
 * Builds the one-day blood pressure view for the current session user. It loads that day's
 * readings once, then scans them twice: once for the reading with the highest systolic value and
 * once for the lowest diastolic value. It sends both, or dash placeholders, to the attached view,
 * then replaces the activity's list contents and refreshes its adapter. The view is cast to
 * BPDetailsActivity, so any other attached implementation fails with ClassCastException.
 */
package app.bloodpressure;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.BPModel;
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity;
import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.realmUpdate.CommonUtils;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import mvp.BasePresenter;

public final class BpDetailsPresenter implements BasePresenter {

    public BpDetailsView view;

    public void showBpSummary(Date date) {
        NullChecks.checkNotNullParameter(date, "date");
        List<BPModel> listBp = HealthRecordDao.INSTANCE.getBloodPressureByDay(CommonUtils.getSession().getCurrentUser().getId(), date);

        // first reading with the highest systolic value
        BPModel max = null;
        // The strict < keeps the first reading on ties. For 120/80, 135/85, 135/70 the max is
        // 135/85.
        Iterator<BPModel> maxIterator = listBp.iterator();
        if (maxIterator.hasNext()) {
            max = maxIterator.next();
            int maxValue = max.getSbp();
            while (maxIterator.hasNext()) {
                BPModel next = maxIterator.next();
                int value = next.getSbp();
                if (maxValue < value) {
                    max = next;
                    maxValue = value;
                }
            }
        }

        // first reading with the lowest diastolic value
        BPModel min = null;
        // The strict > keeps the earliest lowest diastolic. In the same example, 135/70 is chosen
        // even though it is not the max reading.
        Iterator<BPModel> minIterator = listBp.iterator();
        if (minIterator.hasNext()) {
            min = minIterator.next();
            int minValue = min.getDbp();
            while (minIterator.hasNext()) {
                BPModel next = minIterator.next();
                int value = next.getDbp();
                if (minValue > value) {
                    min = next;
                    minValue = value;
                }
            }
        }

        // Both are null together only when the day has no readings. getTime is multiplied by 1000
        // because Date expects milliseconds, so stored times are read as seconds.
        if (max != null && min != null) {
            if (view != null) {
                ((BPDetailsActivity) view).showMaxMinValues((max.getSbp() + "/" + max.getDbp()), (CommonUtils.formatDate("HH:mm", new Date(max.getTime() * 1000))), (min.getSbp() + "/" + min.getDbp()), (CommonUtils.formatDate("HH:mm", new Date(min.getTime() * 1000))));
            }
        } else {
            if (view != null) {
                ((BPDetailsActivity) view).showMaxMinValues("--/--", "-- : --", "--/--", "-- : --");
            }
        }
        if (view != null) {
            BPDetailsActivity activity = (BPDetailsActivity) view;
            // The activity's own list is cleared and refilled in place, so any holder of that list
            // sees the new day's readings.
            ArrayList dataList = activity.dataList;
            dataList.clear();
            dataList.addAll((Collection) listBp);
            BaseQuickAdapter adapter = activity.adapter;
            // Without an adapter the list is still updated, but nothing is redrawn until an
            // adapter exists.
            if (adapter != null) {
                adapter.setNewData(dataList);
            }
        }
    }


    @Override
    public void detachView() {
        view = null;
    }
}
