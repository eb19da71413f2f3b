/*
 * Handles the two kinds of click on the background screen, chosen by the action code passed to the
 * constructor. Action 0 confirms the highlighted preset: it saves the selected index in
 * preferences, posts the preset's image path on the EventBus under
 * "update_today_quote_background", then closes the activity. Every other action opens a
 * storage-permission dialog whose buttons are handled by PermissionDialogListener. It reads and
 * writes the activity's backgroundList, selectBgID and imagePath, and BackgroundPickerCallback
 * writes selectBgID and imagePath too.
 */
package com.dradanor.orunningplus.function.todayQuote;

import android.view.View;

import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;

import app.event.MessageEvent;

import app.resources.StringResources;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public final class BackgroundConfirmClickListener implements View.OnClickListener {
    public final int action;

    public final TodayQuoteBackgroundActivity activity;

    public BackgroundConfirmClickListener(TodayQuoteBackgroundActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TodayQuoteBackgroundActivity activity = this.activity;
        // The action is fixed for each instance, so one class serves several buttons. For example,
        // 1 or any value other than 0 takes the dialog branch.
        switch (action) {
            case 0: {
                ArrayList backgroundList = activity.backgroundList;
                // With an empty list nothing is saved or posted, but the activity still finishes.
                // Otherwise selectBgID must be a valid index into backgroundList, or get throws.
                if (!backgroundList.isEmpty()) {
                    activity.imagePath = ((TodayQuoteBackgroundBean) backgroundList.get(activity.selectBgID)).getImagePath();
                    int selectPosition = activity.selectBgID;
                    // The index is persisted rather than the path, so the saved choice depends on
                    // the list keeping its order.
                    PrefsStore.putInt(selectPosition, "today_quote_background");
                    String imagePath = activity.imagePath;
                    // A null path still leaves the index saved, but no update event is sent.
                    if (imagePath != null) {
                        EventBus.getDefault().post(new MessageEvent("update_today_quote_background", imagePath));
                    }
                }
                activity.finish();
                return;
            }

            default: {
                CommonDialog dialog = new CommonDialog(activity, false, false).setTitle(MapTrackUtils.getString(StringResources.reminder))
                        .setMessage(MapTrackUtils.getString(StringResources.permission_readstorage))
                        .setNegtiveText(MapTrackUtils.getString(StringResources.button_cancel)).setPositiveText(MapTrackUtils.getString(StringResources.ok));
                activity.setDiologColor(dialog);
                // The listener keeps the dialog so that either button can dismiss it.
                dialog.setOnClickBottomListener(new PermissionDialogListener(dialog, activity));
                dialog.show();
                return;
            }
        }
    }
}
