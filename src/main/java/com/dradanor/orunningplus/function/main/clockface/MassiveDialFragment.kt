/*
 * Lists the watch faces (dials) that the connected watch can take, and follows a chosen dial while
 * it is pushed to the watch. initView styles the screen from the theme colors and attaches one
 * adapter, chosen by the device type string. lazyLoadData creates ClockFacePresenter and requests
 * the list when the device is connected. Results arrive through showDialList, or as EventBus
 * MessageEvents on the main thread in onGetEvent. A push runs through DIAL_SEND_START, which
 * schedules a 5-second repeating task; then DIAL_SEND_PROGRESS, which updates the progress views
 * and restarts a 30-second timeout; then DIAL_SEND_END, which resets the UI, cancels the timer and
 * re-enables touch in MainActivity.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.app.Activity
import com.dradanor.db.model.LocalDialModel
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.google.android.gms.internal.measurement.SyncTimerHolder
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.base.LogConsumer
import com.dradanor.orunningplus.base.ProtocolRunnable
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.melriTec.DownloadCallback
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.mvp.ClockFacePresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayView
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.manager.ZHManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.evmero.protocol.model.TUiTheme
import com.evmero.protocol.model.datas.UIDataServer
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.evmero.protocol.util.UiServerHttpUtil
import com.evmero.protocol.util.UiUpdateUtil
import app.shared.AppConstants
import dispatch.DispatchTask
import app.event.MessageEvent
import fileutil.GetPathFromUri4kitkat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.click.DownloadProgressDialog
import com.dradanor.orunningplus.R as RU
import app.support.AppUtils
import tasks.SyncTask
import timer.DeviceDispatchTask
import v7.ActivityStyleHolder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit

class MassiveDialFragment : BaseFragment<FragmentClockFaceBinding>(), TodayDataView  {
     /**
      * Takes push progress in updateDownloadProgress, and is reset and hidden by resetDownloadUi.
      * Every use is null-safe.
      */
     @JvmField var downloadButton: ArrowDownloadButton? = null
    @JvmField var progressLayout: View? = null
    /**
     * Set once in the CONNECTION_SUCCESS branch and never cleared in this class, so that branch
     * requests the dial list at most once per fragment instance.
     */
    private var isRequest = false
     /**
      * While true, the grid's layout manager refuses vertical scrolling. A connection failure
      * while it is true posts a failing DIAL_SEND_END. DIAL_SEND_END and bluetooth_enabled_change
      * clear it.
      */
     @JvmField var isSending: Boolean = false
     @JvmField var dialog: CommonDialog? = null
     /**
      * Holds the last pushed progress after values of 100 or more have been reduced by 100. For
      * example, 137 is stored as 37.
      */
     @JvmField var dialProgress: Int = 0
    /** The progress seen at the last stall check of a dial push (DispatchTask 2): unchanged progress stops the push. */
    @JvmField var dialState: Int = -1
     var kctAdapter: KCTDialAdapter? = null
    var evmeroAdapter: EVMERODialAdapter? = null
     @JvmField var crpAdapter: CRPDialAdapter? = null
     var dialAdapter: DialAdapter? = null
     var melriTecAdapter: MelriTecDialAdapter? = null
    var categoriesAdapter: CategoriesAdapter? = null
    @JvmField var uiDataServer: UIDataServer? = null
    var listAdapter: DialAdapter? = null
    /**
     * Each DIAL_KCT_LIST replaces this with a fresh mutable copy. The KCT adapter made in initView
     * keeps the earlier list object until setNewData hands it the new one.
     */
    var kctDialList: MutableList<CustomClockDialItem> = ArrayList()
    @JvmField var deviceNumber: String? = null
    @JvmField var deviceTestVersion:String? = null
    @JvmField var selectedIndex:Int = -1
    /**
     * Null until the first DIAL_EVMERO_LIST arrives. Once set, the server-dial basic-information
     * event skips the whole server UI lookup.
     */
    var serverDialList:ArrayList<TUiTheme>? = null
    /**
     * onActivityResult handles only results that come back with this code and RESULT_OK.
     */
    val requestCode = 1
    /**
     * Created only in lazyLoadData, and only while connected. Every other use checks isInitialized
     * first.
     */
    lateinit var mPresenter: TodayView

    /** The dial presenter once lazyLoadData made it (only while connected), else null. */
    val presenter: ClockFacePresenter?
        get() = if (::mPresenter.isInitialized) mPresenter as ClockFacePresenter else null

    /**
     * Throws UninitializedPropertyAccessException if lazyLoadData has not created the presenter
     * yet. Use presenter instead when absence is possible.
     */
    fun requirePresenter(): ClockFacePresenter = mPresenter as ClockFacePresenter

    /** Lets the next load-more request of the CRP list through (see MassiveDialClickListener2). */
    @JvmField var autoRefresh = true
    var downloadProgressView: DownloadProgressDialog? = null
    @JvmField var progressDialog: CustomProgressDialog? = null
    /**
     * Holds the 20-second timer started in downloadDialFile. onTaskRunning disposes it when the
     * matching download reports progress.
     */
    var timeoutSubscription: Disposable? = null

    companion object {

        const val DEFAULT_POSITION = 0
    }
    var defaultDialList = ArrayList<LocalDialModel>()
    @JvmField var crpDialList: MutableList<CRPWatchFaceStoreInfo.WatchFaceBean> = ArrayList()
    /**
     * initView compares this against two package names to choose the primary title color on the
     * white theme.
     */
    private val packageName: String = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.appPackage)
    private var curPosition = 0
    val evmeroDialList = ArrayList<TUiTheme>()
    val melriTecDialList = ArrayList<DialMelriTecBean.DataBean>()
    val pendingDials = ArrayList<String>()
    /**
     * Shared watchdog. It is restarted for 30 seconds on each push progress event and at download
     * start. It is cancelled by cancelProgressDialog (only while the dialog is showing) and by
     * onDestroyView.
     */
    private val timeoutHandler = SyncTimerHolder(17, 0)
    private var isScroll = true
    /**
     * Set to null after every cancel, because a cancelled java.util.Timer throws
     * IllegalStateException on new schedules. DIAL_SEND_START recreates it when it finds null.
     */
    private var sendTimer: Timer? = Timer()



    override fun getLayoutId(): Int = R.layout.fragment_clock_face

    override fun initInjector() {
        // 在这里可以进行依赖注入的操作
    }

    val dialMap = HashMap<String, ArrayList<LocalDialModel>>()
    /**
     * onTaskRunning acts only on download tasks whose entity id equals this value.
     */
    val downloadTaskId: Long = -1

    /**
     * Applies the theme colors first, then registers on EventBus, sets up the refresh header and
     * dialog, wires the click listeners, and finally picks the adapter by device type.
     */
    override fun initView() {

        getMBind().statusBarView.visibility = View.GONE
        // Tints the back arrow from the nav image color unless the theme is white. A blank color
        // falls back to white.
        if (getnavImageColor1() != "" && themeColor?.themeName != "white") {
            val navImageColor = getnavImageColor1()
            getMBind().ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor!!) else Color.WHITE
            )
        }
        // The refresh header, toolbar and list backgrounds are styled only when a nav background
        // color is configured. The status bar view gets the color too, but it was hidden just
        // above.
        if (navBackColor1 != "") {
            getMBind().refreshHeader.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))
            if (themeColor?.themeName != "white")
                getMBind().statusBarView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))
            getMBind().toolbarLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))
            // && binds tighter than ||, so this reads as (silvercrest and white) or (crivit and
            // white). Either match keeps the title in colorPrimary.
            if (packageName == "com.dradanor.silvercrestwatch" && themeColor?.themeName == "white" || packageName == "com.dradanor.crivitwatch" && themeColor?.themeName == "white"){
                getMBind().tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.colorPrimary))

            }
            else
                getMBind().tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            // Exactly two colors give a left-to-right gradient. Any other count uses the first
            // color. getOrNull passes null to parseColorOrDefault when the list is null or empty.
            if (backGroundColorLists?.size == 2){
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))))
                getMBind().recyclerView.background = gradientDrawable
            }else{
                getMBind().recyclerView.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                )
            }
        }
        // Registered before any list event can arrive. It is paired with unRegisterEventBus in
        // onDestroyView.
        registerEventBus(this)

        getMBind().refreshLayout.r()
        getMBind().refreshLayout.a0 = MassiveDialClickListener2(this, 1)
        getMBind().refreshLayout.i(3000)
        val refreshLastUpdate = OSportApplication.getContext().resources.getString(RU.string.refresh_last_update)
        // The localized text is wrapped in single quotes, so SimpleDateFormat prints it literally
        // instead of reading its letters as pattern symbols. The result is that text followed by,
        // say, 05-03 14:20.
        val simpleDateFormat = SimpleDateFormat("'$refreshLastUpdate' dd-MM HH:mm", Locale.getDefault())
        getMBind().refreshHeader.l(simpleDateFormat)
        // Built once here with the reminder text and OK/Cancel buttons. It is not shown by this
        // method.
        dialog = getDialog(requireContext(), MapTrackUtils.getString2(RU.string.reminder), MapTrackUtils.getString2(RU.string.push_watchface_pop_message))
            .setNegtive(MapTrackUtils.getString2(RU.string.picture_cancel)).setPositive(MapTrackUtils.getString2(RU.string.ok))

        // 判断 activity 是否为 ClockFaceActivity
        val currentActivity = activity
        // Compares simple class names case-sensitively. The back arrow is made visible only when
        // ClockFaceActivity hosts this fragment; otherwise it keeps its layout visibility.
        if (currentActivity != null && currentActivity::class.simpleName.equals(ClockFaceActivity::class.simpleName, false))
            getMBind().ivBack.visibility = View.VISIBLE
        bgSwitchHome()

        getMBind().tvTitle.text = getString(RU.string.main_clock_face)
        // An empty listener still makes the top bar clickable, so taps on it are consumed instead
        // of reaching views beneath.
        getMBind().topBar.setOnClickListener { }
        getMBind().ivBack.setOnClickListener(MassiveDialClickListener(this, 0))
        getMBind().bgSwitchButton.setOnClickListener(MassiveDialClickListener(this, 1))

        // A two-column grid whose vertical scrolling is blocked while isSending is true, so the
        // list stays still during a push.
        val manager = object: GridLayoutManager(activity, 2) {
            override fun canScrollVertically(): Boolean {
                return !isSending
            }
        }
        getMBind().recyclerView.layoutManager = manager

        // Each device type gets its own adapter and list. The second argument to
        // MassiveDialClickListener2 differs by role: 2 for KCT items, 8 for MELRITEC items, 6 and
        // 7 for EVMERO load-more and items, 4 and 5 for CRP load-more and items. Types not listed
        // fall to initAdapter.
        val deviceType = UserDeviceRepository.getDeviceType()
        when (deviceType) {
            "DEVICE_FUNDO" -> {
                // KCT 表盘初始化
                kctAdapter = KCTDialAdapter(R.layout.item_watch_dial, kctDialList).apply {
                    setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                }
                kctAdapter?.setOnItemChildClickListener(MassiveDialClickListener2(this, 2))
                getMBind().recyclerView.adapter = kctAdapter
            }

            "DEVICE_ZH" -> {
                // ZH表盘初始化
                ZHManager.lazyHolder.registerDfuReceiver(requireContext())
                // The ZH branch registers the DFU receiver and shows defaultDialList. It attaches
                // no item-child listener here.
                dialAdapter = DialAdapter(R.layout.item_watch_dial, defaultDialList).apply {
                    setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                }
                getMBind().recyclerView.adapter = dialAdapter
            }
            "DEVICE_MELRITEC" -> {
                // FitCloud表盘初始化
                melriTecAdapter = MelriTecDialAdapter(R.layout.item_watch_dial, melriTecDialList).apply {
                    setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                }
                melriTecAdapter?.setOnItemChildClickListener(MassiveDialClickListener2(this, 8))
                getMBind().recyclerView.adapter = melriTecAdapter
            }
            "DEVICE_EVMERO" -> {
                // VEEPOO表盘初始化
                evmeroAdapter = EVMERODialAdapter(R.layout.item_watch_dial, evmeroDialList
                ).apply {
                    setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                }
                evmeroAdapter?.loadMoreModule?.isEnableLoadMore = true
                evmeroAdapter?.loadMoreModule?.setOnLoadMoreListener(MassiveDialClickListener2(this, 6))
                evmeroAdapter?.setOnItemChildClickListener(MassiveDialClickListener2(this, 7))
                getMBind().recyclerView.adapter = evmeroAdapter
            }
            "DEVICE_CRP" -> {
                // CRP表盘初始化
                crpAdapter = CRPDialAdapter(
                    R.layout.item_watch_dial,
                    ArrayList()
                ).apply {
                    setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                }
                crpAdapter?.loadMoreModule?.isEnableLoadMore = true
                crpAdapter?.loadMoreModule?.setOnLoadMoreListener(MassiveDialClickListener2(this, 4))
                crpAdapter?.setOnItemChildClickListener(MassiveDialClickListener2(this, 5))
                getMBind().recyclerView.adapter = crpAdapter
            }

            else -> {
                initAdapter()
            }
        }
    }
    override fun refreshView() {
        showContent()
    }

    /**
     * The isInitialized guard makes presenter creation happen once. When disconnected nothing
     * happens, and a later call, such as from UPDATE_TYPE_DIAL, tries again.
     */
    override fun lazyLoadData() {
        // 发送一次获取表盘指令
        if (!::mPresenter.isInitialized && BleDeviceManager.managerLock.value.isConnected()) {
            mPresenter = ClockFacePresenter()
            (mPresenter as ClockFacePresenter).setVM(this)
            (mPresenter as ClockFacePresenter).getDialList()
        }
    }

    /**
     * Resolves the picked file to a path. A path containing ".zip" or ".bin" anywhere (a substring
     * match, not an extension check) opens a confirmation dialog with DialDeleteDialogListener.
     * Any other path shows the select-file alert.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                val filepath = GetPathFromUri4kitkat.getPath(OSportApplication.getContext(), uri)
                LogConfig.LogDebugE("filepath  $filepath")
                // A null path, when the Uri cannot be resolved, skips both the dialog and the
                // alert.
                filepath?.let {
                    if (it.contains(".zip") || it.contains(".bin")){
                        requireActivity().let { it1 ->
                            getDialog(it1, getString(RU.string.settings_firmware), getString(RU.string.firmware_find_new_version)).let { dialog ->
                                setDiologColor(dialog)
                                dialog.setOnClickBottomListener_2(DialDeleteDialogListener(dialog,filepath))
                                dialog.show()
                            }

                        }
                    }else{

                        getString(RU.string.select_file_file).let { it1 ->
                            showAlert(
                                it1, false, R.drawable.settings_firmware,true)
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新进度
     * @param it Int
     */
    fun updateDownloadProgress(it: Int) {
        LogConfig.LogDebugE("表盘推送进度 updateBtn $it")
        // Zero and negative values are ignored. The updateDownloadProgress(0) call in
        // downloadDialFile therefore leaves the button's progress untouched.
        if (it > 0) {
            downloadButton?.setProgress(it)
        }
    }

    /**
     * 重置下载按钮
     */
    fun resetDownloadUi() {
        downloadButton?.invalidate()
        downloadButton?.reset()
        downloadButton?.visibility = View.GONE
        progressLayout?.visibility = View.GONE
        if (downloadProgressView != null)
            cancelProgressDialog()
    }

    /**
     * Unregisters from EventBus and stops the watchdog and push timer, so no scheduled task fires
     * after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
        timeoutHandler.cancelTimeout()
        sendTimer?.cancel()
        sendTimer = null
    }

    /**
     * Resumes all Aria tasks before unregistering this fragment from Aria. It also detaches the
     * presenter's view, if a presenter was made.
     */
    override fun onDetach() {
        super.onDetach()
        Aria.download(this).resumeAllTask()
        Aria.download(this).unRegister()

        if (::mPresenter.isInitialized) {
            (mPresenter as ClockFacePresenter).setVM(null)
        }
    }


    /**
     * Runs on the main thread. Every branch casts message unchecked, so a message of another type
     * throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: MessageEvent) {
        when (messageEvent.messageType) {
            "DIAL_KCT_LIST" -> {
                showContent()
                bgSwitchHome()
                // Copies the event's list before handing it to the adapter.
                kctDialList = (messageEvent.message as List<CustomClockDialItem>).toMutableList()
                kctAdapter?.setNewData(kctDialList)

                LogConfig.LogDebugE("kct 表盘接收 ${kctAdapter?.data?.size}")
            }
            "DIAL_CRP_LIST" -> {
                showContent()
                bgSwitchHome()
                // 将消息实体对象转换为其他类型
                crpDialList = messageEvent.message as MutableList<CRPWatchFaceStoreInfo.WatchFaceBean>
                getMBind().recyclerView.post(MassiveDialRunnable(this, 0))

            }
            "dial_new_crp_list_return" -> {
                // The message is the dial file URL, passed straight to downloadDialFile.
                downloadDialFile(messageEvent.message as String)
            }

            "DIAL_EVMERO_LIST" -> {
                showContent()
                bgSwitchHome()
                val dialEvmeroList = messageEvent.message as List<TUiTheme>
                evmeroDialList.clear()
                evmeroDialList.addAll(dialEvmeroList)

                evmeroAdapter?.setNewData(evmeroDialList)
                // The server list and the adapter data point to the same evmeroDialList instance,
                // so clearing one also clears the other.
                serverDialList = evmeroDialList

                LogConfig.LogDebugE("evmero 表盘接收 ${evmeroAdapter?.data?.size}++${evmeroDialList.size}++${dialEvmeroList.size}")
            }

            "DIAL_GET_LIST_ERROR"->{
                // After a list error, j() is called on the refresh layout, and
                // MassiveDialRunnable(this, 1) runs 2 seconds later on the main looper.
                getMBind().refreshLayout.j()
                Handler(Looper.getMainLooper()).postDelayed(MassiveDialRunnable(this, 1),2000)
            }

            "UPDATE_TYPE_DIAL" -> {
                lazyLoadData()
            }

            "DIAL_SEND_START" -> {
                LogConfig.LogDebugE("表盘推送开始")
                // 创建一个定时任务
                val task = DeviceDispatchTask(this, 2)
                // 创建一个新的 Timer 实例
                if (sendTimer == null) {
                    sendTimer = Timer()
                }
                // 使用定时器，每隔5秒执行一次
                sendTimer?.schedule(task, 5000, 5000)
                (activity as? MainActivity)?.isTouchEnabled = false
            }

            "DIAL_SEND_END" -> {
                // The message is the push result as a Boolean. Cleanup runs in this order: dismiss
                // the dialog, clear isSending, show a toast, reset the buttons, schedule a sync,
                // re-enable touch, cancel the timer, then post the sticky event.
                cancelProgressDialog()
                isSending = false
                LogConfig.LogDebugE("表盘推送结束 ${messageEvent.message}")
                if (messageEvent.message as Boolean) {
                    getString(RU.string.watchface_update_success).let { showToast(it) }
                } else {
                    getString(RU.string.watchpusherror).let { showToast(it) }
                }
                resetDownloadUi()

                // SyncTask(8) is posted 500 ms later only when the stored oplayer dial version is
                // nonzero.
                if (PrefsStore.getInt("oplayer_device_dial_version", 0) != 0) {
                    Handler(Looper.getMainLooper()).postDelayed(SyncTask(8), 500)
                }

                (activity as? MainActivity)?.isTouchEnabled = true

                sendTimer?.cancel()
                sendTimer = null

                // Posted as sticky, so a subscriber that registers later still receives the latest
                // copy.
                EventBus.getDefault().postSticky("dial_fixed_dial_update")
            }

            "DIAL_SEND_PROGRESS" -> {
                var p = messageEvent.message as Int
                LogConfig.LogDebugE("表盘推送进度  1 $p")
                // Subtracts 100 once. For example, 100 becomes 0 and 145 becomes 45, while values
                // below 100 pass unchanged.
                if (p >= 100) p -= 100
                LogConfig.LogDebugE("表盘推送进度 $p")
                dialProgress = p
                updateDownloadProgress(p)

                val currentProgressStr = "$p%"

                // 直接更新UI
                downloadProgressView?.setProgress(p, currentProgressStr)

                // 重设超时监听
                val timeoutRunnable = MassiveDialClickListener2(this, 3)
                timeoutHandler.startTimeout(30000, timeoutRunnable)
            }

            "CONNECTION_SUCCESS" -> {
                LogConfig.LogDebugE("连接成功  ${UserDeviceRepository.getDeviceType()} ")

                // Requests the list only if the presenter already exists. Before lazyLoadData has
                // run, this event does nothing.
                if (::mPresenter.isInitialized){
                    LogConfig.LogDebugE("isRequestisRequest=${isRequest}")
                    if (!isRequest) {
                        isRequest = true
                        (mPresenter as ClockFacePresenter).getDialList()
                    }
                }


            }

            "BLUETOOTH_MESSAGE" -> {
                LogConfig.LogDebugE("蓝牙连接消息")
                // Both failure strings end a running push by posting DIAL_SEND_END with false.
                // Posting from the main thread to a MAIN subscriber delivers it at once, so that
                // cleanup finishes before defaultDialList is cleared.
                if (messageEvent.message == "CONNECTION_FAILED" ||
                    messageEvent.message == "CONNECTION_FAILED_RECONNECT") {
                    LogConfig.LogDebugE("--- 手表蓝牙断开连接  false")

                    if (isSending) {
                        EventBus.getDefault().post(MessageEvent("DIAL_SEND_END", false as Any))
                    }

                    defaultDialList.clear()
                    listAdapter?.notifyDataSetChanged()
                }
            }

            "bluetooth_enabled_change" -> {
                // The error toast appears only if a push was running. The flag and the UI are
                // reset in every case.
                if (isSending) {
                    getString(RU.string.watchpusherror).let { showToast(it) }
                }
                isSending = false
                resetDownloadUi()
            }
            "event_basic_information_about_server_dial" ->{
                // Map values go through toString, so a missing key is stored as the text "null"
                // rather than a null reference.
                val map = messageEvent.message as HashMap<String, Any>
                deviceNumber = map["deviceNumber"].toString()
                deviceTestVersion = map["deviceTestVersion"].toString()
                if (serverDialList != null) {

                    LogConfig.LogDebugE("服务器表盘已加载isSupport2=")

                }else{
                    val bigTranType = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                        .getBigTranType()

                    val watchUiServer = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                        .getWatchuiServer()

                    val isSupport = bigTranType == 2 && watchUiServer > 0

                    LogConfig.LogDebugE("支持服务器表盘isSupport=" +
                            "$isSupport" +
                            " ++$bigTranType++$watchUiServer")

                    // init must run before isSupportChangeServerUi is asked. Only that answer
                    // decides whether getServerWatchUiInfo is called with
                    // MassiveDialClickListener2(this, 9).
                    UiUpdateUtil.getInstance().init(OSportApplication.getContext())
                    val isSupportServerUi = if (UiUpdateUtil.getInstance().isSupportChangeServerUi()) {
                        LogConfig.LogDebugE("支持服务器表盘")
                        true
                    } else {
                        LogConfig.LogDebugE("不支持服务器表盘")
                        false
                    }
                    LogConfig.LogDebugE("获取基本信息=$isSupportServerUi")
                    if (isSupportServerUi){
                        UiUpdateUtil.getInstance().getServerWatchUiInfo(MassiveDialClickListener2(this, 9))
                        LogConfig.LogDebugE("获取基本信息\$")
                    }
                }



            }
        }
    }

    /**
     * 显示内容
     */
     fun showContent() {
        getMBind().bgSwitchLayout.visibility = View.GONE
        getMBind().refreshLayout.visibility = View.VISIBLE
    }

    /**
     * 处理bg开关显示
     */
     fun bgSwitchHome() {
        if (BleDeviceManager.managerLock.value.isConnected()) {
            getMBind().bgSwitchLayout.visibility = View.VISIBLE
            val deviceType = UserDeviceRepository.getDeviceType()
            val isBgSupport = PrefsStore.getBoolean("device_support_bg_switch", false)
            // The bg switch button appears for FUNDO, MELRITEC, CRP and EVMERO. OPLAYER gets it
            // only when the device has reported bg switch support.
            if (deviceType == "DEVICE_FUNDO" || (deviceType == "DEVICE_OPLAYER" && isBgSupport) || deviceType == "DEVICE_MELRITEC" || deviceType == "DEVICE_CRP" || deviceType == "DEVICE_EVMERO") {
                getMBind().bgSwitchButton.visibility = View.VISIBLE
            }
        }
    }



    override fun onStart() {
        super.onStart()
    }
        override fun onStop() {
        super.onStop()

        LogConfig.LogDebugE("Aria unRegister")
    }
    @JvmField val serverHttpUtil: UiServerHttpUtil = UiServerHttpUtil()
    /**
     * Ends the refresh and shows the content. Category lists go to InitDialCategoriesCoroutine.
     * Other lists first rebuild listAdapter, then go to RefreshDialAdapterCoroutine with the
     * device type.
     */
    override fun showDialList(dialList: ArrayList<LocalDialModel>, isCategories: Boolean) {
        getMBind().refreshLayout.j()
        showContent()
        bgSwitchHome()
        if (isCategories){
            // lifecycle.coroutineScope follows the fragment's lifecycle, not the view's, so work
            // launched here is cancelled only when the fragment is destroyed.
            lifecycle.coroutineScope.launch { InitDialCategoriesCoroutine(dialList as MutableList<LocalDialModel>) }
        }else{
            initAdapter()
            val deviceType = UserDeviceRepository.getDeviceType()
            lifecycle.coroutineScope.launch { RefreshDialAdapterCoroutine(deviceType, dialList as MutableList<LocalDialModel>) }
        }


    }


    // 初始化适配器的方法
    fun initAdapter() {


        // Builds a fresh DialAdapter over defaultDialList and replaces whatever adapter the
        // RecyclerView had. Because the list is shared, the clear and notify on connection failure
        // act on this adapter.
        listAdapter = DialAdapter(R.layout.item_watch_dial, defaultDialList).apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        }
        listAdapter?.setOnItemChildClickListener(MassiveDialClickListener2(this, 0))
        getMBind().recyclerView.adapter =  listAdapter
    }


    /**
     * Aria's running-task callback. Only a task whose id equals downloadTaskId is handled. Its
     * first report disposes the 20-second timer, and later reports only log the percent.
     */
    @Download.onTaskRunning
    fun onTaskRunning(task: DownloadTask) {
        // 确保是当前的下载任务
        if (task.downloadEntity.id == downloadTaskId) {
            // 如果有正在进行的订阅，取消它
            timeoutSubscription?.let {
                it.dispose()
                timeoutSubscription = null
                LogConfig.LogDebugE("取消升级监听 ")
            }

            // 更新进度
            val p = task.percent
            LogConfig.LogDebugE("表盘文件下载进度 $p  ")
        }
    }

    /**
     * The timeout is cancelled only when the dialog was actually showing. If the dialog is null or
     * hidden, the watchdog keeps running.
     */
    fun cancelProgressDialog() {
        downloadProgressView?.let {
            if (it.isShowing()) {
                downloadProgressView?.dismiss()
                timeoutHandler.cancelTimeout()
            }
        }
    }

    /**
     * A null or empty URL does nothing. MELRITEC hands the URL to DialPathSaveCoroutine with no
     * connection check. Other types need a connection; without one they only reset the UI.
     */
    fun downloadDialFile(url: String?) {
        LogConfig.LogDebugE("downloadFile  $url")
        if (url != null && url != "") {
            if ("DEVICE_MELRITEC" == UserDeviceRepository.getDeviceType()){

                lifecycleScope.launch { DialPathSaveCoroutine(url)() }
            }else{
                if (!BleDeviceManager.managerLock.value.isConnected()) {
                    resetDownloadUi()
                    return
                }
                updateDownloadProgress(0)

                downloadProgressView?.let {
                    it.setProgress(0, "0 %")
                    val timeoutRunnable = MassiveDialClickListener2(this, 3)
                    timeoutHandler.startTimeout(30000, timeoutRunnable)
                }

                // Stops and removes every Aria task before the new download starts. The file name
                // is the current time in milliseconds, so each download gets a new file.
                Aria.download(this).stopAllTask()
                Aria.download(this).removeAllTask(true)
                val filePath = "${AppConstants.filesDir}/${System.currentTimeMillis()}"

                com.obvelio.fundo.DeviceManager.getUtilsHolder().download(url, filePath, DownloadCallback(3, filePath, this))
                // ProtocolRunnable(3) is the completion action of a 20-second RxJava timer. It
                // runs unless onTaskRunning disposes the subscription first.
                timeoutSubscription = Observable.timer(20, TimeUnit.SECONDS).subscribe(
                    LogConsumer.SILENT_TICK_2, LogConsumer.PRINT_ERROR_2, ProtocolRunnable(3)
                )

            }

        }
    }

    override fun viewResume() {
    }


    override fun showDialDetail(dial: DialMelriTecBean) {

        // runOnUiThread runs DispatchTask(24, this, dial) on the UI thread, whichever thread calls
        // this. The call is dropped when the fragment has no activity.
        activity?.runOnUiThread(DispatchTask(24, this, dial))
    }


}
