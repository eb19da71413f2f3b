/*
 * Binds each GpsAutomaticPlanningRecordBean to a list row by setting its collection record name
 * and its detail name into two theme text views. The theme colour is read once, when the adapter
 * is built, and each convert call uses it to colour both text views.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView

class FavoriteMapCityAdapter(layoutId:Int, data: MutableList<GpsAutomaticPlanningRecordBean>?) : BaseQuickAdapter<GpsAutomaticPlanningRecordBean,BaseViewHolder>(layoutId,data){
     /**
      * An instance keeps the theme it was built with, so a later theme change needs a new adapter.
      */
     val themeColor: DataColorModel? = ThemeManager.instance.getThemeColor()

    override fun convert(helper: BaseViewHolder, item: GpsAutomaticPlanningRecordBean) {
        var data = item
        var mPoiFieldName = helper.getView<ThemeTextView>(ViewIds.poi_field_name)
        var mPoiFieldDetail = helper.getView<ThemeTextView>(ViewIds.poi_field_detail)
        // The item parameter is non-null, so both texts are set on every bind.
        data?.let {
            mPoiFieldName.setText(it.collectionRecordName)
            mPoiFieldDetail.setText(it.collectionRecordDetailName)
        }
        // A colour string that Color.parseColor cannot read throws IllegalArgumentException during
        // binding.
        if (themeColor?.globalTextColor != null) {

              // Both text views get the same theme text colour. A null globalTextColor skips this
              // and keeps the layout colours; an empty one gives white.
              helper.j(
                  ViewIds.poi_field_name,
                if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) Color.parseColor(themeColor?.globalTextColor!!) else Color.WHITE
            )
              helper.j(
                  ViewIds.poi_field_detail,
                  if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                          themeColor?.globalTextColor
                      )
                  ) Color.parseColor(themeColor?.globalTextColor!!) else Color.WHITE
            )
        }
    }
}
