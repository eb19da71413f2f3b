/*
 * Shows a dial-selection screen: a two-column grid filled from a DialSelectPresenter, with
 * pull-to-refresh, theme colouring and routing to dial editing screens. Preview paths from the
 * DialSelectCallback methods are copied onto matching entries of mList, which is then handed to
 * mAdapter. onResume overwrites paths from the stored ZdDialModel rows for one mac, and a sticky
 * "dial_main_fragment_refresh" event replaces one entry by its serial. mList is the state all of
 * these share, and dialModels keeps the last showDialList input for the event handler. mPresenter
 * must be assigned before initView launches setupDialGrid.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.a_2
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.google.android.gms.internal.measurement.a5_2
import com.valbelia.bluetooth.pkt.FunDo.SharedCalls
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectAdapter
import com.dradanor.orunningplus.function.dialSelect.DialSelectCallback
import com.dradanor.orunningplus.function.dialSelect.DialSelectItem
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenterImpl
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import database.db
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import io.realm.kotlin.ext.query
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlinx.coroutines.launch
import app.event.MessageEvent
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import app.support.AppUtils
import v7.ActivityStyleHolder
import java.text.SimpleDateFormat
import java.util.Locale

class ClockFaceFragmentIC : BaseFragment<ActivityDialSelectBinding>(), DialSelectCallback {

    /**
     * Evaluated once at construction and compared with package names in initView and openDial to
     * choose brand-specific behaviour.
     */
    val brandPackage = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.style)
    /**
     * The last list given to showDialList; onGetEvent searches it for preview paths and skips that
     * search while it is null.
     */
    var dialModels: List<LocalDialModel>? = null
    /**
     * Read once when the fragment object is built, so a later device change is not seen through
     * this field.
     */
    @JvmField val deviceInfo = MainEventHandler.deviceRepository().getCurrentDevice()

    /**
     * setupDialGrid and onGetEvent read it directly and throw UninitializedPropertyAccessException
     * if it was never assigned.
     */
    lateinit var mPresenter: DialSelectPresenter

    /** mPresenter under the name the dial callbacks use; null until it is set. */
    var presenter: DialSelectPresenter?
        get() = if (::mPresenter.isInitialized) mPresenter else null
        set(value) {
            // Assigning null is ignored, so once set the presenter cannot be cleared through this
            // property.
            if (value != null) mPresenter = value
        }
    /**
     * Every use goes through a safe call, so list updates made while it is null reach no view.
     */
    var mAdapter: DialSelectAdapter? = null

    /** The dial grid's items (the presenter's own list, set by InitDialSelectCoroutine). */
    var dialList: MutableList<DialSelectItem> = arrayListOf()

    /** mAdapter under the name the grid setup uses. */
    var adapter: DialSelectAdapter?
        get() = mAdapter
        set(value) {
            mAdapter = value
        }

    val timer = a5_2(17, 0)
    /**
     * The grid's entries. The callbacks and onResume change preview paths on these objects in
     * place and then pass this same list to mAdapter, while onGetEvent replaces entries by index.
     */
    var mList = mutableListOf<DialSelectItem>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_dial_select

    override fun initView() {
        getMBind().toDialFeedbackImg.visibility = View.GONE

        if (deviceInfo.deviceType == "DEVICE_OPLAYER"){

        }else{

        }

        MainEventHandler.logDebugObject("获取列表：$mList")


        // setupDialGrid is a suspend function, so it runs in the fragment's lifecycleScope, which
        // cancels it when the fragment is destroyed.
        lifecycleScope.launch {
            setupDialGrid()
        }

        getMBind().refreshLayout.r()
        // Each pull re-runs setupDialGrid with isRefresh = true, which is passed on to the
        // presenter.
        getMBind().refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                setupDialGrid(isRefresh = true)
            }
        }
        getMBind().refreshLayout.i(3000)

        // The label is wrapped in single quotes so SimpleDateFormat prints it as literal text,
        // followed by day-month and 24-hour time.
        getMBind().refreshHeader.l(
            SimpleDateFormat(
                "'${ResourceUtils.getString(OSportApplication.appContextHolder, StringResources.refresh_last_update, "getContext().resources.getString(id)")}' dd-MM HH:mm",
                Locale.getDefault()
            )
        )
        // All title and background colouring is skipped when the nav-back colour is an empty
        // string, leaving the layout's own colours.
        if (getNavBackColor1() != "") {
            // Only this brand's white theme uses the colorPrimary resource for the title. Every
            // other case uses the global text colour, falling back to white when it is empty.
            if (brandPackage == "com.dradanor.silvercrestwatch") {
                if (themeColor?.themeName == "white") {
                    SharedCalls.setTextColorRes(ColorRes.colorPrimary, getMBind().titleText)
                } else {
                    getMBind().titleText.setTextColor(getglobalTextColor1().let { textColor ->
                        if (textColor !="" && !TextUtils.isEmpty(textColor)) {
                            Color.parseColor(
                                textColor
                            )
                        }else{
                            // Falls back to white when no text colour is configured.
                            Color.WHITE
                        }
                    })
                }
            }else{
                getMBind().titleText.setTextColor(getglobalTextColor1().let { textColor ->
                    if (textColor !="" && !TextUtils.isEmpty(textColor)) {
                        Color.parseColor(
                            textColor
                        )
                    }else{
                        Color.WHITE
                    }
                })
            }

            // Exactly two colours make a left-to-right gradient, and the same drawable object is
            // set on both the top and content views.
            if (getBackGroundColorLists()?.size == 2) {
                val colorValue = intArrayOf(
                    getBackGroundColorLists()?.get(0).let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) {
                            Color.parseColor(color)
                        } else {
                            Color.WHITE
                        }
                    },
                    getBackGroundColorLists()?.get(1).let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) {
                            Color.parseColor(color)
                        } else {
                            Color.WHITE
                        }
                    }
                )
                val bg = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorValue)
                getMBind().topBackground.background = bg
                getMBind().contentBackground.background = bg
            } else {
                // Any other count uses only the first colour as a flat fill: with three colours
                // only the first is used, and a null or empty list gives WHITE through getOrNull.
                getMBind().topBackground.setBackgroundColor(
                    getBackGroundColorLists()?.getOrNull(0).let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) {
                            Color.parseColor(color)
                        } else {
                            Color.WHITE
                        }
                    }
                )
                getMBind().contentBackground.setBackgroundColor(
                    getBackGroundColorLists()?.getOrNull(0).let { color ->
                        if (color != "" && !TextUtils.isEmpty(color)) {
                            Color.parseColor(color)
                        } else {
                            Color.WHITE
                        }
                    }
                )
            }
        }
    }

    /**
     * Sets a new two-column GridLayoutManager on each call, then asks mPresenter for the dial list
     * with the refresh flag and the protocol URL from Globals.
     */
    private suspend fun setupDialGrid (isShowDialog:Boolean = false, isRefresh: Boolean = false){
        if (PrefsStore.getBoolean("crp_device_pair",false)) {
            // The crp_device_pair preference marks the grid as not clickable; nothing in this
            // class sets it back to true.
            getMBind().rvDialType.isClickable = false
        }
        getMBind().rvDialType.layoutManager = GridLayoutManager(activity, 2)
        mPresenter.getDialList(isRefresh, Globals.getProtocolUrl())
    }

    override fun lazyLoadData() {
    }

    override fun initInjector() {
    }



    /**
     * 获取列表
     */
    override fun showDialList(list: ArrayList<LocalDialModel>) {
        // Kept so onGetEvent can later look up preview paths by id.
        dialModels = list

        for (j in mList) {
            // Only dialType 1 entries with an id other than -1 are matched. A model id matches
            // either the plain dialId or dialId with bit 31 set, so dialId 5 matches "5" or
            // "2147483653". When several models match, the last one's path stays.
            if (j.dialType == 1) {
                for (k in list) {
                    if (j.dialId != -1L && ((j.dialId or 0x80000000L).toString() == k.id || j.dialId.toString() == k.id)) {
                            j.dialPreviewPath = k.dialPreviewPath
                            a_2.q("海量表盘ID对比匹配 地址：", k.dialPreviewPath)
                    }
                }
            }
        }
        // Pushes mList even when no path changed, so the grid re-binds after every call.
        mAdapter?.setNewData(mList)
    }

    /**
     * Matches entries of every type on the plain id only, with no bit-31 form. A null list changes
     * nothing and skips the re-bind.
     */
    override fun showDialPreviewList(list: ArrayList<PrefabDialModel>?) {
        ResourceUtils.logValue("showDialData: ", list)
        if (list != null) {
            for (i in mList) {
                for (j in list.indices) {
                    if (i.dialId != -1L) {
                        if (i.dialId.toString() == list[j].id) {
                            i.dialPreviewPath = list[j].dialPreviewPath
                        }
                    }
                }
            }
            mAdapter?.setNewData(mList)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration happens in onStart and lasts until onDetach. Because onGetEvent is sticky,
        // the last sticky MessageEvent is delivered when registration happens.
        registerEventBus(this)
    }

    override fun onResume() {
        super.onResume()
        MainEventHandler.logDebugObject("ClockFaceFragment -> onResume")
            a_2.f()
                .let {
                    // Loads every ZdDialModel whose mac equals the value from a_2.f(), bound as
                    // $0, and copies the results into a list.
                    val dialLists = db.query<ZdDialModel>(
                        "mac == $0",
                        it
                    ).find().toList().toMutableList()
                    for ((index, j) in mList.withIndex()) {
                        for (k in dialLists) {
                            // Ids are compared directly, without the bit-31 form used in
                            // showDialList. Each match notifies its own row, and when several rows
                            // match one entry the last row's path stays.
                            if (k.dialId == j.dialId) {
                                j.dialPreviewPath = k.previewImgPath
                                a_2.q("更新自定义表盘路径：", k.previewImgPath)
                                mAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }

    }

    override fun onDestroy() {
        super.onDestroy()
        timer.x()
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    override fun setPresenter(p: Any?) {
    }

    override fun viewResume() {
    }

    /**
     * Routes to a dial screen, always passing dial_id and dial_position. When m_2.v() is false,
     * the target is ClockFaceActivity. Otherwise the limitsmart brand opens CustomDialActivity,
     * and other brands go by crp_device_pair: when paired, position 1 opens
     * CustomClockFaceActivity and any other position opens ClockFaceActivity; when unpaired,
     * DialCustomActivity opens.
     */
    fun openDial(dialPosition:Int, id:Long){
        if (m_2.v()){
            when(brandPackage){
                "com.timeproducts.limitsmart" -> {
                    startActivity(
                        Intent(
                            OSportApplication.appContextHolder.getAppContext() as Context,
                            CustomDialActivity::class.java
                        ).apply { putExtra("dial_id", id);putExtra("dial_position",dialPosition)  }
                    )
                }
                else -> {
                    if (PrefsStore.getBoolean("crp_device_pair",false)){
                        if (dialPosition == 1){
                            startActivity(
                                Intent(
                                    OSportApplication.appContextHolder.getAppContext() as Context,
                                    CustomClockFaceActivity::class.java
                                ).apply { putExtra("dial_id", id);putExtra("dial_position",dialPosition)  }
                            )
                        }else{
                            startActivity(
                                Intent(
                                    OSportApplication.appContextHolder.getAppContext() as Context,
                                    ClockFaceActivity::class.java
                                ).apply { putExtra("dial_id", id);putExtra("dial_position",dialPosition)  }
                            )
                        }
                    }else{
                        startActivity(
                            Intent(
                                OSportApplication.appContextHolder.getAppContext() as Context,
                                DialCustomActivity::class.java
                            ).apply { putExtra("dial_id", id);putExtra("dial_position",dialPosition)  }
                        )
                    }

                }
            }

        } else {
            startActivity(
                Intent(
                    OSportApplication.appContextHolder.getAppContext() as Context,
                    ClockFaceActivity::class.java
                ).apply { putExtra("dial_id", id); putExtra("dial_position",dialPosition) }
            )
        }
    }


    /**
     * 更新eventBus通信 更新选择的最新表盘
     */
    @EventSubscriber(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Sticky delivery on the posting thread means an event posted before registration still
        // arrives here; any other message type is ignored.
        if (event.messageType == "dial_main_fragment_refresh"){
            MainEventHandler.logDebugObject("用户自定义表盘后成功刷新界面！！！")
            if (mList.size > 0){
                val newModel =
                    (mPresenter as DialSelectPresenterImpl).syncDialEntityList(mList)
                newModel?.run {
                    if (this.dialPreviewPath!!.isNotEmpty()) {
                        MainEventHandler.logDebugObject("dialPreviewPath.isNotEmpty()")
                        // serial is used as the index into mList, so it must lie within mList's
                        // bounds for both the replace and the notify.
                        mList[this.serial] = this
                        mAdapter?.notifyItemChanged(this.serial)
                    } else {
                        MainEventHandler.logDebugObject("dialPreviewPath.isEmpty()")
                        dialModels?.let { newModels ->
                            val oldId = (dialId or 0x80000000L)
                            for (k in newModels) {
                                if (k.id == oldId.toString() || k.id == dialId.toString()) {
                                    this.dialPreviewPath = k.dialPreviewPath
                                    this.dialId = oldId.toLong()
                                    mList[this.serial] = this
                                    mAdapter?.notifyItemChanged(this.serial)
                                }
                            }
                        }
                    }

                }
                SharedCalls.logList("更新列表数据：",mList)
            }
        }
    }
}
