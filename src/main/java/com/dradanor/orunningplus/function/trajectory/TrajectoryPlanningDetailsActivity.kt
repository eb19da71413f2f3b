/*
 * Shows the saved route plans as a vertical list and asks the connected watch for its track
 * records. On data load it clears the Bluetooth backlog, sends command 0xA1 with argument 1 and
 * posts TRAJECTORY_SEND_START. When connected it shows view h and hands timeoutTimer a 20000 ms
 * value with a dispatcher, otherwise it shows view f. The list is built from Realm in initView and
 * on every resume. A device_track_record_return event, received through the EventBus registration
 * made in initView and dropped in onDestroy, runs PrimaryCodeSessionDecryptionAction.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.CallbackDispatcher
import com.obvelio.fundo.DeviceManager
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.google.android.gms.internal.measurement.a5_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.vicpin.krealmextensions.queryAll
import app.comparators.SwitchComparator
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

class TrajectoryPlanningDetailsActivity : BaseActivity<ActivityTrajectoryPlanningDetailsBinding>() {
    /**
     * Replaced by a new instance on each non-empty load of the list.
     */
    var adapter: MyTrackHistoryAdapter? = null
    /**
     * A new instance is made on every initData call. onDestroy calls its x if it exists.
     */
    var timeoutTimer: a5_2? = null


    override fun getLayoutId(): Int {
        return LayoutIds.activity_trajectory_planning_details
    }

    override fun initInfo() {
    }

    override fun initData() {


        val bluetoothManager = DeviceManager.getBluetoothManager()
        bluetoothManager.backlog.clear()
        bluetoothManager.sendBytes(
            DeviceManager.getCommandFactory().createCommand(0xA1.toByte(), 1.toByte())
        )
        EventBus.getDefault().post(MessageEvent("TRAJECTORY_SEND_START"))

        timeoutTimer = a5_2(17, 0)
        // The connection flag decides which of views h and f is shown, and whether timeoutTimer is
        // given work.
        val beon = MainEventHandler.getWorldClockManager().isConnected2


        if (beon) {
            mBind.h.visibility = View.VISIBLE
            mBind.f.visibility = View.GONE
            // Only the connected branch passes 20000L and a CallbackDispatcher for this activity
            // with code 10 to the timer's w.
            timeoutTimer!!.w(20000L, CallbackDispatcher(this as Any, 10))

        } else {
            mBind.h.visibility = View.GONE
            mBind.f.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        registerEventBus(this)//注册EvenBus

        initToolbar(mBind.b, getString(StringResources.rp_route_details), true)
        // Theme colors are applied only when globalTextColor is set. They are skipped when the
        // theme is named "white" and DeviceManager also reports the white theme as enabled.
        if (getThemeColor()?.globalTextColor != null) {
            val isWhiteTheme = DeviceManager.getInstance().isWhiteThemeEnabled()
            if (!(getThemeColor()?.themeName == "white" && isWhiteTheme)) {
                mBind.b.d.setBackgroundColor(
                    ZenmefenUtils.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.b.f.setTextColor(
                    ZenmefenUtils.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )

                mBind.c.setTextColor(
                    ZenmefenUtils.parseColor(
                        getThemeColor()?.globalTextColor
                    )
                )
                mBind.j.setTextColor(
                    ZenmefenUtils.parseColor(
                        getThemeColor()?.globalTextColor
                    )
                )
            }
        }
        if (getThemeColor()?.navImageColor != null) {
            // Under the white theme the b.b image keeps its own color. Otherwise navImageColor
            // tints it.
            if (getThemeColor()?.themeName != "white") {
                mBind.b.b.setColorFilter(
                    getThemeColor()?.navImageColor.let {
                        // An empty or null color string falls back to white.
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }
                )
            }
        }
        // Exactly two colors make a left-to-right gradient on view e. Any other count, including a
        // null list, uses only the first color as a solid background. Empty or missing entries
        // become white, so ["", "#000000"] gives a white-to-black gradient.
        if (getBackGroundColorLists()?.size == 2) {
            val colors = intArrayOf(
                getBackGroundColorLists()?.get(0).let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                },
                getBackGroundColorLists()?.get(1).let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )
            val mGradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            )//创建drawable
            mBind.e.background = mGradientDrawable
        } else {
            // With an empty list the first color is null and falls back to white.
            mBind.e.setBackgroundColor(
                getBackGroundColorLists()?.getOrNull(0).let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )
        }
        // The click listener is attached after the list loads, and a repeated load does not touch
        // it.
        loadTrackList()
        mBind.b.b.setOnClickListener(SportButtonClickListener(this, 10))

    }

    /**
     * Reads every GpsAutomaticPlanningBean from Realm and sorts the beans with
     * SwitchComparator(26). It then shows either list i or the empty view g. Each call, including
     * every onResume, builds a new adapter and layout manager.
     */
    fun loadTrackList() {
        val planningBean =
            GpsAutomaticPlanningBean().queryAll().sortedWith(SwitchComparator(26)).toMutableList()
        ResourceUtils.logValue("planningBeanplanningBean\uffe5", planningBean)
        // An empty table shows g and hides i, leaving the adapter field as it was.
        if (planningBean.isNotEmpty()) {


            mBind.i.visibility = View.VISIBLE
            mBind.g.visibility = View.GONE


            adapter = MyTrackHistoryAdapter(
                LayoutIds.item_automatic_planning_my_track_layout,
                planningBean
            )

            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBind.i.layoutManager = linearLayoutManager
            mBind.i.adapter = adapter
            // The listener gets the same mutable list that the adapter displays, so both work on
            // one list instance.
            adapter?.statusChangeListener =
                TrajectoryPlanningDetailsActivityBla(planningBean, this)


        } else {
            mBind.g.visibility = View.VISIBLE
            mBind.i.visibility = View.GONE
        }


    }

    override fun onClick(v: View) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvan(event: MessageEvent) {
        // Other message types are ignored. Delivery is on the main thread, so runOnUiThread runs
        // the action immediately.
        if (event.messageType == "device_track_record_return") {
            MainEventHandler.log("轨迹记录返回")
            runOnUiThread(PrimaryCodeSessionDecryptionAction(this, 0))
        }

    }

    override fun onResume() {
        super.onResume()
        loadTrackList()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back opens TrajectoryPlanningActivity and finishes this one. The key event still goes on
        // to super.onKeyUp afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startTo(TrajectoryPlanningActivity::class.java)
            finish()
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // timeoutTimer is null until initData runs, so the call uses ?. and does nothing when it
        // was never created.
        timeoutTimer?.x()
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
