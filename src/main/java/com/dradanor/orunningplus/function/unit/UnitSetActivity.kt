/*
 * Shows the unit settings screen, where the user picks metric or imperial distance and Celsius or
 * Fahrenheit temperature. Each choice is kept as an int in PrefsStore under CURR_UNIT or
 * CURR_UNIT_TEMP, where 0 means metric or Celsius. A row click stores the new value and calls the
 * matching update method. That method redraws the selected and unselected icons, writes a
 * unit-change LogModel through one of the writer classes in a blocking Realm write, posts an
 * EventBus event and notifies the world clock manager. initView also applies the theme colours and
 * the kids-app toolbar styling.
 */
package com.dradanor.orunningplus.function.unit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.support.AppUtils
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityUnitSetBinding
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import statusbar.StatusBarHelper
import v7.ActivityStyleHolder
import app.resources.R as RU

class UnitSetActivity : BaseActivity<ActivityUnitSetBinding>() {

    companion object {
        /**
         * 0 is both the fallback when a preference is missing and the stored value that means
         * metric distance or Celsius.
         */
        const val DEFAULT_UNIT = 0
    }

    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.activity_unit_set

    override fun initInfo() {
        // The status bar is styled only when the kids app is installed: black in night mode
        // (IS_NIGHT), colorStatusBar otherwise.
        if (MapTrackUtils.isKidsAppInstalled()) {
            StatusBarHelper.prepareStatusBar(this)
            StatusBarHelper.applyStatusBarMode(this)
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                StatusBarHelper.setStatusBarColor(
                    this,
                    MapTrackUtils.getColor(R.color.black)
                )
            } else {
                StatusBarHelper.setStatusBarColor(
                    this,
                    MapTrackUtils.getColor(com.dradanor.orunningplus.R.color.colorStatusBar)
                )
            }
        }
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(RU.string.profile_unit), true)
        // The icons start from the stored preferences; because the update methods also log and
        // broadcast, each initView call writes one distance and one temperature log entry and
        // posts both events.
        updateDistanceUnit()
        updateTemperatureUnit()
        // One listener factory serves all four rows; each listener finds its row by identity
        // against the bound views.
        mBind.llRealDistanceContainer.setOnClickListener(setClickListener(mBind.llRealDistanceContainer))
        mBind.llImperialDistanceContainer.setOnClickListener(setClickListener(mBind.llImperialDistanceContainer))
        mBind.llFahrenheitContainer.setOnClickListener(setClickListener(mBind.llFahrenheitContainer))
        mBind.llDegreesCelsiusContainer.setOnClickListener(setClickListener(mBind.llDegreesCelsiusContainer))
        // The whole theming block below runs only when the theme defines globalTextColor.
        if (themeColor?.globalTextColor != null) {
            val isKidsAppInstalled =
                DeviceManager.getInstance().isKidsAppInstalled()
            // The toolbar keeps its own colours for the white theme when the kids app is
            // installed; otherwise the nav colours apply, with white when they are empty.
            if (themeColor?.themeName != "white" || !isKidsAppInstalled) {
                val navTextColor = themeColor?.navTextColor
                // Color.parseColor throws IllegalArgumentException for a malformed colour string;
                // the checks here send only null or empty values to white.
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor!!)
                    else Color.WHITE
                )
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor!!)
                    else Color.WHITE
                )
            }
            // Card backgrounds are left alone for the Avonsmart theme and for the two kids package
            // names; otherwise a null lightWhiteBackColor falls back to #96a2b0 and an empty one
            // falls back to white.
            if (themeColor?.themeName != "Avonsmart" && AppUtils.getPackageName(
                    OSportApplication,
                    ActivityStyleHolder.zenmefenUtils
                ).let { it != "com.dradanor.fitness4kids" && it != "com.abyxfit.abyxfitkiddo" }
            ) {
                val distanceCardColor = themeColor?.lightWhiteBackColor ?: "#96a2b0"
                mBind.distanceCard.setBackgroundColor(
                    if (distanceCardColor != "" && !TextUtils.isEmpty(distanceCardColor)) Color.parseColor(distanceCardColor)
                    else Color.WHITE
                )
                val temperatureCardColor = themeColor?.lightWhiteBackColor ?: "#96a2b0"
                mBind.temperatureCard.setBackgroundColor(
                    if (temperatureCardColor != "" && !TextUtils.isEmpty(temperatureCardColor)) Color.parseColor(temperatureCardColor)
                    else Color.WHITE
                )
            }
            // Every label shares globalTextColor, and both section titles take lightWhiteBackColor
            // with the same #96a2b0 fallback.
            mBind.tvDistanceTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvMetric.setTextColor(ZenmefenUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvImperial.setTextColor(ZenmefenUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvTemperatureTitle.setTextColor(ZenmefenUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvCelsius.setTextColor(ZenmefenUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvFahrenheit.setTextColor(ZenmefenUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvDistanceTitle.setBackgroundColor(ZenmefenUtils.parseColor(themeColor?.lightWhiteBackColor ?: "#96a2b0"))
            mBind.tvTemperatureTitle.setBackgroundColor(ZenmefenUtils.parseColor(themeColor?.lightWhiteBackColor ?: "#96a2b0"))
            // Exactly two colours give a left-to-right gradient; any other count, including a null
            // list, sets a single colour from the first entry, or from null when there is none.
            if (backGroundColorLists?.size == 2) {
                val color = intArrayOf(
                    ZenmefenUtils.parseColor(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColor(backGroundColorLists?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color)
                mBind.layoutRoot.background = gradientDrawable
            } else {
                mBind.layoutRoot.setBackgroundColor(ZenmefenUtils.parseColor(backGroundColorLists?.getOrNull(0)))
            }
        }
        // With no theme at all, both checks pass and navImageColor is null, so the back icon is
        // tinted white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            val navImageColor = themeColor?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor!!)
                else Color.WHITE
            )
        }
        // This runs last, so when the kids app is installed these toolbar colours replace any
        // theme colours set above, and the title is always white.
        if (MapTrackUtils.isKidsAppInstalled()) {
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    MapTrackUtils.getColor(
                        R.color.black
                    )
                )
            } else {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    MapTrackUtils.getColor(com.dradanor.orunningplus.R.color.colorStatusBar)
                )
            }
            mBind.includeToolbar.toolbarTitle.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * The captured view decides the row: the real-distance row stores CURR_UNIT 0 and the imperial
     * row stores 1. Clicking an already selected row still stores the value and reruns the update.
     */
    private fun setClickListener(view: View): View.OnClickListener {

        return View.OnClickListener {
            if (view === mBind.llRealDistanceContainer) {
                PrefsStore.putInt(0, "CURR_UNIT")
                updateDistanceUnit()
            } else if (view === mBind.llImperialDistanceContainer) {
                PrefsStore.putInt(1, "CURR_UNIT")
                updateDistanceUnit()
            } else if (view === mBind.llFahrenheitContainer) {
                // CURR_UNIT_TEMP is 1 for the Fahrenheit row and 0 for the Celsius row, as
                // updateTemperatureUnit shows 0 as Celsius selected.
                PrefsStore.putInt(1, "CURR_UNIT_TEMP")
                updateTemperatureUnit()
            } else if (view === mBind.llDegreesCelsiusContainer) {
                PrefsStore.putInt(0, "CURR_UNIT_TEMP")
                updateTemperatureUnit()
            }
        }
    }

    /**
     * CURR_UNIT 0 shows metric as selected and logs ft to km through DistanceUnitImperialWriter;
     * any other value shows imperial and logs km to ft through DistanceUnitMetricWriter.
     */
    fun updateDistanceUnit() {
        if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
            mBind.ivMetricSelected.visibility = View.VISIBLE
            mBind.ivMetricUnselected.visibility = View.GONE
            mBind.ivImperialSelected.visibility = View.GONE
            mBind.ivImperialUnselected.visibility = View.VISIBLE
            // The inner writeBlocking runs USER_INFO_QUERY first, and its result, cast to
            // UserInfoModel?, supplies the name for the log entry; both writes block the calling
            // thread.
            RealmManager.db
                .writeBlocking(DistanceUnitImperialWriter(RealmManager.db.writeBlocking(WorldClockRealmActions.USER_INFO_QUERY) as UserInfoModel?))
        } else {
            mBind.ivMetricSelected.visibility = View.GONE
            mBind.ivMetricUnselected.visibility = View.VISIBLE
            mBind.ivImperialSelected.visibility = View.VISIBLE
            mBind.ivImperialUnselected.visibility = View.GONE
            RealmManager.db
                .writeBlocking(DistanceUnitMetricWriter(RealmManager.db.writeBlocking(WorldClockRealmActions.USER_INFO_QUERY) as UserInfoModel?))
        }
        // tell the rest of the app that the distance unit changed
        org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("event_change_unit"))
        // When currManager is null nothing is notified; the flag is true for metric, so CURR_UNIT
        // 1 passes false.
        MainEventHandler.getWorldClockManager().currManager?.onMetricUnitChange(
            PrefsStore.getInt(
                "CURR_UNIT",
                DEFAULT_UNIT
            ) == DEFAULT_UNIT
        )
    }

    fun updateTemperatureUnit() {
        // CURR_UNIT_TEMP 0 shows Celsius as selected and logs fahrenheit to degreesCelsius through
        // TemperatureUnitFahrenheitWriter; other values show Fahrenheit and log the reverse
        // through TemperatureUnitCelsiusWriter.
        if (PrefsStore.getInt("CURR_UNIT_TEMP", DEFAULT_UNIT) == DEFAULT_UNIT) {
            mBind.ivCelsiusSelected.visibility = View.VISIBLE
            mBind.ivCelsiusUnselected.visibility = View.GONE
            mBind.ivFahrenheitSelected.visibility = View.GONE
            mBind.ivFahrenheitUnselected.visibility = View.VISIBLE
            // As in updateDistanceUnit, the user info comes from its own blocking write before the
            // log entry is written.
            RealmManager.db
                .writeBlocking(TemperatureUnitFahrenheitWriter(RealmManager.db.writeBlocking(WorldClockRealmActions.USER_INFO_QUERY) as UserInfoModel?))
        } else {
            mBind.ivCelsiusSelected.visibility = View.GONE
            mBind.ivCelsiusUnselected.visibility = View.VISIBLE
            mBind.ivFahrenheitSelected.visibility = View.VISIBLE
            mBind.ivFahrenheitUnselected.visibility = View.GONE
            RealmManager.db
                .writeBlocking(TemperatureUnitCelsiusWriter(RealmManager.db.writeBlocking(WorldClockRealmActions.USER_INFO_QUERY) as UserInfoModel?))
        }
        // tell the rest of the app that the temperature unit changed
        org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("event_change_unit_temperature"))
        // The flag is true while Celsius is selected, so CURR_UNIT_TEMP 1 passes false.
        MainEventHandler.getWorldClockManager().currManager?.onTempChange(
            PrefsStore.getInt(
                "CURR_UNIT_TEMP", DEFAULT_UNIT
            ) == DEFAULT_UNIT
        )
    }

    /**
     * Nothing is loaded here; the update methods read the stored units during initView.
     */
    override fun initData() {

    }

    /**
     * Row clicks go through the listeners built by setClickListener, so this override does
     * nothing.
     */
    override fun onClick(v: View) {
    }
}
