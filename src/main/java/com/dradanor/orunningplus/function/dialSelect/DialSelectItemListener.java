/*
 * Turns taps on the dial selection list into watch dial changes. A row tap, and a child tap on a
 * type 0 row, clear every selected flag, select the row, send its dialId to the device manager's
 * switchDial and pass the same id to the presenter's removeDialRecord. A child tap on any other
 * type opens the dial editor through jumpToDialCustom, with separate handling for two device
 * names. With no device connection, the edit branch and the row tap show the not-connected toast
 * instead; the type 0 child branch does not check the connection.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.device.Helpers;
import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DialSelectItemListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * This is the same list the adapter shows, and positions from the callbacks index it directly.
     */
    public final List dialList;
    public final DialSelectActivity activity;

    public DialSelectItemListener(DialSelectActivity dialSelectActivity, List list) {
        this.dialList = list;
        this.activity = dialSelectActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int initialPosition = DialSelectActivity.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(this.dialList, "$itemDialList");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        DialSelectItem dialSelectItem = (DialSelectItem) this.dialList.get(i);
        // Edit branch; it returns at its end whatever happened inside it.
        if (dialSelectItem.dialType != 0) {
            String str = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logErrorObject("Item中元素点击 编辑");
            if (MainEventHandler.getDeviceManager().isConnected()) {
                DeviceInfoModel deviceInfoModel = this.activity.deviceInfo;
                // For devices other than SW1371H and SW1372H, the editor gets the item's own
                // dialId.
                if (!Intrinsics.areEqual(deviceInfoModel.getBleName(), "SW1371H") && !Intrinsics.areEqual(deviceInfoModel.getBleName(), "SW1372H")) {
                    this.activity.jumpToDialCustom(i, dialSelectItem.dialId);
                } else {
                    List list = this.dialList;
                    // Needs at least three items; with two or fewer, nothing happens and no
                    // message is shown.
                    if (list.size() > 2) {
                        dialSelectItem.selected = true;
                        // Switches the device to the dialId of the item that
                        // Helpers.getFromEndIndex(list, 2) returns, plus one, and drops that id's
                        // record before the editor opens.
                        MainEventHandler.getDeviceManager().switchDial((int) (((DialSelectItem) Helpers.getFromEndIndex(list, 2)).dialId + 1));
                        // mPresenter must be a DialSelectPresenterImpl, or the cast throws
                        // ClassCastException.
                        DialSelectPresenter presenter = this.activity.mPresenter;
                        ((DialSelectPresenterImpl) presenter).removeDialRecord(((DialSelectItem) Helpers.getFromEndIndex(list, 2)).dialId + 1);
                        // The editor gets the second-to-last item's dialId plus one; e.g. with
                        // five items and item 3 holding 40, the id is 41.
                        this.activity.jumpToDialCustom(i, ((DialSelectItem) list.get(list.size() - 2)).dialId + 1);
                    }
                }
            } else {
                DialSelectActivity dialSelectActivity = this.activity;
                OSportApplication.appContextHolder.getClass();
                String string = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                dialSelectActivity.showToast(string);
            }
            return;
        }
        // Only type 0 items reach this step. Editable items return after the edit branch, so
        // the switch for the clicked item is not sent on top of it.
        if (!this.dialList.isEmpty()) {
            List list2 = this.dialList;
            int size = list2.size();
            for (int index = 0; index < size; index++) {
                DialSelectItem dialSelectItem2 = (DialSelectItem) list2.get(index);
                if (dialSelectItem2.selected) {
                    dialSelectItem2.selected = false;
                }
            }
            dialSelectItem.selected = true;
            // The (int) cast keeps the low 32 bits, so a long id of 0x80000064 becomes
            // -2147483548.
            MainEventHandler.getDeviceManager().switchDial((int) (dialSelectItem.dialId));
            DialSelectPresenter presenter2 = this.activity.mPresenter;
            ((DialSelectPresenterImpl) presenter2).removeDialRecord(((DialSelectItem) list2.get(i)).dialId);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int initialPosition = DialSelectActivity.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(this.dialList, "$itemDialList");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // There is no type check here, so a row tap switches the dial for every row, editable or
        // not.
        if (MainEventHandler.getDeviceManager().isConnected()) {
            List list = this.dialList;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                DialSelectItem dialSelectItem = (DialSelectItem) list.get(index);
                if (dialSelectItem.selected) {
                    dialSelectItem.selected = false;
                }
            }
            ((DialSelectItem) list.get(i)).selected = true;
            String str = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("改变表盘：" + ((DialSelectItem) list.get(i)).dialId);
            MainEventHandler.getDeviceManager().switchDial((int) (((DialSelectItem) list.get(i)).dialId));
            DialSelectPresenter presenter = this.activity.mPresenter;
            ((DialSelectPresenterImpl) presenter).removeDialRecord(((DialSelectItem) list.get(i)).dialId);
            return;
        }
        // When not connected, the selection is left unchanged and only the toast is shown.
        DialSelectActivity dialSelectActivity = this.activity;
        OSportApplication.appContextHolder.getClass();
        String string = AppContextHolder.getContext().getResources().getString(StringResources.device_state_not_conn);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        dialSelectActivity.showToast(string);
    }
}
