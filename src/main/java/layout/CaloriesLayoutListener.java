package layout;

import android.view.ViewTreeObserver;

import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBinding;

/**
 * Once the header is laid out, centres the compact summary (showType) vertically in its
 * background (chart), as the reduced layout of this brand shows it.
 */
public final class CaloriesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CaloriesDetailDayFragment fragment;
    public final int kind;

    public CaloriesLayoutListener(CaloriesDetailDayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        FragmentCaloriesDeatailDayBinding bind = fragment.getMBind();
        if (bind == null) {
            return;
        }
        int containerHeight = bind.chart.getHeight();
        int childHeight = bind.showType.getHeight();
        bind.showType.setTranslationY((containerHeight - childHeight) / 2f);
        bind.chart.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
