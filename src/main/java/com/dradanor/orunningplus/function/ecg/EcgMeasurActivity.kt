/*
 * Runs an on-screen ECG measurement: a button starts and stops it, and EventBus messages on the
 * main thread deliver samples, heart rate, QT, HRV, progress and device errors. Incoming samples
 * are drawn on ecgView and collected as text in ECGStr, while a main-looper handler repeatedly
 * posts progressRunnable to redraw the trace. When progress reaches 100 and samples have arrived,
 * the values are written to Realm as one ECGModel and the record is handed to the detail screen as
 * a sticky event. Device errors pause the redraw loop until the next sample batch. The loop is
 * also removed in onStop, reposted in onStart and removed in onDestroy.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.just.agentweb.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgMeasurBinding
import com.dradanor.orunningplus.function.agps.DelayedRestart
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.logDebugObject
import db.RealmManager
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.Calendar

/**
 * Expects the theme helpers, mBind and the EventBus registration helpers from BaseActivity; the
 * event handler works only after initView registers this activity.
 */
class EcgMeasurActivity : BaseActivity<ActivityEcgMeasurBinding>() {
    /**
     * Exposed as a plain JVM field. It is flipped by the measure button before toggleMeasure runs,
     * and cleared when progress reaches maxProgress.
     */
    @JvmField var isMeasuring = false

    /**
     * Holds the last non-empty sample array received. It is only checked for null, to decide
     * whether a finished measurement is saved.
     */
    private var ecgData: IntArray? = null
    /**
     * heartRate, hrv and qt keep the last value received and are not reset when a new measurement
     * starts, so a record can carry values from an earlier run on this screen.
     */
    private var heartRate = NO_VALUE
    private var hrv = NO_VALUE

    private var qt = NO_VALUE
    /**
     * Tracks whether the redraw loop counts as running. Only toggleMeasure flips it, and
     * drawProgressFrame and onStart read it before rescheduling.
     */
    private var progressPosted = false
    private var sampleCount = 0
    /**
     * Set by a device error and cleared by the next sample batch. While it is set, the redraw loop
     * is not rescheduled or reposted.
     */
    private var isPaused: Boolean = false
    private val PPGStr = StringBuilder()//ppg点放置
    private val ECGStr = StringBuilder()//ecg点放置
    /**
     * Bound to the main looper, so progressRunnable always runs on the UI thread alongside the
     * MAIN-mode event handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The progress value that ends a measurement. It is also the percentage shown when a
     * measurement stops.
     */
    private val maxProgress = 100
    private val progressRunnable = DelayedRestart(this, 1)


    /**
     * The caller sets isMeasuring first, and this method applies that state to the button, the
     * logger and the redraw loop.
     */
    fun toggleMeasure() {
        if (isMeasuring) {
            mBind.btnMeasure.text = resources.getText(StringResources.measure_stop)
            // Only a new start clears the collected samples, so after a stop the text stays
            // available until the next start.
            ECGStr.setLength(0)
            BleDeviceManager.getLogger().setEcgMeasuring(true)
        } else {
            BleDeviceManager.getLogger().setEcgMeasuring(false)
            // Shows 100% whenever a measurement stops, whether the user stopped it or it
            // completed.
            mBind.tvProgress.text = OSportApplication.getContext().resources.getString(StringResources.test_progress) + maxProgress + "%"
            mBind.btnMeasure.text = resources.getText(StringResources.measure_start)
        }
        var lastProgressPosted = progressPosted
        val drawProgressHandler = handler
        val drawPpgRunnable = progressRunnable
        // progressPosted flips on every call, independently of isMeasuring. Starting from false,
        // the start click posts the runnable (true), and completion or a stop click removes it
        // (false). Both paths call this method once, which keeps the two flags in step.
        if (!lastProgressPosted) {
            lastProgressPosted = true
            drawProgressHandler.post(drawPpgRunnable)
        } else {
            lastProgressPosted = false
            drawProgressHandler.removeCallbacks(drawPpgRunnable)
        }
        progressPosted = lastProgressPosted
    }

    /**
     * One step of progressRunnable: redraws the trace and stays queued while a measurement runs
     * (progressPosted) and no device error paused it.
     */
    fun drawProgressFrame() {
        // Invalidates the chart so it redraws with the points passed to showLine since the last
        // frame.
        mBind.ecgView.invalidate()
        if (progressPosted && !isPaused) {
            // At 40 ms per frame, the trace is redrawn about 25 times per second.
            handler.postDelayed(progressRunnable, PROGRESS_FRAME_MS)
        }
    }

    override fun getLayoutId() = LayoutIds.activity_ecg_measur

    override fun initInfo() {
    }

    override fun initView() {
        registerEventBus(this@EcgMeasurActivity)
        // When getThemeColor() is null, both comparisons hold, so the back icon is still tinted
        // and falls back to white because the colour string is empty.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.ivBack.setColorFilter(if ((getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor))) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor))
        }
        if (getThemeColor()?.globalTextColor != null) {
            val isNightMode = AppCustomConfig.getInstance().isNightMode()
            // With the white theme in night mode, the title bar keeps its layout colours. The
            // value and title text colours below are still applied.
            if (!(getThemeColor()?.themeName == "white" && isNightMode)) {
                mBind.titleBar.setBackgroundColor(
                    if ((getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        ))
                    ) Color.WHITE else Color.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.tvTitle.setTextColor(
                    if ((getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navTextColor
                        ))
                    ) Color.WHITE else Color.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
            }
            mBind.tvHrValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvQtValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvHrvValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvHrvValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvHrTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvHrvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvQtTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvHrUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvQtUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvProgress.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvTip.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            // Exactly two entries give a left-to-right gradient. Otherwise a solid colour is taken
            // from the first entry, or from null when the list is absent or empty.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                mBind.layoutBackground.setBackground(
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)),
                        )
                    )
                )
            } else {
                mBind.layoutBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        val is_ecg_teaching_evmero = "is_ecg_teaching_evmero"
        // The tutorial dialog appears only while this preference is false. The flag is stored
        // right after the dialog is shown, so it appears once, whichever button closes it.
        if (!PrefsStore.getBoolean(is_ecg_teaching_evmero, false)) {
            val builder = AlertDialog.Builder(this).create()
            val inflate = LayoutInflater.from(this).inflate(LayoutIds.dialog_ecg, null)
            inflate.findViewById<View>(ViewIds.btn_dialog_cancel)!!.setOnClickListener {
                builder.dismiss()
            }
            inflate.findViewById<View>(ViewIds.btn_dialog_ok)!!.setOnClickListener {
                builder.dismiss()
            }
            // The content view is set on the window after show(), once the dialog window exists.
            // Clearing the focus flags lets the window take focus and input.
            builder.show()
            builder.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            builder.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            builder.window?.setContentView(inflate)
            builder.window?.setGravity(Gravity.CENTER)
            PrefsStore.putValue(true, is_ecg_teaching_evmero)
        }
        mBind.ivBack.setOnClickListener {
            finish()
        }
        mBind.btnMeasure.setOnClickListener {
            isMeasuring = !isMeasuring
            toggleMeasure()
        }
        mBind.tvProgress.text = OSportApplication.getContext().resources.getString(StringResources.measure_start)
        // Devices of type DEVICE_YC get no tip section.
        if (UserDeviceRepository.isDeviceType("DEVICE_YC")) {
            mBind.layoutTip.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        ThemeManager.getInstance(this).clearContext()
        // Stops pending redraws from reaching a destroyed activity. Unregistering matches the
        // registerEventBus call in initView.
        handler.removeCallbacks(progressRunnable)
        unregisterEventBus(this)
    }

    /**
     * 接收心电测量相关事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "ECG_INFO_DATA" -> {
                val data = event.message as IntArray
                LogConfig.logDebugValue("ECG_INFO_DEVICE_ERROR继续进度", isPaused)
                // A batch arriving after a device error restarts the redraw loop that the error
                // removed.
                if (isPaused) {
                    handler.post(progressRunnable)
                }
                isPaused = false
                // Each sample is handled separately, and the last sample decides whether the
                // lead-off label or the tabs show. Returning at @forEach skips only that sample.
                // For [5, 0, 3000]: 5 is stored as "5|" and drawn; 0 shows tvOut; 3000 hides tvOut
                // again but is neither stored nor drawn. An empty array changes nothing except
                // clearing isPaused.
                data.forEach {
                    ecgData = data
                    /*导联脱落*/
                    if (it == 0) {
                        mBind.tvOut.visibility = View.VISIBLE
                        mBind.tabView.visibility = View.GONE
                        return@forEach
                    }
                    mBind.tvOut.visibility = View.GONE
                    mBind.tabView.visibility = View.VISIBLE

                    when (it) {
                        in -2000..2000 -> {
                            // Each stored sample is followed by a "|" separator, for example
                            // "12|-40|".
                            ECGStr.append("$it")
                            ECGStr.append("|")
                            mBind.ecgView.showLine(it)
                        }
                        else -> {
                        }
                    }

                }
            }
            "ECG_INFO_HR_DATA" -> {
                val data = event.message as Int
                mBind.tvHrValue.setText(data.toString() + "")
                heartRate = data
                LogConfig.logDebugValue("接收到ECG消息hr=", data)
            }
            "ECG_INFO_QT_DATA" -> {
                val data = event.message as Int
                qt = data
                mBind.tvQtValue.setText(data.toString() + "")
                LogConfig.logDebugValue("接收到ECG消息qt=", data)
            }
            "ECG_INFO_HRV_DATA" -> {
                val data = event.message as Int
                mBind.tvHrvValue.setText(data.toString() + "")
                hrv = data
                LogConfig.logDebugValue("接收到ECG消息hrv=", data)
            }
            "ECG_INFO_PROGRESS" -> {
                val data = event.message as Int
                LogConfig.logDebugValue("接收到ECG消息progress=", data)
                // Only the exact value 100 finishes a measurement. Lower values just update the
                // percentage text.
                if (data == maxProgress) {
                    isMeasuring = false
                    logDebugObject("心电测量无效 $ECGStr ")
                    // With no sample batch received, nothing is written, but the measurement is
                    // still stopped below.
                    if (ecgData == null) {
                        logDebugObject("心电测量无效  ")
                    } else {
                        val hr = heartRate
                        val currentTime = Calendar.getInstance()?.let {
                            // The time is formatted to whole seconds and parsed back, so date and
                            // day both come from that same string.
                            DateUtilsHolder.formatDate("yyyy-MM-dd HH:mm:ss", it.time)
                        }
                        val qtValue = qt
                        val ecg = ECGStr.toString()
                        val ppg = PPGStr.toString()
                        val hrvValue = hrv
                        val id = UserDeviceRepository.generateId()
                        val date = DateUtilsHolder.str2Date(currentTime, "yyyy-MM-dd HH:mm:ss")!!
                        val day = DateUtilsHolder.formatDate("yyyy-MM-dd", date)
                        var savedEcgModel: ECGModel? = null
                        // The model is filled inside one blocking write. savedEcgModel keeps the
                        // instance passed to copyToRealm, not the copy it returns, and stays null
                        // if the write throws.
                        RealmManager.db.writeBlocking {
                            val model = ECGModel(
                                heartRate = hr,
                                hrv = hrvValue,
                                qt = qtValue,
                                ppg = ppg,
                                ecg = ecg,
                            )
                            model.sportId = id
                            model.date = date
                            model.day = day
                            copyToRealm(model)
                            savedEcgModel = model
                        }
                        savedEcgModel?.let {
                            // The detail screen registers once it is created, after this post,
                            // so the record is posted sticky for it to find.
                            startTo(EcgDetailsActivity::class.java)
                            EventBus.getDefault()
                                .postSticky(MessageEvent("ECG_DETAIL_DATA", it))
                        }
                    }
                    // isMeasuring is already false here, so this takes the stop branch: it clears
                    // the logger flag, resets the button and removes the redraw loop.
                    toggleMeasure()
                }
                // Runs for every progress value, including 100, after the stop branch has set the
                // same text.
                mBind.tvProgress.text = OSportApplication.getContext().resources.getString(StringResources.test_progress) + data + "%"
            }
            "ECG_INFO_DEVICE_ERROR" -> {
                LogConfig.logDebugValue("ECG_INFO_DEVICE_ERROR暂停进度", isPaused)
                // Only the first error in a row changes the text and removes the redraw loop.
                // Later errors just keep isPaused set.
                if (!isPaused) {
                    mBind.tvProgress.text = OSportApplication.getContext().resources.getString(StringResources.dialog_measure_tip1)
                    handler.removeCallbacks(progressRunnable)
                }
                isPaused = true
            }
        }
    }


    /**
     * Removes the progress runnable while the screen is not visible. onStart posts it again when
     * a measurement is still drawing and no device error paused it.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(progressRunnable)
    }

    override fun onStart() {
        super.onStart()
        // Resumes only a loop that was running before onStop removed it and that no device error
        // has paused.
        if (progressPosted && !isPaused) {
            handler.post(progressRunnable)
        }
    }

    companion object {

        /**
         * Starting value for heartRate, hrv and qt. It is saved as-is if no reading arrives.
         */
        private const val NO_VALUE = 0
        /**
         * Delay between redraw frames of the ECG trace.
         */
        private const val PROGRESS_FRAME_MS = 40L
    }
}
