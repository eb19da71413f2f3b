/*
 * Shows and edits the list of sport slots pushed to a connected watch, but only for devices whose
 * type is DEVICE_OPLAYER. Each time the screen resumes it asks the device for its slot data and
 * shows a progress dialog. The answer arrives as a "sport_push_info" EventBus event, which
 * rebuilds seatBeans (sorted, for display) and seatIds (device order, for commands). Tapping one
 * of the first three rows removes that id from seatIds and sends the shortened list back to the
 * device, restoring the id if the send fails. initView also themes the toolbar and background, and
 * may start a background download of a sport resource file.
 */
package com.dradanor.orunningplus.function.sportPush

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.obvelio.fundo.OperationResultCallback
import com.just.agentweb.R
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.ZdDialInfoModel
import app.bluetooth.model.SportPushBean2
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.databinding.ActivitySportPushSeatBinding
import com.dradanor.orunningplus.function.ai.FileDownloadCallback
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import app.bluetooth3.BluetoothCommandBuilder
import db.RealmManager
import app.event.MessageEvent
import http.createRequest
import http.isValidUrl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

class SportPushSeatActivity : BaseActivity<ActivitySportPushSeatBinding>() {

    private var adapter: SportPushSeatAdapter? = null
    private lateinit var dialog: CustomProgressDialog
    private var deleteDialog: CommonDialog? = null
    /** The delete confirmation dialog, made in initView (the seat dialog listener closes it). */
    val commonDialog: CommonDialog
        get() = deleteDialog!!
    /**
     * Read once when the activity is constructed; every DEVICE_OPLAYER check below uses this
     * snapshot, not the current connection.
     */
    private val deviceInfo = BleDeviceManager.instance.getDeviceInfo()
    /**
     * Backing list handed to the adapter; sorted in place by writing the sorted copy back index by
     * index, so the adapter keeps the same list object.
     */
    val seatBeans: ArrayList<SportSeatBean> = ArrayList()
    /**
     * Slot ids in the order the device reported them, including 9999 for empty slots; never
     * sorted, because the setting command is built from this order.
     */
    private val seatIds: MutableList<Int> = ArrayList()
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Closes a progress dialog left open when the device never answers within the delay it is
     * posted with.
     */
    private val progressDialogTimeoutTask = Runnable {
        if (dialog.isShowing()) {
            dialog.dismiss()
        }
    }

    override fun initData() {
        // Must run before onResume's query so the reply event is not missed; undone in onDestroy.
        registerEventBus(this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_push_seat
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.sports_push),
            true
        )
        // Title and bar colours change only when the theme defines a global text colour, and not
        // for the "white" theme while a device is connected; a missing or empty colour falls back
        // to white.
        if (getThemeColor()?.globalTextColor != null) {
            val isConnected = DeviceManager.getInstance().isConnected()
            if (getThemeColor()?.themeName != "white" || !isConnected) {
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(
                        navTextColor
                    ) else ContextCompat.getColor(AppContextHolder.getContext(), R.color.white)
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(
                        navBackColor
                    ) else ContextCompat.getColor(AppContextHolder.getContext(), R.color.white)
                )
            }
        }
        // A null theme also passes both tests here, because null differs from "" and from "white";
        // navImageColor is then null and the arrow is tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(
                    navImageColor
                ) else ContextCompat.getColor(AppContextHolder.getContext(), R.color.white)
            )//修改箭头的颜色
        }

        // Runs after the theme code, so for this package it overrides any themed colours with a
        // white title and arrow on a black bar.
        if (ZenmefenUtils.getPackageName(OSportApplication.context) == "com.dradanor.crivitwatch") {
            mBind.includeToolbar.ivBack.setColorFilter(
                ContextCompat.getColor(AppContextHolder.getContext(), R.color.white)
            )
            mBind.includeToolbar.toolbarTitle.setTextColor(
                ContextCompat.getColor(AppContextHolder.getContext(), R.color.white)
            )
            mBind.includeToolbar.layoutContainer.setBackgroundColor(
                ContextCompat.getColor(AppContextHolder.getContext(), R.color.black)
            )
        }
        // A two-colour list becomes a left-to-right gradient; otherwise the first colour is used,
        // and getOrNull passes null to parseColorOrDefault when the list is empty.
        if (getThemeColor()?.themeName != null) {
            //改变背景颜色
            if (getThemeColor()?.backGroundColorLists?.size == 2) {
                val attr = IntArray(2)
                attr[0] =
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0))
                attr[1] =
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,  // 左到右
                    attr
                )
                mBind.rootLayout.background = (drawable)
            } else {
                mBind.rootLayout.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            }
        }
        dialog = CustomProgressDialog(this)
        deleteDialog =
            this.getDialog(
                this,
                MapTrackUtils.getString2(StringResources.reminder),
                MapTrackUtils.getString2(StringResources.delete_sport_push_tip)
            )
                .setNegtiveText(MapTrackUtils.getString2(StringResources.button_cancel))
                .setPositiveText(MapTrackUtils.getString2(StringResources.ok))

        // The list, its click handling and the resource download are set up only for this device
        // type; for others adapter stays null, so the setNewData calls in onGetEvent do nothing.
        if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
            adapter = SportPushSeatAdapter(
                LayoutIds.item_sport_push_seat,
                seatBeans
            )
            mBind.sportTypeList.setLayoutManager(GridLayoutManager(this, 1))
            adapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            adapter?.setOnItemChildClickListener(
                com.chad.library.adapter.base.listener.OnItemChildClickListener { baseQuickAdapter, view, position ->
                    if (adapter!!.data.size >= 3 && position < 3) {
                        if (adapter!!.data[position].id != 9999) {
                            dialog.show()
                            // If no reply ever dismisses the dialog, this task closes it after 18
                            // seconds.
                            handler.postDelayed(progressDialogTimeoutTask, 18000)
                            val seatId = adapter!!.data[position].id
                            // The position is saved before removal so a failed send can put the id
                            // back exactly where it was.
                            val seatIndex = seatIds.indexOf(seatId)
                            seatIds.remove(seatId)
                            // The shortened seatIds go to the device as a setting command. The
                            // send callback handles only failure; no success event is posted here.
                            DeviceManager.getSender().sendData(
                                BluetoothCommandBuilder.getInstance().buildSportInfoCommand(false),
                                OperationResultCallback { commandResponse ->
                                    if (commandResponse?.resultCode != OperationResultCallback.RESULT_SUCCESS) {
                                        handler.post {
                                            // An index equal to size is allowed because add at
                                            // that index appends; -1 means the id was not in
                                            // seatIds, so nothing is restored.
                                            if (seatIndex >= 0 && seatIndex <= seatIds.size) {
                                                seatIds.add(seatIndex, seatId)
                                            }
                                        }
                                        EventBus.getDefault().post(
                                            MessageEvent(
                                                "sport_push_delete",
                                                false
                                            )
                                        )
                                    }
                                },
                                BluetoothCommandBuilder.getInstance()
                                    .buildSportPushSettingCommand(seatIds)
                            )
                        }
                    }
                })
            mBind.sportTypeList.setAdapter(adapter)
            //去除刷新动画
            mBind.sportTypeList.setItemAnimator(null)

            val mUrl = m_2.r()

            var configValue =
                m_2.e0("getSportModeURL_url")
            if (configValue.isEmpty()) {
                configValue = ""
            }
            // 判断 url 是否有效
            if (configValue != "" && isValidUrl(configValue) && ZenmefenUtils.isUrlHostAllowed(
                    configValue
                )
                && mUrl.length > 0 && isValidUrl(mUrl)) {
                val languageCode = ZenmefenUtils.getLanguageCode()
                androidx.viewpager.widget.a_2.q("获取语言代码  ", languageCode)
                // Uses the first stored dial record, or writes a default one with a blocking
                // transaction, so the dial width, height and type below can always be read.
                var dialInfoModel = RealmManager.db
                    .query(ZdDialInfoModel::class, "TRUEPREDICATE").first().find()
                if (dialInfoModel == null) {
                    dialInfoModel =
                        RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
                }
                val width = dialInfoModel!!.dialWidth
                val height = dialInfoModel.dialHeight
                val watchFaceType = dialInfoModel.screenType
                val platform: String = deviceInfo.braceletType

                // The query string is joined with "&" when binUrl already contains "?", otherwise
                // with "?", so adding parameters never produces a second "?".
                var s = "?"
                if (SportResourceManager.binUrl.contains("?")) {
                    s = "&"
                }
                if (isValidUrl(SportResourceManager.binUrl)) {
                    val requestBinUrl =
                        SportResourceManager.binUrl + s + "watchFaceWidth=" + width + "&watchFaceHeight=" + height + "&watchFaceType=" + watchFaceType + "&platform=" + platform


                    // The full request URL, dial parameters included, is the cache key: a stored
                    // SportPushModel flagged isZdSport with this exact URL means the file is
                    // already local.
                    val sportRequests = RealmManager.db.query(
                        SportPushModel::class,
                        "isZdSport == $0 and requestBinUrl =$1",
                        true,
                        requestBinUrl
                    ).find()

                    LogUtils.logErrorObject("本地是否有数据：" + !sportRequests.isEmpty())
                    // Nothing is stored for this URL yet, so the file is fetched asynchronously
                    // and FileDownloadCallback handles the response off the main thread.
                    if (sportRequests.isEmpty() && requestBinUrl.isNotEmpty()) {
                        val request =
                            createRequest(requestBinUrl, true, false)

                        val call = OkHttpClient().newCall(
                            request.build()
                        )
                        call.enqueue(
                            FileDownloadCallback(
                                requestBinUrl,
                                3
                            )
                        )
                    }

                }
            }

        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids touching the lateinit dialog if initView never ran; the
        // timeout is removed only when the dialog is still showing.
        if (::dialog.isInitialized && dialog.isShowing()) {
            dialog.dismiss()
            handler.removeCallbacks(progressDialogTimeoutTask)
        }
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread, so seatBeans, seatIds and the adapter are changed on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "sport_push_info") {
            val sportPushbean = event.message as SportPushBean2
            // Both lists are rebuilt from scratch on every reply, so an older state never mixes
            // with the new one.
            seatBeans.clear()
            seatIds.clear()
            // One row per supported slot. Slots beyond the sportType array become empty 9999 rows
            // and add nothing to seatIds.
            for (i in 0 until sportPushbean.supportCount) {
                var seatBean: SportSeatBean
                if (i < sportPushbean.sportType.size) {
                    val mType = sportPushbean.sportType[i]
                    // A zero byte marks an empty slot and maps to 9999, which sorts after every
                    // real id (at most 255). Other bytes are masked to 0–255; for example byte -56
                    // becomes 200.
                    val type = if (mType == 0.toByte()) {
                        9999
                    } else {
                        (mType.toInt() and 0xFF) //注意负数变正数改问题，java没有无符号类型
                    }
                    seatIds.add(type)
                    seatBean = SportSeatBean(type, "", "", "")
                } else {
                    seatBean = SportSeatBean(9999)
                }
                LogUtils.logDebugObject("运动排序：添加 $seatBean")
                seatBeans.add(seatBean)
            }
            // sortedWith returns a new list; writing it back index by index sorts seatBeans in
            // place. For example, ids [200, 9999, 3] become [3, 200, 9999], while seatIds keeps
            // [200, 9999, 3].
            seatBeans.sortedWith(Comparator<SportSeatBean> { o1, o2 -> o1.id.compareTo(o2.id) })
                .forEachIndexed { index, item ->
                    seatBeans[index] = item
                }
            com.crrepa.ble.lordanix.dfu.a_2.u("运动排序：", seatBeans)
            adapter?.setNewData(seatBeans)
            LogUtils.logDebugObject("SportPushSeatActivity 返回SPORT_PUSH_INFO：$sportPushbean")
            // The reply ends the loading phase, so the progress dialog and its pending timeout are
            // both cleared.
            if (::dialog.isInitialized) {
                dialog.dismiss()
                handler.removeCallbacks(progressDialogTimeoutTask)
            }

        } else if (event.messageType == "sport_push_delete") {
            // On success only the display list is re-sorted and refreshed. On failure seatIds was
            // already restored in the send callback, so this branch only logs.
            val isSuccess = event.message as Boolean
            if (isSuccess) {
                seatBeans.sortedWith(Comparator<SportSeatBean> { o1, o2 -> o1.id.compareTo(o2.id) })
                    .forEachIndexed { index, item ->
                        seatBeans[index] = item
                    }
                adapter?.setNewData(seatBeans)
                com.crrepa.ble.lordanix.dfu.a_2.u("运动排序：", seatBeans)
            } else {
                LogUtils.logErrorObject("运动删除失败！！！")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so the list is refreshed after returning from another screen; the
        // reply comes back as "sport_push_info".
        if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
            val command = BluetoothCommandBuilder.getInstance().buildCommand(2.toByte(), (-92).toByte())
            DeviceManager.getSender().sendData(command)
        }
        // The dialog stays up until the reply arrives or the 18-second task closes it.
        if (::dialog.isInitialized && deviceInfo.deviceType == "DEVICE_OPLAYER") {
            dialog.show()
            handler.postDelayed(progressDialogTimeoutTask, 18000)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
