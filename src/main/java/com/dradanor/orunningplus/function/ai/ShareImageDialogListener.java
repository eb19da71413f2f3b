/*
 * Drives a two-button dialog for sharing an image. Cancel only closes the dialog. OK sends the
 * image uri to another app through the system chooser and then closes the dialog.
 */
package com.dradanor.orunningplus.function.ai;

import android.content.Intent;
import android.net.Uri;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

public final class ShareImageDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final AIImageShowActivity activity;
    public final Uri uri;

    public ShareImageDialogListener(CommonDialog commonDialog, AIImageShowActivity aIImageShowActivity, Uri uri) {
        this.dialog = commonDialog;
        this.activity = aIImageShowActivity;
        this.uri = uri;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        CommonDialog commonDialog = this.dialog;
        AIImageShowActivity aIImageShowActivity = this.activity;
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(aIImageShowActivity, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content uri.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser shows the app picker on every share, titled with the share string.
        aIImageShowActivity.startActivity(Intent.createChooser(intent, aIImageShowActivity.getString(StringResources.today_str_share)));
        // The dialog is closed only after the chooser has been started.
        commonDialog.dismiss();
    }
}
