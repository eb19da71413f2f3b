/*
 * Dialog listener whose two buttons do the same thing: close the dialog and leave the activity
 * running.
 */
package com.dradanor.orunningplus.function.connect;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * 自定义的 Dialog 点击监听器
 */
public final class ConnectDismissDialogListener implements CommonDialog.OnClickBottomListener {
    /**
     * The one dialog both buttons close, fixed when the listener is built.
     */
    public final CommonDialog dialog;


    public ConnectDismissDialogListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    // 点击了取消
    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    // 点击了确定
    @Override
    public final void onOkClick() {
        dialog.dismiss();
    }
}
