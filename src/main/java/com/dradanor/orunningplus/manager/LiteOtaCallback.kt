package com.dradanor.orunningplus.manager

import app.event.MessageEvent
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import org.greenrobot.eventbus.EventBus
import ota.LiteOtaListener

/**
 * Listener of a lite-OTA firmware update (board type 100): it posts the progress as
 * FIRMWARE_UPDATE_PROGRESS (percent) and the end as FIRMWARE_UPDATE_END with TRUE or FALSE, as the
 * other firmware updates do. kind tells the update that created it apart in the log.
 */
class LiteOtaCallback(private val kind: Int) : LiteOtaListener {
    override fun onProgress(percent: Int) {
        MainEventHandler.logDebugObject("LiteOTA($kind) progress $percent")
        EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_PROGRESS", percent))
    }

    override fun onSuccess() {
        MainEventHandler.logDebugObject("LiteOTA($kind) 升级成功")
        EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END", true as Any))
    }

    override fun onFailed(code: Int, message: String) {
        MainEventHandler.logDebugObject("LiteOTA($kind) 升级失败 code = $code, msg = $message")
        EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END", false as Any))
    }
}
