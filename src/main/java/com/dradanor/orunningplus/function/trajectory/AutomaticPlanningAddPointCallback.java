/*
 * Serves AutomaticPlanningAddPointActivity as both its reminder-switch listener and the receiver
 * of a picked image's Uri. Each handler writes back into that activity. The switch shows or hides
 * the reminder section and stores the remind flag. A picked Uri is resolved to a file path, kept
 * in imagePath and shown as the point's preview.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.suke.widget.SwitchButton;

import template.AbstractEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class AutomaticPlanningAddPointCallback implements ActivityResultCallback, widget.OnCheckedChangeListener {
    public final AutomaticPlanningAddPointActivity activity;

    public AutomaticPlanningAddPointCallback(AutomaticPlanningAddPointActivity automaticPlanningAddPointActivity) {
        this.activity = automaticPlanningAddPointActivity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        int initValue = AutomaticPlanningAddPointActivity.INIT_VALUE;
        // Throws at once if the callback was built with a null activity, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // The section takes no space when the switch is off.
        if (isChecked) {
            this.activity.getMBind().switchContentLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.getMBind().switchContentLayout.setVisibility(View.GONE);
        }
        // Set after the visibility change, so the stored flag always matches the last switch
        // position.
        this.activity.setRemindOn(isChecked);
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        int initValue = AutomaticPlanningAddPointActivity.INIT_VALUE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // A null result leaves imagePath and the preview unchanged.
        if (uri != null) {
            OSportApplication.Companion.getClass();
            // Turns the content Uri into a file path using the application context; the path, not
            // the Uri, is what the screen keeps.
            String filePathByUri = AbstractEncoder.getFilePathByUri(AppContextHolder.getAppContext(), uri);
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            AutomaticPlanningAddPointActivity automaticPlanningAddPointActivity = this.activity;
            MainEventHandler.logDebug("PhotoPicker", "Selected URI: " + filePathByUri);
            // The log runs first, so an unresolved path is still logged as null before returning.
            if (filePathByUri == null) {
                return;
            }
            automaticPlanningAddPointActivity.imagePath = String.valueOf(filePathByUri);
            // Glide.with(activity) ties the image load to the activity's lifecycle.
            Glide.with(this.activity).load(this.activity.imagePath).into(this.activity.getMBind().pointImage);
            this.activity.getMBind().addImageHint.setVisibility(View.GONE);
            androidx.viewpager.widget.a_2.q("图片选择界面路径   ", this.activity.imagePath);
        }
    }
}
