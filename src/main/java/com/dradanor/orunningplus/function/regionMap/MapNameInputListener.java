/*
 * Bottom-button listener for the dialog where the user names a region in RegionMapChooseActivity;
 * Cancel only dismisses. OK dismisses the dialog and reads the typed text. Names longer than 20
 * characters and empty names are rejected with a toast. Any other name launches a
 * DrawRegionCoroutine in the activity's lifecycle scope with the corner list and the name.
 */
package com.dradanor.orunningplus.function.regionMap;

import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dradanor.orunningplus.view.CommonDialog;

import app.resources.StringResources;
import coroutines.CoroutineLauncher;

import java.util.List;

public final class MapNameInputListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final RegionMapChooseActivity activity;
    /**
     * Region corners passed unchanged to DrawRegionCoroutine; RegionMapClickListener2 builds this
     * list from getVisibleCorners().
     */
    public final List mapList;

    public MapNameInputListener(CommonDialog commonDialog,
                                RegionMapChooseActivity activity,
                                List mapList) {
        this.dialog = commonDialog;
        this.activity = activity;
        this.mapList = mapList;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {

        dialog.dismiss();
        EditText editText = dialog.getEditText();
        // With no EditText, String.valueOf on a null object yields the four-character text "null",
        // which passes both checks below and becomes the name.
        String name = String.valueOf(editText != null ? editText.getText() : null);
        // Example: a 21-character name shows user_info_chage_message, while exactly 20 characters
        // is accepted.
        if (name.length() > 20) {
            String string = activity.getString(StringResources.user_info_chage_message);
            activity.showToast(string);
        } else if (name.length() == 0) {
            String string = activity.getString(StringResources.cant_null);
            activity.showToast(string);
        } else {
            // The coroutine runs in the activity's lifecycle scope, so it is tied to this
            // activity's lifecycle.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new DrawRegionCoroutine(activity, mapList, name, null), 3);
        }
    }
}
