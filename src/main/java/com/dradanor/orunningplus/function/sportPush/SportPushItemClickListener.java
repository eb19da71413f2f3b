/*
 * Reacts to taps on the sport push list and to a scheduled check in SportPushActivity. A tap moves
 * the adapter's selection and enables and selects the sport button. It then copies the tapped
 * item's download URL into pushTag and its numeric id into sentinelValue. run, reached through the
 * Task interface, posts a reset of the push progress views to the UI thread while a push is marked
 * in progress.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradanor.db.model.SportPushModel;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.Task;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SportPushItemClickListener implements OnItemClickListener, Task {
    public final SportPushActivity activity;

    public SportPushItemClickListener(SportPushActivity sportPushActivity) {
        this.activity = sportPushActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SportPushActivity sportPushActivity;
        int defaultValue = SportPushActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        String str = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.o("点击下标：", i);
        ZdSportPushAdapter zdSportPushAdapter = this.activity.zdSportPushAdapter;
        String binUrl = null;
        if (zdSportPushAdapter != null) {
            // Both the old and the new row are notified, so each is rebound with the new
            // selectedPosition; tapping the selected row notifies it twice.
            int previousPosition = zdSportPushAdapter.selectedPosition;
            zdSportPushAdapter.selectedPosition = i;
            zdSportPushAdapter.notifyItemChanged(previousPosition);
            zdSportPushAdapter.notifyItemChanged(i);
        }
        this.activity.getMBind().btnSport.setEnabled(true);
        this.activity.getMBind().btnSport.setSelected(true);
        BaseQuickAdapter urlAdapter = this.activity.zdSportPushAdapter;
        List data;
        // The model is read from the adapter's data at the tapped position; a null adapter or null
        // data leaves it null, which makes pushTag null.
        SportPushModel urlModel = (urlAdapter == null || (data = urlAdapter.getData()) == null) ? null : (SportPushModel) data.get(i);
        SportPushActivity urlTarget = this.activity;
        if (urlModel != null) {
            binUrl = urlModel.getBinUrl();
        }
        urlTarget.pushTag = binUrl;
        androidx.viewpager.widget.a_2.q("下载地址：", binUrl);
        BaseQuickAdapter idAdapter = this.activity.zdSportPushAdapter;
        SportPushModel idModel = (idAdapter == null || (data = idAdapter.getData()) == null) ? null : (SportPushModel) data.get(i);
        SportPushActivity idTarget = this.activity;
        if (idModel != null) {
            String id = idModel.getId();
            if (id != null) {
                sportPushActivity = idTarget;
                // The id must be a decimal integer string, so "12" becomes 12; other text makes
                // parseInt throw before sentinelValue changes.
                i = Integer.parseInt(id);
                sportPushActivity.sentinelValue = i;
                return;
            }
        }
        // No id available for the selected item
        sportPushActivity = idTarget;
        // A null model or a null id stores 9999 instead.
        i = 9999;
        sportPushActivity.sentinelValue = i;
    }

    @Override
    public final void run() {
        int defaultValue = SportPushActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Acts only while isPushing is true; the reset itself runs later on the UI thread through
        // SportPushUiRunnable type 1.
        if (this.activity.isPushing) {
            this.activity.runOnUiThread(new SportPushUiRunnable(this.activity, 1));
        }
    }
}
