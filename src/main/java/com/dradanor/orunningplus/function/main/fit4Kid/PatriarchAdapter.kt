/*
 * Binds each PatriarchBean row to its list item: the name and device text, then a theme background
 * and profile photo picked from the bean's color and iconPath fields. After that it shows step and
 * sleep figures when the watch state matches the row, today's task coins as earned over possible,
 * and a coin balance. All of this happens in convert, which the base adapter calls for each row it
 * binds. Each call builds several equalTo and between filter blocks, and reads MainEventHandler,
 * BleDeviceManager and the PrefsStore keys child_id and name_path, so a row reflects that state
 * only as of its last bind.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ChildRedeemHistory
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.progress.ProgressCircle
import com.vicpin.krealmextensions.k
import com.vicpin.krealmextensions.l
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.p
import app.resources.StringResources
import java.util.Calendar
import java.util.Date

/**
 * The cast hands the caller's list object itself to the base adapter rather than a copy, so the
 * caller and the adapter share one list.
 */
class PatriarchAdapter(layoutResId: Int, data: List<PatriarchBean>) : BaseQuickAdapter<PatriarchBean, BaseViewHolder>(layoutResId, (data as MutableList<PatriarchBean>)) {
    /**
     * Works top to bottom. Later steps overwrite earlier ones: the device text set from
     * item.macAddress is replaced with macBleName once a device address and a stored record both
     * exist.
     */
    public override fun convert(helper: BaseViewHolder, item: PatriarchBean) {
        helper.setText(ViewIds.tv_name_child, item.name)
        helper.setText(ViewIds.tv_patriarch_ble, item.macAddress)
        // Codes 0 to 9 each select one theme color, and any other value falls back to blue, the
        // same color as code 1.
        when (item.color) {
            0 ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_green))
            1 ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_blue))
            2 ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_pink))
            3 ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_red))
            4 ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_purple))
            5 ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_yellow))
            6 ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_brownness))
            7 ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_nattier_blue))
            8 ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_pale_blue))
            9 ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_pale_darkblue))
            else ->
                helper.setBackgroundColor(ViewIds.rl_patriarch_bgk, ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), ColorRes.custom_theme_color_blue))

        }
        // Codes "0" to "11" are offset by one, mapping to preset01 to preset12. For example, "4"
        // loads portrait_preset05.
        when (item.iconPath) {
            "0" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset01))
                }
            "1" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset02))
                }
            "2" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset03))
                }
            "3" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset04))
                }
            "4" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset05))
                }
            "5" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset06))
                }
            "6" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset07))
                }
            "7" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset08))
                }
            "8" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset09))
                }
            "9" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset10))
                }
            "10" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset11))
                }
            "11" ->
                helper.run {
                    setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset12))
                }
            else -> {
                // Any other iconPath is not used directly; the path is re-read from the record
                // found by filtering PatriarchBean on this item's id.
                val storedIconPath = PatriarchBean().n {
                    equalTo("id", item.id)
                    and()
                }?.iconPath
                // The stored path is only loaded when it is non-null and the prefs flag
                // "name_path" is true; otherwise the row falls back to preset01, the same image as
                // code "0".
                if (storedIconPath == null || !PrefsStore.getBoolean("name_path", false))
                    helper.setImageBitmap(ViewIds.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.appContextHolder.getContext().resources, DrawableRes.portrait_preset01))
                else
                    helper.getView<ImageView>(ViewIds.iv_user_profile_photo).run {
                        // Glide loads the stored path asynchronously into the existing ImageView,
                        // using the application context.
                        Glide.with(OSportApplication.appContextHolder.getAppContext()).load(storedIconPath).into(this)
                    }
            }
        }
        //判断是否连接手表
        val userRepository = MainEventHandler.getUserRepository()
        // The device address comes from the user repository, while connectMac is whatever
        // BleDeviceManager reports now. The two are compared against the stored record's address
        // below.
        val macAddress = userRepository.deviceInfo.mac
        val connectMac = BleDeviceManager.getCurrentMacAddress()
        MainEventHandler.logDebugObject("输出macAddressmacAddress=$macAddress++" + (MainEventHandler.getWorldClockManager().isConnected2))
        // With no device address in the repository, the whole block is skipped. The row then keeps
        // item.macAddress as its device text, and the connection icon and circles are not touched.
        if (macAddress != null) {
            // If filtering on the item's id yields null, the block is skipped just as when no
            // address is known.
            PatriarchBean().n { equalTo("id", item.id); and() }?.run {
                MainEventHandler.logDebugObject("输出macAddressmacAddress==$this")
                helper.setText(ViewIds.tv_patriarch_ble, item.macBleName)
                // Live figures are shown only when the watch is connected, its address matches the
                // stored child's, and the prefs key "child_id" holds this child's id; otherwise
                // the disconnect icon is set and the step and sleep circles are reset to zero.
                if (MainEventHandler.getWorldClockManager().isConnected2&&this.macAddress == connectMac && PrefsStore.getInt("child_id", 0) == this.id) {
                    helper.setImageResource(ViewIds.iv_patriarch_ble, DrawableRes.bt_connect)
                    //步数
                    var dayStep = 0
                    // The step lookup filters only on connectMac. The first element's step count,
                    // if any, becomes dayStep, and an empty result leaves it at 0.
                    StepBean().p(2) { equalTo("macAddress", connectMac) }
                            .run {
                                if (this.isNotEmpty()) {
                                    dayStep = this.first().step
                                    MainEventHandler.logDebugObject("输出dayStep" + this.first().step + " ++" + this.first())
                                }
                                helper.getView<ProgressCircle>(ViewIds.pc_step).apply {
                                    // The raw step count is passed as the percent, unlike the task
                                    // circle below, which gets a ratio.
                                    setPercent(dayStep.toFloat())
                                    setCenterStr(dayStep.toString())
                                }
                            }
                    //睡眠
                    var daySleep = 0
                    // Sleep is filtered on connectMac and on the date DateUtilsHolder gives as
                    // yesterday, so the figure shown is the previous night's.
                    SleepBean().p(1) { equalTo("macAddress", connectMac); and(); equalTo("sleepDate", DateUtilsHolder.instance.getYesterday(Date())) }
                            .run {
                                MainEventHandler.logDebugObject("输出daydaySleep=" + this)
                                if (this.isNotEmpty()) {
                                    // Light and deep are added and the sum is treated as minutes
                                    // by the formatting below.
                                    daySleep = this.first().light + this.first().deep
                                    MainEventHandler.logDebugObject("输出daydaySleep" + daySleep + " ++" + this.first())
                                }
                                // Hours are daySleep / 60 and minutes daySleep % 60, each
                                // zero-padded to two digits. For example, 125 becomes "02" + hour
                                // unit + "05" + minute unit. A total of 6000 or more gives three
                                // hour digits.
                                val sleepTime: String = ("%02d".format(daySleep / 60) + com.dradanor.orunningplus.utils.UIUtils.getString(StringResources.time_unit_h)
                                        + "%02d".format(daySleep % 60) + com.dradanor.orunningplus.utils.UIUtils.getString(StringResources.minuteshort))
                                helper.getView<ProgressCircle>(ViewIds.pc_sleep).apply {
                                    setCenterStr(sleepTime)
                                }
                            }

                } else {
                    // The disconnected state sets the step circle's center text to "0" and the
                    // sleep text to "00" + hour unit + "00" + minute unit, matching the zero case
                    // of the format above.
                    helper.setImageResource(ViewIds.iv_patriarch_ble, DrawableRes.bt_disconnect)
                    helper.getView<ProgressCircle>(ViewIds.pc_step).apply {
                        setPercent(0f)
                        setCenterStr("0")
                    }
                    helper.getView<ProgressCircle>(ViewIds.pc_sleep).setCenterStr("00" + com.dradanor.orunningplus.utils.UIUtils.getString(StringResources.time_unit_h)
                            + "00" + com.dradanor.orunningplus.utils.UIUtils.getString(StringResources.minuteshort))
                }
            }
        }

        //查询指定孩子的任务
        val startCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, DateUtilsHolder.instance.getYear(Date()))
            set(Calendar.MONTH, DateUtilsHolder.instance.getMonthOfYear(Date()))
            set(Calendar.DAY_OF_MONTH, DateUtilsHolder.instance.getDayOfMonth(Date()))
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
        }
        // Together with the start calendar this bounds today from 00:00 to 23:59. Seconds and
        // milliseconds are not reset, so both ends keep the seconds of the moment getInstance ran.
        val endCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, DateUtilsHolder.instance.getYear(Date()))
            set(Calendar.MONTH, DateUtilsHolder.instance.getMonthOfYear(Date()))
            set(Calendar.DAY_OF_MONTH, DateUtilsHolder.instance.getDayOfMonth(Date()))
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
        }
        // allCoins sums every task in today's window, while gotGoldCoins only sums tasks that have
        // an open history entry.
        var allCoins = 0//总任务的可获得的金币
        var gotGoldCoins = 0 //已获得的金币
        // This history list is filtered on patriarchId, whereas the balance below filters history
        // on userId; both compare against item.id.
        val taskHistoryList = ChildTaskHistoryBean().k { equalTo("patriarchId", item.id) }

        val ID = item.id
        // Only tasks for this item whose day falls in today's window count toward the task circle.
        val childTaskList = ChildTaskBean().k { equalTo("patriarchId", ID);and(); between("day", startCalendar.time, endCalendar.time) }
        MainEventHandler.logDebugObject("查询任务==" + ChildTaskBean().l() + "++" + childTaskList)
        // Every open history entry whose taskId matches a task adds that task's coins once. Two
        // matching open entries for one task of 5 coins add 10.
        childTaskList.forEach {
            for (childTaskHistoryBean in taskHistoryList) {
                if (childTaskHistoryBean.isOpen && childTaskHistoryBean.taskId == it.id)
                    gotGoldCoins += it.coinNumber
            }
            allCoins += it.coinNumber//总金币数
            MainEventHandler.logDebugObject("已获得的金==" + it)
        }
        MainEventHandler.logDebugObject("查询任务=" + gotGoldCoins + "++")
        helper.getView<ProgressCircle>(ViewIds.pc_task).apply {

            setCenterStr("$gotGoldCoins/$allCoins")
            // Guarding on gotGoldCoins > 0 also keeps allCoins from being zero here, because a
            // coin can only be earned from a task that added to allCoins; with nothing earned the
            // percent is reset to 0.
            if (gotGoldCoins > 0)
                // The percent here is a ratio in 0..1 while earned stays within the total. For
                // example, 15 earned of 20 gives 0.75.
                setPercent(gotGoldCoins.toFloat() / allCoins.toFloat())
            else
                setPercent(0f)
        }
        // The balance side is not limited to today. Every history entry filtered on userId
        // contributes, whether or not it is open.
        val taskHistoryList2 = ChildTaskHistoryBean().k { equalTo("userId", ID) }
        var gold = 0
        MainEventHandler.logDebugObject("taskHistoryList -》 $taskHistoryList2")

        taskHistoryList2.forEach {
            // Each entry adds the coinNumber of the task matching both this item and the entry's
            // taskId. When no such task is found, the Elvis operator adds 0 instead.
            gold += ChildTaskBean().n {
                        equalTo("patriarchId",
                                ID); and();
                        equalTo("id",
                                it.taskId)
                    }?.coinNumber
                    ?: 0
        }

        var useGold = 0
        // Redeem records filtered on userId are summed as coins spent.
        val naGoldBeans = ChildRedeemHistory().k { equalTo("userId", ID) }
        for (naGoldBean in naGoldBeans) {
            useGold += naGoldBean.coinNum
        }

        MainEventHandler.logDebugObject("总金币：$gold" + " 消费的金币：$useGold")
        // The balance shown is earned minus spent, clamped at zero. For example, gold 30 and
        // useGold 40 display "0", and gold 40 with useGold 30 displays "10".
        if (gold - useGold > 0)
            helper.setText(ViewIds.tv_child_gold, "${gold - useGold}")
        else
            helper.setText(ViewIds.tv_child_gold, "0")
    }
}
