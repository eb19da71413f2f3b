/*
 * Settings screen for the app-notification reminder: it themes the toolbar, texts and background,
 * keeps an on/off switch in PrefsStore under APP_NOTIFICATION_REMIND, and shows a reminder time
 * that starts at 17:00. initView applies the colours and wires the switch and the time-picker
 * lists, and initInfo tints the status bar when MapTrackUtils reports the kids app. initData
 * passes a LoadSettingsBlock to RealmManager.db. The inner LoadSettingsBlock reads stored settings
 * through LocalSettingsUseCase, rewrites reminderHour and reminderTime, and pushes the new text to
 * the view on the UI thread.
 */
package com.dradanor.orunningplus.function.appNotification

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.DeviceManager
import com.huawei.agconnect.appmessaging.display.SwitchClickListener
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAppNotificationBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources
import db.RealmManager
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref
import statusbar.StatusBarHelper

class AppNotificationActivity : BaseActivity<ActivityAppNotificationBinding>() {
    companion object {
        val NO_VALUE = 0
    }

    var selectedIndex = 0
    var reminderEnabled = false
    /**
     * Fallback hour when no stored setting exists; LoadSettingsBlock puts 17 back in that case.
     */
    var reminderHour = 17
    /**
     * Starts as a colour resource id and is replaced by a resolved colour int in initView,
     * whichever branch runs there.
     */
    var primaryColor = ColorRes.colorPrimary
    var dateTextColor = ColorRes.white_date_text_color
    private val hourUnit = OSportApplication.appContextHolder.let {
        it.getContext().resources.getString(StringResources.time_unit_h)
    }
    private val minuteUnit = OSportApplication.appContextHolder.let {
        it.getContext().resources.getString(StringResources.minuteshort)
    }
    /**
     * Shown as it is until stored settings arrive; LoadSettingsBlock keeps only the part after the
     * colon, so the minutes stay 00 unless this string changes.
     */
    var reminderTime = "17:00"
    private val workTag = "WORK_TAG_APP_NOTIFICATION"

    override fun getLayoutId(): Int {
        return LayoutIds.activity_app_notification
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.setting_sync_reminder), true)

        // Theme colours apply only when the theme defines globalTextColor; without it the layout
        // keeps its own colours.
        if(getThemeColor()?.globalTextColor != null){
            val deviceEnabled = DeviceManager.getInstance().isEnabled()
            // For the white theme with the device enabled, the toolbar keeps its layout colours;
            // otherwise navBackColor and navTextColor are used, each falling back to white when
            // empty.
            if (getThemeColor()?.themeName == "white" && deviceEnabled) {
            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (!getThemeColor()?.navBackColor.isNullOrEmpty()) Color.parseColor(
                        getThemeColor()?.navBackColor ?: "") else Color.WHITE
                )
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (!getThemeColor()?.navTextColor.isNullOrEmpty()) Color.parseColor(
                        getThemeColor()?.navTextColor ?: "") else Color.WHITE
                )
            }
            mBind.tvReminderTip.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvReminderTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvTimeTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvReminderTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            // Exactly two background colours become a left-to-right gradient; any other count uses
            // the first entry, or null for an empty list, through parseColorOrDefault.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.layoutBackground.background = gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }
        }
        // The back icon is tinted for every theme except white; an empty or null colour falls back
        // to white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                getThemeColor()?.navImageColor.let {
                    if (!it.isNullOrEmpty()) Color.parseColor(
                        it
                    ) else Color.WHITE
                }
            )
        }

        if(getThemeColor()?.globalTextColor != null){
            primaryColor = getThemeColor()?.homeCellBackColor.let { if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE }
            dateTextColor = getThemeColor()?.globalTextColor.let { if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE }
        } else {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }

        // Holds the switch state, which defaults to on when nothing is stored.
        val notificationRemind = Ref.BooleanRef()
        notificationRemind.element = PrefsStore.getBoolean("APP_NOTIFICATION_REMIND",true)
        mBind.tvReminderTime.text =  reminderTime

        mBind.switchReminder.setOnCheckedChangeListener { _, isChecked ->
            notificationRemind.element = isChecked
            PrefsStore.putValue(notificationRemind.element, "APP_NOTIFICATION_REMIND")
        }

        // The listener is set first, so if the stored value differs from the switch's current
        // state, setting it here fires the listener and writes the same value back.
        mBind.switchReminder.isChecked = notificationRemind.element

        // Builds zero-padded picker entries, 00 to 23 for hours and 00 to 59 for minutes; for
        // example i = 7 gives "07" and i = 15 gives "15".
        val arrayList = ArrayList<String>()
        val arrayList2 = ArrayList<String>()
        var i = 0
        while (i < 60) {
            arrayList2.add((if (i > 9) StringBuilder() else StringBuilder("0")).append(i).toString())
            if (i < 24) {
                arrayList.add((if (i > 9) StringBuilder() else StringBuilder("0")).append(i).toString())
            }
            i++
        }
        mBind.tvReminderTime.setOnClickListener(SwitchClickListener(this, arrayList, 1, arrayList2))
        // With the kids app installed, the toolbar is repainted black at night (IS_NIGHT) or with
        // colorStatusBar otherwise, overriding the theme colours set above, and the title is
        // forced to white.
        if (MapTrackUtils.isKidsAppInstalled()) {
            if (PrefsStore.getBoolean("IS_NIGHT",false)){
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(R.color.black))
            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
            mBind.includeToolbar.toolbarTitle.setTextColor(
                "#ffffff".let {
                    if (it.isNotEmpty()) Color.parseColor(
                        it
                    ) else Color.WHITE
                }
            )
        }
    }

    override fun initInfo() {
        // The same night rule as the toolbar in initView, applied to the status bar after it is
        // prepared and styled.
        if (MapTrackUtils.isKidsAppInstalled()) {
            StatusBarHelper.prepareStatusBar(this)
            StatusBarHelper.applyStatusBarStyle(this)
            if (PrefsStore.getBoolean("IS_NIGHT",false)){
                StatusBarHelper.setStatusBarColor(this, MapTrackUtils.getColor(R.color.black))
            } else {
                StatusBarHelper.setStatusBarColor(this,MapTrackUtils.getColor(ColorRes.colorStatusBar))
            }
        }
    }

    override fun initData() {
        // The package's LoadSettingsBlock reads the stored hour and minute and shows them.
        (RealmManager.db as d2_2).p(com.dradanor.orunningplus.function.appNotification.LoadSettingsBlock(this))
    }

    /**
     * Requests the settings for byteArrayOf(8) and copies the first entry's state and first
     * argument into the reminder fields.
     */
    internal inner class LoadSettingsBlock : BlockWithScopeAndRealm<MutableRealm, Unit> {
        override fun run(scope: RealmScope, realm: MutableRealm) {
            val useCase = LocalSettingsUseCase(realm)
            useCase.getTypeSettings(byteArrayOf(8)) {
                // Enabled only when an entry exists and its state is 1; an empty result gives
                // disabled and hour 17.
                reminderEnabled = it.isNotEmpty() && it[0].getState() == 1
                reminderHour = if (it.isNotEmpty()) it[0].getArgs(0) else 17
                // Pads single-digit hours and keeps the current minutes: hour 8 with "17:00" gives
                // "08:00", and hour 21 gives "21:00".
                reminderTime = (if (reminderHour > 9) "" else "0") + reminderHour + ":" + reminderTime.substringAfter(":")

                // The view is updated through runOnUiThread, so it is touched on the main thread
                // whichever thread runs the callback.
                runOnUiThread {
                    mBind.tvReminderTime.text =  reminderTime
                }
            }
        }
    }


    override fun onClick(v: View) {
    }
}
