/*
 * Replays a recorded ECG trace as an animated sweep with play/pause, skip and replay controls,
 * after tinting the toolbar and background from the current theme. The record arrives as a sticky
 * EventBus message, which fills ecgModel and ecgValues and hands the raw data string to the view.
 * togglePlayback owns the one timer subscription that drives ecgView.scrollAndDraw. The fields
 * playing, rangeStart and disposable are shared by the buttons, the timer callbacks and onDestroy.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgReplayBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.parseColorOrDefault
import app.event.MessageEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class EcgReplayActivity : BaseActivity<ActivityEcgReplayBinding>() {
    var ecgModel: ECGModel? = null
    var disposable: Disposable? = null
    /**
     * Holds one string per sample, split from ecgModel.ecgData. Its size alone sets how many
     * indices playback emits.
     */
    @JvmField var ecgValues: ArrayList<String>? = null
    var playing = true
    /**
     * The labels are resolved once, from the application context, when the activity is
     * constructed.
     */
    val playText =
        OSportApplication.getContext().resources.getString(StringResources.play);
    val pauseText =
        OSportApplication.getContext().resources.getString(StringResources.pause);
    /**
     * Sets the first sample index the next playback emits. Only skip and replay change it, so
     * pausing and resuming restarts from here rather than from the last drawn index.
     */
    @JvmField var rangeStart = 0;
    override fun getLayoutId(): Int {
        return LayoutIds.activity_ecg_replay
    }

    override fun initData() {

    }

    override fun initView() {
        // Sticky events are delivered during registration, so a previously posted ECG record
        // reaches onGetEvent here. That sets ecgModel before the ecgModel?.let block below and
        // fills ecgValues before the first togglePlayback call.
        registerEventBus(this)
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.ecg),
            true
        )
        // 主题色处理
        if (themeColor?.globalTextColor != null) {
            val enabled = DeviceManager.getInstance().isEnabled()
            // Toolbar colours are applied unless the theme is "white" and the device manager is
            // enabled at the same time. A null or empty colour string falls back to white.
            if (themeColor?.themeName != "white" || !enabled) {
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    themeColor?.navTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                )
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    themeColor?.navBackColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                )
            }
            mBind.tvTitle.setTextColor(parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSubtitle.setTextColor(parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two entries give a left-to-right gradient. Any other count uses the first
            // entry, or null when the list is empty or missing, through parseColorOrDefault.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val gradientColors = intArrayOf(
                    parseColorOrDefault(backGroundColorLists?.get(0) as String?),
                    parseColorOrDefault(backGroundColorLists?.get(1) as String?)
                )
                val gd2 =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                mBind.layoutBackground.background = gd2
            } else {
                mBind.layoutBackground.setBackgroundColor(parseColorOrDefault(backGroundColorLists?.getOrNull(0) as String?))
            }

        }
        // A null navImageColor also passes this check. Its let block then tints the back arrow
        // white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(
                    themeColor?.navImageColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                )
            }
        }
        ecgModel?.let { ecgModel ->
            mBind.btnSkip.setOnClickListener {
                // Uses the index returned by the view as the new start. If playback is paused,
                // togglePlayback only disposes the timer, and the new start takes effect on the
                // next play.
                rangeStart = mBind.ecgView.setLastTime(8000)
                togglePlayback(playing)
            }
            mBind.btnReplay.setOnClickListener {
                rangeStart = mBind.ecgView.setLastTime(0)
                togglePlayback(playing)
            }
        }
        togglePlayback(playing)
        mBind.tvPlay.setOnClickListener {
            // Pausing disposes the timer. Resuming builds a new range from rangeStart.
            playing = !playing
            togglePlayback(playing)
        }
    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {

    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Only ECG_DETAIL_DATA messages are handled. The message is cast to ECGModel without a
        // type check.
        if (event.messageType == "ECG_DETAIL_DATA") {
            ecgModel = event.message as ECGModel
            // Splitting on "|" turns, for example, "120|98|101" into three samples.
            ecgValues = ecgModel?.ecgData?.split("|")?.toMutableList() as ArrayList<String>?

            mBind.ecgView.setData(ecgModel?.ecgData, 2)
        }
    }

    fun togglePlayback(enabled: Boolean) {
        // A missing or empty sample list gives 0, which sends control to the stop branch.
        val totalSize = ecgValues?.size?.toLong() ?: 0L
        if (enabled && totalSize > 0) {
            // Replay starts at rangeStart and emits totalSize - 1 values, one every 8 ms. For
            // example, with 500 samples and rangeStart 0, it emits 0 through 498, so the sweep
            // takes about 4 seconds. Skip and replay move rangeStart, so the start index changes
            // and the count shrinks to keep the last index the same.
            disposable?.dispose()
            disposable = Flowable.intervalRange(
                rangeStart.toLong(),
                (totalSize - 1 - rangeStart).coerceAtLeast(0L),
                0L,
                8,
                TimeUnit.MILLISECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ index ->
                    mBind.ecgView.scrollAndDraw(index.toInt())
                }, { e ->

                }, {
                    // On completion this sets playing to false and shows the play label.
                    updatePlayButton(false)
                    // This must follow updatePlayButton(false), because that call sets playing to
                    // true.
                    playing = false
                })
        } else {
            disposable?.dispose()
            MainEventHandler.logDebugObject("停止播放")

        }
    }

    fun updatePlayButton(isCompleted: Boolean) {
        // isCompleted true sets playing false and shows the pause label. false sets playing true
        // and shows the play label.
        playing = !isCompleted
        if (isCompleted) {
            mBind.tvPlay.text = pauseText

        } else {
            mBind.tvPlay.text = playText
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // Disposing stops further ticks, so the subscriber no longer calls scrollAndDraw after the
        // activity is destroyed.
        disposable?.dispose()
    }


    companion object {
        const val INITIAL_INDEX = 0
    }
}
