/*
 * Handles the buttons of the dialog that confirms downloading a dial from a list item. Cancel
 * closes the fragment's dialog. Confirm closes it, marks the fragment as sending, finds the
 * progress button and overlay in the tapped item view, shows them and starts the animation. It
 * then takes the item's file URL, rewrites its scheme to https and passes it to the fragment's
 * download. If the item at the position is not the expected bean, the download UI is reset
 * instead.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DialMelriTecBean;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * The position, view and adapter all come from the tapped list row, and the listener keeps them
 * until the user answers the dialog.
 */
public final class DialMelriTecDownloadListener implements CommonDialog.OnClickBottomListener {
    public final BaseQuickAdapter adapter;
    public final MassiveDialFragment fragment;
    public final int position;
    public final View view;

    public DialMelriTecDownloadListener(int i, View view, BaseQuickAdapter baseQuickAdapter, MassiveDialFragment massiveDialFragment) {
        this.fragment = massiveDialFragment;
        this.view = view;
        this.adapter = baseQuickAdapter;
        this.position = i;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            // dialog is a late-initialised field on the fragment. Reaching this line means it was
            // never set, so the Kotlin runtime throws and the throw null never runs.
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        MassiveDialFragment massiveDialFragment = this.fragment;
        CommonDialog commonDialog = massiveDialFragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
            // Sending is flagged before the item is read, so it is already set when the reset path
            // below runs.
            massiveDialFragment.isSending = true;
            int i = ViewIds.adb_start;
            View view = this.view;
            // The views are looked up inside the tapped row, so the progress shown belongs to that
            // item, and a row without them gives null, which the checks below allow.
            massiveDialFragment.downloadButton = (ArrowDownloadButton) view.findViewById(i);
            massiveDialFragment.progressLayout = view.findViewById(ViewIds.alpha_view);
            View view2 = massiveDialFragment.downloadButton;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            View view3 = massiveDialFragment.progressLayout;
            if (view3 != null) {
                view3.setVisibility(View.VISIBLE);
            }
            ArrowDownloadButton arrowDownloadButton = massiveDialFragment.downloadButton;
            if (arrowDownloadButton != null) {
                arrowDownloadButton.startAnimating();
            }
            Object item = this.adapter.getItem(this.position);
            // A null item or one of another type becomes null here and leads to the reset path.
            DialMelriTecBean.DataBean dataBean = item instanceof DialMelriTecBean.DataBean ? (DialMelriTecBean.DataBean) item : null;
            if (dataBean != null) {
                String binUrl = dataBean.getBinUrl();
                Intrinsics.checkNotNullExpressionValue(binUrl, "downloadUrl");
                // Replace the leading "http" scheme with "https"
                if (binUrl.length() >= 4 && !kotlin.text.StringsKt.contains(binUrl, "https", false)) {
                    binUrl = "https" + binUrl.subSequence(4, binUrl.length());
                }
                massiveDialFragment.downloadDialFile(binUrl);
                return;
            }
            // The reset runs after the progress views were already made visible above.
            massiveDialFragment.resetDownloadUi();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
