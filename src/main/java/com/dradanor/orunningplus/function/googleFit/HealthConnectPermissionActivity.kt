package com.dradanor.orunningplus.function.googleFit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.resources.StringResources
import app.shared.AppConstants
import com.dradanor.orunningplus.function.web.WebViewActivity
import v7.ActivityStyleHolder

/**
 * The permission-rationale screen of Health Connect ("how the app uses your health data"): it shows
 * the app's privacy policy in the in-app web view, as the policy link of HealthConnectActivity does,
 * and closes itself so Back returns to the screen that opened it. Health Connect opens it with
 * androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE; HealthConnectActivity opens it from its
 * permission-info button.
 */
class HealthConnectPermissionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(AppConstants.intentUriKey, ActivityStyleHolder.instance.getWebUrl())
        intent.putExtra("activity_action_title", resources.getString(StringResources.settings_privacy_policy))
        startActivity(intent)
        finish()
    }
}
