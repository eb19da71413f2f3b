/*
 * Keeps a scroll container from taking over touch gestures aimed at a child view of the fragment
 * while a finger is down on that view. On press, the listener asks the fragment's scrollContainer
 * (reached through getMBind()) to stop intercepting. On release or cancel, it lets the container
 * intercept again, so the parent scrolls normally between gestures. All three variant branches run
 * the same steps, and the variant number only picks which branch runs.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.view.MotionEvent;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class PhysiologicalCycleTouchListener implements View.OnTouchListener {

    // selects which of the listener variants this instance runs
    public final int variant;
    /**
     * Each event reaches the binding through this fragment, so its binding must be available
     * whenever a touch arrives.
     */
    public final PhysiologicalCycleLastFragment fragment;

    public PhysiologicalCycleTouchListener(PhysiologicalCycleLastFragment physiologicalCycleLastFragment, int i) {
        this.variant = i;
        this.fragment = physiologicalCycleLastFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.variant;
        PhysiologicalCycleLastFragment physiologicalCycleLastFragment = this.fragment;
        // ACTION_DOWN stops the scroll container from intercepting, ACTION_UP / ACTION_CANCEL allow it again
        switch (i) {
            case 0:
                int i2 = PhysiologicalCycleLastFragment.defaultIndex;
                // Throws if the fragment reference is null, before the binding is touched.
                Intrinsics.checkNotNullParameter(physiologicalCycleLastFragment, "this$0");
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        physiologicalCycleLastFragment.getMBind().scrollContainer.requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                } else {
                    physiologicalCycleLastFragment.getMBind().scrollContainer.requestDisallowInterceptTouchEvent(true);
                    break;
                }
                // Any other action, such as a move, leaves the intercept flag as the preceding
                // press set it.
                break;
            case 1:
                int i3 = PhysiologicalCycleLastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(physiologicalCycleLastFragment, "this$0");
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 == 1 || action2 == 3) {
                        physiologicalCycleLastFragment.getMBind().scrollContainer.requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                } else {
                    physiologicalCycleLastFragment.getMBind().scrollContainer.requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
            default:
                int i4 = PhysiologicalCycleLastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(physiologicalCycleLastFragment, "this$0");
                int action3 = motionEvent.getAction();
                if (action3 != 0) {
                    if (action3 == 1 || action3 == 3) {
                        physiologicalCycleLastFragment.getMBind().scrollContainer.requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                } else {
                    physiologicalCycleLastFragment.getMBind().scrollContainer.requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view's own touch handling
        // still runs after the intercept flag changes.
        return false;
    }
}
