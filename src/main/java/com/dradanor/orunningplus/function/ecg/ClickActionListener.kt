/*
 * Handles a click on one of four kinds of control, chosen by kind, and casts its four arguments to
 * the types that kind expects. Kind 0 reads two numbers from a dialog and writes them into the
 * user's record through a blocking database write. It then refreshes the calibration screen. Kinds
 * 1, 2 and every other value flip a shared on/off flag and redraw the switch icon. They then find
 * the matching reminder in the owning fragment's list and send a copy of it, carrying the new
 * on/off value, to a device manager.
 */
package com.dradanor.orunningplus.function.ecg

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.function.main.privoRa.FragmentHolder
import com.dradanor.orunningplus.function.main.privoRa.PrivoRaFragment
import com.dradanor.orunningplus.function.main.privoRa.RemindAdapter
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragmentHolder
import com.dradanor.orunningplus.function.main.textRemind.TextRemindAdapter
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragmentHolder
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.resources.StringResources
import db.RealmManager
import kotlin.jvm.internal.Ref

/**
 * The meaning of firstArg, secondArg, view and thirdArg depends on kind. The caller must pass
 * objects of exactly the types cast to in that branch, because each as cast throws
 * ClassCastException otherwise. The view property is a captured argument, not the clicked view p0,
 * which is never read.
 */
class ClickActionListener(val firstArg: Any, val secondArg: Any, val view: View, val thirdArg: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // kind 0: blood pressure calibration dialog, 1: limit remind switch, 2: remind switch, else: text remind switch
        when(kind){
            0-> {
                var dialog = firstArg as AlertDialog
                var editTextMax = secondArg as EditText
                var editTextMin = view as EditText
                var calibrationActivity = thirdArg as CalibrationActivity
                // The dialog closes before the fields are checked, so an empty field still
                // dismisses it and only the toast is shown.
                dialog.dismiss()
                if (editTextMax.getText() == null || editTextMax.getText().length == 0
                        || editTextMin.getText() == null || editTextMin.getText().length == 0
                ) {
                    calibrationActivity.showToast(StringResources.cant_null)
                    return
                }
                // The first field becomes calibrationStep and the second becomes progress. Both
                // must be set before the write, because SaveCalibrationBlock reads them from the
                // activity; for example 120 and 80 end up stored as "120/80".
                calibrationActivity.calibrationStep = Integer.parseInt(editTextMax.getText().toString())
                calibrationActivity.progress = Integer.parseInt(editTextMin.getText().toString())
                // writeBlocking runs the block inside a write transaction and returns its result,
                // which is the updated user, or null when findLatest finds no live copy of the
                // activity's user.
                var userModel = RealmManager.getDatabase().writeBlocking(SaveCalibrationBlock(calibrationActivity))
                if(userModel!=null){
                    // Only a record that was found is passed on to the repository, while the text
                    // refresh below runs either way.
                    UserDeviceRepository.instance.saveUserInfo(userModel, true)
                }
                calibrationActivity.updateCalibrationText()
            }

            1->{
                // A BooleanRef is a mutable box, so flipping element here changes the same flag
                // for anything else holding this ref, and the next click flips it back.
                var extend = firstArg as Ref.BooleanRef
                var adapter = secondArg as RemindAdapter
                var itemSetImage = view as ImageView
                var elementRemind = thirdArg as RemindModel
                extend.element = !extend.element
                if (extend.element) {
                    itemSetImage.setImageResource(DrawableRes.reminder_switch_selected)
                } else {
                    itemSetImage.setImageResource(DrawableRes.reminder_switch_default)
                }
                // The fragment link comes from the adapter's onDeleteListener. If it is null, the
                // click only changes the flag and the icon, and nothing is saved.
                var  fragmentHolder = adapter.onDeleteListener as FragmentHolder?
                if(fragmentHolder !=null){
                    var isOpen = extend.element
                    var privoRaFragment = fragmentHolder.fragment as PrivoRaFragment
                    // indexOf matches by equals, so the clicked model must equal an entry of
                    // remindList; at -1 nothing is saved.
                    var indexOf = privoRaFragment.remindList.indexOf(elementRemind)
                    if (indexOf != -1) {
                        var remind = privoRaFragment.remindList.get(indexOf)
                        MainEventHandler.logDebugObject("remindAdapter -- OnOpenRemind  ");
                        // A new RemindModel is filled field by field instead of editing the list
                        // entry. The entry keeps its old open value, and only the copy carries
                        // isOpen.
                        var ele = RemindModel()
                        ele.bleMac = remind.bleMac
                        ele.remind = remind.remind
                        ele.type = remind.type
                        ele?.open = isOpen
                        ele?.startHour = remind.startHour
                        ele?.startMinute = remind.startMinute
                        ele?.endHour = remind.endHour
                        ele?.endMinute = remind.endMinute
                        ele?.repeat = remind.repeat
                        ele?.interval = remind.interval
                        ele?.threshold = remind.threshold
                        BleDeviceManager.getInstance().saveReminds(listOf(ele))
                    }
                }
            }

            2->{

                // This follows the same flow as kind 1, but uses the remind package's adapter,
                // whose fragmentHolder leads to RemindFragment and its reminderList.
                var extend = firstArg as Ref.BooleanRef
                var adapter = secondArg as com.dradanor.orunningplus.function.main.remind.RemindAdapter
                var itemSetImage = view as ImageView
                var elementRemind = thirdArg as RemindModel
                extend.element = !extend.element
                if (extend.element) {
                    itemSetImage.setImageResource(DrawableRes.reminder_switch_selected)
                } else {
                    itemSetImage.setImageResource(DrawableRes.reminder_switch_default)
                }
                var  fragmentHolder = adapter.fragmentHolder as RemindFragmentHolder?
                if(fragmentHolder !=null){
                    var isOpen = extend.element
                    var remindFragment = fragmentHolder.fragment as RemindFragment
                    var indexOf = remindFragment.reminderList.indexOf(elementRemind)
                    if (indexOf != -1) {
                        var remind = remindFragment.reminderList.get(indexOf)
                        MainEventHandler.logDebugObject("remindAdapter -- OnOpenRemind  ");
                        var ele = RemindModel()
                        ele.bleMac = remind.bleMac
                        ele.remind = remind.remind
                        ele.type = remind.type
                        ele?.open = isOpen
                        ele?.startHour = remind.startHour
                        ele?.startMinute = remind.startMinute
                        ele?.endHour = remind.endHour
                        ele?.endMinute = remind.endMinute
                        ele?.repeat = remind.repeat
                        ele?.interval = remind.interval
                        ele?.threshold = remind.threshold
                        BleDeviceManager.getInstance().saveReminds(listOf(ele))
                    }
                }

            }

            else->{
                // Any kind other than 0, 1 or 2 lands here and is handled as a text reminder
                // switch.
                var extend = firstArg as Ref.BooleanRef
                var adapter = secondArg as TextRemindAdapter
                var itemSetImage = view as ImageView
                var elementRemind = thirdArg as RemindTextModel
                extend.element = !extend.element
                if (extend.element) {
                    itemSetImage.setImageResource(DrawableRes.reminder_switch_selected)
                } else {
                    itemSetImage.setImageResource(DrawableRes.reminder_switch_default)
                }


                var  fragmentHolder = adapter.fragmentHolder as TextRemindFragmentHolder?
                if(fragmentHolder !=null){
                    var isOpen = extend.element
                    var remindFragment = fragmentHolder.fragment as TextRemindFragment
                    var indexOf = remindFragment.remindList.indexOf(elementRemind)
                    if(indexOf!=-1){
                        var remind = remindFragment.remindList.get(indexOf)
                        // The text copy carries the same fields as the kind 1 and 2 copies plus
                        // customText. It is saved through FundoBluetoothManager rather than
                        // BleDeviceManager.
                        var ele = RemindTextModel()
                        ele.bleMac = remind.bleMac
                        ele.remind = remind.remind
                        ele.type = remind.type
                        ele?.open = isOpen
                        ele?.startHour = remind.startHour
                        ele?.startMinute = remind.startMinute
                        ele?.endHour = remind.endHour
                        ele?.endMinute = remind.endMinute
                        ele?.repeat = remind.repeat
                        ele?.interval = remind.interval
                        ele?.threshold = remind.threshold
                        ele?.customText = remind.customText
                        FundoBluetoothManager.getInstance().saveTextReminds(listOf(ele))
                    }
                }

            }

        }
    }
}
