/*
 * Lets the user create or edit a text reminder with a time, one of seven types, optional custom
 * text and the weekdays it repeats on. Each choice is kept twice: as a boolean flag that drives
 * what is shown, and as a number in a ReminderPresenter that the activity creates itself (the type
 * in its hour field, the days in repeatDay0 to repeatDay6). initView wires the listeners, builds
 * the weekday toggles and applies the theme colours. initData runs when a RemindTextModel arrives
 * under the "remind" extra and loads its days, time, type, text and key into both the flags and
 * the presenter. The presenter's view is set at construction and on each start, and cleared on
 * each stop.
 */
package com.dradanor.orunningplus.function.main.textRemind

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBinding
import com.dradanor.orunningplus.function.ai.FormTextWatcher
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.remind.ReminderPresenter
import app.remind.ReminderView
import app.resources.StringResources
import org.mongodb.kbson.BsonObjectId

/**
 * Implements ReminderView so that the presenter, which gets this instance through its view field,
 * can call back into the screen.
 */
class AddTextRemindActivity : BaseActivity<ActivityAddTextRemindBinding>(), ReminderView  {

    @JvmField
    var isSleepSelected = false
    @JvmField
    var isEatSelected = false
    @JvmField
    var isMedicineSelected = false
    @JvmField
    var isWakeupSelected = false
    @JvmField
    var isMeetingSelected=false
    @JvmField
    var isCustomizeSelected = false
    /**
     * Weekday repeat flags, each paired with one presenter field: Sunday with repeatDay1, Monday
     * with repeatDay2, and so on through Friday with repeatDay6, then Saturday with repeatDay0.
     */
    @JvmField
    var isRepeatMonday = false
    @JvmField
    var isRepeatTuesday = false
    @JvmField
    var isRepeatWednesday = false
    @JvmField
    var isRepeatThursday = false
    @JvmField
    var isRepeatFriday = false
    @JvmField
    var isRepeatSaturday = false
    @JvmField
    var isRepeatSunday = false
    @JvmField
    var isRepeatAll = false
    /**
     * True by default to match the presenter's hour of 3 set in init, so a new reminder starts
     * with the sport type chosen.
     */
    @JvmField
    var isSportSelected = true

    //主題顏色
    @JvmField
    var primaryColor = ColorRes.colorPrimary
    /**
     * Like primaryColor, this starts as a colour resource id and is replaced in initView by a
     * resolved colour int, taken either from the theme or from ContextCompat.getColor.
     */
    @JvmField
    var dateTextColor = ColorRes.white_date_text_color

  /**
   * Read once when the activity object is built, so a later change to AppCustomConfig does not
   * reach this instance.
   */
  private val isDarkMode = AppCustomConfig.getInstance().isCustomThemeColor()
  /**
   * Assigned in init, so it is already set before any lifecycle method runs, even though it is
   * declared lateinit.
   */
  lateinit var mPresenter: ReminderPresenter

  /** The key the save stores under: the edited reminder's own, or a new one for a new reminder. */
  @JvmField
  var remindId = BsonObjectId()

  /** The presenter, as the click listeners name it. */
  fun getPresenter(): ReminderPresenter = mPresenter

    /**
     * The presenter is built with the activity object, before any layout is bound; onStart sets
     * the view again after each onStop has cleared it.
     */
    init {
      mPresenter = ReminderPresenter()
      mPresenter.view = this
      // 3 = sport, the type selected by default
      mPresenter.hour = 3
    }

    /**
     * Clears every type flag, including the sport default, shows every type icon unselected and
     * hides the custom text row. Callers then select a single type; only the customize type makes
     * the row visible again.
     */
    fun resetTypeIcons() {
        isSportSelected = false
        isSleepSelected = false
        isEatSelected = false
        isMedicineSelected = false
        isWakeupSelected = false
        isMeetingSelected = false
        isCustomizeSelected = false
        mBind.ivTypeSport.setImageResource(DrawableRes.type_sport_unselect)
        mBind.ivTypeSleep.setImageResource(DrawableRes.type_sleep_unselect)
        mBind.ivTypeEat.setImageResource(DrawableRes.type_eat_unselect)
        mBind.ivTypeMedicine.setImageResource(DrawableRes.type_medcine_unselect)
        mBind.ivTypeWakeup.setImageResource(DrawableRes.type_wakeup_unselect)
        mBind.ivTypeMeeting.setImageResource(DrawableRes.type_meeting_unselect)
        mBind.ivTypeCustomize.setImageResource(DrawableRes.type_customize_unselect)
        mBind.layoutCustomText.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_add_text_remind
    }

    override fun initInfo() {

    }

    /**
     * Sets up the toolbar, the listeners and the theme colours. It does not read the incoming
     * reminder; initData does that.
     */
    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.reminders_remind), true)
        mBind.includeToolbar.tvRight.text = AppContextHolder.appContext.resources.getString(StringResources.reminders_save)
        // Each AddTextRemindClickListener gets this activity and a distinct index: 0 for the time,
        // 1 for save, and 2 to 8 for the type icons in the order sport, sleep, eat, medicine,
        // wakeup, meeting, customize. These indices are not the stored type codes that initData
        // switches on.
        mBind.tvTime.setOnClickListener(AddTextRemindClickListener(this, 0))
        mBind.etCustomText.addTextChangedListener(FormTextWatcher(this, 4))
        mBind.etCustomText.setOnKeyListener(ActivityKeyListener(this, 0))
        mBind.includeToolbar.tvRight.setOnClickListener(AddTextRemindClickListener(this, 1))
        mBind.ivTypeSport.setOnClickListener(AddTextRemindClickListener(this, 2))
        mBind.ivTypeSleep.setOnClickListener(AddTextRemindClickListener(this, 3))
        mBind.ivTypeEat.setOnClickListener(AddTextRemindClickListener(this, 4))
        mBind.ivTypeMedicine.setOnClickListener(AddTextRemindClickListener(this, 5))
        mBind.ivTypeWakeup.setOnClickListener(AddTextRemindClickListener(this, 6))
        mBind.ivTypeMeeting.setOnClickListener(AddTextRemindClickListener(this, 7))
        mBind.ivTypeCustomize.setOnClickListener(AddTextRemindClickListener(this, 8))

        // A single drawable is tinted once here, and that same object becomes the background of
        // every weekday that is turned on.
        val drawable = ContextCompat.getDrawable(
            AppContextHolder.appContext,
            DrawableRes.reminder_custom_select
        )

        drawable!!.setTint(
            ContextCompat.getColor(
                AppContextHolder.appContext,
                ColorRes.remind_repeat_selected
            )
        )
        // Each weekday toggle flips its flag and writes 1 or 0 into that day's presenter field.
        // Example: tapping Sunday on a new reminder sets isRepeatSunday to true and repeatDay1 to
        // 1, and a second tap sets them back to false and 0.
        mBind.tvSunday.setOnClickListener {
            var tempIsSelected = isRepeatSunday
            tempIsSelected = !tempIsSelected
            isRepeatSunday = tempIsSelected
            if (tempIsSelected) {
                mPresenter.repeatDay1=1
                mBind.tvSunday.background = drawable
            } else {
                mPresenter.repeatDay1=0
                mBind.tvSunday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
        }
        mBind.tvMonday.setOnClickListener {
            var tempIsSelected = isRepeatMonday
            tempIsSelected = !tempIsSelected
            isRepeatMonday = tempIsSelected
            if (tempIsSelected) {
                mPresenter.repeatDay2=1
                mBind.tvMonday.background = drawable
            } else {
                mPresenter.repeatDay2=0
                mBind.tvMonday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
        }
        mBind.tvTuesday.setOnClickListener {
            var tempIsSelected = isRepeatTuesday
            tempIsSelected = !tempIsSelected
            isRepeatTuesday = tempIsSelected
            if (tempIsSelected) {
                mPresenter.repeatDay3=1
                mBind.tvTuesday.background = drawable
            } else {
                mPresenter.repeatDay3=0
                mBind.tvTuesday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
        }
        mBind.tvWednesday.setOnClickListener {
            var tempIsSelected = isRepeatWednesday
            tempIsSelected = !tempIsSelected
            isRepeatWednesday = tempIsSelected
            if (tempIsSelected) {
                mPresenter.repeatDay4=1
                mBind.tvWednesday.background = drawable
            } else {
                mPresenter.repeatDay4=0
                mBind.tvWednesday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
        }
        mBind.tvThursday.setOnClickListener {
            var tempIsSelected = isRepeatThursday
            tempIsSelected = !tempIsSelected
            isRepeatThursday = tempIsSelected
            if (tempIsSelected) {
                mPresenter.repeatDay5=1
                mBind.tvThursday.background = drawable
            } else {
                mPresenter.repeatDay5=0
                mBind.tvThursday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
        }
        mBind.tvFriday.setOnClickListener {
            var tempIsSelected = isRepeatFriday
            tempIsSelected = !tempIsSelected
            isRepeatFriday = tempIsSelected
            if (tempIsSelected) {
                mPresenter.repeatDay6=1
                mBind.tvFriday.background = drawable
            } else {
                mPresenter.repeatDay6=0
                mBind.tvFriday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
        }
        // Saturday is written to repeatDay0, not to a seventh index, so the presenter numbers the
        // days Saturday 0, Sunday 1 through Friday 6.
        mBind.tvSaturday.setOnClickListener {
            var tempIsSelected = isRepeatSaturday
            tempIsSelected = !tempIsSelected
            isRepeatSaturday = tempIsSelected
            if (tempIsSelected) {
                mPresenter.repeatDay0=1
                mBind.tvSaturday.background = drawable
            } else {
                mPresenter.repeatDay0=0
                mBind.tvSaturday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
        }
        //主题变色
        if (themeColor?.globalTextColor != null) {
            //判断当前黑白主题模式
        if (!isDarkMode || packageName == "com.dradanor.gojiactive") {
        // The toolbar title and the save text take navTextColor, or white when it is null or
        // empty. This happens only when isDarkMode is false or the package name matches.
        // Color.parseColor throws on a string it cannot parse, so navTextColor must be a valid
        // colour string.
        mBind.includeToolbar.toolbarTitle.setTextColor(
            when {
            themeColor?.navTextColor.isNullOrEmpty() -> {
                resources.getColor(R.color.white)
            }
            else -> {
                Color.parseColor(themeColor?.navTextColor)
            }
        }
        )
        mBind.includeToolbar.tvRight.setTextColor(
            when {
            themeColor?.navTextColor.isNullOrEmpty() -> {
                resources.getColor(R.color.white)
            }
            else -> {
                Color.parseColor(themeColor?.navTextColor)
            }
        }
        )
    }
        // The time, the custom text and its label use the global text colour, while the section
        // and type labels use the gray text colour.
        mBind.tvTime.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
        mBind.etCustomText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
        mBind.tvTimeLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
        mBind.tvTypeLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        mBind.tvRepeatLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        mBind.tvTypeCustomize.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        mBind.tvTypeEat.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        mBind.tvTypeMedicine.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        mBind.tvTypeMeeting.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        mBind.tvTypeSleep.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        mBind.tvTypeSport.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        mBind.tvTypeWakeup.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        mBind.tvCustomTextLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
        // Here both colour fields come from the theme and replace the resource ids they started
        // with.
        primaryColor = ZenmefenUtils.parseColorOrDefault(themeColor?.homeCellBackColor)
        dateTextColor = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)

        // With exactly two entries the background becomes a left-to-right gradient between them.
        // With a null list or any other size, a single colour is set from the first entry, or from
        // a null value when the list is empty or null.
        if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
            with(mBind.layoutBackground) {
                val colorSet = intArrayOf(
                ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorSet)
                background = gradientDrawable
            }
        } else {
        mBind.layoutBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
    }
        } else {
        // With no theme global text colour, the resource ids are resolved to colour ints here, so
        // both fields hold real colours whichever branch runs.
        primaryColor = ContextCompat.getColor(
                    this, ColorRes.colorPrimary
                    ).toInt()
        dateTextColor = ContextCompat.getColor(
                    this, ColorRes.white_date_text_color
                    ).toInt()
    }
        //ToolBar顏色設置
        if (themeColor?.navImageColor != "") {
        // The outer check passes for any navImageColor other than an empty string, including when
        // themeColor is null. This inner check skips only the case where the theme is named
        // "white" and isDarkMode is true. The toolbar background then uses navBackColor, or white
        // when it is null or empty.
        if (themeColor?.themeName != "white" || !isDarkMode) {
        mBind.includeToolbar.layoutContainer.setBackgroundColor(
        when {
            //ToolBar背景顏色
            themeColor?.navBackColor.isNullOrEmpty() -> {
                resources.getColor(R.color.white)
            }
            else -> {
                Color.parseColor(themeColor?.navBackColor)
            }
        }
        )
    }
    }
    }

    /**
     * Runs only when an existing reminder is passed in. With no extra, the defaults stay: sport is
     * chosen, the presenter's hour stays 3, no day repeats, and remindId stays the new key made at
     * construction.
     */
    override fun initData() {

        val data = intent.getParcelableExtra<RemindTextModel>("remind")
        if (data != null) {
            // repeat must be non-null and at least seven characters long, or the !! or a substring
            // call throws. Position 0 is Monday and position 6 is Sunday. Example: "0100001" turns
            // on Tuesday and Sunday, so below repeatDay3 and repeatDay1 become 1 and the other
            // five fields become 0.
            val isRepeat = data.repeat!!
            isRepeatMonday = isRepeat.substring(0, 1) == "1"
            isRepeatTuesday = isRepeat.substring(1, 2) == "1"
            isRepeatWednesday = isRepeat.substring(2, 3) == "1"
            isRepeatThursday = isRepeat.substring(3, 4) == "1"
            isRepeatFriday = isRepeat.substring(4, 5) == "1"
            isRepeatSaturday = isRepeat.substring(5, 6) == "1"
            isRepeatSunday = isRepeat.substring(6, 7) == "1"
            // Logs the raw repeat string with the Tuesday flag through MainEventHandler.
            val showReminderDays = "showReminderDays  isRepeatTue $isRepeatTuesday  $isRepeat"
            MainEventHandler.logDebugObject(showReminderDays)
            // A separate drawable from the one in initView, tinted the same way and shared by the
            // selected days in this method.
            val drawable = ContextCompat.getDrawable(
                AppContextHolder.appContext,
                DrawableRes.reminder_custom_select
            )

            drawable!!.setTint(
                ContextCompat.getColor(
                    AppContextHolder.appContext,
                    ColorRes.remind_repeat_selected
                )
            )
            // These seven blocks match the toggles in initView, using the same day-to-field
            // mapping, but they set each field outright instead of flipping it, so every day field
            // is written.
            if (isRepeatSunday) {
                mPresenter.repeatDay1 = 1
                mBind.tvSunday.background = drawable
            } else {
                mPresenter.repeatDay1 = 0
                mBind.tvSunday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatMonday) {
                mPresenter.repeatDay2 = 1
                mBind.tvMonday.background = drawable
            } else {
                mPresenter.repeatDay2 = 0
                mBind.tvMonday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatTuesday) {
                mPresenter.repeatDay3 = 1
                mBind.tvTuesday.background = drawable
            } else {
                mPresenter.repeatDay3 = 0
                mBind.tvTuesday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatWednesday) {
                mPresenter.repeatDay4 = 1
                mBind.tvWednesday.background = drawable
            } else {
                mPresenter.repeatDay4 = 0
                mBind.tvWednesday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatThursday) {
                mPresenter.repeatDay5 = 1
                mBind.tvThursday.background = drawable
            } else {
                mPresenter.repeatDay5 = 0
                mBind.tvThursday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatFriday) {
                mPresenter.repeatDay6 = 1
                mBind.tvFriday.background = drawable
            } else {
                mPresenter.repeatDay6 = 0
                mBind.tvFriday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            if (isRepeatSaturday) {
                mPresenter.repeatDay0 = 1
                mBind.tvSaturday.background = drawable
            } else {
                mPresenter.repeatDay0 = 0
                mBind.tvSaturday.setBackgroundResource(DrawableRes.reminder_custom_unselect)
            }
            // The hour and minute are handed over as the toString() of the model's values.
            mPresenter.setReminderTime(data.startHour.toString(), data.startMinute.toString())
            val reminderType = data.type
            // The reset runs before the switch so that the sport default does not stay selected
            // next to the loaded type.
            resetTypeIcons()
            // Type codes run from 1 for wakeup to 7 for customize. Any other value leaves every
            // icon unselected and every flag false, yet it is still copied into the presenter's
            // hour below.
            when (reminderType) {
                1 -> {
                    isWakeupSelected = true
                    mBind.ivTypeWakeup.setImageResource(DrawableRes.type_wakeup_select)
                }

                2 -> {
                    isMeetingSelected = true
                    mBind.ivTypeMeeting.setImageResource(DrawableRes.type_meeting_select)
                }

                3 -> {
                    isSportSelected = true
                    mBind.ivTypeSport.setImageResource(DrawableRes.type_sport_select)
                }

                4 -> {
                    isEatSelected = true
                    mBind.ivTypeEat.setImageResource(DrawableRes.type_eat_select)
                }

                5 -> {
                    isMedicineSelected = true
                    mBind.ivTypeMedicine.setImageResource(DrawableRes.type_medcine_select)
                }

                6 -> {
                    isSleepSelected = true
                    mBind.ivTypeSleep.setImageResource(DrawableRes.type_sleep_select)
                }

                7 -> {
                    isCustomizeSelected = true
                    mBind.ivTypeCustomize.setImageResource(DrawableRes.type_customize_select)
                    mBind.layoutCustomText.visibility = View.VISIBLE
                }
            }
          // The presenter keeps the type code in its hour field, the same field that init sets to
          // 3.
          mPresenter.hour=reminderType
            // Only non-empty custom text is copied, so an empty or null value leaves the field as
            // the layout defines it.
            if (data?.customText != null && data?.customText != "") {
                mBind.etCustomText.setText(data?.customText)
            }

            // The save keeps the stored reminder's key, so the edited reminder replaces it rather
            // than being kept next to it; leaving without saving keeps it as it was.
            remindId = data.id
        }
    }

    override fun onClick(v: View) {
    }
    /**
     * Sets the view again on every start, pairing with onStop, so presenter callbacks reach the
     * activity only while it is started.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.view = this
    }
    override fun onStop() {
        super.onStop()
        // The presenter's view is cleared when the activity stops, so presenter callbacks after
        // that point do not reach this activity until it starts again.
        mPresenter.view = null
    }
    companion object {

        const val DEFAULT_INDEX = 0
    }

}
