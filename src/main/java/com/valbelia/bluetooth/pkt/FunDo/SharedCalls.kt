package com.valbelia.bluetooth.pkt.FunDo

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/** Small helpers the dial screens share: Glide on the app context, a text colour resource, a list log. */
object SharedCalls {
    /** Glide bound to the application context, so a load outlives the screen that started it. */
    @JvmStatic
    fun glideWith(holder: AppContextHolder): RequestManager = Glide.with(holder.getAppContext())

    /** Sets [view]'s text colour from the colour resource [colorRes]. */
    @JvmStatic
    fun setTextColorRes(colorRes: Int, view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** Logs [list] after [prefix], one line. */
    @JvmStatic
    fun logList(prefix: String, list: Collection<*>?) {
        MainEventHandler.log(prefix + list)
    }
}
