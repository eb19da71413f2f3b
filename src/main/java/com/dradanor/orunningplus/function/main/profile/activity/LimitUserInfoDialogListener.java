/*
 * Handles the two buttons of a confirmation dialog on the limited user info page: cancel only
 * closes the dialog, while OK starts the page's profile image pick and then closes it.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import com.dradanor.orunningplus.view.CommonDialog;

public final class LimitUserInfoDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final LimitUserInfoActivity activity;

    public LimitUserInfoDialogListener(CommonDialog dialog, LimitUserInfoActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        activity.pickProfileImage();
        dialog.dismiss();
    }
}
