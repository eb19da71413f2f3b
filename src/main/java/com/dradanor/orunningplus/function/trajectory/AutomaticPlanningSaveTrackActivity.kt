/*
 * Lets the user name a planned route, choose its sport type and hand it to writeBinTrack as a
 * binary track file, while keeping EmptyPlanningBean.bean in step with this screen. initView
 * themes the views and copies the bean's label points, names, distances, closing flags and paths
 * into this activity's RealmLists. It then wires the controls and replaces EmptyPlanningBean.bean
 * with a new bean built from that state. EventBus messages arrive on the main thread between
 * onStart and onDestroy; they add label points, change the sport type and drive the send from
 * TRAJECTORY_SEND_START to TRAJECTORY_SEND_END. isSendingTrack ties the save button, the dialog's
 * cancel and the end event together.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.viewpager.widget.a_2
import app.dispatch.CallbackDispatcher
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.google.android.gms.internal.measurement.a5_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBinding
import com.dradanor.orunningplus.function.ai.FormTextWatcher
import com.dradanor.orunningplus.function.main.textRemind.ActivityKeyListener
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import dialog.DialogConfig
import app.event.MessageEvent
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.utils.writeBinTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import app.util4.EmptyPlanningBean
import app.resources.StringResources
import java.util.Date

class AutomaticPlanningSaveTrackActivity : BaseActivity<ActivityAutomaticPlanningSaveTrackBinding>() {
    /** The route name: passed in by the track-point screen (pleaseEnterTrackPointName) or typed (FormTextWatcher), or null. */
    @JvmField var trackPointName: String? = null
    /**
     * Private alias with no storage of its own: reads and writes go straight to trackPointName, so
     * both names always hold the same value.
     */
    private var mTrackPointName: String?
        get() = trackPointName
        set(value) {
            trackPointName = value
        }
    /**
     * The planning bean this screen edits, taken from EmptyPlanningBean.bean in initView; the send
     * dereferences it with !!, so it must be non-null by the time Save is tapped.
     */
    @JvmField var mGpsAutomaticPlanningBean: GpsAutomaticPlanningBean? = null

    /**
     * Sport type code shown by showSportTypeName (0 run, 1 cycling, 2 walk, 3 drive); it is taken
     * from the bean in initView until the user picks a type through the
     * end_type_gps_saved_sport_type event.
     */
    @JvmField var mSportType: Int = DEFAULT_SPORT_TYPE

    /**
     * Set to this in initView and read with !! by the listeners, the dialog and the timer
     * callback, so nothing may use it before initView has run.
     */
    @JvmField var activity: AutomaticPlanningSaveTrackActivity? = null

    /**
     * Replaced on every TRAJECTORY_SEND_START and stopped with x() on cancel and on
     * TRAJECTORY_SEND_END.
     */
    private var sendTimer: a5_2? = null
    /**
     * Coroutine running writeBinTrack; it is kept so that a cancel can stop the write.
     */
    private var sendJob: Job? = null
    /**
     * True from the first Save tap until a cancel or TRAJECTORY_SEND_END; the button, the dialog's
     * cancel and the end event all check it.
     */
    @JvmField var isSendingTrack: Boolean = false
    /**
     * Flat coordinate list, with a latitude at each even index followed by its longitude.
     * onRestart swaps in new lists for this list, the names and the distances because initView and
     * the punctuation event append to them with addAll.
     */
    @JvmField var mLabelPoints = RealmList<Double>()
    @JvmField var mLabelPointName = RealmList<String>()
    @JvmField var mLabelPointDistance = RealmList<Int>()
    /**
     * Per label point flags where 1 means the point has a closing time; trackingStart reads them
     * by the label's index, and an index past the end counts as 0.
     */
    @JvmField var mLabelPointIsClosingTime = RealmList<Int>()
    /**
     * Per label point path text, used as the point's name in the track file when the label has no
     * name.
     */
    @JvmField var mLabelPointPath = RealmList<String>()
    @JvmField val mLabelPointIsContinuousSchedule = RealmList<String>()
    /**
     * Stays true until the user picks a sport type, so a rerun of initView after onRestart does
     * not overwrite that choice with the bean's type.
     */
    private var isClickTypeClickable = true
    /**
     * One dialog reused for every send: shown on Save, dismissed on cancel or on
     * TRAJECTORY_SEND_END.
     */
    val progressDialog = DialogConfig(0)
    override fun getLayoutId(): Int {
        return LayoutIds.activity_automatic_planning_save_track
    }

    override fun initView() {
        // Colors are applied only when the theme defines a global text color, and are skipped when
        // DeviceManager reports enabled while the white theme is active; in that case the layout's
        // own colors stay.
        if (getThemeColor()?.globalTextColor != null) {
            val isEnabled = DeviceManager.getInstance().isEnabled()
            var isWhite = getThemeColor()?.themeName == "white"
            if (isEnabled && isWhite) {
            } else {
                mBind.layoutTitleBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.etTrackName.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.etTrackName.setHintTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
                mBind.tvTrackNameHint.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
                mBind.tvTrackNameLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvSportTypeLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvSportType.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvTrackPointLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvTrackPointCount.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }
        }
        // The back arrow is tinted only outside the white theme; a null or empty navImageColor
        // tints it white.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.ivBack.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor!!) else Color.WHITE
                )
            }
        }
        // Exactly two colors give a left-to-right gradient. Any other count, or no list at all,
        // gives a solid fill with the first color, or white when that color is missing or empty;
        // for example, three colors use only the first.
        if ((getBackGroundColorLists() != null) && (getBackGroundColorLists()?.size == 2)) {
            val bgColors = IntArray(2)
            val startColor = getBackGroundColorLists()?.get(0) as String?
            bgColors[0] = if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor!!) else Color.WHITE
            val endColor = getBackGroundColorLists()?.get(1) as String?
            bgColors[1] = if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor!!) else Color.WHITE

            // 创建线性渐变Drawable
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bgColors)
            mBind.layoutBackground.background = gradientDrawable

        } else {
            val bgColor = getBackGroundColorLists()?.getOrNull(0) as String?
            mBind.layoutBackground.setBackgroundColor(
                if (bgColor != "" && !TextUtils.isEmpty(bgColor)) Color.parseColor(bgColor!!) else Color.WHITE
            )
        }


        // Must be set before the listeners below, which dereference activity with !!.
        activity = this;
        // EmptyPlanningBean.bean has to be set before this screen opens, because the rebuild at
        // the end of this method dereferences it and its siteName with !!.
        mGpsAutomaticPlanningBean = EmptyPlanningBean.bean
        MainEventHandler.logDebugObject("输出planningBean-==" + mGpsAutomaticPlanningBean)

        // labelPoint holds latitude/longitude pairs
        val latLngPointsList = RealmList<Double>()
        // Copies the labels pair by pair: each even index is a latitude and index + 1 is its
        // longitude, so the list must have even length and hold Doubles. Example: [31.2, 121.4,
        // 31.3, 121.5] appends all four values in the same order.
        if ((mGpsAutomaticPlanningBean?.labelPoint != null)) requireNotNull(mGpsAutomaticPlanningBean!!.labelPoint).let {
            it.forEachIndexed { index, latLogValue ->
                if (index % 2 == 0) {
                    val latValue = latLogValue
                    val lonValue = it[index + 1]
                    val lat: Double = latValue as Double
                    val lon: Double = lonValue as Double
                    latLngPointsList.add(lat)
                    latLngPointsList.add(lon)
                }
            }
            mLabelPoints.addAll(latLngPointsList)
        }


        val latLngPointsList2 = RealmList<String>()
        // Null entries are skipped rather than copied, which moves later names to lower indexes;
        // trackingStart matches names to points by index.
        if ((mGpsAutomaticPlanningBean?.labelPointName != null)) requireNotNull(mGpsAutomaticPlanningBean!!.labelPointName).let {
            it.forEachIndexed { index, latLogValue ->
                if (latLogValue != null) {
                    latLngPointsList2.add(latLogValue)
                }

            }
            mLabelPointName.addAll(latLngPointsList2)
        }


        val latLngPointsList3 = RealmList<Int>()
        // Distances are copied the same way, skipping null entries.
        if ((mGpsAutomaticPlanningBean?.labelPointDistance != null)) requireNotNull(mGpsAutomaticPlanningBean!!.labelPointDistance).let {
            it.forEachIndexed { index, latLogValue ->
                if (latLogValue != null) {
                    latLngPointsList3.add(latLogValue)
                }

            }
            mLabelPointDistance.addAll(latLngPointsList3)
        }


        // Closing times are only logged; nothing here keeps them.
        if (mGpsAutomaticPlanningBean?.labelPointClosingTime != null) {
            if (mGpsAutomaticPlanningBean?.labelPointClosingTime!!.size > 0) {
                if (!mGpsAutomaticPlanningBean?.labelPointClosingTime.isNullOrEmpty()) {
                    MainEventHandler.logDebugObject("输出pleaseEnterTrackPointName+=￥" + mGpsAutomaticPlanningBean?.labelPointClosingTime)
                }
            }
        }

        // This flag list and the path list below are taken by reference, not copied, so this
        // screen and the bean share them; a null or empty list in the bean leaves the current
        // field as it is.
        if (mGpsAutomaticPlanningBean?.labelPointIsClosingTime != null) {
            if (mGpsAutomaticPlanningBean?.labelPointIsClosingTime!!.size > 0) {
                if (!mGpsAutomaticPlanningBean?.labelPointIsClosingTime.isNullOrEmpty()) {
                    mLabelPointIsClosingTime = mGpsAutomaticPlanningBean!!.labelPointIsClosingTime!!
                }
            }
        }
        if (mGpsAutomaticPlanningBean?.labelPointPath != null) {
            if (mGpsAutomaticPlanningBean?.labelPointPath!!.size > 0) {
                if (!mGpsAutomaticPlanningBean?.labelPointPath.isNullOrEmpty()) {
                    mLabelPointPath = mGpsAutomaticPlanningBean!!.labelPointPath!!
                }
            }
        }

        // The bean's type applies only until the user has picked a type through the event.
        if (mGpsAutomaticPlanningBean != null && isClickTypeClickable) {
            mSportType = mGpsAutomaticPlanningBean!!.type
        }


        // Reruns on each onRestart, so the name is reset to the extra every time; without the
        // extra the text field keeps whatever it already shows.
        mTrackPointName = intent.getStringExtra("pleaseEnterTrackPointName")
        a_2.q("输出pleaseEnterTrackPointName+￥", mTrackPointName);
        if (mTrackPointName != null) {
            mBind.etTrackName.setText(mTrackPointName)
        }

        mBind.etTrackName.addTextChangedListener(FormTextWatcher(activity!!, 7))

        mBind.etTrackName.setOnKeyListener(ActivityKeyListener(activity!!, 3))

        mBind.ivBack.setOnClickListener(AutomaticPlanningSaveTrackClickListener(this, 0))
        mBind.tvSportType.setOnClickListener(AutomaticPlanningSaveTrackClickListener(this, 2))
        mBind.n.setOnClickListener(AutomaticPlanningSaveTrackClickListener(this, 3))
        mBind.tvTitle.text = MapTrackUtils.getString2(StringResources.rp_save_route)
        // The same button both starts and cancels a send. A second tap while a send is in progress
        // closes the dialog, calls x() on the timer and cancels the write job instead of starting
        // another send.
        mBind.tvSaveTrack.setOnClickListener {
            if (isSendingTrack) {
                isSendingTrack = false
                progressDialog.dismiss()
                sendTimer?.x()
                sendJob?.cancel()
            } else {
                isSendingTrack = true

                progressDialog.show(
                    activity!!,
                    StringResources.route_added_send,
                    StringResources.dialog_cancel,
                    object : ProgressInterface {
                        override fun dialogInterface(value: Int) {
                            // Value 22 from the dialog is handled like a second tap on Save:
                            // clearing the flag means a later TRAJECTORY_SEND_END shows no toast.
                            if (value == 22) {
                                isSendingTrack = false
                                progressDialog.dismiss()
                                sendTimer?.x()
                                sendJob?.cancel()
                            }
                        }
                    }
                )

                // Passes the flag and path lists that may be shared with the bean; the bean itself
                // must be non-null here.
                trackingStart(
                    mGpsAutomaticPlanningBean!!,
                    mLabelPointIsClosingTime,
                    mLabelPointPath
                )
            }
        }
        mBind.tvGoPlanning.setOnClickListener {
            finish()
        }
        mBind.tvAddSignIn.setOnClickListener(AutomaticPlanningSaveTrackClickListener(this, 1))

        // The count is the number of LatLng items that toLatLngList makes from the flat list; with
        // no labels it shows 0.
        if (mLabelPoints.size > 0) {
            val latLngList2 = MapTrackUtils.toLatLngList(
                mLabelPoints
            )
            MainEventHandler.logDebugObject("输出GpsAutomaticPlanningBeanSingleton()￥" + latLngList2)
            mBind.tvTrackPointCount.text = "" + latLngList2.size
        } else {
            mBind.tvTrackPointCount.text = "0"
        }
        showSportTypeName(mSportType)

        // Publishes a new bean built from this screen's state, with id 0 and the current time. The
        // two branches differ only in the name argument: the track point name when there is one,
        // null otherwise. The label lists are handed over as these fields' current objects.
        if ((mTrackPointName != null) && (mGpsAutomaticPlanningBean != null)) mGpsAutomaticPlanningBean!!.let {
            EmptyPlanningBean.bean = GpsAutomaticPlanningBean(
                0,
                Date(),
                mTrackPointName,
                mSportType,
                null,
                false,
                false,
                mGpsAutomaticPlanningBean?.siteName!!,
                it.distance,
                it.startLatLng,
                it.endLatLng,
                it.latLngDataBean,
                mLabelPoints,
                mLabelPointName,
                mLabelPointDistance,
                mLabelPointPath,
                mLabelPointIsContinuousSchedule,
                mLabelPointIsClosingTime
            )
        } else mGpsAutomaticPlanningBean!!.let {
            EmptyPlanningBean.bean = GpsAutomaticPlanningBean(
                0,
                Date(),
                null,
                mSportType,
                null,
                false,
                false,
                mGpsAutomaticPlanningBean?.siteName!!,
                it.distance,
                it.startLatLng,
                it.endLatLng,
                it.latLngDataBean,
                mLabelPoints,
                mLabelPointName,
                mLabelPointDistance,
                mLabelPointPath,
                mLabelPointIsContinuousSchedule,
                mLabelPointIsClosingTime
            )
        }
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    /**
     * Unregisters only on destroy, so a stopped but living screen still receives events.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Sticky: on registration in onStart, the last sticky MessageEvent is delivered at once.
     * Delivery runs on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        val e: Boolean = event.messageType == "end_type_gps_point_punctuation"
        if (e) {
            // New label points are appended to what initView already copied, so the next send
            // includes both.
            val mGpsBean = event.message as GpsAutomaticPlanningBean

            if ((mGpsBean.labelPoint != null)) {
                mLabelPoints.addAll(mGpsBean.labelPoint!!)
            }

            if ((mGpsBean.labelPointName != null)) {
                mLabelPointName.addAll(mGpsBean.labelPointName!!)
            }

            if ((mGpsBean.labelPointDistance != null)) {
                mLabelPointDistance.addAll(mGpsBean.labelPointDistance!!)
            }
            MainEventHandler.logDebugObject("输出mLabelPointsmLabelPoints" + mLabelPoints)
        } else if (event.messageType == "end_type_gps_saved_sport_type") {
            // Also locks the type against the bean's type on later initView runs.
            val type = event.message as Int
            showSportTypeName(type)

            isClickTypeClickable = false
            a_2.o("输出type==", type)
            mSportType = type
        } else if (event.messageType == "TRAJECTORY_SEND_START") {
            // Builds a new a5_2 and calls w with a 20000 ms value and a callback on this activity;
            // x() stops it on end or cancel.
            sendTimer = a5_2(17, 0).apply {
                w(
                    20000L,
                    CallbackDispatcher(activity!! as Any, 6)
                )
            }
        } else if (event.messageType == "TRAJECTORY_SEND_PROGRESS") {
            MainEventHandler.logDebugObject("planningBeanplanningBeanTRAJECTORY_SEND_PROGRESS")
        } else if (event.messageType == "TRAJECTORY_SEND_END") {
            // The dismiss and the timer stop happen even for a cancelled send, because they come
            // before the flag check below.
            if (progressDialog.isShowing()) progressDialog.dismiss()
            sendTimer?.x()
            MainEventHandler.logDebugObject("planningBeanplanningBeanTRAJECTORY_SEND_PROGRESSTRAJECTORY_SEND_END")
            // A cancelled send shows no success; a finished one lets the next tap send again.
            if (!isSendingTrack) return
            isSendingTrack = false
            Toast.makeText(
                this,
                OSportApplication.getString(StringResources.sports_push_success),
                Toast.LENGTH_SHORT
            ).show()
            // Only a send that was not cancelled reaches the details screen.
            startTo(TrajectoryPlanningDetailsActivity::class.java)
        }
    }

    /**
     * Sends the route to the watch (inferred: nothing in the tree shows this step; the track file
     * writer utils.writeBinTrack does the work). The route's points go into a track file named
     * after the route under the app's files; each label point becomes one track point (encoded as
     * MapTrackUtils.encodePoint, then one byte: 1 when that point has a closing time), its name the
     * point's name in UTF-8 (the path when it has no name). The transfer reports
     * TRAJECTORY_SEND_PROGRESS and TRAJECTORY_SEND_END, which this screen follows.
     */
    private fun trackingStart(bean: GpsAutomaticPlanningBean, isClosingTime: RealmList<Int>, paths: RealmList<String>) {
        val route = bean.latLngDataBean
        // A route list with fewer than two entries aborts before any file is written, resetting
        // the flag and the dialog so the next tap can try again.
        if (route == null || route.size < 2) {
            MainEventHandler.logErrorObject("route send: the route has no points")
            isSendingTrack = false
            progressDialog.dismiss()
            return
        }
        val routePoints = MapTrackUtils.toLatLngList(route)
        // Name priority: the trimmed text in the field, else the bean's name, else "route".
        val name = mBind.etTrackName.text?.toString()?.trim().orEmpty().ifEmpty { bean.name ?: "route" }
        // Each character outside ASCII letters, digits, underscore and hyphen becomes an
        // underscore. Example: "Lake Loop 5k" gives "Lake_Loop_5k.bin", and a name written only in
        // non-Latin script becomes only underscores.
        val fileName = name.replace(Regex("[^A-Za-z0-9_\\-]"), "_") + ".bin"
        val labels = MapTrackUtils.toLatLngList(mLabelPoints)
        val points = RealmList<ByteArray>()
        val pointNames = RealmList<ByteArray>()
        labels.forEachIndexed { index, point ->
            val closing = if (index < isClosingTime.size && isClosingTime[index] == 1) 1.toByte() else 0.toByte()
            points.add(MapTrackUtils.encodePoint(point.latitude, point.longitude) + closing)
            val label = if (index < mLabelPointName.size) mLabelPointName[index] else null
            // The name falls back to the path at the same index and then to empty text, so every
            // point gets one name entry and both lists stay the same length.
            val text = if (!label.isNullOrEmpty()) label else if (index < paths.size) paths[index] ?: "" else ""
            pointNames.add(text.toByteArray(Charsets.UTF_8))
        }
        // With no labels, both lists are passed as null rather than empty.
        val trackPoint: RealmList<ByteArray>? = if (labels.isEmpty()) null else points
        val trackPointName: RealmList<ByteArray>? = if (labels.isEmpty()) null else pointNames
        val dir = java.io.File(filesDir, "track")
        // mkdirs returns false when the folder already exists, and its result is not needed.
        dir.mkdirs()
        val file = java.io.File(dir, fileName)
        // Posted on the main thread to a MAIN-mode subscriber, so onGetEvent starts the timer
        // before the write job is launched.
        EventBus.getDefault().post(MessageEvent("TRAJECTORY_SEND_START"))
        // Launched in lifecycleScope, so the write is also cancelled when the activity is
        // destroyed.
        sendJob = lifecycleScope.launch(Dispatchers.IO) {
            writeBinTrack(file.absolutePath, routePoints, fileName, bean.distance, trackPoint, trackPointName, file)
        }
    }

    /**
     * Any other code, including null, leaves the label unchanged.
     */
    fun showSportTypeName(type: Int?) {
        when (type) {
            0 -> {
                mBind.tvSportType.text = OSportApplication.getString(
                    StringResources.sport_type_run
                )
            }
            1 -> {
                mBind.tvSportType.text = OSportApplication.getString(
                    StringResources.sport_type_cycing
                )
            }
            2 -> {
                mBind.tvSportType.text = OSportApplication.getString(
                    StringResources.sport_type_walk
                )
            }
            3 -> {
                mBind.tvSportType.text = OSportApplication.getString(
                    StringResources.sport_type_drive
                )
            }
        }
    }

    /**
     * The point, name and distance lists are replaced before initView appends to them again, which
     * would otherwise double every point; initView then reads the bean it published last time.
     */
    override fun onRestart() {
        super.onRestart()
        mLabelPoints = RealmList()
        mLabelPointName = RealmList()
        mLabelPointDistance = RealmList()
        initView()
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    companion object {
        /**
         * Sport type used until the bean's type is read; 0 shows the running label.
         */
        const val DEFAULT_SPORT_TYPE: Int = 0
    }
}
