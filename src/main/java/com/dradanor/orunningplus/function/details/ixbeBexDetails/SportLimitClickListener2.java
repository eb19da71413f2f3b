/*
 * Handles taps on SportLimitTriathlonDetailsActivity, with the behaviour fixed by the mode given
 * at construction. Mode 0 closes the activity, and any other value starts a share of the details
 * page. When the map container is showing, the user first confirms in a dialog whose buttons
 * SportLimitTriathlonDialogListener handles. Otherwise the scroll view goes straight to
 * ConfigHolder.bindView along with the activity's theme colour.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.utils.map.ConfigHolder;
import com.dradanor.orunningplus.view.CommonDialog;


import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

public final class SportLimitClickListener2 implements View.OnClickListener {
    public final int mode;
    public final SportLimitTriathlonDetailsActivity activity;

    public SportLimitClickListener2(SportLimitTriathlonDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int requestCode = SportLimitTriathlonDetailsActivity.defaultIndex;
                // "this$0" is only the label the null check reports for activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                int requestCode = SportLimitTriathlonDetailsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The loaded flag blocks repeated taps until the delayed task posted below
                // runs, one second later.
                if (!activity.getLoaded()) {
                    activity.setLoaded(true);
                    // 0 is View.VISIBLE, so the dialog is used only while the map container shows.
                    // An INVISIBLE or GONE map goes straight to bindView.
                    if (((ActivitySportDetailsBinding) activity.getMBind()).mapContainer.getVisibility() == 0) {
                        CommonDialog dialog = activity.getDialog(activity, MapTrackUtils.getString(StringResources.reminder),
                                MapTrackUtils.getString(StringResources.leave_app_share_tip)).setNegtive(MapTrackUtils.getString(StringResources.picture_cancel))
                                .setPositive(MapTrackUtils.getString(StringResources.ok));
                        // The colour and the button listener are applied before show(), so the
                        // dialog is styled and wired when it appears.
                        activity.setDiologColor(dialog);
                        dialog.setOnClickBottomListener_2(new SportLimitTriathlonDialogListener(dialog, activity));
                        dialog.show();
                    } else {
                        ConfigHolder configHolder = MainEventHandler.getPreferenceHelper();
                        ScrollView scrollView = ((ActivitySportDetailsBinding) activity.getMBind()).scrollView;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "mBind.scrollView");
                        DataColorModel themeColor = activity.getThemeColor();
                        // The map manager shares the scroll view (ConfigHolder.bindView); with none
                        // set, nothing is shared, but the flag is still reset below.
                        configHolder.bindView(scrollView, themeColor, activity, activity);
                    }
                    // Posted on both branches, whether or not a dialog was shown, to the main
                    // looper so that it runs on the UI thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new com.jieli.jl_rcsp.task.c(activity, 15), 1000L);
                }
                return;
            }
        }
    }
}
