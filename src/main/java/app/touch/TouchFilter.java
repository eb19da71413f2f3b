package app.touch;

import android.graphics.PointF;
import android.view.View;

import hittest.ViewHitTester;

/**
 * Hit-tests a view against an anchor point, deferring to the parent filter when one is set.
 */
public final class TouchFilter {
    public TouchFilter parent;
    public PointF anchor;
    public boolean checkBounds = true;

    public final boolean hitTest(View hitTarget) {
        // A set parent decides outright, so this filter's own anchor and checkBounds are ignored
        // until the chain reaches a root.
        if (parent != null) {
            return parent.hitTest(hitTarget);
        } else {
            return ViewHitTester.hitTest(hitTarget, anchor, checkBounds);
        }
    }

    public final boolean hitTestPoint(View hitTarget) {
        if (parent != null) {
            return parent.hitTestPoint(hitTarget);
        } else {
            return ViewHitTester.hitTestPoint(hitTarget, anchor);
        }
    }
}
