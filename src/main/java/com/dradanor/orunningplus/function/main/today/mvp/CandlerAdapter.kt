/*
 * Binds each Date in the list to a calendar cell showing its day of month, a localized weekday
 * label and a localized short month label. All the work happens in convert, which builds both
 * label arrays from string resources and indexes them with the values MainEventHandler returns for
 * the item.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.getString2
import app.resources.StringResources
import java.util.Date

class CandlerAdapter protected constructor() :
    BaseQuickAdapter<Date, BaseViewHolder>(0, null) {

    override fun convert(helper: BaseViewHolder, item: Date) {

        // These arrays are rebuilt on every convert call. Index 0 is the Sunday label, so
        // getDayOfWeek must return 1 to 7 with 1 meaning Sunday; for example, 3 selects index 2,
        // the Tuesday label.
        val week =
            arrayOf<String>(
                getString2(StringResources.reminders_repeat_sun),
                getString2(StringResources.reminders_repeat_mon),
                getString2(StringResources.reminders_repeat_tue),
                getString2(StringResources.reminders_repeat_wed),
                getString2(StringResources.reminders_repeat_thu),
                getString2(StringResources.reminders_repeat_fri),
                getString2(StringResources.reminders_repeat_sat)
            )
        val month =
            arrayOf<String>(
                getString2(StringResources.shortjanuary),
                getString2(StringResources.shortfebruary),
                getString2(StringResources.shortmarch),
                getString2(StringResources.shortapril),
                getString2(StringResources.shortmay),
                getString2(StringResources.shortjune),
                getString2(StringResources.shortjuly),
                getString2(StringResources.shortaugust),
                getString2(StringResources.shortseptember),
                getString2(StringResources.shortoctober),
                getString2(StringResources.shortnovember),
                getString2(StringResources.shortdecember)
            )
        helper?.setText(ViewIds.tv_day, MainEventHandler.getDayOfMonth(item).toString())
        // A day-of-week value outside 1 to 7 throws ArrayIndexOutOfBoundsException here, and the
        // month lookup below has the same rule for 1 to 12; for example, 12 gives index 11.
        helper?.setText(ViewIds.tv_week, week[MainEventHandler.getDayOfWeek(item) - 1])
        helper?.setText(ViewIds.tv_month, month[MainEventHandler.getMonthOfYear(item) - 1])
    }
}
