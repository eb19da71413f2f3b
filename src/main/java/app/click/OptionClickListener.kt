/*
 * Routes several UI callbacks and one database step through a single class. The kind code picks
 * the behaviour, and the four untyped fields target, extra, secondary and tertiary are cast to
 * different types in each case. Picker selections either store a daily quote notification time or
 * language (kind 4) or set a point time on the automatic planning screen (any other kind). List
 * taps select a dial pointer (kind 1), a sport month (kind 2) or a share background (any other
 * kind), while apply ignores kind and gathers SQL rows into a map. Each caller must pass values in
 * the positions and types that its case casts them to.
 */
package app.click

import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.callback.PermissionDialogListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteSettingBinding
import com.dradanor.orunningplus.databinding.FragmentSportBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialScaleAdapter
import com.dradanor.orunningplus.function.dialNewDesign.PointerFragment
import com.dradanor.orunningplus.function.dialNewDesign.ScaleItemDial
import com.dradanor.orunningplus.function.main.sport.DateSelectAdapter
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareBgAdapter
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteInfoType
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import logging.LogHelper
import app.resources.StringResources
import storage.StoreContext
import kotlin.jvm.internal.Ref
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

class OptionClickListener : DatabaseFunction, com.chad.library.adapter.base.listener.OnItemClickListener, OnOptionsSelectListener{
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        when (kind) {
            4 -> {
                val type: TodayQuoteInfoType = this.target as TodayQuoteInfoType
                val setActivity: TodayQuoteSettingActivity = this.extra as TodayQuoteSettingActivity
                val hourList: List<String>? = this.secondary as List<String>?
                val minuteList: List<String>? = this.tertiary as List<String>?
                when (type) {
                    TodayQuoteInfoType.TIME -> {
                        // The hour is always updated, but the minute only when the minute list is
                        // non-empty, so with an empty list the activity keeps its previous minute.
                        setActivity.hour = hourList!![options1].toInt()
                        if (!minuteList!!.isEmpty()) {
                            setActivity.minute = minuteList[option2].toInt()
                        }
                        // The "00" pattern pads to two digits, e.g. hour 7 and minute 5 show as
                        // "07:05".
                        val df = DecimalFormat("00")
                        (setActivity.mBind as ActivityTodayQuoteSettingBinding).timeText.text = "${df.format(setActivity.hour)}:${df.format(setActivity.minute)}"
                        androidx.viewpager.widget.a_2.p("输出startMinute==￥", setActivity.hour, " ++", setActivity.minute)
                        // 通知时间以一天中的分钟数保存
                        setActivity.notificationTime = setActivity.hour * 60 + setActivity.minute
                        // For 07:30 the stored value is 7 * 60 + 30 = 450.
                        PreferenceUtils2.save(setActivity.notificationTime, "today_quote_notfication_time")
                    }
                    TodayQuoteInfoType.LANG -> {
                        val langOptions = setActivity.langOptions
                        // An index past the end of langOptions changes nothing: neither the text
                        // nor either saved preference.
                        if (langOptions.size > options1) {
                            var displayName = "English"    // 默认值
                            try {
                                // 用正则解析，取最后一个下划线之后的部分
                                val match = Regex("(.*)_([^_]*)").find(langOptions[options1])
                                // The greedy first group pushes the split to the last underscore,
                                // e.g. "a_b_c" gives "c"; an option with no underscore has no
                                // match and falls back to "English".
                                displayName = match?.groupValues?.get(2) ?: "English"
                            } catch (e: Exception) {
                                displayName = "English"
                            }
                            (setActivity.mBind as ActivityTodayQuoteSettingBinding).langText.text = displayName
                            MainEventHandler.logDebugObject("输出options1==￥" + options1 + " " + langOptions[options1])
                            // Both the full option string and its index are saved, under separate
                            // keys.
                            PreferenceUtils2.save(langOptions[options1], "today_quote_notfication_lang")
                            PreferenceUtils2.save(options1, "today_quote_notfication_lang_int")
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // Kind 5 from the three-argument constructor arrives here with ":" as the
                // separator in extra.
                val activity = this.target as AutomaticPlanningAddPointActivity
                val list: List<String> = this.secondary as List<String>
                val optionsList2: List<String> = this.tertiary as List<String>
                val s: String = this.extra as String
                activity.selectedHour = list[options1].toInt()
                activity.selectedMinute = optionsList2[option2].toInt()
                // Only the minute is zero-padded, e.g. hour 7, minute 5 and separator ":" give "7
                // : 05"; the hour is never padded.
                activity.timeText = if (activity.selectedMinute < 10) {
                    "${activity.selectedHour} $s 0${activity.selectedMinute}"
                } else {
                    "${activity.selectedHour} $s ${activity.selectedMinute}"
                }
                activity.pointsTime = activity.timeText
                (activity.mBind as ActivityAutomaticPlanningAddPointsBinding).tvTime.text = activity.timeText
                // The date is today with the chosen hour and minute; seconds and milliseconds stay
                // those of the current moment, and the result is only logged.
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar[Calendar.HOUR_OF_DAY] = activity.selectedHour
                calendar[Calendar.MINUTE] = activity.selectedMinute
                val pointsDate = calendar.time
                LogHelper.logValue("输出pointsDate￥", pointsDate)
            }
        }
        return
    }
    /**
     * Chooses the branch in onOptionsSelect and onItemClick; apply does not read it.
     */
    val kind: Int
    /**
     * The meaning and type of this field and the three below depend on kind, and each branch casts
     * them itself, so nothing is type-checked at construction.
     */
    val target: Any?
    val extra: Any?
    val secondary: Any?
    val tertiary: Any?
    constructor(target: Any?, extra: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.secondary = secondary
        this.tertiary = tertiary
    }


    /**
     * Builds the planning-screen picker listener, with ":" as extra and kind 5, which
     * onOptionsSelect handles in its else branch.
     */
    constructor(
        fragment: AutomaticPlanningAddPointActivity,
        startList: List<String>,
        optionsList2: List<String>
    ) : this(
        fragment, ":", startList, optionsList2, 5)

    override fun apply(o: Any?): Any? {
        // In apply, target must be the SQLiteStore, extra the SQL text, secondary the map of
        // starting entries, and o the open SQLiteDatabase.
        val store = this.target as SQLiteStore
        val sql = this.extra as String
        val args = this.secondary as Map<*, *>
        val storeContext = this.tertiary as StoreContext
        val database = o as SQLiteDatabase
        // The cursor step (mode 5 of the merged store steps): each row's first column keys the
        // result, its other columns are that key's values; args' entries come first.
        return SQLiteStore.useCursor(database.rawQuery(sql, arrayOf<String>()), object : DatabaseFunction {
            override fun apply(o: Any?): Any? {
                val cursor = o as android.database.Cursor
                // If a row's first column equals a key already present, from args or an earlier
                // row, its list replaces that value while the key keeps its first position in
                // iteration order.
                val rows = LinkedHashMap<Any?, Any?>(args)
                while (cursor.moveToNext()) {
                    // For a row ("a", "1", "2") the entry becomes "a" -> ["1", "2"]; a one-column
                    // row maps to an empty list.
                    rows[cursor.getString(0)] = (1 until cursor.columnCount).map { cursor.getString(it) }
                }
                return rows
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val appPointerList = this.target as List<ScaleItemDial>
                val pointerAdapter = this.extra as DialScaleAdapter
                val fragment = this.secondary as PointerFragment
                val itemPointerList = this.tertiary as List<ScaleItemDial>
                // Starts at position so that, when nothing was selected, both notifications below
                // hit the tapped item; after the loop it holds the last selected index found.
                var oldSelectedPosition = position
                val size: Int = appPointerList.size
                for (i in 0 until size) {
                    val dial = appPointerList[i]
                    if (dial.selected) {
                        dial.selected = false
                        oldSelectedPosition = i
                    }
                }
                appPointerList[position].selected = true
                pointerAdapter.notifyItemChanged(oldSelectedPosition)
                pointerAdapter.notifyItemChanged(position)
                // itemPointerList is indexed in parallel with appPointerList, so it needs an entry
                // at every tappable position; its two icon resources are decoded and handed to the
                // dial activity with that position.
                val hourBitmap = BitmapFactory.decodeResource(fragment.resources, itemPointerList[position].iconRes1)
                val secondBitmap = BitmapFactory.decodeResource(fragment.resources, itemPointerList[position].iconRes2)
                fragment.customDialActivity.updatePointer(hourBitmap, secondBitmap, position)
                return
            }
            2 -> {
                val mBindingConfig = target as SportFragment
                val beans = extra as List<SportMonthBean>
                val sportDateSelectAdapter = secondary as DateSelectAdapter
                val months = tertiary as Array<String>
                mBindingConfig.date = beans[position].date
                // Selection is cleared on every month bean and set on the tapped one before the
                // adapter redraws the whole list.
                for (bean in beans) {
                    bean.isSelect = false
                }
                beans[position].isSelect = true
                // The month text that follows indexes months by getMonthOfYear minus one, so month
                // 3 reads months[2].
                sportDateSelectAdapter.notifyDataSetChanged()
                (mBindingConfig.mBind as FragmentSportBinding).o.text = months[MainEventHandler.getMonthOfYear(mBindingConfig.date) - 1] + " " + MainEventHandler.getYear(mBindingConfig.date)
                // Records for the new month load only when a presenter is present.
                if (mBindingConfig.mPresenter != null) {
                    mBindingConfig.mPresenter.loadSportRecords(mBindingConfig.sportType, mBindingConfig.date)
                }
                return
            }
            else -> {
                val bgIdList = this.target as List<ItemSelectBean>
                val activity2: PlanShareActivity = this.extra as PlanShareActivity
                val bgAdapter: PlanShareBgAdapter = this.secondary as PlanShareBgAdapter
                val bgData: List<Int> = this.tertiary as List<Int>
                if (position == 0) {//点击自定义背景
                    MainEventHandler.logDebugObject("点击自定义背景")
                    // Clearing the old index before marking 0 leaves only position 0 selected even
                    // when it already was, and tapping it again reopens the picker.
                    bgIdList[activity2.selectedBgIndex].selected = false
                    bgIdList[position].selected = true
                    activity2.selectedBgIndex = position
                    bgAdapter.setNewData((bgIdList as MutableList<ItemSelectBean>))
                    // From TIRAMISU on, the picker opens without a storage-permission check; below
                    // it, both read and write storage must be granted (a result of 0 means
                    // granted).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity2.openImagePicker()
                        return
                    }
                    val hasReadPermission: Boolean = ContextCompat.checkSelfPermission(activity2, "android.permission.READ_EXTERNAL_STORAGE") == 0
                    val hasWritePermission: Boolean = ContextCompat.checkSelfPermission(activity2, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                    if (hasReadPermission && hasWritePermission) {
                        activity2.openImagePicker()
                        return
                    }
                    // The dialog is stored in the Ref before the listener is created, so
                    // PermissionDialogListener reaches the same instance through dialogRef.
                    val dialogRef = Ref.ObjectRef<CommonDialog>()
                    val editDiolog = CommonDialog(activity2, false, false).setTitle(MapTrackUtils.getString2(StringResources.reminder))
                            .setMessage(MapTrackUtils.getString2(StringResources.permission_readstorage))
                            .setNegtiveText(MapTrackUtils.getString2(StringResources.button_cancel))
                            .setPositiveText(MapTrackUtils.getString2(StringResources.ok))
                    dialogRef.element = editDiolog
                    activity2.setDiologColor(editDiolog)
                    dialogRef.element.setOnClickBottomListener(PermissionDialogListener(dialogRef, activity2))
                    dialogRef.element.show()
                    return
                } else {
                    // Tapping the background that is already selected does nothing.
                    if (bgIdList[position].selected) {
                        return
                    }
                    // The new item is marked before the old one is cleared; if both indices were
                    // equal the item would end unselected, which the check above rules out.
                    bgIdList[position].selected = true
                    bgIdList[activity2.selectedBgIndex].selected = false
                    activity2.selectedBgIndex = position
                    // The adapter gets the whole list again, and the large image then comes from
                    // bgData one index lower, e.g. position 3 shows bgData[2].
                    bgAdapter.setNewData((bgIdList as MutableList<ItemSelectBean>))
                    // 第 0 项是自定义背景，因此大图列表下标要减一
                    (activity2.mBind as ActivityPlanShareBinding).shareBg.setImageResource(bgData[position - 1])
                    return
                }
            }
        }
    }
}
