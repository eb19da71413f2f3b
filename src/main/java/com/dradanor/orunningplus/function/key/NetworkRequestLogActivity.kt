/*
 * Shows a single switch that turns network request logging on or off by storing the boolean
 * "is_request_log" in PrefsStore. initView sets the toolbar title and applies the same theme
 * colouring as KeyCheckActivity. It then loads the saved switch state and saves every change. The
 * other lifecycle hooks do nothing beyond their super calls.
 */
package com.dradanor.orunningplus.function.key

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityNetworkRequestLogBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

class NetworkRequestLogActivity :BaseActivity<ActivityNetworkRequestLogBinding>(){
    override fun getLayoutId(): Int {
        return LayoutIds.activity_network_request_log
    }

    override fun initView() {
        initToolbar(mBind.toolbar,"开启网络请求log",true)
        //设置主题
        if (themeColor?.textColor != null) {
            val lazyConfig = AppCustomConfig.lazyConfig
            val isConnect = DeviceManager.getInstance().isConnected()
            // The toolbar is recoloured unless the style is "white" and a device is connected; a
            // blank title or background colour falls back to white.
            if ("white" != themeColor?.themeStyle || !isConnect) {
                //设置头部背景颜色
                mBind.toolbar.toolbarTitle.setTextColor(
                    if ("" != themeColor?.titleColor && !TextUtils.isEmpty(themeColor?.titleColor)) Color.parseColor(
                        themeColor?.titleColor
                    ) else Color.WHITE
                )
                mBind.toolbar.layoutContainer.setBackgroundColor(
                    if ("" != themeColor?.titleBackgroundColor && !TextUtils.isEmpty(
                            themeColor?.titleBackgroundColor
                        )
                    ) Color.parseColor(themeColor?.titleBackgroundColor) else Color.WHITE
                )
            }
            mBind.networkRequestText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.textColor))
            // Two entries give a left-to-right gradient; any other count takes the solid-colour
            // branch below.
            if ((backGroundColorLists != null) && (backGroundColorLists?.size == 2)) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.rootLayout.background = gradientDrawable
            } else {
                // Unlike KeyCheckActivity, the solid fallback is skipped when themeStyle is "",
                // which leaves the layout background as it is. A null themeStyle still passes this
                // test.
                if ("" != themeColor?.themeStyle) {
                    mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                }
            }
        }
        // With a null themeColor both tests pass, since "" != null, and the back icon is tinted
        // Color.WHITE.
        if ("" != themeColor?.backIconColor && "white" != themeColor?.themeStyle) {
            mBind.toolbar.ivBack.setColorFilter(
                if ("" != themeColor?.backIconColor && !TextUtils.isEmpty(
                        themeColor?.backIconColor
                    )
                ) Color.parseColor(themeColor?.backIconColor) else Color.WHITE
            )
        }
        // The saved state, false when never set, is applied before the listener is attached, so
        // this first assignment writes nothing back.
        mBind.switchButton.isChecked = PrefsStore.getBoolean("is_request_log",false)
        // Each toggle is saved at once. Nothing in this screen reads the flag again.
        mBind.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            PrefsStore.putBoolean("is_request_log",isChecked)
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {

    }

    override fun onResume() {
        super.onResume()
    }
    override fun onDestroy() {
        super.onDestroy()
    }


    companion object{
        const val DEFAULT_VALUE = 0
    }

}
