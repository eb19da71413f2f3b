/*
 * Builds the language picker: an "auto" row plus a RecyclerView of LanguageAdapter rows, whose
 * ticks both depend on the stored "APP_LANGUAGE" string. initView first picks the language table
 * and wires clicks to ClickDispatcher tag 26 and TaggedDispatcher tag 11. It then applies theme
 * colours, and last a kids-app override of the toolbar. initInfo sets the matching status bar
 * colour under the same kids-app condition.
 */
package com.dradanor.orunningplus.function.language

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLanguageSetBinding
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.resources.StringResources
import app.shared.LanguageTable
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import statusbar.StatusBarHelper
import v7.ActivityStyleHolder

/**
 * Picking a row stores its language, applies it, tells the watch and restarts the app
 * (TaggedDispatcher 11); the auto row does the same for the device's language (ClickDispatcher 26).
 */
class LanguageSetActivity : BaseActivity<ActivityLanguageSetBinding>() {

    /**
     * Assigned in initView on both branches before the RecyclerView receives it. Reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var languageAdapter: LanguageAdapter


    override fun getLayoutId(): Int {
        return LayoutIds.activity_language_set
    }

    override fun initView() {
        // The auto tick needs an exact match with "auto", which is also the default when nothing
        // is stored. LanguageAdapter instead tests whether the stored string contains each row's
        // entry 2.
        if (PrefsStore.getString("APP_LANGUAGE", "auto") == "auto") {
            mBind.autoSelectedMark.visibility = View.VISIBLE
        } else {
            mBind.autoSelectedMark.visibility = View.GONE
        }
        mBind.autoLanguageItem.setOnClickListener(app.ui.click.ClickDispatcher(this, 26))
        // When matchesAppSetting returns true for the fixed package string, the defaultLanguages
        // table is listed; otherwise the languages table is listed.
        if(FunDoHelpers.matchesAppSetting(OSportApplication.appContextHolder, ActivityStyleHolder.utils, "com.dradanor.gojiactive")){
            languageAdapter = LanguageAdapter(LayoutIds.item_language, LanguageTable.defaultLanguages)
        }else{
            languageAdapter = LanguageAdapter(LayoutIds.item_language, LanguageTable.languages)
        }
        languageAdapter.setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.SlideInLeft)
        languageAdapter.setOnItemClickListener(androidx.work.multiprocess.TaggedDispatcher(this, 11))
        mBind.rvLanguage.layoutManager = LinearLayoutManager(this)
        mBind.rvLanguage.adapter = languageAdapter
        initToolbar(mBind.includeToolbar, getString(StringResources.setting_language), true)
        //设置主题
        if (themeColor?.textColor != null) {
            val lazyConfig = AppCustomConfig.lazyConfig
            val isConnect = DeviceManager.getInstance().isConnected()
            // The toolbar is recoloured unless the style is "white" and a device is connected. A
            // blank titleColor or titleBackgroundColor falls back to Color.WHITE.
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

            mBind.tvAutoLanguage.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.textColor))
            // Exactly two entries give a left-to-right gradient. Any other count, or a null list,
            // gives a solid colour from entry 0 through getOrNull.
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
        // A null themeColor passes both tests, since "" != null, so the back icon is then tinted
        // Color.WHITE.
        if ("" != themeColor?.backIconColor && "white" != themeColor?.themeStyle) {
            mBind.includeToolbar.ivBack.setColorFilter(
                if ("" != themeColor?.backIconColor && !TextUtils.isEmpty(
                        themeColor?.backIconColor
                    )
                ) Color.parseColor(themeColor?.backIconColor) else Color.WHITE
            )
        }
        // Runs after the theme block, so when the kids app is installed it overrides whatever the
        // theme chose. It sets the toolbar background and a white title. IS_NIGHT, which is false
        // when unset, picks black; otherwise colorStatusBar is used.
        if (MapTrackUtils.isKidsAppInstalled()) {
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    MapTrackUtils.getColor(
                        R.color.black
                    )
                )
            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    MapTrackUtils.getColor(
                        ColorRes.colorStatusBar
                    )
                )
            }
            mBind.includeToolbar.toolbarTitle.setTextColor(ZenmefenUtils.parseColorOrDefault("#ffffff"))
        }

    }

    override fun initData() {}
    override fun onClick(v: View) {}
    /**
     * The status bar gets the same night or day colour as the toolbar above, and only when the
     * kids app is installed; otherwise it is not changed here.
     */
    override fun initInfo() {
        if (MapTrackUtils.isKidsAppInstalled()) {
            StatusBarHelper.setTranslucentStatus(this)
            StatusBarHelper.setStatusBarMode(this)
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                StatusBarHelper.setStatusBarColor(this, MapTrackUtils.getColor(R.color.black));
            } else {
                StatusBarHelper.setStatusBarColor(this, MapTrackUtils.getColor(ColorRes.colorStatusBar));
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
