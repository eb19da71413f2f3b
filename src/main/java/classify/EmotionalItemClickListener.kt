package classify

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.function.main.todaySort.classify.EmotionalHealthEditActivity
import kotlin.math.abs

/**
 * Item clicks of EmotionalHealthEditActivity's two card lists (list 0: the cards in use, list 1:
 * the unused ones, kept as negative numbers): a tap moves the card to the other list. The list in
 * use keeps at least one card, as on the heart-health editor.
 */
class EmotionalItemClickListener(
    private val activity: EmotionalHealthEditActivity,
    private val list: Int
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val enabled = activity.enabledAdapter ?: return
        val disabled = activity.disabledAdapter ?: return
        if (list == 0) {
            if (enabled.data.size <= 1) return
            val item = enabled.getItem(position)
            enabled.removeAt(position)
            disabled.addData(-abs(item))
        } else {
            val item = disabled.getItem(position)
            disabled.removeAt(position)
            enabled.addData(abs(item))
        }
    }
}
