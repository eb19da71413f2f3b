package com.dradanor.orunningplus.function.ecg

import android.content.DialogInterface
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.dradanor.orunningplus.manager.UserDeviceRepository
import db.RealmManager
import app.resources.StringResources

/**
 * The two buttons of the calibration page: index 0 asks for the two reference values in a dialog
 * (checked and stored by [ClickActionListener] kind 0), index 1 clears the stored calibration.
 */
class DispatchRunnable(private val activity: CalibrationActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (index == 0) {
            showCalibrationDialog()
        } else {
            activity.calibrationStep = CalibrationActivity.INITIAL_STEP
            activity.progress = 0
            val userModel = RealmManager.getDatabase().writeBlocking(SaveCalibrationWriteBlock(activity))
            if (userModel != null) {
                UserDeviceRepository.instance.saveUserInfo(userModel, true)
            }
            activity.updateCalibrationText()
        }
    }

    private fun showCalibrationDialog() {
        val editTextMax = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = activity.getString(StringResources.jiaozhun_par1)
        }
        val editTextMin = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = activity.getString(StringResources.jiaozhun_par2)
        }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(editTextMax)
            addView(editTextMin)
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(StringResources.jiaozhun_dailog_title)
            .setView(content)
            .setPositiveButton(StringResources.ok, null)
            .setNegativeButton(StringResources.button_cancel, null)
            .create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener(ClickActionListener(dialog, editTextMax, editTextMin, activity, 0))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setOnClickListener(DismissDialogClickListener(dialog, 0))
    }
}
