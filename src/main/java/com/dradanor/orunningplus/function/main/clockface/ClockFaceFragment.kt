/*
 * Shows the watch faces available for the connected watch and follows the download and push of one
 * of them. initView themes the header and sets up pull-to-refresh and a confirmation dialog. It
 * then picks one of five adapters from the string that FunDo.b0_2.j() returns, and each adapter's
 * item click stores selectedIndex and opens that dialog. lazyLoadData builds a ClockFacePresenter
 * only while a device is connected. Results come back through showDialList and showDialDetail, or
 * as EventBus MessageEvents handled in onGetEvent. downloadDial fetches a dial file and starts a
 * 20-second timer, and isSending blocks grid scrolling and drives the cleanup after a disconnect.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.app.Activity
import com.dradanor.db.model.LocalDialModel
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import com.arialyy.aria.core.Aria
import com.chad.library.adapter.base.BaseQuickAdapter
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.google.android.gms.internal.measurement.a5_2
import com.just.agentweb.R
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.base.ProtocolRunnable
import com.dradanor.orunningplus.base.RxCallbacks
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.melriTec.DownloadCallback
import com.dradanor.orunningplus.function.main.clockface.mvp.ClockFacePresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefUtils
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.evmero.protocol.model.TUiTheme

import appinfo.PackageNameResolver
import app.shared.AppConstants
import bus.EventDispatcher
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.event.MessageEvent
import app.ui.click.DownloadProgressDialog
import io.reactivex.rxjava3.disposables.Disposable
import resources.R as RU
import app.storage.StorageUtil

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

import v7.ActivityStyleHolder

/**
 * Implements TodayDataView so the presenter can hand results back through showDialList,
 * showDialDetail and refreshView.
 */
class ClockFaceFragment : BaseFragment<FragmentClockFaceBinding>(), TodayDataView {

    var progressDialog: CustomProgressDialog? = null
    /**
     * Holds the 20-second Rx timer started by downloadDial; the download listener proxy disposes
     * and clears it on the first running or completed callback for the matching task.
     */
    var timerDisposable: Disposable? = null
    var downloadDialog: DownloadProgressDialog? = null
    /**
     * True while a dial push is in flight. ClockFaceGridLayoutManager blocks vertical scrolling
     * while it is set, and the disconnect and Bluetooth-change events read it to decide whether to
     * report a failed push.
     */
    @JvmField var isSending = false
    /**
     * Stays uninitialised until lazyLoadData runs while a device is connected; every use checks
     * isInitialized first and casts to ClockFacePresenter.
     */
    lateinit var mPresenter: TodayView

    /** The dial presenter once lazyLoadData made it (only while connected), else null. */
    val presenter: ClockFacePresenter?
        get() = if (::mPresenter.isInitialized) mPresenter as ClockFacePresenter else null
    var dialType = 0
    /**
     * Compared against fixed package names in initView, where those apps on the white theme use
     * colorPrimary for the title and back icon.
     */
    val appPackageName = PackageNameResolver.resolve(OSportApplication.Companion, ActivityStyleHolder.appUtils)
    /**
     * Shared by downloadDial and the progress handler, which each register a callback on it that
     * dismisses the download dialog; onDestroyView and dismissDownloadDialog call x() on it.
     */
    val syncTimerHolder = a5_2(17, 0)
    /**
     * The listener proxy compares each Aria task id with this value and ignores any task whose id
     * differs.
     */
    val downloadTaskId: Long = -1
    @JvmField var isReady = true
    /**
     * Read when the watch confirms a dial switch; if it is non-empty, it is passed to downloadDial
     * as the file path.
     */
    var pendingDialName: String? = null

    /**
     * Set on a successful reconnect and cleared on disconnect, so each reconnect reloads the list
     * once.
     */
    var isRequesting = false

    var downloadButton: ArrowDownloadButton? = null
    var tipView: View? = null

    /**
     * Backing list of DialAdapter, typed Any? so onDialListLoaded can take a generic list;
     * initDialAdapter casts it unchecked to ArrayList<LocalDialModel>, so nothing but
     * LocalDialModel entries may go in.
     */
    val dialList = arrayListOf<Any?>()
    var dialAdapter: DialAdapter? = null

    /**
     * Replaced by a new ArrayList on each DIAL_KCT_LIST event and then handed to the adapter with
     * setNewData, instead of being mutated in place.
     */
    var kctDialList: ArrayList<CustomClockDialItem> = arrayListOf()
    var kctDialAdapter: KCTDialAdapter? = null

    @JvmField var crpDialList: MutableList<CRPWatchFaceStoreInfo.WatchFaceBean> = arrayListOf()
    @JvmField var crpDialAdapter: CRPDialAdapter? = null

    var categoriesAdapter: CategoriesAdapter? = null
    val dialMap = HashMap<String, ArrayList<LocalDialModel>>()

    val evmeroDialList = arrayListOf<TUiTheme>()
    var evmeroDialAdapter: EVMERODialAdapter? = null

    val melriTecDialList = arrayListOf<DialMelriTecBean.DataBean>()
    var melriTecDialAdapter: MelriTecDialAdapter? = null


    val dialItems = arrayListOf<String>()

    /**
     * Set to the tapped position by every adapter's item-child click before the confirmation
     * dialog opens; -1 means nothing has been tapped yet.
     */
    var selectedIndex = -1

    /**
     * Built once in initView with cancel and OK labels and shown from every adapter's item-child
     * click.
     */
    var dialog: CommonDialog? = null
    /** Position of the dial slot the push goes to, taken from ClockFaceActivity when it hosts this page. */
    var dialPosition: Int = 0
    /**
     * Matched in onActivityResult to pick out the file picker's result.
     */
    val pickFileRequestCode = 1

    companion object {
        const val INITIAL_INDEX = 0

        /** The companion constant the page's click listeners read (the first index). */
        const val initialValue = INITIAL_INDEX
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_clock_face
    }

    override fun initInjector() {
    }

    /**
     * Adapters are created here; a list event that arrives while its matching adapter is still
     * null updates only the backing list, through the adapter's null-safe call.
     */
    override fun initView() {
        // The icon tint is set only when a nav image colour string exists and the theme is not
        // white; the white fallback applies only when that string is empty.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white") {
                val navImageColor = getnavImageColor1()
                mBind.d.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(
                    navImageColor) else ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
        // Every background and title colour below is applied only when a nav background colour is
        // stored; parseColorOrDefault turns each stored string into a colour int.
        if (navBackColor1 != "") {
            mBind.i.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))
            if (themeColor?.themeName != "white") {
                mBind.j.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))
            }
            mBind.f.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))

            // For two specific package names on the white theme, the title uses colorPrimary
            // instead of the nav text colour; the second check below sets the title again for the
            // other package.
            if (appPackageName == "com.dradanor.silvercrestwatch" && themeColor?.themeName == "white") {
                mBind.k.setTextColor(ContextCompat.getColor(OSportApplication.getContext(),
                    ColorRes.colorPrimary))
            } else {
                mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            }

            if (appPackageName == "com.dradanor.crivitwatch" && themeColor?.themeName == "white") {
                mBind.k.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorPrimary))

                com.valbelia.bluetooth.pkt.FunDo.b0_2.q(
                    ColorRes.colorPrimary,
                    mBind.d
                )
            }
            if (appPackageName == "com.dradanor.silvercrestwatch" && themeColor?.themeName == "white") {
                mBind.d.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(),
                    ColorRes.colorPrimary))
            }

            // Exactly two background colours give a left-to-right gradient on the grid; any other
            // count passes the first entry, or null for an empty or null list, to
            // parseColorOrDefault.
            if (backGroundColorLists?.size == 2) {
                val colorsList = intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    colorsList)
                mBind.g.setBackground(gradientDrawable)
            } else {
                mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // Registered here and unregistered in onDestroyView, so onGetEvent only receives events
        // while the view exists.
        registerEventBus(this)
        mBind.h.r()
        // A pull calls lazyLoadData, which returns at once after mPresenter has been initialised.
        mBind.h.setOnRefreshListener { lazyLoadData() }
        mBind.h.i(5000)
        // The localized last-update label is wrapped in single quotes so SimpleDateFormat treats
        // it as literal text, followed by the day-month and hour:minute pattern.
        val string = "'" + OSportApplication.getContext().resources.getString(RU.string.refresh_last_update) + "' dd-MM HH:mm"
        mBind.i.l(SimpleDateFormat(string, Locale.getDefault()))
        dialog = this@ClockFaceFragment.getDialog(
            requireContext(),
            ResourceUtils.getString(RU.string.reminder),
            ResourceUtils.getString(RU.string.push_watchface_pop_message)).setNegtive(ResourceUtils.getString(RU.string.picture_cancel))
            .setPositive(ResourceUtils.getString(RU.string.ok))

        val activity = activity
        // The back icon is shown only when the host activity's simple class name equals
        // ClockFaceActivity's, compared case-sensitively.
        if (activity != null && activity::class.simpleName.equals(ClockFaceActivity::class.simpleName, false)) {
            mBind.d.visibility = View.VISIBLE
        }
        updateSwitchView()
        mBind.k.text = getString(RU.string.main_clock_face)
        if (ActivityStyleHolder.appUtils.getPackageName(ResourceUtils.getContext()) == "com.timeproducts.limitsmart"
            && kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.v()) {
            mBind.j.visibility = View.GONE
        }
        // Registers this fragment with Aria so the download listener proxy gets task callbacks,
        // then stops and removes every earlier task; the true argument also deletes their files.
        Aria.download(this).register()
        Aria.download(this).stopAllTask()
        Aria.download(this).removeAllTask(true)

        // The empty listener still makes the view clickable, so taps on it are consumed.
        mBind.e.setOnClickListener { }

        mBind.d.setOnClickListener {
            this.activity?.finish()
        }

        mBind.c.setOnClickListener {
            this.activity?.let {
                val intent = Intent(it, DialSwitchSettingsActivity::class.java)
                it.startActivity(intent)
            }
        }
        // Two-column grid whose vertical scrolling stops while isSending is true.
        mBind.g.layoutManager = ClockFaceGridLayoutManager(this@ClockFaceFragment, this.activity)

        // Each branch binds its own list to its own adapter. The EVMERO and CRP branches enable
        // load-more but end it inside the listener, so no further page is ever requested.
        when (com.valbelia.bluetooth.pkt.FunDo.b0_2.j()) {
            "DEVICE_FUNDO" -> {
                kctDialAdapter = KCTDialAdapter(LayoutIds.item_watch_dial, kctDialList)
                kctDialAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                kctDialAdapter?.setOnItemChildClickListener { _, _, position ->
                    selectedIndex = position
                    dialog?.show()
                }
                mBind.g.adapter = kctDialAdapter
            }
            "DEVICE_MELRITEC" -> {
                melriTecDialAdapter = MelriTecDialAdapter(LayoutIds.item_watch_dial, melriTecDialList)
                melriTecDialAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                melriTecDialAdapter?.setOnItemChildClickListener { _, _, position ->
                    selectedIndex = position
                    dialog?.show()
                }
                mBind.g.adapter = melriTecDialAdapter
            }

            "DEVICE_EVMERO" -> {
                evmeroDialAdapter = EVMERODialAdapter(LayoutIds.item_watch_dial, evmeroDialList)
                evmeroDialAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                evmeroDialAdapter?.loadMoreModule?.isEnableLoadMore = true
                evmeroDialAdapter?.loadMoreModule?.setOnLoadMoreListener(
                    { evmeroDialAdapter?.loadMoreModule?.loadMoreEnd() }
                )
                evmeroDialAdapter?.setOnItemChildClickListener { _, _, position ->
                    selectedIndex = position
                    dialog?.show()
                }
                mBind.g.adapter = evmeroDialAdapter
            }

            "DEVICE_CRP" -> {
                crpDialAdapter = CRPDialAdapter(LayoutIds.item_watch_dial, crpDialList)
                crpDialAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                crpDialAdapter?.loadMoreModule?.isEnableLoadMore = true
                crpDialAdapter?.loadMoreModule?.setOnLoadMoreListener(
                    { crpDialAdapter?.loadMoreModule?.loadMoreEnd() }
                )
                crpDialAdapter?.setOnItemChildClickListener { _, _, position ->
                    selectedIndex = position
                    dialog?.show()
                }
                mBind.g.adapter = crpDialAdapter
            }
            else -> {
                initDialAdapter()
            }
        }
    }

    /**
     * Builds the presenter only on the first call made while connected. A call made while
     * disconnected does nothing, so a later refresh pull or UPDATE_TYPE_DIAL event retries. After
     * that, reloads come only from CONNECTION_SUCCESS.
     */
    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) {
            if (MainEventHandler.deviceManager().isConnected()) {
                mPresenter = ClockFacePresenter()
                (mPresenter as ClockFacePresenter).view = this
                (mPresenter as ClockFacePresenter).loadData()
            }
        }
    }

    /**
     * Handles the file picker. A path ending in .zip or .bin opens the firmware dialog, any other
     * extension shows an alert, and a null URI or unresolved path is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickFileRequestCode && resultCode == Activity.RESULT_OK) {
            // The result data contains a URI for the document or directory that
            // the user selected.
            val uri: Uri? = data?.data
            uri?.also { uri ->
                val filepath = StorageUtil.getPath(OSportApplication.getContext(), uri)
                MainEventHandler.log("filepath  " + filepath)
                filepath?.let {
                    if (!it.endsWith(".zip") && !it.endsWith(".bin")) {
                        showAlert(getString(RU.string.select_file_file), false,
                            DrawableRes.settings_firmware, true)
                    } else {
                        val firmwareDialog = getDialog(requireActivity(), getString(RU.string.settings_firmware),
                            getString(RU.string.firmware_find_new_version))
                        setDiologColor(firmwareDialog)
                        // FirmwareUpdateListener receives both the dialog and the chosen file
                        // path.
                        firmwareDialog.setOnClickBottomListener(FirmwareUpdateListener(firmwareDialog, it))
                        firmwareDialog.show()
                    }
                }
            }
        }
    }

    /**
     * Releases the view-bound parts here; the Aria registration and the presenter's view link are
     * released later, in onDetach.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
        syncTimerHolder.x()
    }

    /**
     * Clearing the presenter's view keeps it from calling back into a fragment that is no longer
     * attached.
     */
    override fun onDetach() {
        super.onDetach()
        Aria.download(this).resumeAllTask()
        Aria.download(this).unRegister()
        if (::mPresenter.isInitialized) {
            (mPresenter as ClockFacePresenter).view = null
        }
    }

    /**
     * Runs on the main thread for each MessageEvent. messageType picks the branch, and the message
     * payload is cast unchecked to the type that branch expects, so a payload of another type
     * throws ClassCastException.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "DIAL_KCT_LIST" -> {
                refreshView()
                updateSwitchView()
                kctDialList = (event.message as List<CustomClockDialItem>).toCollection(ArrayList())
                kctDialAdapter?.setNewData(kctDialList)
                MainEventHandler.log("kct 表盘接收 ${kctDialAdapter?.data?.size}")
            }
            "DIAL_CRP_LIST" -> {
                refreshView()
                updateSwitchView()
                crpDialList = event.message as MutableList<CRPWatchFaceStoreInfo.WatchFaceBean>
                // setNewData is posted to the grid's queue, so it runs after this handler returns;
                // the log line below can still report the old adapter size.
                mBind.g.post { crpDialAdapter?.setNewData((crpDialList as MutableList<CRPWatchFaceStoreInfo.WatchFaceBean>)) }
                MainEventHandler.log("crp 表盘接收 ${crpDialAdapter?.data?.size}")
            }

            "DIAL_EVMERO_LIST" -> {
                refreshView()
                updateSwitchView()
                val dials = event.message as List<TUiTheme>
                // Replaced, not appended, so a repeated event does not duplicate entries already shown.
                evmeroDialList.clear()
                evmeroDialList.addAll(dials)
                evmeroDialAdapter?.setNewData(evmeroDialList)
                MainEventHandler.log("evmero 表盘接收 ${evmeroDialAdapter?.data?.size}")
            }
            "DIAL_GET_LIST_ERROR" -> {
                // After a list error the views are restored two seconds later through a
                // main-looper Handler.
                mBind.h.j()
                Handler(Looper.getMainLooper()).postDelayed({
                    refreshView()
                    updateSwitchView()
                }, 2000)
            }
            "UPDATE_TYPE_DIAL" -> {
                lazyLoadData()
            }

            "DIAL_SEND_START" -> {
                MainEventHandler.log("表盘推送开始")
            }

            "DIAL_SEND_END" -> {
                // Ends a push: the dialog and button are cleared and a toast reports the Boolean
                // result. The dial version is then synced only when a non-zero
                // oplayer_device_dial_version is stored.
                if (downloadDialog != null) {
                    dismissDownloadDialog()
                }
                isSending = false
                MainEventHandler.log("表盘推送结束 ${event.message}")
                if (event.message as Boolean) {
                    showToast(getString(RU.string.watchface_update_success))
                } else {
                    showToast(getString(RU.string.watchpusherror))
                }
                resetDownloadState()
                if (PrefUtils.getInt("oplayer_device_dial_version", 0) != 0) {
                    MainEventHandler.deviceManager().syncDialVersion()
                }
            }
            "DIAL_SEND_PROGRESS" -> {
                // Values of 100 or more are shifted down by 100, so 100 shows as 0 and 150 as 50;
                // values below 100 pass through unchanged.
                var value = event.message as Int
                MainEventHandler.log("表盘推送进度  1 " + value)
                if (value >= 100) {
                    value -= 100
                }
                MainEventHandler.log("表盘推送进度 $value")
                MainEventHandler.log("表盘推送进度 updateBtn $value")
                downloadButton?.setProgress(value)
                if (downloadDialog != null) {
                    val processValue = "$value" + "%"
                    downloadDialog!!.setProgress(value, processValue)
                    // Each progress update registers again, with 30000L, a callback that dismisses
                    // the dialog if it still exists.
                    syncTimerHolder.w(30000L) {
                        if (downloadDialog != null) {
                            dismissDownloadDialog()
                        }
                    }
                }
            }
            "CONNECTION_SUCCESS" -> {
                // Nothing happens here if the presenter was never built, even though a connection
                // succeeded.
                if (::mPresenter.isInitialized) {
                    MainEventHandler.log("isRequestisRequest=" + isRequesting)
                    if (!isRequesting) {
                        isRequesting = true
                        (mPresenter as ClockFacePresenter).loadData()
                    }
                }
            }
            "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT" -> {
                MainEventHandler.log("--- 手表蓝牙断开连接  false")
                // A disconnect during a push posts a failed DIAL_SEND_END, which this same handler
                // then receives to show the error toast and reset the button. Only the generic
                // dial list is emptied; the other device lists are kept.
                if (isSending) {
                    EventDispatcher.getDefault().post(MessageEvent("DIAL_SEND_END", false as Any))
                }
                dialList.clear()
                dialAdapter?.notifyDataSetChanged()
                isRequesting = false
            }
            "bluetooth_enabled_change" -> {
                if (isSending) {
                    showToast(getString(RU.string.watchpusherror))
                }
                isSending = false
                resetDownloadState()
            }
            "dial_setting_status_return" -> {
                MainEventHandler.log("表盘切换成功")
                // The pending name is used as the download path only when it is non-empty, and
                // downloadDial is launched in lifecycleScope on the main thread.
                pendingDialName?.takeIf { it.isNotEmpty() }?.also {
                    lifecycleScope.launch {
                        downloadDial(it)
                    }
                }
            }
            "dial_setting_status_return_error" -> {
                MainEventHandler.log("表盘切换失败")
                showToast(OSportApplication.getContext().resources.getString(RU.string.watchpusherror))
                isSending = false
                resetDownloadState()
            }
            "dial_new_crp_list_return" -> {
                // The payload must be a String; it is passed straight to downloadDial as the file
                // URL.
                downloadDial(filePath = event.message as String)
            }

        }
    }

    /**
     * A null path does nothing. Otherwise Aria tasks are cleared before the connection check, so a
     * disconnected call shows a toast and starts nothing, yet the earlier tasks are already gone.
     * When connected, the button and dialog reset to 0 and the file is saved under
     * dataDir/WatchFace with System.currentTimeMillis() as its name.
     */
    fun downloadDial(filePath: String?) {
        MainEventHandler.log("downloadFile  " + filePath)
        filePath?.let {
            Aria.download(this).stopAllTask()
            Aria.download(this).removeAllTask(true)
            if (!MainEventHandler.deviceManager().isConnected()) {
                showToast(OSportApplication.getContext().resources.getString(RU.string.device_state_not_conn))
                return
            }
            MainEventHandler.log("表盘推送进度 updateBtn 0")
            downloadButton?.setProgress(0)
            if (downloadDialog != null) {
                downloadDialog!!.setProgress(0, "0 %")
                syncTimerHolder.w(30000L) {
                    if (downloadDialog != null) {
                        dismissDownloadDialog()
                    }
                }
            }
            val destNewFile = "${AppConstants.dataDir}/WatchFace/" + System.currentTimeMillis()
            // 监听文件下载
            com.obvelio.fundo.DeviceManager.getUtilsHolder().download(filePath, destNewFile, DownloadCallback(2, destNewFile, this@ClockFaceFragment)
            )

            //20s定时器
            timerDisposable = Observable.timer(20, TimeUnit.SECONDS).subscribe(
                RxCallbacks.onNext, RxCallbacks.onError, ProtocolRunnable(2))
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        MainEventHandler.log("Aria unRegister")
    }

    fun onLoadComplete() {
        refreshView()
    }

    /**
     * Every presenter result replaces the list: isRefresh is not read, and false is always passed
     * as isUpdate.
     */
    override fun showDialList(arrayList: ArrayList<LocalDialModel>, isRefresh: Boolean) =
        onDialListLoaded(ArrayList<Any?>(arrayList), false)

    override fun showDialDetail(dialMelriTecBean: DialMelriTecBean) = onMelriTecDialsLoaded(dialMelriTecBean)

    /**
     * With isUpdate the entries are appended to dialList. Otherwise a new DialAdapter is bound and
     * the list is cleared and refilled. In both cases the change and the notify run together in
     * one lifecycle coroutine.
     */
    fun onDialListLoaded(list: ArrayList<Any?>, isUpdate: Boolean) {
        mBind.h.j()
        mBind.h.j()
        refreshView()
        updateSwitchView()
        if (isUpdate) {
            lifecycle.coroutineScope.launch {
                dialList.addAll(list)
                dialAdapter?.notifyDataSetChanged()
            }
        } else {
            initDialAdapter()
            lifecycle.coroutineScope.launch {
                dialList.clear()
                dialList.addAll(list)
                dialAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Callers must check downloadDialog for null first, as every caller here does. The dialog is
     * dismissed only while it is showing and the fragment is attached to a live, non-finishing
     * activity; otherwise the dialog and syncTimerHolder stay as they are.
     */
    fun dismissDownloadDialog() {
        if (downloadDialog!!.isShowing() && isAdded() && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            downloadDialog!!.dismiss()
            syncTimerHolder.x()
        }
    }

    override fun viewResume() {
    }

    /**
     * Every caller here calls updateSwitchView right after, which shows mBind.b again while
     * connected.
     */
    override fun refreshView() {
        mBind.b.visibility = View.GONE
        mBind.h.visibility = View.VISIBLE
    }

    /**
     * Builds a fresh adapter over the same dialList each time it is called, so the adapter and the
     * list always stay paired.
     */
    fun initDialAdapter() {
        dialAdapter = DialAdapter(LayoutIds.item_watch_dial, dialList as ArrayList<LocalDialModel>)
        dialAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        dialAdapter?.setOnItemChildClickListener { _, _, position ->
            selectedIndex = position
            dialog?.show()
        }
        mBind.g.adapter = dialAdapter
    }

    /**
     * Resets the arrow button before hiding it, so its next use starts from a clean state.
     */
    fun resetDownloadState() {
        downloadButton?.invalidate()
        downloadButton?.reset()
        downloadButton?.visibility = View.GONE
        tipView?.visibility = View.GONE
        if (downloadDialog != null) {
            dismissDownloadDialog()
        }
    }
    /**
     * Only ever shows views and never hides them. While connected, b is shown, and c appears for
     * DEVICE_FUNDO, for DEVICE_MELRITEC, or for DEVICE_OPLAYER when device_support_bg_switch is
     * stored true. Because && binds tighter than ||, the flag affects only OPLAYER.
     */
    fun updateSwitchView(){
        if (MainEventHandler.deviceManager().isConnected()) {
            mBind.b.visibility = View.VISIBLE
            val currentUserId = com.valbelia.bluetooth.pkt.FunDo.b0_2.j()
            val device_support_bg_switch = PrefUtils.getBoolean("device_support_bg_switch", false)
            if (currentUserId=="DEVICE_FUNDO"
                ||currentUserId=="DEVICE_OPLAYER"&&device_support_bg_switch
                ||currentUserId=="DEVICE_MELRITEC"){
                mBind.c.visibility = View.VISIBLE }
        }
    }

    /**
     * Replaces the whole MelriTec list with dialData.data before it is handed to the adapter.
     */
    fun onMelriTecDialsLoaded(dialData: DialMelriTecBean) {
        mBind.h.j()
        refreshView()
        updateSwitchView()
        melriTecDialList.clear()
        melriTecDialList.addAll(dialData.data)
        melriTecDialAdapter?.setNewData(melriTecDialList)
    }
}
