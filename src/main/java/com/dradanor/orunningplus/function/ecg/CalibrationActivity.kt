/*
 * Shows the ECG calibration screen. It fills two parameter labels from the current user's
 * bloodPressure string, wires the calibrate and reset buttons to DispatchRunnable with codes 0 and
 * 1, and applies skin colors from the base class's themeColor and backGroundColorLists. The user
 * record is fetched once at construction and held in userInfoModel. userInfo and calibrationStep
 * expose that record and the private step counter outside the class.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalibrationBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.resources.StringResources

class CalibrationActivity : BaseActivity<ActivityCalibrationBinding>() {

    companion object {
        const val INITIAL_STEP = 0
    }

    /**
     * The setter's JVM name is setProgressValue, so Java callers use that name while Kotlin code
     * still assigns progress.
     */
    @set:JvmName("setProgressValue")
    var progress: Int = 0
    /**
     * Starts at INITIAL_STEP. Being private, it is reached from outside this class only through
     * calibrationStep.
     */
    private var step = INITIAL_STEP
    /**
     * Evaluated as a property initializer while the activity is constructed, before onCreate. As a
     * val it is never refreshed, so updateCalibrationText only sees changes made to this same
     * object.
     */
    private val userInfoModel = AppRealmHolder.currentUserInfo()

    /** The same record and step under the names the save blocks use (SaveCalibrationBlock). */
    val userInfo
        get() = userInfoModel
    var calibrationStep: Int
        get() = step
        set(value) {
            step = value
        }

    override fun getLayoutId(): Int = LayoutIds.activity_calibration

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        mBind.btnCalibrate.setOnClickListener(DispatchRunnable(this, 0))
        mBind.btnReset.setOnClickListener(DispatchRunnable(this, 1))
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.ecg_calibration),
            true
        )
        // Sets the label text before theming; the skin code below changes only their colors, not
        // their text.
        updateCalibrationText()
        if (themeColor?.globalTextColor != null) {
            //有自定义皮肤
            val connect = DeviceManager.getInstance().isConnected()
            // A white skin while DeviceManager reports a connection keeps the default toolbar.
            // Otherwise a null or empty nav color falls back to white.
            if(!(themeColor?.themeName == "white" && connect)) {
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (themeColor?.navTextColor == "" || TextUtils.isEmpty(
                            themeColor?.navTextColor
                        )
                    )
                        Color.WHITE else Color.parseColor(themeColor?.navTextColor)
                )
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (themeColor?.navBackColor == "" || TextUtils.isEmpty(
                            themeColor?.navBackColor
                        )
                    )
                        Color.WHITE else Color.parseColor(themeColor?.navBackColor)
                )
            }
            // Skin gray text goes to all six text views, including the two parameter labels filled
            // above.
            mBind.tvParam1.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvParam2.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvDescription.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvTipFirst.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvTipSecond.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvHint.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            // Unlike the display theme screen, the single-color branch here has no themeName
            // check. Any list size other than two, or a null list, sets a flat color from the
            // first entry, or whatever parseColorOrDefault gives for null.
            if(backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.layoutBackground.background = gradientDrawable

            } else {
                mBind.layoutBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }
        }

        // A null themeColor passes both checks, so without a skin the back arrow is tinted white.
        if(themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                if(themeColor?.navImageColor == "" || TextUtils.isEmpty(
                        themeColor?.navImageColor
                    )) Color.WHITE else Color.parseColor(
                    themeColor?.navImageColor
                ))
        }
    }

    override fun onClick(v: View) {
    }


    fun updateCalibrationText() {
        // A null bloodPressure makes the split null and the labels keep their layout text. A
        // string with more than one slash still uses only the first two parts.
        val bloodPressureParts = userInfoModel.bloodPressure?.split("/")
        bloodPressureParts?.takeIf { it.size > 1 }?.let {
            // Param 1 shows the second part and param 2 the first, so "120/80" shows 80 then 120.
            // A value with no "/" yields a single part and is skipped.
            mBind.tvParam1.text = "${getString(StringResources.jiaozhun_par1)}: ${it[1]}"
            mBind.tvParam2.text = "${getString(StringResources.jiaozhun_par2)}: ${it[0]}"
        }
    }


}
