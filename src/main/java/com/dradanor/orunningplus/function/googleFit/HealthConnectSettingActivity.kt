/*
 * Settings screen for Health Connect permissions and a Google Fit sync link. The activity is its
 * own main-thread coroutine scope. It themes its toolbar and background from the base activity's
 * theme data, and it wires the permission row and the sync text to HealthConnectClickListener with
 * codes 0 and 1. HealthConnectSettingCoroutine loads the permission state from initView, and again
 * on every resume after the first. hasAnyPermission is the shared query the permission coroutines
 * call, and onDestroy undoes the event-bus registration and cancels the scope.
 */
package com.dradanor.orunningplus.function.googleFit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.base.FragmentFactory
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.parseColorOrDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.dradanor.orunningplus.R as RU
import statusbar.StatusBarHelper
import kotlin.coroutines.CoroutineContext

class HealthConnectSettingActivity : BaseActivity<ActivityHealthConnectSettingBinding>(),
    CoroutineScope {

    /**
     * Backs coroutineContext, so every launch here runs on the main dispatcher and is cancelled
     * together in onDestroy.
     */
    private val coroutineScope = MainScope()
    val viewModel: HealthConnectWriter? by lazy { FragmentFactory.appProvider() as HealthConnectWriter? }

    // 逐个检查权限并打印结果，任一权限已授予即返回 true
    suspend fun hasAnyPermission(): Boolean {
        var has = false
        // The result stays false when viewModel or its permission list is null or empty. The loop
        // never breaks, so each permission is queried and logged even after one has been found.
        viewModel?.permissions?.forEach {
            // apply logs the nullable result and passes it on unchanged, so a null answer counts
            // as not granted.
            if (viewModel?.hasPermission(it).apply {
                    MainEventHandler.logDebein("$it  -> $this")
                } == true) has = true
        }
        return has
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_health_connect_setting
    }


    override fun initData() {
        // A missing key reads as 0. Any value other than 3 or 4 is overwritten with 2, so 0
        // becomes 2 while 4 is kept.
        val version = PrefsStore.getInt("health_connect", 0)
        if (version == 3 || version == 4) {

        } else {
            PrefsStore.putValue(2, "health_connect")
        }
    }

    override fun initInfo() {
        // The status bar is tinted only when isKidsAppInstalled is true: black in night mode,
        // colorStatusBar otherwise.
        if(MapTrackUtils.isKidsAppInstalled()) {
            StatusBarHelper.setTransparent(this)
            StatusBarHelper.setLightStatusBar(this)
            if (PrefsStore.getBoolean("IS_NIGHT", false))
                StatusBarHelper.setStatusBarColor(this,
                    MapTrackUtils.getColor(R.color.black))
            else
                StatusBarHelper.setStatusBarColor(this,
                    MapTrackUtils.getColor(ColorRes.colorStatusBar))
        }
    }

    override fun initView() {
        registerEventBus(this)

        initToolbar(
            mBind.includeToolbar,
            resources.getString(RU.string.health_connect_setting_title),
            true
        )
        var showTextcolor: String? = null
        var showNavBgColor: String? = null
        // 白色皮肤切换其他皮肤不使用
        if(themeColor?.globalTextColor!= null) {
            val isWhiteTopic = AppCustomConfig.getInstance().isWhiteTheme()
            // Toolbar colors are skipped only when the theme is named white and AppCustomConfig
            // also reports the white theme.
            if (themeColor?.themeName == "white" && isWhiteTopic) {
            } else {

                showTextcolor = themeColor?.navTextColor
                showNavBgColor = themeColor?.navBackColor
                // 导航栏title字体颜色
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    when {
                        // A null or empty string falls back to white. Any other string goes
                        // straight to Color.parseColor, so theme colors must be strings it can
                        // parse.
                        showTextcolor != "" && !TextUtils.isEmpty(showTextcolor) -> Color.parseColor(
                            showTextcolor
                        )
                        else -> MapTrackUtils.getColor(R.color.white)
                    }
                )
                // 导航栏背景色
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                        when {
                            showNavBgColor != "" && !TextUtils.isEmpty(showNavBgColor) -> Color.parseColor(
                                showNavBgColor
                            )
                            else -> MapTrackUtils.getColor(R.color.white)
                        }
                    )
            }

            mBind.tvTip.setTextColor(themeColor?.grayTextColor.parseColorOrDefault())
            mBind.tvDesc.setTextColor(themeColor?.grayTextColor.parseColorOrDefault())

            //设置主界面背景色
            val colors = backGroundColorLists
            //当渐变颜色格式为二组
            if (colors?.size == 2) {
                // Exactly two colors give a left-to-right gradient. Any other count, including a
                // null list, paints one flat color from the first entry, or parseColorOrDefault's
                // fallback when there is none.
                val colorBg: Array<Int> =
                    arrayOf(colors?.get(0).parseColorOrDefault(),colors?.get(1).parseColorOrDefault())

                val GLM = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorBg.toIntArray())
                mBind.rootLayout.background = GLM
            }
            //渐变颜色不为二组时
            else {
                mBind.rootLayout.setBackgroundColor(colors?.getOrNull(0).parseColorOrDefault())
            }
        }

        // The back icon is tinted only when navImageColor is not an empty string and the theme is
        // not named white. A null value still passes that check and tints the icon white.
        val showbackimg = themeColor?.navImageColor
        // 返回图标颜色
        if(showbackimg != "" && themeColor?.themeName != "white")
        mBind.includeToolbar.ivBack.setColorFilter(
            when {
                showbackimg != "" && !TextUtils.isEmpty(showbackimg) -> Color.parseColor(
                    showbackimg
                )
                else -> MapTrackUtils.getColor(R.color.white)
            }
        )

        // Initial permission load; onResume skips its first call because this launch already
        // covers it.
        launch { HealthConnectSettingCoroutine(this@HealthConnectSettingActivity)(this) }

        // Code 0 marks the permission row and code 1 the sync text for the shared listener class.
        mBind.permissionLayout.setOnClickListener(HealthConnectClickListener(this, 0))
        // The sync text is hidden when isHttpUrl rejects the string returned by that call; its
        // click listener is still attached.
        if(!MapTrackUtils.isHttpUrl(kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.w()))mBind.tvSyncGoogleFit.visibility = View.GONE
        mBind.tvSyncGoogleFit.setOnClickListener(HealthConnectClickListener(this, 1))
        MapTrackUtils.getString2(RU.string.health_connect_sync_googlefit)
        val s = MapTrackUtils.getString2(RU.string.health_connect_sync_googlefit)
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span set
        // below.
        mBind.tvSyncGoogleFit.movementMethod = LinkMovementMethod.getInstance()
        mBind.tvSyncGoogleFit.text = SpannableString(s).apply {
            // All three spans cover the whole string, so the entire text acts as one blue,
            // underlined link handled by HealthConnectSettingLinkSpan.
            setSpan(HealthConnectSettingLinkSpan(this@HealthConnectSettingActivity), 0, s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(UnderlineSpan(), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(Color.BLUE),
                0,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // This runs after the theme code, so when isKidsAppInstalled is true it overrides the
        // toolbar background and title color.
        if(MapTrackUtils.isKidsAppInstalled()){
            if (PrefsStore.getBoolean("IS_NIGHT", false))
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(R.color.black))
            else
                mBind.includeToolbar.layoutContainer.setBackgroundColor(MapTrackUtils.getColor(ColorRes.colorStatusBar))
            // The literal is never empty, so the title always becomes #ffffff.
            mBind.includeToolbar.toolbarTitle.setTextColor(
                when {
                    "#ffffff" != "" && !TextUtils.isEmpty("#ffffff") -> Color.parseColor(
                        "#ffffff")
                    else -> R.color.white
                }
            )
        }
    }

    override fun onClick(v: View) {}

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        coroutineScope.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Counts onResume calls. The first resume sees 0 and launches nothing, because initView
     * already did; later resumes see 1, 2 and so on, and reload the permission state.
     */
    var resumeCount: Int = 0

    override fun onResume() {
        super.onResume()
        if (resumeCount > 0) {
            launch { HealthConnectSettingCoroutine(this@HealthConnectSettingActivity)(this) }
        }
        resumeCount++

    }

    companion object {
        /** The constant the click listeners read when a click starts (HealthConnectClickListener). */
        const val defaultCode = 0
    }
}
