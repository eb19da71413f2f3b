package dralerel;

import android.widget.RelativeLayout;

import com.dradanor.orunningplus.bean.BPWeekBean;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBinding;
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment;
import com.dradanor.orunningplus.view.AccumulationMonthView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

/**
 * Tapping a day bar of the monthly blood pressure chart shows that bar's values (upper and lower
 * end of the bar) and its date, and remembers which bar is selected; a day without readings shows
 * "--".
 */
public final class BarClickListener implements AccumulationMonthView.OnBarClickListener {
    public final BpDetailMonthFragment fragment;
    public final RelativeLayout container;
    public final Ref.ObjectRef<Integer> selectedIndex;

    public BarClickListener(BpDetailMonthFragment fragment, RelativeLayout container, Ref.ObjectRef<Integer> selectedIndex) {
        this.fragment = fragment;
        this.container = container;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onBarClick(int xPosition, BPWeekBean bpBean) {
        // Markers of an earlier selection are removed first.
        container.removeAllViews();
        FragmentBpDeatailMonthBinding bind = fragment.getMBind();
        if (bind == null) {
            return;
        }
        selectedIndex.element = xPosition;
        if (bpBean == null || bpBean.getSbp() < 1) {
            bind.monthTextView22.setText("--");
            bind.monthTextView24.setText("--");
            return;
        }
        int high = bpBean.getSbp();
        int low = bpBean.getDbp();
        bind.monthTextView22.setText(high == low || low < 1 ? String.valueOf(high) : low + " - " + high);
        bind.monthTextView24.setText(bpBean.getDate() == null ? "--"
                : new SimpleDateFormat("dd/MM", Locale.getDefault()).format(bpBean.getDate()));
    }
}
