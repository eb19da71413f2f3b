package app.task

import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment
import com.dradanor.orunningplus.utils.LogConfig

/**
 * The screens' posted work, picked by [mode]:
 * - 23: [first] the dial page host (DialContainerFragment) shows [second], the dial page fragment
 *   chosen for the watch, in its dial container;
 * - 24: [first] the dial list page (MassiveDialFragment) adds the MelriTec dials of [second]
 *   (a DialMelriTecBean) to its list;
 * - 29: runs [first], a () -> Unit callback, once the dialog that posted it has closed.
 */
class DispatchTask(@JvmField val mode: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {

    override fun run() {
        when (mode) {
            23 -> {
                val host = first as DialContainerFragment
                val page = second as BaseFragment<*>? ?: return
                if (!host.isAdded) return
                val container = host.getMBind().dialContainer
                // The container comes from the layout without an id; fragments need one to attach to.
                if (container.id == android.view.View.NO_ID) container.id = android.view.View.generateViewId()
                host.childFragmentManager.beginTransaction()
                    .replace(container.id, page)
                    .commitAllowingStateLoss()
            }
            24 -> {
                val page = first as MassiveDialFragment
                val dials = (second as DialMelriTecBean).data ?: return
                page.melriTecDialList.addAll(dials)
                page.melriTecAdapter?.notifyDataSetChanged()
            }
            29 -> {
                @Suppress("UNCHECKED_CAST")
                (first as? Function0<Any?>)?.invoke()
            }
            else -> LogConfig.LogDebugE("DispatchTask: no work for mode $mode")
        }
    }
}
