package com.dradanor.orunningplus.function.main.remind;

import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.function.main.privoRa.DeleteRemindBlock;
import com.dradanor.orunningplus.manager.BleDeviceManager;

import db.RealmManager;

import java.util.Collections;

/**
 * Holds one fragment reference so it can be passed along as a single object.
 */
public final class RemindFragmentHolder {
    public final RemindFragment fragment;

    public RemindFragmentHolder(RemindFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A row's switch was flipped: the watch gets the reminder with the switched state (the list is
     * refreshed when the watch's alarm list comes back), as the other reminder lists do.
     */
    public void onHolderCheckedChanged(RemindModel remind) {
        RemindModel ele = new RemindModel();
        ele.setBleMac(remind.getBleMac());
        ele.setRemind(remind.getRemind());
        ele.setType(remind.getType());
        ele.setOpen(!remind.getOpen());
        ele.setStartHour(remind.getStartHour());
        ele.setStartMinute(remind.getStartMinute());
        ele.setEndHour(remind.getEndHour());
        ele.setEndMinute(remind.getEndMinute());
        ele.setRepeat(remind.getRepeat());
        ele.setInterval(remind.getInterval());
        ele.setThreshold(remind.getThreshold());
        BleDeviceManager.getInstance().saveReminds(Collections.singletonList(ele));
    }

    /**
     * A row's delete mark was tapped (edit mode): the reminder leaves the store and the list, and
     * the watch gets the reminders that are left.
     */
    public void onHolderDeleteClick(RemindModel remind) {
        RealmManager.database.writeBlocking(new DeleteRemindBlock(remind));
        fragment.getReminderList().remove(remind);
        fragment.getRemindAdapter().notifyDataSetChanged();
        BleDeviceManager.getInstance().saveReminds(fragment.getReminderList());
    }
}
