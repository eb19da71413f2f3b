package meldeTix.support

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * OkHttp callback that hands a request's outcome to a suspended coroutine; [kind] picks what is
 * handed over. 3: the web view's PDF probe (a HEAD request), which resumes with whether the
 * response's content type is a PDF; a failed request counts as not a PDF.
 */
class CallbackAdapter(
    private val continuation: Continuation<Boolean>,
    private val kind: Int,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(false)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val contentType = it.header("Content-Type") ?: ""
            continuation.resume(contentType.contains("application/pdf", ignoreCase = true))
        }
    }
}
