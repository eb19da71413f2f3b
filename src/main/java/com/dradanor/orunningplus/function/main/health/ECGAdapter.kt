/*
 * Binds each ECGModel to a list row: the EcgShowView gets the model's ecgData and the time label
 * shows the record time as hour:minute. The theme colour is read once, when the adapter is built.
 * Row text colours are changed only when that theme defines navBackColor.
 */
package com.dradanor.orunningplus.function.main.health

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.ecg.EcgShowView
import java.util.Date

class ECGAdapter(layoutResId: Int, data: ArrayList<ECGModel>) :
    BaseQuickAdapter<ECGModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Read once at construction, so a theme change made later reaches the rows only after a new
     * adapter is created.
     */
    val themeColor: DataColorModel? = ThemeManager.instance.getThemeColor()

    override fun convert(holder: BaseViewHolder, model: ECGModel) {
        MainEventHandler.log("输出dataStrList==" + model)
        if (model != null) {
            holder?.getView<EcgShowView>(ViewIds.esv_main)?.setData(model.ecgData,0)
            // model.time is treated as seconds and scaled to the milliseconds Date expects, e.g.
            // 3600 becomes 3600000 ms.
            holder?.setText(ViewIds.tv_last_time, MainEventHandler.formatDate("HH:mm", Date(model.time * 1000)))
        }
        // Without navBackColor both labels keep the colours from the item layout.
        if (themeColor?.navBackColor != null) {
            // A blank globalTextColor falls back to white; a non-blank value goes to
            // Color.parseColor, which throws on a malformed colour string.
            holder?.setTextColor(ViewIds.tv_last_time, if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) Color.WHITE else Color.parseColor(themeColor?.globalTextColor))
            holder?.setTextColor(ViewIds.tv_ecg, if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) Color.WHITE else Color.parseColor(themeColor?.globalTextColor))

        }
    }
}
