/*
 * Handles taps on a watch dial list and switches the dial on the connected watch. Both tap
 * handlers work on the same shared list in the same order: they clear the selected flag on every
 * item, mark the tapped one, ask the world clock manager to switch to its dial id, then have the
 * presenter remove that dial's record. An edit tap on an item whose dialType is not 0 also opens
 * the fragment's dial editor first. While no watch is connected nothing is switched; whole-item
 * taps, and edit taps on non-zero types, show a not-connected toast instead.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.dialSelect.DialSelectItem;
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenterImpl;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import lists.ListIndexHelper;
import app.resources.StringResources;

public final class DialItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * The adapter's item list, indexed by adapter position; the handlers change the items'
     * selected flags in place.
     */
    public final List itemDialList;
    public final ClockFaceFragmentIC fragment;

    public DialItemClickListener(ClockFaceFragmentIC clockFaceFragmentIC, List list) {
        this.itemDialList = list;
        this.fragment = clockFaceFragmentIC;
    }

    // Child-view (edit) click on a dial item.
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List list = this.itemDialList;
        ClockFaceFragmentIC clockFaceFragmentIC = this.fragment;
        // Position i must lie inside the list, or get throws before anything else happens.
        DialSelectItem dialSelectItem = (DialSelectItem) list.get(i);
        // Edit handling applies only to non-zero dial types, so a disconnected edit tap on a type
        // 0 item is ignored without a toast.
        if (dialSelectItem.dialType != 0) {
            MainEventHandler.logErrorObject("Item中元素点击 编辑");
            if (MainEventHandler.getWorldClockManager().isConnected()) {
                DeviceInfoModel deviceInfoModel = clockFaceFragmentIC.deviceInfo;
                // These models edit the slot after the second-to-last dial instead of the clicked one.
                if (Intrinsics.areEqual(deviceInfoModel.getBleName(), "SW1371H") || Intrinsics.areEqual(deviceInfoModel.getBleName(), "SW1372H")) {
                    // Example with five dials: index 3 is second-to-last, so if its dialId is 7,
                    // the editor opens for slot 8 with position i. In this branch the clicked item
                    // is flagged selected and the other flags are left as they were. With two or
                    // fewer dials these models do nothing at all on an edit tap.
                    if (list.size() > 2) {
                        dialSelectItem.selected = true;
                        MainEventHandler.getWorldClockManager().switchDial((int) (((DialSelectItem) ListIndexHelper.getFromEndIndex(list, 2)).dialId + 1));
                        ((DialSelectPresenterImpl) clockFaceFragmentIC.getPresenter()).removeDialRecord(((DialSelectItem) ListIndexHelper.getFromEndIndex(list, 2)).dialId + 1);
                        clockFaceFragmentIC.openDial(i, ((DialSelectItem) list.get(list.size() - 2)).dialId + 1);
                    }
                } else {
                    clockFaceFragmentIC.openDial(i, dialSelectItem.dialId);
                }
            } else {
                int i3 = StringResources.device_state_not_conn;
                String string = AppContextHolder.getAppContext().getResources().getString(i3);
                clockFaceFragmentIC.showToast(string);
            }
        }
        // This block also runs when dialType is 0, but only while connected and not for the two
        // models above, whose edit click switches to their own slot.
        if (MainEventHandler.getWorldClockManager().isConnected()
                && !(dialSelectItem.dialType != 0 && (Intrinsics.areEqual(clockFaceFragmentIC.deviceInfo.getBleName(), "SW1371H") || Intrinsics.areEqual(clockFaceFragmentIC.deviceInfo.getBleName(), "SW1372H")))
                && (!list.isEmpty()) && list.size() > 0) {
            int size = list.size();
            for (int i4 = 0; i4 < size; i4++) {
                DialSelectItem dialSelectItem2 = (DialSelectItem) list.get(i4);
                if (dialSelectItem2.selected) {
                    dialSelectItem2.selected = false;
                }
            }
            // Clearing every flag first means only the tapped item stays selected.
            dialSelectItem.selected = true;
            MainEventHandler.getWorldClockManager().switchDial((int) (dialSelectItem.dialId));
            ((DialSelectPresenterImpl) clockFaceFragmentIC.getPresenter()).removeDialRecord(((DialSelectItem) list.get(i)).dialId);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List list = this.itemDialList;
        ClockFaceFragmentIC clockFaceFragmentIC = this.fragment;
        // Unlike the edit tap, a whole-item tap switches dials for any dial type and any device
        // model.
        if (MainEventHandler.getWorldClockManager().isConnected()) {
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                DialSelectItem dialSelectItem = (DialSelectItem) list.get(i3);
                if (dialSelectItem.selected) {
                    dialSelectItem.selected = false;
                }
            }
            ((DialSelectItem) list.get(i)).selected = true;
            MainEventHandler.logDebugObject("改变表盘：" + ((DialSelectItem) list.get(i)).dialId);
            MainEventHandler.getWorldClockManager().switchDial((int) (((DialSelectItem) list.get(i)).dialId));
            ((DialSelectPresenterImpl) clockFaceFragmentIC.getPresenter()).removeDialRecord(((DialSelectItem) list.get(i)).dialId);
        } else {
            int i4 = StringResources.device_state_not_conn;
            String string = AppContextHolder.getAppContext().getResources().getString(i4);
            clockFaceFragmentIC.showToast(string);
        }
    }
}
