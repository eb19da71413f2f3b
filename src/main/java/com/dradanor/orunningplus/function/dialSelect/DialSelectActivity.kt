/*
 * Shows the current watch's dials in a list and keeps each item's preview image path up to date.
 * initView applies the theme, asks a DEVICE_OPLAYER watch for its dial slots, and starts
 * LoadDialListCoroutine, keeping its Job in loadJob. The presenter reports back through
 * showDialList, which keeps its list in massiveDialList, and through showDialPreviewList, which
 * copies preview paths into dialList by id. A sticky dial_main_fragment_refresh event either
 * reloads an empty list or patches one item at its serial. onResume copies paths from the stored
 * ZdDialModel rows for the current mac.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.Subscribe
import com.obvelio.fundo.q_2
import com.google.android.gms.internal.measurement.a5_2
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ColorUtils
import kotlinx.coroutines.launch
import app.event.MessageEvent
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import db.RealmManager
import org.greenrobot.eventbus.ThreadMode
import tasks.DelayedTask
import java.text.SimpleDateFormat
import java.util.Locale

class DialSelectActivity : BaseActivity<ActivityDialSelectBinding>(),DialSelectCallback {

    /**
     * setPresenter below ignores its argument, so this must be assigned elsewhere before
     * onGetEvent reaches its non-empty branch, which casts it to DialSelectPresenterImpl.
     */
    lateinit var mPresenter: DialSelectPresenter

    @JvmField val deviceInfo: DeviceInfoModel = MainEventHandler.getInstance().getDeviceInfo()

    /**
     * Indexed like the adapter's positions: onGetEvent writes an item back at its serial, and
     * onResume notifies by the index it counts.
     */
    var dialList: MutableList<DialSelectItem> = arrayListOf()

    var adapter: DialSelectAdapter? = null

    /** The running (or last) load of the list; a reload waits for it. */
    private var loadJob: kotlinx.coroutines.Job? = null

    /**
     * Last list given to showDialList; while it is null, onGetEvent's branch for items without a
     * preview finds nothing to match.
     */
    private var massiveDialList: List<LocalDialModel>? = null

    private val resourceReleaser = a5_2(17, 0)

    /**
     * Runs the delayed task from showDialList; onDestroy removes all of its pending callbacks, so
     * none of them runs after the activity is destroyed.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun setPresenter(p: Any?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dial_select
    }

    override fun initView() {

        val toolbar = mBind.includeToolbar
        val barTitle = OSportApplication.getContext().resources.getString(R.string.main_clock_face)
        //标题
        initToolbar(toolbar,barTitle,true)

        if (deviceInfo.deviceType == "DEVICE_OPLAYER"){
            // The watch is asked for its dial slots; once they are saved the page refreshes.
            com.dradanor.orunningplus.manager.FundoBluetoothManager.getInstance().queryDialInfo()
        }
        // Kept so that a reload from onGetEvent waits for this load to end before it starts its
        // own.
        loadJob = lifecycleScope.launch(block = LoadDialListCoroutine(this, null))

        //下拉刷新
        mBind.refreshLayout.r()
        mBind.refreshLayout.a0 = androidx.work.multiprocess.TaggedDispatcher(this, 3)
        mBind.refreshLayout.i(5000)
        val format = OSportApplication.getContext().resources.getString(R.string.refresh_last_update)
        // The localized text is quoted in the pattern so its letters print as they are, followed
        // by day-month and 24-hour time.
        mBind.refreshHeader.l(SimpleDateFormat("'$format' dd-MM HH:mm", Locale.getDefault()))

        //切换主题色
        val color = getThemeColor()
        if (color?.textColor != null){
            val isWhiteStyleSupported = q_2.z().b()
            // Title, toolbar background and label colors are left unchanged only when the theme is
            // "white" and isWhiteStyleSupported is true.
            if (color?.themeName != "white" || !isWhiteStyleSupported){
                mBind.includeToolbar.tvTitle.setTextColor(ColorUtils.parseColor(color?.titleColor))
                mBind.includeToolbar.viewToolbarBg.setBackgroundColor(ColorUtils.parseColor(color?.titleBgColor))
                mBind.tvDialLabel.setTextColor(ColorUtils.parseColor(color?.textColor))
            }
            val lists = getBackGroundColorLists()
            // Two entries give a left-to-right gradient with each empty entry replaced by white,
            // so ["#FF0000", ""] fades from red to white; any other list, or none, gives a flat
            // color from the first entry, or white.
            if (lists != null && lists.size == 2){
                //切换background渐变色
                val colors = intArrayOf(
                    if(lists[0] == "" || TextUtils.isEmpty(lists[0])) Color.WHITE else Color.parseColor(lists[0]),
                    if(lists[1] == "" || TextUtils.isEmpty(lists[1])) Color.WHITE else Color.parseColor(lists[1]))
                val gd  = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewBg.background = gd
            }else{
                mBind.viewBg.setBackgroundColor(if(lists?.getOrNull(0) == "" || TextUtils.isEmpty(lists?.getOrNull(0))) Color.WHITE else Color.parseColor(lists?.get(0)))
                val s = lists?.getOrNull(0)
            }
        }


        //切换标题图标
        if (!getThemeColor()?.iconColor.equals("") && !getThemeColor()?.themeName.equals("white")){
            // Skipped when iconColor is "" or the theme is "white"; a null iconColor passes that
            // test and, since it is empty to TextUtils.isEmpty, tints the back icon white.
            mBind.includeToolbar.ivBack.setColorFilter(if(getThemeColor()?.iconColor == "" || TextUtils.isEmpty(getThemeColor()?.iconColor)) Color.WHITE else Color.parseColor(
                getThemeColor()?.iconColor))
        }
    }

    override fun initData() {


    }

    override fun initInfo() {


    }
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun showDialList(list: ArrayList<LocalDialModel>?) {
        com.crrepa.ble.lordanix.dfu.a_2.u("showMassiveDialData: ", list)
        massiveDialList = list
        // The list is kept so that onGetEvent can match serials against it; the task runs one
        // second later.
        mainHandler.postDelayed(DelayedTask(22, list, this), 1000L)
    }

    override fun showDialPreviewList(list: ArrayList<PrefabDialModel>?) {
        com.crrepa.ble.lordanix.dfu.a_2.u("showDialData: ", list)
        list?.let {
            // Ids are compared as strings, so dialId 1025 matches id "1025". Items with dialId -1
            // are skipped, and when several entries share an id, the last one's path stays.
            for (localItem in dialList) {
                for (i in list.indices) {
                    if (localItem.dialId != -1L) {
                        if (localItem.dialId.toString() == list[i].id) {
                            localItem.dialPreviewPath = list[i].dialPreviewPath
                        }
                    }
                }
            }
            adapter?.setNewData(dialList)
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        resourceReleaser.x()
        mainHandler.removeCallbacksAndMessages(null)
        unregisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, an event posted before onStart registers the subscriber
     * is still delivered; POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "dial_main_fragment_refresh"){
            MainEventHandler.log("用户自定义表盘后成功刷新界面！！！")
            // Nothing is looked up until the list has been loaded at least once; a list loaded
            // before the watch reported its slots is loaded again.
            if (dialList.isEmpty()) {
                // Chaining on the previous job stops two loads from running at once: the new load
                // starts only after the earlier one has finished or been cancelled.
                val previous = loadJob
                loadJob = lifecycleScope.launch {
                    previous?.join()
                    LoadDialListCoroutine(this@DialSelectActivity, null).invoke(this)
                }
            } else if (dialList.size > 0){
                (mPresenter as DialSelectPresenterImpl).syncDialEntityList(dialList)?.let { localItem ->
                    val isZdDial = localItem.dialPreviewPath!!.isNotEmpty()
                    val position = localItem.serial
                    if (isZdDial){
                        MainEventHandler.log("dialPreviewPath.isNotEmpty()")
                        dialList[position] = localItem
                        adapter?.notifyItemChanged(position)
                    }else{
                        MainEventHandler.log("dialPreviewPath.isEmpty()")
                        massiveDialList?.forEach{
                            // 在序列号上置最高位后再与本地表盘匹配
                            val serialAdd = localItem.dialId or 0x80000000L
                            if (it.id == serialAdd.toString() || it.id == localItem.dialId.toString()){
                                localItem.dialPreviewPath = it.dialPreviewPath
                                localItem.dialId = serialAdd
                                dialList[position] = localItem
                                adapter?.notifyItemChanged(position)
                            }
                        }
                    }
                }
                b0_2.y("更新列表数据：", dialList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MainEventHandler.log("ClockFaceFragment -> onResume")
        val mac = androidx.viewpager.widget.a_2.f()
        // Same query as DialListPresenter.queryCustomDials: all custom dials stored for the
        // current mac.
        val zdDialModels: List<ZdDialModel> = RealmManager.db.query(ZdDialModel::class, "mac == $0", mac).find().filterNotNull().toMutableList() as List<ZdDialModel>
        // Counts the items of the outer loop, so it equals the adapter position of the item being
        // checked.
        var madDialPosition = 0
        dialList.forEach {
            zdDialModels.forEach { model ->
                if (model.dialId == it.dialId){
                    it.dialPreviewPath = model.previewImgPath
                    androidx.viewpager.widget.a_2.q("更新自定义表盘路径：", it.dialPreviewPath)
                    adapter?.notifyItemChanged(madDialPosition)
                }
            }
            madDialPosition++
        }
    }

    fun jumpToDialCustom(position: Int, dialId: Long){
        // When m_2.v() is true, one specific package name opens CustomDialActivity and any other
        // opens DialCustomActivity, both with dial_id and dial_position extras; otherwise
        // ClockFaceActivity opens with no extras.
        if (m_2.v()){
            if (packageName == "com.timeproducts.limitsmart"){
                startActivity(Intent(OSportApplication.getContext(),
                    CustomDialActivity::class.java).also {
                    it.putExtra("dial_id",dialId)
                    it.putExtra("dial_position",position)
                })
            }else{
                startActivity(Intent(OSportApplication.getContext(),
                    DialCustomActivity::class.java).also {
                    it.putExtra("dial_id",dialId)
                    it.putExtra("dial_position",position)
                })
            }

        }else{
            startActivity(Intent(OSportApplication.getContext(),
                ClockFaceActivity::class.java))
        }
    }


    companion object {
        const val INITIAL_POSITION = 0
    }
}
