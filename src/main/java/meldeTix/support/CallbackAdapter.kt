package meldeTix.support

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.meldeTix.MeldeTixActivity
import com.dradanor.orunningplus.manager.MeldeTixUpsertBlock
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * OkHttp callback whose [kind] picks what [target] is and what is handed over.
 * 0: the AI report screen's re-analysis request (target MeldeTixActivity): the streamed reply is
 * parsed (MeldeTixActivity.parseStreamResponse) and shown in the screen's result text, saved as
 * today's full report, and the progress dialog closes; a failed or empty reply shows the failure
 * tip instead.
 * 3: the web view's PDF probe (a HEAD request, target a Continuation<Boolean>), which resumes with
 * whether the response's content type is a PDF; a failed request counts as not a PDF.
 */
class CallbackAdapter(
    private val target: Any,
    private val kind: Int,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            0 -> {
                MainEventHandler.logErrorObject("AI report request failed: $e")
                showReport(target as MeldeTixActivity, "")
            }
            else -> continuation().resume(false)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            0 -> {
                val text = response.use {
                    if (it.isSuccessful) MeldeTixActivity.parseStreamResponse(it.body?.string() ?: "") else ""
                }
                showReport(target as MeldeTixActivity, text)
            }
            else -> response.use {
                val contentType = it.header("Content-Type") ?: ""
                continuation().resume(contentType.contains("application/pdf", ignoreCase = true))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun continuation(): Continuation<Boolean> = target as Continuation<Boolean>

    /** Saves a non-empty report as today's full text, then shows it (or the failure tip) on the main thread. */
    private fun showReport(activity: MeldeTixActivity, text: String) {
        if (text.isNotEmpty()) {
            try {
                val mac = UserDeviceRepository.getDeviceInfo().bleAddress
                RealmManager.db.writeBlocking(MeldeTixUpsertBlock(mac, Date(), false, text))
            } catch (e: Exception) {
                MainEventHandler.logErrorObject("AI report save: $e")
            }
        }
        Handler(Looper.getMainLooper()).post {
            hideProgress(activity)
            if (activity.isFinishing || activity.isDestroyed) {
                return@post
            }
            val bind = activity.getMBind()
            bind.resultLayout.visibility = View.VISIBLE
            bind.resultText.text = text.ifEmpty {
                OSportApplication.getContext().resources.getString(R.string.ai_analysis_reporting_tip_fail)
                    .replace("%s", "10")
            }
        }
    }

    companion object {
        /** Closes the AI report screen's progress dialog and drops its pending timeout. */
        @JvmStatic
        fun hideProgress(activity: MeldeTixActivity) {
            activity.mainHandler.removeCallbacks(activity.refreshTask)
            activity.progressDialog?.dismiss()
        }
    }
}
