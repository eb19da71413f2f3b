/*
 * Binds SettingItem rows into a list, giving each row its icon, label and a SwitchButton whose
 * checked state mirrors isEnable. Either the switch or an arrow is shown, depending on
 * isShowSwitch. The label color comes from the theme's DataColorModel, captured once when the
 * adapter is built. Null items leave the row untouched, and bound rows are marked non-recyclable.
 */
package com.dradanor.orunningplus.function.notification

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id.iv_arrow
import com.dradanor.orunningplus.R.id.iv_icon
import com.dradanor.orunningplus.R.id.sb_item
import com.dradanor.orunningplus.R.id.tv_name
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.function.main.settings.SettingSwitchListener
import com.dradanor.orunningplus.utils.ThemeManager
import com.suke.widget.SwitchButton

class SettingsAdapter : BaseQuickAdapter<SettingItem?, BaseViewHolder> {
    val dataColorModel: DataColorModel? = ThemeManager.instance.getDataColorModel()

    constructor(layoutResId: Int, data: ArrayList<SettingItem?>?) : super(layoutResId, data) {}

    override fun convert(helper: BaseViewHolder, item: SettingItem?) {
        if (item == null) {
            return
        }
        helper?.setIsRecyclable(false)
        helper?.setImageResource(iv_icon, item.recuseId)
        helper?.setText(tv_name, item.itemText)

        // The text color only changes when the theme supplies one. An empty string maps to the
        // imported white color resource, and anything else goes to Color.parseColor, which throws
        // on an unparseable string.
        if (dataColorModel?.globalTextColor != null) {
            helper?.setTextColor(tv_name,
                if (dataColorModel?.globalTextColor=="" || TextUtils.isEmpty( dataColorModel?.globalTextColor)
                )
                    ContextCompat.getColor(context, R.color.white)
                else Color.parseColor( dataColorModel?.globalTextColor)
                )
        }
        val sb_item = helper?.getView<SwitchButton>(sb_item)
        // The listener is cleared before isChecked is set, so the programmatic change cannot fire
        // a listener left from an earlier binding.
        sb_item!!.setOnCheckedChangeListener(null)
        sb_item.isChecked = item.isEnable
        if (item.isShowSwitch) {
            sb_item.visibility = View.VISIBLE
            helper?.setGone(iv_arrow,false)
        } else {
            sb_item.visibility = View.GONE
            helper?.setGone(iv_arrow,true)
        }
        sb_item.setOnCheckedChangeListener(SettingSwitchListener(item, item,1))

    }
}
