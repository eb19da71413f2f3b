/*
 * Shows one day's weight summary: the latest weight recorded up to the end of the selected date,
 * its change from the record before it, the BMI and the saved target, each formatted in the unit
 * stored in PrefsStore. initView applies theme colours, hands the date view and four buttons to
 * listener objects, sets the unit labels and then calls refreshData. The EventBus subscription is
 * registered in onStart and removed in onDetach. On a unit change it repeats the unit, data and
 * target steps. On a "TodayDate" event it stores the new date and passes it to the date view
 * without reloading. The date and unitType fields are shared state read by every query and
 * formatter, so they must be set before refreshData or the formatters run.
 */
package com.dradanor.orunningplus.function.details.weightDetails.day

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.SeekBar
import chart.ChartEntryListener
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppStrings
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import common.AppHelper
import db.RealmManager
import app.event.MessageEvent
import app.trajectory.WeightDateListener
import app.trajectory.WeightDialogClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.realm.kotlin.query.Sort as SortOrder
import app.resources.StringResources
import java.util.Calendar
import java.util.Date

class WeightDetailDayFragment : BaseFragment<FragmentWeightDeatailDayBinding>(), ChartEntryListener,
    SeekBar.OnSeekBarChangeListener {

    /**
     * The selected day: refreshData loads records up to 23:59:59 of this date, and a "TodayDate"
     * event replaces it.
     */
    @JvmField var date: Date = Date()
    /**
     * Read once when the fragment is constructed. Its height feeds the BMI, and its weight is the
     * displayed current weight when the query finds no record.
     */
    @JvmField val userInfo: UserInfoModel = AppHelper.getUserInfo()//用户信息
    /**
     * Unit code: 0 formats as kg, 2 as "st", and any other value as lb. Read at construction and
     * again on "event_change_unit".
     */
    @JvmField var unitType = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
    /**
     * latestWeight and previousWeight are updated only when the query returns two records; the
     * change line also needs both to be above zero.
     */
    private var latestWeight = 0f
    private var previousWeight = 0f
    @JvmField val popupWindow: PopupWindow = PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    /**
     * The target weight: the stored kg (default 60) until the target popup opens, then in the
     * selected unit, as the popup's slider shows it. The displayed target is read from
     * PrefsStore again instead of from this field.
     */
    var target_weight = PrefsStore.getInt("weight_target", 60)

    override fun getLayoutId(): Int = R.layout.fragment_weight_deatail_day

    override fun initInjector() {
        mBind.dateView.setListener(WeightDateListener(this))
    }

    override fun initView() {
        setTextColor()
        // The target is stored in kg and converted by formatWeight, so unitType must be set first;
        // with unit 1, 60 becomes 60 / 0.45359236 ≈ 132.28 before formatting with "0.0".
        mBind.tvTargetWeight.text = formatWeight(PrefsStore.getInt("weight_target", 60).toFloat())
        // All four controls share one listener class, told apart by the index 0 to 3 given with
        // each.
        mBind.leftButton.setOnClickListener(WeightDialogClickListener(this,0))
        mBind.rightButton.setOnClickListener(WeightDialogClickListener(this,1))
        mBind.leftArrow.setOnClickListener(WeightDialogClickListener(this,2))
        mBind.rightArrow.setOnClickListener(WeightDialogClickListener(this,3))
        // Both calls read unitType, and neither depends on the other's output.
        setUnit()
        refreshData()
    }

    /**
     * Theme colours apply only when getglobalTextColor1 returns a non-empty string; otherwise the
     * layout keeps its own colours.
     */
    private fun setTextColor(){
        if (getglobalTextColor1()!="") {
            mBind.contentLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(homeCellBackColor1))
            mBind.tvTargetLabel?.setTextColor(ZenmefenUtils.parseColorOrDefault( getglobalTextColor1()))
            mBind.tvTargetWeight?.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTargetUnit?.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvChangeLabel?.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvWeightChange?.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvChangeUnit?.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvBmiLabel?.setTextColor(ZenmefenUtils.parseColorOrDefault( getglobalTextColor1()))
            mBind.tvBmi?.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.leftButton.setBackgroundResource(R.drawable.shape_circular_corner_darkgrey_bt)
            mBind.rightButton.setBackgroundResource(R.drawable.shape_circular_corner_darkgrey_bt)
            if ("com.example.watchone" == "com.example.watchtwo") {
                mBind.tvHeaderTitle?.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvHeaderSubtitle?.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvHeaderUnit?.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            } else {
                mBind.tvHeaderTitle?.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.tvHeaderSubtitle?.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.tvHeaderUnit?.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            }
            mBind.tvCurrentWeight?.setTextColor(ZenmefenUtils.parseColorOrDefault( getglobalTextColor1()))
            mBind.tvCurrentUnit?.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            // A list of exactly two colours becomes a left-to-right gradient. Any other list, or
            // null, gives a flat colour from getOrNull(0), which is null for an empty or null
            // list.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),ZenmefenUtils.parseColorOrDefault( backGroundColorLists?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors)
                mBind.topBackground.background = gradientDrawable
            } else {
                mBind.topBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
    }

    override fun lazyLoadData() {}

    override fun onValueSelected(e: Entry?) {}

    override fun onNothingSelected() {}

    override fun viewResume() {}

    override fun onDetach() {
        super.onDetach()
        // Pairs with registerEventBus in onStart.
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, the last posted MessageEvent is also delivered when
     * onStart registers. POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(messageEvent: MessageEvent) {
        when (messageEvent.messageType) {
            "event_change_unit" -> {
                // The unit is re-read before refreshData and setUnit, since both read unitType.
                unitType = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
                refreshData()
                setUnit()
                // The target is stored in kg, so it is formatted again for the new unit.
                mBind.tvTargetWeight.text = formatWeight(PrefsStore.getInt("weight_target", 60).toFloat())

            }
            "TodayDate" -> {
                // The message must be a Date, or the cast throws a ClassCastException.
                date = messageEvent.message as Date
                mBind.dateView.setDayTime(date)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Converts a kg value into display text for unitType. Code 2 converts to pounds and splits the
     * result by 14 into a remainder b and a whole part, then picks one of four outputs depending
     * on b.
     */
    fun formatWeightWithUnit(weightOg: Float): String? {
        var weight: String?
        userInfo.weight
        var userWeight = weightOg
        when (unitType) {
            2 -> {
                //lb 
                userWeight *=  2.2046225F
                // Kotlin's % keeps the sign of the dividend, so a negative weight gives a negative
                // b; the check below tests both +9 and -9.
                var b=userWeight % 14
                MainEventHandler.logDebugObject("输出Float===${weightOg}++${userWeight}++++${b}+")
                if(b.toString().toFloat()>9||b.toString().toFloat()<-9){
                    // The remainder is packed into the fraction: 68 kg gives 149.91 lb, b ≈ 9.91
                    // and feet = 0.0991 + 140 / 14 ≈ 10.099.
                    var feet = b / 100 + (userWeight - b) / 14
                    // When b is below 11, only the whole part (10 in that example) goes out with
                    // ".10". Between 11 and 13, "0.00" keeps the remainder digits: 68.5 kg gives b
                    // ≈ 11.02 and "10.11".
                    weight = if (b < 11) {
                        androidx.constraintlayout.core.a_2.f(feet.toInt(),".10")
                    } else {
                        androidx.viewpager.widget.a_2.g(MainEventHandler.formatFloat(feet,  "0.00"))
                    }
                    // Above 13, the next whole part is passed with ".0": 69.5 kg gives 153.22 lb
                    // and b ≈ 13.22, so 11 is passed.
                    if (b > 13){
                        weight= androidx.constraintlayout.core.a_2.f(feet.toInt()+1,".0")
                    }
                }else{
                    // A remainder within ±9 goes to AppHelper.formatScaled with 10 and the whole
                    // part. For example, 70 kg gives 154.32 lb, b ≈ 0.32 and a whole part of 11.
                    weight = androidx.viewpager.widget.a_2.g(AppHelper.formatScaled(b, 10, (userWeight - b) / 14, "0.0"))
                }
                MainEventHandler.logDebugObject("输出Float==${weightOg}++${b}++++${userWeight}+++${b}")
            }
            0 -> {
                // Inputs are in kg, so unit 0 formats the value unchanged with one decimal.
                weight = androidx.viewpager.widget.a_2.g(MainEventHandler.formatFloat(weightOg,  "0.0"))
            }
            else -> {
                // Divides by 0.45359236, the kilograms in one pound: 70 kg ≈ 154.3.
                weight = androidx.viewpager.widget.a_2.g(MainEventHandler.formatFloat(userWeight / 0.45359236F, "0.0"))
            }
        }
        MainEventHandler.logDebugObject("输出Float=${weightOg}++${weight}++${weightOg * 0.15747312F}")
        return weight
    }

    /**
     * Formats the stored target. Unlike formatWeightWithUnit, unit 0 uses Float.toString with no
     * pattern, so 60 shows as 60.0. Unit 2 multiplies by a fixed factor instead of splitting by
     * 14.
     */
    fun formatWeight(userWeight: Float): String? {
        var weight: String?
        userInfo.weight
        var userWeight = userWeight
        when (unitType) {
            2 -> {
                // 60 × 0.15747312 ≈ 9.448, formatted with "0.00" as 9.45.
                weight = androidx.viewpager.widget.a_2.g(MainEventHandler.formatFloat(userWeight * 0.15747312F,  "0.00"))
            }
            0 -> {
                weight = androidx.viewpager.widget.a_2.g(userWeight.toString())
            }
            else -> {
                userWeight =userWeight / 0.45359236F
                weight = androidx.viewpager.widget.a_2.g(MainEventHandler.formatFloat(userWeight, "0.0"))
            }
        }
         return weight
    }

    /**
     * Keeps the four unit labels in step with the formatter branches. Code 2 uses the literal
     * "st", while kg and lb come from AppStrings.
     */
    private  fun setUnit(){
        when (unitType) {
            2 -> {
                mBind.tvHeaderUnit?.text ="st"
                mBind.tvCurrentUnit?.text = "st"
                mBind.tvTargetUnit?.text = "st"
                mBind.tvChangeUnit?.text = "st"
            }
            0 -> {
                mBind.tvHeaderUnit?.text = AppStrings.getString2(StringResources.kg)
                mBind.tvCurrentUnit?.text = AppStrings.getString2(StringResources.kg)
                mBind.tvTargetUnit?.text = AppStrings.getString2(StringResources.kg)
                mBind.tvChangeUnit?.text = AppStrings.getString2(StringResources.kg)
            }
            else -> {
                mBind.tvHeaderUnit?.text = AppStrings.getString2(StringResources.lb)
                mBind.tvCurrentUnit?.text = AppStrings.getString2(StringResources.lb)
                mBind.tvTargetUnit?.text = AppStrings.getString2(StringResources.lb)
                mBind.tvChangeUnit?.text = AppStrings.getString2(StringResources.lb)
            }
        }
    }

    /**
     * Reloads the summary for date. The first record gives the current weight and the BMI input,
     * and the difference to the second record gives the change.
     */
    fun refreshData(){
        // the two latest records up to the end of the selected day
        val weightList = RealmManager.db.query(WeightModel::class,"time <= \$0", (Calendar.getInstance().run {time = date
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            time}.time)/1000).f(SortOrder.DESCENDING).limit(2).find().toList()
        var calendar = Calendar.getInstance()

        var userHeight = userInfo.height //身高
        // With no record, the BMI weight comes from AppRealmHolder's user info. The displayed
        // current weight below uses the userInfo field read at construction.
        var userWeight = if (weightList.isNotEmpty()) {
            weightList.first().weight
        } else {
            MainEventHandler.getDeviceManager()
            AppRealmHolder.getUserInfo().weight
        }
        ZenmefenUtils.updateBmiView(null, null, userHeight, userWeight, mBind.leftButton ,mBind.tvBmi )
        calendar.time = date
        calendar.set(Calendar.DATE, -1)
        calendar.time

        if (weightList.isNotEmpty()) {
            // With a single record, the two fields keep values from an earlier refresh, but the
            // change check below also requires two records.
            if (weightList.size>1){
                previousWeight=weightList[1].weight
                latestWeight = weightList[0].weight
                val d = latestWeight
                MainEventHandler.logDebugObject("weight==${previousWeight}  ${d}")
                mBind.tvCurrentWeight?.text = formatWeightWithUnit( latestWeight)
            }else{
                mBind.tvCurrentWeight?.text = formatWeightWithUnit( weightList.first().weight)
            }
        }else{
            mBind.tvCurrentWeight?.text = formatWeightWithUnit( userInfo.weight )
        }

        // The change shows only with two records and both weights positive; otherwise the text is
        // the literal "0".
        if (weightList.isNotEmpty()&& weightList.size>1&&previousWeight>0&& latestWeight >0){
            // d is a kg difference and can be negative: 70.0 followed by 68.5 gives -1.5.
            var d = latestWeight - previousWeight
            userInfo.weight
            var d1: String?
            when (unitType) {
                2 -> {
                    // The size of the change is formatted here and the sign of d is put in front
                    // afterwards. Like the current weight, the one-digit branch uses "0.0".
                    var userWeight = Math.abs(d) * 2.2046225F
                    // -1.5 kg gives 3.31 lb with remainder 3.31, so the formatScaled branch runs
                    // with a whole part of 0, and the result is then prefixed with "-".
                    userWeight %= 14
                    d1 = if (userWeight.toString().toFloat() > 9 || userWeight.toString().toFloat() < -9) {
                        // Uses the unreduced pound value minus the remainder, the same 14-based
                        // split as formatWeightWithUnit.
                        val feet = userWeight / 100 + (Math.abs(d) * 2.2046225F - userWeight) / 14
                        val formatted = if (userWeight < 11) {
                            androidx.constraintlayout.core.a_2.f(feet.toInt(), ".10")
                        } else {
                            androidx.viewpager.widget.a_2.g(MainEventHandler.formatFloat(feet, "0.00"))
                        }
                        if (userWeight > 13) {
                            androidx.constraintlayout.core.a_2.f(feet.toInt() + 1, ".0")
                        } else {
                            formatted
                        }
                    } else {
                        androidx.viewpager.widget.a_2.g(AppHelper.formatScaled(userWeight, 10, (( Math.abs(d) * 2.2046225F- userWeight) / 14), "0.0"))
                    }
                    if (d < 0 && d1 != null) d1 = "-$d1"
                }
                0 -> {
                    // The kg difference goes to formatFloat with its sign, unlike the unit 2 path.
                    d1 = androidx.viewpager.widget.a_2.g(MainEventHandler.formatFloat(d,  "0.0"))
                }
                else -> {
                    // -1.5 / 0.45359236 ≈ -3.31, formatted as -3.3.
                    d1 = androidx.viewpager.widget.a_2.g(MainEventHandler.formatFloat(d / 0.45359236F, "0.0"))
                }
            }
            mBind.tvWeightChange?.text = d1

        }else{
            mBind.tvWeightChange?.text ="0"
        }
    }

    companion object {
        /** The constant the fragment's Java listeners read before each case (it stands for 0). */
        const val DEFAULT_INDEX = 0
    }
}
