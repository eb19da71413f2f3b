/*
 * Fills one list row per BloodGlucoseModel: the stored time in seconds becomes an "HH:mm" string,
 * the value is formatted with the "0.0" pattern and followed by the localized unit, and both texts
 * are then recolored from a theme snapshot. The given list is cast to MutableList and handed to
 * the base adapter as its data, so the adapter works on that same list.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager
import app.resources.StringResources
import java.util.Date

/**
 * List adapter for the blood glucose records of one day.
 */
class BloodGlucoseAdapter(
    layoutResId: Int,
    data: List<BloodGlucoseModel>
) : BaseQuickAdapter<BloodGlucoseModel, BaseViewHolder>(layoutResId, (data as MutableList<BloodGlucoseModel>)) {

    /**
     * Read once at construction, so a theme change only reaches rows bound by a newly created
     * adapter.
     */
    val themeColor: DataColorModel? = ThemeManager.instance.getThemeColor()

    override fun convert(holder: BaseViewHolder, item: BloodGlucoseModel) {
        if (item == null) return

        // time of the record (stored in seconds)
        holder?.i(ViewIds.tv_bloodglucose_time,
            MainEventHandler.formatDate("HH:mm", Date(item.time * 1000))
        )

        // value with one decimal followed by the unit
        val bloodGlucose = item.bloodGlucose
        // The unit string is fetched from the application context on every bind, not cached.
        holder?.i(ViewIds.tv_bloodglucose_data,
            "${MainEventHandler.formatFloat(bloodGlucose, "0.0")} " +
                com.dradanor.orunningplus.OSportApplication.context.resources.getString(
                    StringResources.blood_glucose_unit
                )
        )

        // apply theme colors
        val theme = themeColor
        // Without a theme or its globalTextColor, both texts keep their layout colors; an empty
        // globalTextColor falls back to white.
        if (theme != null && theme.globalTextColor != null) {
            // The fallback passes a resolved white color value.
            holder?.j(ViewIds.tv_bloodglucose_time,
                if (!theme.globalTextColor.isNullOrEmpty()) android.graphics.Color.parseColor(theme.globalTextColor!!) else android.graphics.Color.WHITE
            )
            // The value text is recolored only under the globalTextColor gate above, even though
            // it reads grayTextColor; a null or empty grayTextColor gives white.
            holder?.j(ViewIds.tv_bloodglucose_data,
                if (!theme.grayTextColor.isNullOrEmpty()) android.graphics.Color.parseColor(theme.grayTextColor!!) else android.graphics.Color.WHITE
            )
        }
    }
}
