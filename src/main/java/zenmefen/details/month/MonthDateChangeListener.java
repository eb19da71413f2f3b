/*
 * Reloads the blood oxygen month screen when its date picker changes: the chosen date is stored on
 * the fragment first, then loadData runs.
 */
package zenmefen.details.month;

import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class MonthDateChangeListener implements DateSelectView.onDateChageListener {
    public final BoDetailMonthFragment fragment;

    public MonthDateChangeListener(BoDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        // A null date throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        fragment.setDate(date);
        fragment.loadData();
    }
}
