/*
 * Day view of the pressure detail screen. initView wires a date selector and three click targets,
 * recolors many text views and the header when theme colors are set, and restyles card c for one
 * app package. While started, the fragment listens on EventBus for sticky TodayDate events. Each
 * one replaces date and pushes it into the date selector. The callbacks b and g from interface d
 * do nothing here.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.day

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentPressureDayBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.event.MessageEvent
import logging.LogHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pressure.DateSelectListener
import pressure.PressureClickListener
import s2.d
import v7.ZenmefenUtilsHolder
import java.util.ArrayList
import java.util.Date

class PressureDetailDayFragment : BaseFragment<FragmentPressureDayBinding>(),
    d {
    @JvmField
    var selectedIndex: Int = 0

    @JvmField
    var lastIndex: Int = 0

    @JvmField
    var itemCount = 0
    @JvmField
    var  offsetIndex = 0
    /**
     * Read once when the fragment is constructed, so later device changes are not reflected in
     * this field.
     */
    @JvmField
    val deviceInfo: DeviceInfoModel? = MainEventHandler.getDeviceRepository().getDeviceInfo()
    /**
     * The list starts out holding one default HeartRateEntry rather than being empty.
     */
    @JvmField
    val heartRateEntries: ArrayList<HeartRateEntry> = arrayListOf<HeartRateEntry>(
        HeartRateEntry()
    )


    /**
     * Defaults to the current time at construction, and onGetEvent overwrites it.
     */
    @JvmField
    var date: Date = Date()


    override fun getLayoutId(): Int {
       return R.layout.fragment_pressure_day
    }

    override fun initInjector() {
    }

    override fun initView() {
        MainEventHandler.log("PressureDetailDayFragment initView")

        // View d's date selections are handled by a DateSelectListener that holds this fragment.
        mBind.d.setListener(DateSelectListener(this))

        // Either stored flag makes b visible. Without braces, the if governs only that assignment,
        // so b's click listener below is attached in every case.
        if (PrefsStore.getBoolean("device_active_measurement", false)
            || PrefsStore.getBoolean("device_ring", false))
        mBind.b.visibility = View.VISIBLE;
        // The integers 0, 1 and 2 let a single PressureClickListener type tell the click targets
        // b, G and n apart.
        mBind.b.setOnClickListener(PressureClickListener(this, 0));

        mBind.G.setOnClickListener(PressureClickListener(this, 1));

        mBind.n.setOnClickListener(PressureClickListener(this, 2));

        // The OR keeps n's existing paint flags and adds only the underline.
        mBind.n.paintFlags = mBind.n.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG

        val zenmefenUtils = ZenmefenUtilsHolder.instance
        // Theme text colors are applied only when navBackColor1 is not the empty string; otherwise
        // the layout's own colors stay.
        if (navBackColor1!=""){
            mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.q.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.p.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.N.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.H.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.L.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.J.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.D.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.E.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.B.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.y.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.M.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.K.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.F.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.A.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.O.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.I.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.C.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.z.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.w.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.x.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.j.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            // Exactly two theme colors give e a left-to-right gradient from the first color to the
            // second. Any other count, including a null list, sets c to a solid color parsed from
            // the first entry, and getOrNull passes null when there is none. For example, three
            // colors use only the first one as c's background.
            if (backGroundColorLists?.size==2  ){
                val colors = intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)), ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))) // 渐变颜色
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)

                mBind.e.background =gradientDrawable
                mBind.e.background =gradientDrawable
            }else{

                mBind.c.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                mBind.c.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }

        }

        // For the given package name, card c gets rounded corners, a small shadow and margins of
        // 15, 10, 15 and 15 pixels. The cast assumes c's parent supplies margin layout params and
        // throws otherwise.
        if( FunDoHelpers.isAppPackage(OSportApplication.appContextHolder, zenmefenUtils, "com.timeproducts.limitsmart")){
            mBind.c.apply {
                radius = 20f // Set corner radius
                cardElevation = 2f // Shadow effect
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(15, 10, 15, 15)
                layoutParams = params
            }
        }

    }

    override fun lazyLoadData() {

    }

    override fun b(entry: Entry?) {

    }

    override fun g() {
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the started
        // period. The two calls must stay balanced.
        registerEventBus(this)
    }

    override fun viewResume() {
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * With sticky set to true, EventBus delivers the latest sticky event at registration, so a
     * TodayDate posted earlier still reaches a newly started fragment. POSTING runs the handler on
     * the poster's thread, and that thread also updates view d.
     */
    @Subscribe(
        threadMode = ThreadMode.POSTING,
        sticky = true
    )
    fun onGetEvent(event: MessageEvent) {
        // Other message types are ignored. A TodayDate message whose payload is not a Date makes
        // the cast throw.
        if (event.messageType == "TodayDate") {
            date = event.message as Date
            mBind.d.setDayTime(date)
            LogHelper.logd("onGetEvent ", date)
        }
    }

    companion object{
        const val defaultPage=0
    }
}
