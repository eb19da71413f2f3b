/*
 * Shows a themed screen with four type rows, each with a checked and an unchecked marker, plus a
 * back icon and a save button. initView first colours the title bar, labels, back icon and
 * background from the inherited theme settings. It then reads the shared EmptyPlanningBean.bean
 * type to mark one row and store its index in sportType. Back, save and each row hand their clicks
 * to a SaveSportTypeClickListener built with this activity and an integer code. EventBus
 * registration starts in initView and ends in onDestroy.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanningSaveSportTypeBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.event.MessageEvent
import app.resources.StringResources
import app.util4.EmptyPlanningBean
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * mBind, themeColor and backGroundColorLists come from BaseActivity; of the overridden hooks, only
 * initView does any work.
 */
class AutomaticPlanningSaveSportTypeActivity : BaseActivity<ActivityPlanningSaveSportTypeBinding>(){

    companion object{
        const val initialType = 0
    }

    @JvmField var sportType = 0

    override fun getLayoutId(): Int = LayoutIds.activity_planning_save_sport_type

    override fun initView() {
        registerEventBus(this)
        // Theme colours are applied only when globalTextColor is set; otherwise the layout's own
        // colours stay.
        if (themeColor?.globalTextColor != null){
            AppCustomConfig.instance.let {
                var isWhiteDevice = DeviceManager.getInstance().isWhiteDevice()
                // Skips the colours only for a "white" theme on a white device: with themeName
                // "white" and isWhiteDevice true, both sides are false; any other combination
                // applies them.
                if (themeColor?.themeName != "white"||!isWhiteDevice){
                    mBind!!.let {
                        it.viewTitleBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
                        it.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                        it.tvType2.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                        it.tvType1.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                        it.tvType3.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                        it.tvType0.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                    }
                }
            }
        }
        // A null navImageColor passes this check, and the inner test then falls back to
        // white.
        if (themeColor?.navImageColor != ""&&themeColor?.themeName != "white"){
            mBind!!.ivBack.setColorFilter(if (themeColor?.navImageColor == "" || themeColor?.navImageColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.navImageColor))
        }
        // Exactly two entries give a left-to-right gradient, with each null or empty entry turned
        // white; for example ["#FF0000", ""] fades from red to white.
        if (backGroundColorLists!=null&&backGroundColorLists!!.size==2){
            val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(if (backGroundColorLists?.get(0) == "" || backGroundColorLists?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)),
                            if (backGroundColorLists?.get(1) == "" || backGroundColorLists?.get(1).isNullOrEmpty()) Color.WHITE else Color.parseColor(backGroundColorLists?.get(1))))
            mBind!!.viewBackground.background=drawable
        }else{
            // A null list makes get(0) yield null through the safe call, so this takes the
            // white branch.
            mBind!!.viewBackground.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) == "" || backGroundColorLists?.getOrNull(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)))
        }
        // Each listener gets this activity and a code: 0 for back, 1 for save and 2–5 for the
        // rows, so one listener type serves every control.
        mBind!!.ivBack.setOnClickListener(SaveSportTypeClickListener(this, 0));
        mBind!!.tvTitle.text =  AppContextHolder.appContext.resources.getString(StringResources.rp_route_type);
        mBind!!.btnSave.setOnClickListener(SaveSportTypeClickListener(this, 1));
        // Exactly one checked marker is shown, and its unchecked twin is hidden. A null bean or
        // type matches none of 0, 1 or 2 and falls through to row 3: bean?.type is null, each ==
        // test is false, so sportType becomes 3.
        if (EmptyPlanningBean.bean?.type == 0 ){
            mBind!!.typeChecked0.visibility = View.VISIBLE
            mBind!!.typeChecked1.visibility = View.GONE
            mBind!!.typeChecked2.visibility = View.GONE
            mBind!!.typeChecked3.visibility = View.GONE
            mBind!!.typeUnchecked0.visibility = View.GONE
            mBind!!.typeUnchecked1.visibility = View.VISIBLE
            mBind!!.typeUnchecked2.visibility = View.VISIBLE
            mBind!!.typeUnchecked3.visibility = View.VISIBLE
            sportType = 0
        }else if( EmptyPlanningBean.bean?.type == 1 ){
            mBind!!.typeChecked0.visibility = View.GONE
            mBind!!.typeChecked1.visibility = View.VISIBLE
            mBind!!.typeChecked2.visibility = View.GONE
            mBind!!.typeChecked3.visibility = View.GONE
            mBind!!.typeUnchecked0.visibility = View.VISIBLE
            mBind!!.typeUnchecked1.visibility = View.GONE
            mBind!!.typeUnchecked2.visibility = View.VISIBLE
            mBind!!.typeUnchecked3.visibility = View.VISIBLE
            sportType = 1
        }else if( EmptyPlanningBean.bean?.type == 2 ){
            mBind!!.typeChecked0.visibility = View.GONE
            mBind!!.typeChecked1.visibility = View.GONE
            mBind!!.typeChecked2.visibility = View.VISIBLE
            mBind!!.typeChecked3.visibility = View.GONE
            mBind!!.typeUnchecked0.visibility = View.VISIBLE
            mBind!!.typeUnchecked1.visibility = View.VISIBLE
            mBind!!.typeUnchecked2.visibility = View.GONE
            mBind!!.typeUnchecked3.visibility = View.VISIBLE
            sportType =2
        }else {
            mBind!!.typeChecked0.visibility = View.GONE
            mBind!!.typeChecked1.visibility = View.GONE
            mBind!!.typeChecked2.visibility = View.GONE
            mBind!!.typeChecked3.visibility = View.VISIBLE
            mBind!!.typeUnchecked0.visibility = View.VISIBLE
            mBind!!.typeUnchecked1.visibility = View.VISIBLE
            mBind!!.typeUnchecked2.visibility = View.VISIBLE
            mBind!!.typeUnchecked3.visibility = View.GONE
            sportType = 3
        }
        // Row index n is passed as code n + 2, so layoutType0 is 2 and layoutType3 is 5.
        mBind!!.layoutType0.setOnClickListener(SaveSportTypeClickListener(this, 2));
        mBind!!.layoutType1.setOnClickListener(SaveSportTypeClickListener(this, 3));
        mBind!!.layoutType2.setOnClickListener(SaveSportTypeClickListener(this, 4));
        mBind!!.layoutType3.setOnClickListener(SaveSportTypeClickListener(this, 5));

    }

    override fun initInfo() {

    }

    override fun initData() {
    }

    /**
     * Receives MessageEvent on the main thread but ignores it for now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
    }

    /**
     * Clicks go to the SaveSportTypeClickListener objects set in initView and not to this method,
     * so it stays empty.
     */
    override fun onClick(v: View) {

    }

    /**
     * Pairs with registerEventBus in initView so the closed activity no longer receives events.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }


}
