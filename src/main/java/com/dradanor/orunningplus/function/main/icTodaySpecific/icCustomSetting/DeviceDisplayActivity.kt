/*
 * Shows and edits a device's display settings. When opened it applies theme colours and shows a
 * progress dialog, which a delayed task closes after 15 seconds. It also sends a query command
 * through the device manager's Bluetooth manager. The reply arrives on the main thread as a
 * "device_display_cof" MessageEvent through EventBus; onGetEvent stores it in deviceConfig, fills
 * the switches, seek bar, duration list and time texts, and closes the dialog early. The listener
 * objects built in initView receive this activity and an index, and sendDisplayConfig packs
 * deviceConfig into an eight-byte payload. EventBus registration happens in initView and is undone
 * in onDestroy.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.multiprocess.TaggedDispatcher as a_2
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsDisplayBinding
import com.dradanor.orunningplus.manager.DeviceDisplayConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import app.event.MessageEvent
import app.ref.DeviceDisplayClickListener
import app.ref.DeviceDisplayListener
import app.ref.ProgressSeekBarListener
import app.resources.StringResources
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DeviceDisplayActivity : BaseActivity<ActivitySettingsDisplayBinding>() {

    /**
     * Created and shown in initView, then closed by whichever comes first: the config event,
     * dismissDialogTask or onDestroy.
     */
    var progressDialog: CustomProgressDialog? = null
    companion object {
        /** The companion constant the screen's click listeners read (no request is started with it). */
        const val requestCode = 0

        /**
         * 将分钟转换为 HH:mm 格式
         * @param minutes 总分钟数
         * @return 格式化后的时间字符串，如 "01:30"
         */
        @JvmStatic
        fun formatMinutes(minutes: Int): String {
            // For 90 minutes, hours is 1 and mins is 30, so the Date is 5,400,000 ms after the
            // epoch and formats as "01:30". HH only shows the hour of the day, so 1500 minutes (25
            // hours) comes out as "01:00".
            val hours = minutes / 60
            val mins = minutes % 60

            // 使用 UTC 时区，避免本地时区偏移
            val formatter = SimpleDateFormat("HH:mm").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            return formatter.format(
              Date(hours * 3_600_000L + mins * 60_000L)
            )
        }
    }

    /**
     * Assigned in initView, and onGetEvent reads it, so it must be set before a config event is
     * handled.
     */
    lateinit var durationAdapter: DurationAdapter

    /**
     * Stays null until the first "device_display_cof" event, and sendDisplayConfig sends nothing
     * while it is null.
     */
    var deviceConfig: DeviceDisplayConfig? = null

    /**
     * Starting rows for the duration list, replaced by the device's brightScaleList when that list
     * is non-empty.
     */
    val durationValues = arrayOf(5, 10, 15, 25, 30, 45, 60)

    /**
     * These defaults are resource ids; initView replaces both with resolved colour ints in either
     * branch of its theme check.
     */
    var pickerBgColor: Int = ColorRes.colorPrimary
    var pickerTextColor: Int = ColorRes.white_date_text_color

    /**
     * Filled in initData with zero-padded "00".."23" and "00".."59", and given to
     * showDurationPicker as its two wheel columns.
     */
    val hourOptions = ArrayList<String>()
    val minuteOptions = ArrayList<String>()

    val handler = Handler(Looper.getMainLooper())
    /**
     * Checks isShowing first because the config event or onDestroy may already have dismissed the
     * dialog.
     */
    val dismissDialogTask = Runnable {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * onGetEvent passes whether dashboard is non-zero, so the two layouts and both dividers are
     * shown or hidden together.
     */
    fun setControlsVisible(visible: Boolean) {
        mBind.firstLayout.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.secondLayout.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.topDivider.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.bottomDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Builds a two-column picker over listHour and listMinute, starting at the first entry of
     * each. It uses the hour and minute strings as labels and takes its colours from
     * pickerBgColor, pickerTextColor and iconColor. timeType reaches the builder only through its
     * a_2 argument, and the decor view is the activity's content view.
     */
    fun showDurationPicker(title: String, timeType: Int, listHour: ArrayList<String>, listMinute: ArrayList<String>) {
        val timeUnit: String = getString(StringResources.time_unit_h)
        val timeSecond: String = getString(StringResources.minuteshort)
        val pvTime = OptionsPickerBuilder(this, a_2(this, timeType))
            .setTitleColor(pickerTextColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(title)
            .setSubmitText(getString(StringResources.ok))
            .setCancelText(getString(StringResources.button_cancel))
            .setSelectOptions(0, 0)
            .setLabels(timeUnit, timeSecond, null)
            .isCenterLabel(true)
            .setTextColorCenter(iconColor)
            .setDecorView(window.decorView.findViewById(android.R.id.content))
            .setTitleBgColor(pickerBgColor)
            .setBgColor(pickerBgColor)
            .build<Any>()

        // The String lists are cast to MutableList<Any> to match build<Any>(), and the null third
        // column leaves only two wheels.
        pvTime.setNPicker(listHour as MutableList<Any>, listMinute as MutableList<Any>, null)

        pvTime.show()
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_display
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            AppContextHolder.appContext.resources.getString(StringResources.setting_display_brightness), true
        )
        // Theme colours are applied only when the theme defines globalTextColor; otherwise the
        // layout keeps its own colours.
        if (themeColor?.globalTextColor != null) {
            val isWhiteModule = DeviceManager.getAppCustomConfig().isDarkMode()
            // The toolbar is recoloured unless themeName is "white" and isDarkMode() is true at
            // the same time.
            if (themeColor?.themeName != "white" || !isWhiteModule) {
                // A null or empty navBackColor falls back to white, while a malformed non-empty
                // string makes Color.parseColor throw IllegalArgumentException.
                val navColor = themeColor?.navBackColor.let { if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE }
                mBind.includeToolbar.layoutContainer.setBackgroundColor(navColor)

                val navTextColor = themeColor?.navTextColor.let { if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE }
                mBind.includeToolbar.toolbarTitle.setTextColor(navTextColor)
            }
            mBind.sixthText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.fifthText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.eighthText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.seventhText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.secondText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.thirdText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.fourthText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.firstText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            // Exactly two background colours give a left-to-right gradient; otherwise the first
            // entry, or null from getOrNull, is handed to parseColorOrDefault.
            if (backGroundColorLists?.size == 2) {
                // 创建一个渐变背景
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, // 渐变的方向
                    intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),ZenmefenUtils.parseColorOrDefault( backGroundColorLists?.get(1))) // 渐变的颜色数组
                )
                mBind.contentLayout.background = gradientDrawable
            } else {
                // The plain background is skipped when themeName is the empty string.
                if (themeColor?.themeName != "") {
                    mBind.contentLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                }
            }
        }
        // A null navImageColor passes this empty-string check, and then the tint falls back to
        // white unless the theme is "white".
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                val navNavImgBack = themeColor?.navImageColor.let { if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE }
                mBind.includeToolbar.ivBack.setColorFilter(navNavImgBack)
            }
        }

        if (themeColor?.globalTextColor != null) {
            // When a theme colour string is empty, the fallback is white.
            pickerBgColor = themeColor?.homeCellBackColor.let { if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE }
            pickerTextColor = themeColor?.globalTextColor.let { if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE }
        } else {
            // Without theme text colours the picker uses resource colours resolved through
            // ContextCompat.
            pickerBgColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            pickerTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }

        // Paired with unregisterEventBus in onDestroy.
        registerEventBus(this)

        progressDialog = CustomProgressDialog(this)
        progressDialog?.show()
        // If no config event arrives, the dialog closes after 15,000 ms; onGetEvent removes this
        // task when the reply comes first.
        handler.postDelayed(dismissDialogTask, 15_000)

        durationAdapter = DurationAdapter(LayoutIds.item_duration, durationValues.toMutableList())
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = durationAdapter

        // Each listener gets this activity plus an index that differs per source: 0 for the
        // adapter, 1 and 2 for the two switches.
        durationAdapter.setOnItemClickListener(DeviceDisplayListener(this,0))

        mBind.firstSwitch.setOnCheckedChangeListener(DeviceDisplayListener(this,1))

        mBind.secondSwitch.setOnCheckedChangeListener(DeviceDisplayListener(this,2))

        mBind.seekBar.setOnSeekBarChangeListener(ProgressSeekBarListener(this,0))

        mBind.firstLayout.setOnClickListener(DeviceDisplayClickListener(this,0))

        mBind.secondLayout.setOnClickListener(DeviceDisplayClickListener(this,1))

    }

    override fun initData() {
        // 查询设备当前的显示设置
        DeviceManager.getFundoBluetoothManager().sendBytes(DeviceManager.getCommandBuilder().buildSimpleCommand(0x02,0xF0.toByte()))
        // One loop fills both lists: every value from 0 to 59 becomes a minute option, and values
        // below 24 also become hour options. Each is padded, so 7 gives "07" and 12 stays "12".
        // The lists are never cleared, so running initData again would append duplicates.
        for (hour in 0 until 60) {
            minuteOptions.add(if (hour > 9) "$hour" else "0$hour")
            if (hour < 24) {
                hourOptions.add(if (hour > 9) "$hour" else "0$hour")
            }
        }

    }

    /**
     * Does nothing, because clicks go through the listener objects set in initView.
     */
    override fun onClick(v: View) =Unit


    /**
     * Payload order is luminance, lightUpTime, dashboard, raiseTheWrist, then startTime and
     * endTime as two bytes each, low byte first. For example, startTime 1320 becomes 0x28, 0x05.
     * The first four values are cut to one byte, so anything above 255 wraps.
     */
    fun sendDisplayConfig() {
        deviceConfig?.let { config ->
            DeviceManager.getFundoBluetoothManager().sendBytes(
                DeviceManager.getCommandBuilder().wrapCommand(
                    0x02.toByte(),
                    0xEE.toByte(),
                    byteArrayOf(
                        config.luminance.toByte(), // 屏幕亮度
                        config.lightUpTime.toByte(), // 亮屏时长
                        config.dashboard.toByte(), // 仪表盘
                        config.raiseTheWrist.toByte(), // 抬手亮屏
                        (config.startTime and 0xFF).toByte(), // 开始时间（低字节）
                        (((config.startTime) shr 8) and 0xFF).toByte(), // 开始时间（高字节）
                        (config.endTime and 0xFF).toByte(), // 结束时间（低字节）
                        (((config.endTime) shr 8) and 0xFF).toByte() // 结束时间（高字节）
                    ),
                )
            )
        }
    }


    /**
     * Runs on the main thread, so views can be updated directly; only "device_display_cof" is
     * handled and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(msg: MessageEvent) {
        when (msg.messageType) {
            "device_display_cof" -> {
                // The cast throws ClassCastException if the message is not a DeviceDisplayConfig.
                deviceConfig = msg.message as DeviceDisplayConfig
                // Any non-zero flag turns its switch on, and dashboard also decides whether the
                // time rows are visible.
                mBind.firstSwitch.isChecked = deviceConfig?.dashboard != 0
                mBind.secondSwitch.isChecked = deviceConfig?.raiseTheWrist != 0
                mBind.seekBar.setProgress(deviceConfig?.luminance?:0, true)
                setControlsVisible(deviceConfig?.dashboard != 0)
                // Removes the 15-second task so it cannot fire later after the dialog is already
                // closed.
                progressDialog?.let {
                    it.dismiss()
                    handler.removeCallbacks(dismissDialogTask)
                }
                // An empty brightScaleList keeps the current rows and selection, and
                // filterIsInstance drops any non-Int entries.
                deviceConfig?.brightScaleList?.let {
                    if (it.isNotEmpty()) {
                        durationAdapter.setNewData(it.filterIsInstance<Int>().toMutableList())
                        val oldPosition = durationAdapter.selectedIndex
                        // lightUpTime is used as a row index, not a duration: lightUpTime 2 with
                        // the list [5, 10, 15] selects the 15 row. Both the old and the new row
                        // are refreshed, so the previous tick is cleared.
                        durationAdapter.selectedIndex = deviceConfig?.lightUpTime?:0
                        durationAdapter.notifyItemChanged(oldPosition)
                        durationAdapter.notifyItemChanged(durationAdapter.selectedIndex)
                    }
                }

                // startTime is shown in fourthText and endTime in firstText, both as minutes; for
                // example, 480 is shown as "08:00".
                mBind.fourthText.text = formatMinutes(deviceConfig?.startTime?:0)
                mBind.firstText.text = formatMinutes(deviceConfig?.endTime?:0)





            }
        }
    }

    /**
     * Removes the pending dismiss task only if the dialog is still showing, then unregisters from
     * EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                handler.removeCallbacks(dismissDialogTask)
            }
        }
        unregisterEventBus(this)
    }
}
