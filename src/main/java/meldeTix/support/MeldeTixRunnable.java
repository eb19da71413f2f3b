/*
 * Runs deferred UI jobs for the MeldeTix activity, one per action code. Code 0 dismisses the
 * progress dialog if there is one, code 1 fixes the health indicators grid height so every row
 * fits, code 2 appends the latest analysis text, and any other code calls
 * CallbackAdapter.hideProgress. Each run reads the activity's state when it executes, so the
 * result depends on when it runs.
 */
package meldeTix.support;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.db.model.MeldeTixModel;
import com.dradanor.orunningplus.function.meldeTix.MeldeTixActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MeldeTixRunnable implements Runnable {
    public final int action;
    public final MeldeTixActivity activity;

    public MeldeTixRunnable(MeldeTixActivity meldeTixActivity, int i) {
        this.action = i;
        this.activity = meldeTixActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        MeldeTixActivity activity = this.activity;
        switch (i) {
            case 0:
                int defaultValue = MeldeTixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // With no dialog there is nothing to close, and the run does nothing.
                Dialog dialog = activity.getProgressDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                int defaultValue2 = MeldeTixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Size the grid so that all rows fit without scrolling.
                // (Inferred: the grid is the health-indicator list, the screen's grid whose rows it posts to.)
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.getMBind() .healthIndicators.getAdapter();
                if (adapter != null) {
                    int itemCount = adapter.getItemCount();
                    // An absent adapter or an empty list leaves the current height untouched.
                    if (itemCount > 0) {
                        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = activity.getMBind() .healthIndicators.getLayoutManager();
                        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ?
                                (GridLayoutManager) layoutManager : null;
                        // Throws if the layout manager is not a GridLayoutManager, since the row
                        // count needs its span count.
                        Intrinsics.checkNotNull(gridLayoutManager);
                        int spanCount = gridLayoutManager.getSpanCount();
                        // Ceiling division gives the row count: 7 items over 3 spans is (7 + 2) /
                        // 3 = 3 rows.
                        int i2 = (itemCount + spanCount - 1) / spanCount;
                        // One fresh view of the first item's type is measured, and every row is
                        // assumed to be as tall as that view.
                        View view = adapter.createViewHolder(activity.getMBind().healthIndicators, adapter.getItemViewType(0)).itemView;
                        Intrinsics.checkNotNullExpressionValue(view, "adapter.createViewHolder\u2026ItemViewType(0)).itemView");
                        // 1073741824 is MeasureSpec.EXACTLY, which pins the width to the grid's
                        // current width, and 0 is UNSPECIFIED, which lets the item choose its
                        // height; a grid not yet laid out reports width 0.
                        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(activity.getMBind() .healthIndicators.getWidth(), 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
                        // For example, 3 rows with a 120px item give a height of 360.
                        int measuredHeight = i2 * view.getMeasuredHeight();
                        ViewGroup.LayoutParams layoutParams = activity.getMBind() .healthIndicators.getLayoutParams();
                        layoutParams.height = measuredHeight;
                        activity.getMBind() .healthIndicators.setLayoutParams(layoutParams);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                MeldeTixModel meldeTixModel = activity.getLatestAnalysis();
                if (meldeTixModel != null) {
                    // Long text wins when it is not empty. Otherwise the short text is used, and
                    // when both equal the empty string nothing is added. The text is appended
                    // through reBoot.append rather than set.
                    if (Intrinsics.areEqual(meldeTixModel.getLongText(), "")) {
                        if (Intrinsics.areEqual(meldeTixModel.getShortText(), "")) {
                            return;
                        }
                        activity.getMBind().reBoot.append(meldeTixModel.getShortText());
                        return;
                    }
                    activity.getMBind().reBoot.append(meldeTixModel.getLongText());
                    return;
                }
                return;
            default:
                // Any code other than 0, 1 and 2 lands here.
                CallbackAdapter.hideProgress(activity);
                return;
        }
    }
}
