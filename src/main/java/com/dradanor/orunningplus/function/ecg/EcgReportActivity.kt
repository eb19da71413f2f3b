/*
 * Shows a static ECG report with a one-line summary of the current user and the recorded heart
 * rate, and offers to share a screenshot of the screen. The ECG record arrives as a sticky
 * EventBus message that initView registers for. onGetEvent draws the trace and builds the summary
 * from Helpers.currentUserInfo(), computing the age from the stored birthday. Theme colours for
 * the toolbar, icons and background are applied once in initView. Sharing goes through a
 * confirmation dialog that is guarded against rapid repeated taps.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgReportBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.getString2
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.view.CommonDialog
import app.device.Helpers
import app.event.MessageEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class EcgReportActivity : BaseActivity<ActivityEcgReportBinding>() {
    /**
     * Set while a dialog has just been shown. A timer clears it, not the dialog's dismissal.
     */
    var shareDialogHasBeanShow = false

    fun showShareDialog() {
        // Taps within one second of showing the dialog are ignored. After that, another tap can
        // open a second dialog even if the first is still open.
        if (!shareDialogHasBeanShow) {
            shareDialogHasBeanShow = true
            val testShareDialog2 = getDialog(
                this,
                getString2(StringResources.reminder),
                getString2(StringResources.leave_app_share_tip)
            )
                .setNegtive(getString2(StringResources.picture_cancel))
                .setPositive(getString2(StringResources.ok))
            setDiologColor(testShareDialog2)
            testShareDialog2.setOnClickBottomListener(object :
                CommonDialog.OnClickBottomListener {
                override fun onOkClick() {

                    testShareDialog2.dismiss()
                    // Confirming the dialog shares a screenshot of this screen (leaving the app for
                    // the share sheet), while cancelling only dismisses the dialog.
                    MapTrackUtils.leaveAppToShare(this@EcgReportActivity, this@EcgReportActivity)

                }

                override fun onCancelClick() {
                    testShareDialog2.dismiss()
                }
            })
            testShareDialog2.show()

            Handler(Looper.getMainLooper()).postDelayed({
                shareDialogHasBeanShow = false
            }, 1000)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ecg_report
    }

    override fun initData() {

    }

    override fun initView() {
        // Registering delivers any sticky ECG_DETAIL_DATA message at once, before the theme and
        // click handling below run.
        registerEventBus(this)

        // 主题色处理
        if (themeColor?.globalTextColor != null) {
            val enabled = DeviceManager.getInstance().isEnabled()
            // Toolbar and user-info colours are skipped only when the theme is "white" and the
            // device manager is enabled together.
            if (themeColor?.themeName != "white" || !enabled) {
                mBind.layoutToolbar.setBackgroundColor(
                    parseColorOrDefault(themeColor?.navBackColor)
                )
                mBind.tvTitle.setTextColor(
                    parseColorOrDefault(themeColor?.navTextColor)
                )
                mBind.tvUserInfo.setTextColor(
                    parseColorOrDefault(themeColor?.navTextColor)
                )
            }

            mBind.tvShare.setTextColor(parseColorOrDefault(themeColor?.globalTextColor))
            // Two background colours produce a left-to-right gradient. Otherwise the first entry,
            // or null, becomes a solid colour.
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
        if (themeColor?.navImageColor != "") {
            // The back and close icons are tinted only for non-white themes. A null or empty
            // colour gives white.
            if (themeColor?.themeName != "white") {
                mBind.ivBack.setColorFilter(
                    themeColor?.navImageColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                )
                mBind.ivClose.setColorFilter(
                    themeColor?.navImageColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                )
            }
        }
        // The close and back buttons both just finish the activity.
        mBind.ivClose.setOnClickListener { finish() }
        mBind.tvShare.setOnClickListener {
            showShareDialog()
        }
        mBind.ivBack.setOnClickListener { finish() }
    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {

    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "ECG_DETAIL_DATA") {
            val ecgModel = event.message as ECGModel
            // The trace is drawn here synchronously. It is drawn again below once the Observable
            // delivers on the main thread, with a null ecgData replaced by an empty string.
            mBind.ecgView.setData(ecgModel.ecgData, 0)
            val userInfoModel = Helpers.currentUserInfo()


            val titles: Array<String> = arrayOf(
                OSportApplication.getContext().resources.getString(StringResources.profile_female),
                OSportApplication.getContext().resources.getString(StringResources.profile_male)
            );
            // A gender of 1 selects the first title. Every other value selects the second.
            val gender =
                if (userInfoModel.gender == 1) titles[0] else titles[1] // 0-男,1-女

            Observable.create<ECGModel> { emitter ->
                emitter.onNext(ecgModel)
                emitter.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.ecgData ?: "" }
                .doOnError {}
                .subscribe { data -> mBind.ecgView.setData(data, 0) }
            // The stored birthday is in seconds, so it is scaled to milliseconds for Date.
            val birthDay = Date(userInfoModel.birthday * 1000L)
            val calendar = Calendar.getInstance()
            // A birthday later than the current time makes require throw IllegalArgumentException.
            require(!calendar.before(birthDay)) { "The birthDay is before Now.It's unbelievable!" }
            val yearNow = calendar.get(Calendar.YEAR)
            val monthNow = calendar.get(Calendar.MONTH)
            val dayNow = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.time = birthDay
            val yearBirth = calendar.get(Calendar.YEAR)
            val monthBirth = calendar.get(Calendar.MONTH)
            val dayBirth = calendar.get(Calendar.DAY_OF_MONTH)
            var age = yearNow - yearBirth
            // 未到生日时减一岁
            if (monthNow <= monthBirth && (monthNow != monthBirth || dayNow < dayBirth)) {
                age--
            }
            // Builds "label: value" pairs separated by two spaces: name, gender, age, height,
            // weight, then ecgHR. The numbers are appended exactly as stored, with no units.
            mBind.tvUserInfo.text =
                StringBuilder().append(getString(StringResources.user_info_name))
                    .append(": ").append(userInfoModel.name).append("  ")
                    .append(getString(StringResources.profile_gender)).append(": ")
                    .append(gender).append("  ")
                    .append(getString(StringResources.age))
                    .append(": ")
                    .append(age).append("  ")
                    .append(getString(StringResources.temp_height))
                    .append(": ")
                    .append(userInfoModel.height).append("  ")
                    .append(getString(StringResources.profile_weight))
                    .append(": ")
                    .append(userInfoModel.weight).append("  ")
                    .append(getString(StringResources.manage_hr))
                    .append(": ")
                    .append(ecgModel.ecgHR).append(" ")
                    .toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber registered in initView so the destroyed activity receives no
        // more ECG messages.
        unregisterEventBus(this)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
