/*
 * Shows a body composition report for one measurement that arrives as a sticky EventBus
 * MessageEvent. It colours the screen from the current theme and labels each measured metric
 * against fixed thresholds. Construction reads the user's weight and height, and the weight and
 * height unit preferences, once. initView themes the views, fills the gender label and registers
 * for events; onGetEvent then writes the values and state texts. The weight property is shared
 * mutable state, so onGetEvent restores it from baseWeight before converting. Tapping the BMI icon
 * shows the long explanation panel, and tapping any other registered view hides it.
 */
package com.dradanor.orunningplus.function.bodyComposition

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryDetailsBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.event.MessageEvent
import app.resources.StringResources
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener itself, so the single onClick below handles every view passed to
 * setOnClickListener(this) in initInfo and must tell them apart by identity.
 */
class BodyCompositionHistoryReportActivity:BaseActivity<ActivityBodyCompositionHistoryDetailsBinding>(),
    View.OnClickListener{

    /**
     * Starts as the kilogram form and is replaced on each report event according to
     * weightUnitIndex.
     */
    var bmiUnit="kg/㎡"
    /**
     * Read from UserDeviceRepository when the activity instance is constructed, so it holds the
     * weight as of opening the screen. It is later overwritten in place by the unit conversion in
     * onGetEvent.
     */
    var weight: Float = UserDeviceRepository.getUserInfo().weight
    /**
     * Snapshot of weight taken at construction. onGetEvent copies it back into weight before
     * converting, so a second event starts from the same value instead of an already converted
     * one.
     */
    private val baseWeight: Float = weight
    /**
     * Treated as centimetres: index 0 shows it unchanged with the cm label, and the feet and
     * inches branch divides by 30.48.
     */
    val height: Float = UserDeviceRepository.getUserInfo().height

    /**
     * Preferences are read once per activity instance, so a unit change made elsewhere only shows
     * after the screen is recreated. getWeightUnit indexes a three-entry list with this value, so
     * it must be 0, 1 or 2; any other stored value throws IndexOutOfBoundsException.
     */
    val weightUnitIndex = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
    /**
     * Used to pick from a two-entry label list in onGetEvent, so only 0 (cm) and 1 (feet and
     * inches) are valid.
     */
    val heightUnitIndex = PrefsStore.getInt("CURR_UNIT_HEIGHT", 0)
    /**
     * Builds the kg, lb and st labels on every call and returns the one at weightUnitIndex. For
     * example, index 2 yields the literal "st" rather than a resource string.
     */
    fun getWeightUnit(): String {
        return listOf(
            OSportApplication.appContext.resources.getString(StringResources.kg),
            OSportApplication.appContext.resources.getString(StringResources.lb),
            "st"
        )[weightUnitIndex]

    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_body_composition_history_details
    }

    /**
     * Applies theme colours, registers for events, shows the gender label and gives fixed colours
     * to the summary and indicator texts.
     */
    override fun initView() {
        initToolbar(mBind.includeToolbar, MapTrackUtils.getString2(StringResources.body_composition_report), true)
        // Registration happens here, and onDestroy unregisters the activity. Because the
        // subscription below is sticky, a report event posted before this screen opened can still
        // be delivered once registration completes.
        registerEventBus(this)

        //添加颜色
     getThemeColor()?.globalTextColor?.let {
             // The whole themed block runs only when the theme has a non-null global text colour;
             // otherwise the layout's own colours stay.
             val isNfy = AppCustomConfig.instance().isNotifyTheme
             // The toolbar is recoloured unless both the theme is named "white" and the
             // notify-theme flag is set. Colours missing from the theme fall back to white; a
             // malformed colour string makes Color.parseColor throw IllegalArgumentException.
             if ( (getThemeColor()?.themeName != "white" || !isNfy)) {
                 mBind.includeToolbar.layoutContainer.setBackgroundColor(
                     if (!getThemeColor()?.lightWhiteBackColor
                             .isNullOrEmpty()
                     ) Color.parseColor(getThemeColor()?.lightWhiteBackColor) else Color.WHITE
                 )
                 mBind.includeToolbar.toolbarTitle.setTextColor(
                     if (!getThemeColor()?.grayTextColor
                             .isNullOrEmpty()
                     ) Color.parseColor(getThemeColor()?.grayTextColor) else Color.WHITE
                 )
             }
             // Every value, state and label text gets the same global text colour. Any text view
             // added to the layout must be added to this list to follow the theme.
             mBind.tvBoneMass.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvHeightValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvWeightValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvBmi.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvBodyFatRateValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvFatFreeMass.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvMuscleRate.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvSubcutaneousFat.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvBodyWaterValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvProteinMassValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvBasalMetabolicRateValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvSkeletalMuscle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.bmiState.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.bodyFatState.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.fatFreeMassState.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.muscleState.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.basalState.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.proteinProportionState.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.skeletalState.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.boneMassState.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.subcutaneousFatState.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.bodyWaterState.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvBmiUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvProteinProportion.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvWaterContent.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvMuscleLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvFatLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvSkeletalLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvBodyWaterLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvWeightLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             mBind.tvGender
                 .setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
             // A gradient is built only when the theme gives exactly two background colours, drawn
             // left to right. With one colour, or three or more, the else branch fills the view
             // with the first entry.
             if (!getBackGroundColorLists().isNullOrEmpty() && getBackGroundColorLists()?.size == 2) {
                 val colors = IntArray(2)
                 colors[0] = ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0))
                 colors[1] = ZenmefenUtils.parseColorOrDefault(
                     getBackGroundColorLists()?.get(1)
                 )
                 val gradientDrawable = GradientDrawable(
                     GradientDrawable.Orientation.LEFT_RIGHT,
                     colors
                 )
                 mBind.viewBackground.background = gradientDrawable
             } else {
                 // getOrNull(0) passes null when the list is null or empty, leaving the choice of
                 // colour to parseColorOrDefault.
                 mBind.viewBackground.setBackgroundColor(
                     ZenmefenUtils.parseColorOrDefault(
                         getBackGroundColorLists()?.getOrNull(0)
                     )
                 )
             }
        }
        // The back arrow is tinted only for themes not named "white" whose nav image colour is not
        // the empty literal. A null colour passes this test and falls through to a white tint.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                if (getThemeColor()?.navImageColor
                        .isNullOrEmpty()
                )
                    Color.WHITE else Color.parseColor(
                    getThemeColor()?.navImageColor
                )
            )
        }
        // Gender is used directly as an array index: 0 shows the female label, 1 the male label,
        // and any other value throws ArrayIndexOutOfBoundsException.
        val gen = UserDeviceRepository.getUserInfo().gender
        mBind.tvGender.text= arrayOf(MapTrackUtils.getString2(StringResources.profile_female),
            MapTrackUtils.getString2(StringResources.profile_male))[gen]
        // Summary texts use the selected-tab colour, which is applied outside the themed block and
        // so applies whatever the theme is.
        mBind.tvSummaryBasalMetabolicRate.setTextColor(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))
        mBind.tvSummaryBmi.setTextColor(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))

        mBind.tvSummaryBodyFatRate.setTextColor(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))
        mBind.tvSummaryProteinMass.setTextColor(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))

        mBind.tvSummaryBoneMass.setTextColor(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))
        mBind.tvSummaryBodyWater.setTextColor(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))
        mBind.tvSummaryProteinMassValue.setTextColor(MapTrackUtils.getColor(ColorRes.toolbarTabSelected))

        // Each metric indicator gets its own fixed colour resource, independent of the theme.
        mBind.tvBmiIndicator.setTextColor(MapTrackUtils.getColor(ColorRes.green_heart_color))
        mBind.tvBodyFatIndicator.setTextColor(MapTrackUtils.getColor(ColorRes.yellow_heart_color))
        mBind.tvFatFreeMassIndicator.setTextColor(MapTrackUtils.getColor(ColorRes.blue_heart_color))
        mBind.tvMuscleIndicator.setTextColor(MapTrackUtils.getColor(ColorRes.colorSportRunInDoor))
        mBind.tvBoneMassIndicator.setTextColor(MapTrackUtils.getColor(ColorRes.ecg_line_clolor))
        mBind.tvBodyWaterIndicator.setTextColor(MapTrackUtils.getColor(ColorRes.distance_deep_green))
        mBind.tvProteinProportionIndicator.setTextColor(MapTrackUtils.getColor(ColorRes.dial_design_yellow))
        mBind.tvSubcutaneousFatIndicator.setTextColor(MapTrackUtils.getColor(ColorRes.manual_temp))
        mBind.tvSkeletalIndicator.setTextColor(MapTrackUtils.getColor(ColorRes.colorSportHiking))
        mBind.tvBasalIndicator.setTextColor(MapTrackUtils.getColor(ColorRes.colorSportWalk))

    }

    override fun initData() {

    }

    /**
     * Wires click listeners. All of them go to onClick, where only ivBmi opens the panel.
     */
    override fun initInfo() {
        mBind.ivBmi.setOnClickListener(this)

        mBind.tvBmiIndicator.setOnClickListener(this)
        mBind.ivBodyCompositionBodyWater.setOnClickListener(this)
        mBind.ivBodyCompositionFatFreeMas.setOnClickListener(this)
        mBind.ivBodyCompositionMuscle.setOnClickListener(this)
        mBind.viewBackground.setOnClickListener(this)
    }

    /**
     * Views are compared by reference: ivBmi makes rlLongBodyComposition visible, and any other
     * registered view (the BMI indicator, the water, fat-free mass and muscle icons, or the
     * background) hides it. INVISIBLE keeps the panel's layout space.
     */
    override fun onClick(v: View) {
        if (v == mBind.ivBmi){
            MainEventHandler.logDebugObject("输出rl_Long_body_composition")
            mBind.rlLongBodyComposition.visibility = View.VISIBLE
        }else{
            mBind.rlLongBodyComposition.visibility = View.INVISIBLE
        }

    }

    /**
     * Unregisters to match the registration in initView, so the destroyed activity gets no further
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
    /**
     * Sticky delivery with POSTING runs this handler on the thread that posts, or on the
     * registering thread for an already stored sticky event. Only events whose type string matches
     * are handled; others are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "type_body_composition_date") {
            // Unchecked cast: a matching event type whose message is not a BodyCompositionModel
            // throws ClassCastException here.
            val bodyComposition: BodyCompositionModel = event.message as BodyCompositionModel
            MainEventHandler.logDebugObject("显示身体成分报表  " + bodyComposition)

            // Raw float text is written first; several of these views are written again near the
            // end of this handler, and the later write is what stays on screen.
            mBind.tvSummaryBasalMetabolicRate.text ="${bodyComposition.basalMetabolicRate}"
            mBind.tvSummaryBodyFatRate.text ="${bodyComposition.bodyFatRate}"
            mBind.tvBoneMass.text ="${bodyComposition.boneMass}"
            mBind.tvSummaryProteinMassValue.text ="${bodyComposition.proteinMass}"
            mBind.tvSummaryBoneMass.text ="${bodyComposition.boneMass}"
            mBind.tvSummaryBodyWater.text ="${bodyComposition.bodyWater}"
            val unit=weightUnitIndex
            // Picks the BMI unit from the weight preference: 1 gives "lbs/㎡", 2 gives "st/㎡", and
            // 0 or any other value gives "kg/㎡".
            bmiUnit = if (unit==1) {
                "lbs/㎡"
            } else if(unit==2){
                "st/㎡"
            }else{
                "kg/㎡"
            }
            mBind.tvBmiUnit.text=bmiUnit
            // BMI bands use strict less-than checks, so a value exactly on a boundary falls into
            // the higher band. For example, 24.0 skips the temp_nomal band and gets
            // user_par_state3.
            if (bodyComposition.bmi<18.5){
                mBind.bmiState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
            }else if((bodyComposition.bmi<24f)){
                mBind.bmiState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
            }else if((bodyComposition.bmi<28f)){
                mBind.bmiState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state3)
            }else{
                mBind.bmiState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state4)
            }
            // Body fat bands depend on gender. Gender 0 uses 25, 31 and 39 as cut-offs; any other
            // gender uses 17, 22 and 29. A rate of 27 gives temp_nomal for gender 0 but
            // user_par_state3 otherwise.
            if (UserDeviceRepository.getUserInfo().gender==0) {
                if (bodyComposition.bodyFatRate < 25f) {
                    mBind.bodyFatState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
                } else if ((bodyComposition.bodyFatRate < 31f)) {
                    mBind.bodyFatState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
                } else if ((bodyComposition.bodyFatRate < 39f)) {
                    mBind.bodyFatState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state3)
                } else {
                    mBind.bodyFatState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state4)
                }
            }else{
                if (bodyComposition.bodyFatRate < 17f) {
                    mBind.bodyFatState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
                } else if ((bodyComposition.bodyFatRate < 22f)) {
                    mBind.bodyFatState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
                } else if ((bodyComposition.bodyFatRate < 29f)) {
                    mBind.bodyFatState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state3)
                } else {
                    mBind.bodyFatState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state4)
                }
            }
            // Muscle, subcutaneous fat, bone mass, protein, skeletal muscle, body water and
            // fat-free mass each use three bands. Below the low cut-off the label is
            // user_par_state1, below the high cut-off it is temp_nomal, and from the high cut-off
            // upward it is good.
            if (bodyComposition.muscleRate<68.1){

                mBind.muscleState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
            }else if((bodyComposition.muscleRate <84.8)){
                mBind.muscleState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
            }else{

                mBind.muscleState.text = OSportApplication.appContext.resources.getString(StringResources.good)
            }

            if (bodyComposition.subcutaneousFat<8.6){
                mBind.subcutaneousFatState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
            }else if((bodyComposition.subcutaneousFat <16.7)){
                mBind.subcutaneousFatState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
            }else{

                mBind.subcutaneousFatState.text = OSportApplication.appContext.resources.getString(StringResources.good)
            }

            if (bodyComposition.boneMass<2.9){
                mBind.boneMassState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
            }else if((bodyComposition.boneMass <3.7)){
                mBind.boneMassState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
            }else{

                mBind.boneMassState.text = OSportApplication.appContext.resources.getString(StringResources.good)
            }

            if (bodyComposition.proteinProportion<14.1){
                mBind.proteinProportionState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
            }else if((bodyComposition.proteinProportion <17.7)){
                mBind.proteinProportionState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
            }else{

                mBind.proteinProportionState.text = OSportApplication.appContext.resources.getString(StringResources.good)
            }

            // Basal metabolic rate has only two bands: below 1619 gets user_par_state1, and 1619
            // or above gets good.
            if (bodyComposition.basalMetabolicRate<1619f){
                mBind.basalState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
            }else{

                mBind.basalState.text = OSportApplication.appContext.resources.getString(StringResources.good)
            }

            if (bodyComposition.skeletalMuscleRate<25f){
                mBind.skeletalState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
            }else if((bodyComposition.skeletalMuscleRate <35f)){
                mBind.skeletalState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
            }else{

                mBind.skeletalState.text = OSportApplication.appContext.resources.getString(StringResources.good)
            }

            if (bodyComposition.bodyWater<53.4){
                mBind.bodyWaterState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
            }else if((bodyComposition.bodyWater <66.6)){
                mBind.bodyWaterState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
            }else{

                mBind.bodyWaterState.text = OSportApplication.appContext.resources.getString(StringResources.good)
            }

            // Subcutaneous fat is labelled a second time with the same cut-offs, so the result
            // matches the earlier assignment.
            if (bodyComposition.subcutaneousFat<8.6){
                mBind.subcutaneousFatState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
            }else if((bodyComposition.subcutaneousFat <16.7)){
                mBind.subcutaneousFatState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
            }else{

                mBind.subcutaneousFatState.text = OSportApplication.appContext.resources.getString(StringResources.good)
            }

            // Fat-free mass is compared against the same 53.4 and 66.6 cut-offs as body water.
            if (bodyComposition.fatFreeMass<53.4){
                mBind.fatFreeMassState.text = OSportApplication.appContext.resources.getString(StringResources.user_par_state1)
            }else if((bodyComposition.fatFreeMass <66.6)){
                mBind.fatFreeMassState.text = OSportApplication.appContext.resources.getString(StringResources.temp_nomal)
            }else{

                mBind.fatFreeMassState.text = OSportApplication.appContext.resources.getString(StringResources.good)
            }

            // Default text is the raw centimetre value from Float.toString, for example "175.0",
            // and is used unchanged unless the height unit preference is 1.
            var heightStr: String = height.toString()

            // This reads the height unit preference again at event time, whereas the label chosen
            // below uses heightUnitIndex from construction.
            val unitIndex=PrefsStore.getInt("CURR_UNIT_HEIGHT",0)
            // feet and inches: 30.48 cm per foot, 2.54 cm per inch
            if (unitIndex==1){
                // mCm holds the inches left over after whole feet. For 175 cm: 175 % 30.48 = 22.6,
                // and 22.6 / 2.54 ≈ 8.9.
                val mCm=height%30.48f/2.54f
                // A remainder just under 10 inches is shown as feet followed by the literal "'10"
                // instead of being rounded.
                heightStr = if (mCm   >   9.9 && height%30.48f/2.54f<10){
                    val result: String = "'10"
                    (height / (30.48f)).toInt().toString() + result


                }else if (mCm   >   11.5){
                    val result: String = "'0"
                    ((height / (30.48f)).toInt() + 1).toString() + result
                }else {
                    // Otherwise the inches are rounded to a whole number by DecimalFormat("#0").
                    // For 175 cm this gives 5 feet and "9", shown as 5'9" followed by the ft/in
                    // label.
                    val resultCm = DecimalFormat("#0").format(height % 30.48f / 2.54f)
                    (height / (30.48f)).toInt().toString() + "'" + resultCm.toInt() + "\""
            }
            }
            // Restoring the construction-time value here is what keeps repeated sticky or
            // re-posted events from multiplying an already converted weight.
            weight = baseWeight
            if (weightUnitIndex==1){
                // weight is a property and this conversion multiplies it in place, so it is reset
                // to the value read at construction first; 70 kg becomes 154.3 lb.
                weight*=2.2045856f
                // The converted pound value is passed through formatFloat with a one-decimal
                // pattern, parsed back to Float, and shown with a space before the unit label.
                weight = MainEventHandler.formatFloat(weight,"0.0").toFloat()
                mBind.tvWeightValue.text = weight.toString()+" " + getWeightUnit()
            }else if (weightUnitIndex==2){
                // stones: whole stones plus the remaining pounds as decimal part
                weight*=2.2045856f
                // n is the remainder in pounds after whole stones. For 75 kg: 165.34 lb, 11 stones
                // (154 lb) and n ≈ 11.34.
                val n= weight%14f
                // A remainder above 9 pounds is stored as hundredths: 75 kg gives 11 + 11.34/100 ≈
                // 11.11 after the two-decimal format. The check against -9 covers a negative
                // stored weight, since Kotlin's % keeps the sign of the dividend.
                if (n.toString().toFloat()>9 || n.toString().toFloat() < -9 ){
                    weight = ((weight-(weight%14f))/14f) + n/100

                    weight = MainEventHandler.formatFloat(weight,"0.00").toFloat()
                }else{
                    // A remainder of 9 pounds or less is stored as tenths. For 80 kg: 176.37 lb,
                    // 12 stones, n ≈ 8.37, so 12 + 0.837 ≈ 12.8 after the one-decimal format.
                    weight = ((weight-(weight%14f))/14f) + (weight%14f)/10

                    weight = MainEventHandler.formatFloat(weight,"0.0").toFloat()
                }
                var heigh= UserDeviceRepository.getUserInfo().weight * 2.2045856f
                heigh=((heigh-(heigh%14f))/14f)
                if (n.toString().toFloat()>9 || n.toString().toFloat() < -9 ){
                   if (n<11){
                    mBind.tvWeightValue.text = "${heigh.toInt()}"+".10" + getWeightUnit()

                   }
                    if (n>13){

                    mBind.tvWeightValue.text = "${heigh.toInt()+1}"+".0"  + getWeightUnit()
                    }
                }
                // This assignment is what stays on screen in the stone branch: the combined
                // stones-and-pounds number, a space and "st".
                mBind.tvWeightValue.text = weight.toString() + " " + getWeightUnit()
            } else{
                // Kilograms, index 0 or any other index apart from 1 and 2, are only reformatted
                // to one decimal before display.
                weight = MainEventHandler.formatFloat(weight,"0.0").toFloat()
                mBind.tvWeightValue.text =weight.toString()+" " + getWeightUnit()
            }
            // The unit label is chosen by heightUnitIndex from a two-entry list, and heightStr is
            // the centimetre text or the feet and inches text built above.
            mBind.tvHeightValue.text =  heightStr + listOf(
                OSportApplication.appContext.resources.getString(StringResources.sport_unit_cm),
                OSportApplication.appContext.resources.getString(StringResources.ftin)
            )[heightUnitIndex]
            // BMI is formatted by formatWeight but has no unit appended here; its unit is shown
            // separately in tvBmiUnit.
            mBind.tvBmi.text = MapTrackUtils.formatWeight(bodyComposition.bmi)
            // Each mass-type value is formatted by formatWeight and given the current weight unit
            // label with no space between them. This includes the rate fields for muscle and
            // skeletal muscle.
            mBind.tvSummaryBoneMass.text = MapTrackUtils.formatWeight(bodyComposition.boneMass)+getWeightUnit()
            mBind.tvSummaryBodyWater.text = MapTrackUtils.formatWeight(bodyComposition.bodyWater)+getWeightUnit()
            mBind.tvSummaryProteinMassValue.text = MapTrackUtils.formatWeight(bodyComposition.proteinMass)+getWeightUnit()
            mBind.tvBoneMass.text = MapTrackUtils.formatWeight(bodyComposition.boneMass)+getWeightUnit()
            mBind.tvFatFreeMass.text = MapTrackUtils.formatWeight(bodyComposition.fatFreeMass)+getWeightUnit()
            mBind.tvMuscleRate.text = MapTrackUtils.formatWeight(bodyComposition.muscleRate)+getWeightUnit()
            mBind.tvSubcutaneousFat.text = MapTrackUtils.formatWeight(bodyComposition.subcutaneousFat)+getWeightUnit()
            mBind.tvBodyWaterValue.text = MapTrackUtils.formatWeight(bodyComposition.bodyWater)+getWeightUnit()
            mBind.tvProteinMassValue.text = MapTrackUtils.formatWeight(bodyComposition.proteinMass)+getWeightUnit()
            mBind.tvSkeletalMuscle.text = MapTrackUtils.formatWeight(bodyComposition.skeletalMuscleRate)+getWeightUnit()
            // Basal metabolic rate and body fat rate are written as plain Float text with no
            // formatting or unit.
            mBind.tvBasalMetabolicRateValue.text ="${bodyComposition.basalMetabolicRate}"
            mBind.tvBodyFatRateValue.text ="${bodyComposition.bodyFatRate}"
        }
    }

}
