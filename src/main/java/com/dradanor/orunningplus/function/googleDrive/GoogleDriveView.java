package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.base.BaseView;

/**
 * View contract for the Drive screen; only toast display is declared here.
 */
public interface GoogleDriveView extends BaseView {
    void showToast(String str);
}
