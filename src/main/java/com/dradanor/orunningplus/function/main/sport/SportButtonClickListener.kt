/*
 * Routes clicks from many screens to per-screen actions, using the clickType fixed at construction
 * to decide which type the untyped activity is cast to and what runs. Most branches only navigate,
 * finish a screen or pass the click back to the screen's own onClick. Two branches save editor
 * results. The sport-mode picker stores the chosen IDs in preferences and returns them as an
 * activity result. The home-function editor turns the selected item numbers into a bit mask and an
 * ordered colon-joined string, stored under keys chosen by todayDataType.
 */
package com.dradanor.orunningplus.function.main.sport

import android.content.Intent
import android.view.View

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppContextHolder as AppContextProvider
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity
import com.dradanor.orunningplus.function.main.startSport.ManagerSportActivity
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.sharing.StravaActivity
import com.dradanor.orunningplus.function.sharing.StravaAuthDialogListener
import com.dradanor.orunningplus.function.sharing.StravaDeauthDialogListener
import com.dradanor.orunningplus.function.strava.StravaResponeActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
import com.dradanor.orunningplus.function.welcome.PermissionActivity
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment
import com.dradanor.orunningplus.function.welcome.UserInfoDefaultsWriter
import com.dradanor.orunningplus.function.womensHealth.MenstruationIntroducedActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity
import com.dradanor.orunningplus.manager.UserDeviceRepository
import app.handler.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.calendarMenstruationView.MonthFragment

import database.DatabaseHolder
import app.event.MessageEvent
import bus.EventDispatcher
import resources.R
import constants.WebConstants

import io.realm.kotlin.internal.d2_2

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

/**
 * activity is held as Any and cast inside each branch to the type that branch expects; clickType
 * never changes after construction, so one instance always runs the same branch.
 */
class SportButtonClickListener(val activity: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // A clickType whose branch casts to a type the activity does not have fails with
        // ClassCastException, and every value not listed below falls through to the MonthFragment
        // branch.
        when (clickType) {

            0 -> {
                (activity as SportFragment).startTo(PatriarchMainActivity::class.java)
            }
            // Case 1 saves the sport-mode selection in two forms: a colon-joined string in
            // preferences and an int array in the activity result.
            1 -> {
                var data = Intent()
                (activity as ManagerSportActivity).apply {
                    // Each ID is appended with a trailing colon, so IDs 3 and 12 give "3:12:".
                    var contentBuilder = StringBuilder()
                    for (i in selectedSports) {
                        contentBuilder.append("${i.toInt()}:")
                    }
                    // Dropping the last character removes the trailing colon, so "3:12:" becomes
                    // "3:12"; this needs selectedSports to be non-empty, since an empty builder
                    // gives substring(0, -1).
                    var sportIDs = contentBuilder.toString().substring(0, contentBuilder.toString().length - 1)
                    LogConfig.log("保存的运动模式  $sportIDs")
                    // PrefsStore.put takes the value first and the key second, as in every call in
                    // this file.
                    PrefsStore.put(sportIDs, "SPORT_MODEL")
                    val sportFlag = StartSportFragment.isOTS
                    when (sportFlag) {
                        9 -> {
                            IcTodaySpecificFragment.OFFLINE
                        }
                        else -> {
                        }
                    }
                    // The caller receives the IDs in selectedSports order under the result extra.
                    data.putExtra("result", selectedSports.toIntArray())
                    when (sportFlag) {
                        9 -> {
                            IcTodaySpecificFragment.OFFLINE
                        }
                        else -> {
                        }
                    }
                    // Result code 1 is not Activity.RESULT_OK (-1), so the caller has to check for
                    // 1; finish then returns control to it.
                    setResult(1, data)
                    finish()
                }
            }
            // Case 2 saves the home-function editor: results holds the selected item numbers,
            // which become both the saveEnableState mask and an ordered string.
            2 -> {
                var data = Intent()
                (activity as ManagerSpecificMoveActivity).apply {
                    var contentBuilder = StringBuilder()
                    for (i in results) {
                        contentBuilder.append("${i.toInt()}:")
                    }
                    // Splitting gives whole-number tokens plus an empty trailing token, so
                    // contains matches exact items: "1:10:" splits to ["1", "10", ""], where
                    // contains("1") is true and contains("0") is false.
                    var moduePosition = contentBuilder.toString().split(":")
                    if (moduePosition.isNotEmpty()) {
                        // The items for bit 0 and bit 6 are looked up by the activity's
                        // sportanalyzeType and emotionType values rather than by fixed numbers.
                        val isSportTypeId = moduePosition.contains(sportanalyzeType.toString())
                        val cycRecord = moduePosition.contains("2")
                        val not_menstrualRecord = moduePosition.contains("3")
                        val dataLog = moduePosition.contains("4")
                        val herRealthListLog = moduePosition.contains("5")
                        val sotepun = moduePosition.contains("6")
                        val isCycleTrackingEnabled = moduePosition.contains(emotionType.toString())
                        val emotionalHealth = moduePosition.contains("8")
                        val menstrualOvulationOvulationLog = moduePosition.contains("9")
                        val nextMenstrualTimeLog = moduePosition.contains("10")
                        val nextOvulationLog = moduePosition.contains("11")
                        val periodDayLog = moduePosition.contains("12")
                        val fertilePeriodLog = moduePosition.contains("13")
                        val contraceptionReminder = moduePosition.contains("14")
                        val vibration_all_on_uav = moduePosition.contains("15")
                        val vibration_all_on_atua = moduePosition.contains("16")
                        val pet = moduePosition.contains("17")
                        val autoPairingCalories = moduePosition.contains("18")
                        val item19Selected = moduePosition.contains("19")
                        val item20Selected = moduePosition.contains("20")
                        // each selected item switches its bit in the home function mask
                        when (todayDataType) {
                            // For todayDataType 3, updates start from the stored saveEnableState,
                            // so bits 3, 4, 9, 14 and 17, which this branch never touches, keep
                            // their earlier values.
                            3 -> {
                                saveEnableState = updateBit(0, saveEnableState, isSportTypeId)
                                saveEnableState = updateBit(1, saveEnableState, cycRecord)
                                saveEnableState = updateBit(2, saveEnableState, not_menstrualRecord)
                                saveEnableState = updateBit(5, saveEnableState, sotepun)
                                // Bit 6 is passed true only when flowInt is true and the
                                // emotionType item is selected.
                                saveEnableState = updateBit(6, saveEnableState, flowInt && isCycleTrackingEnabled)
                                // Bits 15 and 16 follow isBitSet on bits 2 and 3 of the stored
                                // is_support_health_data_type value (default 0), not items 15 and
                                // 16 from the selection.
                                val healthDataType = PrefsStore.getInt("is_support_health_data_type", 0)
                                val healthTypeBit2 = isBitSet(2, healthDataType)
                                saveEnableState = updateBit(15, saveEnableState, healthTypeBit2)
                                val healthTypeBit3 = isBitSet(3, healthDataType)
                                saveEnableState = updateBit(16, saveEnableState, healthTypeBit3)
                                saveEnableState = updateBit(7, saveEnableState, emotionalHealth)
                                saveEnableState = updateBit(8, saveEnableState, menstrualOvulationOvulationLog)
                                saveEnableState = updateBit(10, saveEnableState, nextOvulationLog)
                                saveEnableState = updateBit(11, saveEnableState, periodDayLog)
                                saveEnableState = updateBit(12, saveEnableState, fertilePeriodLog)
                                saveEnableState = updateBit(13, saveEnableState, contraceptionReminder)
                                saveEnableState = updateBit(18, saveEnableState, item19Selected)
                                saveEnableState = updateBit(19, saveEnableState, item20Selected)
                            }
                            // For 80, only bits 0, 3, 4, 9, 14 and 17 are updated, from the
                            // sportanalyzeType item and items 4, 5, 10, 15 and 18; every other bit
                            // keeps its stored value.
                            80 -> {
                                saveEnableState = updateBit(0, saveEnableState, isSportTypeId)
                                saveEnableState = updateBit(14, saveEnableState, vibration_all_on_uav)
                                saveEnableState = updateBit(3, saveEnableState, dataLog)
                                saveEnableState = updateBit(4, saveEnableState, herRealthListLog)
                                saveEnableState = updateBit(9, saveEnableState, nextMenstrualTimeLog)
                                saveEnableState = updateBit(17, saveEnableState, autoPairingCalories)
                            }
                            // For 81, only bits 6, 15 and 16 change, from the emotionType item and
                            // items 16 and 17.
                            81 -> {
                                saveEnableState = updateBit(6, saveEnableState, isCycleTrackingEnabled)
                                saveEnableState = updateBit(15, saveEnableState, vibration_all_on_atua)
                                saveEnableState = updateBit(16, saveEnableState, pet)
                            }
                            else -> {
                                // The default branch passes 0 instead of saveEnableState on the
                                // first update, so the mask is rebuilt from this selection alone;
                                // here item n drives bit n-1 for items 2 to 6 and 8 to 20, so item
                                // 12 maps to bit 11.
                                saveEnableState = updateBit(0, 0, isSportTypeId)
                                saveEnableState = updateBit(1, saveEnableState, cycRecord)
                                saveEnableState = updateBit(2, saveEnableState, not_menstrualRecord)
                                saveEnableState = updateBit(3, saveEnableState, dataLog)
                                saveEnableState = updateBit(4, saveEnableState, herRealthListLog)
                                saveEnableState = updateBit(5, saveEnableState, sotepun)
                                saveEnableState = updateBit(6, saveEnableState, isCycleTrackingEnabled)
                                saveEnableState = updateBit(7, saveEnableState, emotionalHealth)
                                saveEnableState = updateBit(8, saveEnableState, menstrualOvulationOvulationLog)
                                saveEnableState = updateBit(9, saveEnableState, nextMenstrualTimeLog)
                                saveEnableState = updateBit(10, saveEnableState, nextOvulationLog)
                                saveEnableState = updateBit(11, saveEnableState, periodDayLog)
                                saveEnableState = updateBit(12, saveEnableState, fertilePeriodLog)
                                saveEnableState = updateBit(13, saveEnableState, contraceptionReminder)
                                saveEnableState = updateBit(14, saveEnableState, vibration_all_on_uav)
                                saveEnableState = updateBit(15, saveEnableState, vibration_all_on_atua)
                                saveEnableState = updateBit(16, saveEnableState, pet)
                                saveEnableState = updateBit(17, saveEnableState, autoPairingCalories)
                                saveEnableState = updateBit(18, saveEnableState, item19Selected)
                                saveEnableState = updateBit(19, saveEnableState, item20Selected)
                            }
                        }
                        LogConfig.log(
                            "保存的运动模式 $saveEnableState $isSportTypeId$cycRecord$not_menstrualRecord$dataLog$herRealthListLog$sotepun $vibration_all_on_uav$vibration_all_on_atua$pet$autoPairingCalories$item19Selected"
                        )
                        // first_womens_health_button_open records whether item 6 was selected, and
                        // first_selected_mode is reset to "0" only when it was.
                        PrefsStore.put(sotepun, "first_womens_health_button_open")
                        if (sotepun)
                            PrefsStore.put("0", "first_selected_mode")
                        // The same mask is stored under a different key depending on whether
                        // deviceFunctionMask is zero.
                        if (deviceFunctionMask == 0L) PrefsStore.put(
                            saveEnableState,
                            "HOME_FUNCTION_DEFAUL"
                        ) else PrefsStore.put(
                            saveEnableState,
                            "google_dirve_syn_every_day"
                        )
                        // HOME_FIRST_ENTRY is set to true on every save that reaches this point.
                        PrefsStore.put(true, "HOME_FIRST_ENTRY")
                        var customNumberString = contentBuilder.toString()
                        // The 0..length-2 range drops the trailing colon, so "2:10:" is stored as
                        // "2:10" and keeps the user's item order.
                        var commandString = customNumberString.substring(0..customNumberString.length - 2)
                        // Types 80 and 81 each store their own order string plus an edit flag;
                        // every other todayDataType writes home_function_edit_sort and sets no
                        // flag.
                        when (todayDataType) {
                            80 -> {
                                PrefsStore.put(true, "HEART_HEALTH_EDIT")
                                PrefsStore.put(commandString, "home_function_edit_heart_health")
                            }
                            81 -> {
                                PrefsStore.put(true, "EMOTIONAL_HEALTH_EDIT")
                                PrefsStore.put(commandString, "home_function_edit_emotion_health")
                            }
                            else -> PrefsStore.put(commandString, "home_function_edit_sort")
                        }
                    }
                    // The event is posted after all the preference writes above, and both it and
                    // finish run whatever the split produced.
                    EventDispatcher.getDefault().post(MessageEvent("event_change_menstrual_cycle"))
                    finish()
                }
            }
            3 -> {
                (activity as PAIVitalityIndexActivity).apply {
                    val url = m_2.G("pai")
                    // WebViewActivity receives url under WebConstants.intentUriKey and opens on
                    // top of the PAI screen.
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra(WebConstants.intentUriKey, url)
                    startActivity(intent)
                }
            }
            4 -> {
                (activity as PlanSettingChangeDaysActivity).finish()
            }
            5 -> {
                (activity as QuickReplyActivity).startTo(QuickReplyEditActivity::class.java)
            }
            6 -> {
                (activity as QuickReplyEditActivity).finish()
            }
            // Case 7 chooses the dialog by isStravaLinked: a linked account gets a disconnect
            // confirmation handled by StravaDeauthDialogListener, and an unlinked one gets a
            // leave-app notice handled by StravaAuthDialogListener.
            7 -> {
                (activity as StravaActivity).apply {
                    if (isStravaLinked) {
                        var dialog = getDialog(
                            this,
                            ZenmefenUtils.getString(R.string.disconnect_strava_alert_title),
                            ZenmefenUtils.getString(R.string.disconnect_strava_alert_message)
                        )
                            .setNegtive(ZenmefenUtils.getString(R.string.picture_cancel))
                            .setPositive(ZenmefenUtils.getString(R.string.ok))
                        // Each dialog gets its colors and its bottom-button listener before show
                        // is called, and each listener receives both the dialog and the activity.
                        setDiologColor(dialog)
                        dialog.setOnClickBottomListener(StravaDeauthDialogListener(dialog, this))
                        dialog.show()
                    } else {
                        var dialog = getDialog(
                            this,
                            ZenmefenUtils.getString(R.string.reminder),
                            ZenmefenUtils.getString(R.string.leave_app_share_tip)
                        )
                            .setNegtive(ZenmefenUtils.getString(R.string.picture_cancel))
                            .setPositive(ZenmefenUtils.getString(R.string.ok))
                        setDiologColor(dialog)
                        dialog.setOnClickBottomListener(StravaAuthDialogListener(dialog, this))
                        dialog.show()
                    }
                }
            }
            // Cases 8 and 9 pass the same view back to the activity's own onClick.
            8 -> {
                (activity as StravaResponeActivity).onClick(v)
            }
            9 -> {
                (activity as DisplaySetThemeActivity).onClick(v)
            }
            // finish after startTo takes the details screen off the back stack.
            10 -> {
                (activity as TrajectoryPlanningDetailsActivity).apply {
                    startTo(TrajectoryPlanningActivity::class.java)
                    finish()
                }
            }
            // Case 11 toggles edit mode: isOpen flips, the right toolbar text reads reminders_save
            // while editing and reminders_edit otherwise, and the adapter receives the same flag.
            11 -> {
                (activity as WeightShowAllActivity).apply {
                    if (!isOpen) {
                        isOpen = true
                        (mBind as ActivityWeightShowAllBinding).toolbar.tvRight.text =
                            getString(R.string.reminders_save)
                    } else {
                        isOpen = false
                        (mBind as ActivityWeightShowAllBinding).toolbar.tvRight.text =
                            getString(R.string.reminders_edit)
                    }
                    val adapter = weightAdapter
                    adapter.isOpen = isOpen
                    // notifyDataSetChanged rebinds every row, so all items redraw with the new
                    // isOpen state.
                    adapter.notifyDataSetChanged()
                }
            }
            // Case 12 picks the screen that follows permissions: one package name goes straight to
            // LimitUserInfoActivity; otherwise IS_CREATE_POLICY (true when unset) decides between
            // setup and storing default user info, and the two listed package names open
            // PatriarchMainActivity on either path.
            12 -> {
                (activity as PermissionActivity).apply {
                    if (ZenmefenUtils.getAppPackageName(OSportApplication.appContext) == "com.timeproducts.limitsmart") {
                        val intent =
                            Intent(this, LimitUserInfoActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("limitFirst", true)
                            }
                        startActivity(intent)
                        // return@apply leaves only the apply block, which skips the policy check
                        // and the second navigation.
                        return@apply
                    }
                    if (PrefsStore.getBoolean("IS_CREATE_POLICY", true)) {
                        var packagelister =
                            ZenmefenUtils.getAppPackageName(OSportApplication.appContext)
                        when (packagelister) {
                            "com.dradanor.fitness4kids", "com.abyxfit.abyxfitkiddo" -> {
                                startToNewTask(PatriarchMainActivity::class.java)
                            }
                            else -> {
                                startToNewTask(InitUserInfoActivity::class.java)
                            }
                        }
                    } else {
                        // The user info is wrapped in a Ref.ObjectRef so UserInfoDefaultsWriter
                        // can change or replace element; setUserInfo reads element afterwards.
                        var osportUserInfo = Ref.ObjectRef<UserInfoModel>()
                        osportUserInfo.element = UserDeviceRepository.instance.currentUserInfo()
                        // birthday is the .time of the parsed fixed default date, or null when
                        // stringToDate yields null.
                        val birthday = DateUtils.stringToDate(
                            "2000-01-01",
                            "yyyy-MM-dd"
                        )?.time
                        // Any Exception from this database step is only logged, and setUserInfo
                        // and the navigation still run.
                        try {
                            (DatabaseHolder.db as d2_2).p(UserInfoDefaultsWriter(osportUserInfo, birthday))
                        } catch (e: Exception) {
                            LogConfig.logError("e", e)
                        }
                        UserDeviceRepository.instance.setUserInfo(
                            osportUserInfo.element,
                            true
                        )
                        var packagelister =
                            ZenmefenUtils.getAppPackageName(OSportApplication.appContext)
                        when (packagelister) {
                            "com.dradanor.fitness4kids", "com.abyxfit.abyxfitkiddo" -> {
                                startToNewTask(PatriarchMainActivity::class.java)
                            }
                            else -> {
                                startToNewTask(MainActivity::class.java)
                            }
                        }
                    }
                }
            }
            13 -> {
                (activity as ConnectSuccessFragment).startToNewTask(MainActivity::class.java)
            }
            14 -> {
                (activity as MenstruationIntroducedActivity).finish()
            }
            // Case 15 opens WorldClockAddActivity and closes the world clock list.
            15 -> {
                (activity as WorldClockActivity).apply {
                    startTo(WorldClockAddActivity::class.java)
                    finish()
                }
            }
            else -> {
                // Every other clickType, negative values included, is handled by
                // MonthFragment.handleClick with the cast fragment and the view.
                MonthFragment.handleClick(activity as MonthFragment, v)
            }
        }
    }
}
