package ux;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import action.DismissAction;
import guide.HighlightController;
import zhy.com.highlight.view.HightLightView;

/**
 * The highlight guide's multi-step form (minified name): steps, each an anchor view and a tip
 * layout, shown one at a time over the screen through guide.HighlightController. A tap on the
 * overlay goes to the click callback (vx.a_2), which steps on (b().c()) or closes the guide (c()).
 */
public class e {
    private final HighlightController controller;
    private final List<int[]> steps = new ArrayList<>();
    private vx.a_2 clickCallback;
    private int current = -1;

    public e(Activity activity) {
        this.controller = new HighlightController(activity);
    }

    /** Adds a step: highlight the view anchorId and show the layout tipLayoutId beside it. */
    public e a(int anchorId, int tipLayoutId) {
        steps.add(new int[]{anchorId, tipLayoutId});
        return this;
    }

    /** The callback told on each tap of the overlay. */
    public e d(vx.a_2 callback) {
        this.clickCallback = callback;
        return this;
    }

    /** Shows the first step. */
    public e f() {
        current = -1;
        next();
        return this;
    }

    /** The overlay on screen, or null before e() (show) and after c(). */
    public HightLightView b() {
        return controller.createHighlight();
    }

    /** Takes the guide off the screen. */
    public void c() {
        current = steps.size();
        controller.dismiss();
    }

    /** Shows the next step, or closes the guide after the last one. */
    private void next() {
        current++;
        if (current >= steps.size()) {
            controller.dismiss();
            return;
        }
        int[] step = steps.get(current);
        // Taps go to the callback, not straight to dismiss.
        controller.show(step[0], step[1], null, new DismissAction(1));
        HightLightView view = controller.createHighlight();
        if (view != null) {
            view.setNextStep(this::next);
            view.setOnClickListener(v -> {
                if (clickCallback != null) clickCallback.a();
            });
        }
    }
}
