/*
 * Hosts the reminder list screen. It themes the toolbar, header and background, builds a
 * TextRemindAdapter over remindList, and wires clicks on the back text, the add text, the right
 * icon and the rows to listeners that hold this fragment. A RemindPresenter is created by
 * whichever of initInjector, lazyLoadData, onGetEvent or viewResume runs first. The presenter is
 * asked for the list on each resume while a device is connected, and on every UPDATE_TYPE_ALARM
 * event. The fragment is the presenter's ReminderCallback view until detach clears that link.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.support.AppUtils
import app.remind.RemindPresenter
import app.remind.ReminderCallback
import app.event.MessageEvent
import app.resources.StringResources
import v7.ActivityStyleHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class TextRemindFragment : BaseFragment<FragmentRemindBinding>(), ReminderCallback {
    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Read once, when the fragment is constructed.
     */
    val isDeviceSupported: Boolean = AppCustomConfig.instance.isDeviceSupported()
    lateinit var mPresenter: RemindPresenter
    /**
     * Starts empty; it is the list given to the adapter in initView.
     */
    var remindList = ArrayList<RemindTextModel>()

    /** Edit mode of the list (the edit button's state; the rows show their delete marks). */
    @JvmField
    var isEditing = false

    /** A row tap opens the reminder's edit screen only in edit mode. */
    val canEdit: Boolean
        get() = isEditing
    lateinit var remindAdapter:TextRemindAdapter

    /** The list's adapter and the add button's limit check, as the click listeners name them. */
    fun getAdapter(): TextRemindAdapter = remindAdapter
    fun setRemindLimit(size: Int, number: Int) = checkRemindLimit(size, number)

    /** The list's adapter, made in initView; the presenter hands it new data once it exists. */
    fun requireRemindAdapter(): TextRemindAdapter = remindAdapter
    var loaded = false

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_remind
    }

    override fun initInjector() {
        // The same isInitialized guard recurs in lazyLoadData, onGetEvent and viewResume because
        // any of them may run first; it keeps a single presenter whose view is this fragment.
        if (!::mPresenter.isInitialized) {
            mPresenter = RemindPresenter()
            mPresenter.view = this
        }
    }

    override fun initView() {
        // Paired with unRegisterEventBus in onDetach; the registration is what lets onGetEvent
        // receive MessageEvent posts.
        registerEventBus(this)
        
        if(getnavImageColor1()!=""){

        }

        if (navBackColor1 != ""){
            val themeColor = getThemeColor()
            // The white theme on a supported device keeps the toolbar's default background; any
            // other theme gets the navigation back colour, or white when that is empty.
            if (themeColor?.themeName == "white"&& isDeviceSupported){
                //白色主题保持默认背景
            }else{
                mBind.toolbar.setBackgroundColor(if (!(navBackColor1.isNullOrEmpty())) Color.parseColor(navBackColor1) else Color.WHITE)
            }
        }
        val appPackage = AppUtils.getPackageName(OSportApplication, ActivityStyleHolder.zenmefenUtils)
        if (getglobalTextColor1() != "") {
            // The title and back text take the navigation text colour only on unsupported devices
            // or for the one listed package name.
            if (!isDeviceSupported||appPackage=="com.dradanor.gojiactive") {
                mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvBack.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            }
            if(appPackage=="com.dradanor.silvercrestwatch"){
                FunDoHelpers.setTextColorRes(ColorRes.colorPrimary, mBind.tvBack)
            }
            mBind.layoutHeader.tvHeaderLeft.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.layoutHeader.tvHeaderCenter.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.layoutHeader.tvHeaderRight.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
             // Two background colours give a left-to-right gradient on the root layout; otherwise
             // the first colour is applied to both the root and the header background.
             if (backGroundColorLists?.size == 2) {
                 val gradientDrawable = GradientDrawable(
                     GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                         ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                         ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                     )
                 )
                 mBind.rootLayout.background = gradientDrawable
             } else {
                 mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                 mBind.layoutHeader.headerBg.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
             }
            FunDoHelpers.setImageTint(ColorRes.toolbarIconColor, mBind.ivRight)
        }
        mBind.tvAdd.text ="+ " + getString(StringResources.reminders_add)
        mBind.tvBack.setOnClickListener(TextRemindClickListener(this,0))

        // The adapter exists only from here on, so remindAdapter, getAdapter and
        // requireRemindAdapter throw if they are called before initView.
        remindAdapter = TextRemindAdapter(LayoutIds.item_reminder, remindList)
        remindAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.rvRemind.layoutManager = LinearLayoutManager(mActivity)
        // Each listener slot gets its own TextRemindFragmentHolder around this fragment; the
        // adapter's fragmentHolder reads the switch one.
        remindAdapter.switchListener = TextRemindFragmentHolder(this)
        remindAdapter.deleteListener = TextRemindFragmentHolder(this)
        mBind.rvRemind.adapter = remindAdapter
        remindAdapter.setOnItemClickListener(
            androidx.work.multiprocess.TaggedDispatcher(
                this,
                25
            )
        )

        mBind.tvAdd.setOnClickListener(TextRemindClickListener(this,1))
        mBind.ivRight.setOnClickListener(TextRemindClickListener(this,2))
        mBind.ivRight.visibility = View.VISIBLE
    }

    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) {
            mPresenter = RemindPresenter()
            mPresenter.view = this
        }
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        // After detach, the presenter's view no longer refers to this fragment.
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }
    /**
     * Runs on the main thread; only UPDATE_TYPE_ALARM messages trigger a fresh query, and all
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when {
            event.messageType == "UPDATE_TYPE_ALARM" -> {
                if (!::mPresenter.isInitialized) {
                    mPresenter = RemindPresenter()
                    mPresenter.view = this
                }
                mPresenter.queryRemindList()
            }
        }
    }

    fun checkRemindLimit(size: Int, number: Int) {
        LogConfig.LINE_SEPARATOR + ""
        androidx.viewpager.widget.a_2.p("size ", size, "   number  ", number)
       // size is compared against the limit number. Below it, the add screen opens only while a
       // device is connected; otherwise a not-connected toast is shown.
       if(size < number){
           if(BleDeviceManager.instance.isConnected()){
               startActivity(Intent(activity, AddTextRemindActivity::class.java))
           }else{
               showToast(getString(StringResources.device_state_not_conn))
           }
       }else{
           // At or over the limit, the hint text is shown with every character 6 in it replaced by
           // number, so a limit of 10 turns each 6 into 10.
           showToast(getString(StringResources.reminders_hint1).replace("6",number.toString()))
       }
    }

    override fun viewResume() {
        (LogConfig.LINE_SEPARATOR + "")
        MainEventHandler.log("viewResume  ")
        if (!::mPresenter.isInitialized) lazyLoadData()
        // The list is queried only when the presenter exists and a device is connected; otherwise
        // both conditions are logged.
        if( (::mPresenter.isInitialized) && BleDeviceManager.instance.isConnected()){
            mPresenter.queryRemindList()
        }else{
            MainEventHandler.log("设备未连接或未初始化  ${(::mPresenter.isInitialized)}   BleDeviceManager.instance.isConnected()  ${BleDeviceManager.instance.isConnected()}")
        }
    }
}
