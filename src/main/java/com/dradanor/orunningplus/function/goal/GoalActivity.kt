/*
 * Shows the user's daily step, distance, calorie and sleep goals, and lets each be changed with a
 * wheel picker. initView fills the value texts from userInfo and applies the theme colors. It also
 * gives each goal row a GoalPickerClickListener with a type code, the same code that
 * showGoalPicker switches on. The picker's selection callback parses the chosen raw value and
 * writes it through Repository(this).updateUserInfo. Distances are stored in kilometres and are
 * converted only for display, when the CURR_UNIT preference is not 0. initView must run before
 * showGoalPicker, so that the picker colors are resolved colors rather than resource IDs.
 */
package com.dradanor.orunningplus.function.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoalBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import java.util.Locale

class GoalActivity  : BaseActivity<ActivityGoalBinding>() {

    /**
     * Picker type codes used by the row listeners and by both switches in showGoalPicker. Steps
     * uses the literal 0, and any other unknown code falls to the else branch, which has an empty
     * unit label and saves nothing.
     */
    private val TYPE_DISTANCE = 1
    private val TYPE_CALORIES = 2
    private val TYPE_SLEEP = 3

    private val stepsUnit = MapTrackUtils.getString(StringResources.steps_unit)
    /**
     * The unit label is read once, when the activity is built: 0 gives the kilometre label and any
     * other value the imperial one. formatDistance, in contrast, reads the preference again on
     * every call.
     */
    private val distanceUnit = 
        when(PrefsStore.getInt("CURR_UNIT", 0)){
            0 ->  MapTrackUtils.getString(StringResources.kmdistanceunit)
            else -> MapTrackUtils.getString(StringResources.imdistanceunit)
        }
    private val caloriesUnit = MapTrackUtils.getString(StringResources.caloriesunit)
    private val hourUnit = MapTrackUtils.getString(StringResources.str_main_hour)
    /**
     * Both fields start out as color resource IDs and are replaced in initView. The branch with a
     * theme stores parsed theme colors, and the branch without one resolves these IDs through
     * ContextCompat.
     */
    private var primaryColor: Int = ColorRes.colorPrimary
    private var dateTextColor: Int = ColorRes.white_date_text_color
    /**
     * This is read once per activity instance. When it is false, initView hides the goal edit
     * layout.
     */
    private val isEditable = AppCustomConfig.instance.isSwitchOn("editableStepGoal")
    /**
     * Taken once, when the activity is constructed. It is public because StepGoalLogWriter reads
     * its stepGoal as the new value of a log entry.
     */
    val userInfo: UserInfoModel = UserDeviceRepository.instanceLazy.value.userInfo


    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_goal
    }

    override fun initView() {
        mBind.stepsValue.text = "${userInfo.stepGoal} $stepsUnit"
        mBind.distanceValue.text = buildString {
            // The stored goal is in kilometres. With unit 0 a stored 10.0 shows as "10.0 km";
            // otherwise 10.0 × 0.6213712 = 6.213712 is formatted with the pattern "0.0" before the
            // imperial label is added.
            append(formatDistance(userInfo.distanceGoal))
            append(" ")
            append(distanceUnit)
        }

        mBind.caloriesValue.text = "${userInfo.caloriesGoal} $caloriesUnit"
        // The stored sleep goal is the picked value times 60, so dividing by 60 gives the picked
        // value back: a stored 480 shows as 8 hours.
        mBind.sleepValue.text = "${userInfo.sleepGoal / 60} $hourUnit"

        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringResources.dailygoal), true)
        if (!isEditable){
            mBind.goalEditLayout.visibility = View.GONE
        }

        // Only this package name swaps the title icons for the goal-specific drawables.
        if (getPackageName() == "com.dradanor.radleylondon") {
            mBind.distanceTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableRes.information_goal_distance, 0, 0, 0
            )
            mBind.caloriesTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableRes.information_goal_calories, 0, 0, 0
            )
            mBind.sleepTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.information_goal_sleep, 0, 0, 0)
        }
        mBind.stepsGoalLayout.setOnClickListener(GoalPickerClickListener(this, 0))
        mBind.distanceGoalLayout.setOnClickListener(GoalPickerClickListener(this, TYPE_DISTANCE))
        mBind.caloriesGoalLayout.setOnClickListener(GoalPickerClickListener(this, TYPE_CALORIES))
        mBind.sleepGoalLayout.setOnClickListener(GoalPickerClickListener(this, TYPE_SLEEP))
        if (themeColor?.globalTextColor != null) {
            val isWhiteTheme = AppCustomConfig.instance.isWhiteTheme()
            // Toolbar colors are applied unless the theme is named "white" and the app config also
            // reports a white theme. A null or empty color string falls back to Color.WHITE. A
            // non-empty string that Color.parseColor cannot read throws IllegalArgumentException.
            if (themeColor?.themeName!="white" || !isWhiteTheme){
                val navTextColor = themeColor?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else Color.WHITE)
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else Color.WHITE)
            }
            mBind.stepsTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            
            mBind.distanceTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.caloriesTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.sleepTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.stepsValue.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.distanceValue.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.caloriesValue.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.sleepValue.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))

            // Exactly two background entries make a left-to-right gradient. Any other count uses
            // the first entry, and getOrNull passes null when the list is empty or the list itself
            // is null.
            if (backGroundColorLists?.size == 2){
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )

                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.background = gradientDrawable
            }else {
                mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // When themeColor is null, both comparisons are still true because null differs from ""
        // and from "white". The branch is then entered with a null navImageColor, so the back icon
        // is tinted Color.WHITE.
        if (themeColor?.navImageColor != "" && themeColor?.themeName!="white") {
            val navImageColor = themeColor?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else Color.WHITE)
        }

        // These are the colors the picker uses later. Theme strings are parsed, and a null or
        // empty string falls back to Color.WHITE.
        if (themeColor?.globalTextColor!=null){
            val homeCellBackColor = themeColor?.homeCellBackColor
            primaryColor =   if (homeCellBackColor != "" && !TextUtils.isEmpty(homeCellBackColor)) Color.parseColor(homeCellBackColor) else Color.WHITE


            val globalTextColor = themeColor?.globalTextColor
            dateTextColor =   if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor)) Color.parseColor(globalTextColor) else Color.WHITE
        }else {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }

    }

    override fun initData() {
       
    }

    override fun initInfo() {
       
    }

    /**
     * @param value 对于距离目标 数据库中存的是kilometer，但在UI显示上存清楚导入单位的转换关系，使用本函数进行替换
     */
    /** The picker's raw distance values are kilometres as text (the database keeps km). */
    fun convertDistanceToKilometer(distance: String): Float = distance.toFloat()

    /**
     * With unit 0 the value is shown as is, so 5.0 gives "5.0". Any other unit multiplies by
     * 0.6213712 and formats with "0.0"; 5.0 becomes 3.106856 before formatting. The result carries
     * no unit label.
     */
    fun formatDistance(value: Float): String {
        val unit = PrefsStore.getInt("CURR_UNIT", 0)
        return when (unit) {
            0 -> value.toString()
            else -> {
                ZenmefenUtils.formatFloatValue(value * 0.6213712f,"0.0" )
            }
        }
    }

    /**
     * type chooses the unit label, the icon and the list the wheel shows. The selection callback
     * reads the original values at the picked index, not the displayed data. Because the two lists
     * share indices, a distance chosen in miles is still saved as the raw kilometre string.
     */
    fun showGoalPicker(type: Int, indexPosition: Int, title: String, values: List<*>) {
        val imageResId: Int
        val unit: String
        val data: List<*>

        when (type) {
            0 -> {
                unit = stepsUnit
                imageResId = DrawableRes.information_goal_steps_selected
                data = values
            }

            TYPE_DISTANCE -> {
                unit = distanceUnit
                imageResId = DrawableRes.information_goal_distance_selected
                // A distance picker requires values to be an ArrayList of numeric strings: any
                // other list type fails this cast, and a non-numeric entry fails toFloat.
                data = (values as ArrayList<String>).map { formatDistance(it.toFloat()) }
            }

            TYPE_CALORIES -> {
                unit = caloriesUnit
                imageResId = DrawableRes.information_goal_calories_selected
                data = values
            }

            TYPE_SLEEP -> {
                unit = hourUnit
                imageResId = DrawableRes.information_goal_sleep_selected
                data = values
            }

            else -> {
                unit = ""
                imageResId = DrawableRes.information_goal_steps_selected
                data = values
            }
        }

        // Only the first wheel is used, so options1 is the index into values. Each branch parses
        // that entry and saves it in stored units; a non-numeric entry throws
        // NumberFormatException from toInt or toFloat.
        val optionsPickerView: OptionsPickerView<Any> = OptionsPickerBuilder(
            this,
            { options1, options2, options3, _ ->
                when (type) {
                    0 -> {
                        val stepGoal = (values[options1] as String).toInt()
                        Repository(this).updateUserInfo {
                            stepGoal(stepGoal)
                        }
                    }

                    TYPE_DISTANCE -> {
                        val distName = values[options1] as String
                        val distanceGoal = convertDistanceToKilometer(distName)
                        Repository(this).updateUserInfo {
                            distanceGoal(distanceGoal)
                        }
                    }

                    TYPE_CALORIES -> {
                        val caloriesGoal = (values[options1] as String).toInt()
                        Repository(this).updateUserInfo {
                            caloriesGoal(caloriesGoal)
                        }
                    }

                    TYPE_SLEEP -> {
                        val sleepMinutes = (values[options1] as String).toInt()
                        // The picked number is multiplied by 60 before it is stored, so "8" is
                        // saved as 480, which initView divides back to 8.
                        val sleepGoal = sleepMinutes * 60
                        Repository(this).updateUserInfo {
                            sleepGoal(sleepGoal)
                        }
                    }
                }
            })
            .setTitleColor(dateTextColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTextColorCenter(iconColor)
            .setTitleText(title)
            .setSelectOptions(indexPosition)
            .setDecorView(window.decorView.findViewById(android.R.id.content))
            .setLabels(unit.lowercase(Locale.ROOT),null,null)
            .setIcon(imageResId)
            .isCenterLabel(true)
            .setSubmitText(getString(StringResources.ok))
            .setCancelText(getString(StringResources.button_cancel))
            .setTitleBgColor(primaryColor)
            .setBgColor(primaryColor)
            .build()

        // The wheel shows data, which for distance are the converted labels. The saved value still
        // comes from values at the same index.
        optionsPickerView.setNPicker(data, null, null)
        optionsPickerView.show()
    }



    override fun onResume() {
        super.onResume()

    }

}
