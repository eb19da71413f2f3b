/*
 * Shows the start screen for one sport type. The title and queries follow the "currModel" intent
 * extra. It shows the distance of the last deviceType-1 record for that model in km or miles,
 * paints themed backgrounds, and starts GPS tracking through GpsSportActivity. Four controls get
 * SportTypeClickListener with indices 0 to 3. totalDistance acts as a cache: the Realm queries run
 * only while it is 0.0, so an "event_change_unit" event re-reads only the unit preference and
 * reformats the cached distance.
 */
package com.dradanor.orunningplus.function.main.ixbeBex

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityStartSportLimitBinding
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.getString2
import db.RealmManager
import app.event.MessageEvent
import listener.SportTypeClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

class LimitStartSportTypeActivity : BaseActivity<ActivityStartSportLimitBinding>() {
    /**
     * Values 1 to 4 select walk, cycling, hiking and cross run titles. Any other value shows the
     * run title. The value 100 also skips the map gradient and is launched as 2.
     */
    var currentModel = 0

    /**
     * Index 0 is shown when CURR_UNIT is 0; index 1 for any other value. The strings are resolved
     * once, at construction.
     */
    val distanceUnits = arrayOf<String>(
        OSportApplication.appContextHolder.getString(StringResources.kmdistanceunit),
        OSportApplication.appContextHolder.getString(StringResources.imdistanceunit))
    /**
     * Zero means "not computed yet", so a model whose records sum to 0.0 is queried again on every
     * call.
     */
    var totalDistance = 0.0
    /**
     * Distance of the last deviceType-1 record for currentModel, in the query's result order.
     * This, not the total, is what gets displayed.
     */
    var kmDistance = 0.0
    val isNightMode = DeviceManager.getInstance().isNightMode()
    val isNightPref = PrefsStore.getBoolean("IS_NIGHT", false)

    override fun getLayoutId(): Int = LayoutIds.activity_start_sport_limit

    override fun initInfo() {

    }

    override fun initView() {
        // Must be read before updateTitleAndUnit, which uses it for the title and the queries.
        currentModel = intent.getIntExtra("currModel", 0)
        registerEventBus(this)
        mBind.btnSetting.setOnClickListener(SportTypeClickListener(this,0))
        mBind.btnRecord.setOnClickListener(SportTypeClickListener(this,1))
        mBind.tvRecordMore.setOnClickListener(SportTypeClickListener(this,2))
        mBind.btnStart.setOnClickListener(SportTypeClickListener(this,3))
        updateTitleAndUnit()
        // With a null themeColor the comparison is null != "", which is true, so this block still
        // runs and passes nulls to parseColorOrDefault.
        if (themeColor?.navBackColor!="") {
            mBind.viewNavBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
            if (backGroundColorLists?.size == 2) {
                val colors = IntArray(2)

                colors[0] = ZenmefenUtils.parseColorOrDefault(
                    backGroundColorLists?.get(0)
                )
                colors[1] = ZenmefenUtils.parseColorOrDefault(
                    backGroundColorLists?.get(1)
                )
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )

                // Model 100 keeps its map image; only the background gets the gradient.
                if (currentModel != 100) {
                    mBind.ivMap.setImageDrawable(gd)
                }
                mBind.layoutBackground.background = gd
            } else {
                if (themeColor?.themeName == "babyblue") {
                    mBind.ivMap.setColorFilter(
                        ZenmefenUtils.parseColorOrDefault(
                            backGroundColorLists?.getOrNull(0)
                        )
                    )
                } else if (themeColor?.themeName == "black") {
                    mBind.ivMap.setImageResource(DrawableRes.map_black)
                    // Only for one specific package name does the black theme also color the map
                    // background.
                    if(packageName == "com.dradanor.tikkers") {
                        mBind.ivMap.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(
                                backGroundColorLists?.getOrNull(0)
                            )
                        )
                    }
                } else {
                    // A non-white theme in night mode colors the map. Otherwise the whole layout
                    // background is colored.
                    if (themeColor?.themeName!="white"&&isNightMode){
                        mBind.ivMap.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(
                                backGroundColorLists?.getOrNull(0)
                            )
                        )
                    }else{
                        mBind.layoutBackground.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(
                                backGroundColorLists?.getOrNull(0)
                            )
                        )
                    }
                }
            }
        }
        if (themeColor?.globalTextColor!="") {
            // Text colors change only when either the system night mode or the stored IS_NIGHT
            // flag is on.
            if (isNightMode || isNightPref) {
                mBind.tvDistance.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvDistanceUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
                mBind.tvRecordTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                mBind.tvRecordMore.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            }
        }

    }

    fun updateTitleAndUnit() {
        var starTitle: String =
                getString2(StringResources.sport_type_run)
        if (currentModel == 1) {
            starTitle = getString2(StringResources.sport_type_walk)
        } else if (currentModel == 2) {
            starTitle = getString2(StringResources.sport_type_cycing)
        } else if (currentModel == 3) {
            starTitle = getString2(StringResources.sport_type_hiking)
        } else if (currentModel == 4) {
            starTitle = getString2(StringResources.sport_type_cross_run)
        }
        initToolbar(mBind.includeToolbar, starTitle, true)

        val currentUnin: Int = PrefsStore.getInt("CURR_UNIT", 0)
        if (totalDistance == 0.0) {
            val sportEntityResults = RealmManager.db.query(
                SportModel::class, "model == $0 AND deviceType == $1", currentModel, 1
            ).find()

            // The list is non-empty here, so lastOrNull returns an element.
            if (sportEntityResults.isNotEmpty()) {
                val sportEntity = sportEntityResults.lastOrNull()
                kmDistance = sportEntity!!.distance.toDouble()
            }

            // records of device type 2 are not counted in the total
            totalDistance = RealmManager.db.query(
                SportModel::class, "model == $0", currentModel
            ).find().sumOf { if (it.deviceType == 2) 0.0 else it.distance.toDouble() }
        }
        // A zero total forces the shown figure to 0 as well.
        if (totalDistance == 0.0) {
            kmDistance = 0.0
        }
        if (currentUnin == 0) {
            mBind.tvDistance.text = ZenmefenUtils.formatFloatValue(kmDistance.toFloat(), "00.00")
            mBind.tvDistanceUnit.text = distanceUnits[0]
        } else {
            // Kilometres to miles, e.g. 5.0 km times 0.6213712 gives 3.11 mi.
            val miDistance = kmDistance * 0.6213712f
            mBind.tvDistance.text = ZenmefenUtils.formatFloatValue(miDistance.toFloat(), "00.00")
            mBind.tvDistanceUnit.text = distanceUnits[1]
        }

    }

    /**
     * The disconnected banner is re-evaluated on each resume, so it follows the connection state
     * when returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        if (MainEventHandler.worldClockManager.isConnected()) {
            mBind.layoutDisconnected.visibility = View.GONE
        } else {
            mBind.layoutDisconnected.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Not sticky, so a unit change posted while this activity is not registered is not delivered.
     * onResume does not refresh the distance either.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if ("event_change_unit".equals(event.messageType)) {//收到设置单位变化
            updateTitleAndUnit()
        }
    }

    override fun onClick(v: View) {
    }

    override fun initData() {
    }



    /**
     * Rewrites currentModel itself, so after a model-100 start the field stays 2. A later
     * updateTitleAndUnit would then show the cycling title and query model 2. The manager's model
     * is set before the activity starts.
     */
    fun startGpsSport() {
        val intent = Intent(this, GpsSportActivity::class.java)
        // model 100 is started as model 2
        if (currentModel == 100) {
            currentModel = 2
        }
        intent.putExtra("model", currentModel)

        DeviceManager.getSportManager().setSportModel(currentModel)
        startActivity(intent)
    }
}
