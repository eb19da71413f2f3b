/*
 * Shows a two-column grid of Today Quote backgrounds and lets the user add one from the system
 * photo picker. initData puts a built-in default entry first in backgroundList and then requests
 * more wallpapers through a callback. initView styles the toolbar and page from the theme, applies
 * package-specific colour overrides and builds the adapter over that same list. Picker results and
 * grid item child clicks go to BackgroundPickerCallback instances bound to this activity, not to
 * onActivityResult or onClick.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBackgroundBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import app.dispatch3.BackgroundCallback
import app.resources.StringResources

class TodayQuoteBackgroundActivity : BaseActivity<ActivityTodayQuoteBackgroundBinding>() {
    /**
     * 图片存储地址
     */
    @JvmField var imagePath: String? = null

    /**
     * 图片适配器
     */
    @JvmField var adapter: TodayQuoteBackgroundAdapter? = null

    /**
     * The contract opens the system photo picker for a single item, and the result is delivered to
     * a BackgroundPickerCallback that holds this activity. Registration runs during construction
     * because the Activity Result API requires it before the activity is started.
     */
    @JvmField val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), BackgroundPickerCallback(this))

    /**
     * 背景图片列表
     */
    @JvmField val backgroundList: ArrayList<TodayQuoteBackgroundBean> = arrayListOf()

    /**
     * 本地保存的背景ID
     */
    @JvmField var selectBgID = PrefsStore.getInt("today_quote_background", defaultValue)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_today_quote_background
    }

    override fun initInfo() {

    }

    /**
     * For example, a saved id of 0, or no saved id at all because the read falls back to 0, marks
     * the default entry as selected. Any other saved id leaves it unselected.
     */
    override fun initData() {
        val isDefault = selectBgID == defaultValue
        backgroundList.add(
            TodayQuoteBackgroundBean(defaultValue, "isDefault", isDefault, true))
        // The suppression covers the unchecked cast of the list callback to the function type that
        // fetchQuoteWallpapers takes.
        @Suppress("UNCHECKED_CAST")
        BackgroundCallback.fetchQuoteWallpapers(BackgroundListCallback(this) as (Any?) -> Unit)
    }

    companion object{
        /**
         * Id of the built-in background, and also the fallback when no id has been saved.
         */
        const val  defaultValue = 0
    }

    /**
     * 解析颜色字符串，为空时使用默认值
     */
    private fun parseColorOrDefault(color: String?, defaultColor: Int): Int {
        // Color.parseColor throws IllegalArgumentException on a non-empty string it cannot parse;
        // only null or empty falls back to defaultColor.
        return if (color != null && color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else defaultColor
    }

    /**
     * 调色板
     */
    override fun initView() {
        // Toolbar and page colours are themed only when the theme defines a global text colour.
        if (getThemeColor()?.globalTextColor != null) {
            // When the device manager is enabled and the theme is white, the toolbar title and bar
            // keep their layout colours. Every other case gives them the theme's nav colours, or
            // white when those are unset.
            if (DeviceManager.getInstance().isEnabled()
                && getThemeColor()?.themeName == "white"
            ) {
            }else{
                mBind.includeToolbar.toolbarTitle.setTextColor(parseColorOrDefault(getThemeColor()?.navTextColor, Color.WHITE))
                mBind.includeToolbar.layoutContainer.setBackgroundColor(parseColorOrDefault(getThemeColor()?.navBackColor, Color.WHITE))
            }
            // Exactly two colours give a left-to-right gradient; any other count uses the first
            // entry alone, and an empty list gives null.
            if (getBackGroundColorLists()?.size == 2) {
                // For example, "#FF0000" and "#0000FF" fade from red at the left edge to blue at
                // the right, and an empty entry in either slot becomes white.
                val colors = intArrayOf(
                    parseColorOrDefault(
                        getBackGroundColorLists()?.get(0),
                        Color.WHITE
                    ), parseColorOrDefault(getBackGroundColorLists()?.get(1), Color.WHITE)
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.background = gradientDrawable
            } else {
                mBind.rootLayout.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0), Color.WHITE))
            }
        }
        // The back and right icons are tinted with navImageColor only when the theme is not white.
        if (getThemeColor()?.navImageColor != null) {
            if (getThemeColor()?.themeName != "white"
            ) {
                mBind.includeToolbar.ivBack.setColorFilter(
                    parseColorOrDefault(
                        getThemeColor()?.navImageColor,
                        Color.WHITE
                    )
                )
                mBind.includeToolbar.ivRight.setColorFilter(
                    parseColorOrDefault(
                        getThemeColor()?.navImageColor,
                        Color.WHITE
                    )
                )
            }
        }
        // Apply per-project main color overrides
        if (packageName == "com.dradanor.crivitwatch") {
            // These package-specific overrides run after the theme colours, so they replace any
            // toolbar colour or tint set above. The second branch applies only with the white
            // theme.
            mBind.includeToolbar.layoutContainer.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.black))
            mBind.includeToolbar.ivBack.setColorFilter(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
            FunDoHelpers.setImageTint(R.color.white, mBind.includeToolbar.ivRight)
        } else if (packageName == "com.dradanor.silvercrestwatch" && getThemeColor()?.themeName == "white") {
            mBind.includeToolbar.layoutContainer.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.toolbarBg))
            FunDoHelpers.setImageTint(R.color.white, mBind.includeToolbar.ivBack)
            mBind.includeToolbar.ivRight.setColorFilter(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
        }
        initToolbar(mBind.includeToolbar, getString(StringResources.today_quote_choose_photo), true)
        mBind.includeToolbar.ivBack.setOnClickListener { finish() }
        mBind.includeToolbar.ivRight.setImageResource(DrawableRes.todayquote_gallery)
        mBind.includeToolbar.ivRight.visibility = View.VISIBLE
        // Tapping the right icon opens the photo picker limited to images.
        mBind.includeToolbar.ivRight.setOnClickListener {
            pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        MainEventHandler.logDebugObject("datadata=$backgroundList")
        adapter = TodayQuoteBackgroundAdapter(
            LayoutIds.item_today_quote_background,
            backgroundList
        ).apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        }
        // Item child clicks go to a separate BackgroundPickerCallback instance, not the one
        // registered with the launcher.
        adapter?.setOnItemChildClickListener(BackgroundPickerCallback(this))
        val gridLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(this, 2)
        mBind.recyclerView.layoutManager = gridLayoutManager
        mBind.recyclerView.adapter = adapter
    }

    /**
     * This only forwards to super, because the picker result arrives through pickImageLauncher's
     * callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


    /**
     * Clicks are handled by the listeners set in initView, so this method does nothing.
     */
    override fun onClick(v: View) {
    }
}
