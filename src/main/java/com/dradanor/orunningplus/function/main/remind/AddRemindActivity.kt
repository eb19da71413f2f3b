/*
 * Drives the screen for creating or editing a reminder. The user picks a type icon, a time through
 * the presenter's picker, and any repeat days, and the save button hands off to RemindPresenter.
 * Each choice is copied into presenter fields as it is made: the type code goes into
 * presenter.hour and one 0/1 flag per weekday into repeatOnDay0..6, so saveRemind reads whatever
 * those fields hold when save is tapped. When an existing RemindModel arrives in the "remind"
 * intent extra, initData unpacks its repeat string, time and type into the same fields and
 * widgets. initView also wires the listeners and applies theme colours.
 */
package com.dradanor.orunningplus.function.main.remind

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import db.RealmManager
import remind.RemindPresenter
import remind.RemindView
import app.resources.StringResources

/**
 * Implementing RemindView lets the presenter call back into this activity once setmView has handed
 * it this instance.
 */
class AddRemindActivity : BaseActivity<ActivityAddRemindBinding>(), RemindView {
    companion object {
        /** The constant the click listeners' class-initialisation reads name. */
        const val defaultSelection = 0
    }

    /**
     * Read once when the activity is constructed, so a theme switch made while the screen is open
     * is not seen here.
     */
    val isGojiTheme: Boolean = AppCustomConfig.getInstance().isCustomThemeColor()
    /**
     * Starts as a colour resource id, not a colour value. initView replaces it with a resolved
     * ARGB int in both branches of its theme check, so any read after initView gets a real colour.
     */
    @JvmField
    var primaryColor: Int = ColorRes.colorPrimary
    @JvmField
    var dateTextColor: Int = ColorRes.white_date_text_color
    /**
     * Assigned in the init block during construction, so it is set before any lifecycle callback
     * touches it.
     */
    lateinit var presenter: RemindPresenter

    /** The stored reminder opened for editing; null for a new one. */
    private var editedRemind: RemindModel? = null
    override fun getLayoutId(): Int {
        return LayoutIds.activity_add_remind
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.reminders_remind), true)
        mBind.includeToolbar.tvRight.text = OSportApplication.appContext.resources.getString(StringResources.reminders_save)
        mBind.tvTime.setOnClickListener {
            presenter.showTimePicker()
        }
        mBind.includeToolbar.tvRight.setOnClickListener {
            // writeBlocking runs the write on this thread and returns only after it commits, so
            // the RemindDuplicateRemover transaction finishes before saveRemind runs. For a new
            // reminder editedRemind is null and only saveRemind runs.
            editedRemind?.let { RealmManager.db.writeBlocking(RemindDuplicateRemover(it)) }
            presenter.saveRemind()
        }
        // Every type icon listener follows the same steps: clear all six flags and icons, mark
        // only the tapped one, and store its code in presenter.hour. The codes are wakeup 1,
        // meeting 2, sport 3, eat 4, medicine 5 and sleep 6, the same codes initData maps back
        // from remind.type.
        mBind.ivSport.setOnClickListener {
            resetTypeIcons()
            sportSelected = true
            mBind.ivSport.setImageResource(DrawableRes.type_sport_select)
            presenter.hour = 3
        }
        mBind.ivSleep.setOnClickListener {
            resetTypeIcons()
            sleepSelected = true
            mBind.ivSleep.setImageResource(DrawableRes.type_sleep_select)
            presenter.hour = 6
        }
        mBind.ivEat.setOnClickListener {
            resetTypeIcons()
            eatSelected = true
            mBind.ivEat.setImageResource(DrawableRes.type_eat_select)
            presenter.hour = 4
        }
        mBind.ivMedicine.setOnClickListener {
            resetTypeIcons()
            medicineSelected = true
            mBind.ivMedicine.setImageResource(DrawableRes.type_medcine_select)
            presenter.hour = 5
        }
        mBind.ivWakeup.setOnClickListener {
            resetTypeIcons()
            wakeupSelected = true
            mBind.ivWakeup.setImageResource(DrawableRes.type_wakeup_select)
            presenter.hour = 1
        }
        mBind.ivMeeting.setOnClickListener {
            resetTypeIcons()
            meetingSelected = true
            mBind.ivMeeting.setImageResource(DrawableRes.type_meeting_select)
            presenter.hour = 2
        }

        // One drawable is tinted once and set as the background of every selected day button. The
        // !! throws if the resource cannot be loaded.
        val selectorColor = ContextCompat.getDrawable(OSportApplication.appContext, DrawableRes.reminder_custom_select)!!
        selectorColor.setTint(ContextCompat.getColor(OSportApplication.appContext, ColorRes.remind_repeat_selected))
        // Selecting a day sets only that day's presenter flag to 1. Deselecting sets that day's
        // presenter flag to 0, keeps the other days' flags matching their isRepeat flags, and
        // clears this button's isRepeat flag and background.
        // setRepeatOnTime runs after either branch, so it sees the updated flags.
        mBind.btnMon.setOnClickListener {
            // Worked case: with Monday and Wednesday selected, tapping Monday sets repeatOnDay1 to
            // 0, rebuilds repeatOnDay3 as 1 from isRepeatWed and sets the other five flags to 0.
            // Tapping Monday again sets only repeatOnDay1 back to 1.
            if (isRepeatMon) {
                presenter.repeatOnDay1 = 0
                presenter.repeatOnDay2 = if (isRepeatTue) 1 else 0
                presenter.repeatOnDay3 = if (isRepeatWed) 1 else 0
                presenter.repeatOnDay4 = if (isRepeatThu) 1 else 0
                presenter.repeatOnDay5 = if (isRepeatFri) 1 else 0
                presenter.repeatOnDay6 = if (isRepeatSat) 1 else 0
                presenter.repeatOnDay0 = if (isRepeatSun) 1 else 0
                isRepeatMon = false
                mBind.btnMon.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            } else {
                presenter.repeatOnDay1 = 1
                isRepeatMon = true
                mBind.btnMon.background = selectorColor
            }
            presenter.setRepeatOnTime()//设置重复日期
        }
        mBind.btnTue.setOnClickListener {
            if (isRepeatTue) {
                presenter.repeatOnDay1 = if (isRepeatMon) 1 else 0
                presenter.repeatOnDay2 = 0
                presenter.repeatOnDay3 = if (isRepeatWed) 1 else 0
                presenter.repeatOnDay4 = if (isRepeatThu) 1 else 0
                presenter.repeatOnDay5 = if (isRepeatFri) 1 else 0
                presenter.repeatOnDay6 = if (isRepeatSat) 1 else 0
                presenter.repeatOnDay0 = if (isRepeatSun) 1 else 0
                isRepeatTue = false
                mBind.btnTue.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            } else {
                presenter.repeatOnDay2 = 1
                isRepeatTue = true
                mBind.btnTue.background = selectorColor
            }
            presenter.setRepeatOnTime()//设置重复日期
        }
        mBind.btnWed.setOnClickListener {
            if (isRepeatWed) {
                presenter.repeatOnDay1 = if (isRepeatMon) 1 else 0
                presenter.repeatOnDay2 = if (isRepeatTue) 1 else 0
                presenter.repeatOnDay3 = 0
                presenter.repeatOnDay4 = if (isRepeatThu) 1 else 0
                presenter.repeatOnDay5 = if (isRepeatFri) 1 else 0
                presenter.repeatOnDay6 = if (isRepeatSat) 1 else 0
                presenter.repeatOnDay0 = if (isRepeatSun) 1 else 0
                isRepeatWed = false
                mBind.btnWed.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            } else {
                presenter.repeatOnDay3 = 1
                isRepeatWed = true
                mBind.btnWed.background = selectorColor
            }
            presenter.setRepeatOnTime()//设置重复日期
        }
        mBind.btnThu.setOnClickListener {
            if (isRepeatThu) {
                presenter.repeatOnDay1 = if (isRepeatMon) 1 else 0
                presenter.repeatOnDay2 = if (isRepeatTue) 1 else 0
                presenter.repeatOnDay3 = if (isRepeatWed) 1 else 0
                presenter.repeatOnDay4 = 0
                presenter.repeatOnDay5 = if (isRepeatFri) 1 else 0
                presenter.repeatOnDay6 = if (isRepeatSat) 1 else 0
                presenter.repeatOnDay0 = if (isRepeatSun) 1 else 0
                isRepeatThu = false
                mBind.btnThu.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            } else {
                presenter.repeatOnDay4 = 1
                isRepeatThu = true
                mBind.btnThu.background = selectorColor
            }
            presenter.setRepeatOnTime()//设置重复日期
        }
        mBind.btnFri.setOnClickListener {
            if (isRepeatFri) {
                presenter.repeatOnDay1 = if (isRepeatMon) 1 else 0
                presenter.repeatOnDay2 = if (isRepeatTue) 1 else 0
                presenter.repeatOnDay3 = if (isRepeatWed) 1 else 0
                presenter.repeatOnDay4 = if (isRepeatThu) 1 else 0
                presenter.repeatOnDay5 = 0
                presenter.repeatOnDay6 = if (isRepeatSat) 1 else 0
                presenter.repeatOnDay0 = if (isRepeatSun) 1 else 0
                isRepeatFri = false
                mBind.btnFri.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            } else {
                presenter.repeatOnDay5 = 1
                isRepeatFri = true
                mBind.btnFri.background = selectorColor
            }
            presenter.setRepeatOnTime()//设置重复日期
        }
        mBind.btnSat.setOnClickListener {
            if (isRepeatSat) {
                presenter.repeatOnDay1 = if (isRepeatMon) 1 else 0
                presenter.repeatOnDay2 = if (isRepeatTue) 1 else 0
                presenter.repeatOnDay3 = if (isRepeatWed) 1 else 0
                presenter.repeatOnDay4 = if (isRepeatThu) 1 else 0
                presenter.repeatOnDay5 = if (isRepeatFri) 1 else 0
                presenter.repeatOnDay6 = 0
                presenter.repeatOnDay0 = if (isRepeatSun) 1 else 0
                isRepeatSat = false
                mBind.btnSat.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            } else {
                presenter.repeatOnDay6 = 1
                isRepeatSat = true
                mBind.btnSat.background = selectorColor
            }
            presenter.setRepeatOnTime()//设置重复日期
        }
        // Sunday maps to repeatOnDay0, not 7, and matches the seventh character of the repeat
        // string that initData reads. Tuesday through Saturday map to repeatOnDay2 through
        // repeatOnDay6.
        mBind.btnSun.setOnClickListener {
            if (isRepeatSun) {
                presenter.repeatOnDay1 = if (isRepeatMon) 1 else 0
                presenter.repeatOnDay2 = if (isRepeatTue) 1 else 0
                presenter.repeatOnDay3 = if (isRepeatWed) 1 else 0
                presenter.repeatOnDay4 = if (isRepeatThu) 1 else 0
                presenter.repeatOnDay5 = if (isRepeatFri) 1 else 0
                presenter.repeatOnDay6 = if (isRepeatSat) 1 else 0
                presenter.repeatOnDay0 = 0
                isRepeatSun = false
                mBind.btnSun.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            } else {
                presenter.repeatOnDay0 = 1
                isRepeatSun = true
                mBind.btnSun.background = selectorColor
            }
            presenter.setRepeatOnTime()//设置重复日期
        }

        // Assigned only when the background list has exactly two entries.
        var colors: IntArray

        // The theme branch runs only when getThemeColor() and its globalTextColor are both
        // non-null. Otherwise primaryColor and dateTextColor come from the app's colour resources
        // in the else branch.
        if (getThemeColor()?.globalTextColor != null) {
            // The toolbar text is recoloured for every non-Goji theme and for the
            // com.dradanor.gojiactive package. A null or empty navTextColor falls back to white.
            // Any other value goes to Color.parseColor, which throws on a malformed string.
            if (!isGojiTheme || packageName == "com.dradanor.gojiactive") {
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind.includeToolbar.tvRight.setTextColor(
                    if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
            }
            // Every theme string below goes through ZenmefenUtils.parseColorOrDefault rather than
            // calling Color.parseColor directly as the toolbar lines above do.
            mBind.tvTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvGrayTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvGraySubtitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvEat.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvMedicine.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvMeeting.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvSleep.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvSport.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvWakeup.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvGrayHint.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            // The theme's homeCellBackColor becomes primaryColor and globalTextColor becomes
            // dateTextColor, replacing the resource ids these fields held at construction.
            primaryColor = ZenmefenUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor)
            dateTextColor = ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            // With ["#FF0000", "#0000FF"] the background runs red on the left to blue on the
            // right. A one-entry list paints a solid colour, a three-entry list uses only its
            // first entry, and a null or empty list passes null to parseColorOrDefault through
            // getOrNull.
            if (getBackGroundColorLists()?.size == 2) {
                colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.bgView.background = gradientDrawable
            } else {
                mBind.bgView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        } else {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }
        // A null navImageColor also passes this check, since null != "" is true. The title
        // background is then set unless the theme is named "white" and the Goji flag is also on.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white" || !isGojiTheme) {
                mBind.includeToolbar.toolbarTitle.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(getThemeColor()?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
            }
        }
    }

    @JvmField
    var sportSelected = true //默认选中运动类型
    @JvmField
    var sleepSelected = false
    @JvmField
    var eatSelected = false
    @JvmField
    var medicineSelected = false
    @JvmField
    var wakeupSelected = false
    @JvmField
    var meetingSelected = false

    override fun initData() {
        // Without this extra, the screen is creating a new reminder and every default set at
        // construction stays as it is.
        val remind = intent.getParcelableExtra<RemindModel>("remind")
        if (remind != null) {
            // The stored copy of the edited reminder leaves the store only when the edit is saved
            // (saving writes the edited one), so leaving without saving keeps it.
            editedRemind = remind
            // one '0'/'1' flag per day, seven characters
            val repeat: String = remind.repeat!!
            // Index 0 is Monday and index 6 is Sunday. For example, "1000001" sets only
            // isRepeatMon and isRepeatSun, and the branches below give repeatOnDay1 = 1,
            // repeatOnDay0 = 1 and the other five 0. A repeat string shorter than seven characters
            // makes substring throw, and a null one throws at the !! above.
            isRepeatMon = repeat.substring(0, 1) == "1"
            isRepeatTue = repeat.substring(1, 2) == "1"
            isRepeatWed = repeat.substring(2, 3) == "1"
            isRepeatThu = repeat.substring(3, 4) == "1"
            isRepeatFri = repeat.substring(4, 5) == "1"
            isRepeatSat = repeat.substring(5, 6) == "1"
            isRepeatSun = repeat.substring(6, 7) == "1"
            MainEventHandler.logDebugObject("showReminderDays  isRepeatTue $isRepeatWed  $repeat")
            // Same tinting as in initView, but this is a separate drawable instance shared by the
            // day buttons selected here.
            val selectorColor = ContextCompat.getDrawable(OSportApplication.appContext, DrawableRes.reminder_custom_select)!!
            selectorColor.setTint(ContextCompat.getColor(OSportApplication.appContext, ColorRes.remind_repeat_selected))
            if (isRepeatMon) {
                presenter.repeatOnDay1 = 1
                mBind.btnMon.background = selectorColor
            } else {
                presenter.repeatOnDay1 = 0
                mBind.btnMon.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatTue) {
                presenter.repeatOnDay2 = 1
                mBind.btnTue.background = selectorColor
            } else {
                presenter.repeatOnDay2 = 0
                mBind.btnTue.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatWed) {
                presenter.repeatOnDay3 = 1
                mBind.btnWed.background = selectorColor
            } else {
                presenter.repeatOnDay3 = 0
                mBind.btnWed.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatThu) {
                presenter.repeatOnDay4 = 1
                mBind.btnThu.background = selectorColor
            } else {
                presenter.repeatOnDay4 = 0
                mBind.btnThu.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatFri) {
                presenter.repeatOnDay5 = 1
                mBind.btnFri.background = selectorColor
            } else {
                presenter.repeatOnDay5 = 0
                mBind.btnFri.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatSat) {
                presenter.repeatOnDay6 = 1
                mBind.btnSat.background = selectorColor
            } else {
                presenter.repeatOnDay6 = 0
                mBind.btnSat.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatSun) {
                presenter.repeatOnDay0 = 1
                mBind.btnSun.background = selectorColor
            } else {
                presenter.repeatOnDay0 = 0
                mBind.btnSun.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            //setTime
            presenter.setReminderTime(remind.startHour.toString(), remind.startMinute.toString())
            // Codes 1 to 6 select the matching icon. Any other code leaves all six icons
            // unselected, yet presenter.hour still receives that code below.
            val type: Int = remind.type
            resetTypeIcons()
            when (type) {
                1 -> {
                    wakeupSelected = true
                    mBind.ivWakeup.setImageResource(DrawableRes.type_wakeup_select)
                }
                2 -> {
                    meetingSelected = true
                    mBind.ivMeeting.setImageResource(DrawableRes.type_meeting_select)
                }
                3 -> {
                    sportSelected = true
                    mBind.ivSport.setImageResource(DrawableRes.type_sport_select)
                }
                4 -> {
                    eatSelected = true
                    mBind.ivEat.setImageResource(DrawableRes.type_eat_select)
                }
                5 -> {
                    medicineSelected = true
                    mBind.ivMedicine.setImageResource(DrawableRes.type_medcine_select)
                }
                6 -> {
                    sleepSelected = true
                    mBind.ivSleep.setImageResource(DrawableRes.type_sleep_select)
                }
            }
            // The type code is stored in presenter.hour, the same field the icon listeners write
            // to, so a later icon tap overrides it.
            presenter.hour = remind.type
        }
    }

    /**
     * Called before marking one type so that at most one selected flag is true. On its own it
     * leaves presenter.hour unchanged, so a caller must set the new code afterwards.
     */
    fun resetTypeIcons() {
        sportSelected = false
        sleepSelected = false
        eatSelected = false
        medicineSelected = false
        wakeupSelected = false
        meetingSelected = false
        mBind.ivSport.setImageResource(DrawableRes.type_sport_unselect)
        mBind.ivSleep.setImageResource(DrawableRes.type_sleep_unselect)
        mBind.ivEat.setImageResource(DrawableRes.type_eat_unselect)
        mBind.ivMedicine.setImageResource(DrawableRes.type_medcine_unselect)
        mBind.ivWakeup.setImageResource(DrawableRes.type_wakeup_unselect)
        mBind.ivMeeting.setImageResource(DrawableRes.type_meeting_unselect)
    }

    override fun onClick(v: View) {
    }

    /**
     * Kotlin runs init blocks and property initialisers in source order during construction. This
     * block runs after sportSelected is set to true and before the isRepeat fields are
     * initialised, and hour = 3 matches that sport default.
     */
    init {
        presenter = RemindPresenter()
        presenter.setmView(this)
        presenter.hour = 3
    }

    override fun initInfo() {
    }

    /**
     * The view is detached from the presenter when the activity stops. It is attached in init
     * and reattached in onStart when the activity restarts.
     */
    override fun onStart() {
        // Reattaching here covers a restart after onStop has cleared the view. On the first start
        // it sets the same view init already set.
        super.onStart()
        presenter.setmView(this)
    }

    /**
     * While the activity is stopped, the presenter holds no view reference.
     */
    override fun onStop() {
        super.onStop()
        presenter.setmView(null)
    }

    /**
     * These seven flags are the screen's own record of which days are chosen. Each day button
     * toggles only its own flag, initData loads all seven from the repeat string, and the deselect
     * branches rebuild the presenter's other day flags from them.
     */
    @JvmField
    var isRepeatMon = false
    @JvmField
    var isRepeatTue = false
    @JvmField
    var isRepeatWed = false
    @JvmField
    var isRepeatThu = false
    @JvmField
    var isRepeatFri = false
    @JvmField
    var isRepeatSat = false
    @JvmField
    var isRepeatSun = false
}
