/*
 * Screen that lists the user's saved smart devices. initView styles the toolbar, tips and
 * background from the theme, then runs a blocking Realm load into deviceList. Only after that does
 * it build the adapter over that list and wire the status-change, delete, add and back handlers.
 * The list is loaded again on every resume and whenever a "device_connect_message" event arrives.
 * buildDeviceList turns raw records into the displayed order: empty addresses removed, duplicate
 * addresses removed, records sorted, current device first. The event-bus registration made in
 * initView is undone in onDestroy, which also closes a showing progress dialog.
 */
package com.dradanor.orunningplus.function.connect

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.q_2
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMySmartDevicesBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.CustomProgressDialog
import app.comparators.SwitchComparator
import db.RealmManager
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import v7.ActivityStyleHolder
import app.support.AppUtils

class MySmartDevicesActivity : BaseActivity<ActivityMySmartDevicesBinding>(){
    lateinit var mMySmartDeviceAdapter: MySmartDeviceAdapter
    var lastClickTime: Long = 0
    @JvmField var progressDialog: CustomProgressDialog? = null
    /**
     * The adapter keeps a reference to this list object, so it must be changed in place, not
     * reassigned, for the rows to follow.
     */
    var deviceList: MutableList<DeviceInfoManageModel> = ArrayList<DeviceInfoManageModel>()
    /**
     * The back key returns to MainActivity only once this is false.
     */
    @JvmField var isFirstLoad = true
    val handler = Handler(Looper.getMainLooper())
    /**
     * Removed from the main handler in onDestroy when the dialog is still showing.
     */
    val dismissTask = MySmartDevicesDismissTask(this, 0)


    /**
     * 获取布局ID
     */
    override fun getLayoutId() = LayoutIds.activity_my_smart_devices


    /**
     * 初始化数据
     */
    override fun initData() {}

    /**
     * 初始化 View
     */
    override fun initView() {
        shouldShowDialog = true
        // Paired with unregisterEventBus in onDestroy; onGetEvent receives events only between the
        // two.
        registerEventBus(this)

        val toolbar = mBind.includeToolbar
        initToolbar(toolbar, OSportApplication.appContextHolder.getAppContext().resources.getString(
            StringResources.settings_mydevices), true)

        mBind.ivIcon.setColorFilter(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        if(themeColor?.navBackColor!=null){
            val isSupported = q_2.z().b()
            // The toolbar takes theme colours unless the theme is "white" and isSupported is true.
            if(themeColor?.themeName != "white"||!isSupported){
                toolbar.toolbarLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
                toolbar.toolbarTitle.apply {
                    setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                }
            }
            mBind.tvTips.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two colours give a left-to-right gradient. Any other count uses the first
            // colour, or null when the list is empty or absent, through parseColorOrDefault.
            if (backGroundColorLists != null&&backGroundColorLists.size==2){
                val colors = intArrayOf(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,  //创建GradientDrawable对象
                    colors
                )
                mBind.layoutBg.background = drawable
            }else{
                mBind.layoutBg.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.getOrNull(0)
                ))
            }
        }
        // Non-white themes tint the back arrow with navImageColor. The white theme tints it white
        // only for the two listed app ids and otherwise leaves it as is.
        if(themeColor?.navImageColor!=""){
            if(themeColor?.themeName != "white" ){
                toolbar.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor))

            }else{
                val appId = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.utils)
                if(appId == "com.dradanor.silvercrestwatch"
                    || appId == "com.dradanor.crivitwatch") {
                    toolbar.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault("#ffffff"))
                }
            }
        }

        progressDialog = CustomProgressDialog(this)
        // The first load runs synchronously, before the adapter is created over deviceList.
        RealmManager.db.writeBlocking(LoadDevicesBlock(this))

        mBind.rvDevices.layoutManager = LinearLayoutManager(this)
        mMySmartDeviceAdapter = MySmartDeviceAdapter (LayoutIds.item_my_smart_device, deviceList)
        // Row taps are handled by the card click listener that the adapter attaches, so this
        // listener does nothing.
        mMySmartDeviceAdapter.setOnItemClickListener { adapter, view, position ->
        }

        mMySmartDeviceAdapter.onStatusChangeListener= DeviceSwitchDialogFunction(this)
        mMySmartDeviceAdapter.onDeleteListener= DeleteDeviceAction(this) as (Any?) -> Unit
        mBind.rvDevices.adapter = mMySmartDeviceAdapter

        // The index selects the action: 0 for the add button, 1 for the toolbar back arrow.
        mBind.btnAdd.setOnClickListener(MySmartDevicesClickListener(this,0))
        mBind.includeToolbar.ivBack.setOnClickListener(MySmartDevicesClickListener(this,1))

    }

    /**
     * 初始化 Info
     */
    override fun initInfo() {}

    /**
     * 可直接操作 View，直接添加 View 的 ID
     */
    override fun onClick(v: View) {

    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun getCurrentDevice(mySmartDevicesActivity: MySmartDevicesActivity): DeviceInfoModel? {
            return BleDeviceManager.queryDevice()
        }

        /**
         * 构建设备列表
         * @param deviceList
         * @param currentDevice
         * @return
         */
        @JvmStatic
        fun buildDeviceList(
            mySmartDevicesActivity: MySmartDevicesActivity,
            deviceList: List<DeviceInfoManageModel>,
            currentDevice: DeviceInfoModel?
        ): List<DeviceInfoManageModel> {
            // The early return needs the current address to be exactly "". A null current device
            // goes on and simply yields an empty list.
            if (deviceList.isEmpty() && currentDevice?.bleAddress == "") {
                return deviceList
            }
            // 过滤掉地址为空的设备并按地址去重
            val uniqueDevices = deviceList.filter { it.bleAddress != "" }.distinctBy { it.bleAddress }.toMutableList()
            uniqueDevices.let {
                if(it.size > 1) {
                    it.sortWith(SwitchComparator(16));
                }
            }
            // The current device is added as a synthetic row only when nothing is stored and it
            // has a non-empty address.
            if (!currentDevice?.bleAddress.isNullOrEmpty() && deviceList.isEmpty()) {
                val deviceInfoModel = DeviceInfoManageModel().apply {
                    bleName = currentDevice?.bleName?:""
                    bleAddress = currentDevice?.bleAddress?:""
                    deviceType = currentDevice?.deviceType?:""// 设备类型
                    syncDate = currentDevice?.syncDate?: 0L
                }
                uniqueDevices.add(deviceInfoModel)
            }
            // Moves the first row that matches the current address or is flagged current to the
            // front. For example, [B, A, C] with current A becomes [A, B, C]; with no match the
            // order stays.
            val position = uniqueDevices.indexOfFirst {
                it.bleAddress == currentDevice?.bleAddress || it.isCurrentDevice
            }


            // 如果找到匹配的设备项，则将其移动到第一位
            if (position != -1) {
                val item = uniqueDevices[position]
                uniqueDevices.remove(item)
                uniqueDevices.add(0, item)
            }

            return uniqueDevices
        }
    }

    /**
     * 监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // Only "device_connect_message" triggers a reload; "BLUETOOTH_MESSAGE" and any other type
        // are ignored.
        when (event.messageType) {
            "device_connect_message" -> {
                RealmManager.db.writeBlocking(LoadDevicesAction(this))
            }
            "BLUETOOTH_MESSAGE"-> {
            }
        }
    }

    /**
     * 监听回退键
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // While isFirstLoad is still true, back only does the default handling below.
                if(!isFirstLoad){
                    m_2.L().a()
                    startToNewTask(MainActivity::class.java)
                }
            }
        }
        // The key is always passed on to the default handling, whether or not MainActivity was
        // started.
        return super.onKeyUp(keyCode, event)
    }



    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        shouldShowDialog = false
        progressDialog?.let {
            // The pending dismiss task is removed only when the dialog is still showing at destroy
            // time.
            if(progressDialog!!.isShowing){
                progressDialog?.dismiss()
                handler.removeCallbacks(dismissTask) // 关闭对话框时移除延迟任务
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MainEventHandler.logDebugObject("onResumeonResume")
        // Reloads on every resume, so changes made on other screens show up when the user returns.
        RealmManager.db.writeBlocking(LoadDevicesAction(this))
    }




}
