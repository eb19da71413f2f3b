package com.dradanor.orunningplus.function.help

import android.content.Intent
import android.view.View
import app.shared.AppConstants
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

/** The help screen's rows: 0 opens the official website (m_2.x()) in the web view, 1 "about". */
class HelpItemClickListener(private val activity: HelpActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(AppConstants.intentUriKey, m_2.x())
                activity.startActivity(intent)
            }
            else -> activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }
}
