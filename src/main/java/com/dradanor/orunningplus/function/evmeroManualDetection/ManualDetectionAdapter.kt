/*
 * Binds each ManualDetectionItem row by passing its recuseId and modelTypeStr to the view holder,
 * then sets the label color from the theme's global text color whenever one is present.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager

class ManualDetectionAdapter(layout: Int,list:List<ManualDetectionItem>):
    BaseQuickAdapter<ManualDetectionItem,BaseViewHolder>(layout,list.toMutableList()) {
    private val colorModel=  ThemeManager.instance.getDataColorModel()
    override fun convert(helper: BaseViewHolder, item: ManualDetectionItem) {
        helper?.g(ViewIds.iv_manual_type, item!!.recuseId)
        helper?.i(ViewIds.tv_manual_type, item!!.modelTypeStr)
        val type= colorModel?.globalTextColor
        type?.let {
            // Inside let the color string is non-null. An empty string falls back to white, and
            // any other string goes to Color.parseColor, which throws IllegalArgumentException for
            // text it cannot parse.
            helper?.j(ViewIds.tv_manual_type, if (type != "" && !TextUtils.isEmpty(type)) {
                Color.parseColor(type)
            } else {
                Color.WHITE

            })
        }

    }
}
