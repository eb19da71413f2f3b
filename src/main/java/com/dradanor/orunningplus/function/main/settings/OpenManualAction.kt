/*
 * Opens the manual in the in-app web view, titled with the localized settings manual string.
 */
package com.dradanor.orunningplus.function.main.settings

import android.content.Intent
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.shared.AppConstants
import app.resources.StringResources
import v7.ZenmefenUtilsHolder

class OpenManualAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            val intent = Intent(context, WebViewActivity::class.java)
            // The address passed on comes from m_2.N() and is used as the base for the final URL.
            val currentUrl = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.N()
            // Parameters are appended only when isUrlHostAllowed accepts the host. Any other URL
            // is passed on unchanged.
            val finalUrl = if (ZenmefenUtils.isUrlHostAllowed(currentUrl)) ZenmefenUtilsHolder.instance.appendParams(currentUrl) else currentUrl
            // The URL goes under AppConstants.intentUriKey and the title under
            // activity_action_title, and these are the two extras this action gives
            // WebViewActivity.
            intent.putExtra(AppConstants.intentUriKey, finalUrl)
            intent.putExtra("activity_action_title", AppContextHolder.getContext().resources.getString(StringResources.settings_manual))
            startActivity(intent)
        }
    }
}
