/*
 * Handles two buttons of the triathlon details page, picked by the action number given at
 * construction: action 0 closes the activity and any other value starts a share. The share path is
 * guarded by the activity's pendingFlag. When the start icon is visible it asks for confirmation
 * through a CommonDialog wired to TriathlonLeaveDialogListener; otherwise it hands the scroll view
 * and theme color to the shared ConfigHolder. In both share cases a task built from the activity
 * is posted to the main thread one second later.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.utils.map.ConfigHolder;
import com.dradanor.orunningplus.view.CommonDialog;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class TriathlonDetailsClickListener implements View.OnClickListener {
    public final SportTriathlonDetailsActivity activity;
    public final int action;
    public TriathlonDetailsClickListener(SportTriathlonDetailsActivity sportTriathlonDetailsActivity, int i) {
        this.action = i;
        this.activity = sportTriathlonDetailsActivity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SportTriathlonDetailsActivity this$0 = this.activity;
        if (action != 0) {
            // share the details page
            int i2 = SportTriathlonDetailsActivity.ZERO_INT;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // A click while pendingFlag is already true returns at once, so of several quick taps
            // only the first runs while the flag stays set.
            if (this$0.pendingFlag) {
                return;
            }
            this$0.pendingFlag = true;
            // Visibility 0 means the start icon is shown; the user must then confirm with OK
            // before the capture, or cancel.
            if (this$0.getMBind().startIcon.getVisibility() == 0) {
                String string = MapTrackUtils.getString2(StringResources.reminder);
                CommonDialog put = this$0.getDialog(this$0, string, MapTrackUtils.getString2(StringResources.leave_app_share_tip)).setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel)).setPositive(MapTrackUtils.getString2(StringResources.ok));
                this$0.setDiologColor(put);
                put.setBottomClickListener(new TriathlonLeaveDialogListener(put, this$0));
                put.show();
            } else {
                Lazy logger = ConfigHolder.logger;
                ConfigHolder configHolder = MainEventHandler.getPreferenceHelper();
                ScrollView scrollView = this$0.getMBind().scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "mBind.scrollView");
                DataColorModel themeColor = this$0.getThemeColor();
                // The map manager shares the scroll view (ConfigHolder.bindView); with none set,
                // the share is skipped.
                configHolder.bindView(scrollView, themeColor, this$0, this$0);
            }
            // Runs 1000 ms later on the main looper whichever branch was taken, even while the
            // confirmation dialog is still open.
            new Handler(Looper.getMainLooper()).postDelayed(new com.jieli.jl_rcsp.task.c(this$0, 17), 1000L);
            return;
        }
        // back
        int i3 = SportTriathlonDetailsActivity.ZERO_INT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
