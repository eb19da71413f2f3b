package hittest;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

/**
 * Whether a point in screen coordinates falls on a view (app/touch/TouchFilter asks it with its
 * anchor point).
 */
public final class ViewHitTester {

    private ViewHitTester() {
    }

    /**
     * The view must be shown; with checkBounds the point must also lie inside the view's
     * on-screen rectangle. A missing view or point never hits.
     */
    public static boolean hitTest(View view, PointF point, boolean checkBounds) {
        if (view == null || point == null || !view.isShown()) {
            return false;
        }
        return !checkBounds || hitTestPoint(view, point);
    }

    /** Whether the point lies inside the view's on-screen rectangle. */
    public static boolean hitTestPoint(View view, PointF point) {
        if (view == null || point == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
        return bounds.contains((int) point.x, (int) point.y);
    }
}
