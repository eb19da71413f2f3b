/*
 * Callback for the settings fragment that opens the connect screen through startTo, passing false.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.connect.ConnectActivity

class OpenConnectAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, ConnectActivity::class.java, false)
    }
}
