package com.dradanor.orunningplus.function.language

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager

/**
 * Each item is an array. Index 0 is the label shown, and index 2 (the country) is looked for in the
 * "APP_LANGUAGE" stored (language_country), so every array needs at least three entries.
 */
class LanguageAdapter(layoutResId: Int, data: MutableList<Array<String>>) :
    BaseQuickAdapter<Array<String>, BaseViewHolder>(layoutResId, data) {
    /**
     * The theme is read once, when the adapter is built. A theme change needs a new adapter.
     */
    val themeColor: DataColorModel? = ThemeManager.instance.getThemeColor()
    override fun convert(helper: BaseViewHolder, item: Array<String>) {
        helper?.setText(ViewIds.tv_language,item?.get(0))
        val view = helper?.getView<ImageView>(ViewIds.iv_ok)
        // A null item turns into the string "null" here, not into null.
        val languageCode = item?.get(2).toString()
        // This is a substring test, not equality. A code contained in the stored value shows the
        // tick too, including the "auto" default.
        if (PrefsStore.getString("APP_LANGUAGE", "auto").contains(languageCode)) {
            view?.setVisibility(View.VISIBLE)
        }else {
            view?.setVisibility(View.GONE)
        }
        val color = themeColor?.textColor
        if ((null != color) && (null != helper)){
            helper.j(ViewIds.tv_language, if (("" != color) && !TextUtils .isEmpty(color)) Color .parseColor(color) else Color.WHITE)
        }
    }
}
