/*
 * Binds each stored weight record to a list row. The row's texts and background take the current
 * theme colours, and a delete button shows only in delete mode. The date comes from the record's
 * seconds timestamp, and the weight is shown in kilograms, pounds or stones according to a unit
 * preference. The theme colours and the unit are read once when the adapter is built, while the
 * date pattern is read again from preferences on every bind. The page sets isDeleteMode, directly
 * or through isOpen, and rows already on screen only show the change when they are next bound.
 */
package com.dradanor.orunningplus.function.weight

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.handler.DateUtils
import java.util.Date

class WeightAllAdapter(layoutResId: Int, list: java.util.ArrayList<WeightModel>) :
    BaseQuickAdapter<WeightModel, BaseViewHolder>(layoutResId, list) {
    /**
     * Read by convert on each bind; the setter only stores the value, so rows already bound keep
     * their old button visibility until convert runs for them again.
     */
    var isDeleteMode = false
    /** The edit mode as the page's edit button sets it: rows show their delete button while open. */
    var isOpen: Boolean
        get() = isDeleteMode
        set(value) {
            isDeleteMode = value
        }
    var deleteListener: WeightDeleteListener? = null
    /**
     * Fetched once at construction, so a theme change afterwards is not seen by this adapter; when
     * it is null, convert skips all colouring and rows keep their layout colours.
     */
    val themeColor: DataColorModel? = ThemeManager.instance.getThemeColor()
    /**
     * Reassigned from the time_format preference on every bind, just before DateUtils uses it.
     */
    private var timeFormat = "YYYY-MM-DD,HH:mm"

    //0  单位kg  1 单位lb  2 单位fun
    private val weightUnit: Int = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
    /**
     * BaseQuickAdapter calls this for each row it binds; views are looked up by id on every call,
     * and every view access is null-safe, so a missing view only skips its own step.
     */
    override fun convert(
        holder: BaseViewHolder,
        weightModel: WeightModel,
    ) {
        weightModel?.let { weightModel ->
            val delete = holder?.getView<ImageView>(ViewIds.img_list_reminder_dele)
            val clAlarmClock = holder?.getView<RelativeLayout>(ViewIds.rl_alarm_clock)
            val tvTime = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)
            val tvWeek = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)
            val tvDate = holder?.getView<ThemeTextView>(ViewIds.tv_time_date_start)
            themeColor?.let {
                // The whole colouring block depends on globalTextColor being non-null, including
                // the row background, which uses other fields.
                if (it.globalTextColor != null) {
                    // A null or empty colour string falls back to white; any other text must be a
                    // colour that Color.parseColor accepts, such as #RRGGBB, or it throws
                    // IllegalArgumentException and the bind fails.
                    tvTime?.setTextColor(
                        if (it.globalTextColor != "" && !TextUtils.isEmpty(it.globalTextColor)) Color.parseColor(
                            it.globalTextColor
                        ) else {
                            Color.WHITE
                        }
                    )

                    tvWeek?.setTextColor(
                        if (it.grayTextColor != "" && !TextUtils.isEmpty(it.grayTextColor)) Color.parseColor(
                            it.grayTextColor
                        ) else {
                            Color.WHITE
                        }
                    )

                    tvDate?.setTextColor(
                        if (it.grayTextColor != "" && !TextUtils.isEmpty(it.grayTextColor)) Color.parseColor(
                            it.grayTextColor
                        ) else {
                            Color.WHITE
                        }
                    )
                    val backGroundList = it.backGroundColorLists

                    // Exactly two entries give a left-to-right gradient; a null list, a single
                    // entry, or three or more entries go to the flat colour below, which uses only
                    // the first entry.
                    val isGradient = backGroundList != null && backGroundList.size == 2
                    if (isGradient) {
                        // 创建一个渐变色的 Drawable
                        val gradientDrawable =
                            GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(
                                    if (it.backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(
                                            it.backGroundColorLists?.get(
                                                0
                                            )
                                        )
                                    ) Color.parseColor(it.backGroundColorLists?.get(0)) else {
                                        Color.WHITE
                                    },
                                    if (it.backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(
                                            it.backGroundColorLists?.get(
                                                1
                                            )
                                        )
                                    ) Color.parseColor(it.backGroundColorLists?.get(1)) else {
                                        Color.WHITE
                                    }

                                )
                            )
                        clAlarmClock?.background = gradientDrawable

                    } else {
                        // getOrNull(0) stops a null or empty list from throwing: both give null,
                        // TextUtils.isEmpty treats null as empty, and the background becomes
                        // white.
                        clAlarmClock?.setBackgroundColor(
                            if (it.backGroundColorLists
                                    ?.getOrNull(0) != "" && !TextUtils.isEmpty(
                                    it.backGroundColorLists?.getOrNull(0)
                                )
                            ) Color.parseColor(
                                it.backGroundColorLists?.get(0)
                            ) else {
                                Color.WHITE
                            }
                        )
                    }
                }
            }
            holder?.getView<ImageView>(ViewIds.img_item_reminder_switch)
            // Visibility is set on every bind, in both directions, because recycled rows keep
            // whatever the previous record left.
            if (isDeleteMode) {
                delete?.visibility = View.VISIBLE
            } else {
                delete?.visibility = View.GONE
            }
            // The listener is attached even when the button is hidden, and it carries the adapter
            // and this row's record rather than a position.
            delete?.setOnClickListener(
                WeightClickListener(
                    0,
                    this,
                    weightModel
                )
            )
            tvDate?.let {
                val timestamp = weightModel.time
                // time holds seconds since the epoch; for example, 1,700,000,000 s becomes
                // 1,700,000,000,000 ms.
                val date = Date(timestamp * 1000)// 秒转毫秒
                // Preference values 0, 1 and 2 pick the year-first, year-day-month and month-first
                // patterns; any other value, including the default 3 when unset, gives
                // day-month-year.
                timeFormat = if (PrefsStore.getInt("time_format", 3) == 0) {
                    "yyyy-MM-dd,HH:mm"
                } else if (PrefsStore.getInt("time_format", 3) == 1) {
                    "yyyy-dd-MM,HH:mm"
                } else if (PrefsStore.getInt("time_format", 3) == 2) {
                    "MM-dd-yyyy,HH:mm"
                } else {
                    "dd-MM-yyyy,HH:mm"
                }
                val formatTime = DateUtils.date2Str(timeFormat, date)
                it.text = formatTime
            }

            // Following the unit codes in the comment above: 0 shows the stored kilograms as they
            // are, 2 goes to stones, and any other value goes to pounds.
            if (weightUnit == 0) {
                tvTime.let {
                    it?.text =
                        "" + MainEventHandler.formatFloat(weightModel.weight, "0.0")
                }
            } else {
                if (weightUnit == 2) {
                    // In stones mode, fTotal is the weight in pounds (80 kg gives about 176.37
                    // lb), fF is pounds per stone, and fPound is the pounds left after whole
                    // stones (176.37 % 14 ≈ 8.37). Kotlin's % keeps the sign of fTotal, which is
                    // why the test below also checks below -9.
                    val fTotal = (weightModel.weight * 2.2046225f)  //磅
                    val fF = 14f
                    val fPound = fTotal % fF //磅
                    val fWFunLimit = 9f

                    // A leftover of 9 pounds or less takes the else branch and is added as tenths;
                    // above 9 the leftover has two digits and is added as hundredths instead.
                    if (fPound.toString().toFloat() > fWFunLimit.toFloat() ||
                        fPound.toString().toFloat() < -fWFunLimit.toFloat()
                    ) {
                        // For 68 kg: fTotal ≈ 149.91, fPound ≈ 9.91 and fFun = 140/14 + 0.0991 ≈
                        // 10.0991; since 9.91 < 11, the text goes through setTextWithPrefix(10,
                        // ".10", …).
                        val fFun = (fTotal - fPound) / fF + fPound / 100
                        if (fPound < 11f) {
                            tvTime?.let {
                                FunDoHelpers.setTextWithPrefix(
                                    fFun.toInt(),
                                    ".10",
                                    it
                                )
                            }  // 显示fFun.x10的整数部分.x10
                        } else {
                            // Reached for leftovers from 11 upward: 69 kg gives fPound ≈ 12.12 and
                            // fFun ≈ 10.1212, formatted with the pattern 0.00.
                            val s = MainEventHandler.formatFloat(fFun, "0.00")
                            tvTime?.text = "" + s
                        }
                        // This is not an else. Above 13 pounds, the text from the branch above is
                        // set first, and then this call runs with the next whole stone: 69.8 kg
                        // gives fPound ≈ 13.88 and setTextWithPrefix(11, ".0", …).
                        if (fPound > 13f) {
                            tvTime?.let {
                                FunDoHelpers.setTextWithPrefix(
                                    fFun.toInt() + 1,
                                    ".0",
                                    it
                                )
                            }   //fFun.x10的整数部分.x
                        }
                    } else {
                        // For 80 kg: (176.37 − 8.37) / 14 + 8.37 / 10 = 12 + 0.837 ≈ 12.837,
                        // formatted with the pattern 0.0.
                        val weight = (fTotal - fPound) / fF + fPound / 10
                        tvTime?.text =
                            "" + MainEventHandler.formatFloat(weight, "0.0")
                    }
                } else {
                    // Pounds mode divides by 0.45359236 kg per pound, so 80 kg gives about 176.37.
                    tvTime?.text =
                        "" + MainEventHandler.formatFloat(
                            (weightModel.weight / 0.45359236f),
                            "0.0"
                        )
                }
            }
        }
    }

}
