/*
 * Handles clicks on the body composition week page. Action 0 starts manual detection with
 * ManualType 11 from the fragment's activity, and any other action opens the history activity
 * through the fragment. A subclass made with the no-argument constructor has no fragment, and its
 * clicks go to onWeekClick.
 */
package bodycomposition;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity;
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;

import kotlin.jvm.internal.Intrinsics;

public class WeekCardClickListener implements View.OnClickListener {
    /**
     * 0 selects manual detection, and any other value selects history; the -1 set by the
     * no-argument constructor is never switched on, because that path returns earlier.
     */
    public final int action;
    public final BodyCompositionWeekFragment fragment;

    public WeekCardClickListener(BodyCompositionWeekFragment bodyCompositionWeekFragment, int action) {
        this.action = action;
        this.fragment = bodyCompositionWeekFragment;
    }

    /**
     * For a card that handles its click itself (the week page's previous/next cards): onClick
     * then calls onWeekClick.
     */
    protected WeekCardClickListener() {
        this.action = -1;
        this.fragment = null;
    }

    /** What a card made with the no-argument constructor does on a click. */
    public void onWeekClick() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null fragment marks the no-argument constructor, and this check comes first so the
        // switch never uses a null fragment.
        if (this.fragment == null) {
            onWeekClick();
            return;
        }
        int action = this.action;
        BodyCompositionWeekFragment bodyCompositionWeekFragment = this.fragment;
        switch (action) {
            case 0:
                int page = BodyCompositionWeekFragment.DEFAULT_UNIT;
                Intrinsics.checkNotNullParameter(bodyCompositionWeekFragment, "this$0");
                // The intent is built and started from the fragment's activity, not from the
                // fragment itself.
                Intent intent = new Intent(bodyCompositionWeekFragment.getMActivity(), (Class<?>) ManualDetectionActivity.class);
                intent.putExtra("ManualType", 11);
                bodyCompositionWeekFragment.getMActivity().startActivity(intent);
                return;
            default:
                int page2 = BodyCompositionWeekFragment.DEFAULT_UNIT;
                Intrinsics.checkNotNullParameter(bodyCompositionWeekFragment, "this$0");
                // Every action other than 0 ends up here.
                bodyCompositionWeekFragment.startTo(BodyCompositionHistoryActivity.class);
                return;
        }
    }
}
