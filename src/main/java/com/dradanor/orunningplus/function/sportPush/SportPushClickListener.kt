/*
 * Handles two buttons on SportPushActivity, chosen by type. Type 0 closes the activity only while
 * sendButton is enabled; otherwise it shows the firm_send_tip string. Any other type first checks
 * the network, a duplicate sport and the chosen URL. It then downloads activity.pushTag into
 * AppConstants.binDir through DownloadCallback, shows the progress UI at 0%, disables sendButton
 * and sets isPushing. sendButton.isEnabled is the guard that blocks a second push while one is
 * running.
 */
package com.dradanor.orunningplus.function.sportPush

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.obvelio.fundo.q_2
import com.google.android.gms.internal.measurement.a5_2
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.melriTec.DownloadCallback
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.jvm.internal.Ref
import app.resources.StringResources
import app.shared.AppConstants

class SportPushClickListener(private val activity: SportPushActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                if (activity.mBind.sendButton.isEnabled) {
                    activity.finish()
                } else {
                    activity.showToast(activity.getString(StringResources.firm_send_tip))
                }
            }
            else -> {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Only Wi-Fi, cellular or Ethernet count as connected. A null capability set,
                // meaning no active network, shows network_error and stops.
                if (networkCapabilities == null || !(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    activity.showToast(AppContextHolder.getContext().resources.getString(StringResources.network_error))
                    return
                }
                androidx.viewpager.widget.a_2.q("输出downloadUrl=", activity.pushTag)
                androidx.viewpager.widget.a_2.o("选中的运动类型=", activity.sentinelValue)
                activity.sportArray?.let {
                    // A sport whose sentinelValue is already in sportArray is refused. When
                    // sportArray is null, this check is skipped.
                    if (it.contains(activity.sentinelValue)) {
                        activity.showToast(activity.getString(StringResources.sport_push_exist_tip))
                        return
                    }
                }
                if (activity.pushTag.isNullOrEmpty()) {
                    activity.showToast(AppContextHolder.getContext().resources.getString(StringResources.last_one_tip))
                    return
                } else {
                    // Any pushTag that begins with http, which also covers https, goes on. Any
                    // other value shows network_error and stops.
                    if (activity.pushTag?.startsWith("https") == true || activity.pushTag?.startsWith("http") == true) {
                    } else {
                        activity.showToast(activity.getString(StringResources.network_error))
                        return
                    }
                }
                // The flag is cleared before the download starts, so a second tap reaches the else
                // branch and shows firm_send_tip.
                if (activity.mBind.sendButton.isEnabled) {
                    activity.mBind.sendButton.isEnabled = false
                    activity.pushTag?.let {
                        val fileDir = AppConstants.binDir
                        if (!fileDir.exists()) {
                            fileDir.mkdirs()
                        }
                        // The file name is the current time in milliseconds plus the URL's last
                        // four characters, so a URL ending in .bin gives /<millis>.bin. pushTag
                        // already starts with http, so it has at least four characters.
                        val logd = "/${System.currentTimeMillis()}${it.substring(it.length - 4)}"
                        // The path sits in a Ref.ObjectRef so that DownloadCallback gets a mutable
                        // holder. The Oplayer override below changes its value before the callback
                        // is built.
                        val localPath = Ref.ObjectRef<String>()
                        localPath.element = "$fileDir${logd}"
                        // This message is logged before the Oplayer override, so for those devices
                        // it shows the extension path rather than the final one.
                        val messageOutput = "下载完成localPath=${localPath.element}"
                        MainEventHandler.logDebugObject(messageOutput)
                        // Oplayer devices receive the file without an extension
                        if (activity.deviceType == "DEVICE_OPLAYER") {
                            localPath.element = "$fileDir/${System.currentTimeMillis()}"
                        }
                        com.crrepa.ble.lordanix.dfu.a_2.t("下载完成localPath=", localPath.element)
                        com.obvelio.fundo.DeviceManager.getUtilsHolder().download(it, localPath.element, DownloadCallback(activity, localPath, 4))
                    }
                    // The progress views are made visible and start from 0 percent.
                    activity.mBind.progressView.visibility = View.VISIBLE
                    activity.mBind.progressView.setPercent(0f)
                    activity.mBind.progressText.text = "0%"
                    activity.mBind.progressLayout.visibility = View.VISIBLE
                    activity.mBind.sendButton.isSelected = false
                    // The handle is kept in activity.disposable. The 30 * 1000 value, 30,000, is
                    // passed as a Long together with a SportPushItemClickListener for this
                    // activity.
                    activity.disposable = a5_2(17, 0)
                    activity.disposable!!.w(
                        (30 * 1000).toLong(),
                        SportPushItemClickListener(activity)
                    )
                    // pushTag was checked non-empty above, so the let block, and with it the
                    // download request, runs before this flag is set.
                    activity.isPushing = true
                } else {
                    activity.showToast(activity.getString(StringResources.firm_send_tip))
                }
            }
        }
    }
}
