/*
 * Shows a themed screen with a track-name text field, a back icon and a save button. initView
 * colours the top bar, title bar, title and field from the inherited theme settings, then the back
 * icon and the background. Back and save hand their clicks to SaveTrackNameClickListener objects
 * built with this activity and codes 0 and 1. EventBus registration starts in initView and ends in
 * onDestroy.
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
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackNameBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.event.MessageEvent
import app.resources.StringResources
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class AutomaticPlanningSaveTrackNameActivity : BaseActivity<ActivityAutomaticPlanningSaveTrackNameBinding>(){

    companion object{
        const val initialType = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_save_track_name

    override fun initView() {
        registerEventBus(this)
        // The colours are applied only when globalTextColor is set, and they are skipped only when
        // a "white" theme runs on a white device.
        if (themeColor?.globalTextColor != null){
            AppCustomConfig.instance.let {
                var isWhiteDevice = DeviceManager.getInstance().isWhiteDevice()
                if (themeColor?.themeName != "white"||!isWhiteDevice){
                    mBind!!.let {
                        it.viewTopBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
                        it.viewTitleBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
                        it.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                        // The hint and the typed text get the same globalTextColor, so they can be
                        // told apart only by the hint's absence once text is entered.
                        it.etTrackName.setHintTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                        it.etTrackName.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                    }
                }
            }
        }
        // A null navImageColor still enters this block, where it falls back to white.
        if (themeColor?.navImageColor != ""&&themeColor?.themeName != "white"){
            mBind!!.ivBack.setColorFilter(if (themeColor?.navImageColor == "" || themeColor?.navImageColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.navImageColor))
        }
        // Two colours give a horizontal gradient; otherwise the first entry alone is used, or
        // white when it is missing or empty.
        if (backGroundColorLists!=null&&backGroundColorLists!!.size==2){
            // Each null or empty entry becomes white, so ["", "#000000"] fades from white on the
            // left to black on the right.
            val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(if (backGroundColorLists?.get(0) == "" || backGroundColorLists?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)),
                            if (backGroundColorLists?.get(1) == "" || backGroundColorLists?.get(1).isNullOrEmpty()) Color.WHITE else Color.parseColor(backGroundColorLists?.get(1))))
            mBind!!.viewBackground.background=drawable
        }else{
            mBind!!.viewBackground.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) == "" || backGroundColorLists?.getOrNull(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)))
        }
        // Code 0 marks the back icon and code 1 the save button; both listeners keep a reference
        // to this activity.
        mBind!!.ivBack.setOnClickListener(SaveTrackNameClickListener(this, 0));
        mBind!!.tvTitle.text =  AppContextHolder.appContext.resources.getString(StringResources.rp_route_name);

        mBind!!.btnSave.setOnClickListener(SaveTrackNameClickListener(this, 1));

    }

    override fun initInfo() {

    }

    override fun initData() {
    }

    /**
     * Main-thread MessageEvent handler that takes no action on any event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
    }

    /**
     * Clicks are routed to the SaveTrackNameClickListener instances, so nothing reaches this
     * method.
     */
    override fun onClick(v: View) {

    }

    /**
     * Undoes the EventBus registration made in initView once the base teardown has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }


}
