/*
 * Callback that opens the user info screen from the settings fragment's activity through startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity

class OpenUserInfoAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, UserInfoActivity::class.java, false)
    }
}
