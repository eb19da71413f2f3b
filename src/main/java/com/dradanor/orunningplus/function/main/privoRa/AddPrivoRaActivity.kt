/*
 * Screen for creating or editing a reminder: an optional RemindModel in the intent seeds seven day
 * flags, the time and the type into AddPrivoRaPresenter, and a missing one leaves the defaults and
 * a fresh id. initView sends taps on five views to PrivoRaClickListener instances with codes 0 to
 * 4 and applies the theme's text, background and navigation colours. The presenter is linked to
 * the activity at construction and in onStart, and unlinked in onStop, so it only reaches the
 * activity while it is started. setRepeatMode keeps at most one of the six mode check boxes
 * checked.
 */
package com.dradanor.orunningplus.function.main.privoRa

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.CheckBox
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLimitAddRemindBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils

import org.mongodb.kbson.BsonObjectId

import app.privora.AddPrivoRaPresenter
import app.privora.PrivoRaAddView

class AddPrivoRaActivity : BaseActivity<ActivityLimitAddRemindBinding>(),
    PrivoRaAddView {
    companion object {
        const val DEFAULT_CODE = 0
    }

    @JvmField
    var dayCheckBox7: CheckBox? = null
    @JvmField
    var dayCheckBox8: CheckBox? = null
    @JvmField
    var dayCheckBox9: CheckBox? = null
    /**
     * One flag per character of the stored repeat string: repeatFlag0 is index 0 and mirrors the
     * presenter's repeatSun, through repeatFlag6 at index 6 mirroring repeatSat.
     */
    @JvmField
    var repeatFlag1: Boolean = false
    @JvmField
    var repeatFlag2: Boolean = false
    @JvmField
    var repeatFlag3: Boolean = false
    @JvmField
    var repeatFlag4: Boolean = false
    @JvmField
    var repeatFlag5: Boolean = false
    @JvmField
    var repeatFlag6: Boolean = false
    @JvmField
    var repeatFlag0: Boolean = false
    /**
     * Selected mode; setRepeatMode checks a box only for 1 to 6, initData copies the stored
     * reminder's type here, and the starting 0 matches no box.
     */
    @JvmField
    var repeatMode: Int = 0
    /**
     * Nullable, so setRepeatMode's safe calls skip any box that has not been bound.
     */
    @JvmField
    var modeCheckBox1: CheckBox? = null
    @JvmField
    var modeCheckBox2: CheckBox? = null
    @JvmField
    var modeCheckBox3: CheckBox? = null
    @JvmField
    var modeCheckBox4: CheckBox? = null
    @JvmField
    var modeCheckBox5: CheckBox? = null
    @JvmField
    var modeCheckBox6: CheckBox? = null
    @JvmField
    var dayCheckBox1: CheckBox? = null
    @JvmField
    var dayCheckBox2: CheckBox? = null
    @JvmField
    var dayCheckBox3: CheckBox? = null
    @JvmField
    var dayCheckBox4: CheckBox? = null
    @JvmField
    var dayCheckBox5: CheckBox? = null

    /**
     * 是否是默认（表盘）样式
     */
    private val isPlainTheme = AppCustomConfig.getInstance().isCustomThemeColor()
    /**
     * Starts as a colour resource id, but initView replaces it with a resolved colour in both
     * theme branches, so after initView it holds a colour value, not an id.
     */
    @JvmField
    var primaryColor = ColorRes.colorPrimary
    @JvmField
    var dateTextColor = ColorRes.white_date_text_color

    lateinit var mPresenter: AddPrivoRaPresenter

    /** The key the save stores under: the edited reminder's own, or a new one for a new reminder. */
    @JvmField
    var remindId = BsonObjectId()

    /**
     * Runs at construction, before any layout exists; the presenter's hour field carries the
     * reminder type (initData later copies bundleData.type into it), so 3 is the type a new
     * reminder starts with.
     */
    init {
        mPresenter = AddPrivoRaPresenter()
        mPresenter.view = this
        mPresenter.hour = 3
    }

    /**
     * Full screen width and content height, made once with the activity.
     */
    @JvmField
    val popupWindow = PopupWindow(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT
    )


    override fun getLayoutId() = LayoutIds.activity_limit_add_remind

    /**
     * The listener codes 0 to 4 tell the shared PrivoRaClickListener class which view was tapped.
     */
    override fun initView() {
        mBind.repeatLayout.setOnClickListener(PrivoRaClickListener(this, 0))
        mBind.layout0.setOnClickListener(PrivoRaClickListener(this, 1))
        mBind.timeLayout.setOnClickListener(PrivoRaClickListener(this, 2))
        mBind.reminderRepetition.setOnClickListener(PrivoRaClickListener(this, 3))

        mBind.completion.setOnClickListener(PrivoRaClickListener(this, 4))

        // Only used for the null check on the text colour; every later read calls getThemeColor()
        // again.
        val themeColor = getThemeColor()
        val paintType = themeColor?.globalTextColor
        if (paintType != null) {
            // The navigation text colour is applied only to non-default styles, or always for the
            // com.dradanor.gojiactive package.
            if (!isPlainTheme || packageName == "com.dradanor.gojiactive") {
                mBind.title.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                )
                mBind.reminderRepetition.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                )
                mBind.completion.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                )
            }
            mBind.reminderRepetition2.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
            )
            mBind.repeatCycle.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor)
            )
            mBind.repeatCycle2.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor)
            )
            mBind.repeatCycle3.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor)
            )

            primaryColor =
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.homeCellBackColor)
            dateTextColor =
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)

            // Exactly two background colours give a left-to-right gradient; any other count uses
            // the first colour alone, and getOrNull(0) passes null when the list is empty or
            // missing.
            if (getBackGroundColorLists()?.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.layout.background = gd
            } else {
                mBind.layout.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                )
            }
        } else {
            // Without a theme text colour both fields fall back to the app's colour resources.
            primaryColor = ContextCompat.getColor(this@AddPrivoRaActivity, ColorRes.colorPrimary)
            dateTextColor =
                ContextCompat.getColor(this@AddPrivoRaActivity, ColorRes.white_date_text_color)
        }
        // The bar is tinted unless the nav image colour is empty, or the theme is named white
        // while the default style is on; && binds before ||, and with no theme the null colour is
        // not "", so the bar is tinted.
        if (!(getThemeColor()?.navImageColor == "" || getThemeColor()?.themeName == "white" && isPlainTheme)) {
            val navBackColor = getThemeColor()?.navBackColor
            // With no theme navBackColor is null, TextUtils.isEmpty(null) is true and the bar
            // turns white.
            val color =
                if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) {
                    // Color.parseColor throws IllegalArgumentException if the string is not a
                    // recognised colour.
                    Color.parseColor(navBackColor)
                } else {
                    ContextCompat.getColor(this@AddPrivoRaActivity, R.color.white)
                }
            mBind.navigation.setBackgroundColor(color)
        }
    }


    /** The presenter and the window dimming, as the click listeners name them. */
    fun getPresenter(): AddPrivoRaPresenter = mPresenter
    /**
     * Alias kept so the click listeners can dim the window by this name.
     */
    fun setBackgroundAlpha(alpha: Float) = setWindowAlpha(alpha)

    /**
     * Changes the alpha of the whole window, 1f opaque and lower values fainter; writing the
     * attributes back is what applies the change.
     */
    fun setWindowAlpha(alpha: Float) {
        val param = window.attributes
        param.alpha = alpha
        window.attributes = param
    }


    override fun initData() {
        // No extra means a new reminder: every field keeps its default and remindId stays the
        // freshly made id.
        val bundleData = intent.getParcelableExtra<RemindModel>("remind")
        if (bundleData != null) {
            // The save keeps the stored reminder's key, so the edited reminder replaces it rather
            // than being kept next to it; leaving without saving keeps it as it was.
            remindId = bundleData.id
            // repeat!! throws NullPointerException when the reminder has no repeat string, and the
            // substrings throw if it is shorter than seven characters. Example: "0100010" sets
            // repeatFlag1 and repeatFlag5, so only repeatMon and repeatFri become 1.
            val str = bundleData.repeat!!

            repeatFlag0 = str.substring(0, 1) == "1"
            repeatFlag1 = str.substring(1, 2) == "1"
            repeatFlag2 = str.substring(2, 3) == "1"
            repeatFlag3 = str.substring(3, 4) == "1"
            repeatFlag4 = str.substring(4, 5) == "1"
            repeatFlag5 = str.substring(5, 6) == "1"
            repeatFlag6 = str.substring(6, 7) == "1"
            // The save builds the repeat string from the presenter's day fields, and the day
            // toggles keep each field in step with its flag, so the fields start from the flags.
            mPresenter.repeatSun = if (repeatFlag0) 1 else 0
            mPresenter.repeatMon = if (repeatFlag1) 1 else 0
            mPresenter.repeatTue = if (repeatFlag2) 1 else 0
            mPresenter.repeatWed = if (repeatFlag3) 1 else 0
            mPresenter.repeatThu = if (repeatFlag4) 1 else 0
            mPresenter.repeatFri = if (repeatFlag5) 1 else 0
            mPresenter.repeatSat = if (repeatFlag6) 1 else 0

            // Hour and minute reach the presenter as their toString forms.
            mPresenter.setReminderTime(
                bundleData.startHour.toString(),
                bundleData.startMinute.toString()
            )
            // The type drives both the mode check boxes here and the presenter's hour field used
            // by the save.
            repeatMode = bundleData.type
            mPresenter.hour = bundleData.type
        }
    }

    override fun initInfo() {}

  /**
   * Records the mode and checks only that mode's box, clearing the other five; values outside 1 to
   * 6 just update repeatMode. Only mode 1 logs and posts its box changes through runOnUiThread;
   * modes 2 to 6 change the boxes on the calling thread.
   */
  fun setRepeatMode(mode: Int) {
        repeatMode = mode

        when (mode) {
            1 -> run {
                MainEventHandler.logDebugObject("选中当前")
                runOnUiThread {
                    modeCheckBox1?.isChecked = true
                    modeCheckBox2?.isChecked = false
                    modeCheckBox3?.isChecked = false
                    modeCheckBox4?.isChecked = false
                    modeCheckBox5?.isChecked = false
                    modeCheckBox6?.isChecked = false
                }
            }

            2 -> run {
                modeCheckBox1?.isChecked = false
                modeCheckBox2?.isChecked = true
                modeCheckBox3?.isChecked = false
                modeCheckBox4?.isChecked = false
                modeCheckBox5?.isChecked = false
                modeCheckBox6?.isChecked = false
            }

            3 -> run {
                modeCheckBox1?.isChecked = false
                modeCheckBox2?.isChecked = false
                modeCheckBox3?.isChecked = true
                modeCheckBox4?.isChecked = false
                modeCheckBox5?.isChecked = false
                modeCheckBox6?.isChecked = false
            }

            4 -> run {
                modeCheckBox1?.isChecked = false
                modeCheckBox2?.isChecked = false
                modeCheckBox3?.isChecked = false
                modeCheckBox4?.isChecked = true
                modeCheckBox5?.isChecked = false
                modeCheckBox6?.isChecked = false
            }

            5 -> run {
                modeCheckBox1?.isChecked = false
                modeCheckBox2?.isChecked = false
                modeCheckBox3?.isChecked = false
                modeCheckBox4?.isChecked = false
                modeCheckBox5?.isChecked = true
                modeCheckBox6?.isChecked = false
            }

            6 -> run {
                modeCheckBox1?.isChecked = false
                modeCheckBox2?.isChecked = false
                modeCheckBox3?.isChecked = false
                modeCheckBox4?.isChecked = false
                modeCheckBox5?.isChecked = false
                modeCheckBox6?.isChecked = true
            }
        }
    }

    /**
     * Taps go to the PrivoRaClickListener instances set in initView; this override does nothing.
     */
    override fun onClick(v: View) {
    }

    override fun onStart() {
        super.onStart()
        // Relinks after a restart, since onStop clears the link.
        mPresenter.view = this
    }

    override fun onStop() {
        super.onStop()
        // Unlinking keeps the presenter from calling into a stopped activity.
        mPresenter.view = null
    }



}
