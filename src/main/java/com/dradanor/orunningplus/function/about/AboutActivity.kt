/*
 * Builds the About screen: initInfo tints the status bar, and initView fills the text rows from
 * the package version, stored preferences, manifest metadata and m_2 values. initView also
 * attaches AboutClickListener instances, each given an integer action from 0 to 3, and then
 * applies theme colors. What a tap does is decided by AboutClickListener and
 * MultiActionClickListener; this activity only picks which views get a listener and which action
 * index they carry. The steps in initView run in a fixed order, so the kids-app toolbar colors at
 * the end override toolbar colors set earlier by the theme block. onResume reads the
 * is_request_log preference again on every return, so the request log row's visibility follows
 * changes made elsewhere.
 */
package com.dradanor.orunningplus.function.about

import app.about.AboutClickListener
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAboutBinding
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import java.util.LinkedList
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import org.json.JSONObject
import app.resources.StringResources
import statusbar.StatusBarHelper
import app.support.AppUtils
import v7.ActivityStyleHolder

/**
 * All views are reached through mBind, the ActivityAboutBinding supplied by BaseActivity for the
 * layout named in getLayoutId.
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    @JvmField
    val sampleCount = 5
    @JvmField
    val intervalMillis: Long = 1000
    @JvmField
    val recentEvents = LinkedList<Any>()
    /**
     * Allocated with sampleCount slots, so it starts as five zeros; because it is a var, it can be
     * replaced by an array of another length.
     */
    @JvmField
    var sampleBuffer = LongArray(sampleCount)
    override fun getLayoutId(): Int {
        return LayoutIds.activity_about
    }

    override fun initData() {}
    /**
     * The status bar is restyled only when MapTrackUtils.isKidsAppInstalled() is true; otherwise
     * this method leaves it unchanged.
     */
    override fun initInfo() {
        if (MapTrackUtils.isKidsAppInstalled()) {
            StatusBarHelper.setTranslucentStatusBar(this@AboutActivity)
            StatusBarHelper.setStatusBarLayout(this@AboutActivity)
            // IS_NIGHT defaults to false, so a missing preference gives the colorStatusBar color
            // rather than black.
            if (PrefsStore.getBoolean(
                    "IS_NIGHT",
                    false
                )
            ) {
                StatusBarHelper.setStatusBarColor(
                    this@AboutActivity,
                    MapTrackUtils.getColor(R.color.black)
                )
            } else {
                StatusBarHelper.setStatusBarColor(
                    this@AboutActivity,
                    MapTrackUtils.getColor(ColorRes.colorStatusBar)
                )
            }
        }
    }

    override fun initView() {
        // The version name and the version code shown below both come from this holder instance,
        // with this activity passed as the context.
        val zenmefenUtils = ActivityStyleHolder.instance
        mBind.firmwareVersionText.text =
            getString(StringResources.firmware_version) + " : " + zenmefenUtils.getVersionName(
                this@AboutActivity
            )
        // The code is wrapped in parentheses, so version code 12 is shown as (12).
        mBind.versionCodeText.text =
            "(" + zenmefenUtils.getVersionCode(this@AboutActivity) + ")"
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.settings_about),
            true
        )
        // Action 0 is not attached for one specific package name, so on that build tapping the
        // firmware row does nothing.
        if (packageName != "com.dradanor.crivitwatch") {
            mBind.firmwareVersionText.setOnClickListener(
                AboutClickListener(this@AboutActivity, 0)
            )
        }
        // This check uses the package name returned by AppUtils rather than packageName, and
        // action 1 is withheld for two package names.
        val appPackageName = AppUtils.getAppPackageName(OSportApplication, zenmefenUtils)
        if (appPackageName != "com.dradanor.silvercrestwatch" && appPackageName != "com.dradanor.crivitwatch") {
            mBind.clickableEntry.setOnClickListener(
                AboutClickListener(this@AboutActivity, 1)
            )
        }
        // The MultiActionClickListener receives this holder, not a string; its element stays empty
        // when m_2.s() is empty or parsing fails.
        val beianUrls = Ref.ObjectRef<String>()
        beianUrls.element = ""
        if (m_2.s().length > 0) {
            // getString and getInt throw when a key is missing, and the catch below handles it;
            // the URL is stored only after all three keys are read, so a missing isAlways leaves
            // beianUrls empty and beianText unset.
            try {
                val beianJson = JSONObject(m_2.s())
                val beianStr = beianJson.getString("beian_id")
                val beianUrl = beianJson.getString("beian_url")
                val isAlways = beianJson.getInt("isAlways")
                beianUrls.element = beianUrl
                mBind.beianText.text = beianStr
                // Assigning flags replaces the paint's existing flags with only the underline flag
                // instead of adding it.
                mBind.beianText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // An empty value hides the row; any other value is shown in parentheses, so X becomes (X).
        val filingNumber: String = m_2.W()
        if (filingNumber != "") {
            mBind.filingNumberText.text = "($filingNumber)"
        } else {
            mBind.filingNumberText.visibility = View.GONE
        }
        LogConfig.logDebugObject("isCurrentLocation==" + m_2.s() + "beianUrls" + beianUrls.element)
        // Visibility depends only on an exact version code match and not on whether the JSON
        // parsed, so a matching build can show the row with no text.
        if (zenmefenUtils.getVersionCode(this@AboutActivity) == 23051804
        ) {
            mBind.beianText.visibility = View.VISIBLE
        } else {
            mBind.beianText.visibility = View.GONE
        }
        // The listener is attached even when the row is hidden; it gets action 1 and the beianUrls
        // holder.
        mBind.beianText.setOnClickListener(
            com.google.android.material.snackbar.MultiActionClickListener(
                1,
                beianUrls,
                this@AboutActivity
            )
        )
        // The two m_2 values are joined with colons after an FB prefix.
        mBind.fbText.text = "FB:" + m_2.z() + ":" + m_2.y()
        // Both preferences default to "0000" when absent.
        val androidIdKey = PrefsStore.getString("android_id_last_digits", "0000")
        val openWearValue = PrefsStore.getString("weather_api_key", "0000")
        val sv = m_2.a0()
        // The weather row is filled only when sv is longer than four characters, and only its last
        // four are shown; a 10-character value shows characters 7 to 10, and shorter values leave
        // the row unset here.
        if (sv.length > 4) {
            val deviceValue = sv.substring(sv.length - 4, sv.length)
            mBind.weatherText.text = "OW:" + androidIdKey + ":" + openWearValue + ":OK,SV:" + deviceValue + ":OK"
        }
        val applicationInfo = packageManager.getApplicationInfo(
            packageName, PackageManager.GET_META_DATA
        )
        val apiKey = applicationInfo.metaData.getString("com.google.android.geo.API_KEY")
        // Only the last four characters of the manifest's Google Maps API key are shown, as GM
        // followed by them; a key of four characters or fewer leaves googleText unset and without
        // a click listener.
        if (apiKey != null && apiKey.length > 4) {
            val deviceValue = apiKey.substring(apiKey.length - 4, apiKey.length)
            val content = "GM:$deviceValue"
            val spannable = SpannableString(content)
            val end = content.length
            // The underline and blue color spans both cover the whole string, from 0 to its
            // length, so the entry looks like a link; action 3 handles the tap.
            spannable.setSpan(
                UnderlineSpan(),
                0,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.BLUE), 0,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBind.googleText.text = spannable
            mBind.googleText.setOnClickListener(
                AboutClickListener(this@AboutActivity, 3)
            )
        }

        // Theme coloring runs only when the theme defines globalTextColor.
        if (null != getThemeColor()?.globalTextColor
        ) {
            val deviceReady = DeviceManager.getInstance().isDeviceReady
            // Theme toolbar colors are applied unless the theme is white and the device is ready;
            // an empty or null color falls back to white.
            if (getThemeColor()?.themeName != "white" || !deviceReady) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else Color.WHITE
                )
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor)
                    else Color.WHITE
                )
            }
            // Secondary rows take grayTextColor and the main rows take globalTextColor; both go
            // through parseColorOrDefault, which accepts the nullable value.
            mBind.themeTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.versionCodeText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.firmwareVersionText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.beianText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.filingNumberText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.fbText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.weatherText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.googleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.requestLogEntry.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            // Exactly two background colors produce a left-to-right gradient. Any other count,
            // such as one, three or none, uses only the first entry as a flat color, and getOrNull
            // keeps an empty or null list from throwing.
            if (getBackGroundColorLists()?.size == 2) {
                val startColor: Int = ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.get(0)
                )
                val endColor: Int = ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.get(1)
                )
                val colors = intArrayOf(startColor, endColor)
                val gradientDrawable: GradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                mBind.gradientView.background = gradientDrawable
            } else {
                val startColor: Int = ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.getOrNull(0)
                )
                mBind.gradientView.setBackgroundColor(startColor)
            }

        }
        // A null themeColor passes both checks, since null != "" is true. It then falls to the
        // white fallback.
        if ((getThemeColor()?.navImageColor != "") && (getThemeColor()?.themeName != "white")) {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                else Color.WHITE
            )
        }
        // Action 2 is always attached, but onResume decides whether this row is visible.
        mBind.requestLogEntry.setOnClickListener(
            AboutClickListener(
                this@AboutActivity, 2
            )
        )

        // This block runs after the theme block, so in the kids-app case it overrides the toolbar
        // background and sets the title to white.
        if (MapTrackUtils.isKidsAppInstalled()) {
            if (PrefsStore.getBoolean(
                    "IS_NIGHT",
                    false
                )
            ) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    MapTrackUtils.getColor(R.color.black)
                )
            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    MapTrackUtils.getColor(ColorRes.colorStatusBar)
                )
            }
            mBind.includeToolbar.toolbarTitle.setTextColor(
                ZenmefenUtils.parseColorOrDefault("#ffffff")
            )
        }
    }

    /**
     * Clicks are handled by the listeners set in initView, not here.
     */
    override fun onClick(v: View) {}
    public override fun onDestroy() {
        super.onDestroy()
        LogConfig.logDebugObject("onDestroy")
    }

    public override fun onResume() {
        super.onResume()
        // is_request_log defaults to false, so the row stays hidden until that preference is true;
        // it is read again on every resume.
        mBind.requestLogEntry.visibility = if (PrefsStore.getBoolean(
                "is_request_log",
                false
            )
        ) View.VISIBLE else View.GONE
        LogConfig.logDebugObject("onResume")
    }

    public override fun onStop() {
        super.onStop()
        LogConfig.logDebugObject("onStop")
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
