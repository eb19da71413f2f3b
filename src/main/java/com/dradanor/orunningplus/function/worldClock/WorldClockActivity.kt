/*
 * Shows the stored world clocks, keeps the watch in step with them and lets the user add, delete
 * or resend a clock. initView does all the work: it applies the theme colours, reads every
 * WorldClockModel from Realm, builds a WorldClockAdapter over that list, syncs the list to the
 * device and wires the taps, delete and add button. Because the refresh event reruns initView,
 * every step in it must tolerate being repeated.
 */
package com.dradanor.orunningplus.function.worldClock

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWorldClockBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resources.R as RU
import java.util.TimeZone

class WorldClockActivity : BaseActivity<ActivityWorldClockBinding>() {

    /**
     * initView replaces this list, and the adapter is built on the same list object, so
     * clockList[position] in the click listener matches the tapped row.
     */
    var clockList: List<WorldClockModel> = ArrayList()
    var adapter: WorldClockAdapter? = null
    val timeZoneId: String = UserDeviceRepository.instance.currentUserId


    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.activity_world_clock
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {

        initToolbar(mBind.includeToolbar, getString(RU.string.settings_world_clock),true)

        // Fills the tip's %s placeholder with a fixed 5.
        mBind.tvMaxTip.text = getString(RU.string.world_clock_max_tip).replace("%s","5")

        // The local-time clock follows the device's default time zone id.
        var getLanguage = TimeZone.getDefault();
        mBind.tcLocalTime.timeZone = getLanguage.id

        if (getThemeColor()?.globalTextColor != null) {
            val isMatrix = AppCustomConfig.getInstance().isSwitchOn("isMatrix")
            val themeColorName = getThemeColor()?.themeName

            // Toolbar and text colours are skipped only when the theme is "white" and the isMatrix
            // switch is on.
            if (themeColorName != "white" || !isMatrix){

                //根据主题修改导航栏与文字颜色
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.tvMaxTip.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.grayTextColor
                    )
                )

                mBind.tvLocalName.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.globalTextColor
                    )
                )
                mBind.tcLocalTime.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.globalTextColor
                    )
                )
            }

            //根据主题修改背景颜色
            val backGroundColorList = getBackGroundColorLists()

            // Two background colours give a left-to-right gradient, and any other count uses the
            // first entry alone. Empty or null entries become white, so ["#000000", ""] runs from
            // black to white and an empty list gives plain white.
            if(backGroundColorList != null && backGroundColorList.size == 2){
                val colors = intArrayOf(
                    getBackGroundColorLists()?.get(0).let { if (it==""||TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) },
                    getBackGroundColorLists()?.get(1).let { if (it==""||TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) }
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.setBackground(gradientDrawable)
            }else{
                mBind.layoutBackground.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).let { if (it==""||TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) })
            }
        }


        // This check is separate from the block above: the back arrow is tinted whenever
        // navImageColor is set and the theme is not "white".
        if (!TextUtils.isEmpty(getThemeColor()?.navImageColor) && getThemeColor()?.themeName != "white") {
            //根据主题修改返回按钮颜色
            mBind.includeToolbar.ivBack.setColorFilter(
                getThemeColor()?.navImageColor.let { if (it ==""||TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) }
            )
        }


        // Reads every WorldClockModel inside a blocking write transaction and copies the results
        // into a mutable list that becomes the adapter's data.
        clockList = RealmManager.db.writeBlocking { query(WorldClockModel::class).find().toMutableList() }

        adapter = WorldClockAdapter(com.dradanor.orunningplus.R.layout.item_world_clock, clockList)
        // The full list goes to the device on each initView run, but only when at least one clock
        // exists.
        if (clockList.isNotEmpty()) {
            BleDeviceManager.getInstance().syncWorldClock(clockList)
        }
        // Tapping a row resends just that clock as a one-element list.
        adapter?.setOnItemClickListener { _, _, position ->
            val worldClockModel = clockList[position]
            var clockModelList = ArrayList<WorldClockModel>()
            clockModelList.add(worldClockModel)
            BleDeviceManager.getInstance().syncWorldClock(clockModelList)
        }
        adapter?.itemActionListener = WorldClockDeleteCallback(this)


        mBind.rvWorldClock.layoutManager =
            LinearLayoutManager(this)
        mBind.rvWorldClock.adapter = adapter

        // With the default limit of 5, the add button is hidden once 5 or more clocks exist (size
        // > 4).
        if (clockList.size > PrefsStore.getInt("world_clock_max_size",5) - 1) {
            mBind.addWorldClock.visibility = View.GONE
        }
        mBind.addWorldClock.setOnClickListener {
            startActivity(Intent(this, WorldClockAddActivity::class.java))
        }
    }

    override fun onClick(v: View) {
    }


    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * The subscription is sticky, so a refresh posted before this screen registers is still
     * delivered on registration; it reruns initView, which rebuilds the list, the adapter and the
     * device sync.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: MessageEvent) {
        when (event.messageType) {
            "WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH" -> {
                initView()
            }

        }

    }

    companion object {
        /**
         * 默认下标
         */
        const val DEFAULT_INDEX = 0

    }
}
