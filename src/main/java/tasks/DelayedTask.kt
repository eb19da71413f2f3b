package tasks

import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.manager.FundoBluetoothManager

/**
 * A job posted to the main looper with a delay; [kind] picks it.
 * 22: the watch-face screen's market list arrived ([arg] the LocalDialModel list, [target] the
 * DialSelectActivity): each custom dial (dialType 1) takes the preview of the market dial whose id
 * is its own, stored or with bit 31 set, and the list is redrawn.
 * 16: the FunDo watch's track-file chain ([target] the FundoBluetoothManager), posted 3 s after a
 * file was requested while files remain (inferred: no reply moved the chain on, so the next pending
 * file is requested, as TrackPointUploadSuspend does after a reply).
 */
class DelayedTask(private val kind: Int, private val arg: Any?, private val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            22 -> {
                val activity = target as DialSelectActivity
                val list = arg as List<*>? ?: return
                for (item in activity.dialList) {
                    if (item.dialType != 1 || item.dialId == -1L) continue
                    for (model in list) {
                        model as LocalDialModel
                        if ((item.dialId or 0x80000000L).toString() == model.id || item.dialId.toString() == model.id) {
                            item.dialPreviewPath = model.dialPreviewPath
                        }
                    }
                }
                activity.adapter?.setNewData(activity.dialList)
            }
            16 -> {
                val service = target as FundoBluetoothManager
                if (service.pendingList.size < service.retryCount2 + 1) return
                val file = service.pendingList[service.pendingList.size - 1 - service.retryCount2]
                val name = file["name"] as String
                if (name == "") return
                service.pendingRequests.add(name)
                service.sendCommand(com.obvelio.fundo.q_2.u().buildNamedCommand(0, name))
                service.retryCount2++
            }
            else -> throw IllegalArgumentException("DelayedTask: no job of kind $kind")
        }
    }
}
