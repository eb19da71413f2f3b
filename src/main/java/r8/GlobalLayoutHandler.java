package r8;

import android.view.ViewTreeObserver;

import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBinding;

/**
 * Once the header is laid out, centres the compact summary (layoutCustomStyle) vertically in its
 * background (layoutHeaderBackground), as the reduced layout of this brand shows it.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DistanceDetailWeekFragment fragment;
    public final int kind;

    public GlobalLayoutHandler(DistanceDetailWeekFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        FragmentDistanceDeatailWeekBinding bind = fragment.getMBind();
        if (bind == null) {
            return;
        }
        int containerHeight = bind.layoutHeaderBackground.getHeight();
        int childHeight = bind.layoutCustomStyle.getHeight();
        bind.layoutCustomStyle.setTranslationY((containerHeight - childHeight) / 2f);
        bind.layoutHeaderBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
