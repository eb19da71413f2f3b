package we

import android.content.Context
import com.dradanor.orunningplus.view.CommonDialog

/** Builds the app's two-button dialog with a title and a message, as BaseActivity.getDialog does. */
object DialogHelper {
    @JvmStatic
    fun createDialog(context: Context, title: String, message: String): CommonDialog =
        CommonDialog(context, false, false).setTitle(title).setMessage(message)
}
