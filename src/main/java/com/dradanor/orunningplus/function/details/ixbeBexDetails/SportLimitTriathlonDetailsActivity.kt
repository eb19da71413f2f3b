/*
 * Shows the detail screen for one leg of a triathlon recording, driven by a sticky EventBus
 * MessageEvent that carries a TriathlonInfo. onGetEvent reads that info, queries Realm for the
 * GPS, heart-rate, step, altitude and lap records that fall inside the leg's start and end times,
 * and fills the summary labels, heart-rate zone bars, charts and lap list. It also decides which
 * detail panels stay visible. Map setup starts on the first onResume. When either map callback
 * fires and GPS data is already loaded, loadPaceData runs on Dispatchers.Default to draw the
 * track, kilometre markers and pace entries, and it switches to the main dispatcher for map calls.
 * onDestroy removes the map fragment, clears the shared GpsUtils state and cancels the MainScope
 * this class delegates to.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.just.agentweb.R
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportAltitudeModel
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportOneLapModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportOneLapData
import com.dradanor.orunningplus.bean.TriathlonInfo
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import app.handler.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.map.GpsUtils
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip
import app.handler.DateUtils as DateFormatUtil
import app.event.MessageEvent
import geo.GeoDistance
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.maps.MapDelegateWrapper
import app.maps.OnMapReadyCallback2
import app.util.AppUtils as MathUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import db.RealmManager
import app.shared.DeviceDefaults
import app.resources.StringResources
import unit.PaceUtils
import java.util.Date

class SportLimitTriathlonDetailsActivity : BaseActivity<ActivitySportDetailsBinding>(),
    OnMapReadyCallback2, CoroutineScope by MainScope(), OnMapReadyCallback {

    /**
     * Set only by onMapReady2 and released in onDestroy. The Huawei path in onMapReady never
     * assigns it, so on that path onDestroy has no wrapper to release.
     */
    var mapPresenter: MapDelegateWrapper? = null
    /**
     * Stays null until onGetEvent queries the GPS points for the leg. Both map callbacks start
     * loadPaceData only when this list is non-null and non-empty, so onGetEvent must run before
     * the map becomes ready.
     */
    var gpsList: List<GpsModel>? = null
    /**
     * Taken from the event data in onGetEvent. The chart helpers pass its sportId, startTime and
     * entTime as query arguments, so they must only be called after it has been set.
     */
    var triathlonInfo: TriathlonInfo? = null
    /**
     * Leg distance after dividing the stored triathlon distance by 1000. Model 6 reads the cycling
     * distance, model 2 reads the running distance, and model 7 forces 0. Any other model keeps
     * the previous value, which starts at 0.
     */
    var distanceSport: Float = 0f
    /**
     * Holds the leg's calories from the triathlon record divided by 1000, for models 6, 2 and 7.
     * onGetEvent shows it in both kcal labels.
     */
    var altsport: Float = 0f
    var loaded: Boolean = false
    /**
     * Running distance remainder for loadPaceData's kilometre markers. It is a field, not a local,
     * and loadPaceData does not reset it on entry, so a second run starts from whatever the first
     * run left behind.
     */
    var distanceSum: Float = 0f

    override fun getLayoutId(): Int =
        LayoutIds.activity_sport_details

    /**
     * Resolved once when the activity is constructed, through the application context. It is
     * appended after every heart-rate zone duration.
     */
    val minuteUnit: String =
        OSportApplication.getContext().resources.getString(StringResources.minuteshort)
    /**
     * When false, initView hides the step row (rlStep).
     */
    val showStatsPanel: Boolean = com.obvelio.fundo.q_2.z().d()
    /**
     * Read only in initView's theme block, together with isNightMode, when setting the divider
     * colour.
     */
    val showSecondaryPanel: Boolean = com.obvelio.fundo.q_2.z().c()
    /**
     * Read once at construction, so a change to the IS_NIGHT preference only applies to a newly
     * created screen.
     */
    val isNightMode: Boolean = PrefsStore.getBoolean("IS_NIGHT", false)

    init {
        UserDeviceRepository.get()
    }

    /**
     * initView replaces this from the time_format preference, and onGetEvent uses it to format the
     * start time label.
     */
    var timeFormat = "dd-MM-yyyy HH:mm"
    /**
     * Makes onResume call GpsUtils.initMap only once, even when the activity is resumed many
     * times.
     */
    var firstResume = true
    /**
     * Replaced in onGetEvent with either PaceUtils.pace or PaceUtils.speed, depending on the
     * model. The same text is shown as both the average and the fastest value in the pace panel.
     */
    var paceHour = "00'00\""
    /**
     * Cleared on the main thread by each map callback, then filled by loadPaceData on
     * Dispatchers.Default. If step records exist, loadPaceData clears it a second time and
     * rebuilds it from those records.
     */
    val paceEntries = ArrayList<Entry>()
    /**
     * Cleared and refilled in onGetEvent. The x value is cumulative seconds and the y value is the
     * heart-rate reading.
     */
    val entriesHr = ArrayList<Entry>()
    val entriesStep = ArrayList<Entry>()
    val entriesStride = ArrayList<Entry>()
    val entriesAltitude = ArrayList<Entry>()
    /**
     * Filled by showLapData and then handed to SportNumberTurnsAdapter at the end of onGetEvent.
     */
    val oneLapData = ArrayList<SportOneLapData>()
    /**
     * One LatLng per GPS point, appended only by loadPaceData and never cleared here. initView
     * runs before any map callback, so it normally finds this list empty.
     */
    val pointList = ArrayList<LatLng>()

    // GPS points of the kilometre that is currently being collected
    val gpsSegment = ArrayList<GpsModel>()

    /**
     * Precondition: gpsList must be non-empty, because gpsList.first() throws on an empty list.
     * Both callers check this first. averageTime spreads the leg's sportTime evenly over the
     * points, for example 600 s over 300 points gives 2 s per point. Each point adds a chart entry
     * at index × averageTime. When step records exist for the leg, they replace the GPS-based
     * entries. Map work goes through withContext(Dispatchers.Main) because this runs on
     * Dispatchers.Default.
     */
    suspend fun loadPaceData(sport: SportModel, info: TriathlonInfo, gpsList: List<GpsModel>) {
        val averageTime = info.sportTime.toFloat() / gpsList.size
        // Starting preGps at the first point means the first iteration measures that point against
        // itself.
        var preGps = gpsList.first()
        var kmCount = 0
        // Seeds the first kilometre segment with the first point. The index > 0 check further down
        // keeps that point from being added a second time.
        gpsSegment.add(preGps)
        LogConfig.print("\u5f53\u524d\u6a21\u5f0f\uff1a " + info.model)
        val kmPaceList = ArrayList<HashMap<String, Int>>()
        // drawTrack receives the whole list before the loop adds points one by one with
        // addTrackPoint.
        withContext(Dispatchers.Main) {
            GpsUtils.instance.drawTrack(gpsList)
        }
        val remaining = gpsList.toMutableList()
        for (index in 0 until gpsList.size) {
            val gps = gpsList[index]
            pointList.add(LatLng(gps.lat, gps.lon))
            GpsUtils.instance.addTrackPoint(gps.lat, gps.lon)
            var pace = gps.pace
            // Clamps the point's pace to the range 0..1080. For example, -5 becomes 0 and 1500
            // becomes 1080. The per-kilometre average further down sums the raw gps.pace values,
            // not this clamped copy.
            if (pace < 0) {
                pace = 0
            }
            if (pace > 1080) {
                pace = 1080
            }
            // The geographic distance from the previous point, divided by 1000. It is added to
            // distanceSum, which decides when a kilometre marker is placed.
            val distance = GeoDistance.distance(preGps.lon, preGps.lat, gps.lon, gps.lat) / 1000
            // Distance divided by averageTime expressed in hours. For example, 0.01 over 2 s gives
            // 0.01 / (2/3600) = 18.
            val speed = distance / (averageTime / 3600f)
            distanceSum += distance
            if (index > 0) gpsSegment.add(gps)
            // A pace of 0, whether missing or clamped up from a negative value, is replaced by
            // averageTime divided by distance. For example, 2 / 0.01 = 200. The result is not
            // clamped again, so it can exceed 1080.
            if (pace == 0 && distance != 0f) {
                LogConfig.print("\u8ba1\u7b97\u914d\u901f\uff1a-\u300b " + averageTime + "   " + distance)
                pace = (averageTime / distance).toInt()
            }
            // Once the running sum passes 1, one is subtracted and the remainder carries over. For
            // example, 1.03 leaves 0.03 toward the next marker. Each point can add at most one
            // marker, even if its own step is longer than 1.
            if (distanceSum > 1f) {
                distanceSum -= 1f
                kmCount++
                withContext(Dispatchers.Main) {
                    GpsUtils.instance.addKilometerMarker(kmCount, gps)
                }
                var paceSum = 0
                for (segmentGps in gpsSegment) {
                    paceSum += segmentGps.pace
                }
                // Integer division of the summed raw paces. gpsSegment is never empty here,
                // because the current point was just added to it (or the first point was seeded
                // before the loop).
                val avgPace = paceSum / gpsSegment.size
                val kmPace = HashMap<String, Int>()
                kmPace["avgPace"] = avgPace
                // Segment duration is estimated as point count × averageTime. For example, 250
                // points × 2 s gives 500.
                kmPace["time"] = (gpsSegment.size * averageTime).toInt()
                kmPaceList.add(kmPace)
                // Clearing the segment starts the next kilometre empty. The point that crossed the
                // boundary stays counted in the kilometre that just closed.
                remaining.removeAll(gpsSegment)
                gpsSegment.clear()
            }
            // swimming-like modes keep the pace as a negative value, cycling modes use the speed
            val negativePace = Integer.parseInt("-$pace")
            // Every model except 4 and 6 plots the negated pace. Models 4 and 6 plot speed. The x
            // value is seconds from the start of the leg, estimated as index × averageTime.
            if (info.model != 4 && info.model != 6) {
                paceEntries.add(Entry(index * averageTime, negativePace.toFloat()))
            } else {
                paceEntries.add(Entry(index * averageTime, speed))
            }
            preGps = gps
        }

        var hourSpeed = 0f
        // Step records are matched by sportId with startTime inclusive and entTime exclusive.
        // showCadenceChart and showStrideChart use the same window.
        val steps = RealmManager.db.query(
            SportStepModel::class, "index == \$0 AND startTime >= \$1 AND startTime < \$2 ",
            info.sportId, info.startTime, info.entTime
        ).find()
        LogConfig.print("\u663e\u793a\u8fd0\u52a8\u62a5\u8868\uff1a\u6b65\u6570\u6570\u636e-\u300b" + steps)
        // When step blocks exist, they replace the GPS-derived pace entries completely, and the x
        // values become cumulative consumeTime instead.
        if (steps.isNotEmpty()) {
            paceEntries.clear()
            var timeSum = 0
            for (step in steps) {
                LogConfig.print("\u6b65\u6570\u8be6\u60c5-\u300b " + step)
                timeSum += step.consumeTime
                // Seconds per 1000 distance units for the block. For example, consumeTime 300 over
                // distance 1000 gives 300, and 3600 / 300 makes hourSpeed 12. A block with
                // distance 0 gets pace 0 and keeps hourSpeed at 0.
                val pace = if (step.distance != 0) {
                    (step.consumeTime / (step.distance / 1000f)).toInt()
                } else {
                    0
                }
                if (pace != 0) {
                    hourSpeed = 3600f / pace
                }
                LogConfig.print("\u8ba1\u7b97\u65f6\u901f\uff1a" + hourSpeed + "   =  3600 /  " + pace)
                // formatted and paceText are only passed to the log. For example, a pace of 300 is
                // written as 5'00".
                val formatted = String.format("%.2f", hourSpeed)
                LogConfig.print("\u8ba1\u7b97\u65f6\u901f\uff1a\u683c\u5f0f\u5316\uff1a" + formatted)
                val paceText = "${pace / 60}'" + String.format("%02d", pace % 60) + "\""
                LogConfig.print("\u663e\u793a\u8fd0\u52a8\u62a5\u8868\uff1a\u914d\u901f-\u300b  " + paceText)
                val negativePace = Integer.parseInt("-$pace")
                if (info.model != 4 && info.model != 6) {
                    paceEntries.add(Entry(timeSum.toFloat(), negativePace.toFloat()))
                } else {
                    paceEntries.add(Entry(timeSum.toFloat(), hourSpeed))
                }
                // Resetting hourSpeed keeps a block with pace 0 from reusing the previous block's
                // speed.
                hourSpeed = 0f
            }
        }
        // showTrackDetails receives the GPS list and the step results together, after all entries
        // have been built.
        withContext(Dispatchers.Main) {
            GpsUtils.instance.showTrackDetails(this@SportLimitTriathlonDetailsActivity, info, sport, gpsList, steps)
        }
    }

    /**
     * Colours the active tab green and selects tab 0. Both callbacks in the listener are empty, so
     * choosing a tab triggers nothing in this class. Every caller runs this right after setTitles.
     */
    fun initTabStrip() {
        mBind.navigationTabs.setActiveColor(
            ContextCompat.getColor(OSportApplication.getContext(), ColorRes.icon_green_color)
        )
        mBind.navigationTabs.setTabIndex(0, true)
        mBind.navigationTabs.setOnTabStripSelectedIndexListener(object :
            NavigationTabStrip.OnTabStripSelectedIndexListener {
            override fun onStartTabSelected(title: String?, index: Int) {
            }

            override fun onEndTabSelected(title: String?, index: Int) {
            }
        })
    }

    /**
     * Altitude samples for the leg are matched with both time bounds inclusive and sorted
     * ascending. Each x value is the running sum of consumeTime. For example, samples (10 s, 5),
     * (10 s, 8), (10 s, 3) give entries at 10, 20 and 30, with min 3 and max 8. The sport
     * parameter supplies the stored gain and loss.
     */
    fun showAltitudeChart(sport: SportModel) {
        val altitudes = RealmManager.db.query(
            SportAltitudeModel::class, "index == \$0 AND time >= \$1 AND time <= \$2 ",
            triathlonInfo?.sportId, triathlonInfo?.startTime, triathlonInfo?.entTime
        ).sort("time", Sort.ASCENDING).find()
        LogConfig.print("\u67e5\u8be2\u5230\u7684\u6d77\u62d4\u6570\u636e\uff1a" + altitudes)
        if (altitudes.isNotEmpty()) {
            entriesAltitude.clear()
            // The altitude panel only becomes visible here. With no samples it keeps whatever
            // visibility the layout gives it.
            mBind.llAltitude.clAltitude.visibility = View.VISIBLE
            var timeSum = 0
            // The minimum starts at Int.MAX_VALUE. For the maximum, 0 doubles as "not set yet", so a
            // real reading of 0 is replaced by the next reading.
            var minAltitude = Int.MAX_VALUE
            var maxAltitude = 0
            for (altitude in altitudes) {
                timeSum += altitude.consumeTime
                if (altitude.altitudeValue < minAltitude) {
                    minAltitude = altitude.altitudeValue
                }
                if (altitude.altitudeValue > maxAltitude || maxAltitude == 0) {
                    maxAltitude = altitude.altitudeValue
                }
                entriesAltitude.add(Entry(timeSum.toFloat(), altitude.altitudeValue.toFloat()))
            }
            // Both branches give the same value.
            val altitudeGain = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) sport.goUpAltitude else sport.goUpAltitude
            val altitudeLoss = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) sport.descent else sport.descent
            // The gain and loss labels show the stored cumulative climb and descent.
            mBind.llAltitude.tvAltitudeGain.text =
                getString(StringResources.cumulative_elevation_gain) + " " + altitudeGain
            mBind.llAltitude.tvAltitudeLoss.text =
                getString(StringResources.cumulative_elevation_loss) + " " + altitudeLoss
            // CURR_UNIT 0 labels the unit as metres. Any other value uses the feet-and-inches
            // label, but the altitude numbers themselves are not converted.
            val unit = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                getString(StringResources.mdistanceunit)
            } else {
                getString(StringResources.ftin)
            }
            mBind.llAltitude.tvAltitudeUnit.text = unit
            // Shows the raw minimum and maximum from the loop, not the stored gain and loss.
            mBind.tvAltitudeMax.text = maxAltitude.toString()
            mBind.tvAltitudeMin.text = minAltitude.toString()
            if (entriesAltitude.isNotEmpty()) {
                val altitudeColor =
                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorSportAltitude)
                val dataSet = com.valbelia.bluetooth.pkt.FunDo.b0_2.p(entriesAltitude, altitudeColor, altitudeColor, 1.0f)
                dataSet.B = true
                dataSet.J = false
                dataSet.r(altitudeColor)
                dataSet.z = 80
                dataSet.C = 4
                val xAxis = mBind.llAltitude.lcAltitudeChart.xAxis
                xAxis.H = 2
                mBind.llAltitude.lcAltitudeChart.axisRight.a = false
                mBind.llAltitude.lcAltitudeChart.legend.a = false
                xAxis.s = true
                xAxis.r = false
                xAxis.k(6, true)
                xAxis.h(-0.5f)
                // The lambda formats each axis value, a cumulative second count, with
                // DateUtils.formatSeconds.
                xAxis.l { value, _ -> DateUtils.formatSeconds(value.toInt()) }
                // A blank theme text colour falls back to white. A non-empty value must be a
                // string that Color.parseColor accepts, otherwise that call throws.
                if (getThemeColor()?.globalTextColor != null) {
                    val textColor = getThemeColor()?.globalTextColor
                    xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else Color.WHITE
                    val lineColor = getThemeColor()?.globalTextColor
                    xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor!!) else Color.WHITE
                }
                mBind.llAltitude.lcAltitudeChart.description.a = false
                val leftAxis = mBind.llAltitude.lcAltitudeChart.axisLeft
                leftAxis.k(6, false)
                // Both lookups run on the list built above, so the not-null assertions hold
                // whenever this branch is reached. The upper bound gets 10 extra units of
                // headroom.
                val maxEntry = entriesAltitude.maxByOrNull { it.c() }
                val minEntry = entriesAltitude.minByOrNull { it.c() }
                leftAxis.h(minEntry!!.c())
                leftAxis.g(maxEntry!!.c() + 10)
                if (getThemeColor()?.globalTextColor != null) {
                    leftAxis.e = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                    leftAxis.g = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                    leftAxis.i = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                }
                leftAxis.s = false
                leftAxis.c(5.0f, 5.0f)
                leftAxis.l { value, _ -> value.toInt().toString() }
                // The fill formatter returns the left axis minimum, so the filled area reaches
                // down to the bottom of the axis range instead of to zero.
                dataSet.I = com.github.mikephil.charting.formatter.IFillFormatter { _, _ -> leftAxis.axisMinimum }
                val lineData = n2.l_2(dataSet)
                lineData.i()
                mBind.llAltitude.lcAltitudeChart.setData(lineData)
                mBind.llAltitude.lcAltitudeChart.invalidate()
                mBind.llAltitude.lcAltitudeChart.e(1000)
            }
        }
    }

    /**
     * Cadence per step block is steps divided by consumeTime, in steps per second. The average,
     * the fastest label and the axis labels all multiply by 60 to show steps per minute. For
     * example, 150 steps in 60 s is stored as 2.5 and shown as 150. The sport parameter is not
     * read.
     */
    fun showCadenceChart(sport: SportModel) {
        val steps = RealmManager.db.query(
            SportStepModel::class, "index == \$0 AND startTime >= \$1 AND startTime < \$2 ",
            triathlonInfo?.sportId, triathlonInfo?.startTime, triathlonInfo?.entTime
        ).find()
        LogConfig.print("\u67e5\u8be2\u5230\u7684\u6b65\u6570\u6570\u636e\uff1a" + steps)
        if (steps.isNotEmpty()) {
            entriesStep.clear()
            // Made visible here, but showStrideChart can hide it again when every stride is 0.
            // That is why onGetEvent calls this method first.
            mBind.llCadence.clCadence.visibility = View.VISIBLE
            var maxCadence = 0f
            var stepSum = 0
            var timeSum = 0
            for (step in steps) {
                timeSum += step.consumeTime
                stepSum += step.step
                // A block with consumeTime 0 gets cadence 0, which avoids a float division by zero
                // for that block.
                val cadence = if (step.consumeTime != 0) {
                    step.step.toFloat() / step.consumeTime
                } else {
                    0f
                }
                if (cadence > maxCadence) {
                    maxCadence = cadence
                }
                LogConfig.print("\u6b65\u9891\u586b\u5145\u7684\u6570\u636e\uff1a" + timeSum + "   " + cadence + "  " + stepSum)
                entriesStep.add(Entry(timeSum.toFloat(), cadence))
            }
            val minute = 60f
            // The average uses the leg totals, not the mean of the per-block values. If every
            // block has consumeTime 0, timeSum is 0 and the float quotient is not finite before
            // toInt.
            mBind.llCadence.tvCadenceAvg.text = ((stepSum.toFloat() / timeSum * minute).toInt()).toString()
            mBind.llCadence.tvCadenceMax.text =
                getString(StringResources.sport_chart_pace_fast) + " " + (maxCadence * minute).toInt()
            if (entriesStep.isNotEmpty()) {
                val cadenceColor =
                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorSportWalk)
                val dataSet = com.valbelia.bluetooth.pkt.FunDo.b0_2.p(entriesStep, cadenceColor, cadenceColor, 1.0f)
                dataSet.B = true
                dataSet.J = false
                dataSet.r(cadenceColor)
                dataSet.z = 80
                dataSet.C = 4
                val xAxis = mBind.llCadence.lcCadenceChart.xAxis
                xAxis.H = 2
                mBind.llCadence.lcCadenceChart.axisRight.a = false
                mBind.llCadence.lcCadenceChart.legend.a = false
                xAxis.s = true
                xAxis.r = false
                xAxis.k(6, true)
                xAxis.h(-0.5f)
                if (getThemeColor()?.globalTextColor != null) {
                    val textColor = getThemeColor()?.globalTextColor
                    xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else Color.WHITE
                    val lineColor = getThemeColor()?.globalTextColor
                    xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor!!) else Color.WHITE
                }
                xAxis.l { value, _ -> DateUtils.formatSeconds(value.toInt()) }
                mBind.llCadence.lcCadenceChart.description.a = false
                val leftAxis = mBind.llCadence.lcCadenceChart.axisLeft
                leftAxis.k(6, false)
                val maxEntry = entriesStep.maxByOrNull { it.c() }
                val minEntry = entriesStep.minByOrNull { it.c() }
                leftAxis.h(minEntry!!.c())
                // Unlike the altitude chart, the upper bound is the largest value itself, with no
                // headroom added.
                leftAxis.g(maxEntry!!.c())
                if (getThemeColor()?.globalTextColor != null) {
                    leftAxis.e = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                    leftAxis.g = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                    leftAxis.i = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                }
                leftAxis.s = false
                leftAxis.c(5.0f, 5.0f)
                // Y values are stored per second, so the label lambda multiplies by 60 to print
                // steps per minute.
                leftAxis.l { value, _ -> (value * 60).toInt().toString() }
                dataSet.I = com.github.mikephil.charting.formatter.IFillFormatter { _, _ -> leftAxis.axisMinimum }
                val lineData = n2.l_2(dataSet)
                lineData.i()
                mBind.llCadence.lcCadenceChart.setData(lineData)
                mBind.llCadence.lcCadenceChart.invalidate()
                mBind.llCadence.lcCadenceChart.e(1000)
            }
        }
    }

    /**
     * A record with neither positive calories nor positive distance shows only the time in the
     * GPS-details panel. Otherwise calories are shown in the distance slot with the calories unit.
     * The checks are written as !(x > 0f), so NaN also counts as not positive.
     */
    fun showCalories(sport: SportModel) {
        if (!(sport.calories > 0f) && !(sport.distance > 0f)) {
            mBind.clGpsDetails.visibility = View.VISIBLE
            mBind.clTriathlonDetails.visibility = View.GONE
            mBind.clPseDetails.visibility = View.GONE
            mBind.rlStep.visibility = View.GONE
            mBind.llCalories.visibility = View.GONE
            mBind.tvTime.text = DateUtils.formatSeconds(sport.sportTime.toInt())
        } else {
            mBind.llHig.visibility = View.GONE
            mBind.rlStep.visibility = View.GONE
            mBind.tvDistance.text = ZenmefenUtils.formatDecimal(sport.calories, "0.00")
            mBind.tvDistanceUnit.text = getString(StringResources.caloriesunit)
            mBind.clGpsDetails.visibility = View.GONE
            mBind.llCalories.visibility = View.VISIBLE
        }
        LogConfig.print("\u8f93\u51fasport.calories=" + sport.calories + "++" + sport.distance)
    }

    /**
     * Lap records are matched with both time bounds inclusive and ordered by time. Each lap's
     * consumeTime is treated as cumulative, and a lap's own duration is its value minus the
     * previous one. For example, 120, 250 and 370 give lap times of 120, 130 and 120. Having any
     * lap shows the lap panel and hides the pace panel.
     */
    fun showLapData(sport: SportModel) {
        val laps = RealmManager.db.query(
            SportOneLapModel::class, "index == \$0 AND time >= \$1 AND time <= \$2 ",
            triathlonInfo?.sportId, triathlonInfo?.startTime, triathlonInfo?.entTime
        ).sort("time", Sort.ASCENDING).find()
        LogConfig.print("\u67e5\u8be2\u5230\u7684\u8fd0\u52a8\u5708\u6570\u6570\u636e\uff1a" + laps)
        if (laps.isNotEmpty()) {
            mBind.llNumberTurns.clNumberTurns.visibility = View.VISIBLE
            mBind.llPace.clPace.visibility = View.GONE
            oneLapData.clear()
            val distanceOneLap = sport.distanceOneLap
            val startTime = sport.startTime
            var lapIndex = 0
            // Starts at 0, so the first lap's duration equals its own cumulative time.
            var lastTime = 0
            for (lap in laps) {
                lapIndex++
                oneLapData.add(
                    SportOneLapData(
                        lapIndex, lap.oneLapStep, lap.oneLapPack,
                        lap.consumeTime.toInt() - lastTime, lap.consumeTime.toInt(), startTime
                    )
                )
                lastTime = lap.consumeTime.toInt()
            }
            LogConfig.print("\u8f93\u51fadistanceOneLap=\uffe5" + distanceOneLap)
            if (distanceOneLap > 0) {
                val lapTitle = getString(StringResources.plan_run_distance)
                mBind.llNumberTurns.tvLapUnit.text = lapTitle.replace("%s", "1.0")
            } else {
                val lapTitle = getString(StringResources.plan_run_distance)
                mBind.llNumberTurns.tvLapUnit.text = lapTitle.replace("%s", "1.0")
            }
        } else {
            // With no laps, only the lap panel is hidden and the pace panel keeps its current
            // visibility.
            mBind.llNumberTurns.clNumberTurns.visibility = View.GONE
        }
    }

    /**
     * Stride per step block is distance divided by step count, and a block with no steps gets 0.
     * Values are stored in distance units per step. The labels multiply by 100 to show
     * centimetres, or convert to feet and inches when CURR_UNIT is not 0.
     */
    fun showStrideChart(sport: SportModel) {
        val steps = RealmManager.db.query(
            SportStepModel::class, "index == \$0 AND startTime >= \$1 AND startTime < \$2 ",
            triathlonInfo?.sportId, triathlonInfo?.startTime, triathlonInfo?.entTime
        ).find()
        LogConfig.print("\u67e5\u8be2\u5230\u7684\u6b65\u6570\u6570\u636e\uff1a" + steps)
        if (steps.isNotEmpty()) {
            entriesStride.clear()
            mBind.llStride.clStride.visibility = View.VISIBLE
            var maxStride = 0f
            var timeSum = 0
            var stepSum = 0
            // This local Int shadows the field of the same name that loadPaceData uses. It only
            // sums the blocks' distance values.
            var distanceSum = 0
            for (step in steps) {
                timeSum += step.consumeTime
                stepSum += step.step
                distanceSum += step.distance
                val stride = if (step.step != 0) {
                    step.distance.toFloat() / step.step
                } else {
                    0f
                }
                if (stride > maxStride) {
                    maxStride = stride
                }
                LogConfig.print("\u6b65\u9891\u586b\u5145\u7684\u6570\u636e\uff1a" + timeSum + "   " + stride)
                entriesStride.add(Entry(timeSum.toFloat(), stride))
            }
            // An all-zero stride hides both the stride panel and the cadence panel that
            // showCadenceChart opened earlier.
            if (maxStride == 0f) {
                mBind.llStride.clStride.visibility = View.GONE
                mBind.llCadence.clCadence.visibility = View.GONE
            }
            val centimetre = 100f
            // distanceSum is divided by stepSum here, like the per-block stride. If the total
            // step count is 0, the float division is not finite.
            val avgStride = distanceSum.toFloat() / stepSum * centimetre
            // imperial strides are shown as feet and inches
            val avgStrideText: Any = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                avgStride.toInt()
            } else {
                "${(avgStride / 30.48f).toInt()}'${(avgStride % 30.48f / 2.54f).toInt()}\""
            }
            mBind.llStride.tvStrideAvg.text = avgStrideText.toString()
            val maxStrideText: Any
            if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                // Only the metric branch sets the unit label. The imperial branch below sets it
                // from the ftin string.
                mBind.llStride.tvStrideUnit.text = "cm"
                maxStrideText = (maxStride * centimetre).toInt()
            } else {
                mBind.llStride.tvStrideUnit.text =
                    OSportApplication.getContext().resources.getString(StringResources.ftin)
                val maxCentimetre = maxStride * centimetre
                maxStrideText = "${(maxCentimetre / 30.48f).toInt()}'${(maxCentimetre % 30.48f / 2.54f).toInt()}\""
            }
            mBind.llStride.tvStrideMax.text =
                getString(StringResources.sport_chart_pace_fast) + " " + maxStrideText
            if (entriesStride.isNotEmpty()) {
                val strideColor = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLgreen)
                val dataSet = com.valbelia.bluetooth.pkt.FunDo.b0_2.p(entriesStride, strideColor, strideColor, 1.0f)
                dataSet.B = true
                dataSet.J = false
                dataSet.r(strideColor)
                dataSet.z = 80
                dataSet.C = 4
                val xAxis = mBind.llStride.lcStrideChart.xAxis
                xAxis.H = 2
                mBind.llStride.lcStrideChart.axisRight.a = false
                mBind.llStride.lcStrideChart.legend.a = false
                xAxis.s = true
                xAxis.r = false
                xAxis.k(6, true)
                xAxis.h(-0.5f)
                if (getThemeColor()?.globalTextColor != null) {
                    val textColor = getThemeColor()?.globalTextColor
                    xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else Color.WHITE
                    val lineColor = getThemeColor()?.globalTextColor
                    xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor!!) else Color.WHITE
                }
                xAxis.l { value, _ -> DateUtils.formatSeconds(value.toInt()) }
                mBind.llStride.lcStrideChart.description.a = false
                val leftAxis = mBind.llStride.lcStrideChart.axisLeft
                leftAxis.k(6, false)
                val maxEntry = entriesStride.maxByOrNull { it.c() }
                val minEntry = entriesStride.minByOrNull { it.c() }
                leftAxis.h(minEntry!!.c())
                leftAxis.g(maxEntry!!.c())
                if (getThemeColor()?.globalTextColor != null) {
                    leftAxis.e = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                    leftAxis.g = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                    leftAxis.i = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                }
                leftAxis.s = false
                leftAxis.c(5.0f, 5.0f)
                // The lambda multiplies each axis value by 100, so the labels read in centimetres
                // even in imperial mode.
                leftAxis.l { value, _ -> (value * 100).toInt().toString() }
                dataSet.I = com.github.mikephil.charting.formatter.IFillFormatter { _, _ -> leftAxis.axisMinimum }
                val lineData = n2.l_2(dataSet)
                lineData.i()
                mBind.llStride.lcStrideChart.setData(lineData)
                mBind.llStride.lcStrideChart.invalidate()
                mBind.llStride.lcStrideChart.e(1000)
            }
        }
    }

    /**
     * Hands the map to GpsUtils, keeps the wrapper for onDestroy and clears old pace entries. If
     * onGetEvent has already supplied the leg and a non-empty GPS list, it starts loadPaceData on
     * Dispatchers.Default in the lifecycle's coroutine scope. In that case it also switches the
     * tabs to three titles with the map first. If the data is not there yet, the shown code does
     * not retry.
     */
    override fun onMapReady2(map: MapDelegateWrapper) {
        GpsUtils.instance.setMap(map)
        mapPresenter = map
        paceEntries.clear()
        if (triathlonInfo != null) {
            if (!gpsList.isNullOrEmpty()) {
                lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    loadPaceData(triathlonInfo!!.sport, triathlonInfo!!, gpsList!!)
                }
                mBind.navigationTabs.setTitles(StringResources.map, StringResources.overview, StringResources.chart)
                initTabStrip()
            }
        }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    /**
     * Sets up the header, tabs and theme colours. The time_format preference maps 0, 1 and 2 to
     * explicit patterns, and every other value, including the default 3, maps to day-month-year.
     */
    override fun initView() {
        registerEventBus(this)
        timeFormat = when (PrefsStore.getInt("time_format", 3)) {
            0 -> "yyyy-MM-dd HH:mm"
            1 -> "yyyy-dd-MM HH:mm"
            2 -> "MM-dd-yyyy HH:mm"
            else -> "dd-MM-yyyy HH:mm"
        }
        mBind.ivMore.visibility = View.GONE
        mBind.ivCancel.setColorFilter(
            ContextCompat.getColor(OSportApplication.getContext(), ColorRes.toolbarIconColor)
        )
        mBind.ivCancel.setOnClickListener { finish() }
        LogConfig.print("\u8fd0\u52a8\u8be6\u60c5 " + triathlonInfo + " ")
        // One specific package name always gets a single overview tab. Otherwise the chart tab is
        // added only if pointList already holds points, which loadPaceData fills later. A map
        // callback with GPS data replaces these titles anyway.
        if (OSportApplication.getContext().packageName == "com.dradanor.gojiactive") {
            mBind.navigationTabs.setTitles(StringResources.overview)
        } else if (pointList.isNotEmpty()) {
            mBind.navigationTabs.setTitles(StringResources.overview, StringResources.chart)
        } else {
            mBind.navigationTabs.setTitles(StringResources.overview)
        }
        initTabStrip()
        mBind.sportTitle.text = OSportApplication.getContext().resources.getString(StringResources.manage_hr)
        // Routes share clicks to onClick, whose body in this class is empty.
        mBind.ivShare.setOnClickListener { onClick(it) }

        // Theme colours apply only when the theme defines a global text colour. Empty strings fall
        // back to white.
        if (getThemeColor()?.globalTextColor != null) {
            // The history type label keeps its layout colour under the three named themes, and
            // takes the global text colour (or white) under every other theme.
            if (getThemeColor()?.themeName != "white") {
                if (getThemeColor()?.themeName != "babyblue") {
                    if (getThemeColor()?.themeName != "Avonsmart") {
                        val textColor = getThemeColor()?.globalTextColor
                        mBind.tvHistoryListType.setTextColor(
                            if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else ContextCompat.getColor(this, R.color.white)
                        )
                    }
                }
            }
            // The share and more icons keep their tint only for one specific package running the
            // white theme.
            if (!(packageName == "com.dradanor.crivitwatch" && getThemeColor()?.themeName == "white")) {
                val shareColor = getThemeColor()?.globalTextColor
                mBind.ivShare.setColorFilter(
                    if (shareColor != "" && !TextUtils.isEmpty(shareColor)) Color.parseColor(shareColor!!) else Color.WHITE
                )
                val moreColor = getThemeColor()?.globalTextColor
                mBind.ivMore.setColorFilter(
                    if (moreColor != "" && !TextUtils.isEmpty(moreColor)) Color.parseColor(moreColor!!) else Color.WHITE
                )
            }
            mBind.navigationTabs.setInactiveColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))

            mBind.tvDistance.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvUserName.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvDistanceTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvSportTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvTotalTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvSpeedTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvSpeed.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvPaceUnit.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvSpeedUnit.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvStepValue.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvTimeTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.sportTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.subTextColor))
            mBind.tvDistanceLabel.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.subTextColor))
            mBind.tvAdvTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.subTextColor))
            mBind.tvSpeedLabel.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.subTextColor))
            mBind.tvTimeLabel.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.subTextColor))
            mBind.tvStartTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.subTextColor))
            mBind.tvDistanceUnit.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.subTextColor))
            mBind.tvKcal.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvKcalTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvKcalUnit.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvHeartTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvSportName.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvLimitTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvAnaerobicTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvAerobicTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvFatBurningTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvWarmUpTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvRelaxTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvHeartUnit.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvRelaxLabel.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvFatBurningLabel.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvLimitLabel.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvAnaerobicLabel.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvWarmUpLabel.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvAerobicLabel.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvHrMax.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvHrAvg.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llHeart.tvHeartTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llPace.tvPaceMin.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llPace.tvPaceAvg.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llPace.tvPaceFast.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llPace.tvPaceChartTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llPace.tvPaceLabel.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llPace.tvPaceTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llCadence.tvCadenceAvg.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llCadence.tvCadenceMax.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llCadence.tvCadenceTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llStride.tvStrideTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llStride.tvStrideAvg.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llStride.tvStrideMax.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llAltitude.tvAltitudeTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llAltitude.tvAltitudeUnit.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llAltitude.tvAltitudeGain.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llAltitude.tvAltitudeLoss.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llNumberTurns.tvLapUnit.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llNumberTurns.tvLapUnit.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llNumberTurns.tvLapPace.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llNumberTurns.tvLapTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llNumberTurns.tvLapPace.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llNumberTurns.tvLapTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llNumberTurns.tvLapDistance.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.tvCalories.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llExtra.tvExtraTitle.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llExtra.tvExtraLaps.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llExtra.tvExtraStrokes.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llExtra.tvExtraSwolf.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llExtra.tvExtraDistance.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llExtra.tvExtraPace.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llExtra.tvExtraTime.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llExtra.tvExtraSpeed.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llExtra.tvExtraCalories.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.llExtra.tvExtraUnit.setTextColor(ZenmefenUtils.getColor(getThemeColor()?.globalTextColor))

            // Exactly two background colours produce a left-to-right gradient. Any other count
            // uses the first colour only, and getOrNull passes null when the list is null or
            // empty.
            val backGroundColorLists = getBackGroundColorLists()
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val colors = IntArray(2)
                colors[0] = ZenmefenUtils.getColor(getBackGroundColorLists()?.get(0))
                colors[1] = ZenmefenUtils.getColor(getBackGroundColorLists()?.get(1))
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.llBackground.background = drawable
            } else {
                mBind.llBackground.setBackgroundColor(
                    ZenmefenUtils.getColor(getBackGroundColorLists()?.getOrNull(0))
                )
            }
            if (getThemeColor()?.themeName != "white") {
                mBind.ivLine.setBackgroundColor(ZenmefenUtils.getColor(getThemeColor()?.navBackColor))
                if (showSecondaryPanel && !isNightMode) {
                    mBind.ivLine.setBackgroundColor(ZenmefenUtils.getColor(getThemeColor()?.navBackColor))
                }
            }
        }
        // Only the empty string is excluded here, so a null navImageColor also enters this block.
        // Inside, a blank value falls back to white.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val cancelColor = getThemeColor()?.navImageColor
                mBind.ivCancel.setColorFilter(
                    if (cancelColor != "" && !TextUtils.isEmpty(cancelColor)) Color.parseColor(cancelColor!!) else Color.WHITE
                )
                val shareColor = getThemeColor()?.navImageColor
                mBind.ivShare.setColorFilter(
                    if (shareColor != "" && !TextUtils.isEmpty(shareColor)) Color.parseColor(shareColor!!) else Color.WHITE
                )
            }
            // For that one package with the white theme, the share icon gets one more call that
            // passes the white colour resource.
            if (packageName == "com.dradanor.crivitwatch") {
                if (getThemeColor()?.themeName == "white") {
                    com.valbelia.bluetooth.pkt.FunDo.b0_2.q(R.color.white, mBind.ivShare)
                }
            }
        }
        if (!showStatsPanel) {
            mBind.rlStep.visibility = View.GONE
        }
        // The extra panel is always hidden here, although the theme block above still colours its
        // labels.
        mBind.llExtra.clExtra.visibility = View.GONE
    }

    override fun onClick(v: View) {
    }

    /**
     * Unregisters from EventBus, removes the map fragment only if it is currently visible,
     * releases the wrapper map and clears the shared GpsUtils state. cancel() ends this class's
     * own MainScope. loadPaceData runs in the lifecycle's coroutine scope instead, which is
     * separate from it.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        val fm = supportFragmentManager
        val mapFragment = fm.findFragmentById(ViewIds.rl_map)
        if (mapFragment != null && mapFragment.isVisible) {
            val transaction = fm.beginTransaction()
            transaction.remove(mapFragment)
            transaction.commit()
        }
        mapPresenter?.onDestroy()
        GpsUtils.instance.clear()
        cancel()
    }

    /**
     * This is a sticky subscriber, so an event posted before registration is still delivered when
     * this object registers. With POSTING, it runs on the thread that delivers the event. Because
     * it writes to views, that thread must be the main thread. The event data must be a
     * TriathlonInfo, otherwise the cast throws. The method loads the leg's GPS points into
     * gpsList, fills the labels, hides or shows panels per model, builds the heart-rate chart and
     * then calls the other chart helpers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.action == "SPORT_TRIATHLON_DATE") {
            triathlonInfo = event.data as TriathlonInfo
            LogConfig.print("\u663e\u793a\u8fd0\u52a8\u62a5\u8868  " + triathlonInfo)
            val info = triathlonInfo
            if (info != null) {
                // GPS points are matched on gpsIndex with startTime inclusive and entTime
                // exclusive.
                gpsList = RealmManager.db.query(
                    GpsModel::class, "gpsIndex == \$0 AND time >= \$1 AND time < \$2 ",
                    info.sportId, info.startTime, info.entTime
                ).find()
                LogConfig.print(
                    "\u663e\u793a\u8fd0\u52a8\u62a5\u8868\uff1agpsList\u6570\u636e-\u300b" +
                            info.startTime + "++ " + info.entTime + " ++" + gpsList
                )
                if (info.model == 6) {
                    if (info.sportTriathlon.cyclingDistance > 0f) {
                        // Dividing by 1000 turns the stored value into the leg distance shown on
                        // screen. For example, 5230 becomes 5.23.
                        distanceSport = info.sportTriathlon.cyclingDistance / 1000
                    }
                    if (info.sportTriathlon.cyclingCalories > 0f) {
                        altsport = info.sportTriathlon.cyclingCalories / 1000
                    }
                } else if (info.model == 2) {
                    if (info.sportTriathlon.runningDistance > 0f) {
                        distanceSport = info.sportTriathlon.runningDistance / 1000
                    }
                    if (info.sportTriathlon.runningCalories > 0f) {
                        altsport = info.sportTriathlon.runningCalories / 1000
                    }
                } else if (info.model == 7) {
                    distanceSport = 0f
                    if (info.sportTriathlon.swimmingCalories > 0f) {
                        altsport = info.sportTriathlon.swimmingCalories / 1000
                    }
                }
                val sport = info.sport
                val distance = distanceSport
                val alt = altsport
                LogConfig.print("\u8fd0\u52a8\u8be6\u60c5\uff1a" + sport)
                // Without GPS, the map area is replaced by a picture. Models 2, 6 and 7 pick a
                // running, cycling or swimming drawable by gender (gender 1 picks the male image),
                // and every other model uses the generic one. If push image data exists, Glide
                // loads the header image for the sport type key, with the local drawable as
                // placeholder and error image.
                if (gpsList.isNullOrEmpty()) {
                    mBind.mapBack.visibility = View.VISIBLE
                    mBind.llView.visibility = View.GONE
                    val model = info.model
                    val isMale = UserDeviceRepository.get().gender == 1
                    val background = when (model) {
                        2 -> if (isMale) DrawableRes.map_running_male else DrawableRes.map_running_female
                        6 -> if (isMale) DrawableRes.map_cycling_male else DrawableRes.map_cycling_female
                        7 -> if (isMale) DrawableRes.map_swimming_male else DrawableRes.map_swimming_female
                        else -> DrawableRes.map_sport
                    }
                    mBind.mapBack.setImageResource(background)
                    val sportType = ZenmefenUtils.getSportType(model)
                    val pushImageData = SportResourceManager.sportPushImageData
                    if (pushImageData != null) {
                        val activityHeader = pushImageData.activityHeader
                        val img = if (activityHeader.isNullOrEmpty() ||
                            !activityHeader.containsKey(sportType.toString())
                        ) {
                            ""
                        } else {
                            activityHeader[sportType.toString()] ?: ""
                        }
                        LogConfig.print("\u8fd0\u52a8\u7c7b\u578b\u540dsportType= " + sportType + "\uff1a" + img)
                        Glide.with(OSportApplication.getContext())
                            .load(img)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(background)
                            .error(background)
                            .into(mBind.mapBack)
                    }
                } else {
                    mBind.mapBack.visibility = View.GONE
                    mBind.llView.visibility = View.VISIBLE
                }

                val sportTypeNames = SportResourceManager.sportTypeNames
                val sportType = ZenmefenUtils.getSportType(info.model)
                // Uses the name from SportResourceManager when the sport type key is present.
                // Otherwise it falls back to ZenmefenUtils.getSportName for the model.
                if (sportTypeNames != null && sportTypeNames.containsKey(sportType.toString())) {
                    val name = com.valbelia.bluetooth.pkt.FunDo.b0_2.i(
                        "\u8fd0\u52a8\u7c7b\u578b\u540d\uff1a",
                        sportTypeNames[sportType.toString()], sportType, sportTypeNames
                    ) as String
                    mBind.tvHistoryListType.text = name
                } else {
                    mBind.tvHistoryListType.text = ZenmefenUtils.getSportName(info.model)
                }

                val shownDistance: Float
                // CURR_UNIT 1 converts the distance to miles with 0.6213712. For example, 5
                // becomes about 3.107. Every other value shows the distance unchanged and leaves
                // the unit label as the layout sets it.
                if (PrefsStore.getInt("CURR_UNIT", 0) == 1) {
                    shownDistance = distance * 0.6213712f
                    mBind.tvDistanceUnit.text =
                        OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
                } else {
                    shownDistance = distance
                }
                mBind.tvDistance.text = ZenmefenUtils.formatDecimal(shownDistance, "0.00")
                mBind.tvKcal.text = ZenmefenUtils.formatDecimal(alt, "0.00")
                mBind.tvCalories.text = ZenmefenUtils.formatDecimal(alt, "0.00")
                mBind.tvSportTime.text = DateUtils.formatSeconds(info.sportTime.toInt())
                mBind.tvTime.text = DateUtils.formatSeconds(info.sportTime.toInt())
                mBind.tvStepValue.visibility = View.GONE
                mBind.llShow.visibility = View.GONE
                mBind.llPaceInfo.visibility = View.GONE
                mBind.llStepInfo.visibility = View.GONE
                mBind.llPace.tvPaceMin.text = ResourceUtils.getString(StringResources.sport_chart_pace)
                mBind.llPace.tvPace.text = "min/km"
                // Models in DeviceDefaults.supportedModes show an average pace. All other models
                // show a speed. Models 4 and 6 also relabel the pace panel as realtime speed per
                // hour.
                if (DeviceDefaults.supportedModes.contains(info.model)) {
                    paceHour = PaceUtils.pace(distance, info.sportTime)
                    mBind.tvPaceUnit.text = PaceUtils.distanceUnit()
                    mBind.tvAdvTitle.text = ResourceUtils.getString(StringResources.sport_avg_pace)
                } else if (info.model != 4 && info.model != 6) {
                    paceHour = PaceUtils.speed(info.sportTime, distance)
                    mBind.tvPaceUnit.text = PaceUtils.speedUnit()
                    mBind.tvAdvTitle.text = ResourceUtils.getString(StringResources.gps_current_avgpeed)
                } else {
                    paceHour = PaceUtils.speed(info.sportTime, distance)
                    mBind.tvPaceUnit.text = PaceUtils.speedUnit()
                    mBind.tvAdvTitle.text = ResourceUtils.getString(StringResources.gps_current_avgpeed)
                    mBind.llPace.tvPaceMin.text = ResourceUtils.getString(StringResources.gps_current_realtimespeed)
                    mBind.llPace.tvPace.text = PaceUtils.distanceUnit() + "/h"
                }
                // The leg distance is multiplied by 1000 before dividing by sportTime, and 3.6
                // turns metres per second into kilometres per hour. For example, 5 over 1800 s
                // gives about 2.78, times 3.6 gives 10.
                var speed = MathUtil.divide(1000 * distance, info.sportTime) * 3.6
                // Overwrites the tvPaceUnit text set by each branch above, so the summary unit
                // always ends up as distance unit per hour.
                mBind.tvPaceUnit.text = PaceUtils.distanceUnit() + "/h"
                if (!PaceUtils.isMetric()) {
                    speed *= 0.6213712f.toDouble()
                }
                LogConfig.print("speed: " + speed)
                mBind.tvSpeed.text = ZenmefenUtils.formatDecimal(speed.toFloat(), "0.00")
                mBind.llPace.tvPaceAvg.text = paceHour
                mBind.llPace.tvPaceFast.text = getString(StringResources.sport_chart_pace_fast) + " " + paceHour
                // sport.startTime is multiplied by 1000 because Date expects milliseconds.
                mBind.tvStartTime.text = DateFormatUtil.format(timeFormat, Date(sport.startTime * 1000))
                mBind.tvUserName.text = UserDeviceRepository.get().nickname

                // The visibility blocks that follow run in order and can override each other. The
                // final model 6/2/7 block decides the three detail containers last.
                val noGps = gpsList.isNullOrEmpty()
                val model = info.model
                if (model == 6) {
                    if (noGps) {
                        showCalories(sport)
                    }
                    mBind.llSpDetails.visibility = View.GONE
                } else if (model == 7) {
                    mBind.llSpDetails.visibility = View.GONE
                    mBind.clPseDetails.visibility = View.GONE
                    mBind.llHig.visibility = View.GONE
                    if (!(alt > 0f) && !(distance > 0f)) {
                        mBind.clGpsDetails.visibility = View.VISIBLE
                        mBind.clTriathlonDetails.visibility = View.GONE
                    } else {
                        mBind.clTriathlonDetails.visibility = View.VISIBLE
                        mBind.clGpsDetails.visibility = View.GONE
                    }
                    mBind.rlStep.visibility = View.GONE
                    showCalories(sport)
                }
                // Models outside this list that also lack GPS get the stripped-down layout, and
                // the calories-or-time choice comes from showCalories.
                if (!listOf(
                        1, 2, 3, 4, 5, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, -23, 24, 25, 26, 27, 28, 29,
                        30, 31, 32, 33, 50, 51
                    ).contains(info.model) && noGps
                ) {
                    mBind.llSpDetails.visibility = View.GONE
                    mBind.clPseDetails.visibility = View.GONE
                    mBind.llHig.visibility = View.GONE
                    if (!(alt > 0f) && !(distance > 0f)) {
                        mBind.clGpsDetails.visibility = View.VISIBLE
                        mBind.clTriathlonDetails.visibility = View.GONE
                    } else {
                        mBind.clTriathlonDetails.visibility = View.VISIBLE
                        mBind.clGpsDetails.visibility = View.GONE
                    }
                    mBind.rlStep.visibility = View.GONE
                    showCalories(sport)
                }
                // A leg with no positive distance hides the speed and pace areas. It shows the
                // triathlon details when calories are positive, and the GPS-details panel
                // otherwise.
                if (distance <= 0f) {
                    mBind.llHig.visibility = View.GONE
                    mBind.llSpDetails.visibility = View.GONE
                    mBind.clPseDetails.visibility = View.GONE
                    if (!(alt > 0f) && !(distance > 0f)) {
                        mBind.clGpsDetails.visibility = View.VISIBLE
                        mBind.clTriathlonDetails.visibility = View.GONE
                    } else {
                        mBind.clTriathlonDetails.visibility = View.VISIBLE
                        mBind.clGpsDetails.visibility = View.GONE
                    }
                    mBind.rlStep.visibility = View.GONE
                }
                mBind.tvTotalTime.text = DateUtils.formatSeconds(info.sportTime.toInt())
                if (info.model == 6) {
                    mBind.clGpsDetails.visibility = View.GONE
                    mBind.clTriathlonDetails.visibility = View.GONE
                    mBind.clPseDetails.visibility = View.VISIBLE
                } else if (info.model == 2) {
                    mBind.clGpsDetails.visibility = View.GONE
                    mBind.clTriathlonDetails.visibility = View.GONE
                    mBind.clPseDetails.visibility = View.VISIBLE
                } else if (info.model == 7) {
                    mBind.clGpsDetails.visibility = View.GONE
                    mBind.clPseDetails.visibility = View.GONE
                    mBind.clTriathlonDetails.visibility = View.VISIBLE
                }

                entriesHr.clear()
                // Heart-rate records use the same sportId and half-open time window as the GPS
                // query.
                val heartRates = RealmManager.db.query(
                    SportHrModel::class, "index == \$0 AND startTime >= \$1 AND startTime < \$2 ",
                    info.sportId, info.startTime, info.entTime
                ).find()
                LogConfig.print(
                    "\u663e\u793a\u8fd0\u52a8\u62a5\u8868\uff1a\u5fc3\u7387\u6570\u636e-\u300b" +
                            heartRates + "++ " + info.startTime + "++ " + info.entTime
                )
                val sportTime = info.sportTime.toInt()
                if (heartRates.isNotEmpty()) {
                    mBind.llHeart.clHeart.visibility = View.VISIBLE
                    // Every reading is given the same integer share of the leg time, and the
                    // remainder is dropped. For example, 3600 s over 700 readings gives 5 s each,
                    // covering 3500 s. With more readings than seconds, each share is 0.
                    val interval = sportTime / heartRates.size
                    var limitTime = 0f
                    var anaerobicTime = 0f
                    var aerobicTime = 0f
                    var fatBurningTime = 0f
                    var warmUpTime = 0f
                    var relaxTime = 0f
                    var timeSum = 0
                    // Zones by reading: 182 and above is limit, 161–181 anaerobic, 140–160
                    // aerobic, 119–139 fat burning, 98–118 warm up, and anything lower is relax.
                    // The first chart entry sits at one interval, not at 0.
                    for (heartRate in heartRates) {
                        timeSum += interval
                        entriesHr.add(Entry(timeSum.toFloat(), heartRate.heartRate.toFloat()))
                        val rate = heartRate.heartRate
                        if (rate >= 182) {
                            limitTime += interval.toFloat()
                        } else if (rate in 161 until 182) {
                            anaerobicTime += interval.toFloat()
                        } else if (rate in 140 until 161) {
                            aerobicTime += interval.toFloat()
                        } else if (rate in 119 until 140) {
                            fatBurningTime += interval.toFloat()
                        } else {
                            val intervalTime = interval.toFloat()
                            if (rate in 98 until 119) {
                                warmUpTime += intervalTime
                            } else {
                                relaxTime += intervalTime
                            }
                        }
                    }
                    // zone minutes recorded by the device replace the computed ones
                    if (sport.limit != 0 || sport.anaerobic != 0 || sport.aerobic != 0 ||
                        sport.fatBurning != 0 || sport.warmUp != 0
                    ) {
                        LogConfig.print(
                            "sport.limit==\uffe5" + sport.warmUp + " +" + sport.fatBurning + "+" + sport.aerobic
                        )
                        // Device zones are stored in minutes and multiplied by 60 to get seconds.
                        // Relax becomes whatever time is left. For example, 3600 s with 50 zone
                        // minutes leaves 600 s. If the zones add up to more than sportTime,
                        // relaxTime becomes negative.
                        limitTime = sport.limit * 60f
                        anaerobicTime = sport.anaerobic * 60f
                        aerobicTime = sport.aerobic * 60f
                        fatBurningTime = sport.fatBurning * 60f
                        warmUpTime = sport.warmUp * 60f
                        relaxTime = sportTime - (sport.limit + sport.anaerobic + sport.aerobic +
                                sport.fatBurning + sport.warmUp) * 60f
                    }
                    mBind.llHeart.tvHrMax.text = sport.maxHeartRate.toString()
                    mBind.llHeart.tvHrAvg.text = sport.avgHeartRate.toString()
                    mBind.llHeart.tvLimitTime.text = DateUtils.formatSeconds(limitTime.toInt()) + " " + minuteUnit
                    // Each bar's fraction is the zone seconds divided by the leg seconds. For
                    // example, 600 of 3600 gives about 0.167.
                    val totalTime = sportTime.toFloat()
                    mBind.llHeart.pbLimit.setPercent(limitTime / totalTime)
                    mBind.llHeart.tvAnaerobicTime.text = DateUtils.formatSeconds(anaerobicTime.toInt()) + " " + minuteUnit
                    mBind.llHeart.pbAnaerobic.setPercent(anaerobicTime / totalTime)
                    mBind.llHeart.tvAerobicTime.text = DateUtils.formatSeconds(aerobicTime.toInt()) + " " + minuteUnit
                    mBind.llHeart.pbAerobic.setPercent(aerobicTime / totalTime)
                    mBind.llHeart.tvFatBurningTime.text = DateUtils.formatSeconds(fatBurningTime.toInt()) + " " + minuteUnit
                    mBind.llHeart.pbFatBurning.setPercent(fatBurningTime / totalTime)
                    mBind.llHeart.tvWarmUpTime.text = DateUtils.formatSeconds(warmUpTime.toInt()) + " " + minuteUnit
                    mBind.llHeart.pbWarmUp.setPercent(warmUpTime / totalTime)
                    mBind.llHeart.tvRelaxTime.text = DateUtils.formatSeconds(relaxTime.toInt()) + " " + minuteUnit
                    mBind.llHeart.pbRelax.setPercent(relaxTime / totalTime)
                    val heartColor = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.pick_heart_color)
                    val dataSet = com.valbelia.bluetooth.pkt.FunDo.b0_2.p(entriesHr, heartColor, heartColor, 1.0f)
                    dataSet.B = true
                    dataSet.J = false
                    dataSet.r(heartColor)
                    dataSet.z = 80
                    dataSet.C = 4
                    val xAxis = mBind.llHeart.bcHeartChart.xAxis
                    xAxis.H = 2
                    mBind.llHeart.bcHeartChart.axisRight.a = false
                    mBind.llHeart.bcHeartChart.legend.a = false
                    xAxis.s = true
                    xAxis.r = false
                    xAxis.k(6, false)
                    xAxis.h(-0.5f)
                    if (getThemeColor()?.globalTextColor != null) {
                        val textColor = getThemeColor()?.globalTextColor
                        xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor!!) else Color.WHITE
                        val lineColor = getThemeColor()?.globalTextColor
                        xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor!!) else Color.WHITE
                    }
                    xAxis.l { value, _ -> DateUtils.formatSeconds(value.toInt()) }
                    mBind.llHeart.bcHeartChart.description.a = false
                    val leftAxis = mBind.llHeart.bcHeartChart.axisLeft
                    leftAxis.k(7, false)
                    if (getThemeColor()?.globalTextColor != null) {
                        leftAxis.e = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                        leftAxis.g = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                        leftAxis.i = ZenmefenUtils.getColor(getThemeColor()?.globalTextColor)
                    }
                    // The heart-rate axis always spans 0 to 199, whatever the readings are.
                    leftAxis.h(0.0f)
                    leftAxis.g(199.0f)
                    leftAxis.s = false
                    leftAxis.c(5.0f, 5.0f)
                    val lineData = n2.l_2(dataSet)
                    lineData.i()
                    mBind.llHeart.bcHeartChart.setData(lineData)
                    mBind.llHeart.bcHeartChart.invalidate()
                    mBind.llHeart.bcHeartChart.e(1000)
                }
                // Cadence must come before stride, because showStrideChart may hide the cadence
                // panel that showCadenceChart has just shown.
                showCadenceChart(sport)
                showStrideChart(sport)
                showAltitudeChart(sport)
                showLapData(sport)
                // The adapter receives oneLapData after showLapData has filled it. With no laps,
                // the list is empty and its panel is already hidden.
                mBind.llNumberTurns.rvNumberTurns.layoutManager = LinearLayoutManager(this)
                val adapter = SportNumberTurnsAdapter(LayoutIds.item_number_turns, oneLapData)
                mBind.llNumberTurns.rvNumberTurns.adapter = adapter
            }
        }
    }

    /**
     * The Huawei-map counterpart of onMapReady2. It clears the pace entries and starts the same
     * background loadPaceData run under the same conditions, but it keeps no wrapper for
     * onDestroy.
     */
    override fun onMapReady(p0: HuaweiMap) {
        GpsUtils.instance.setHuaweiMap(p0)
        paceEntries.clear()
        if (triathlonInfo != null) {
            if (!gpsList.isNullOrEmpty()) {
                lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    loadPaceData(triathlonInfo!!.sport, triathlonInfo!!, gpsList!!)
                }
                mBind.navigationTabs.setTitles(StringResources.map, StringResources.overview, StringResources.chart)
                initTabStrip()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the avatar and nickname on every resume. A non-empty nickname here overwrites
        // the one onGetEvent wrote. Empty values leave the current image and text in place.
        mBind.ivHead.bringToFront()
        val avatar = UserDeviceRepository.get().avatar
        val nickname = UserDeviceRepository.get().nickname
        if (avatar != "") {
            Glide.with(this).load(avatar).into(mBind.ivHead)
        }
        if (nickname != "") {
            mBind.tvUserName.text = nickname
        }
        // The map is initialised once, with this activity passed to GpsUtils.initMap. The map
        // callbacks that start loadPaceData are expected to follow from that setup.
        if (firstResume) {
            firstResume = false
            GpsUtils.instance.initMap(supportFragmentManager, ViewIds.rl_map, this)
            mBind.mapContainer.setScrollView(mBind.scrollView)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
