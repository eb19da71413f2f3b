package com.huawei.agconnect.appmessaging.display.layout;

/** Told when the back key is pressed while a message window has focus. */
public interface OnBackButtonClickListener {
    void onBackButtonClick();
}
