package meldeTix.support

import com.dradanor.orunningplus.function.meldeTix.MeldeTixActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * OkHttp callback that hands a request's outcome to [target]; [kind] picks what is handed over.
 * 0: the AI report screen's re-analysis (MultiActionClickListener's TYPE_REANALYSIZE): the
 * streamed answer's text is shown in the report text and its row shown again; a failed request
 * shows nothing, and the screen's refresh task closes its progress dialog.
 * 3: the web view's PDF probe (a HEAD request), which resumes a suspended coroutine with whether
 * the response's content type is a PDF; a failed request counts as not a PDF.
 */
class CallbackAdapter(
    private val target: Any,
    private val kind: Int,
) : Callback {

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            0 -> Unit
            else -> (target as Continuation<Boolean>).resume(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) {
        response.use {
            when (kind) {
                0 -> {
                    val activity = target as MeldeTixActivity
                    val text = MeldeTixActivity.parseStreamResponse(it.body?.string() ?: "")
                    activity.runOnUiThread {
                        activity.getMBind().resultText.text = text
                        activity.getMBind().resultLayout.visibility = android.view.View.VISIBLE
                    }
                }
                else -> {
                    val contentType = it.header("Content-Type") ?: ""
                    (target as Continuation<Boolean>).resume(contentType.contains("application/pdf", ignoreCase = true))
                }
            }
        }
    }
}
