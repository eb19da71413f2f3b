/*
 * A single View.OnClickListener serves many screens: the constructor fixes an integer selector,
 * type, and two untyped arguments, target and payload, and onClick switches on the selector and
 * casts both arguments to the classes that branch expects. A caller must pair each TYPE_ constant
 * with arguments of exactly those classes, or the cast throws ClassCastException when the click
 * happens, not when the listener is built. Most branches do one of three things: start another
 * screen with an Intent, show a confirmation dialog, or write through RealmManager.db and then
 * refresh a list. Several share branches use a Ref.BooleanRef as a guard that a ShareFlagResetTask
 * posted on the main looper clears one second later. Any selector without its own branch falls to
 * the last branch, which needs a WeeklyNewspaperActivity and a Ref.BooleanRef.
 */
package com.google.android.material.snackbar

import meldeTix.support.MeldeTixDialogListener
import meldeTix.support.CallbackAdapter
import meldeTix.support.ShareFlagResetTask
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.obvelio.fundo.q_2
import io.realm.kotlin.ext.isManaged
import com.google.gson.Gson
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.databinding.ActivityAgpsBinding
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.function.agps.AgpsClearLambda
import com.dradanor.orunningplus.function.agps.AgpsSendLambda
import com.dradanor.orunningplus.function.ai.AIImageShowActivity
import com.dradanor.orunningplus.function.ai.OpenAIDialActivity
import com.dradanor.orunningplus.function.meldeTix.MeldeTixActivity
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.childTask.TaskAdapter
import com.dradanor.orunningplus.function.childTask.TaskDateSelectView
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.DetailsDialogClickListener
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingAdapter
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.dradanor.orunningplus.function.ecg.SaveCalibrationWriteBlock
import com.dradanor.orunningplus.function.help.HelpActivity
import com.dradanor.orunningplus.function.help.ReportProblemActivity
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity
import com.dradanor.orunningplus.function.main.privoRa.RemindAdapter
import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment
import com.dradanor.orunningplus.function.main.textRemind.DeleteRemindTextBlock
import com.dradanor.orunningplus.function.main.textRemind.TextRemindAdapter
import com.dradanor.orunningplus.function.main.today.PermissionDialogListener
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyDeleteLambda
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyInsertLambda
import com.dradanor.orunningplus.function.quickReply.QuickReplyUpdateLambda
import com.dradanor.orunningplus.function.settings.HealthActivity
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteDialogListener
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.manager.AgpsManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.StringUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.vicpin.krealmextensions.save
import app.shared.AppConstants
import coroutines.CoroutineLauncher
import bus.EventDispatcher
import io.realm.kotlin.internal.d2_2
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import http.HttpRequestFactory
import okhttp3.OkHttpClient
import org.json.JSONObject
import app.pai.PaiClearDialogListener
import app.callback.ShareConfirmClickListener
import db.RealmManager
import listeners.RealmListValue
import app.resources.StringResources

/**
 * Click listener that runs one of several screen actions, chosen by [type].
 */
class MultiActionClickListener(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    /**
     * The clicked view v is used only by the snackbar branch, the task checkbox branch and the
     * fallback branch; every other branch ignores it, so for them a null view does no harm.
     */
    override fun onClick(v: View?) {
        when (type) {
            // payload must be the caller's own OnClickListener and target the Snackbar that owns
            // the action; either cast fails at click time if the listener was built with other
            // arguments.
            TYPE_SNACKBAR_ACTION -> {
                // The snackbar's action: run the listener, then dismiss it as an action dismissal.
                (payload as View.OnClickListener).onClick(v)
                (target as Snackbar).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
            // element is read when the click happens, not when the listener is built, so a URL
            // assigned to the ref after construction is the one opened in the web view.
            TYPE_ABOUT -> {
                val uriRef = target as Ref.ObjectRef<String>
                val activity = payload as AboutActivity
                MainEventHandler.logDebugObject("输出beianUrls￥" + uriRef.element)
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(AppConstants.intentUriKey, uriRef.element)
                activity.startActivity(intent)
            }
            // isSyncing makes repeat clicks do nothing while it is true; this branch only sets it
            // and never clears it, so one click starts at most one sync.
            TYPE_AGPS -> {
                val activity = target as AGPSActivity
                val deviceType = payload as String
                if (!activity.isSyncing) {
                    // The stored sync time is reset to 0 before any parsing, so it is cleared even
                    // when no matching entry is found below.
                    PrefsStore.putValue(0L, "device_sync_apgs_time")
                    activity.isSyncing = true
                    val binding: ActivityAgpsBinding = activity.getMBind()
                    binding.syncButton.startAnimating()
                    // The returned string is parsed as a JSON object; JSONObject throws
                    // JSONException on malformed text and getJSONArray throws when the chosen key
                    // is absent, and neither is caught here.
                    val jsonStr = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.k()
                    val jsonObj = JSONObject(jsonStr)
                    // Only the exact device type "DEVICE_ZH" selects the array under key "6";
                    // every other value, including an empty string, selects the array under key
                    // "0".
                    val array = if (deviceType == "DEVICE_ZH") {
                        jsonObj.getJSONArray("6")
                    } else {
                        jsonObj.getJSONArray("0")
                    }
                    MainEventHandler.logDebugObject("解析后的json -》 $array")
                    val datas = Gson().fromJson(array.toString(), Array<AgpsData>::class.java)
                    val agpsType = PrefsStore.getInt("agps_type", 0)
                    // Keep only the entries matching the stored AGPS type
                    val matched = ArrayList<AgpsData>()
                    for (data in datas) {
                        // agps_type defaults to 0 and is compared as text with gpsVersion, so a
                        // stored type of 2 matches an entry whose gpsVersion is "2" but not one
                        // whose gpsVersion is "02".
                        if (data.gpsVersion == agpsType.toString()) {
                            matched.add(data)
                        }
                    }
                    // With no matching entry nothing is sent, but the button keeps animating and
                    // isSyncing stays true, so later clicks on this button do nothing.
                    if (matched.isNotEmpty()) {
                        val data = matched.first() as AgpsData
                        // Only the first matching entry is used. A stored type of 2 launches
                        // AgpsSendLambda and a type of 3 launches AgpsClearLambda, both from the
                        // activity. Any other type, such as the default 0, calls
                        // AgpsManager.syncAgps directly on the click thread.
                        when (agpsType) {
                            2 -> activity.launch { AgpsSendLambda().invoke(data) }
                            3 -> activity.launch { AgpsClearLambda().invoke(data) }
                            else -> AgpsManager.syncAgps(data)
                        }
                    }
                }
            }
            // The extra named IMAGE_URL carries the local file's absolute path, not a web address,
            // so the receiving screen gets a file path.
            TYPE_OPEN_AI -> {
                val activity = target as OpenAIDialActivity
                val file = payload as File
                val intent = Intent(activity, AIImageShowActivity::class.java)
                intent.putExtra("IMAGE_URL", file.absolutePath)
                activity.startActivity(intent)
            }
            // shareRef acts as a debounce: the first click sets it and shows the leave-app share
            // dialog, and clicks made while it is true show nothing.
            TYPE_AI -> {
                val shareRef = target as Ref.BooleanRef
                val activity = payload as MeldeTixActivity
                if (!shareRef.element) {
                    shareRef.element = true
                    val dialog = activity.getDialog(
                        activity,
                        StringUtils.getString(StringResources.reminder),
                        StringUtils.getString(StringResources.leave_app_share_tip)
                    ).setNegtive(StringUtils.getString(StringResources.picture_cancel))
                        .setPositive(StringUtils.getString(StringResources.ok))
                    activity.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(MeldeTixDialogListener(dialog, activity))
                    dialog.show()
                }
                // The reset is posted on every click, ignored ones included. For example, clicks
                // at 0 ms and 500 ms post resets due at 1000 ms and 1500 ms; the first clears the
                // flag, so a click at 1200 ms shows the dialog again.
                Handler(Looper.getMainLooper()).postDelayed(
                    ShareFlagResetTask(shareRef, 0),
                    1000
                )
            }
            // Clears the previous result before the request goes out, so an earlier answer is not
            // left showing while the new one loads.
            TYPE_REANALYSIZE -> {
                val activity = target as MeldeTixActivity
                val apiUrl = payload as String
                activity.getMBind().resultLayout.visibility = View.GONE
                // The start time is kept in whole seconds since the epoch; integer division drops
                // the milliseconds, so 5,500 ms becomes 5.
                activity.lastAnalysisTime = Date().time / 1000
                activity.getMBind().resultText.text = ""
                // refreshTask is posted 10,000 ms later only when progressDialog is non-null,
                // because the post sits inside apply on the nullable dialog.
                activity.progressDialog?.apply {
                    show()
                    activity.mainHandler.postDelayed(activity.refreshTask, 10000)
                }
                val json = HttpRequestFactory.buildRequest(apiUrl, true, false)
                // A new OkHttpClient is made for each click. enqueue returns at once, and OkHttp
                // runs the CallbackAdapter on a background thread, not on the main thread.
                OkHttpClient().newCall(json.build()).enqueue(CallbackAdapter(activity, 0))
            }
            // Opens an hour and minute picker preset to the calendar's time. HOUR_OF_DAY runs 0 to
            // 23, and both values are used as indexes, so 14:05 selects index 14 in hourOptions
            // and index 5 in minuteOptions.
            TYPE_BREAST -> {
                val activity = target as BreastDetectionActivity
                val calendar = payload as Calendar
                val title = AppContextHolder.getContext().resources.getString(StringResources.plan_reminder_time)
                val options1Items = activity.hourOptions
                val options2Items = activity.minuteOptions
                val option1 = calendar.get(Calendar.HOUR_OF_DAY)
                val option2 = calendar.get(Calendar.MINUTE)
                val labelOne = activity.getString(StringResources.time_unit_h)
                val labelTwo = activity.getString(StringResources.minuteshort)
                activity.getString(StringResources.time_unit_h)
                activity.getString(StringResources.minuteshort)

                val pvOptions =
                    OptionsPickerBuilder(
                        activity,
                        androidx.transition.a_2(
                            options1Items,
                            options2Items,
                            14,
                            activity
                        )
                    )
                        .setTitleColor(activity.titleColor) // 标题字体颜色
                        .setSubmitColor(activity.getIconColor()) // 确定按钮文字颜色
                        .setCancelColor(activity.getIconColor()) // 取消按钮文字颜色
                        .setTitleText(title) // 标题文字
                        .setSubmitText(activity.getString(StringResources.ok)) //确定按钮文字
                        .setCancelText(activity.getString(StringResources.button_cancel)) // 取消按钮文字
                        .setSelectOptions(option1, option2) // 默认选中项
                        .setLabels(labelOne, labelTwo, null) // 单位标签
                        .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setTextColorCenter(activity.getIconColor())
                        .setDecorView(activity.window.decorView.findViewById<ViewGroup?>(android.R.id.content))
                        .setTitleBgColor(activity.backgroundColor)
                        .setBgColor(activity.backgroundColor)
                        .build<String>()

                // The two lists are given again here as the picker's columns; null leaves no third
                // column, and show must come after this call so the columns are present.
                pvOptions.setNPicker(
                    options1Items,
                    options2Items,
                    null
                );//添加二级选项
                pvOptions.show()
            }
            // v must be the CheckBox itself, because a null view or any other view fails the cast.
            // Its checked state is copied into the adapter and into the history bean before the
            // bean is saved.
            TYPE_TASK -> {
                val adapter = target as TaskAdapter
                val historyRef = payload as Ref.ObjectRef<ChildTaskHistoryBean>
                val checkBox = v as CheckBox
                androidx.viewpager.widget.a_2.t("checkBox 状态改变：", checkBox.isChecked)
                // lastClickTime stores the id of the clicked history entry, not a time.
                adapter.lastClickTime = historyRef.element.id
                adapter.checkBox = checkBox.isChecked
                historyRef.element.isOpen = checkBox.isChecked
                androidx.viewpager.widget.a_2.s("TASK_CHECKBOX", EventDispatcher.getDefault())
                com.crrepa.ble.lordanix.dfu.a_2.t("ChildTaskHistoryBean 1-》 ", historyRef.element)
                // The bean is saved before onChanged runs, so a listener that reloads the data
                // sees the new isOpen value.
                historyRef.element?.let { current ->
                    current.save()
                }
                // onChanged is optional; when it is null the click still updates and saves the
                // entry.
                adapter.onChanged?.invoke()
            }
            // Moves the selector forward one day, with payload acting as an upper limit. The move
            // is allowed when the next day's instant is at or before the limit, so an equal
            // instant passes and a next day even one millisecond past the limit only shows the
            // toast.
            TYPE_TASK_SELECT_DATE -> {
                val view = target as TaskDateSelectView
                val calendar = payload as Calendar
                val nextDay = MainEventHandler.getNextDay(view.getCurrDate())
                MainEventHandler.logDebugObject("下一个时间：" + calendar.time + " " + nextDay)
                if (nextDay.time > calendar.time.time) {
                    Toast.makeText(view.context, StringResources.select_future_date, Toast.LENGTH_LONG)
                        .show()
                } else {
                    // getNextDay is applied again to the same current date, and the view is then
                    // redrawn for the new date.
                    view.currDate = MainEventHandler.getNextDay(view.getCurrDate())
                    view.setDayTime(view.getCurrDate())
                }
            }
            // Same debounce as the branch above, with the details screen's dialog listener; the
            // reset is again posted on every click, ignored or not.
            TYPE_DETAILS -> {
                val shareRef = target as Ref.BooleanRef
                val activity = payload as DetailsActivity
                if (!shareRef.element) {
                    shareRef.element = true
                    val dialog = activity.getDialog(
                        activity,
                        StringUtils.getString(StringResources.reminder),
                        StringUtils.getString(StringResources.leave_app_share_tip)
                    ).setNegtive(StringUtils.getString(StringResources.picture_cancel))
                        .setPositive(StringUtils.getString(StringResources.ok))
                    activity.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(DetailsDialogClickListener(dialog, activity))
                    dialog.show()
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    ShareFlagResetTask(shareRef, 1),
                    1000
                )
            }
            // The web view gets the URI string exactly as stored in payload.
            TYPE_SPORT_DETAILS -> {
                val activity = target as SportDetailsActivity
                val uri = payload as String
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(AppConstants.intentUriKey, uri)
                activity.startActivity(intent)
            }
            // The dialog is built by the caller, and this branch only colours and shows it, so the
            // same CommonDialog instance is shown again on each click.
            TYPE_CHILD_DIAL -> {
                val activity = target as CustomChildDialActivity
                val sharePop = payload as CommonDialog
                activity.setDiologColor(sharePop)
                sharePop.show()
            }
            // Does nothing when the adapter has no callback. The checks run in order and the first
            // match wins: Bluetooth needs an exact match, the others only need the permission
            // string to contain the text, and an unmatched string is requested as it is.
            TYPE_DIAGNOSTICS -> {
                val adapter = target as DiagnosticsSettingAdapter
                val permission = payload as String
                adapter.callback?.let { callback ->
                    if (permission == Manifest.permission.BLUETOOTH) {
                        callback.activity.openBT()
                    } else if (permission.contains("android.permission.ACCESS_NOTIFICATION_POLICY")) {
                        callback.activity.showNotificationDialog()
                    } else if (permission.contains("android.permission-group.LOCATION")) {
                        callback.activity.showLocationDialog()
                    } else if (permission.contains("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
                        callback.activity.gotoSettingIgnoringBatteryOptimizations()
                    } else if (permission.contains(Manifest.permission.READ_CALENDAR)) {
                        MainEventHandler.logDebugObject("输出读日历")
                        callback.activity.checkPermission(arrayOf(Manifest.permission.READ_CALENDAR))
                    } else if (permission.contains(Manifest.permission.WRITE_CALENDAR)) {
                        callback.activity.checkPermission(arrayOf(Manifest.permission.WRITE_CALENDAR))
                    } else if (permission.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                        // On Android versions before 13 (TIRAMISU) a POST_NOTIFICATIONS entry does
                        // nothing, since the permission cannot be requested there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            callback.activity.checkPermission(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                        }
                    } else if (permission.contains(Manifest.permission.READ_SMS) || permission.contains(
                            Manifest.permission.RECEIVE_SMS
                        ) || permission.contains(Manifest.permission.SEND_SMS)
                    ) {
                        // Any one of the three SMS permissions requests all three together, so a
                        // click on the RECEIVE_SMS entry also requests READ_SMS and SEND_SMS.
                        callback.activity.checkPermission(
                            arrayOf(
                                Manifest.permission.READ_SMS,
                                Manifest.permission.SEND_SMS,
                                Manifest.permission.RECEIVE_SMS
                            )
                        )
                    } else {
                        callback.activity.checkPermission(arrayOf(permission))
                    }
                }
            }
            // Same as the child dial branch: the caller builds the dialog, and each click colours
            // and shows that one instance again.
            TYPE_CUSTOM_DIAL -> {
                val activity = target as CustomDialActivity
                val commonDialog = payload as CommonDialog
                activity.setDiologColor(commonDialog)
                commonDialog.show()
            }
            // The calibration dialog is dismissed first. The write block's result is then cast to
            // UserInfoModel?, and only a non-null result is passed to the user info manager. The
            // text is refreshed in every case.
            TYPE_CALIBRATION -> {
                val dialog = target as AlertDialog
                val activity = payload as CalibrationActivity
                dialog.dismiss()
                MainEventHandler.logDebugObject("sbp ${activity.calibrationStep} dbp${activity.progress}")
                MainEventHandler.logDebugObject("user ${activity.userInfo} ")
                ((RealmManager.db as d2_2).p(SaveCalibrationWriteBlock(activity)) as UserInfoModel?)
                    ?.let { MainEventHandler.getUserInfoManager().updateUserInfo(it, true) }
                activity.updateCalibrationText()
            }
            // A null or empty report type list leads to the feedback screen; any entries lead to
            // the report problem screen instead.
            TYPE_HELP -> {
                val reportTypeList = target as RealmListValue<*>?
                val activity = payload as HelpActivity
                if (reportTypeList.isNullOrEmpty()) {
                    activity.startTo(FeedBackActivity::class.java)
                } else {
                    activity.startTo(ReportProblemActivity::class.java)
                }
            }
            // A "DEVICE_YC" device opens the reminder settings with RemindType 14 even when no
            // device is connected. Any other device type needs a live connection to open the
            // health settings, and shows the not-connected toast otherwise.
            TYPE_HEALTH_SETTINGS -> {
                val deviceInfo = target as DeviceInfoModel
                val activity = payload as HealthSettingsActivity
                if (deviceInfo.deviceType == "DEVICE_YC") {
                    val intent = Intent(activity, ReminderSetActivity::class.java)
                    intent.putExtra("RemindType", 14)
                    activity.startActivity(intent)
                } else if (MainEventHandler.getDeviceManager().isConnected()) {
                    activity.startActivity(Intent(activity, HealthActivity::class.java))
                } else {
                    activity.showToast(
                        AppContextHolder.getContext().resources.getString(
                            StringResources.device_state_not_conn
                        )
                    )
                }
            }
            // Although named a switch, this branch removes the reminder: it takes the model out of
            // the fragment's list, redraws, and asks the device manager to delete it. It does
            // nothing when no onSwitchListener is set.
            TYPE_LIMIT_REMIND_SWITCH -> {
                val adapter = target as RemindAdapter
                val remindModel = payload as RemindModel
                adapter.onSwitchListener?.let { listener ->
                    val fragment = listener.fragment
                    fragment.remindList.remove(remindModel)
                    fragment.remindAdapter.notifyDataSetChanged()
                    MainEventHandler.getDeviceManager().deleteRemind(remindModel)
                    // When the last reminder is removed, the empty view replaces the list.
                    if (fragment.remindList.size <= 0) {
                        fragment.getMBind().rvReminder.visibility = View.GONE
                        fragment.getMBind().emptyView.visibility = View.VISIBLE
                    }
                }
            }
            TYPE_LIMIT_SETTINGS -> {
                val fragment = target as LimitSettingsFragment
                val uri = payload as String
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(AppConstants.intentUriKey, uri)
                intent.putExtra(
                    "activity_action_title",
                    AppContextHolder.getContext().resources.getString(StringResources.setting_safety_information)
                )
                fragment.startActivity(intent)
            }
            // The adapter is named in full because another class called RemindAdapter is imported.
            // The flow matches the branch above, but it uses switchListener and that fragment's
            // reminderList.
            TYPE_REMIND_SWITCH -> {
                val adapter = target as com.dradanor.orunningplus.function.main.remind.RemindAdapter
                val remindModel = payload as RemindModel
                adapter.switchListener?.let { listener ->
                    val fragment = listener.fragment
                    fragment.reminderList.remove(remindModel)
                    fragment.remindAdapter.notifyDataSetChanged()
                    MainEventHandler.getDeviceManager().deleteRemind(remindModel)
                    if (fragment.reminderList.size <= 0) {
                        fragment.getMBind().remindRecycler.visibility = View.GONE
                        fragment.getMBind().emptyLayout.emptyView.visibility = View.VISIBLE
                    }
                }
            }
            // Unlike the two reminder branches, the database delete and the syncTextReminds call
            // both run before the list changes, so the data is gone before the row disappears from
            // the screen.
            TYPE_TEXT_REMIND -> {
                val adapter = target as TextRemindAdapter
                val textRemindModel = payload as RemindTextModel
                adapter.deleteListener?.let { listener ->
                    (RealmManager.db as d2_2).p(DeleteRemindTextBlock(textRemindModel))
                    q_2.y().syncTextReminds()
                    val fragment = listener.fragment
                    fragment.remindList.remove(textRemindModel)
                    fragment.remindAdapter.notifyDataSetChanged()
                    if (fragment.remindList.size <= 0) {
                        fragment.getMBind().remindRecycler.visibility = View.GONE
                        fragment.getMBind().emptyLayout.emptyView.visibility = View.VISIBLE
                    }
                }
            }
            // Here the reset is posted only when the dialog is actually shown, so clicks made
            // while the flag is set add no extra resets.
            TYPE_TODAY -> {
                val shareRef = target as Ref.BooleanRef
                val fragment = payload as TodayFragment
                if (!shareRef.element) {
                    shareRef.element = true
                    val dialog = fragment.getDialog(
                        fragment.requireContext(),
                        StringUtils.getString(StringResources.reminder),
                        StringUtils.getString(StringResources.leave_app_share_tip)
                    ).setNegtive(StringUtils.getString(StringResources.picture_cancel))
                        .setPositive(StringUtils.getString(StringResources.ok))
                    fragment.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(PermissionDialogListener(dialog, fragment))
                    dialog.show()
                    Handler(Looper.getMainLooper()).postDelayed(
                        ShareFlagResetTask(shareRef, 2),
                        1000
                    )
                }

            }
            // Same debounce as the details branch, with the PAI screen's listener; the reset is
            // posted on every click.
            TYPE_PAI -> {
                val shareRef = target as Ref.BooleanRef
                val activity = payload as PAIVitalityIndexActivity
                if (!shareRef.element) {
                    shareRef.element = true
                    val dialog = activity.getDialog(
                        activity,
                        StringUtils.getString(StringResources.reminder),
                        StringUtils.getString(StringResources.leave_app_share_tip)
                    ).setNegtive(StringUtils.getString(StringResources.picture_cancel))
                        .setPositive(StringUtils.getString(StringResources.ok))
                    activity.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(PaiClearDialogListener(dialog, activity))
                    dialog.show()
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    ShareFlagResetTask(shareRef, 3),
                    1000
                )
            }
            // Takes a snapshot of shareContent at its measured size before the dialog opens.
            // createBitmap throws if either size is 0, so the view must already be measured.
            // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 view needs 8,294,400 bytes.
            TYPE_PLAN_SHARE -> {
                val shareRef = target as Ref.BooleanRef
                val activity = payload as PlanShareActivity
                if (!shareRef.element) {
                    shareRef.element = true
                    val bitmap = Bitmap.createBitmap(
                        activity.getMBind().shareContent.measuredWidth,
                        activity.getMBind().shareContent.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    activity.getMBind().shareContent.draw(canvas)
                    val dialog = activity.getDialog(
                        activity,
                        StringUtils.getString(StringResources.reminder),
                        StringUtils.getString(StringResources.leave_app_share_tip)
                    ).setNegtive(StringUtils.getString(StringResources.picture_cancel))
                        .setPositive(StringUtils.getString(StringResources.ok))
                    activity.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(ShareConfirmClickListener(dialog, bitmap, activity))
                    dialog.show()
                    // As in the today branch, the reset is posted only after a dialog was shown.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ShareFlagResetTask(shareRef, 4),
                        1000
                    )
                }
            }
            // A null target means a new reply: the text field is trimmed, so "  hi " is saved as
            // "hi", and it is inserted. The activity finishes after every path.
            TYPE_QUICK_REPLY -> {
                val quickReplyModel = target as QuickReplyModel?
                val activity = payload as QuickReplyEditActivity
                if (quickReplyModel == null) {
                    val temp = QuickReplyModel()
                    val content = activity.getMBind().etQuickReply.text.toString()
                    temp.name = content.trim()
                    (RealmManager.db as d2_2).p(QuickReplyInsertLambda(temp))
                } else {
                    // The update path runs only when this call, given the query "name == $0" and
                    // the edited model's name, returns a model and the edited model is managed by
                    // Realm. Otherwise the old reply is deleted and replaced by a new model.
                    val existing = com.crrepa.ble.lordanix.dfu.a_2.e(
                        RealmManager.db as d2_2,
                        QuickReplyModel::class,
                        "name == $0",
                        arrayOf<Any?>(quickReplyModel.name)
                    ) as QuickReplyModel?
                    if (existing != null && quickReplyModel.isManaged()) {
                        (RealmManager.db as d2_2).p(
                            QuickReplyUpdateLambda(quickReplyModel, activity)
                        )
                    } else {
                        // The new model carries the edited reply's id and the trimmed text, so the
                        // reply keeps its id through the delete and replace.
                        val displayTemp = QuickReplyModel()
                        // The replacement keeps the id of the reply being edited.
                        displayTemp.id = quickReplyModel.id
                        displayTemp.name = activity.getMBind().etQuickReply.text.toString().trim()
                        (RealmManager.db as d2_2).p(
                            QuickReplyDeleteLambda(quickReplyModel, displayTemp)
                        )
                    }
                }
                activity.finish()
            }
            // The intent is built with the application context but started from the activity, so
            // it joins the activity's task.
            TYPE_SHIELD -> {
                val activity = target as ShieldActivity
                val uri = payload as String
                MainEventHandler.logDebugObject("点击事件")
                val intent = Intent(AppContextHolder.getContext(), WebViewActivity::class.java)
                intent.putExtra(AppConstants.intentUriKey, uri)
                activity.startActivity(intent)
            }
            // There is no guard here: the dialog opens on every click, and the flag is handed to
            // the dialog's listener instead of being checked.
            TYPE_TODAY_QUOTE -> {
                val activity = target as TodayQuoteActivity
                val shareRef = payload as Ref.BooleanRef
                val dialog = activity.getDialog(
                    activity,
                    StringUtils.getString(StringResources.reminder),
                    StringUtils.getString(StringResources.leave_app_share_tip)
                ).setNegtive(StringUtils.getString(StringResources.picture_cancel))
                    .setPositive(StringUtils.getString(StringResources.ok))
                activity.setDiologColor(dialog)
                dialog.setOnClickBottomListener(TodayQuoteDialogListener(dialog, shareRef, activity))
                dialog.show()
            }
            TYPE_WEBVIEW -> {
                val view = target as WebViewActivity
                // This local type hides the listener's own type property inside this branch; it is
                // the problem type string sent to the feedback screen, together with a feedback
                // flag of false.
                val type = payload as String
                val intent = Intent(view, FeedBackActivity::class.java)
                intent.putExtra(AppConstants.feedbackFlagKey, false)
                intent.putExtra(AppConstants.reportProblemTypeKey, type)
                view.startActivity(intent)
            }
            else -> WeeklyNewspaperActivity.onShareClick(
                target as WeeklyNewspaperActivity,
                payload as Ref.BooleanRef,
                v
            )
        }
    }

    /**
     * The selectors run from 0 to 27 without gaps, one for each branch; any other value, such as
     * 28 or -1, reaches the weekly newspaper share branch.
     */
    companion object {
        const val TYPE_SNACKBAR_ACTION: Int = 0
        const val TYPE_ABOUT: Int = 1
        const val TYPE_AGPS: Int = 2
        const val TYPE_OPEN_AI: Int = 3
        const val TYPE_AI: Int = 4
        const val TYPE_REANALYSIZE: Int = 5
        const val TYPE_BREAST: Int = 6
        const val TYPE_TASK: Int = 7
        const val TYPE_TASK_SELECT_DATE: Int = 8
        const val TYPE_DETAILS: Int = 9
        const val TYPE_SPORT_DETAILS: Int = 10
        const val TYPE_CHILD_DIAL: Int = 11
        const val TYPE_DIAGNOSTICS: Int = 12
        const val TYPE_CUSTOM_DIAL: Int = 13
        const val TYPE_CALIBRATION: Int = 14
        const val TYPE_HELP: Int = 15
        const val TYPE_HEALTH_SETTINGS: Int = 16
        const val TYPE_LIMIT_REMIND_SWITCH: Int = 17
        const val TYPE_LIMIT_SETTINGS: Int = 18
        const val TYPE_REMIND_SWITCH: Int = 19
        const val TYPE_TEXT_REMIND: Int = 20
        const val TYPE_TODAY: Int = 21
        const val TYPE_PAI: Int = 22
        const val TYPE_PLAN_SHARE: Int = 23
        const val TYPE_QUICK_REPLY: Int = 24
        const val TYPE_SHIELD: Int = 25
        const val TYPE_TODAY_QUOTE: Int = 26
        const val TYPE_WEBVIEW: Int = 27
    }
}
