/*
 * Connects both the banner's auto-dismiss timer and the window's back-button listener to the
 * display singleton. It binds the activity the message was shown in, so the window is removed from
 * that activity.
 */
package com.huawei.agconnect.appmessaging.display;

import android.app.Activity;

import com.huawei.agconnect.appmessaging.display.layout.OnBackButtonClickListener;

public final class DismissHandler implements MessageTimer.FinishListener, OnBackButtonClickListener {

    public final AppMessagingDisplayImpl owner;

    public final Activity activity;

    public DismissHandler(AppMessagingDisplayImpl owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        AppMessagingDisplayImpl.handleAutoDismiss(owner, activity);
    }

    @Override
    public final void onBackButtonClick() {
        AppMessagingDisplayImpl.handleBackPressed(owner, activity);
    }
}
