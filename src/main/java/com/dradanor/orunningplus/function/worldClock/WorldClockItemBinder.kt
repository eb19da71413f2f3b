/*
 * Binds one clock row inside a Realm block without using the realm. It sets the row's TextClock to
 * the time zone whose id equals the clock name. It writes the label as the name followed by the
 * abbreviation in parentheses, and enables sliding only for open clocks. It returns null when
 * there is no item and Unit otherwise.
 */
package com.dradanor.orunningplus.function.worldClock

import android.widget.TextClock
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.utils.DateUtilsHolder
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

/**
 * 绑定列表项：设置时区、名称和可滑动状态
 */
internal class WorldClockItemBinder(
    private val item: WorldClockModel?,
    private val helper: BaseViewHolder,
    private val worldClockTime: Ref.ObjectRef<TextClock>,
    private val worldClockName: Ref.ObjectRef<ThemeTextView>
) : (MutableRealm) -> Unit? {
    override fun invoke(p1: MutableRealm): Unit? {
        // With a null item the row is left exactly as it was.
        val worldClock = item ?: return null
        // Sliding is turned on here and then set again from isOpen at the end.
        val leftDeleteView = helper.itemView as LeftDeleteView
        leftDeleteView.setSlide(true)
        // Only an exact match with an available id, such as Asia/Tokyo, yields a zone. Any other
        // name leaves timeZone null, and a null TextClock time zone means the system default zone
        // is shown.
        val timeZone = java.util.TimeZone.getAvailableIDs().firstOrNull { it == worldClock.name }?.let { java.util.TimeZone.getTimeZone(it) }
        LogConfig.d(
            "输出timeZone2.id==${timeZone?.id}++${worldClock.name}++${timeZone?.displayName}++${timeZone}"
        )
        worldClockTime.element.timeZone = timeZone?.id

        // The !! throws if the clock has no name.
        val name = worldClock.name!!.trim()
        val separatorRegex = "[_-]".toRegex()

        // 计算出的缩写未被使用
        if (name.length > 6 && (name.contains("-") || name.contains("_"))) {
            name.split(separatorRegex).joinToString("") { it.take(1) }.uppercase()
        } else if (name.length > 6) {
            name.substring(0, 3).uppercase()
        }

        // Without an abbreviation the name is repeated, for example Asia/Tokyo(Asia/Tokyo). With
        // abbreviation TYO it reads Asia/Tokyo(TYO).
        val abbreviation = if (worldClock.abbreviation == null) {
            "$name($name)"
        } else {
            "$name(${worldClock.abbreviation})"
        }
        worldClockName.element.setText(abbreviation)
        // This decides the final slide state: open clocks can slide and closed ones cannot.
        if (worldClock.isOpen) {
            (helper.itemView as LeftDeleteView).setSlide(true)
        } else {
            (helper.itemView as LeftDeleteView).setSlide(false)
        }
        return Unit
    }
}
