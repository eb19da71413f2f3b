package com.dradanor.orunningplus.function.help

import android.content.Context
import android.content.Intent
import app.shared.AppConstants
import com.dradanor.orunningplus.function.web.WebViewActivity

/** Opens [url] in the app's web view (the help and report-problem pages' FAQ links). */
fun startWebViewHelper(context: Context, url: String) {
    val intent = Intent(context, WebViewActivity::class.java)
    intent.putExtra(AppConstants.intentUriKey, url)
    context.startActivity(intent)
}
