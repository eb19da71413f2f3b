/*
 * Shows the reminder list in a RecyclerView and colors the page from the current theme. It also
 * wires the add and edit controls to RemindClickListener, and the switch and delete taps to
 * RemindFragmentHolder. The presenter is created lazily by whichever lifecycle or event method
 * runs first. The list is reloaded when an UPDATE_TYPE_ALARM event arrives, and on resume while a
 * device is connected. tryAddReminder opens the add screen only below the reminder limit and with
 * a connected device.
 */
package com.dradanor.orunningplus.function.main.remind

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.function.main.clockface.mvp.RemindPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayStatsView
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.db.model.RemindModel
import app.event.MessageEvent
import app.resources.StringResources
import app.support.AppUtils
import v7.ActivityStyleHolder
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class RemindFragment : BaseFragment<FragmentRemindBinding>(), TodayStatsView {

    lateinit var  remindAdapter: RemindAdapter
    /**
     * The list handed to the adapter in initView, whose rows the adapter displays.
     */
    var reminderList = ArrayList<RemindModel>()

    /** Edit mode of the list (the edit button's state; the rows show their delete marks). */
    @JvmField
    var editMode = false

    /** A row tap opens the reminder's edit screen only in edit mode. */
    val canEdit: Boolean
        get() = editMode
    /**
     * Created by whichever of initInjector, lazyLoadData, onGetEvent or viewResume runs first.
     * Each one checks isInitialized, so only one instance is made, and it gets this fragment as
     * its view.
     */
    lateinit var mPresenter: RemindPresenter

    private var isLoaded = false
    /**
     * Evaluated once when the fragment is constructed. It decides in initView whether the
     * theme-driven title colors are applied.
     */
    val hasThemeOption:Boolean=if(com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isThemeOptionEnabled()){
         true
    } else {
        false
    }
    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.fragment_remind

    companion object {
        const val DEFAULT_POSITION = 0

        /** The companion constant the click listeners read (the list's first position). */
        const val requestFlag = DEFAULT_POSITION
    }

    /** The list's adapter and the add button's limit check, as the click listeners name them. */
    fun getAdapter(): RemindAdapter = remindAdapter
    /**
     * Behaves exactly like tryAddReminder under another name.
     */
    fun updateReminders(size: Int, number: Int) = tryAddReminder(size, number)
    override fun initInjector() {
        if(!::mPresenter.isInitialized) {
            mPresenter = RemindPresenter()
            mPresenter.setView(this)
        }

    }
    override fun initView() {
        // Paired with unRegisterEventBus in onDetach. Without this registration, onGetEvent never
        // receives reload events.
        registerEventBus(this)

        if (!(getnavImageColor1().isEmpty())) {
        }
        // The nav bar color is set only when it is non-empty and either the theme is not named
        // white or the theme option is off.
        if (getNavBackColor1()=="")else if (getThemeColor()?.themeName != "white" || !hasThemeOption)mBind.rlTodayTitle.setBackgroundColor(if (getNavBackColor1().isNullOrEmpty()) Color.WHITE else Color.parseColor(getNavBackColor1()))
        val AppName= AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.utils)
        // All the text, background and add-icon coloring below runs only when the global text
        // color is set.
        if (getglobalTextColor1().isNotEmpty()) {
            // Title and event text take the nav text color when the theme option is off, or for
            // one specific app name.
            if (!hasThemeOption||AppName=="com.dradanor.gojiactive") mBind.tvRemindTitle.setTextColor(parseColorOrDefault(getnavTextColor1()))
            if (!hasThemeOption||AppName=="com.dradanor.gojiactive") mBind.tvEvent.setTextColor(parseColorOrDefault(getnavTextColor1()))
            // Two other app names color the event text with the primary color instead, the second
            // only under the white theme.
            if (AppName=="com.dradanor.silvercrestwatch") FunDoHelpers.setTextColorRes(ColorRes.colorPrimary, mBind.tvEvent)
            if (AppName=="com.dradanor.crivitwatch" && getThemeColor()?.themeName =="white") FunDoHelpers.setTextColorRes(ColorRes.colorPrimary, mBind.tvEvent)
            mBind.includeNoData.tvNoData.setTextColor(
                    parseColorOrDefault(getglobalTextColor1())
            )
            mBind.includeNoData.tvNoDataDesc.setTextColor(
                    parseColorOrDefault(getglobalTextColor1())
            )
            mBind.includeNoData.tvNoDataApp.setTextColor(parseColorOrDefault(getglobalTextColor1()))
        // The same rule as the rows: two colors give a gradient. Otherwise the first entry fills
        // both the background and the empty-data view.
        if (null != getBackGroundColorLists() && getBackGroundColorLists()!!.size == 2) {
            var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(parseColorOrDefault(getBackGroundColorLists()?.get(0)), parseColorOrDefault(getBackGroundColorLists()?.get(1))))
            mBind.rlBackground.setBackground(gradientDrawable)
        }else{
            mBind.rlBackground.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            mBind.includeNoData.root.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
        }
        mBind.imgAdd.let { com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.setImageTint(ColorRes.toolbarIconColor, it) }
        }
        mBind.fab.text = "+ " + getString(StringResources.reminders_add)
        // The three click sources pass codes 0, 1 and 2 to RemindClickListener, which tells them
        // apart by that code.
        mBind.tvEvent.setOnClickListener(RemindClickListener(this,0))

        // Built after the page theming above. The adapter reads the current theme once, at
        // construction.
        remindAdapter = RemindAdapter(com.dradanor.orunningplus.R.layout.item_reminder,reminderList)
        remindAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.rvReminder.layoutManager = LinearLayoutManager(mActivity)

        // Switch taps and delete taps each go to their own RemindFragmentHolder instance, and both
        // instances wrap this fragment.
        remindAdapter.switchListener = RemindFragmentHolder(this)
        remindAdapter.deleteListener = RemindFragmentHolder(this)
        mBind.rvReminder.adapter = remindAdapter
        remindAdapter.setOnItemClickListener { adapter, view, position ->
        }


        mBind.fab.setOnClickListener(RemindClickListener(this,1))

        mBind.imgAdd.setOnClickListener(RemindClickListener(this,2))

        if(com.dradanor.orunningplus.utils.PrefsStore.getBoolean("customization_ic", false) ||"com.dradanor.tikkers"=="com.dradanor.radleylondon") mBind.imgAdd.visibility = View.VISIBLE
    }

    override fun lazyLoadData() {

        if(!::mPresenter.isInitialized) {
            mPresenter = RemindPresenter()
            mPresenter.setView(this)
        }

    }

    override fun onDetach() {
        super.onDetach()
        // Stops event delivery and drops the presenter's reference to this fragment. The presenter
        // field stays initialized, so a later lazy check reuses it.
        unRegisterEventBus(this)
        if(::mPresenter.isInitialized) {
            mPresenter.setView(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // Only UPDATE_TYPE_ALARM triggers a reload. Every other message type is ignored.
        when ((event.messageType)) {
            "UPDATE_TYPE_ALARM"->{
                if (!::mPresenter.isInitialized) {
                    mPresenter = RemindPresenter()
                    mPresenter.setView(this)
                }
                mPresenter.loadRemindList()
            }

            else -> {}
        }
    }



    fun tryAddReminder(size:Int, number: Int) {
        LogConfig.LINE_SEPARATOR+ androidx.viewpager.widget.a_2.p("size ",size,"   number  ",number)
        // size is the current count and number is the limit. For example, size 3 and number 10
        // with a connected device opens AddRemindActivity, while size 10 and number 10 shows the
        // limit hint.
        if (size < number) {

            if (BleDeviceManager.instance.isConnected()) {

                startActivity(
                    Intent(
                        getActivity(),
                        AddRemindActivity::class.java
                    )
                )

            } else {
                // Adding requires a connected device. Otherwise only a toast is shown.
                showToast(getString(StringResources.device_state_not_conn))
            }
        } else {
            // The literal 6 in the hint is replaced by the limit, so with a limit of 10 the text
            // shows 10.
            showToast(getString(StringResources.reminders_hint1).replace("6",number.toString()))
        }

    }


    override fun viewResume() {
        LogConfig.LINE_SEPARATOR+  MainEventHandler.logDebugObject(
            "viewResume  "
        )
        // Ensures the presenter exists before the reload check below.
        if (!::mPresenter.isInitialized)lazyLoadData()
        // The list is reloaded on each resume only while a device is connected. Otherwise the
        // presenter and connection state are logged and the current rows stay.
        if(::mPresenter.isInitialized && BleDeviceManager.instance.isConnected()) {
            mPresenter.loadRemindList()
        }else{
            MainEventHandler.logDebugObject("设备未连接或未初始化  "+::mPresenter.isInitialized+"   BleDeviceManager.instance.isConnected()  "+BleDeviceManager.instance.isConnected())
        }
    }
}
