/*
 * Handles a settings entry tap. When the Google Fit manager's sdkStatus is 1, it opens
 * HealthConnectSettingActivity; otherwise it shows a reminder dialog with the install tip and an
 * OK button. All UI work goes through the owning SettingsFragment.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import app.resources.StringResources

class HealthConnectEntryLambda(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        // Open the Health Connect settings, otherwise show a tip to install Health Connect
        if (OSportApplication.appContextHolder.instance2.getGoogleFitManager().sdkStatus == 1)
            fragment.startTo(fragment.mActivity, HealthConnectSettingActivity::class.java, false)
        else {
            val mDialog = fragment.getDialog(
                fragment.mActivity,
                fragment.getString(StringResources.reminder),
                fragment.getString(StringResources.health_connect_install_tip)
            )
                .setPositive(fragment.getString(StringResources.ok))
                .setSingle(true)
            fragment.setDiologColor(mDialog)
            // The listener is given the dialog itself, so it acts on this same instance when a
            // bottom button is clicked.
            mDialog.setOnClickBottomListener(DismissOnlyDialogListener(mDialog))
            mDialog.setSingle(true)
            mDialog.show()
        }
    }
}
