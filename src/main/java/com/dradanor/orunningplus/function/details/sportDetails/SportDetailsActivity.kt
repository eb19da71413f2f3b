package com.dradanor.orunningplus.function.details.sportDetails

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding
import com.dradanor.orunningplus.function.details.sportDetails.share.SportItemData
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.github.mikephil.charting.data.Entry
import app.event.MessageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sport.SportFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Details of one workout. The record arrives as a sticky MessageEvent "SPORT_DATE" (or
 * "SPORT_GPS_DATE" after a phone-GPS workout); the screen shows its summary, then loads the GPS
 * points and step segments and draws the pace chart (SportDetailsStartCollector ->
 * buildPaceLine, loadStepPaceData). The share icon opens the share dialog
 * (SportDetailsClickListener 3), which collects the visible values with addShareItem; the replay
 * button opens the track's replay and a triathlon's legs open their own pages.
 */
class SportDetailsActivity : BaseActivity<ActivitySportDetailsBinding>() {

    @JvmField
    var currentSport: SportModel? = null

    var sportModel: SportModel?
        get() = currentSport
        set(value) { currentSport = value }

    /** The workout's GPS points, oldest first; null until the record has arrived. */
    @JvmField
    var sportRecords: List<GpsModel>? = null

    @JvmField
    var stepRecords: List<SportStepModel> = emptyList()

    /** Pace chart entries: x = point number, y = seconds per km. */
    val paceEntries: ArrayList<Entry> = ArrayList()

    /** The best pace (or speed) as shown under the chart. */
    var paceText: String = "00'00\""

    /** The average pace over the whole workout. */
    var avgPace: String = "00'00\""

    /** Speed of the previous track point, for colouring the track. */
    var baselinePace: Float = 0f

    /** What the share screen lists: value, unit and name of each visible item. */
    @JvmField
    val shareItems: ArrayList<SportItemData> = ArrayList()

    /** The same items as "," + value,unit,name,... (SportShareActivity drops the first comma). */
    @JvmField
    var shareSummary: String = ""

    @JvmField
    var isShareDialogShown: Boolean = false

    val deviceInfo: DeviceInfoModel by lazy { SportRecordLoader.deviceInfo() }

    companion object {
        const val EVENT_SPORT = "SPORT_DATE"
        const val EVENT_GPS_SPORT = "SPORT_GPS_DATE"

        /** The constant the listeners read when a click starts (SportDetailsActionClickListener). */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        suspend fun buildPaceLine(activity: SportDetailsActivity, sport: SportModel, records: List<GpsModel>) =
            activity.buildPaceLine(sport, records)

        @JvmStatic
        suspend fun loadStepPaceData(activity: SportDetailsActivity, sport: SportModel, records: List<GpsModel>) =
            activity.loadStepPaceData(sport, records)
    }

    override fun getLayoutId(): Int = LayoutIds.activity_sport_details

    override fun initView() {
        // Back, share and the track's replay (SportDetailsClickListener 0, 3 and any other).
        mBind.sportIcon.setOnClickListener(SportDetailsClickListener(this, 0))
        mBind.shareIcon.setOnClickListener(SportDetailsClickListener(this, 3))
        mBind.endIcon.setOnClickListener(SportDetailsClickListener(this, 4))
        registerEventBus(this)
        mBind.navigationTabs.setOnTabStripSelectedIndexListener(SportDetailsTabSelectedListener(this))
    }

    override fun initData() {}

    override fun initInfo() {}

    override fun onClick(v: View) {}

    override fun onDestroy() {
        unregisterEventBus(this)
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSportEvent(event: MessageEvent) {
        if (event.messageType != EVENT_SPORT && event.messageType != EVENT_GPS_SPORT) return
        val sport = event.message as? SportModel ?: return
        MainEventHandler.logDebugObject("sport details: $sport")
        currentSport = sport
        sportRecords = SportRecordLoader.gpsRecords(sport)
        showSummary(sport)
        showTriathlon(sport)
        lifecycleScope.launch { SportDetailsStartCollector(this@SportDetailsActivity)() }
    }

    /** Date, distance, duration, calories, average pace, heart rate and steps of the workout. */
    fun showSummary(sport: SportModel) {
        // The watch sync and the phone workout store the start in time (seconds); startTime only where set.
        val start = if (sport.startTime > 0) sport.startTime else sport.time
        val millis = if (start > 100_000_000_000L) start else start * 1000
        mBind.toolbarTitle.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))
        avgPace = SportFormatter.formatPace(sport.distance, sport.sportTime.toFloat())
        mBind.tvDistance.text = String.format(Locale.US, "%.2f", sport.distance)
        mBind.tvTime.text = formatDuration(sport.sportTime)
        mBind.tvCalories.text = String.format(Locale.US, "%.0f", sport.calories)
        mBind.tvPace.text = avgPace
        mBind.sixthItemValueText.text = sport.avgHeart.toString()
        mBind.fourthItemValueText.text = sport.step.toString()
        applyThemeTextColors(0)
    }

    /**
     * A triathlon's legs (the model the watch stored with the sport): each leg's time, and a tap on
     * a leg opens its page (TriathlonClickListener 0 swim, 1 ride, 2 run). Other sports hide them.
     */
    fun showTriathlon(sport: SportModel) {
        val triathlon = SportRecordLoader.triathlon(sport)
        val legs = mBind.triathlonChart
        legs.root.visibility = if (triathlon == null) View.GONE else View.VISIBLE
        if (triathlon == null) return
        legs.ttvTimeTypeSwimming.text = formatDuration(triathlon.swimmingTime)
        legs.ttvTimeTypeSwimmingConversionTime.text = formatDuration(triathlon.conversionTime1)
        legs.ttvTimeTypeCycling.text = formatDuration(triathlon.rideTime)
        legs.ttvTimeTypeCyclingConversionTime.text = formatDuration(triathlon.conversionTime2)
        legs.ttvTimeTypeRunning.text = formatDuration(triathlon.runningTime)
        legs.rlTypeSwimming.setOnClickListener(TriathlonClickListener(triathlon, sport, this, 0))
        legs.rlTypeCycling.setOnClickListener(TriathlonClickListener(triathlon, sport, this, 1))
        legs.rlTypeRunning.setOnClickListener(TriathlonClickListener(triathlon, sport, this, 2))
    }

    private fun formatDuration(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /** Gives the summary values the theme's text colour (mode is the part being themed). */
    fun applyThemeTextColors(mode: Int) {
        val color = themeColor?.globalTextColor
        if (color.isNullOrEmpty()) return
        val textColor = ZenmefenUtils.parseColorOrDefault(color)
        listOf(mBind.tvDistance, mBind.tvTime, mBind.tvCalories, mBind.tvPace, mBind.sixthItemValueText, mBind.fourthItemValueText)
            .forEach { it.setTextColor(textColor) }
        MainEventHandler.logDebugObject("theme text colours applied ($mode)")
    }

    /** Adds one item to the share list and to the share summary. */
    fun addShareItem(value: String, unit: String, name: String) {
        shareItems.add(SportItemData(value, unit, name))
        shareSummary += ",$value,$unit,$name"
    }

    /** Builds the pace entries and the best-pace text from the workout's GPS points. */
    suspend fun buildPaceLine(sport: SportModel, records: List<GpsModel>) {
        val entries = SportRecordLoader.paceEntries(records)
        withContext(Dispatchers.Main) {
            paceEntries.clear()
            paceEntries.addAll(entries)
            val best = if (sport.bestPace > 0) sport.bestPace.toFloat() else entries.minOfOrNull { it.y } ?: 0f
            paceText = SportFormatter.formatPace(best)
        }
    }

    /** Loads the step segments and draws the pace chart with them. */
    suspend fun loadStepPaceData(sport: SportModel, records: List<GpsModel>) {
        val steps = SportRecordLoader.stepRecords(sport)
        withContext(Dispatchers.Main) {
            stepRecords = steps
            updateSportPaceChart(this@SportDetailsActivity, records, steps, sport)
        }
    }
}
