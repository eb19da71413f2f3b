/*
 * Refreshes the Health Connect settings screen after a half-second delay. It asks Health Connect
 * for the granted permissions, records the answer in a shared boolean holder, and then shows or
 * hides the sync hint and switch layout. It also wires the switch so that it opens the Health
 * Connect settings. If the permission query throws, the stack trace is printed and the views are
 * left unchanged.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.view.View
import androidx.health.connect.client.HealthConnectClient
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun HealthConnectSettingActivity.loadHealthConnectSwitch() = coroutineScope {
    delay(500)
    // The holder starts false; the async child writes it, and it is read only after await returns.
    var granted= Ref.BooleanRef()
    try {
        async {
            ContactLetterListener(granted)
        }
            .await()

    } catch (e: Exception) {
        e.printStackTrace()
        return@coroutineScope
    }

    // Both views are visible only when at least one permission is granted. Toggling the switch in
    // either direction opens the settings screen.
    try {
        (mBind as ActivityHealthConnectSettingBinding).syncHint.visibility = if (granted.element) View.VISIBLE else View.GONE
        (mBind as ActivityHealthConnectSettingBinding).switchLayout.visibility = if (!granted.element) View.GONE else View.VISIBLE

        (mBind as ActivityHealthConnectSettingBinding).switchHealthConnect.setOnCheckedChangeListener { btn, chk ->
            Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS).run {
                startActivity(this)
            }
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
}

// Marks the switch as authorized once Health Connect reports any granted permission
private suspend fun HealthConnectSettingActivity.ContactLetterListener(
    granted: Ref.BooleanRef,
): Boolean {
    val client = HealthConnectClient.getOrCreate(applicationContext)
    granted.element = client.permissionController.getGrantedPermissions().isNotEmpty()
    return granted.element
}

/** The switch refresh as the settings screen launches it: a coroutine body over loadHealthConnectSwitch. */
class HealthConnectSettingCoroutine(private val activity: HealthConnectSettingActivity) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.loadHealthConnectSwitch()
    }
}
