// Stand-in for the MPAndroidChart library: the minified name under which the app's code reads the
// library's easing curves (com.github.mikephil.charting.animation.Easing), in the order the
// library declares them.
package jt;

import com.github.mikephil.charting.animation.Easing;

public final class i0_2 {
    public static final Easing.EasingFunction a = Easing.Linear;
    public static final Easing.EasingFunction b = Easing.EaseInQuad;
    public static final Easing.EasingFunction c = Easing.EaseOutQuad;
    public static final Easing.EasingFunction d = Easing.EaseInOutQuad;

    private i0_2() {
    }
}
