package com.dradanor.orunningplus.function.details.ixbeBexDetails

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.event.MessageEvent
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportLimitDetailsBinding
import com.dradanor.orunningplus.function.details.sportDetails.SportRecordLoader
import com.dradanor.orunningplus.function.sharing.StravaActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.github.mikephil.charting.data.Entry
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sport.SportFormatter
import java.util.Locale

/**
 * Workout details of the "limit" packages: the record arrives as a sticky MessageEvent
 * "SPORT_GPS_DATE" (or "SPORT_DATE"); the screen shows the summary, loads the GPS points and
 * step segments and fills the pace chart (loadSportPaceChart). The Strava icon uploads the
 * workout once a token is held (SportLimitClickListener 2), else starts the Strava sign-in.
 */
class SportLimitDetailsActivity : BaseActivity<ActivitySportLimitDetailsBinding>() {

    @JvmField
    var sportModel: SportModel? = null

    /** The workout's GPS points, oldest first; null until the record has arrived. */
    @JvmField
    var gpsRecords: List<GpsModel>? = null

    @JvmField
    var stepRecords: List<SportStepModel> = emptyList()

    /** Pace chart entries: x = point number, y = seconds per km. */
    val paceEntries: ArrayList<Entry> = ArrayList()

    /** The pace (or speed) text last shown. */
    var paceText: String = "00'00\""

    /** Set while a share is being prepared, so repeated taps are ignored. */
    @JvmField
    var hasLoaded: Boolean = false

    /** Strava app credentials, from remote config (null when not configured). */
    @JvmField
    val stravaClientId: String? = m_2.Z()

    @JvmField
    val stravaClientSecret: String? = m_2.e0("strava_client_secret")

    companion object {
        const val EVENT_SPORT = "SPORT_DATE"
        const val EVENT_GPS_SPORT = "SPORT_GPS_DATE"
    }

    override fun getLayoutId(): Int = LayoutIds.activity_sport_limit_details

    override fun initView() {
        registerEventBus(this)
        mBind.backButton.setOnClickListener(SportLimitClickListener(this, 0))
        mBind.stravaIcon.setOnClickListener(SportLimitClickListener(this, 2))
        mBind.shareIcon.setOnClickListener(SportLimitClickListener(this, 3))
        mBind.dateTabStrip.setOnTabStripSelectedIndexListener(SportLimitTabListener(this))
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
        MainEventHandler.logDebugObject("limit sport details: $sport")
        sportModel = sport
        gpsRecords = SportRecordLoader.gpsRecords(sport)
        showSummary(sport)
        lifecycleScope.launch(Dispatchers.Default) {
            SaveLimitDataAndSyncCoroutine(this@SportLimitDetailsActivity)()
            val steps = SportRecordLoader.stepRecords(sport)
            withContext(Dispatchers.Main) {
                stepRecords = steps
                loadSportPaceChart(sport, (gpsRecords ?: emptyList()).toMutableList(), steps.toMutableList())
            }
        }
    }

    /** Distance, time, calories, average pace and heart rate of the workout. */
    fun showSummary(sport: SportModel) {
        mBind.sportDetailsDistanceText.text = String.format(Locale.US, "%.2f", sport.distance)
        mBind.sportDetailsTimeText.text = String.format(
            Locale.US, "%02d:%02d:%02d", sport.sportTime / 3600, sport.sportTime % 3600 / 60, sport.sportTime % 60
        )
        mBind.sportDetailsCaloriesText.text = String.format(Locale.US, "%.0f", sport.calories)
        paceText = SportFormatter.formatPace(sport.distance, sport.sportTime.toFloat())
        mBind.sportDetailsPaceText.text = paceText
        mBind.sportHrText.text = sport.avgHeart.toString()
    }

    /** Builds the pace chart entries from the workout's GPS points. */
    suspend fun buildPaceEntries(sport: SportModel, records: List<GpsModel>) {
        val entries = SportRecordLoader.paceEntries(records)
        withContext(Dispatchers.Main) {
            paceEntries.clear()
            paceEntries.addAll(entries)
            MainEventHandler.logDebugObject("pace entries of ${sport.sportType}: ${entries.size}")
        }
    }

    /** Opens the Strava sign-in screen. */
    fun launchStravaAuth() {
        startActivity(Intent(this, StravaActivity::class.java))
    }
}
