/*
 * Builds the screen where the user makes a custom watch face from a photo. It themes the toolbar
 * and preview area from the stored theme colours. When asked, it reads dial dimensions from the
 * current device manager and opens an image picker. The buttons, the picker result and the
 * permission result are handled by ClockFaceClickHandler, ClockFaceActivityCallback and
 * CustomClockFacePermissionCallback, and each of them gets this activity. Transfer status then
 * arrives as EventBus MessageEvents, which drive the progress bar and the result toast, and the
 * end event closes the screen.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.measurement.a5_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.DeviceDialInfo
import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBinding
import com.dradanor.orunningplus.manager.CrpManager
import com.dradanor.orunningplus.manager.DeviceController
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.ZHManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.logDebugObject
import com.dradanor.orunningplus.utils.logErrorObject
import org.greenrobot.eventbus.Subscribe
import app.event.MessageEvent
import org.greenrobot.eventbus.ThreadMode
import com.permissionx.guolindev.PermissionMediator as PermissionRequester
import app.resources.StringResources

class CustomClockFaceActivity : BaseActivity<ActivityCustomClockFaceBinding>() {

    companion object {
        /**
         * Starting value of selectedIndex, and so of currentMode, until the user picks a
         * direction.
         */
        const val DEFAULT_MODE = 0
    }

    /** The time text direction picked on the preview (ClockFaceActivityCallback.onChange sets it). */
    @JvmField
    var selectedIndex: Int = DEFAULT_MODE

    /** The mode the dial is sent with: the picked time text direction. */
    var currentMode: Int
        get() = selectedIndex
        set(value) {
            // currentMode has no storage of its own, so reading or writing either name always
            // gives the same value.
            selectedIndex = value
        }

    /**
     * Read by onKeyUp; it starts false, so by default releasing the back key closes the screen.
     */
    @JvmField var keepOpen: Boolean = false

    /**
     * Created once per activity with the arguments 17 and 0. Its x() is called on DIAL_SEND_END
     * and again in onDestroy, so after a finished transfer it is called twice.
     */
    val dialSender = a5_2(
        17,
        0
    )

    /**
     * This is registered as a field initializer, so it happens before the activity starts, which
     * the Activity Result API requires; the picked image goes to ClockFaceActivityCallback.
     */
    @JvmField val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ClockFaceActivityCallback(this))

    @JvmField var imagePath = ""

    /**
     * Subscribes this activity to EventBus, matching the unregistration in onDestroy. It sets up
     * the toolbar with a back button and wires btnPickImage with code 0 and btnConfirm with code 1
     * to ClockFaceClickHandler before any colours are applied.
     */
    override fun initView() {
        registerEventBus(this)
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.custom_clockface),
            true
        )
        mBind.btnPickImage.setOnClickListener(ClockFaceClickHandler(this, 0))
        mBind.btnConfirm.setOnClickListener(ClockFaceClickHandler(this, 1))
        // Theme colours are applied only when the theme defines a global text colour. Each colour
        // string that is empty or null becomes Color.WHITE, and any other value goes through
        // Color.parseColor, e.g. "#1A1A1A".
        if (getThemeColor()?.globalTextColor != null) {
            // The toolbar keeps its layout colours only when the app is in white theme and the
            // theme is also named white.
            if (!(AppCustomConfig.getInstance()
                    .isWhiteTheme() && getThemeColor()?.themeName == "white")
            ) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    when (getThemeColor()?.navBackColor) {
                        "", null -> Color.WHITE
                        else -> Color.parseColor(getThemeColor()?.navBackColor)
                    }
                )
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    when (getThemeColor()?.navTextColor) {
                        "", null -> Color.WHITE
                        else -> Color.parseColor(getThemeColor()?.navTextColor)
                    }
                )
            }
            // Exactly two entries give a left-to-right gradient, e.g. "#000000" and "#FFFFFF" fade
            // from black to white. A list of any other size uses only its first entry as a flat
            // colour, and an empty or missing list gives white.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    when (getBackGroundColorLists()?.get(0)) {
                        "", null -> Color.WHITE
                        else -> Color.parseColor(getBackGroundColorLists()?.get(0))
                    },
                    when (getBackGroundColorLists()?.get(1)) {
                        "", null -> Color.WHITE
                        else -> Color.parseColor(getBackGroundColorLists()?.get(1))
                    }
                )
                val lineBg =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.previewBackground.background = lineBg
            } else {
                mBind.previewBackground.setBackgroundColor(
                    when (getBackGroundColorLists()?.getOrNull(0)) {
                        "", null -> Color.WHITE
                        else -> Color.parseColor(getBackGroundColorLists()?.get(0))
                    }
                )
            }
        }
        // A null navImageColor passes this check and then falls back to Color.WHITE inside the
        // when.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                when (getThemeColor()?.navImageColor) {
                    "", null -> Color.WHITE
                    else -> Color.parseColor(getThemeColor()?.navImageColor)
                }
            )
        }
    }

    override fun initData() {

    }

    override fun initInfo() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_custom_clock_face
    }


    /**
     * Resolves dial dimensions for the connected device type and, for one device family, registers
     * ZHManager's DFU receiver. It then starts image selection: on Android 13 and later it uses
     * the photo picker directly, and older versions first request READ_EXTERNAL_STORAGE through
     * CustomClockFacePermissionCallback.
     */
    fun pickWatchfaceImage() {
        var dipInfo: DeviceDialInfo? = null
        // A null currManager, or a manager of any type not listed here, ends in the else branch
        // with a plain 240 x 240 dial.
        when (val device = MainEventHandler.worldClockManager.currManager) {
            is DeviceController -> {
                device.deviceSetting?.let {
                    // Width and height fall back to 240 each on their own, so a shape that gives
                    // only a width of 320 yields 320 x 240.
                    val dialInfo = it.shape
                    dipInfo = DeviceDialInfo(
                        dialInfo?.width ?: 240,
                        dialInfo?.height ?: 240
                    )
                }
            }

            is FundoBluetoothManager -> {
                device.let {
                    // Dial and preview sizes depend on the stored dial type
                    dipInfo = when (PrefsStore.getInt("device_dial_type", 0)) {
                        // Dial type 2 gives a 240 x 280 dial with a 160 x 187 preview. Any
                        // unlisted type, including the default 0 when nothing is stored, gives 240
                        // x 240 with a 160 x 160 preview.
                        2 -> DeviceDialInfo(240, 280).apply {
                            previewWidth = 160
                            previewHigh = 187
                        }
                        3 -> DeviceDialInfo(128, 220).apply {
                            previewWidth = 128
                            previewHigh = 220
                        }
                        4 -> DeviceDialInfo(218, 120).apply {
                            previewWidth = 218
                            previewHigh = 128
                        }

                        else -> DeviceDialInfo(240, 240).apply {
                            previewWidth = 160
                            previewHigh = 160
                        }
                    }
                }
            }

            is EvmeroManager -> {
                dipInfo = device.getDeviceDialInfo()
            }

            is CrpManager -> {
                device.apply {
                    // The dial size comes from the manager's screen size, and the preview size
                    // comes from its image size.
                    dipInfo = DeviceDialInfo(
                        screenWidth,
                        screenHeight
                    ).apply {
                        previewWidth = imageWidth
                        previewHigh = imageHeight
                    }
                    logDebugObject("getDeviceDialInfo==\uffe5$screenWidth  $screenHeight $imageWidth  $imageHeight")
                }
            }

            else -> {
                dipInfo = DeviceDialInfo(240, 240)
            }
        }
        // If no branch produced dial info (e.g. a DeviceController with no deviceSetting, or a
        // null EvmeroManager value), the size falls back to 240 x 240.
        val dialWidth = dipInfo?.width ?: 240
        val dialHigh = dipInfo?.high ?: 240
        logErrorObject("自定义表盘 选择照片 $dialWidth $dialHigh")
        // The DFU receiver is registered only when this check on "DEVICE_ZH" returns true and
        // ZHManager.lazyHolder is non-null.
        if (com.crrepa.ble.lordanix.dfu.a_2.z(
                "DEVICE_ZH"
            )
        ) {
            val instance = ZHManager.lazyHolder
            instance?.apply {
                registerDfuReceiver(this@CustomClockFaceActivity)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // ImageOnly limits the picker to still images, so videos cannot be chosen.
            pickMediaLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            PermissionRequester(
                this
            ).permissions(
                listOf(
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            ).request(
                CustomClockFacePermissionCallback(
                    this
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
    }

    /**
     * Runs on the main thread, so it can update views directly. DIAL_SEND_START is only logged,
     * DIAL_SEND_PROGRESS expects an Int message and DIAL_SEND_END expects a Boolean; other message
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "DIAL_SEND_START") {
            logDebugObject("表盘推送开始")
            return
        } else if (event.messageType == "DIAL_SEND_END") {
            // The end event hides the progress bar, shows the success text when the message is
            // true and the error text otherwise, calls dialSender.x() and closes the screen.
            mBind.progressBar.visibility = View.GONE
            if (event.message as Boolean) {
                showToast(getString(StringResources.watchface_update_success))
            } else {
                showToast(getString(StringResources.watchpusherror))
            }
            dialSender.x()
            this.finish()
        } else if (event.messageType == "DIAL_SEND_PROGRESS") {
            val progress = event.message as Int
            logDebugObject("表盘推送进度  1 $progress")
            // The value is used as is, e.g. 42 puts the bar at 42 of its maximum.
            mBind.progressBar.progress = (progress)
        }
    }

    /**
     * Undoes the EventBus registration made in initView and releases the picker launcher.
     * dialSender.x() is also called here, so it runs even when the screen closes during a
     * transfer.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        pickMediaLauncher.unregister()
        dialSender.x()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Releasing the back key closes the screen unless keepOpen is set, and that event is
        // reported as consumed; other keys keep their normal handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event)
        if (!keepOpen) finish()
        return true
    }

}
