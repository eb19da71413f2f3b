/*
 * Runs one manual health measurement, chosen by the "ManualType" intent extra, and shows the live
 * and final readings that arrive as EventBus messages. initView first colours the title bar,
 * labels, icons and background from themeColor. It then sets the progress circle, level bar, wave
 * or radar view, titles and icons for the chosen type; type 11 also shows the user's height,
 * weight and BMI. setMeasuring starts or stops a DetectionTickRunnable animation on a main-looper
 * handler. onEvent updates the display on "update_type_*" messages and, on "end_type_*" messages,
 * offers a save dialog, clears isDetecting and isMeasuring, and removes measureRunnable from
 * mainHandler.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.just.agentweb.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBinding
import com.dradanor.orunningplus.function.ecg.DismissDialogClickListener
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import com.evmero.protocol.model.datas.BodyComponent
import app.util5.IntRes
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.text.DecimalFormat

/**
 * Events reach onEvent only between registerEventBus in initView and unregisterEventBus in
 * onDestroy. All view access goes through mBind, which BaseActivity provides for the layout
 * returned by getLayoutId.
 */
class ManualDetectionActivity: BaseActivity<ActivityManualDetectionBinding>() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Read from the intent in initView. It selects one configuration branch there, and it gates
     * the heart-rate, HRV and emotion/breath handlers in onEvent. A value matching no branch (for
     * example the default 0) leaves only the theming and click listeners applied.
     */
    @JvmField var manualType = 0
    /**
     * Read once when the activity object is constructed. deviceModel is later compared with
     * "DEVICE_YC" to choose the first argument of setRealTimeMeasure when a heart-rate measurement
     * ends.
     */
    val deviceInfo: DeviceInfoModel = UserDeviceRepository.instance.deviceInfo
    @JvmField val deviceModel = deviceInfo.deviceType
    /**
     * Last heart rate shown. The live handler returns early when a reading equals it, and the
     * heart-rate end handler uses it as the saved value when the final reading is not positive.
     * That end handler then resets it to 0.
     */
    @JvmField var lastHeartRate = 0
    @JvmField var lastTemperature = 0f
    /**
     * Last SpO2 shown, used to skip repeated live readings. It is reset to 0 in
     * end_type_spo2_detect, so the next measurement shows its first reading even if the number is
     * the same.
     */
    @JvmField var lastSpo2 = 0
    @JvmField var lastBloodGlucose = 0f
    /**
     * Last stress value shown; works the same way as lastSpo2 and is reset when
     * end_type_stress_stop_detect arrives.
     */
    @JvmField var lastStress = 0
    /**
     * Set only by positive update_type_body_composition readings. It is not shown as text; a
     * positive reading just fills the progress circle.
     */
    @JvmField var lastBodyComposition = 0f
    /**
     * Every end and error branch of onEvent clears isMeasuring and isDetecting together.
     */
    @JvmField var isMeasuring = false
    @JvmField var isDetecting:Boolean = false
    /** Set when the watch reported that the measurement could not start (END_TYPE_SETUP_FAILURE). */
    @JvmField var measureFailed = false
    var pendingValue:Int=0
    /**
     * measureRunnable is removed from this main-looper handler in every end and error branch, so
     * any pending measurement ticks stop when the watch reports a result or failure.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val maxProgress = 100 // 最大进度
    /** Detection ticks so far; DetectionTickRunnable counts it up to maxProgress. */
    @JvmField var progress = 0
    /**
     * Last HRV shown. end_type_hrv_stop_detect offers the save dialog only when this is positive,
     * so a run with no positive HRV reading on type 15 saves nothing.
     */
    @JvmField var lastHrv = 0

    /**
     * Breathing part of the "breath/emotion" string parsed in update_type_emo_breath_stop_detect;
     * shown for type 18.
     */
    @JvmField var emotionBreath = 0
    /**
     * Emotion part of the same string; shown for type 16. The save prompt at
     * end_type_emo_breath_stop_detect appears if either field is positive.
     */
    @JvmField var emotionValue = 0
    /**
     * Created once with argument 0. setMeasuring builds a separate DetectionTickRunnable with
     * argument 1 for the animation, so removing one does not cancel the other.
     */
    @JvmField val measureRunnable = DetectionTickRunnable(this, 0)

    init {
        PrefsStore.getInt("CURR_UNIT", 0)
    }

    /**
     * Both unit preferences are read once, when the activity is constructed. They index fixed
     * label lists, so weightUnit must be 0, 1 or 2 and heightUnit 0 or 1. A later preference
     * change is not picked up by this instance, including in onResume.
     */
    val weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
    val heightUnit = PrefsStore.getInt("CURR_UNIT_HEIGHT", 0)
    /**
     * Four frames for the radar animation; the first and last entries are the same drawable.
     */
    @JvmField val manualIcons = listOf(
        DrawableRes.manual_bo,
        DrawableRes.manual_bo1,
        DrawableRes.manual_bo2,
        DrawableRes.manual_bo
    )
    var lastRecordValue =0

    /**
     * Replaced with a new instance on each setMeasuring(true). stopAnimation removes only the
     * instance held here.
     */
    var animationRunnable: DetectionTickRunnable? = null
    /**
     * Assigned from mBind.radarLineIv in initView. Because it is lateinit, reading it before
     * initView throws.
     */
    lateinit var radarLineImage: ImageView
    /** Which of manualIcons the radar animation shows next (DetectionTickRunnable cycles it). */
    @JvmField var iconIndex = 0
    /**
     * Set true in setMeasuring(true) and false in stopAnimation. It lets stopAnimation, which
     * onDestroy also calls, return at once when no animation is running.
     */
    @JvmField var isAnimating:Boolean = false

    @JvmField var animationHandler: Handler?=null
    /**
     * 获取基础的Layout Id
     */
    override fun getLayoutId(): Int {
    return LayoutIds.activity_manual_detection
    }

    override fun initData() {

    }

    /**
     * Called by BaseActivity to build the screen. Theming comes first, then the per-type branch,
     * then the click listeners, so the type-specific colours override nothing set later.
     */
    override fun initView() {
        // Defaults to 0 when the extra is absent.
        manualType = intent.getIntExtra("ManualType", 0)
        // Registers before any measurement can start, so no update or end message sent during this
        // screen's life is missed.
        registerEventBus(this)
         // The whole theming block runs only when themeColor and its globalTextColor are both
         // non-null; otherwise the layout's own colours remain.
         themeColor?.globalTextColor?.let {
             val isConnected = DeviceManager.instance.isConnected()
             // Title bar and title colours are left alone only when the theme is named "white" and
             // a device is connected. In every other case they are set.
             if (!(themeColor?.themeName == "white" && isConnected)) {

                 // An empty or null navBackColor gives a white bar. Any other value goes to
                 // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                 // read.
                 mBind.layoutTitleBar.setBackgroundColor(
                     if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(
                             themeColor?.navBackColor
                         )
                     ) Color.parseColor(themeColor?.navBackColor) else Color.WHITE
                 )
                 mBind.tvTitle.setTextColor(
                     if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(
                             themeColor?.navTextColor
                         )
                     ) Color.parseColor(themeColor?.navTextColor) else Color.WHITE
                 )
             }
            // The same theme text colour is applied to all nine labels, including the user-info
            // labels that only type 11 shows.
            mBind.tvManualTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvMeasureState.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvHint.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvGender.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvHeight.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvWeight.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvBmi.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvValueLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvValue.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two background colours produce a left-to-right gradient. Any other count
            // uses a solid colour from the first entry; getOrNull passes null for an empty list
            // instead of throwing.
            if (getBackGroundColorLists()?.size==2){
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),   // 起始颜色
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))    // 结束颜色
                )
                //创建 GradientDrawable 对象，并设置方向和颜色
                val  gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background=gradientDrawable
            }else{
                mBind.layoutBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }

        }
        // Tints the back and right icons unless imageName is empty or the theme is "white". A null
        // imageName passes this check (null != "") and then TextUtils.isEmpty makes the tint
        // white.
        if (themeColor?.imageName != "" &&themeColor?.themeName!="white") {
            mBind.ivBack.setColorFilter(if (themeColor?.imageName != "" && !TextUtils.isEmpty(
                    themeColor?.imageName
                )
            ) Color.parseColor(
                themeColor?.imageName
            ) else Color.WHITE);
            // ivRight is accessed with a safe call here but without one when its click listener is
            // set below.
            mBind.ivRight?.setColorFilter(if (themeColor?.imageName != "" && !TextUtils.isEmpty(
                    themeColor?.imageName
                )
            ) Color.parseColor(
                themeColor?.imageName
            ) else Color.WHITE)
        }
        radarLineImage = mBind.radarLineIv
        androidx.viewpager.widget.a_2.o("输出manualType==", manualType)
        // Body-composition mode is set on the circle before the type branches, so only type 11
        // gets it.
        if (manualType == 11) {
            mBind.progressCircle.setBodyComposition(true)
        }
        // Heart rate: the circle is configured but hidden, and the wave view is shown in its
        // place. Live values reach the user through tvValue and the level bar.
        if (manualType == 1) {
            mBind.progressCircle.visibility = View.GONE
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor(ColorRes.pick_heart_color)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor(ColorRes.pick_heart_color)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor(ColorRes.calories_light_red))
            mBind.progressCircle.setIconAndColor(DrawableRes.level_manual_heartrate_big, MapTrackUtils.getColor(
                ColorRes.calories_light_red))
            mBind.progressCircle.setCenterAndBottom(MapTrackUtils.getString2(StringResources.today_bpm_oneup))
            mBind.tvTitle.text =  MapTrackUtils.getString2(StringResources.manage_hr)//heart rate
            mBind.progressCircle.visibility = View.GONE
            mBind.layoutWave.visibility = View.VISIBLE
            mBind.tvManualTitle.text = MapTrackUtils.getString2(StringResources.heartrate_manual_title)
            mBind.viewColorBar.setBackgroundColor(MapTrackUtils.getColor(ColorRes.pick_heart_color))
            mBind.ivIcon.setImageResource(DrawableRes.level_manual_heartrate_big)
            mBind.waveView.setColorValue(MapTrackUtils.getColor(ColorRes.pick_heart_color))


        } else if (manualType == 3) {
            // Body temperature: the circle keeps its layout visibility, and the level bar uses
            // model type 8, which types 7 and 10 also use.
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor(ColorRes.yellow_heart_color)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor(ColorRes.yellow_heart_color)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor(ColorRes.yellow_progress_temp_color))
            mBind.progressCircle.setIconAndColor(DrawableRes.level_manual_bodytemp_big, MapTrackUtils.getColor(ColorRes.yellow_progress_temp_color))
            // A CURR_UNIT_TEMP of 1 selects the Fahrenheit unit label; any other stored value
            // selects the temp_unit label. Only the label changes here; the displayed value is
            // whatever the update message carries.
            if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1
            ) {
                mBind.progressCircle.setCenterAndBottom(MapTrackUtils.getString2( StringResources.temp_fahrenheit_unit))
            } else {
                mBind.progressCircle.setCenterAndBottom(MapTrackUtils.getString2(StringResources.temp_unit))
            }
            mBind.tvTitle.text =  MapTrackUtils.getString2(StringResources.str_main_temp)
            mBind.tvManualTitle.text = MapTrackUtils.getString2(StringResources.body_temperature_manual_title)
            mBind.levelView.setModelType(8)
            mBind.viewColorBar.setBackgroundColor(MapTrackUtils.getColor( ColorRes.yellow_heart_color))
            mBind.ivIcon.setImageResource(DrawableRes.level_manual_bodytemp_big)


        } else if (manualType == 4) {
            // SpO2: the circle and wave are hidden, and the radar line image is shown and animated
            // through setMeasuring.
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor(ColorRes.red_heart_color)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor(ColorRes.red_heart_color)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor(ColorRes.calories_light_red))
            mBind.progressCircle.setIconAndColor(DrawableRes.level_manual_spo2_bigs, MapTrackUtils.getColor(ColorRes.calories_light_red))
            // A literal "%" unit, because live SpO2 values are integers that setPercent divides by
            // 100.
            mBind.progressCircle.setCenterAndBottom("%")
            mBind.ivIcon.setImageResource(DrawableRes.level_manual_spo2_bigs)
            mBind.tvTitle.text = MapTrackUtils.getString2( StringResources.str_main_sp02)// blood oxygen
            mBind.tvManualTitle.text = MapTrackUtils.getString2(StringResources.blood_oxygen_manual_title)
            mBind.levelView.setModelType(9)
            mBind.progressCircle.visibility = View.GONE
            mBind.radarLineIv.visibility = View.VISIBLE
            mBind.layoutWave.visibility = View.GONE
            mBind.viewColorBar.setBackgroundColor(MapTrackUtils.getColor(ColorRes.red_heart_color))
            mBind.ivIcon.setImageResource(DrawableRes.level_manual_spo2_bigs)

        } else if (manualType == 5) {
            // Blood pressure: the circle stays visible, and its centre text is set to the raw
            // string from the update message.
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor(ColorRes.red_heart_color)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor(ColorRes.red_heart_color)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor(ColorRes.calories_light_red))
            mBind.progressCircle.setIconAndColor(DrawableRes.level_manual_bloodpressure_big, MapTrackUtils.getColor( ColorRes.calories_light_red))
            mBind.progressCircle.setCenterAndBottom( MapTrackUtils.getString2(StringResources.unit_bp))
            mBind.tvTitle.text = MapTrackUtils.getString2(StringResources.str_main_bp)
            mBind.tvManualTitle.text = MapTrackUtils.getString2(StringResources.blood_pressure_manual_title)
            mBind.levelView.setModelType(4)
            mBind.ivIcon.setImageResource(DrawableRes.level_manual_bloodpressure_big)

        } else if (manualType == 10) {
            // Blood glucose: circle settings only; the level bar is not moved by glucose updates
            // in onEvent.
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor(ColorRes.red_heart_color)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor(ColorRes.red_heart_color)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor(ColorRes.calories_light_red))
            mBind.progressCircle.setIconAndColor(DrawableRes.bloodglucose_circle, MapTrackUtils.getColor(ColorRes.calories_light_red))
            mBind.progressCircle.setCenterAndBottom(MapTrackUtils.getString2(StringResources.blood_glucose_unit))
            mBind.tvTitle.text = MapTrackUtils.getString2(StringResources.blood_glucose)
            mBind.tvManualTitle.text = MapTrackUtils.getString2(StringResources.blood_glucose_manual_title)
            mBind.levelView.setModelType(8)
            mBind.ivIcon.setImageResource(DrawableRes.bloodglucose_circle)

        } else if (manualType == 7) {
            // Stress: the wave replaces both the circle and the radar line; the circle has an
            // empty unit label.
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor( ColorRes.blue_heart_color)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor( ColorRes.blue_heart_color)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor( ColorRes.calories_light_red))
            mBind.progressCircle.setIconAndColor(DrawableRes.stress, MapTrackUtils.getColor( ColorRes.calories_light_red))
            mBind.progressCircle.setCenterAndBottom( "")
            mBind.tvTitle.text = MapTrackUtils.getString2( StringResources.home_stress)
            mBind.tvManualTitle.text = MapTrackUtils.getString2( StringResources.stress_manual_title)
            mBind.levelView.setModelType(8)
            mBind.progressCircle.visibility = View.GONE
            mBind.radarLineIv.visibility = View.GONE
            mBind.layoutWave.visibility = View.VISIBLE
            mBind.viewColorBar.setBackgroundColor(MapTrackUtils.getColor( ColorRes.blue_heart_color))
            mBind.ivIcon.setImageResource(DrawableRes.stress)
            mBind.waveView.setColorValue(MapTrackUtils.getColor( ColorRes.blue_heart_color))

        }
        else if (manualType == 11) {
            // The teaching dialog is shown at most once. The flag is written as soon as the dialog
            // is shown, so closing it with either button, or leaving the screen, still counts as
            // shown.
            val springboard = PrefsStore.getBoolean(
                "is_body_composition_teaching_evmero", false)
            if (!springboard) {
                val dialog = AlertDialog.Builder(this).create()
                val dialogView = LayoutInflater.from(this).inflate(LayoutIds.dialog_body_composition, null)
                // 设置对话框视图中的按钮点击事件
                val cancelButton = dialogView.findViewById<View>(ViewIds.btn_dialog_cancel)!!
                // Each button gets its own DismissDialogClickListener, built with the dialog and
                // the indexes 4 and 5.
                cancelButton.setOnClickListener(DismissDialogClickListener(dialog, 4))
                val okButton = dialogView.findViewById<View>(ViewIds.btn_dialog_ok)!!
                okButton.setOnClickListener(DismissDialogClickListener(dialog, 5))
                // 显示对话框
                dialog.show()
                val window: Window? = dialog.window
                if (window != null) {
                    // Clearing FLAG_ALT_FOCUSABLE_IM and FLAG_NOT_FOCUSABLE lets the dialog window
                    // take input focus. Together with SOFT_INPUT_STATE_VISIBLE, this allows the
                    // soft keyboard to appear for it.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
                // These window calls come after show(), because an AlertDialog's window content is
                // in place only once it is shown. setContentView then replaces that content with
                // the inflated layout.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                // 设置对话框中的视图（布局）
                dialog.window?.setContentView(dialogView)
                dialog.window?.setGravity(Gravity.CENTER)
                // PrefsStore.putValue takes the value first and the key second.
                PrefsStore.putValue(true, "is_body_composition_teaching_evmero")
            }
            // Reads the weight unit preference again rather than using weightUnit. A stored 1
            // gives "lbs/㎡", 2 gives "st/㎡", and any other value gives "kg/㎡".
            val curUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
            val bmiUnitString = when (curUnit) {
                1 -> "lbs/㎡"
                2 -> "st/㎡"
                else -> "kg/㎡"
            }

            // The user-info row is shown only for type 11. The listener with index 0 is attached
            // to it at the end of initView, and onResume refreshes its texts.
            mBind.layoutUserInfo.visibility = View.VISIBLE
            updateHeightText()
            updateWeightText()

            // The stored gender indexes a two-element array: 0 selects the female label and 1 the
            // male label. Any other value throws ArrayIndexOutOfBoundsException.
            mBind.tvGender.text = arrayOf(
                MapTrackUtils.getString2(StringResources.profile_female),
                MapTrackUtils.getString2(StringResources.profile_male))[UserDeviceRepository.instance.userInfo.gender]


            val height = UserDeviceRepository.instance.userInfo.height
            val weight = UserDeviceRepository.instance.userInfo.weight
            // BMI is weight divided by the square of height/100, so height is taken in
            // centimetres. With a floating-point height of 170 and weight of 65, 65 / (1.7 × 1.7)
            // ≈ 22.49. formatFloat turns that into "22.5", which goes to formatWeight as 22.5
            // before the unit is appended.
            mBind.tvBmi.text ="${MapTrackUtils.formatWeight(MainEventHandler.formatFloat(weight / (height / 100 * (height / 100)), "0.0").toFloat())}${bmiUnitString}"
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor(ColorRes.distance_deep_green)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor( ColorRes.distance_deep_green)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor( ColorRes.distance_light_green))
            mBind.progressCircle.setIconAndColor(DrawableRes.level_body_composition_img, MapTrackUtils.getColor( ColorRes.calories_light_red))
            mBind.progressCircle.setCenterAndBottom(MapTrackUtils.getString2(StringResources.blood_glucose_unit))
            mBind.tvTitle.text = MapTrackUtils.getString2(StringResources.home_body_composition)
            // The manual title is the literal "BMI", not a string resource, so it is the same in
            // every locale.
            mBind.tvManualTitle.text = "BMI"
            mBind.viewColorBar.setBackgroundColor(MapTrackUtils.getColor( ColorRes.distance_deep_green))
            mBind.ivIcon.setImageResource(DrawableRes.level_body_composition_img)

        } else if (manualType == 15) {
            // HRV: laid out like heart rate, with the wave shown, the circle hidden and level
            // model type 15.
            mBind.progressCircle.visibility = View.GONE
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor(ColorRes.pick_heart_color)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor(ColorRes.pick_heart_color)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor(ColorRes.calories_light_red))
            mBind.progressCircle.setIconAndColor(DrawableRes.level_manual_heartrate_big, MapTrackUtils.getColor(
                ColorRes.calories_light_red))
            mBind.progressCircle.setCenterAndBottom(MapTrackUtils.getString2(StringResources.today_bpm_oneup))
            mBind.levelView.setModelType(15)
            mBind.tvTitle.text =  MapTrackUtils.getString2(StringResources.hrv)
            mBind.progressCircle.visibility = View.GONE
            mBind.layoutWave.visibility = View.VISIBLE
            mBind.tvManualTitle.text  = MapTrackUtils.getString2(StringResources.hrv)
            mBind.viewColorBar.setBackgroundColor(MapTrackUtils.getColor(ColorRes.pick_heart_color))
            mBind.ivIcon.setImageResource(DrawableRes.today_hrv)
            mBind.waveView.setColorValue(MapTrackUtils.getColor(ColorRes.pick_heart_color))


        }else if (manualType == 17) {
            // Fatigue: laid out like stress, with the wave shown and level model type 17.
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor( ColorRes.blue_heart_color)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor( ColorRes.blue_heart_color)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor( ColorRes.calories_light_red))
            mBind.progressCircle.setIconAndColor(DrawableRes.stress, MapTrackUtils.getColor( ColorRes.calories_light_red))
            mBind.progressCircle.setCenterAndBottom( "")
            mBind.tvTitle.text = MapTrackUtils.getString2( StringResources.presleep_state_tiredness)
            mBind.tvManualTitle.text = MapTrackUtils.getString2( StringResources.fatigue_avg)
            mBind.levelView.setModelType(17)
            mBind.progressCircle.visibility = View.GONE
            mBind.radarLineIv.visibility = View.GONE
            mBind.layoutWave.visibility = View.VISIBLE
            mBind.viewColorBar.setBackgroundColor(MapTrackUtils.getColor( ColorRes.blue_heart_color))
            mBind.ivIcon.setImageResource(DrawableRes.today_fatigue)
            mBind.waveView.setColorValue(MapTrackUtils.getColor( ColorRes.blue_heart_color))

        }else if (manualType == 18) {
            // Respiratory rate: laid out like fatigue with model type 17. Its value comes from the
            // breath half of the emotion/breath message.
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor( ColorRes.blue_heart_color)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor( ColorRes.blue_heart_color)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor( ColorRes.calories_light_red))
            mBind.progressCircle.setIconAndColor(DrawableRes.stress, MapTrackUtils.getColor( ColorRes.calories_light_red))
            mBind.progressCircle.setCenterAndBottom( "")
            mBind.tvTitle.text = MapTrackUtils.getString2( StringResources.main_respiratory_rate)
            mBind.tvManualTitle.text = MapTrackUtils.getString2( StringResources.respiratory_avg)
            mBind.levelView.setModelType(17)
            mBind.progressCircle.visibility = View.GONE
            mBind.radarLineIv.visibility = View.GONE
            mBind.layoutWave.visibility = View.VISIBLE
            mBind.viewColorBar.setBackgroundColor(MapTrackUtils.getColor( ColorRes.blue_heart_color))
            mBind.ivIcon.setImageResource(DrawableRes.today_breathing_rate)
            mBind.waveView.setColorValue(MapTrackUtils.getColor( ColorRes.blue_heart_color))

        }else if (manualType == 16) {
            // Emotion: also model type 17. Its value comes from the emotion half of the
            // emotion/breath message.
            mBind.progressCircle.setStartColor((MapTrackUtils.getColor( ColorRes.blue_heart_color)))
            mBind.progressCircle.setEndColor((MapTrackUtils.getColor( ColorRes.blue_heart_color)))
            mBind.progressCircle.setDefaultColor(MapTrackUtils.getColor( ColorRes.calories_light_red))
            mBind.progressCircle.setIconAndColor(DrawableRes.stress, MapTrackUtils.getColor( ColorRes.calories_light_red))
            mBind.progressCircle.setCenterAndBottom( "")
            mBind.tvTitle.text = MapTrackUtils.getString2( StringResources.main_emotion)
            mBind.tvManualTitle.text = MapTrackUtils.getString2( StringResources.emotion_avg)
            mBind.levelView.setModelType(17)
            mBind.progressCircle.visibility = View.GONE
            mBind.radarLineIv.visibility = View.GONE
            mBind.layoutWave.visibility = View.VISIBLE
            mBind.viewColorBar.setBackgroundColor(MapTrackUtils.getColor( ColorRes.blue_heart_color))
            mBind.ivIcon.setImageResource(DrawableRes.today_emotion)
            mBind.waveView.setColorValue(MapTrackUtils.getColor( ColorRes.blue_heart_color))

        }


        // ManualDetectionClickListener gets this activity plus an index that identifies the tapped
        // view (0 user info, 1 right icon, 2 back, 3 start). tvStart's text is switched between
        // start and stop by setMeasuring.
        mBind.layoutUserInfo.setOnClickListener(ManualDetectionClickListener(this,0))
        mBind.ivRight.setOnClickListener(ManualDetectionClickListener(this,1))
        mBind.ivBack.setOnClickListener(ManualDetectionClickListener(this,2))
        mBind.tvStart.setOnClickListener(ManualDetectionClickListener(this,3))
    }
    override fun initInfo() {
    }
    // 更新高度文本方法
    fun updateHeightText() {
        // In metric mode, the raw stored height is shown with the cm label. In imperial mode,
        // curInch actually holds whole feet (height / 30.48), and curFt holds the remaining
        // inches.
        val height = UserDeviceRepository.instance.userInfo.height
        var heightUnitString = height.toString()
        // 判断单位，即0→公制  1→英制
        if (heightUnit == 1) {
            // Example for height 180: 180 / 30.48 ≈ 5.9, so 5 feet; 180 % 30.48 = 27.6, and 27.6 /
            // 2.54 ≈ 10.87 inches.
            val curInch = height / 30.48f
            // cm转化为inch
            val curFt = height % 30.48f / 2.54f
            // Leftover inches just under 10 are shown as 10, without the closing inch mark. More
            // than 11.5 inches rounds up to the next whole foot: height 182 leaves 29.6 cm, about
            // 11.65 inches, and is shown as 6'0.
            if (curFt > 9.9 && curFt < 10.0f) {
                heightUnitString = "${curInch.toInt()}'10"
            } else if (curFt > 11.5) {
                heightUnitString = "${curInch.toInt() + 1}'0"
            } else {
                // 英寸加英尺（留整数）
                val descFormat = DecimalFormat("#0").format(curFt)
                // DecimalFormat("#0") rounds to a whole number using HALF_EVEN. For 180 cm, 10.87
                // becomes "11", so the text is 5'11" followed by the ftin label.
                heightUnitString = "${curInch.toInt()}'${descFormat.toInt()}\""
            }
        }
        // heightUnit picks the label: 0 gives sport_unit_cm and 1 gives ftin.
        mBind.tvHeight.text = "$heightUnitString ${listOf(OSportApplication.getContext().resources.getString(StringResources.sport_unit_cm), OSportApplication.getContext().resources.getString(StringResources.ftin)).get(heightUnit)}"
    }
    /**
     * Resolved again on every read. Index 0 is the kg string, 1 the lb string, and 2 the literal
     * "st".
     */
    val weightUnitString: String
        get() = listOf(OSportApplication.getContext().resources.getString(StringResources.kg), OSportApplication.getContext().resources.getString(StringResources.lb), "st").get(weightUnit)
    // 更新体重文本方法
    fun updateWeightText() {
        // The stored weight is treated as kilograms and converted with 2.2045856 lb per kg. For
        // example, 70 becomes "154.3" followed by the lb label in the pounds branch.
        val weight = UserDeviceRepository.instance.userInfo.weight
        // 体重(单位转化)
        if (weightUnit == 1) {
            // lb
            val lbStr = MainEventHandler.formatFloat(weight * 2.2045856f, "0.0")
            // The local name shadows the property; it holds the label read once from the getter.
            val weightUnitString = weightUnitString
            mBind.tvWeight.text = "$lbStr $weightUnitString"
        } else if (weightUnit == 2) {
            // st
            val weightActual: Float = (weight * 2.2045856f)
            // Stone mode splits the pound total into whole stones and leftover pounds (the
            // remainder mod 14). For 60 kg that is 132.28 lb: 9 stones with 6.28 lb left over.
            val weightSt: Float = weightActual % 14
            // 英石整数部分加上余下的磅数（小数形式）
            val stString: String = if (!(weightSt.toString().toFloat() > 9) && !(weightSt.toString().toFloat() < -9)) {
                // With up to 9 leftover pounds, the pounds become the first decimal: 9 + 6.28/10 =
                // 9.628, formatted as "9.6", which reads as 9 st 6 lb.
                MainEventHandler.formatFloat((weightActual - weightSt) / 14 + weightSt / 10, "0.0")
            } else {
                // With more than 9 leftover pounds, two decimals are used so that 10 to 13 pounds
                // fit. 68 kg is 149.91 lb, giving 10 + 9.91/100 = 10.0991, formatted as "10.10".
                MainEventHandler.formatFloat((weightActual - weightSt) / 14 + weightSt / 100, "0.00")
            }
            val heightActual = UserDeviceRepository.instance.userInfo.weight * 2.2045856f
            val heightSt = heightActual % 14
            val heightStString = ((heightActual - heightSt) / 14).toInt().toString()
            if (weightSt.toString().toFloat() > 9 || weightSt.toString().toFloat() < -9) {
                if (weightSt < 11) {
                    mBind.tvWeight.text = heightStString + ".10" + weightUnitString
                }
                if (weightSt > 13) {
                    val stMath: String = (heightStString.toInt() + 1).toString() + ".0"
                    mBind.tvWeight.text = stMath
                }
            }

            // The text set here is the one shown after this method returns, whatever the branches
            // just above assigned.
            mBind.tvWeight.text = "$stString $weightUnitString"
            androidx.datastore.preferences.protobuf.a_2.A(
                StringBuilder("assignmentWeight  ").append(weightSt).append(" ").append(heightActual).append(" "),
                weightUnitString
            )
        } else {
            // kg
            val widthString = MainEventHandler.formatFloat(weight, "0.0")
            // Metric branch: the stored weight is formatted to one decimal, for example 70 gives
            // "70.0 kg".
            val weightUnitString = weightUnitString
            mBind.tvWeight.text = "$widthString $weightUnitString"
        }
    }
    /**
     * true switches tvStart to the stop label, builds a new main-looper handler and a
     * DetectionTickRunnable with argument 1, marks isAnimating, and posts the runnable at once.
     * false restores the start label and delegates to stopAnimation.
     */
    fun setMeasuring(measuring: Boolean) {
        if (measuring) {
            mBind.tvStart.text = OSportApplication.getContext().resources.getString(StringResources.stop)
            animationHandler = Handler(Looper.getMainLooper())
            animationRunnable = DetectionTickRunnable(this, 1)
            isAnimating = true
            // 启动动画
            animationHandler!!.post(animationRunnable!!)
        } else {
            // 停止动画
            mBind.tvStart.text = OSportApplication.getContext().resources.getString(StringResources.start)
            stopAnimation()
        }
    }
    /**
     * Removes pending callbacks of the current animationRunnable from animationHandler. When
     * either is null while isAnimating is true, it only logs.
     */
    fun stopAnimation() {
        if (!isAnimating) return // 动画没有启动则不执行任何操作
        isAnimating = false
        // 安全地停止定时器
        if (animationHandler != null && animationRunnable != null) {
            animationHandler!!.removeCallbacks(animationRunnable!!)
        } else {
            // 在这里处理未初始化的情况，例如记录日志
            MainEventHandler.logWithTag("Animation", "Handler or Runnable not initialized!")
        }
    }
    override fun onClick(v: View) {
    }
    /**
     * Unregisters from EventBus and stops the animation when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        stopAnimation()
    }
    /**
     * Delivered on the main thread, so each branch updates views directly. Each branch casts
     * event.message to the type it expects (Int, Float, String or BodyComponent); a payload of
     * another type throws ClassCastException. An early return skips the rest of the branch,
     * including any completion steps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        val what = event.messageType
        val obj = event.message
        when (what) {
            "update_type_hr_detect" -> {
                // Heart-rate updates are used only on a type 1 screen and only when positive and
                // different from the last value. For 96 bpm the circle is set to 96/200 = 0.48,
                // and the level bar to (96/191 × 100).toInt() = 50.
                val hrDetect = obj as Int
                androidx.viewpager.widget.a_2.o("UPDATE_TYPE_HR_DETECT=", hrDetect)
                if (manualType == 1) {
                    if (hrDetect > 0) {
                        if (lastHeartRate == hrDetect) {
                            return
                        } else{
                            mBind.progressCircle.setCenterStr("$hrDetect")
                            mBind.progressCircle.setPercent(hrDetect / 200f)
                            mBind.levelView.setCurrX((hrDetect / 191f * 100).toInt() )
                            lastHeartRate = hrDetect
                            mBind.tvValue.setText(hrDetect.toString())
                        }
                    }
                }
            }
            "update_type_temp_detect" -> {
                // Temperature updates are not gated on manualType and take any positive value. For
                // 36.5 the circle is set to 36.5/42 ≈ 0.87, and the level bar to ((36.5 − 35)/3 ×
                // 100).toInt() = 50. Readings below 35 give a negative level position.
                val temp_detect = obj as Float
                com.valbelia.bluetooth.pkt.FunDo.b0_2.v("UPDATE_TYPE_TEMP_DETECT=", temp_detect)
                if (temp_detect > 0) {
                    mBind.progressCircle.setCenterStr("$temp_detect")
                    mBind.progressCircle.setPercent(temp_detect / 42f)
                    mBind.levelView.setCurrX(((temp_detect - 35) / 3 * 100).toInt())
                    lastTemperature = temp_detect
                    mBind.tvValue.setText(temp_detect.toString())
                }
            }
            "update_type_blood_glucose_detect" -> {
                // Glucose is scaled against 8, so 5.6 fills the circle to 0.7 and a value above 8
                // gives a percent over 1.
                val bGDetect = obj as Float
                com.valbelia.bluetooth.pkt.FunDo.b0_2.v("UPDATE_TYPE_BLOOD_GLUCOSE_DETECT=", bGDetect)
                if (bGDetect > 0) {
                    mBind.progressCircle.setCenterStr("$bGDetect")
                    val progress: Float = (bGDetect / 8f)
                    mBind.progressCircle.setPercent(progress)
                    lastBloodGlucose = bGDetect
                    mBind.tvValue.setText(lastBloodGlucose.toString())
                }
            }
            "update_type_bp_detect" -> {
                // Blood pressure arrives as a preformatted string and is shown without parsing,
                // filtering or a repeat check.
                val bp_detect = obj as String
                MainEventHandler.logDebugObject("UPDATE_TYPE_BP_DETECT=$bp_detect")
                mBind.progressCircle.setCenterStr(bp_detect)
                mBind.tvValue.setText(bp_detect)
            }
            "update_type_spo2_detect" -> {
                // Positive SpO2 values that differ from the last one are shown; 98 sets the circle
                // to 0.98.
                val spo2_detect = obj as Int
                androidx.viewpager.widget.a_2.o("UPDATE_TYPE_SPO2_DETECT=", spo2_detect)
                if (spo2_detect > 0) {
                    if (lastSpo2 == spo2_detect) {
                        return
                    }
                    lastSpo2 = spo2_detect
                    mBind.progressCircle.setCenterStr("$spo2_detect")
                    val progress = spo2_detect / 100f
                    mBind.progressCircle.setPercent(progress)
                    mBind.tvValue.setText(spo2_detect.toString())
                }
            }
            "update_type_stress_stop_detect" -> {
                // Stress uses the same repeat filter and 0–100 scale as SpO2: 40 sets the circle
                // to 0.4.
                val stress_detect = obj as Int
                androidx.viewpager.widget.a_2.o("UPDATE_TYPE_SPO2_DETECT=", stress_detect)
                if (stress_detect > 0) {
                    if (lastStress == stress_detect) {
                        return
                    }
                    lastStress = stress_detect
                    mBind.progressCircle.setCenterStr("$stress_detect")
                    val progress = stress_detect / 100f
                    mBind.progressCircle.setPercent(progress)
                    mBind.tvValue.setText(stress_detect.toString())
                }
            }
            "end_type_temp_detect" -> {
                // End of a temperature measurement: the final Float from the message goes to
                // SaveRecordDialogListener, and the dialog is shown whatever that value is.
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                MainEventHandler.logDebugObject("END_TYPE_TEMP_DETECT=")
                val inputTemperatureValue = obj as Float
                val temperatureTitle = getString(StringResources.reminder)
                val temperatureMessage = getString(StringResources.save_manual_measure_value_tip)
                val tint_temp: CommonDialog = getDialog(this, temperatureTitle, temperatureMessage)
                setDiologColor(tint_temp)
                tint_temp.setOnClickBottomListener(SaveRecordDialogListener(inputTemperatureValue, tint_temp)).show()
                mBind.ivPlay?.setImageResource(DrawableRes.level_bodytemp_plays)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
            }
            "end_type_blood_glucose_detect" -> {
                // End of a glucose measurement: the final Float goes to ManualValueSaveListener,
                // with the same dialog and flag handling as temperature.
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                MainEventHandler.logDebugObject("END_TYPE_BLOOD_GLUCOSE_DETECT=")
                val inputGlucoseValue = obj as Float
                val glucoseTitle = getString(StringResources.reminder)
                val glucoseMessage = getString(StringResources.save_manual_measure_value_tip)
                val glucose_detect: CommonDialog = getDialog(this, glucoseTitle, glucoseMessage)
                setDiologColor(glucose_detect)
                glucose_detect.setOnClickBottomListener(ManualValueSaveListener(inputGlucoseValue, glucose_detect)).show()
                mBind.ivPlay?.setImageResource(DrawableRes.level_bloodglucose_play)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
            }
            "end_type_hr_detect" -> {
                // Stops real-time measuring on the device first: devices whose type is "DEVICE_YC"
                // are sent type 0, and all others the current manualType, each with false.
                MainEventHandler.logDebugObject("END_TYPE_HR_DETECT=")
                val hrEnd = obj as Int
                // 判断型号进行停止
                if (deviceModel == "DEVICE_YC") {
                    BleDeviceManager.instance.setRealTimeMeasure(0, false)
                } else {
                    BleDeviceManager.instance.setRealTimeMeasure(manualType, false)
                }
                // The save prompt appears if either the final reading or the last live reading is
                // positive; the final value hrEnd is handed to the listener, or the last live
                // reading when hrEnd is not positive.
                if (hrEnd > 0 || lastHeartRate > 0) {
                    val hRTitle = getString(StringResources.reminder)
                    val hRMessage = getString(StringResources.save_manual_measure_value_tip)
                    val heartDialog: CommonDialog = getDialog(this, hRTitle, hRMessage)
                    setDiologColor(heartDialog)
                    // The value passed to RemoveModelDialogListener is worked out here, before
                    // lastHeartRate is reset below. For example, with hrEnd 0 and lastHeartRate
                    // 72, the listener receives 72.
                    heartDialog.setOnClickBottomListener(RemoveModelDialogListener(if (hrEnd > 0) hrEnd else lastHeartRate, heartDialog)).show()
                }
                // Reset after the dialog is built, so the next measurement's first live reading is
                // never filtered out as a repeat.
                lastHeartRate = 0
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                isDetecting = false
                isMeasuring = false
                setMeasuring(false)
                mainHandler.removeCallbacks(measureRunnable)
            }

            "end_type_bp_detect" -> {
                // End of blood pressure: the payload is cast as a nullable String, so a null
                // result still opens the save dialog. ParseRangeDialogListener receives the dialog
                // and that string.
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                MainEventHandler.logDebugObject("END_TYPE_BP_DETECT=")
                val inputBpValue = obj as String?
                val bpTitle = getString(StringResources.reminder)
                val bpMessage = getString(StringResources.save_manual_measure_value_tip)
                val dialog_bp: CommonDialog = getDialog(this, bpTitle, bpMessage)
                setDiologColor(dialog_bp)
                dialog_bp.setOnClickBottomListener(ParseRangeDialogListener(dialog_bp, inputBpValue)).show()
                mBind.ivPlay?.setImageResource(DrawableRes.level_bloodglucose_play)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
                setMeasuring(false)
            }
            "end_type_spo2_detect" -> {
                // End of SpO2: the nullable Int goes to SaveValueDialogListener, and the dialog
                // opens whatever the value, even when no live reading came in.
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                MainEventHandler.logDebugObject("END_TYPE_SPO2_DETECT=")
                val inputValue = obj as Int?
                val tvSp02Title = getString(StringResources.reminder)
                val tvSp02Message = getString(StringResources.save_manual_measure_value_tip)
                val dialog_spo2: CommonDialog = getDialog(this, tvSp02Title, tvSp02Message)
                setDiologColor(dialog_spo2)
                dialog_spo2.setOnClickBottomListener(SaveValueDialogListener(inputValue, dialog_spo2)).show()
                lastSpo2 = 0
                mBind.ivPlay?.setImageResource(DrawableRes.level_bloodglucose_play)
                setMeasuring(false)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
            }
            "end_type_blood_glucose_wearing_error" -> {
                // Glucose wearing error: shows the measurement_error2 toast and resets the flags,
                // with no save dialog.
                val wearingError2 = OSportApplication.getContext().resources.getString(StringResources.measurement_error2)
                showToast(wearingError2)
                mBind.ivPlay?.setImageResource(DrawableRes.level_bloodglucose_play)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
            }
            "end_type_hr_wearing_error" -> {
                // Heart-rate wearing error: same toast, and it also stops the animation through
                // setMeasuring(false).
                val wHW = OSportApplication.getContext().resources.getString(StringResources.measurement_error2)
                showToast(wHW)
                mBind.ivPlay?.setImageResource(DrawableRes.level_heartrate_play)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
                setMeasuring(false)
            }

            "END_TYPE_SETUP_FAILURE" -> {
                // Called on the main thread, so runOnUiThread runs ManualDetectionTask at once,
                // before the flags below are cleared.
                runOnUiThread(ManualDetectionTask(this, 0))
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
            }
            "end_type_stress_stop_detect" -> {
                // End of stress: the nullable Int goes to SaveIntervalDialogListener, and
                // lastStress is reset so the next run starts unfiltered.
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                MainEventHandler.logDebugObject("END_TYPE_SPO2_DETECT=")
                val inputValue = obj as Int?
                val tvSp02Title = getString(StringResources.reminder)
                val tvSp02Message = getString(StringResources.save_manual_measure_value_tip)
                val dialog_spo2: CommonDialog = getDialog(this, tvSp02Title, tvSp02Message)
                setDiologColor(dialog_spo2)
                dialog_spo2.setOnClickBottomListener(SaveIntervalDialogListener(inputValue, dialog_spo2)).show()
                lastStress = 0
                mBind.ivPlay?.setImageResource(DrawableRes.level_bloodglucose_play)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
                setMeasuring(false)
            }
            "update_type_body_composition" -> {
                // Any positive body-composition reading fills the circle completely and is kept in
                // lastBodyComposition. Zero or negative readings change nothing.
                val bodyComposition = obj as Float
                com.valbelia.bluetooth.pkt.FunDo.b0_2.v("UPDATE_TYPE_SPO2_DETECT=", lastBodyComposition)
                if (bodyComposition > 0) {
                    lastBodyComposition = bodyComposition
                    mBind.progressCircle.setPercent(1f)
                }
            }
            "update_type_body__composition_pressure" -> {
                // Pressure progress is an integer percentage: 35 sets the circle to 0.35.
                val bodyComPosition = obj as Int
                mBind.progressCircle.setPercent(bodyComPosition / 100f)
            }
            "end_type_body_composition" -> {
                // The final BodyComponent is placed in a Kotlin Ref.ObjectRef holder and passed,
                // together with this activity, to BodyCompositionSaveListener.
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                MainEventHandler.logDebugObject("END_TYPE_BODY_COMPOSITION=")
                val bodyComposition = obj as BodyComponent
                val composition_type = getString(StringResources.reminder)
                val composition_message = getString(StringResources.save_manual_measure_value_tip)
                val bodyComposition_detect: CommonDialog = getDialog(this, composition_type, composition_message)
                setDiologColor(bodyComposition_detect)
                bodyComposition_detect.setOnClickBottomListener(
                    BodyCompositionSaveListener(this, bodyComposition_detect, kotlin.jvm.internal.Ref.ObjectRef<BodyComponent>().apply { element = bodyComposition })
                ).show()
                mBind.ivPlay?.setImageResource(DrawableRes.level_body_composition_play)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
            }
            "end_type_body_composition_error" -> {
                // Body-composition error: shows a toast and resets the state, without a save
                // prompt.
                val hRW = OSportApplication.getContext().resources.getString(StringResources.measurement_error2)
                showToast(hRW)
                mBind.ivPlay?.setImageResource(DrawableRes.level_body_composition_play)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
            }
            "update_type_hr_detect_end" -> {
                // The final heart rate is shown under the same conditions as a live one. The
                // measurement is always marked complete and the animation stopped, even when the
                // value is filtered out.
                val hrDetectEnd = obj as Int
                androidx.viewpager.widget.a_2.o("UPDATE_TYPE_HR_DETECT=", hrDetectEnd)
                if (manualType == 1 && hrDetectEnd > 0 && lastHeartRate != hrDetectEnd) {
                    mBind.progressCircle.setCenterStr("$hrDetectEnd")
                    mBind.progressCircle.setPercent(hrDetectEnd / 200f)
                    mBind.levelView.setCurrX((hrDetectEnd / 191f * 100).toInt() )
                    lastHeartRate = hrDetectEnd
                    mBind.tvValue.setText(hrDetectEnd.toString())
                }
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                isDetecting = false
                isMeasuring = false
                setMeasuring(false)
                mainHandler.removeCallbacks(measureRunnable)
            }
            "update_type_bp_detect_end" -> {
                // The final blood-pressure string is shown as it arrives, and the measurement is
                // then completed.
                val inputBpEnd = obj as String
                MainEventHandler.logDebugObject("UPDATE_TYPE_BP_DETECT=$inputBpEnd")
                mBind.progressCircle.setCenterStr(inputBpEnd)
                mBind.tvValue.setText(inputBpEnd)
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                isDetecting = false
                isMeasuring = false
                setMeasuring(false)
                mainHandler.removeCallbacks(measureRunnable)
            }
            "update_type_stress_stop_detect_end"  -> {
                // The final stress value is shown only if positive and new; completion steps run
                // either way.
                val stressEnd = obj as Int
                androidx.viewpager.widget.a_2.o("UPDATE_TYPE_SPO2_DETECT=", stressEnd)
                if (stressEnd > 0 && lastStress != stressEnd) {
                    lastStress = stressEnd
                    mBind.progressCircle.setCenterStr("$stressEnd")
                    val progress = stressEnd / 100f
                    mBind.progressCircle.setPercent(progress)
                    mBind.tvValue.setText(stressEnd.toString())
                }
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                isDetecting = false
                isMeasuring = false
                setMeasuring(false)
                mainHandler.removeCallbacks(measureRunnable)
            }
            "update_type_spo2_detect_end" -> {
                // The final SpO2 value is shown only if positive and new; completion steps run
                // either way.
                val spo2Detect = obj as Int
                androidx.viewpager.widget.a_2.o("UPDATE_TYPE_SPO2_DETECT=", spo2Detect)
                if (spo2Detect > 0 && lastSpo2 != spo2Detect) {
                    lastSpo2 = spo2Detect
                    mBind.progressCircle.setCenterStr("$spo2Detect")
                    val progress = spo2Detect / 100f
                    mBind.progressCircle.setPercent(progress)
                    mBind.tvValue.setText(spo2Detect.toString())
                }
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                isDetecting = false
                isMeasuring = false
                setMeasuring(false)
                mainHandler.removeCallbacks(measureRunnable)
            }
            "update_type_hrv_detect_end" -> {
                // The final HRV value is shown only on a type 15 screen. 60 sets the circle to
                // 60/200 = 0.3 and the level bar to (60/200 × 100).toInt() = 30.
                val hrvDetection = obj as Int
                androidx.viewpager.widget.a_2.o("UPDATE_TYPE_HRV_DETECT=", hrvDetection)
                if (manualType == 15 && hrvDetection > 0 && lastHrv != hrvDetection) {
                    mBind.progressCircle.setCenterStr("$hrvDetection")
                    mBind.progressCircle.setPercent(hrvDetection / 200f)
                    mBind.levelView.setCurrX((hrvDetection / 200f* 100).toInt() )
                    lastHrv = hrvDetection
                    mBind.tvValue.setText(hrvDetection.toString())
                }
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                isDetecting = false
                isMeasuring = false
                setMeasuring(false)
                mainHandler.removeCallbacks(measureRunnable)
            }
            "end_type_hrv_stop_detect" -> {
                // End of the HRV stop run: the prompt depends only on lastHrv, which just the type
                // 15 live and final HRV branches set.
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                MainEventHandler.logDebugObject("END_TYPE_HRV_STOP_DETECT=")
                // When lastHrv is 0 no dialog appears, but the measurement is still completed
                // below.
                if (lastHrv>0){
                    val heartTitle = getString(StringResources.reminder)
                    val heartMessage = getString(StringResources.save_manual_measure_value_tip)
                    val heartDialog: CommonDialog = getDialog(this, heartTitle, heartMessage)
                    setDiologColor(heartDialog)
                    // ClearCountDialogListener stores lastHrv (the two listeners were swapped: HRV end saved emotion/breath).
                    heartDialog.setOnClickBottomListener(ClearCountDialogListener(this,heartDialog)).show()
                }
                mBind.ivPlay?.setImageResource(DrawableRes.level_bloodglucose_play)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
                setMeasuring(false)
            }
            "end_type_emo_breath_stop_detect" -> {
                // End of an emotion/breath run: the dialog appears when either parsed value is
                // positive. These fields are not reset in this branch.
                mBind.tvMeasureState.text = OSportApplication.getContext().resources.getString(StringResources.manual_complete)
                MainEventHandler.logDebugObject("END_TYPE_EMO_BREATH_DETECT=")
                if (emotionValue>0||emotionBreath>0){
                    val emotionTitle = getString(StringResources.reminder)
                    val emotionMessage = getString(StringResources.save_manual_measure_value_tip)
                    val emotionDialog: CommonDialog = getDialog(this, emotionTitle, emotionMessage)
                    setDiologColor(emotionDialog)
                    // ResetMeasurementDialogListener stores emotionValue and emotionBreath, then clears them.
                    emotionDialog.setOnClickBottomListener(ResetMeasurementDialogListener(this,emotionDialog)).show()
                }
                mBind.ivPlay?.setImageResource(DrawableRes.level_bloodglucose_play)
                isDetecting = false
                isMeasuring = false
                mainHandler.removeCallbacks(measureRunnable)
                setMeasuring(false)
            }


            "update_type_hrv_stop_detect" ->{
                // Live HRV is stored and shown only on type 15 screens. The level bar gets hrvStop
                // / 2 with integer division, so 45 gives 22.
                val hrvStop= obj as Int
                androidx.viewpager.widget.a_2.o("UPDATE_TYPE_HRV_STOP_DETECT=", hrvStop)
                if (hrvStop> 0) {
                    if (lastHrv == hrvStop) {
                        return
                    }else{
                        if (manualType == 15) {
                            lastHrv = hrvStop
                            mBind.tvValue.setText(hrvStop.toString())
                            mBind.levelView.setCurrX(hrvStop / 2)

                        }
                    }

                }
            }
            "update_type_emo_breath_stop_detect" ->{
                // The payload is "breath/emotion": for "16/42", breath is 16 and emotion 42. A
                // string without "/" makes substring throw StringIndexOutOfBoundsException, and a
                // non-numeric part makes toInt throw NumberFormatException.
                val hrvPop= obj as String
                val position = hrvPop.indexOf("/")
                val breathing=hrvPop.substring(0,position)
                // Both fields are stored for every screen type, so the end handler can save them
                // even when the current type shows neither.
                emotionBreath=breathing.toInt()
                val emotion=hrvPop.substring(position+1)
                emotionValue=emotion.toInt()
                androidx.viewpager.widget.a_2.u(
                    androidx.constraintlayout.core.a_2.t("UPDATE_TYPE_EMO_BREATH_STOP_DETECT= ", position, " ", emotionBreath, " "),
                    emotionValue
                )
                if (manualType == 16) {
                    mBind.tvValue.setText(emotionValue.toString())
                    // Type 16 uses the emotion value directly as the level position: 42 gives 42.
                    mBind.levelView.setCurrX(emotionValue)
                }
                else if (manualType == 18){
                    mBind.tvValue.setText(emotionBreath.toString())
                    // Type 18 scales breathing by 2.5 for the level bar: 16 breaths gives (16 ×
                    // 2.5).toInt() = 40.
                    mBind.levelView.setCurrX((emotionBreath*2.5).toInt())

                }
            }
        }
    }

    /**
     * When a type 11 screen comes back to the foreground, it re-reads the user's height and weight
     * from UserDeviceRepository. It formats them with the unit fields read when the activity was
     * constructed.
     */
    override fun onResume() {
        super.onResume()
        val activeUnit = IntRes.value
        if (manualType == 11){
            updateHeightText()
            updateWeightText()
        }
    }

}
