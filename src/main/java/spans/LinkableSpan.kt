package spans

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * Clickable span over a name in a tip text (the shield screen's company name). A tap only logs
 * the name: the text view's own click listener opens the page.
 */
class LinkableSpan(
    private val activity: Activity,
    private val text: String,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        MainEventHandler.logDebugObject("点击连接 $text")
    }
}
