/*
 * Shows a key test screen that displays the value stored under "TEST_KEY_VALUE" when it opens. It
 * has a check action routed through ClickDispatcher tag 25 and a clear action that writes to
 * PrefsStore. initView does all the work: it wires both buttons, fills the value text, then
 * applies theme colours to the toolbar, the text views and the root background. initData, onClick
 * and initInfo are empty.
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
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.resources.StringResources
import app.ui.click.ClickDispatcher

class KeyCheckActivity : BaseActivity<ActivityKeyCheckBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_key_check
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.key_test_check), true)
        mBind.tvCheck.setOnClickListener(ClickDispatcher(this, 25))
        // Only the store is written here. tvKeyValue is not updated, and the value shown is read
        // just once, below, each time initView runs.
        mBind.tvClear.setOnClickListener { PrefsStore.putValue("", "TEST_KEY_VALUE") }
        // An absent key yields "", so the text view keeps its layout text or hint unless a value
        // was saved.
        val crc = PrefsStore.getString("TEST_KEY_VALUE","")
        if(crc.isNotEmpty()){
            mBind.tvKeyValue.setText(crc)
        }

        //设置主题
        if (themeColor?.textColor != null) {
            // The whole theme block runs only when themeColor has a non-null textColor; with no
            // theme, the layout's own colours stay.
            val lazyConfig = AppCustomConfig.lazyConfig
            val isConnect = DeviceManager.getInstance().isConnected()
            // The toolbar is recoloured unless the style is "white" and a device is connected. For
            // example, style "white" with no connection still recolours it. A null or empty
            // titleColor or titleBackgroundColor falls back to Color.WHITE.
            if ("white" != themeColor?.themeStyle || !isConnect) {
                //设置头部背景颜色
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if ("" != themeColor?.titleColor && !TextUtils.isEmpty(themeColor?.titleColor)) Color.parseColor(
                        themeColor?.titleColor
                    ) else Color.WHITE
                )
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if ("" != themeColor?.titleBackgroundColor && !TextUtils.isEmpty(
                            themeColor?.titleBackgroundColor
                        )
                    ) Color.parseColor(themeColor?.titleBackgroundColor) else Color.WHITE
                )
            }
            mBind.tvCheck.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.tvClear.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.tvKeyValue.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.tvKeyValue.setLinkTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.tvKeyValue.setHintTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.textColor))
            // Exactly two entries give a left-to-right gradient from entry 0 to entry 1. Any other
            // count, or a null list, gives a solid colour from entry 0, and getOrNull passes null
            // when the list is empty or null.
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
                mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        //返回键
        if ("" != themeColor?.backIconColor && "white" != themeColor?.themeStyle) {
            // Tinting needs backIconColor not "" and the style not "white". A null themeColor
            // passes both tests because "" != null, so the back icon is then tinted Color.WHITE.
            mBind.includeToolbar.ivBack.setColorFilter(
                if ("" != themeColor?.backIconColor && !TextUtils.isEmpty(
                        themeColor?.backIconColor
                    )
                ) Color.parseColor(themeColor?.backIconColor) else Color.WHITE
            )
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {

    }

    companion object{
        const val DEFAULT_VALUE = 0
    }

}
