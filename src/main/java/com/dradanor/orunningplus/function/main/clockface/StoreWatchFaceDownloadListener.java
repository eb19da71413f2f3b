/*
 * Handles the buttons of the dialog that confirms installing a dial from the watch-face store
 * list. Confirm closes the dialog, marks the fragment as sending, and shows and animates the
 * progress views found in the tapped row before checking the position against the adapter. A valid
 * store item's numeric id goes to the CRP manager to query that watch face's details. A bad
 * position, or an item of another type, resets the download UI.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.CrpManager;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

public final class StoreWatchFaceDownloadListener implements CommonDialog.OnClickBottomListener {
    public final BaseQuickAdapter adapter;
    public final MassiveDialFragment fragment;
    public final int position;
    public final View view;

    public StoreWatchFaceDownloadListener(int i, View view, BaseQuickAdapter baseQuickAdapter, MassiveDialFragment massiveDialFragment) {
        this.fragment = massiveDialFragment;
        this.view = view;
        this.position = i;
        this.adapter = baseQuickAdapter;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        // The dialog is a late-initialised fragment field, and cancelling before it is set throws
        // the Kotlin uninitialised-property exception.
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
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
            // Sending is marked before the checks below, and the early return on a bad position
            // clears it and resets the progress UI.
            massiveDialFragment.isSending = true;
            int i = ViewIds.adb_start;
            View view = this.view;
            massiveDialFragment.downloadButton = (ArrowDownloadButton) view.findViewById(i);
            massiveDialFragment.progressLayout = view.findViewById(ViewIds.alpha_view);
            View view2 = massiveDialFragment.downloadButton;
            // i2 works as an out-of-range flag, where 0 means the position is usable and 1 means
            // it is not.
            int i2 = 0;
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
            int i3 = this.position;
            BaseQuickAdapter baseQuickAdapter = this.adapter;
            // Example with 4 items: positions 0 to 3 pass, while -1 and 4 set the flag.
            if (i3 < 0 || i3 >= baseQuickAdapter.getData().size()) {
                i2 = 1;
            }
            if (i2 != 0) {
                massiveDialFragment.isSending = false;
                massiveDialFragment.resetDownloadUi();
                return;
            }
            Object item = baseQuickAdapter.getItem(i3);
            // Items that are not a WatchFaceBean give a null id and fall through to the reset
            // below.
            CRPWatchFaceStoreInfo.WatchFaceBean watchFaceBean = item instanceof CRPWatchFaceStoreInfo.WatchFaceBean ? (CRPWatchFaceStoreInfo.WatchFaceBean) item : null;
            Integer valueOf = watchFaceBean != null ? Integer.valueOf(watchFaceBean.getId()) : null;
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                kotlin.Lazy<?> crpManagerLazy = CrpManager.instanceLazy;
                ((CrpManager) crpManagerLazy.getValue()).queryWatchFaceDetail(intValue);
                return;
            }
            // Unlike the bad-position path, this reset leaves isSending as this method set it,
            // which is true.
            massiveDialFragment.resetDownloadUi();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
