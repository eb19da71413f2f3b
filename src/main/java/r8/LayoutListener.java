package r8;

import android.view.ViewTreeObserver;

import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBinding;

/**
 * Once the header is laid out, centres the compact summary (h) vertically in its
 * background (g), as the reduced layout of this brand shows it.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StepDetailWeekFragment fragment;

    public LayoutListener(StepDetailWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        FragmentStepDeatailWeekBinding bind = fragment.getMBind();
        if (bind == null) {
            return;
        }
        int containerHeight = bind.g.getHeight();
        int childHeight = bind.h.getHeight();
        bind.h.setTranslationY((containerHeight - childHeight) / 2f);
        bind.g.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
