/*
 * Opens one of the Google Drive screen's dialogs, chosen by type: 0 login, 1 automatic sync
 * interval picker, 2 sync, 3 delete backup, anything else unlink. The four confirm dialogs share
 * one pattern: a title from the reminder string, a message resource, the activity's colours, then
 * a type-specific bottom listener attached before show. The picker instead passes its choice to
 * DriveOptionsListener, which stores the selected index.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import app.resources.StringResources;

import java.util.List;

public final class GoogleDriveClickListener implements View.OnClickListener {
    public final int type;
    public final GoogleDirveActivity activity;

    public GoogleDriveClickListener(GoogleDirveActivity googleDirveActivity, int i) {
        this.type = i;
        this.activity = googleDirveActivity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        GoogleDirveActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // Both texts come through the application context: the title through
                    // ResourceUtils and the message through AppContextHolder.
                    int reminder = StringResources.reminder;
                    String title = ResourceUtils.getString(OSportApplication.appContextHolder, reminder,
                            "getContext().resources.getString(id)");
                    int drive_login_reminder = StringResources.drive_login_reminder;
                    String message = AppContextHolder.getContext().getResources().getString(drive_login_reminder);
                    CommonDialog dialog = activity.getDialog(activity, title, message);
                    activity.setDiologColor(dialog);
                    // DriveLoginDialogListener also gets the activity, unlike the sync and delete
                    // listeners, which get only the dialog.
                    dialog.setOnClickBottomListener_2(new DriveLoginDialogListener(dialog, activity));
                    dialog.show();
                    return;
                }
            case 1:
                {
                    String title = MapTrackUtils.getString(StringResources.drive_automatic_title);
                    // The order of these three strings fixes the index the picker reports. For
                    // example, the second entry is index 1, which DriveOptionsListener stores and
                    // then looks up in the presenter's syncIntervals.
                    List list = CollectionsKt.listOf(new String[]{MapTrackUtils.getString(StringResources.drice_every_3_days),
                            MapTrackUtils.getString(StringResources.drice_every_7_days),
                            MapTrackUtils.getString(StringResources.drice_every_30_days)});
                    // The picker is drawn into the activity's content view with the same title,
                    // icon and background colours as the dialogs. It opens on the first entry,
                    // does not wrap around and has no labels.
                    OptionsPickerView pickerView = new OptionsPickerBuilder(activity, new DriveOptionsListener(activity)).setTitleColor(activity.titleColor)
                            .setSubmitColor(activity.getIconColor()).setCancelColor(activity.getIconColor())
                            .setTextColorCenter(activity.getIconColor()).setTitleText(title)
                            .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSelectOptions(0).setCyclic(false, false, false).setSubmitText(activity.getString(StringResources.ok))
                            .setCancelText(activity.getString(StringResources.button_cancel)).setLabels(null, null, null)
                            .setTitleBgColor(activity.bgColor).setBgColor(activity.bgColor).build();
                    // Only the first wheel gets data and the other two get null, so only the first
                    // index in a selection is meaningful.
                    pickerView.setNPicker(list, null, null);
                    pickerView.show();
                    return;
                }
            case 2:
                {
                    int reminder = StringResources.reminder;
                    String title = ResourceUtils.getString(OSportApplication.appContextHolder, reminder,
                            "getContext().resources.getString(id)");
                    int drive_syning_loading = StringResources.drive_syning_loading;
                    String message = AppContextHolder.getContext().getResources().getString(drive_syning_loading);
                    CommonDialog dialog = activity.getDialog(activity, title, message);
                    activity.setDiologColor(dialog);
                    // The sync dialog's listener is given only the dialog.
                    dialog.setOnClickBottomListener_2(new DriveSyncDialogListener(dialog));
                    dialog.show();
                    return;
                }
            case 3:
                {
                    int reminder = StringResources.reminder;
                    String title = ResourceUtils.getString(OSportApplication.appContextHolder, reminder,
                            "getContext().resources.getString(id)");
                    int drive_delete_reminder = StringResources.drive_delete_reminder;
                    String message = AppContextHolder.getContext().getResources().getString(drive_delete_reminder);
                    CommonDialog dialog = activity.getDialog(activity, title, message);
                    activity.setDiologColor(dialog);
                    // DriveDeleteDialogListener dismisses this dialog and, on OK, starts the
                    // backup deletion in the background.
                    dialog.setOnClickBottomListener_2(new DriveDeleteDialogListener(dialog));
                    dialog.show();
                    return;
                }
            default:
                {
                    int reminder = StringResources.reminder;
                    String title = ResourceUtils.getString(OSportApplication.appContextHolder, reminder,
                            "getContext().resources.getString(id)");
                    int drive_logout_reminder = StringResources.drive_logout_reminder;
                    String message = AppContextHolder.getContext().getResources().getString(drive_logout_reminder);
                    CommonDialog dialog = activity.getDialog(activity, title, message);
                    activity.setDiologColor(dialog);
                    // The unlink listener is given the activity as well as the dialog.
                    dialog.setOnClickBottomListener_2(new DriveUnlinkDialogListener(dialog, activity));
                    dialog.show();
                    return;
                }
        }
    }
}
