/*
 * Handles the buttons on the weight page. Type 0 goes back, and any other type stores the weight
 * in kilograms in Realm, passes the user to UserDeviceRepository and advances.
 */
package com.dradanor.orunningplus.function.welcome

import android.view.View
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager

class WeightClickListener(private val fragment: WeightFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.showWelecomPrevious()

            else -> {
                // The whole and decimal parts chosen in the fragment are added to give one value.
                var weight = (fragment.integerDefault + fragment.decimalDefault).toFloat()

                // Imperial unit selected: convert pounds to kilograms
                if (PrefsStore.getInt("CURR_UNIT", 0) == 1) {
                    // With imperial units, 150 lb becomes 150 × 0.45359236 ≈ 68.04 kg.
                    weight *= 0.45359236f
                }

                // writeBlocking returns the block's result, which is the updated user or null when
                // findLatest finds none.
                val updatedUser = RealmManager.db.writeBlocking {
                    val user = findLatest(fragment.userInfo)
                    user?.also {
                        user.weight = weight
                    }
                }
                LogConfig.logDebugObject("mUser==${fragment.userInfo}")
                // When no live user was found, the repository gets fragment.userInfo, which has
                // not been changed.
                UserDeviceRepository.instance.saveUserInfo(updatedUser ?: fragment.userInfo, true)
                fragment.showWelecomNext()
            }
        }
    }
}
