/*
 * Lets the user change the training days of an existing plan and review its goal. initView themes
 * the views and picks planTitle from the goal index stored under select_weeks_km_goals. It then
 * pre-selects the weekday cells from the mask under select_weeks_date by replaying a click on each
 * stored day's listener. Those listeners keep the seven public day fields, and the confirm button
 * folds them back into a mask with setBit, stores it and posts an event_initialize MessageEvent
 * before closing. Seven further cells toggle a shared highlight drawable through their own flags.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.resources.StringResources
import app.debug.ChangeDaysToggleListener
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus

class PlanSettingChangeDaysActivity : BaseActivity<ActivityPlanChangeDaysBinding>() {
    /**
     * Highlight state of cell l: false shows no background, true the shared drawable. flagD to
     * flagI track j, n, o, m, i and k the same way, and all start false.
     */
    var flagC = false

    var flagD = false

    var flagE = false

    var flagF = false

    var flagG = false

    var flagH = false

    var flagI = false

    /** The weekdays picked, Sunday to Saturday, as app.debug.ChangeDaysToggleListener keeps them. */
    @JvmField var sundaySelected = false
    @JvmField var mondaySelected = false
    @JvmField var tuesdaySelected = false
    @JvmField var wednesdaySelected = false
    @JvmField var thursdaySelected = false
    @JvmField var fridaySelected = false
    @JvmField var saturdaySelected = false

    /**
     * Set when the activity object is built, to the generic beginner text. initView always
     * replaces it with the text for the stored goal, because its when has an else branch.
     */
    var planTitle = OSportApplication.getContext().resources.getString(
        StringResources.plan_beginner_content
    )

    /**
     * True when the given bit of flags is 1. Infix and binds tighter than ==, so this reads
     * ((flags shr bit) and 1) == 1. For example, isBitSet(3, 10) shifts 0b1010 down to 0b1 and
     * returns true, while isBitSet(2, 10) returns false.
     */
    fun isBitSet(bit: Int, flags: Int): Boolean {
        return (flags shr bit) and 1 == 1
    }

    /**
     * Forces one bit on or off; the confirm handler runs the seven day fields through it, starting
     * from INITIAL_FLAG.
     */
    fun setBit(bit: Int, flags: Int, set: Boolean): Int {
        return if (set) flags or (1 shl bit) else flags and (1 shl bit).inv()
    }

    override fun initView() {

        // Colours apply only when the theme has a global text colour. Header f and title g are
        // recoloured unless the theme is white and the device manager is enabled.
        if (getThemeColor()?.globalTextColor != null) {
            val enabled = DeviceManager.getInstance().isEnabled()
            if (getThemeColor()?.themeName != "white" || !enabled
            ) {
                mBind.f.setBackgroundColor(
                    getThemeColor()?.navBackColor.let {
                        // A null or empty nav colour falls back to white. Anything else must parse
                        // as a colour string, or Color.parseColor throws.
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    }
                )
                mBind.g.setTextColor(
                    getThemeColor()?.navTextColor.let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    }
                )
            }
            mBind.h.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.j.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.d.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor))
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.i.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            // Two background colours give a left-to-right gradient; any other count gives a solid
            // fill from the first entry, or null for an empty list.
            if (backGroundColorLists?.size == 2) {
                val shapeDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)), ZenmefenUtils.parseColorOrDefault(
                            backGroundColorLists?.get(1)
                        )
                    )
                )
                mBind.e.background = shapeDrawable
            } else {
                mBind.e.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // A null navImageColor passes the check against the empty string and ends up tinted with
        // the white fallback.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.b.setColorFilter(
                getThemeColor()?.navImageColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                    else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                }
            )
        }
        mBind.b.setOnClickListener {
            // 处理点击事件
            finish()
        }
    // Goals 0 and 1 get the two beginner texts. Any other stored value, such as 2 from the
    // first-run screen or an unexpected number, gets the competitive text. With nothing stored,
    // the default 0 picks the first beginner text.
    PrefsStore.getInt("select_weeks_km_goals", 0).let { goals ->
            when (goals) {
                0 -> {
                    planTitle = OSportApplication.getContext().resources.getString(
                        StringResources.plan_beginner_content1
                    )
                }
                1 -> {
                    planTitle = OSportApplication.getContext().resources.getString(
                        StringResources.plan_beginner_content2
                    )
                }
                else -> {
                    planTitle = OSportApplication.getContext().resources.getString(
                        StringResources.plan_competitive_content1
                    )
                }
            }
    }
        // One tinted drawable instance is the highlighted background of every toggle and weekday
        // cell; the !! fails here if the resource is missing.
        val drawable = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.reminder_custom_select)!!
        drawable.setTint(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.remind_repeat_selected))
        mBind.l.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The flag says whether the shared drawable is shown, so the first tap highlights.
                // Clearing sets the background to null, which drops any background from the
                // layout.
                if (flagC) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagC = !flagC
            }
        })
        mBind.j.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagD) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagD = !flagD
            }
        })
        mBind.n.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagE) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagE = !flagE
            }
        })
        mBind.o.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagF) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagF = !flagF
            }
        })
        mBind.m.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagG) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagG = !flagG
            }
        })
        mBind.i.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagH) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagH = !flagH
            }
        })
        mBind.k.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (flagI) {
                    // 恢复原始状态
                    v.background = null
                } else {
                    // 改变状态
                    v.background = drawable
                }
                flagI = !flagI
            }
        })
        // The day cells, Sunday to Saturday as ChangeDaysToggleListener numbers them; the stored days
        // (select_weeks_date, bit 0 Sunday as the first-run screen stores them) show as picked.
        val storedDays = PrefsStore.getInt("select_weeks_date", INITIAL_FLAG)
        listOf(mBind.sundaySelector, mBind.mondaySelector, mBind.tuesdaySelector, mBind.wednesdaySelector,
            mBind.thursdaySelector, mBind.fridaySelector, mBind.saturdaySelector).forEachIndexed { day, cell ->
            val toggle = ChangeDaysToggleListener(this, drawable, day)
            cell.setOnClickListener(toggle)
            // Replaying the click, rather than setting the fields here, lets the listener apply
            // the same change a tap would. For example, a stored 34 (0b0100010) has bits 1 and 5
            // set, so the Monday and Friday cells start picked.
            if (isBitSet(day, storedDays)) toggle.onClick(cell)
        }
        // -1 means no goal was picked on this screen; only a non-negative position is written back
        // to select_weeks_km_goals.
        var selectedPosition = -1
        mBind.c.setOnClickListener {
            if (selectedPosition != -1) {
                PrefsStore.putValue(selectedPosition, "select_weeks_km_goals")
            }
            // The picked days are packed as InitRunningClickListener packs them; none picked keeps
            // the stored ones.
            val days = listOf(sundaySelected, mondaySelected, tuesdaySelected, wednesdaySelected, thursdaySelected,
                fridaySelected, saturdaySelected).foldIndexed(INITIAL_FLAG) { bit, flags, on -> setBit(bit, flags, on) }
            // Only bits 0 to 6 can be set, so days runs from 0 to 127, and > 0 means at least one
            // day is picked. For example, Monday and Wednesday give 2 + 8 = 10, which is stored.
            if (days > 0) {
                PrefsStore.putValue(days, "select_weeks_date")
                // The event is posted after the mask is written, so subscribers to
                // event_initialize react to the new days. The screen closes whether or not
                // anything was saved.
                EventBus.getDefault().post(MessageEvent("event_initialize"))
            }
            finish()
        }
    }


    /**
     * Nothing to load; the stored goal and days are read in initView.
     */
    override fun initData() {
    }

    override fun getLayoutId(): Int {
        // Layout resource for this screen, the one the ActivityPlanChangeDaysBinding held in mBind
        // describes.
        return LayoutIds.activity_plan_change_days
    }

    override fun initInfo() {

    }

    /**
     * Every view here has its own listener, so the base click callback does nothing.
     */
    override fun onClick(v: View) {

    }
    companion object {
        /**
         * Zero, the mask with no day set: the default for select_weeks_date and the start of the
         * confirm fold.
         */
        const val INITIAL_FLAG = 0x00
    }
}
