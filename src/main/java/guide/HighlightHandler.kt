/*
 * Runs guided-highlight commands on this Handler's thread, chosen by msg.what. It holds the
 * controller weakly and, on each message, rebuilds the highlight view and reads the root view. The
 * listener command calls the task's isShow. The setting command fills in the tip text for pages 1
 * to 3 and renames the button on the last page. The click command has a controller show, then
 * dismiss, either the offline-maps or the trajectory-FAQ highlight.
 */
package guide

import action.DismissAction
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.settings.PageRefs
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import app.device.Helpers
import highlight.TaskCallback
import java.lang.ref.WeakReference
import app.ref.IndexedRef
import app.ref.IntDefaultTask
import app.resources.StringResources
import zhy.com.highlight.view.HightLightView

/**
 * Description : 高亮显示处理
 */
class HighlightHandler(controller: HighlightController) : Handler() {
    /**
     * A weak reference, so the handler does not keep the controller alive. Once the controller is
     * collected, get() returns null, and so do highlightView and decorView for that message.
     */
    val viewRef = WeakReference(controller)
    var highlightView: HightLightView? = null

    override fun handleMessage(msg: Message) {
        // createHighlight runs for every message, whatever its command, and replaces the previous
        // highlightView.
        highlightView = if (viewRef.get() == null) null else viewRef.get()?.createHighlight()

        val decorView = if (viewRef.get() == null) null else viewRef.get()?.rootView

        when (msg.what) {
            COMMAND_LISTENER -> {
                // For this command, msg.obj must be a TaskCallback.
                val task = msg.obj as TaskCallback

                task.isShow()
            }
            COMMAND_RECT -> {
                Helpers.checkNull(msg.obj)
                throw NullPointerException()
            }
            COMMAND_DEFAULT -> {
                Helpers.checkNull(msg.obj)
                throw NullPointerException()
            }

            // arg1 is a view id looked up in the root view, and arg2 one looked up in the
            // highlight view. msg.obj must be a PageRefs.
            COMMAND_SETTING -> {
                if (decorView != null) {
                    val account = decorView.findViewById<View>(msg.arg1)
                }
                var ask: View? = null
                if (highlightView != null) {
                    ask = highlightView!!.findViewById<View>(msg.arg2)
                }
                val pageRefs = msg.obj as PageRefs
                val msgFlag = SettingsFragment.DEFAULT_FLAG
                val page = pageRefs.page
                val maxPage = pageRefs.maxPage
                // Needs the arg2 view to exist in a live highlight view. With a null controller,
                // ask stays null and the !! throws.
                val tv_send = ask!!.findViewById<TextView>(ViewIds.id_iv_tip)!!
                val btn_know = ask.findViewById<TextView>(ViewIds.iv_known)!!
                // Only pages 1, 2 and 3 set a tip string. Any other page leaves the tip text as it
                // is.
                when (page.element) {
                    1 -> {
                        val string = StringResources.sports_push_mask_tip
                        val resources = AppContextHolder.getAppContext().resources
                        tv_send.text = resources.getString(string)
                    }
                    2 -> {
                        val string = StringResources.guide_smart_device_tip
                        val resources = AppContextHolder.getAppContext().resources
                        tv_send.text = resources.getString(string)
                    }
                    3 -> {
                        val string = StringResources.guide_quote_tip
                        val resources = AppContextHolder.getAppContext().resources
                        tv_send.text = resources.getString(string)
                    }
                }
                if (page.element == maxPage.element) {
                    val string = StringResources.sports_push_i_see
                    val resources = AppContextHolder.getAppContext().resources
                    btn_know.text = resources.getString(string)
                }
            }
            COMMAND_CLICK -> {
                // index 0 picks the offline-maps highlight and any other index picks the
                // trajectory FAQ. ref.element holds the controller, and the safe calls skip both
                // steps when it is null.
                val indexedRef = msg.obj as IndexedRef
                val pageIs = indexedRef.index
                val showType = indexedRef.ref
                when (pageIs) {
                    0 -> {
                        val defaultValue = WatchSettingsActivity.DEFAULT_VALUE
                        (showType.element as HighlightController?)?.show(
                            ViewIds.rl_ic_settings_offline_maps,
                            LayoutIds.info_known,
                            IntDefaultTask(0),
                            DismissAction(0)
                        )
                        (showType.element as HighlightController?)?.dismiss()
                    }
                    else -> {
                        val defaultIndex = TrajectoryPlanningActivity.DEFAULT_INDEX
                        (showType.element as HighlightController?)?.show(
                            ViewIds.iv_trajectory_planning_faq,
                            LayoutIds.info_trajectory_known,
                            IntDefaultTask(),
                            DismissAction(0)
                        )
                        (showType.element as HighlightController?)?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Senders put these codes in msg.what. Codes outside 0x40 to 0x44 match no branch and are
     * ignored.
     */
    companion object {
        const val COMMAND_LISTENER = 0x40
        const val COMMAND_RECT = 0x41
        const val COMMAND_DEFAULT = 0x42
        const val COMMAND_SETTING = 0x43
        const val COMMAND_CLICK = 0x44
    }

}
