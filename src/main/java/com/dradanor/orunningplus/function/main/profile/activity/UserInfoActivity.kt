/*
 * Runs the profile screen. It shows the stored name, gender, birthday, weight, height, walking and
 * running stride and blood pressure, and edits each through a name dialog, a date picker or a
 * multi-column options picker. initView reads the intent extras and applies theme and kids-mode
 * styling. onResume redraws every row, the avatar and the background from preferences, and onClick
 * re-reads the profile before opening an editor. weightUnit, heightUnit, backgroundColor and
 * titleColor are shared by the display methods and the pickers. An event-bus message at the end of
 * a data export opens a share chooser for a log file, and onDestroy releases the bus, the
 * coroutine scope and the picker launcher.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.device.Helpers
import app.event.MessageEvent
import app.resources.StringResources
import app.shared.AppConstants
import app.support.AppUtils
import app.ui.click.BleServiceConfig
import com.bumptech.glide.Glide
import com.crrepa.ble.lordanix.dfu.a_2
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.ActivityUserInfoBinding
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchBackgroundActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.q
import app.handler.DateUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import language.LanguageHelper
import org.greenrobot.eventbus.ThreadMode
import report.LogReport
import statusbar.StatusBarHelper
import app.util4.ThemeLog
import v7.ActivityStyleHolder
import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>(), CoroutineScope by MainScope() {

    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. A picked image is only shown in ivUserInfoUserIcon through
     * Glide, and this lambda stores nothing. A null uri is what the photo picker returns when the
     * user backs out, and it is only logged.
     */
    @JvmField
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            Glide.with(this).load(uri).into(mBind.ivUserInfoUserIcon)
        } else {
            MainEventHandler.log("no image selected")
        }
    }
    /**
     * Snapshot of the current profile. onClick and refreshUserInfo replace it with a fresh read,
     * and the birthday picker writes into it directly, so each editor opens on the latest stored
     * values.
     */
    @JvmField
    var userInfo: UserInfoModel = Helpers.currentUserInfo()
    /**
     * Starts as a colour resource id. initView replaces it with a resolved colour int, which the
     * pickers use for their title bar and body background.
     */
    var backgroundColor = ColorRes.colorPrimary
    /**
     * Same life cycle as backgroundColor, used for picker titles. The JvmName annotations give its
     * accessors the names titleColorValue and setTitleColorValue on the JVM.
     */
    @get:JvmName("titleColorValue") @set:JvmName("setTitleColorValue")
    var titleColor = ColorRes.white_date_text_color
    /**
     * Each run of updateBirthday replaces this pattern from the time_format preference before it
     * formats the date.
     */
    var dateFormat = "YYYY-MM-DD"
    /**
     * Dismissed when the export-finished event arrives, and in onDestroy if it is still showing.
     */
    val disposable = BleServiceConfig(0)

    /** The loading dialog ([disposable]), under the name the click listeners use. */
    @JvmField
    val loadingDialog = disposable
    /**
     * Preset avatar number taken from the "image" extra, from 1 to 12. defaultValue (0) means no
     * preset was passed.
     */
    var imageIndex = 0
    /**
     * Mode taken from the "Child" extra, default 1. In kids mode, 1 lets the back arrow close the
     * screen. 0 turns the name row into a delete button and copies avatar changes to a stored
     * PatriarchBean. 2 applies the immersive status bar and the preset avatar from imageIndex.
     */
    @JvmField
    var childMode = 1
    /**
     * Checked in onGetEvent before the share chooser is started.
     */
    var startChooser = true
    /**
     * Index into getWeightUnit's list: 0 kilograms, 1 pounds, 2 stone. It selects the display
     * format in updateWeight and the columns of the weight picker.
     */
    var weightUnit = 0
    /**
     * Length unit for height and both strides: 0 centimetres, 1 feet and inches. updateHeight
     * reloads it from preferences on every redraw.
     */
    var heightUnit = 0

    /**
     * Reads the saved units when the activity object is built, before initView, so the first
     * redraw and any picker use them. A missing key gives 0, the metric unit.
     */
    init {
        PrefsStore.getInt("CURR_UNIT", 0)
        weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
        heightUnit = PrefsStore.getInt("CURR_UNIT_HEIGHT", 0)
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_user_info
    }

    override fun initView() {
        // A missing "Child" extra gives 1, the plain mode. A missing "image" extra gives
        // defaultValue, which skips the preset-avatar branch further down.
        childMode = intent.getIntExtra("Child", 1)
        imageIndex = intent.getIntExtra("image", defaultValue)
        // Hides the child-profile row when MapTrackUtils.isSupported rejects the value it is
        // given.
        if (!MapTrackUtils.isSupported(m_2.Y())) {
            mBind.childProfile.visibility = View.GONE
        }
        // Required for onGetEvent to receive the export-finished message. onDestroy unregisters
        // it.
        registerEventBus(this)
        // both avatar views open the system photo picker
        mBind.ivUserInfoUserIcon.setOnClickListener {
            pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        mBind.userIcon.setOnClickListener {
            pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // Sets up the toolbar with the profile title and a back arrow. Kids mode later replaces
        // the title text.
        initToolbar(mBind.includeToolbar, getString(StringResources.settings_profile), true)
        // One specific package name gets a different drawable on the weight row's edit arrow.
        if (packageName == "com.dradanor.radleylondon") {
            mBind.arrowUpdateWeight.setImageResource(DrawableRes.edit_weight)
        }
        // Theme colouring runs only when the theme defines a global text colour.
        if (getThemeColor()?.globalTextColor != null) {
            val whiteApp = com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isCustomThemeColor()
            // The toolbar is recoloured unless the theme is named "white" and custom theme colours
            // are also on. A null or empty colour string falls back to white instead of being
            // parsed.
            if (getThemeColor()?.themeName != "white" || !whiteApp) {
                val titleTextColor = getThemeColor()?.lightWhiteBackColor
                mBind.includeToolbar.toolbarTitle.setTextColor((if (titleTextColor == "" || TextUtils.isEmpty(titleTextColor)) Color.WHITE else Color.parseColor(titleTextColor)))
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.layoutContainer
                    .setBackgroundColor((if (navBackColor == "" || TextUtils.isEmpty(navBackColor)) Color.WHITE else Color.parseColor(navBackColor)))
            }

            // The name takes lightWhiteBackColor, the row labels take globalTextColor and the
            // value fields below take grayTextColor. Each value goes through
            // ZenmefenUtils.parseColorOrDefault.
            mBind.tvName.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.lightWhiteBackColor))
            mBind.tvNameEdit.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvNameEdit.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.arrowTv1.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.arrowTv2.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.arrowTv3.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.arrowTv4.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.arrowTv5.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.arrowTv6.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.arrowTv7.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvBpValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvGenderValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvBirthdayValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvWeightValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvHeightValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvWalkingstrideValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvRunningstrideValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))


            // With exactly two colours the page gets a left-to-right gradient. With any other
            // count, or no list, the first entry goes to parseColorOrDefault as a flat colour;
            // getOrNull passes null when there is none.
            val backGroundColorLists = getBackGroundColorLists()
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.swipeRefreshLayout.background = drawable
            } else {
                mBind.swipeRefreshLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // A null navImageColor also passes this test. It then reaches TextUtils.isEmpty, and both
        // toolbar icons are tinted white. This applies to non-white themes only.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val backImageColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(if (backImageColor == "" || TextUtils.isEmpty(backImageColor)) Color.WHITE else Color.parseColor(backImageColor))
                val rightImageColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.ivRight.setColorFilter(if (rightImageColor == "" || TextUtils.isEmpty(rightImageColor)) Color.WHITE else Color.parseColor(rightImageColor))

            }
        }
        // Runs after the theme block, so for this package name the black toolbar and white icons
        // override any theme colours.
        if (packageName == "com.dradanor.crivitwatch") {
            mBind.includeToolbar.layoutContainer.setBackgroundColor(ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), R.color.black))
            mBind.includeToolbar.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), R.color.white))
            mBind.includeToolbar.ivRight.setColorFilter(ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), R.color.white))

        }
        // For another package name on the white theme, the toolbar takes the toolbarBg colour and
        // the back arrow is tinted white.
        if (packageName == "com.dradanor.silvercrestwatch") {
            if (getThemeColor()?.themeName == "white") {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.toolbarBg))
                mBind.includeToolbar.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), R.color.white))
            }
        }
        // Kids mode swaps the adult rows for the kids layout and shows rlNameValue, whose role
        // depends on childMode below.
        if (MapTrackUtils.isKidsMode()) {
            mBind.includeToolbar.toolbarTitle.text = MapTrackUtils.getString(StringResources.kids_profile)

            mBind.lineLl.visibility = View.GONE
            mBind.adultInfoLayout.visibility = View.GONE
            mBind.rlNameValue.visibility = View.VISIBLE
            mBind.adultExtraLayout.visibility = View.GONE
            mBind.kidsInfoLayout.visibility = View.VISIBLE
            // In mode 1 the back arrow simply finishes the activity.
            if (childMode == 1) {
                mBind.includeToolbar.ivBack.setOnClickListener { finish() }
            }
            // In mode 0 the row becomes a green button labelled with the delete string. Its tap
            // goes through onClick like the other rows.
            if (childMode == 0) {
                mBind.rlNameValue.setBackgroundResource(DrawableIds.shape_green)
                mBind.rlNameValue.text = MapTrackUtils.getString(StringResources.delete)
            }
            MainEventHandler.log("输出REQUEST_CODE_CHOOSE￥" + childMode)
            mBind.rlNameValue.setOnClickListener { onClick(it) }
            // Mode 2 colours the toolbar to match the status bar that initInfo sets: black when
            // the IS_NIGHT preference is on, otherwise colorStatusBar.
            if (childMode == 2) {
                if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(R.color.black))
                } else {
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(ColorRes.colorStatusBar))
                }
            }
            // Kids mode tints the title and back arrow with the literal #ffffff and sets the
            // avatar to the first preset portrait until a stored choice is drawn.
            mBind.includeToolbar.toolbarTitle.setTextColor((if ("#ffffff" == "" || TextUtils.isEmpty("#ffffff")) Color.WHITE else Color.parseColor("#ffffff")))
            mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset01)
            mBind.includeToolbar.ivBack.setColorFilter((if ("#ffffff" == "" || TextUtils.isEmpty("#ffffff")) Color.WHITE else Color.parseColor("#ffffff")))
            mBind.includeToolbar.ivRight.visibility = View.GONE
            if (childMode == 2) {
                MainEventHandler.log("输出mChooseImage" + imageIndex)

                // A preset number from the extra is saved zero-based with the avatar_selection key
                // and drawn at once. For example, imageIndex 3 stores "2", which onResume also
                // maps to portrait_preset03. Numbers outside 1 to 12 draw the first portrait.
                if (imageIndex != defaultValue) {
                    PrefsStore.putValue("" + (imageIndex - 1), "avatar_selection")
                    when (imageIndex) {
                        1 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset01)
                        2 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset02)
                        3 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset03)
                        4 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset04)
                        5 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset05)
                        6 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset06)
                        7 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset07)
                        8 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset08)
                        9 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset09)
                        10 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset10)
                        11 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset11)
                        12 -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset12)
                        else ->
                            mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset01)
                    }

                }
            }

        }
        // Resolves the picker colours from the theme's cell background and global text colour,
        // each falling back to white when empty. Without a theme text colour, the colorPrimary and
        // white_date_text_color resources are used.
        if (getThemeColor()?.globalTextColor != null) {
            val cellBackColor = getThemeColor()?.homeCellBackColor
            backgroundColor =
                if (cellBackColor == "" || TextUtils.isEmpty(cellBackColor)) Color.WHITE else Color.parseColor(cellBackColor)
            val globalTextColor = getThemeColor()?.globalTextColor
            titleColor =
                if (globalTextColor == "" || TextUtils.isEmpty(globalTextColor)) Color.WHITE
                else Color.parseColor(globalTextColor)
        } else {
            backgroundColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            titleColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }

        // This second refresh entry is shown only when DEVICE_EVMERO is set.
        if (a_2.z("DEVICE_EVMERO")) {
            mBind.tvAppRefresh2.visibility = View.VISIBLE
        }

        // The refresh entry, the right toolbar icon and the child-profile row all send their taps
        // to onClick.
        mBind.tvAppRefresh.setOnClickListener { onClick(it) }
        mBind.tvAppRefresh.visibility = View.VISIBLE
        mBind.includeToolbar.ivRight.visibility = View.VISIBLE
        // The right toolbar icon is shown with the log drawable, whatever kids mode set before.
        mBind.includeToolbar.ivRight.setImageResource(DrawableRes.log_icon)
        mBind.includeToolbar.ivRight.setOnClickListener { onClick(it) }
        if (PrefsStore.getBoolean("is_request_log", false)) {
            mBind.includeToolbar.ivRight.setOnClickListener { onClick(it) }
        }
        mBind.childProfile.setOnClickListener { onClick(it) }

    }

    /**
     * Only mode 2 changes the status bar. It is made transparent and immersive, then coloured
     * black at night or colorStatusBar otherwise, matching the toolbar colour chosen in initView.
     */
    override fun initInfo() {
        if (childMode == 2) {
            StatusBarHelper.setTransparent(this)
            StatusBarHelper.setImmersive(this)
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                StatusBarHelper.setColor(
                    this,
                    ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), R.color.black)
                )
            } else {
                StatusBarHelper.setColor(
                    this,
                    ContextCompat.getColor(
                        OSportApplication.appContextHolder.getAppContext(),
                        ColorRes.colorStatusBar
                    )
                )
            }
        }
    }

    /**
     * Nothing is loaded here; the rows are drawn in onResume.
     */
    override fun initData() {
    }

    override fun onClick(v: View) {
        // Re-reads the stored profile first, so every editor opens on current values, including
        // ones changed by an earlier picker.
        userInfo = Helpers.currentUserInfo()
        when (v.id) {
            ViewIds.tv_name -> {
                // Name editor. The dialog gets the username hint and the theme colours through
                // setDiologColor. UserNameDialogListener receives the dialog and this activity
                // through setOnClickBottomListener_2.
                val editDialog = CommonDialog(this, true, false)
                    .setTitle(getString(StringResources.user_info_name))
                val editText: EditText? = editDialog.findViewById(ViewIds.et_text)
                setDiologColor(editDialog)
                if (editText != null) {
                    editText.hint = getString(StringResources.welcome_username_hint)
                }
                editDialog.setHintText(getString(StringResources.welcome_username_hint))
                getThemeColor()?.lightWhiteBackColor == getThemeColor()?.homeCellBackColor
                val currentName = Helpers.currentUserInfo().name
                editDialog.setOnClickBottomListener_2(UserNameDialogListener(editDialog, this))
                editDialog.show()
                // The text is filled in after show(). A null name becomes an empty field.
                editDialog.setText(currentName ?: "")

            }
            ViewIds.rl_gender -> {
                // Gender picker with a single value column: index 0 is female and 1 is male. It
                // opens on the stored gender, and the second column and the units are null.
                showOptionsPicker(
                    getString(StringResources.profile_gender),
                    "SELECT_OPTION_GENDER",
                    listOf(
                        OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.profile_female),
                        OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.profile_male)
                    ),
                    null,
                    null,
                    userInfo.gender,
                    0,
                    0,
                    DrawableRes.my_profile_gender, null, null
                )
            }
            ViewIds.rl_birthday -> {
                // The stored birthday is in seconds, so it is multiplied by 1000 for Date. The
                // picker opens on that day.
                val workoutDate = Date(userInfo.birthday * 1000)
                val now = Date()
                // The selectable range runs from 130 years ago (startDate) to 3 years ago
                // (selectedDate), both counted from the current time.
                val selectedDate = Calendar.getInstance()
                selectedDate.time = now
                selectedDate.add(Calendar.YEAR, -3)
                val startDate = Calendar.getInstance()
                startDate.time = now
                startDate.add(Calendar.YEAR, -130)
                val workoutDateD = Calendar.getInstance()
                workoutDateD.time = workoutDate

                // On confirm, the chosen date is stored back in seconds (milliseconds divided by
                // 1000) on userInfo, q() is called on the model, and the birthday row is redrawn.
                TimePickerBuilder(this) { date, _ ->
                    userInfo.birthday = date.time / 1000
                    userInfo.q()
                    updateBirthday()
                }
                    .setCancelText(getString(StringResources.button_cancel))//取消按钮文字
                    .setSubmitText(getString(StringResources.ok))//确认按钮文字
                    .setTitleSize(20)//标题文字大小
                    .setTitleText(getString(StringResources.profile_birthday))
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(titleColor)
                    .setSubmitColor(getIconColor())//确定按钮文字颜色
                    .setCancelColor(getIconColor())//取消按钮文字颜色
                    .setTextColorCenter(getIconColor())
                    .setIcon(DrawableRes.my_profile_birthday_selected)
                    .setTitleBgColor(backgroundColor)
                    .setBgColor(backgroundColor)
                    .setDate(workoutDateD)
                    .setDecorView(
                        window.decorView.findViewById<ViewGroup>(
                            android.R.id.content
                        )
                    )//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                    .setRangDate(startDate, selectedDate)//起始终止年月日设定
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .setLayoutRes(backgroundColor, null)
                    .build()
                    .show()
            }
            ViewIds.rl_weight -> {
                // Three label lists are built. weights is the first column in kilograms or whole
                // stone, weights3 holds the same rows shown in pounds or stone, and weights2 is
                // the fraction column.
                val weights = ArrayList<String>()
                val weights3 = ArrayList<String>()
                val weights2 = ArrayList<String>()
                // Tenths from .0 to .9, used for kilograms and pounds.
                for (i in 0 until 10) {
                    weights2.add(".$i")
                }
                // Stone mode puts 1 to 39 in both whole-number lists. It replaces the fraction
                // column with .0 to .13, the pounds left over within a stone.
                if (weightUnit == 2) {
                    for (i in 1 until 40) {
                        weights.add(i.toString())
                        weights3.add(i.toString())
                    }
                    weights2.clear()
                    for (i in 0 until 14) {
                        weights2.add(".$i")
                    }
                } else {
                    // Kilograms run from 1 to 250. Each pound label is its kilogram row converted
                    // and truncated, so row 70 shows 154 and row 1 shows 2, and the pound labels
                    // step by about 2.
                    for (i in 1 until 251) {
                        weights.add(i.toString())
                        weights3.add((i / 0.45359236f).toInt().toString())
                    }
                }
                //当前体重
                var userWeight = userInfo.weight
                val weightOps3: Int
                // Kilogram labels start at 1, so 70.5 kg selects index 69, the label "70". The
                // tenth column then gets index 5.
                if (weightUnit == 0) {
                    weightOps3 = userWeight.toInt() - 1 //默认从1开始
                } else if (weightUnit == 1) {
                    // The stored weight is in kilograms. Dividing by 0.45359236 gives pounds, so
                    // 70 kg becomes about 154.3 lb, and the whole part selects the last label not
                    // above it.
                    userWeight /= 0.45359236f
                    weightOps3 = weights3.indexOfLast { it.toInt() <= userWeight.toInt() }
                } else {
                    // Kilograms times 0.15747312 gives stone. 76 kg becomes about 11.97, which
                    // selects "11" at index 10. A result outside 1 to 39 finds no label, and
                    // indexOf returns -1.
                    userWeight *= 0.15747312f
                    weightOps3 = weights3.indexOf(userWeight.toInt().toString())
                }
                // The first decimal digit of the converted weight picks the second column.
                // Example: 154.3 gives ".3". In stone mode the fraction of a stone, in pounds,
                // picks it.
                val weightOps2 = if (weightUnit == 2) ((userWeight - userWeight.toInt()) * 14).toInt()
                else weights2.indexOf("." + ((userWeight - userWeight.toInt()) * 10).toInt())
                // The unit column lists kg, lb and st and opens on weightUnit. Because weights3 is
                // passed, showOptionsPicker takes its setNBy3Picker branch.
                showOptionsPicker(
                    getString(StringResources.profile_weight),
                    "SELECT_OPTION_WEIGHT",
                    weights,
                    weights2,
                    listOf(
                        OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.kg),
                        OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.lb),
                        "st"
                    ),
                    weightOps3,
                    weightOps2,
                    weightUnit,
                    DrawableRes.my_profile_weight_selected,
                    weights3, weights2
                )
            }
            ViewIds.rl_height -> {
                // Height columns are 120 to 220 cm with a .0 to .9 tenth column for metric, and 3'
                // to 7' feet with 0" to 11" inches for imperial.
                val heights = ArrayList<String>()
                val heightsft = ArrayList<String>()
                val heights2 = ArrayList<String>()
                val heights3 = ArrayList<String>()

                for (h in 120..220) {
                    heights.add(h.toString())
                }
                for (h in 0..9) {
                    heights2.add(".$h")
                }
                for (h in 3..7) {
                    heightsft.add("$h'")
                }
                for (h in 0..11) {
                    heights3.add(h.toString() + "\"")
                }
                //当前身高
                val userHeight = userInfo.height
                val units = listOf(
                    OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.sport_unit_cm),
                    OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.ftin)
                )
                // Metric picks the whole-centimetre label, so 175.5 selects "175" at index 55 and
                // tenth 5. Imperial takes whole feet and adds one when the leftover inches exceed
                // 11.5. 182 cm is 5 ft plus 11.65 in, so it selects "6'".
                val heightOps =
                    if (heightUnit == 0) heights.indexOf(userHeight.toInt().toString()) else {
                        heightsft.indexOf(((userHeight / 30.48f).toInt() + (if (userHeight % 30.48f / 2.54f > 11.5f) 1 else 0)).toString() + "'")
                    }
                val heightOps2 =
                    if (heightUnit == 0) ((userHeight - userHeight.toInt()) * 10).toInt() else {
                        // The remainder after whole feet, in inches. Example: 175 % 30.48 ≈ 22.6,
                        // divided by 2.54 gives ≈ 8.9, which rounds to 9. Values just under 10 go
                        // straight to 10. Anything over 11.5 would round to 12, which the 0–11
                        // list lacks, so it shows as 0 in the next foot.
                        val inches = userHeight % 30.48f / 2.54f
                        if (inches.toDouble() > 9.9 && inches < 10.0f) {
                            heights3.indexOf("10" + "\"")
                        } else if (inches.toDouble() > 11.5) {
                            heights3.indexOf("0" + "\"")
                        } else {
                            // For example, 180 cm leaves about 10.87 inches, which formatInt
                            // rounds to "11", giving index 11.
                            heights3.indexOf(Integer.parseInt(formatInt(inches)).toString() + "\"")
                        }
                    }
                MainEventHandler.log("英寸显示位置 $heightOps2 ${userHeight % 30.48f / 2.54f}+$userHeight%30.48/2.54")
                // The feet and inch lists go in as weights3 and heights4, so the four-list picker
                // is used. The unit column opens on heightUnit.
                showOptionsPicker(
                    getString(StringResources.profile_height).toString(),
                    "SELECT_OPTION_HEIGHT",
                    heights,
                    heights2,
                    units,
                    heightOps,
                    heightOps2,
                    heightUnit,
                    DrawableRes.my_profile_height_selected, heightsft,
                    heights3
                )
            }

            ViewIds.rl_user_walk_stride -> {
                // The stride picker uses the same scheme as height, with 30 to 150 cm and feet
                // from 1' to 7'.
                val heights = ArrayList<String>()
                val heightsft = ArrayList<String>()
                val heights2 = ArrayList<String>()
                val heights3 = ArrayList<String>()
                for (h in 30..150) {
                    heights.add(h.toString())
                }
                for (h in 0..9) {
                    heights2.add(".$h")
                }
                for (h in 1..7) {
                    heightsft.add("$h'")
                }
                for (h in 0..11) {
                    heights3.add(h.toString() + "\"")
                }
                // Example: a 75 cm walking stride is 2 ft plus about 5.53 in. It selects "2'" at
                // index 1, and the inches round to "6\"" at index 6.
                val userHeight = userInfo.walkingStride
                val units = listOf(
                    OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.sport_unit_cm),
                    OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.ftin)
                )
                val heightOps =
                    if (heightUnit == 0) heights.indexOf(userHeight.toInt().toString()) else {
                        heightsft.indexOf(((userHeight / 30.48f).toInt() + (if (userHeight % 30.48f / 2.54f > 11.5f) 1 else 0)).toString() + "'")
                    }
                val heightOps2 =
                    if (heightUnit == 0) ((userHeight - userHeight.toInt()) * 10).toInt() else {
                        val inches = userHeight % 30.48f / 2.54f
                        if (inches.toDouble() > 9.9 && inches < 10.0f) {
                            heights3.indexOf("10" + "\"")
                        } else if (inches.toDouble() > 11.5) {
                            heights3.indexOf("0" + "\"")
                        } else {
                            heights3.indexOf(Integer.parseInt(formatInt(inches)).toString() + "\"")
                        }
                    }
                MainEventHandler.log("英寸显示位置 $heightOps2 ${(userHeight % 30.48f / 2.54f).toInt()} ")
                // The tag "select_option_walk_stride" tells the options listener which field to
                // write.
                showOptionsPicker(
                    getString(StringResources.welcome_stride_title).toString(),
                    "select_option_walk_stride",
                    heights,
                    heights2,
                    units,
                    heightOps,
                    heightOps2,
                    heightUnit,
                    DrawableRes.walkingstride, heightsft,
                    heights3
                )
            }
            // Repeats the walking-stride picker for userInfo.runningStride, with its own tag,
            // title and icon.
            ViewIds.rl_user_run_stride -> {
                val heights = ArrayList<String>()
                val heightsft = ArrayList<String>()
                val heights2 = ArrayList<String>()
                val heights3 = ArrayList<String>()
                for (h in 30..150) {
                    heights.add(h.toString())
                }
                for (h in 0..9) {
                    heights2.add(".$h")
                }
                for (h in 1..7) {
                    heightsft.add("$h'")
                }
                for (h in 0..11) {
                    heights3.add(h.toString() + "\"")
                }
                val userHeight = userInfo.runningStride
                val units = listOf(
                    OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.sport_unit_cm),
                    OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.ftin)
                )
                // Example: 120 cm is 3 ft plus about 11.24 in. That is under 11.5, so it selects
                // "3'" at index 2 and rounds to "11\"" at index 11.
                val heightOps =
                    if (heightUnit == 0) heights.indexOf(userHeight.toInt().toString()) else {
                        heightsft.indexOf(((userHeight / 30.48f).toInt() + (if (userHeight % 30.48f / 2.54f > 11.5f) 1 else 0)).toString() + "'")
                    }
                val heightOps2 =
                    if (heightUnit == 0) ((userHeight - userHeight.toInt()) * 10).toInt() else {
                        val inches = userHeight % 30.48f / 2.54f
                        if (inches.toDouble() > 9.9 && inches < 10.0f) {
                            heights3.indexOf("10" + "\"")
                        } else if (inches.toDouble() > 11.5) {
                            heights3.indexOf("0" + "\"")
                        } else {
                            heights3.indexOf(Integer.parseInt(formatInt(inches)).toString() + "\"")
                        }
                    }
                MainEventHandler.log("英寸显示位置 $heightOps2 ${(userHeight % 30.48f / 2.54f).toInt()} ")
                showOptionsPicker(
                    getString(StringResources.running_stride).toString(),
                    "select_option_run_stride",
                    heights,
                    heights2,
                    units,
                    heightOps,
                    heightOps2,
                    heightUnit,
                    DrawableRes.runningstride, heightsft,
                    heights3
                )
            }
            ViewIds.rl_bp -> {
                // Both columns list 60 to 170, so a column index equals the value minus 60.
                val bps = ArrayList<String>()
                for (bp in 60..170) {
                    bps.add(bp.toString())
                }

                var bpOps = 0
                var bpOps2 = 0
                val bloodPressure = userInfo.bloodPressure
                // A stored value like "120/80" opens on indexes 60 and 20. An empty string keeps
                // both at 0, which shows 60 over 60. The single unit entry sits at index 0.
                if (bloodPressure != "") {
                    val bpPart = bloodPressure!!.split("/")
                    bpOps = bpPart[0].toInt() - 60
                    bpOps2 = bpPart[1].toInt() - 60
                }

                showOptionsPicker(
                    getString(StringResources.str_main_bp),
                    "SELECT_OPTION_BP", bps,
                    bps,
                    listOf(
                        getString(
                            StringResources.unit_bp
                        )
                    ),
                    bpOps,
                    bpOps2,
                    0,
                    DrawableRes.my_profile_bp_selected, null, null
                )
            }


            // Mode 0 opens the background screen with Child_background set to 0. Other modes open
            // it through startToNewTask.
            ViewIds.rl_user_run_color -> {
                if (childMode == 0) {
                    val openRecord = Intent(
                        this,
                        PatriarchBackgroundActivity::class.java
                    )
                    openRecord.putExtra("Child_background", 0)
                    startActivity(openRecord)
                } else {
                    startToNewTask(PatriarchBackgroundActivity::class.java)
                }

            }
        }
    }

    /**
     * Redraws every row each time the screen comes back, so edits made in pickers or other screens
     * show. updateHeight runs before updateStride because it reloads the heightUnit that
     * updateStride reads.
     */
    override fun onResume() {
        super.onResume()
        updateName()
        updateBloodPressure()
        updateBirthday()
        updateGender()
        updateHeight()
        updateStride()
        updateWeight()
        val imagePath = Helpers.currentUserInfo().iconPath
        MainEventHandler.log("输出=REQUEST_CODE_CHOOSE != 2 || isFirstPath=" + (childMode != 2) + "+false")
        // The stored photo path is loaded only when it is non-empty, the name_path preference is
        // on and the mode is not 2.
        if ("" != imagePath && PrefsStore.getBoolean("name_path", false) && childMode != 2) {
            Glide.with(this)
                .load(imagePath)
                .into(mBind.ivUserInfoUserIcon)
        }
        MainEventHandler.log("Scprofile_image=" + imagePath + "+" + PrefsStore.getString("avatar_selection", "12"))
        // "12", which is also the default when nothing is stored, means no preset: the photo view
        // is shown instead. "0" to "11" select a preset portrait.
        val profile_image = PrefsStore.getString("avatar_selection", "12") == "12"
        val styleHolder = ActivityStyleHolder.instance
        if (!profile_image) {
            mBind.userIcon.visibility = View.VISIBLE
            mBind.ivUserInfoUserIcon.visibility = View.GONE
            // In mode 0 under the two package names checked here, the stored PatriarchBean with
            // the BACKGROUND_HEAND_ID id gets the avatar selection as its iconPath. q() is called
            // on it, and it is posted as "children_main_message".
            if (childMode == 0) {
                val packName = AppUtils.localizedString(OSportApplication.appContextHolder, styleHolder)
                if (packName == "com.dradanor.fitness4kids" || packName == "com.abyxfit.abyxfitkiddo") {
                    val number = PrefsStore.getInt("BACKGROUND_HEAND_ID", 0)
                    val patriarchBean = PatriarchBean().n { equalTo("id", number) }
                    patriarchBean?.iconPath = PrefsStore.getString("avatar_selection", "12")
                    patriarchBean?.id = number
                    patriarchBean?.let { it.q() }
                    MainEventHandler.log("输出patriarchBean==" + patriarchBean + "++" + number)
                    if (patriarchBean != null) {
                        EventBus.getDefault()
                            .post(MessageEvent("children_main_message", patriarchBean))
                    }
                }
            }

            // Maps the zero-based selection to portrait_preset01 through 12, so "1" gives
            // preset02.
            when (PrefsStore.getString("avatar_selection", "12")) {
                "0" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset01)
                "1" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset02)
                "2" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset03)
                "3" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset04)
                "4" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset05)
                "5" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset06)
                "6" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset07)
                "7" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset08)
                "8" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset09)
                "9" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset10)
                "10" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset11)
                "11" -> mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset12)

                else ->
                    run {
                        // Any other value falls back to the stored PatriarchBean's iconPath,
                        // loaded by Glide under the same name_path and mode checks. Without it,
                        // the first preset portrait is shown.
                        val patriarchBean = PatriarchBean().n {
                            equalTo("id", PrefsStore.getInt("BACKGROUND_HEAND_ID", 0))
                        }
                        mBind.userIcon.visibility = View.GONE
                        mBind.ivUserInfoUserIcon.visibility = View.VISIBLE
                        val iconPath = patriarchBean?.iconPath
                        if (iconPath != null && PrefsStore.getBoolean("name_path", false) && childMode != 2) {
                            Glide.with(OSportApplication.appContextHolder.getAppContext())
                                .load(iconPath)
                                .into(mBind.ivUserInfoUserIcon)
                        } else {
                            mBind.userIcon.visibility = View.VISIBLE
                            mBind.ivUserInfoUserIcon.visibility = View.GONE
                            mBind.userIcon.setBackgroundResource(DrawableRes.portrait_preset01)
                        }
                    }
            }
        } else {
            // With no preset, mode 0 under the same two package names writes the profile photo
            // path into that PatriarchBean instead and posts it the same way.
            if (childMode == 0) {
                val packName = AppUtils.localizedString(OSportApplication.appContextHolder, styleHolder)
                if (packName == "com.dradanor.fitness4kids" || packName == "com.abyxfit.abyxfitkiddo") {
                    val number = PrefsStore.getInt("BACKGROUND_HEAND_ID", 0)
                    val patriarchBean = PatriarchBean().n { equalTo("id", number) }
                    patriarchBean?.iconPath = imagePath
                    patriarchBean?.id = number
                    patriarchBean?.let { it.q() }
                    MainEventHandler.log("输出patriarchBean==" + patriarchBean + "++" + number)
                    if (patriarchBean != null) {
                        EventBus.getDefault()
                            .post(MessageEvent("children_main_message", patriarchBean))
                    }
                }
            }
            mBind.userIcon.visibility = View.GONE
            mBind.ivUserInfoUserIcon.visibility = View.VISIBLE
        }
        // 999 means no preset background is selected
        if (PrefsStore.getInt("background_color", 1) != 999) {
            // Values 0 to 9 pick a preset background drawable. The default 1 is blue, and any
            // other number leaves the layout background unchanged.
            when (PrefsStore.getInt("background_color", 1)) {
                0 -> mBind.mainBackground.setBackgroundResource(DrawableRes.bg_green)
                1 -> mBind.mainBackground.setBackgroundResource(DrawableRes.bg_blue)
                2 -> mBind.mainBackground.setBackgroundResource(DrawableRes.bg_rose)
                3 -> mBind.mainBackground.setBackgroundResource(DrawableRes.bg_red)
                4 -> mBind.mainBackground.setBackgroundResource(DrawableRes.bg_purple)
                5 -> mBind.mainBackground.setBackgroundResource(DrawableRes.bg_orange)
                6 -> mBind.mainBackground.setBackgroundResource(DrawableRes.bg_brown)
                7 -> mBind.mainBackground.setBackgroundResource(DrawableRes.bg_cyan)
                8 -> mBind.mainBackground.setBackgroundResource(DrawableRes.bg_coolgray)
                9 -> mBind.mainBackground.setBackgroundResource(DrawableRes.bg_darkblue)
            }
            // Under the two kids package names, ThemeLog.applyBackgroundColor also runs after the
            // preset is set.
            val packName = AppUtils.localizedString(OSportApplication.appContextHolder, styleHolder)
            if (packName == "com.dradanor.fitness4kids" || packName == "com.abyxfit.abyxfitkiddo") {
                ThemeLog.applyBackgroundColor()
            }

        }
    }

    /**
     * 国际化姓名
     */
    /** Reloads the stored profile and redraws every row (after the name dialog saved a new name). */
    fun refreshUserInfo() {
        // Redraws in the same order as onResume, with updateHeight before updateStride.
        userInfo = Helpers.currentUserInfo()
        updateName()
        updateBloodPressure()
        updateBirthday()
        updateGender()
        updateHeight()
        updateStride()
        updateWeight()
    }

    fun updateName() {
        // Starts from the stored profile name. In mode 0 under the two kids package names, a
        // non-null name on the stored PatriarchBean replaces it.
        var userName = Helpers.currentUserInfo().name
        val packName = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.instance)
        if (packName == "com.dradanor.fitness4kids" || packName == "com.abyxfit.abyxfitkiddo") {
            if (childMode == 0) {
                // 绑定 Realm 数据模型
                val patriarchBean = PatriarchBean().n {
                    equalTo("id", PrefsStore.getInt("BACKGROUND_HEAND_ID", 0))
                }
                if (patriarchBean != null) {
                    val beanName = patriarchBean.name
                    if (beanName != null) {
                        userName = beanName
                    }
                }

                val number = PrefsStore.getInt("BACKGROUND_HEAND_ID", 0)
                MainEventHandler.log("输出tv_name==" + userName + "++" + patriarchBean + "++" + number)
            }
        }
        MainEventHandler.log("DeviceDataManager.instance.getCurrUser()-=" + Helpers.currentUserInfo())
        // The name is shown only when it is non-empty and the name_stored preference is true.
        // Otherwise the profile_unknown text appears.
        if (userName != "" && PrefsStore.getBoolean("name_stored", false)) {
            if (userName?.isEmpty() as Boolean) {
                userName = getString(StringResources.profile_unknown)
            }
            mBind.tvName.text = userName
        } else {
            mBind.tvName.text = getString(StringResources.profile_unknown)
        }
    }

    /**
     * Strides are shown in centimetres as stored, or in feet and inches when heightUnit is 1, with
     * the same rounding rules as updateHeight.
     */
    fun updateStride() {
        val userInfo = Helpers.currentUserInfo()
        val walkingStride1 = userInfo.walkingStride
        val runningStride1 = userInfo.runningStride
        var walkingStride: String = walkingStride1.toString()
        var runningStride: String = runningStride1.toString()
        MainEventHandler.log("walkingStride==" + walkingStride1 + "  " + runningStride)
        if (heightUnit == 1) {
            val walkingFeet = walkingStride1 / 30.48f
            val walkingInches = walkingStride1 % 30.48f / 2.54f
            // 75 cm shows 2'6". A leftover over 11.5 inches carries into the next foot with no
            // inch mark, so 91 cm, which leaves about 11.83 inches, shows 3'0.
            walkingStride = if (walkingInches.toDouble() > 9.9 && walkingInches < 10.0f) {
                walkingFeet.toInt().toString() + "'10"
            } else if (walkingInches.toDouble() > 11.5) {
                (walkingFeet.toInt() + 1).toString() + "'0"
            } else {
                walkingFeet.toInt().toString() + "'" + Integer.parseInt(formatInt(walkingInches)) + "\""
            }
            val runningFeet = runningStride1 / 30.48f
            val runningInches = runningStride1 % 30.48f / 2.54f
            runningStride = if (runningInches.toDouble() > 9.9 && runningInches < 10.0f) {
                runningFeet.toInt().toString() + "'10"
            } else if (runningInches.toDouble() > 11.5) {
                (runningFeet.toInt() + 1).toString() + "'0"
            } else {
                runningFeet.toInt().toString() + "'" + Integer.parseInt(formatInt(runningInches)) + "\""
            }
        }
        mBind.tvWalkingstrideValue.text = walkingStride + " " + getLengthUnit()
        mBind.tvRunningstrideValue.text = runningStride + " " + getLengthUnit()
    }

    /**
     * Weight is stored in kilograms and shown in the unit that weightUnit selects.
     */
    fun updateWeight() {
        val assignmentWeight1 = Helpers.currentUserInfo().weight
        MainEventHandler.log("assignmentWeight=  " + assignmentWeight1)
        // 70 kg times 2.2045856 is about 154.32, which formatFloat shows as 154.3 with the lb
        // label.
        if (weightUnit == 1) {
            val assignmentWeight = MainEventHandler.formatFloat(
                (assignmentWeight1 * 2.2045856f),
                "0.0"
            )
            mBind.tvWeightValue.text = "$assignmentWeight" + " " + getWeightUnit()
        } else if (weightUnit == 2) {
            // weights is the weight in pounds, and stone4 is the pounds beyond whole stones. 70 kg
            // gives about 154.32 lb, which is 11 whole stones with 0.32 lb left over.
            val weights = assignmentWeight1 * 2.2045856f
            val stone4 = weights % 14f
            // A leftover within plus or minus 9 goes to Helpers.formatScaled with scale 10 and
            // pattern "0.0". A larger one uses 100 and "0.00".
            val stoneText = if (!(stone4.toString().toFloat() > 9f) && !(stone4.toString().toFloat() < -9f)) {
                Helpers.formatScaled(stone4, 10f, (weights - stone4) / 14f, "0.0")
            } else {
                Helpers.formatScaled(stone4, 100f, (weights - stone4) / 14f, "0.00")
            }
            val assignmentWeightST = Helpers.currentUserInfo().weight * 2.2045856f
            val stoneWeight = ((assignmentWeightST - (assignmentWeightST % 14f)) / 14f).toInt()
            if (stone4.toString().toFloat() > 9f || stone4.toString().toFloat() < -9f) {
                if (stone4 < 11f) {
                    mBind.tvWeightValue.text = stoneWeight.toString() + ".10" + getWeightUnit()
                }
                if (stone4 > 13f) {
                    mBind.tvWeightValue.text = (stoneWeight + 1).toString() + ".0"

                }
            }
            mBind.tvWeightValue.text = "$stoneText" + " " + getWeightUnit()
            MainEventHandler.log("assignmentWeight  " + stone4 + " " + assignmentWeightST + " " + getWeightUnit())
        } else {
            // Kilograms are shown as stored, with one decimal.
            val assignmentWeight = MainEventHandler.formatFloat(
                assignmentWeight1,
                "0.0"
            )
            mBind.tvWeightValue.text = "$assignmentWeight" + " " + getWeightUnit()
        }
    }

    /**
     * A null value leaves the previous text in place. An empty string shows only the unit label.
     */
    fun updateBloodPressure() {
        val bloodPressure = Helpers.currentUserInfo().bloodPressure
        if (bloodPressure != null) {
            mBind.tvBpValue.text = bloodPressure + " " + resources.getString(StringResources.unit_bp)
        }
    }

    /** The birthday row, as the date picker's listener names its redraw. */
    fun refreshBirthday() = updateBirthday()

    /**
     * time_format 0 gives year-month-day, 1 gives year-day-month, 2 gives month-day-year, and 3
     * (the default) or any other value gives day-month-year. The stored seconds are multiplied by
     * 1000 before formatting.
     */
    fun updateBirthday() {
        val birthday = Helpers.currentUserInfo().birthday
        if (PrefsStore.getInt("time_format", 3) == 0) {
            dateFormat = "yyyy-MM-dd"
        } else if (PrefsStore.getInt("time_format", 3) == 1) {
            dateFormat = "yyyy-dd-MM"
        } else if (PrefsStore.getInt("time_format", 3) == 2) {
            dateFormat = "MM-dd-yyyy"
        } else {
            dateFormat = "dd-MM-yyyy"
        }
        mBind.tvBirthdayValue.text = DateUtils.formatDate(dateFormat, Date(birthday * 1000L))

    }

    /**
     * gender indexes a two-item array: 0 is girl or female and 1 is boy or male, in kids or adult
     * wording.
     */
    fun updateGender() {
        val gender = Helpers.currentUserInfo().gender
        mBind.tvGenderValue.text = if (MapTrackUtils.isKidsMode()) {
            arrayOf(
                MapTrackUtils.getString(StringResources.kids_profile_girl),
                MapTrackUtils.getString(StringResources.kids_profile_boy)
            )[gender]
        } else {
            arrayOf(
                MapTrackUtils.getString(StringResources.profile_female),
                MapTrackUtils.getString(StringResources.profile_male)
            )[gender]
        }
    }

    /**
     * Reloads heightUnit from preferences, so a unit changed elsewhere reaches this row,
     * updateStride and the pickers. In feet-and-inches mode, 175 cm shows 5'9".
     */
    fun updateHeight() {
        val height1 = Helpers.currentUserInfo().height
        var height = height1.toString()
        heightUnit = PrefsStore.getInt("CURR_UNIT_HEIGHT", 0)
        val userHeight = height1 / 30.48f
        if (heightUnit == 1) {
            val inches = height1 % 30.48f / 2.54f
            height = if (inches.toDouble() > 9.9 && inches < 10.0f) {
                userHeight.toInt().toString() + "'10"
            } else if (inches.toDouble() > 11.5) {
                (userHeight.toInt() + 1).toString() + "'0"
            } else {
                userHeight.toInt().toString() + "'" + Integer.parseInt(formatInt(inches)) + "\""
            }
        }

        mBind.tvHeightValue.text = "$height" + " " + getLengthUnit()
    }

    /**
     * Index 0, 1 or 2 gives kg, lb or st. The first two are localized strings.
     */
    fun getWeightUnit(): String {
        val units = listOf(
            OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.kg),
            OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.lb),
            "st"
        )
        return units[weightUnit]
    }

    /**
     * 0 gives the centimetre label and 1 the feet-and-inches label.
     */
    fun getLengthUnit(): String {
        val units = listOf(
            OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.sport_unit_cm),
            OSportApplication.appContextHolder.getAppContext().resources.getString(StringResources.ftin)
        )

        return units[heightUnit]
    }

    /**
     * DecimalFormat "#0" rounds half to even, so 8.5 gives "8", 9.5 gives "10" and 8.898 gives
     * "9".
     */
    fun formatInt(value: Float): String {
        val formata = DecimalFormat("#0")
        return formata.format(value)
    }

    /**
     * weightOps and weightOps2 are the starting rows of the first two value columns, and
     * weightOps3 is the unit column's starting row. weights3 and heights4 are optional extra
     * columns; when weights3 is present, the picker is built with setNBy3Picker.
     */
    fun showOptionsPicker(
        title: String,
        tag: String,
        weights: List<String>,
        weights2: ArrayList<String>?,
        units: List<String>?,
        weightOps: Int,
        weightOps2: Int,
        weightOps3: Int,
        icon: Int,
        weights3: ArrayList<String>? = null,
        heights4: ArrayList<String>? = null
    ) {
        // The picker's tag decides which field the selected indexes are written to; the listener saves
        // the profile and hands it to the watch.
        val pvOptionsUnit = OptionsPickerBuilder(this, UserInfoOptionsListener(tag, title, weights, this, weights2, weights3, heights4))
            .setTitleColor(titleColor)
            .setSubmitColor(getIconColor())
            .setCancelColor(getIconColor())
            .setTextColorCenter(getIconColor())
            .setTitleText(title)
            .setIcon(icon)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .setSelectOptions(weightOps, weightOps2, weightOps3)  //设置默认选中项
            .setSubmitText(getString(StringResources.ok))//确认按钮文字
            .setCancelText(getString(StringResources.button_cancel))//取消按钮文字
            .setTitleBgColor(backgroundColor)
            .setBgColor(backgroundColor)
            .build<String>()
        val language = LanguageHelper.currentLocale().language

        // right-to-left Hebrew locale shows the picker columns in reverse order
        if ((if (language == "us") "en" else language) + "_" + LanguageHelper.currentLocale().country == "iw_IL") {
            if (weights3 == null) {
                pvOptionsUnit.setNPicker(weights, weights2, units)
            } else {
                pvOptionsUnit.setNBy3Picker(weights2, heights4, weights, weights3, units, weightOps3)
            }
        } else {
            if (weights3 == null) {
                pvOptionsUnit.setNPicker(weights, weights2, units)
            } else {
                pvOptionsUnit.setNBy3Picker(weights, weights3, weights2, heights4, units, weightOps3)
            }

        }
        pvOptionsUnit.show()
    }


    /**
     * Only delegates to the base class. Picked images come back through pickImageLauncher instead.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on the main thread because it dismisses the dialog and starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: MessageEvent) {
        // Only "update_app_date_export_end" is handled; other message types are ignored.
        when (messageEvent.messageType) {
            "update_app_date_export_end" -> {
                MainEventHandler.log("同步完成")
                disposable.dismiss()
                startChooser = true
                // Builds an ACTION_SEND_MULTIPLE intent with text from LogReport.buildMessage, a
                // subject that includes the app label, and AppDateExportLogs.txt from the app's
                // files directory.
                val sendIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                val longmessage = ArrayList<CharSequence>()
                longmessage.add(LogReport.buildMessage())
                sendIntent.putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, longmessage)
                sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT, " Android " + ActivityStyleHolder.instance.appLabel(this)
                )

                val uris = ArrayList<Uri>()
                val targetDir = Helpers.concat(
                    AppConstants.filesDir.absolutePath,
                    File.separator
                )
                val files = File(targetDir, "AppDateExportLogs.txt")
                // FileProvider turns the log file into a content uri under
                // AppConstants.fileProviderAuthority. getUriForFile throws
                // IllegalArgumentException when the file lies outside the provider's configured
                // paths.
                val contentUri = FileProvider.getUriForFile(
                    OSportApplication.appContextHolder.getAppContext(),
                    AppConstants.fileProviderAuthority,
                    files
                )
                uris.add(Uri.parse(contentUri.toString()))
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(files))
                sendIntent.type = "*/*"
                sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                val chooser = Intent.createChooser(sendIntent, this.getString(StringResources.choose_email))
                if (startChooser) {
                    startActivity(chooser)
                }
            }

        }
    }

    /**
     * Unregisters the event bus set up in initView, cancels the MainScope this class delegates to,
     * unregisters the photo picker launcher and dismisses the loading dialog if it is still
     * showing.
     */
    override fun onDestroy() {

        super.onDestroy()
        unregisterEventBus(this)
        cancel(null)
        pickImageLauncher.unregister()
        if (disposable.isShowing()) {
            disposable.dismiss()
        }
    }

    companion object {
        /**
         * Value of the "image" extra when it is absent, meaning no preset avatar.
         */
        const val defaultValue: Int = 0
    }
}
