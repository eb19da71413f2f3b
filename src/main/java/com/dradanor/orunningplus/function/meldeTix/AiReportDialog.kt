package com.dradanor.orunningplus.function.meldeTix

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dradanor.orunningplus.R
import com.google.android.material.snackbar.MultiActionClickListener

/**
 * The AI report screen's "generate report" step (inferred from its one caller and the screen's
 * re-analysis action, no layout of its own in the tree): it asks whether to generate the health
 * analysis of the last days, and on OK runs the screen's re-analysis action
 * (MultiActionClickListener.TYPE_REANALYSIZE) with the request URL the screen built, which asks
 * the AI server and streams the report into the screen's result text.
 */
class AiReportDialog() : DialogFragment() {

    constructor(requestUrl: String) : this() {
        arguments = Bundle().apply { putString(KEY_URL, requestUrl) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val host = requireActivity()
        val requestUrl = arguments?.getString(KEY_URL) ?: ""
        return AlertDialog.Builder(host)
            .setTitle(R.string.ai_health_analysis_report)
            .setMessage(getString(R.string.ai_health_analysis_report_tip).replace("%s", "10"))
            .setPositiveButton(R.string.ok) { _, _ ->
                if (host is MeldeTixActivity && requestUrl.isNotEmpty()) {
                    MultiActionClickListener(MultiActionClickListener.TYPE_REANALYSIZE, host, requestUrl).onClick(null)
                }
            }
            .setNegativeButton(R.string.button_cancel, null)
            .create()
    }

    companion object {
        private const val KEY_URL = "request_url"
    }
}
