package com.dradanor.orunningplus.function.main.profile.activity

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.resources.StringResources
import com.bumptech.glide.Glide
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLimitUserInfoBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder
import com.permissionx.guolindev.PermissionX
import app.device.Helpers
import app.ui.click.BleServiceConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The profile screen of the limited package: name, photo, gender, birthday, height, weight,
 * strides, blood pressure and the step, distance and calorie goals. Each picker hands its choice
 * to LimitUserInfoOptionsListener, which saves it and calls the matching update method here.
 * Opened with "limitFirst" from the onboarding, its close buttons go on to MainActivity.
 */
class LimitUserInfoActivity : BaseActivity<ActivityLimitUserInfoBinding>() {

    @JvmField
    var isFirstLaunch = false

    @JvmField
    var userInfo: UserInfoModel = Helpers.currentUserInfo()

    @JvmField
    val loadingDialog = BleServiceConfig(0)

    /** Registered while the activity is constructed, as the Activity Result API requires. */
    @JvmField
    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), LimitUserInfoListener(this))

    /** 0 = kg, 1 = lb, 2 = st. */
    var weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)

    /** 0 = cm, 1 = ft/in; the strides use it too. */
    var heightUnit = PrefsStore.getInt("CURR_UNIT_HEIGHT", 0)

    val userInfoModel: UserInfoModel
        get() = userInfo

    val lengthUnit: String
        @JvmName("lengthUnitValue") get() = getLengthUnit()

    override fun getLayoutId(): Int = LayoutIds.activity_limit_user_info

    override fun initView() {
        isFirstLaunch = intent.getBooleanExtra("limitFirst", false)
        mBind.ivBack.setOnClickListener(LimitUserInfoClickListener(this, 0))
        mBind.tvOk.setOnClickListener(LimitUserInfoClickListener(this, 1))
        mBind.llDataExport.setOnClickListener(LimitUserInfoClickListener(this, 3))
        mBind.ivStepLengthFaq.setOnClickListener(LimitUserInfoClickListener(this, 5))
        mBind.profileImage.setOnClickListener(this)
        for (view in listOf(mBind.tvName, mBind.tvGender, mBind.tvBirthday, mBind.tvHeight, mBind.tvWeight,
                mBind.tvUserWalkStride, mBind.tvUserRunStride, mBind.llBp, mBind.llSteps, mBind.llDistance, mBind.llCalorices)) {
            view.setOnClickListener(this)
        }
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    /** Reads the stored profile again and shows every field. */
    fun refreshUserInfo() {
        userInfo = Helpers.currentUserInfo()
        mBind.tvName.text = userInfo.name
        updateGenderText()
        refreshBirthday()
        updateHeightText()
        updateWeightText()
        updateWalkRunStrideText()
        updateBpText()
        mBind.tvSteps.text = userInfo.stepGoal.toString()
        mBind.tvCalorices.text = userInfo.caloriesGoal.toInt().toString() + getString(StringResources.caloriesunit)
        mBind.tvDistance.text = userInfo.distanceGoal.toString()
        if (!userInfo.iconPath.isNullOrEmpty() && PrefsStore.getBoolean("name_path", false)) {
            Glide.with(this).load(userInfo.iconPath).into(mBind.profileImage)
        }
    }

    fun refreshBirthday() {
        userInfo = Helpers.currentUserInfo()
        mBind.tvBirthday.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(userInfo.birthday * 1000L))
    }

    fun updateGenderText() {
        userInfo = Helpers.currentUserInfo()
        mBind.tvGender.text = getString(if (userInfo.gender == 1) StringResources.profile_male else StringResources.profile_female)
    }

    fun updateHeightText() {
        userInfo = Helpers.currentUserInfo()
        mBind.tvHeight.text = formatLength(userInfo.height) + " " + getLengthUnit()
    }

    fun updateWeightText() {
        userInfo = Helpers.currentUserInfo()
        val weight = when (weightUnit) {
            1 -> userInfo.weight * 2.2045856f
            2 -> userInfo.weight * 2.2045856f / 14f
            else -> userInfo.weight
        }
        mBind.tvWeight.text = MainEventHandler.formatFloat(weight, "0.0").toString() + " " + getWeightUnit()
    }

    fun updateWalkRunStrideText() {
        userInfo = Helpers.currentUserInfo()
        mBind.tvUserWalkStride.text = formatLength(userInfo.walkingStride) + " " + getLengthUnit()
        mBind.tvUserRunStride.text = formatLength(userInfo.runningStride) + " " + getLengthUnit()
    }

    fun updateBpText() {
        userInfo = Helpers.currentUserInfo()
        mBind.tvBp.text = (userInfo.bloodPressure ?: "") + " " + getString(StringResources.unit_bp)
    }

    /** Centimetres, or feet and inches when the height unit is 1. */
    private fun formatLength(cm: Float): String =
        if (heightUnit == 1) "${(cm / 30.48f).toInt()}'${(cm % 30.48f / 2.54f).toInt()}\"" else cm.toInt().toString()

    fun getWeightUnit(): String =
        listOf(getString(StringResources.kg), getString(StringResources.lb), "st")[weightUnit]

    fun getLengthUnit(): String =
        listOf(getString(StringResources.sport_unit_cm), getString(StringResources.ftin))[heightUnit]

    /** Asks before the photo is changed; OK calls pickProfileImage. */
    fun showPhotoDialog() {
        val dialog = CommonDialog(this, false, false)
            .setTitle(getString(StringResources.reminder))
            .setMessage(getString(StringResources.user_info_chage_message))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(LimitUserInfoDialogListener(dialog, this))
        dialog.show()
    }

    fun pickProfileImage() {
        LimitUserInfoClickListener(this, 6).onClick(mBind.profileImage)
    }

    fun openPhotoPicker() {
        pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    fun requestStoragePermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(LimitUserInfoPermissionListener(this))
    }

    override fun onClick(v: View) {
        userInfo = Helpers.currentUserInfo()
        when (v) {
            mBind.profileImage -> showPhotoDialog()
            mBind.tvName -> {
                val dialog = CommonDialog(this, true, false).setTitle(getString(StringResources.user_info_name))
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(LimitNameDialogListener(dialog, this))
                dialog.show()
                dialog.getEditText()?.setText(userInfo.name ?: "")
            }
            mBind.tvBirthday -> {
                val newest = Calendar.getInstance().apply { add(Calendar.YEAR, -3) }
                val oldest = Calendar.getInstance().apply { add(Calendar.YEAR, -130) }
                val current = Calendar.getInstance().apply { time = Date(userInfo.birthday * 1000L) }
                TimePickerBuilder(this, LimitUserInfoListener(this))
                    .setTitleText(getString(StringResources.profile_birthday))
                    .setSubmitText(getString(StringResources.ok))
                    .setCancelText(getString(StringResources.button_cancel))
                    .setDate(current)
                    .setRangDate(oldest, newest)
                    .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                    .build()
                    .show()
            }
            mBind.tvGender -> showOptionsPicker("SELECT_OPTION_GENDER", getString(StringResources.profile_gender),
                listOf(getString(StringResources.profile_female), getString(StringResources.profile_male)), null, null, null, null,
                userInfo.gender, 0, 0, DrawableRes.my_profile_gender)
            mBind.tvHeight -> showLengthPicker("SELECT_OPTION_HEIGHT", StringResources.profile_height, 120..220, 3..7, userInfo.height)
            mBind.tvUserWalkStride -> showLengthPicker("select_option_walk_stride", StringResources.profile_height, 30..150, 1..7, userInfo.walkingStride)
            mBind.tvUserRunStride -> showLengthPicker("select_option_run_stride", StringResources.profile_height, 30..150, 1..7, userInfo.runningStride)
            mBind.tvWeight -> {
                val kilos = ArrayList((1..250).map { it.toString() })
                // The pound column is each kilogram value in pounds, truncated.
                val pounds = ArrayList((1..250).map { (it / 0.45359236f).toInt().toString() })
                val tenths = ArrayList((0..9).map { ".$it" })
                showOptionsPicker("SELECT_OPTION_WEIGHT", getString(StringResources.profile_weight), kilos, tenths, pounds, tenths,
                    listOf(getString(StringResources.kg), getString(StringResources.lb), "st"),
                    (userInfo.weight.toInt() - 1).coerceIn(0, 249), 0, weightUnit, DrawableRes.my_profile_gender)
            }
            mBind.llBp -> {
                // Systolic and diastolic both come from one 60 to 170 list.
                val values = ArrayList((60..170).map { it.toString() })
                val parts = (userInfo.bloodPressure ?: "").split("/")
                showOptionsPicker("SELECT_OPTION_BP", getString(StringResources.str_main_bp), values, values, null, null, null,
                    values.indexOf(parts.getOrNull(0)).coerceAtLeast(0), values.indexOf(parts.getOrNull(1)).coerceAtLeast(0), 0,
                    DrawableRes.my_profile_gender)
            }
            mBind.llSteps -> {
                val steps = (3..50).map { (it * 1000).toString() }
                showOptionsPicker("SELECT_OPTION_STEP", getString(StringResources.welcome_setmysetp_title), steps, null, null, null, null,
                    steps.indexOf(userInfo.stepGoal.toString()).coerceAtLeast(0), 0, 0, DrawableRes.my_profile_gender)
            }
            mBind.llCalorices -> {
                val calories = (1..8).map { (it * 100).toString() }
                showOptionsPicker("SELECT_OPTION_CALORICES", getString(StringResources.caloriesunit), calories, null, null, null, null,
                    calories.indexOf(userInfo.caloriesGoal.toInt().toString()).coerceAtLeast(0), 0, 0, DrawableRes.my_profile_gender)
            }
            mBind.llDistance -> {
                // 1.0 to 30.0 in steps of 0.5.
                val distances = ArrayList((10..300 step 5).map { (it / 10f).toString() })
                showOptionsPicker("SELECT_OPTION_DISTANCE", getString(StringResources.kmdistanceunit), distances, null, distances, null,
                    listOf(getString(StringResources.kmdistanceunit), getString(StringResources.imdistanceunit)),
                    0, 0, PrefsStore.getInt("CURR_UNIT", 0), DrawableRes.my_profile_gender)
            }
        }
    }

    /** Lengths: whole centimetres in [cm], or feet in [feet] with 0 to 11 inches. */
    private fun showLengthPicker(tag: String, titleId: Int, cm: IntRange, feet: IntRange, current: Float) {
        val whole = ArrayList(cm.map { it.toString() })
        val tenths = ArrayList((0..9).map { ".$it" })
        val feetList = ArrayList(feet.map { "$it'" })
        val inches = ArrayList((0..11).map { "$it\"" })
        showOptionsPicker(tag, getString(titleId), whole, tenths, feetList, inches,
            listOf(getString(StringResources.sport_unit_cm), getString(StringResources.ftin)),
            whole.indexOf(current.toInt().toString()).coerceAtLeast(0), 0, heightUnit, DrawableRes.my_profile_gender)
    }

    private fun showOptionsPicker(
        tag: String, title: String, options1: List<String>, options2: ArrayList<String>?,
        altOptions1: ArrayList<String>?, altOptions2: ArrayList<String>?, unitLabels: List<String>?,
        select1: Int, select2: Int, select3: Int, icon: Int
    ) {
        val picker = OptionsPickerBuilder(this, LimitUserInfoOptionsListener(tag, title, options1, this,
                options2, altOptions1, altOptions2, unitLabels))
            .setTitleText(title)
            .setIcon(icon)
            .setSubmitText(getString(StringResources.ok))
            .setCancelText(getString(StringResources.button_cancel))
            .setSelectOptions(select1, select2, select3)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .build<String>()
        if (altOptions1 == null) {
            picker.setNPicker(options1, options2, unitLabels)
        } else {
            picker.setNBy3Picker(options1, altOptions1, options2, altOptions2, unitLabels, select3)
        }
        picker.show()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
