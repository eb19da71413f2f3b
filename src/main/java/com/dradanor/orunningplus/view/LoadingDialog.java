package com.dradanor.orunningplus.view;

import android.content.Context;

/** The one loading wheel of the sync screen: made on first use, forgotten with setInstance(null). */
public class LoadingDialog extends CustomProgressDialog {
    private static LoadingDialog instance;

    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog getInstance(Context context) {
        if (instance == null) instance = new LoadingDialog(context);
        return instance;
    }

    public static void setInstance(LoadingDialog dialog) {
        instance = dialog;
    }
}
