package fatiguelistener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.HeartRateEntry;
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsMonthBinding;
import com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.view.ColumnarChatView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

/**
 * Tapping a day column of the monthly fatigue chart shows that day's fatigue range and date and
 * puts a marker at the tapped offset; the marker is kept in viewRef so the next tap replaces it.
 */
public final class FatigueDetailListener implements ColumnarChatView.getNumberListener {
    public final RelativeLayout container;
    public final Ref.ObjectRef<View> viewRef;
    public final FatigueDetailsMonthFragment fragment;

    public FatigueDetailListener(RelativeLayout container, Ref.ObjectRef<View> viewRef, FatigueDetailsMonthFragment fragment) {
        this.container = container;
        this.viewRef = viewRef;
        this.fragment = fragment;
    }

    @Override
    public void getNumber(int index, int x, int y) {
        container.removeView(viewRef.element);
        FragmentFatigueDetailsMonthBinding bind = fragment.getMBind();
        ArrayList<HeartRateEntry> entries = fragment.getHeartRateList();
        if (bind == null || index < 0 || index >= entries.size()) {
            return;
        }
        HeartRateEntry entry = entries.get(index);
        // Days without a reading are stored with 0 as their maximum.
        if (entry.getMaxValue() < 1) {
            bind.timeTextView.setText("--");
            bind.rangeTextView.setText("--");
            return;
        }
        int min = entry.getMinValue();
        int max = entry.getMaxValue();
        bind.rangeTextView.setText(min == max ? String.valueOf(min) : min + " - " + max);
        // The entry id is the day of the month shown.
        Calendar day = Calendar.getInstance();
        day.setTime(DateUtilsHolder.getFirstDayOfMonth(fragment.getSelectedDate()));
        day.set(Calendar.DAY_OF_MONTH, Math.max(1, entry.getId()));
        bind.timeTextView.setText(new SimpleDateFormat("dd/MM", Locale.getDefault()).format(day.getTime()));
        View marker = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.layout_shouru_zhichu_2, null);
        marker.measure(0, 0);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        marker.setLayoutParams(lp);
        viewRef.element = marker;
        container.addView(marker);
    }
}
