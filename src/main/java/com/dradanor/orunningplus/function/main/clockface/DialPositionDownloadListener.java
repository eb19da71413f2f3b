/*
 * Handles the buttons of the dialog that confirms pushing a dial chosen by its list position.
 * Confirm closes the dialog, clamps the position into the adapter's range and stores it as the
 * fragment's selected index, then marks sending and shows and animates the progress views in the
 * tapped row. It then passes the item's file path to the fragment's download. Items may be a
 * server dial bean or a locally stored dial model, each with its own path. An empty list logs a
 * message and resets the download UI.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.LocalDialModel;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DialBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DialPositionDownloadListener implements CommonDialog.OnClickBottomListener {
    public final BaseQuickAdapter adapter;
    public final MassiveDialFragment fragment;
    public final int position;
    public final View view;

    public DialPositionDownloadListener(int i, View view, BaseQuickAdapter baseQuickAdapter, MassiveDialFragment massiveDialFragment) {
        this.fragment = massiveDialFragment;
        this.position = i;
        this.adapter = baseQuickAdapter;
        this.view = view;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            // The dialog field is late-initialised on the fragment, and if it is unset the Kotlin
            // runtime throws here.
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
            // Examples with 3 items: position 2 is kept, while positions 3 and -1 both become 0.
            // With an empty list, any non-negative position becomes 0.
            int i = this.position;
            BaseQuickAdapter baseQuickAdapter = this.adapter;
            // Fall back to the first dial when the position is unset or out of range
            massiveDialFragment.selectedIndex = (i == -1 || baseQuickAdapter.getData().size() <= i) ? 0 : i;
            // Sending is flagged before any item is checked, so it is set even on the empty-list
            // path.
            massiveDialFragment.isSending = true;
            int i2 = ViewIds.adb_start;
            View view = this.view;
            massiveDialFragment.downloadButton = (ArrowDownloadButton) view.findViewById(i2);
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
            List data2 = baseQuickAdapter.getData();
            Intrinsics.checkNotNullExpressionValue(data2, "adapter.data");
            // The stored index is tested again because the clamp above yields 0 even when the list
            // is empty.
            if (!data2.isEmpty() && baseQuickAdapter.getData().size() > massiveDialFragment.selectedIndex) {
                Object obj = baseQuickAdapter.getData().get(massiveDialFragment.selectedIndex);
                String tag = LogConfig.TAG;
                com.crrepa.ble.lordanix.dfu.a_2.t("推送表盘  ", obj);
                // A LocalDialModel's path wins. Otherwise a DialBean.DataBean's path is used, and
                // any other item type passes null to the download.
                String filePath = obj instanceof DialBean.DataBean ? ((DialBean.DataBean) obj).getFilePath() : null;
                massiveDialFragment.downloadDialFile(obj instanceof LocalDialModel ? ((LocalDialModel) obj).getFilePath() : filePath);
                return;
            }
            String tag2 = LogConfig.TAG;
            // This runs for an empty adapter, after the progress views were already made visible
            // above.
            MainEventHandler.logDebugObject("推送表盘");
            massiveDialFragment.resetDownloadUi();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
