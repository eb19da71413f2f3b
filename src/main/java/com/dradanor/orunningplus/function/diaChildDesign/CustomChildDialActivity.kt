/*
 * Runs a screen for composing a custom watch dial. initView reads the dial id from the intent and
 * colors the toolbar and root background from the theme. It gives the style, layout, remove, color
 * and dial views each an ActivityClickListener with its own integer code, and builds the remove,
 * push and progress dialogs. addDialView attaches DialTextView and DialTimeView children to the
 * dial view. The companion toggles open or close one color popup, which is shared through the
 * popupShowing, colorPopup and colorMask fields. Push progress and the push result arrive as
 * EventBus messages on the main thread; these drive the progress dialog and finish the activity.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityNewCustomChildDialBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.getString2
import com.dradanor.orunningplus.view.CommonDialog
import app.event.MessageEvent
import watch.display.Orientation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.click.ProgressDialogStyle as DownloadProgressConfig
import app.ui.click.DownloadProgressDialog
import app.resources.StringResources
import v7.ActivityStyleHolder

class CustomChildDialActivity : BaseActivity<ActivityNewCustomChildDialBinding>() {
    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as AndroidX requires. PickVisualMedia hands back a null uri
     * when nothing is picked, so only a real pick is logged. onDestroy unregisters the launcher.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            LogUtils.d("picked image: $uri")
        }
    }

    @JvmField var removeDialog: CommonDialog? = null
    private var progressDialog: DownloadProgressDialog? = null
    @JvmField var timeView: DialTimeView? = null
    @JvmField var textView: DialTextView? = null

    /**
     * Evaluated at construction from the application context. initView replaces it with
     * userNickname only when the stored user name is neither null nor empty.
     */
    var dialTitle = OSportApplication.getContext().resources.getString(StringResources.profile_name)
    var dialId = -1L
    private var pendingCount = 0
    var tempName: String = ""

    /**
     * Property initializers and init blocks run in declaration order. This style holder is
     * therefore set up after dialTitle but before userInfo and userNickname are read.
     */
    init {
        ActivityStyleHolder.instance.init(OSportApplication.getContext())
    }

    private val userInfo = UserDeviceRepository.instance.getUserInfo()

    /**
     * The elvis operator only covers a null name. An empty name is kept as is here, and the check
     * in initView then leaves dialTitle at its default.
     */
    var userNickname = userInfo.name ?: OSportApplication.getContext().resources.getString(StringResources.profile_unknown)
    @JvmField var selectedBackgroundIndex = -1
    @JvmField var selectedTextIndex = -1
    var verticalLayout = Orientation.Vertical
    var horizontalLayout = Orientation.Horizontal
    var selectedTab = 1
    /** Where the name text sits on the dial: 0 at the top, 1 at the bottom. */
    var textPosition = 0
    /**
     * Inverted flag read by both companion toggles: true means the next toggle opens a popup,
     * false means a popup is open and the next toggle closes it.
     */
    var popupShowing = true
    /**
     * One slot for both popups. Each showTaxDetail or showTextDetail call overwrites it, so a
     * toggle only dismisses the latest popup.
     */
    var colorPopup: PopupWindow? = null
    private var colorMask: View? = null

    /**
     * Layout id handed to BaseActivity.
     */
    override fun getLayoutId(): Int = LayoutIds.activity_new_custom_child_dial

    override fun initInfo() = Unit

    /**
     * Subscribes this activity so onGetEvent receives push messages; the matching unregister is in
     * onDestroy.
     */
    override fun initData() {
        registerEventBus(this)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        //页面的dialID
        dialId = intent.getLongExtra(
            "dial_design_dial_id",
            -1
        )

        // The user info is fetched again here, so a name that arrived after construction is also
        // seen. A null or empty name leaves dialTitle at its default.
        val userName = UserDeviceRepository.instance.getUserInfo().name
        if (!userName.isNullOrEmpty()) {
            dialTitle = userNickname
        }

        // Writes 0 under SET_DIA_CHILD_COLOR each time the view is set up, so a visit starts from
        // 0 rather than a value stored earlier.
        PrefsStore.saveInt(0, "SET_DIA_CHILD_COLOR")

        initToolbar(this@CustomChildDialActivity.mBind.includeToolbar, getString(StringResources.watchface_mydesign), true)

        // Each control gets an ActivityClickListener holding this activity and a distinct code: 6
        // time style, 7 text style, 0 vertical, 1 horizontal, 2 remove, 3 text color, 4 tax color,
        // 5 the dial view.
        this@CustomChildDialActivity.mBind.ivTimeStyle.setOnClickListener(
            ActivityClickListener(
                this,
                6
            )
        )

        this@CustomChildDialActivity.mBind.ivTextStyle.setOnClickListener(
            ActivityClickListener(
                this,
                7
            )
        )

        this@CustomChildDialActivity.mBind.ivLayoutVertical.setOnClickListener(
            ActivityClickListener(
                this,
                0
            )
        )

        this@CustomChildDialActivity.mBind.ivLayoutHorizontal.setOnClickListener(
            ActivityClickListener(
                this,
                1
            )
        )

        this@CustomChildDialActivity.mBind.ivRemove.setOnClickListener(
            ActivityClickListener(
                this,
                2
            )
        )

        this@CustomChildDialActivity.mBind.ivTextColor.setOnClickListener(
            ActivityClickListener(
                this,
                3
            )
        )

        this@CustomChildDialActivity.mBind.ivTaxColor.setOnClickListener(
            ActivityClickListener(
                this,
                4
            )
        )

        // Theme coloring runs only when the theme has a global text color. Every color below falls
        // back to the white resource when its string is null or empty. Color.parseColor throws
        // IllegalArgumentException on a malformed string.
        if (getThemeColor()?.globalTextColor != null) {

            val deviceReady = AppCustomConfig.instance.isDeviceReady()

            // The toolbar keeps its layout colors only when the theme is "white" and the device is
            // ready. Any other theme, or a device not ready, gets the nav colors.
            if (getThemeColor()?.themeName != "white" || !deviceReady) {
                val navBackColor = getThemeColor()?.navBackColor
                this@CustomChildDialActivity.mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (navBackColor.isNullOrEmpty()) resources.getColor(R.color.white) else Color.parseColor(
                        navBackColor
                    )
                )
                val navTextColor = getThemeColor()?.navTextColor
                this@CustomChildDialActivity.mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor.isNullOrEmpty()) resources.getColor(R.color.white) else Color.parseColor(
                        navTextColor
                    )
                )
            }

            // Exactly two entries give a left-to-right gradient. Any other count uses only the
            // first entry: a list of three ignores the last two, and a null or empty list falls
            // back to white through getOrNull.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    getBackGroundColorLists()?.get(0).let { color ->
                        if (color.isNullOrEmpty()) resources.getColor(R.color.white) else Color.parseColor(color)
                    },
                    getBackGroundColorLists()?.get(1).let { color ->
                        if (color.isNullOrEmpty()) {
                            resources.getColor(R.color.white)
                        } else {
                            Color.parseColor(color)
                        }
                    }
                )

                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                this@CustomChildDialActivity.mBind.rootLayout.setBackground(gd)
            } else {
                this@CustomChildDialActivity.mBind.rootLayout.setBackgroundColor(
                    getBackGroundColorLists()?.getOrNull(0).let { color ->
                        if (color.isNullOrEmpty()) resources.getColor(R.color.white) else Color.parseColor(color)
                    }
                )
            }
        }
        // Tints the back arrow from navImageColor for every theme except "white"; an empty string
        // tints it white.
        if (getThemeColor()?.navImageColor != null && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(if (navImageColor.isNullOrEmpty()) resources.getColor(R.color.white) else Color.parseColor(navImageColor))
        }
        //表盘删除弹窗
        removeDialog = getDialog(
            this,
            getString2(StringResources.reminder),
            getString2(StringResources.watchface_remove_desc)
        )
            .setNegtiveText(getString2(StringResources.button_cancel))
            .setPositiveText(getString2(StringResources.ok))

        removeDialog!!.setOnClickBottomListener(DiaChildDialogListener(this))
        //表盘默认背景添加
        val bitmap = BitmapFactory.decodeResource(
            this.resources,
            DrawableRes.clockface_addbg
        )
        this@CustomChildDialActivity.mBind.customDialView.setBackground(bitmap)
        this@CustomChildDialActivity.mBind.customDialView.setOnClickListener(
            ActivityClickListener(
                this,
                5
            )
        )
        //表盘自定义推送到手表
        val customDialPushDialog = getDialog(
            this,
            getString2(StringResources.reminder),
            getString2(StringResources.push_watchface_pop_message)
        )
            .setNegtive(getString2(StringResources.picture_cancel))
            .setPositive(getString2(StringResources.ok))

        customDialPushDialog.setOnClickBottomListener(
            DialPreviewSaveListener(
                dialog = customDialPushDialog,
                activity = this
            )
        )

        // The push button only opens the confirm dialog; what happens next is up to
        // DialPreviewSaveListener.
        this@CustomChildDialActivity.mBind.btnPush.setOnClickListener {
            customDialPushDialog.show()
        }

        // Tinted with colorPrimary. onGetEvent dereferences this field with !!, so it must be
        // assigned before any DIAL_SEND_END or DIAL_SEND_PROGRESS event arrives.
        progressDialog = DownloadProgressDialog(
            this,
            DownloadProgressConfig(this).apply {
                progressColor = ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorRes.colorPrimary
                )
            }
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the popup for the ivTaxColor anchor. Its swatches send codes 10 to 19, while
     * showTextDetail sends 0 to 9 from the same layout, so the code range tells the two popups
     * apart.
     */
    private fun showTaxDetail(view: View) {
        //加载view
        val inflate = LayoutInflater.from(this).inflate(LayoutIds.ewj_tax_detail, null)
        //确定view的大小
        inflate.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        //初始化
        colorPopup =
            PopupWindow(inflate, inflate.measuredWidth, inflate.measuredHeight, true)
        // First-row swatches get the click listeners. The second-row views are passed to every
        // listener, so each click has access to all ten.
        val ivColorNo = inflate.findViewById<View>(ViewIds.iv_color_no)!!
        val ivColorBlack = inflate.findViewById<View>(ViewIds.iv_color_black)!!
        val ivColorRed = inflate.findViewById<View>(ViewIds.iv_color_red)!!
        val ivColorBlue = inflate.findViewById<View>(ViewIds.iv_color_blue)!!
        val ivColorGree = inflate.findViewById<View>(ViewIds.iv_color_gree)!!
        val ivColorYellow = inflate.findViewById<View>(ViewIds.iv_color_yellow)!!
        val ivColorMagenta = inflate.findViewById<View>(ViewIds.iv_color_magenta)!!
        val ivColorCyan = inflate.findViewById<View>(ViewIds.iv_color_cyan)!!
        val ivColorGray = inflate.findViewById<View>(ViewIds.iv_color_gray)!!
        val ivColorGold = inflate.findViewById<View>(ViewIds.iv_color_gold)!!

        val ivColorNo2 = inflate.findViewById<View>(ViewIds.iv_color_no2)!!
        val ivColorBlack2 = inflate.findViewById<View>(ViewIds.iv_color_black2)!!
        val ivColorRed2 = inflate.findViewById<View>(ViewIds.iv_color_red2)!!
        val ivColorBlue2 = inflate.findViewById<View>(ViewIds.iv_color_blue2)!!
        val ivColorGree2 = inflate.findViewById<View>(ViewIds.iv_color_gree2)!!
        val ivColorYellow2 = inflate.findViewById<View>(ViewIds.iv_color_yellow2)!!
        val ivColorMagenta2 = inflate.findViewById<View>(ViewIds.iv_color_magenta2)!!
        val ivColorCyan2 = inflate.findViewById<View>(ViewIds.iv_color_cyan2)!!
        val ivColorGray2 = inflate.findViewById<View>(ViewIds.iv_color_gray2)!!
        val ivColorGold2 = inflate.findViewById<View>(ViewIds.iv_color_gold2)!!

        // Swatch order maps to codes: none 10, black 11, red 12, blue 13, green 14, yellow 15,
        // magenta 16, cyan 17, gray 18, gold 19.
        ivColorNo.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                10
            )
        )
        ivColorBlack.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                11
            )
        )
        ivColorRed.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                12
            )
        )
        ivColorBlue.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                13
            )
        )
        ivColorGree.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                14
            )
        )
        ivColorYellow.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                15
            )
        )
        ivColorMagenta.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                16
            )
        )
        ivColorCyan.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                17
            )
        )
        ivColorGray.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                18
            )
        )
        ivColorGold.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                19
            )
        )
        // The window was created focusable, but it is switched off before showAtLocation, so it
        // opens non-focusable. Closing is left to the mask and the toggle.
        colorPopup?.isFocusable = false
        val ints = IntArray(2)
        mBind.ivTaxColor.getLocationInWindow(ints)
        val popupWidth = colorPopup?.contentView?.measuredWidth
        // x centers the popup on screen, e.g. a 1080 px display and a 900 px popup give x = 90. y
        // is the anchor's top in the window plus 95 px.
        colorPopup?.showAtLocation(
            mBind.ivTaxColor,
            Gravity.NO_GRAVITY,
            (resources.displayMetrics.widthPixels - popupWidth!!) / 2,
            ints[1] + 95
        )
    }

    /**
     * Same layout and steps as showTaxDetail, anchored on ivTextColor, with codes 0 to 9 so
     * listeners can tell text color from tax color.
     */
    private fun showTextDetail(view: View) {
        //加载view
        val inflate = LayoutInflater.from(this).inflate(LayoutIds.ewj_tax_detail, null)
        //确定view的大小
        inflate.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        //初始化
        colorPopup =
            PopupWindow(inflate, inflate.measuredWidth, inflate.measuredHeight, true)
        val ivColorNo = inflate.findViewById<View>(ViewIds.iv_color_no)!!
        val ivColorBlack = inflate.findViewById<View>(ViewIds.iv_color_black)!!
        val ivColorRed = inflate.findViewById<View>(ViewIds.iv_color_red)!!
        val ivColorBlue = inflate.findViewById<View>(ViewIds.iv_color_blue)!!
        val ivColorGree = inflate.findViewById<View>(ViewIds.iv_color_gree)!!
        val ivColorYellow = inflate.findViewById<View>(ViewIds.iv_color_yellow)!!
        val ivColorMagenta = inflate.findViewById<View>(ViewIds.iv_color_magenta)!!
        val ivColorCyan = inflate.findViewById<View>(ViewIds.iv_color_cyan)!!
        val ivColorGray = inflate.findViewById<View>(ViewIds.iv_color_gray)!!
        val ivColorGold = inflate.findViewById<View>(ViewIds.iv_color_gold)!!

        val ivColorNo2 = inflate.findViewById<View>(ViewIds.iv_color_no2)!!
        val ivColorBlack2 = inflate.findViewById<View>(ViewIds.iv_color_black2)!!
        val ivColorRed2 = inflate.findViewById<View>(ViewIds.iv_color_red2)!!
        val ivColorBlue2 = inflate.findViewById<View>(ViewIds.iv_color_blue2)!!
        val ivColorGree2 = inflate.findViewById<View>(ViewIds.iv_color_gree2)!!
        val ivColorYellow2 = inflate.findViewById<View>(ViewIds.iv_color_yellow2)!!
        val ivColorMagenta2 = inflate.findViewById<View>(ViewIds.iv_color_magenta2)!!
        val ivColorCyan2 = inflate.findViewById<View>(ViewIds.iv_color_cyan2)!!
        val ivColorGray2 = inflate.findViewById<View>(ViewIds.iv_color_gray2)!!
        val ivColorGold2 = inflate.findViewById<View>(ViewIds.iv_color_gold2)!!

        // Swatch order maps to codes: none 0, black 1, red 2, blue 3, green 4, yellow 5, magenta
        // 6, cyan 7, gray 8, gold 9.
        ivColorNo.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                0
            )
        )
        ivColorBlack.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                1
            )
        )
        ivColorRed.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                2
            )
        )
        ivColorBlue.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                3
            )
        )
        ivColorGree.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                4
            )
        )
        ivColorYellow.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                5
            )
        )
        ivColorMagenta.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                6
            )
        )
        ivColorCyan.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                7
            )
        )
        ivColorGray.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                8
            )
        )
        ivColorGold.setOnClickListener(
            CustomChildDialClickListener(
                this,
                ivColorNo2,
                ivColorBlack2,
                ivColorRed2,
                ivColorBlue2,
                ivColorGree2,
                ivColorYellow2,
                ivColorMagenta2,
                ivColorCyan2,
                ivColorGray2,
                ivColorGold2,
                9
            )
        )
        colorPopup?.isFocusable = false
        val ints = IntArray(2)
        mBind.ivTextColor.getLocationInWindow(ints)
        val popupWidth = colorPopup?.contentView?.measuredWidth
        // Positioned like the tax popup: centered horizontally and 95 px below the top of
        // ivTextColor.
        colorPopup?.showAtLocation(
            mBind.ivTextColor,
            Gravity.NO_GRAVITY,
            (resources.displayMetrics.widthPixels - popupWidth!!) / 2,
            ints[1] + 95
        )
    }

    /**
     * No-op; clicks go to the listener objects set in initView.
     */
    override fun onClick(v: View) = Unit

    /**
     * The view is added both to the dial view's hierarchy and to its childViews list, so the two
     * stay in step. Null or any other type is only logged and changes nothing.
     */
    fun addDialView(view: View?) {
        val dialView = this@CustomChildDialActivity.mBind.customDialView

        val childViewList: MutableList<View> = dialView.childViews
        LogUtils.d("输出childViewList.size==" + childViewList.size)

        if (view is DialTextView) {
            dialView.addView(view)
            childViewList.add(view)
            // Text views get a touch-down handler and a size-change handler, each bound to the
            // dial view; the size handler also holds this child.
            view.setActionDownListener(
                DialTextViewClickHandler(
                    dialView
                )
            )
            view.setSizeChangeListener(
                ChildViewRestoreHandler(
                    dialView,
                    view
                )
            )
        }


        if (view is DialTimeView) {
            dialView.addView(view)
            childViewList.add(view)
            // Time views get their own handler types, paired the same way as for text views.
            view.setActionDownListener(
                DialTimeViewClickHandler(
                    dialView
                )
            )
            view.setSizeChangeListener(
                TimeViewRestoreHandler(
                    dialView,
                    view
                )
            )
        }

        if (view is DialTimeView) {
        }
    }

    /**
     * Runs on the main thread, so the toasts, dialog calls and finish below are made on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {

        val tag = event.messageType

        if ("DIAL_SEND_START" == tag) {

            LogUtils.d("表盘推送开始")

        } else if ("DIAL_SEND_END" == tag) {

            LogUtils.d("表盘推送结束")
            // The message must be a Boolean here; any other type throws ClassCastException. On
            // success the device manager is told the dial was updated.
            if (event.message as Boolean) {

                showToast(getString(StringResources.watchface_update_success))

                BleDeviceManager.fetchInstance().onDialUpdateSuccess()
            } else {
                showToast(getString(StringResources.watchpusherror))
            }
            // Success or failure, the progress dialog is closed and the screen finishes.
            if (progressDialog!!.isDialogShowing()) {
                progressDialog!!.dismissDialog()
            }
            finish()
        } else if ("DIAL_SEND_PROGRESS" == tag) {
            // The message must be an Int. Values of 100 or more are reduced by 100 once: 130 shows
            // "30 %", 100 shows "0 %", and 250 would show "150 %".
            var progress = event.message as Int
            if (progress >= 100) {
                progress -= 100
            }

            LogUtils.d("表盘推送进度  1 $progress")
            progressDialog!!.updateProgress(progress, "$progress %")
        }
    }

    /**
     * Undoes initData's EventBus registration and the picker launcher's registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        pickImageLauncher.unregister()
    }

    companion object {
        const val NONE_TYPE = 0

        //切换颜色选择弹窗,弹出时加半透明遮罩
        @JvmStatic
        fun toggleTaxColorPopup(activity: CustomChildDialActivity, view: View) {
            // A new mask is made on every call but is only used in the opening branch.
            var mask = LinearLayout(activity)
            // Both toggles share popupShowing, colorPopup and colorMask. Opening the tax popup and
            // then toggling text color therefore closes the tax popup instead of opening the text
            // one.
            if (activity.popupShowing) {
                activity.popupShowing = false
                activity.showTaxDetail(view)
                // The mask is stored so the closing branch can remove it. It is added last so it
                // sits on top of rootLayout's other children and fills it.
                activity.colorMask = mask
                mask.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                mask.setBackgroundColor(Color.parseColor("#66000000"))
                mask.isClickable = true
                // A tap on the mask closes the popup, removes this mask and resets the flag, so
                // the next toggle opens again.
                mask.setOnClickListener {
                    activity.popupShowing = true
                    activity.colorPopup?.dismiss()
                    activity.mBind.rootLayout.removeView(mask)
                }
                activity.mBind.rootLayout.addView(mask)
            } else {
                activity.popupShowing = true
                // The closing branch needs colorPopup to be set, which holds once any popup has
                // been shown.
                activity.colorPopup!!.dismiss()
                activity.colorMask?.let { activity.mBind.rootLayout.removeView(it) }
            }
        }

        @JvmStatic
        fun toggleTextColorPopup(activity: CustomChildDialActivity, view: View) {
            // Same flow as toggleTaxColorPopup but opens showTextDetail. It uses the same flag,
            // popup and mask fields, so the two toggles cannot have popups open at once.
            var mask = LinearLayout(activity)
            if (activity.popupShowing) {
                activity.popupShowing = false
                activity.showTextDetail(view)
                activity.colorMask = mask
                mask.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                mask.setBackgroundColor(Color.parseColor("#66000000"))
                mask.isClickable = true
                // Closes the popup, takes the mask off rootLayout and resets the flag, as in the
                // tax toggle.
                mask.setOnClickListener {
                    activity.popupShowing = true
                    activity.colorPopup?.dismiss()
                    activity.mBind.rootLayout.removeView(mask)
                }
                activity.mBind.rootLayout.addView(mask)
            } else {
                activity.popupShowing = true
                activity.colorPopup!!.dismiss()
                activity.colorMask?.let { activity.mBind.rootLayout.removeView(it) }
            }
        }
    }
}
