/*
 * Presents stored sport records and a sport-type picker to a TodayRecordView; the picker path
 * requires that view to be a SportFragment. Records arrive by two routes: loadSportData launches a
 * GlobalScope job and keeps it in loadJob so reset can cancel it, while loadSportRecords queries
 * one day of SportModel rows for the connected device and, when none are stored, runs a sport sync
 * and queries again. showSportTypes builds an ordered set of type items from all stored records,
 * one per sport type after a leading all-types entry, and assigns it to the fragment. Every result
 * reaches the UI through the nullable view, so once detachView clears it, work still running
 * completes without updating anything.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import androidx.viewpager.widget.a_2
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.today.mvp.TodayRecordView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import coroutine.CoroutineUtils
import db.RealmManager
import app.handler.DateUtils
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Dispatchers
import mvp.BasePresenter
import app.resources.StringResources

class SportPresenter : BasePresenter {

    /**
     * Target of every result this presenter produces; it is set from outside and nulled by
     * detachView. All calls go through ?. or let, so results arriving after detach are dropped
     * silently rather than failing.
     */
    var view: TodayRecordView? = null

    /** The running [loadSportData] load, cancelled by [reset]. */
    private var loadJob: Job? = null

    /** Cancels a running record load so results of the previous sport type do not reach the view. */
    fun reset() {
        // Cancelling only stops the coroutine started by loadSportData; work started by
        // loadSportRecords is never stored here and keeps running.
        loadJob?.cancel()
        // Clearing the reference means a second reset, or one before any load, is a no-op instead
        // of cancelling an already finished job again.
        loadJob = null
    }

    /**
     * Loads the records of [type] (0 = every type) for the current device around [date] and hands
     * the list and its totals to the view.
     */
    fun loadSportData(type: Int, date: Date) {
        // The value from a_2.f() is made non-null here before it is handed to the continuation,
        // unlike loadSportRecords, which passes the possibly null result straight into its query.
        val address = a_2.f() ?: ""
        // A second call overwrites loadJob without cancelling the earlier job, so callers
        // switching sport type should call reset first or both loads can reach the view.
        loadJob = GlobalScope.launch {
            // The launched coroutine's own scope is passed along, so the continuation works under
            // the job kept in loadJob and is cancelled with it.
            SportLoadContinuation(this@SportPresenter, type, address, date).loadSportRecords(this)
        }
    }


    /**
     * Queries records of one sport type for the current device within the day containing date and
     * reports them through view.updateView(success, list). Nothing at all happens, not even a view
     * update, when the device is not connected; the view only hears back when the connection check
     * passes.
     */
    fun loadSportRecords(type: Int, date: Date) {
        // Logged before the connection check, so every request appears in the log even when it
        // then does nothing.
        MainEventHandler.logObject("查询运动 date ${date}  type  $type")
        // Read once and reused by both queries below, so the retry after a sync filters on the
        // same device value as the first query.
        val mac = a_2.f()
        // The connection state is sampled once at call time; a disconnect during the later sync
        // does not stop the method.
        val isConn = MainEventHandler.getDeviceManager().isConnect()
        if (isConn) {
            // The query and sync run inside a coroutine handed GlobalScope and Dispatchers.IO, so
            // this method returns before any result is known and the view is updated from that
            // coroutine.
            CoroutineUtils.normal(GlobalScope, Dispatchers.IO) {
                val busy = BsManager.getDataManager().isBusy()
                // Only these two busy states allow reading and syncing; any other state reports
                // failure with a null list, so the view must accept null as well as an empty list.
                if (busy == BsConstant.NULL || busy == BsConstant.WORKOUT) {

                    // The records of this sport type and device whose start (seconds) falls on the date.
                    var sports = RealmManager.db
                        .query(SportModel::class, "model == $0 AND mac == $1 AND time >= $2 AND time <= $3", type, mac, DateUtils.dayStartMillis(date), DateUtils.dayEndMillis(date))
                        .find()

                    // Logs the row count together with the thread name, which shows whether the
                    // query really ran off the caller's thread.
                    MainEventHandler.logObject("查询运动到的数据库数据  ${sports.size} ---${Thread.currentThread().name}")
                    // If the surrounding coroutine was cancelled during the query, ensureActive
                    // throws CancellationException here, so no stale result reaches the view and
                    // no sync is started.
                    coroutineContext.ensureActive()

                    // Logs each row's time and dateIndex with the requested type, one line per
                    // record; an empty result logs nothing here.
                    sports.forEach {
                        MainEventHandler.logObject("当前数据库保存的运动记录  ${it.time}    ${it.dateIndex}  $type ---${Thread.currentThread().name}")
                    }

                    // Stored rows win: for example, two rows already saved for the day are shown
                    // as they are and no sync runs. Only an empty day triggers a sync.
                    if (sports.isNotEmpty()) {
                        view?.updateView(true, sports)
                        return@normal
                    } else {

                        // The sync is run synchronously inside the coroutine with true as its
                        // argument; the branch below depends only on the Boolean it returns.
                        var isSucc = WatchStressSyncWork.syncSport().execute(true)
                        if (isSucc) {

                            // Same filter as the first query, re-run so rows written by the sync
                            // are picked up; the sync can succeed and still leave this list empty.
                            val sports2 = RealmManager.db.query(
                                    SportModel::class,
                                    "model == $0 AND mac == $1 AND time >= $2 AND time <= $3",
                                    type,
                                    mac,
                                    DateUtils.dayStartMillis(date),
                                    DateUtils.dayEndMillis(date)
                                ).find()
                            // Success is reported with the fresh list even when it is empty, so
                            // the view has to tell an empty day from a failed sync through the
                            // flag, not the list size.
                            view?.updateView(true, sports2)
                        } else {
                            // On a failed sync the first, empty result is passed with false, which
                            // is how the view can tell a failed sync apart from a day with no
                            // records.
                            view?.updateView(false, sports)
                        }

                        return@normal
                    }
                } else {
                    // Reported as a failure with no list at all, which differs from the
                    // failed-sync case where an empty list is passed.
                    view?.updateView(false, null)

                    return@normal
                }
            }
        }

    }


    /**
     * Builds the type picker from every stored record of the current device plus rows whose mac is
     * empty, and assigns it to the fragment's selectedModels. It runs the database query on the
     * calling thread, and it expects view to be a SportFragment; a null view means the query runs
     * but nothing is assigned.
     */
    fun showSportTypes() {
        val mac = a_2.f()
        // The OR with an empty string keeps rows saved without a device value, so they also
        // contribute sport types; distinct() then drops rows that compare equal as whole objects
        // before the per-type pass.
        val resultsTime = RealmManager.db
            .query(SportModel::class, "mac == $0 OR mac == $1", mac, "")
            .find().distinct()

        // Only one entry per sport type is kept, the first met in query order.
        val sportTypeLists = resultsTime
            .distinctBy {
                it.sportType
            }
        // The whole build happens only while a view is attached; with no view the query result is
        // simply discarded.
        view?.let {
            // Unchecked cast: any TodayRecordView that is not a SportFragment makes this throw
            // ClassCastException, so only the sport screen may call this method.
            var sportType = (it as SportFragment).sportType
            // A LinkedHashSet keeps insertion order, so the picker shows the all-types entry first
            // and then types in the order they were met in the records; whether two equal items
            // collapse depends on SportModelItem's equals.
            var selectedModels: LinkedHashSet<SportModelItem> = LinkedHashSet()
            // The leading entry stands for every type with number 0 and is marked selected only
            // when the fragment's current sportType is 0.
            selectedModels.add(
                SportModelItem(
                    sportType == 0,
                    DrawableRes.sport_type_all,
                    DrawableRes.sport_type_all_gray,
                    it.getString(StringResources.sport_type_all),
                    0
                )
            )

            // Item order follows sportTypeLists, not the order of the cases below; for example
            // records of types 2, 1, 2 and 5 give the entries all, 2, 1, 5.
            sportTypeLists.forEach { item ->
                // Falls back to the built-in name when the fragment has no name for the type
                when (item.sportType) {
                    // Each numbered case follows one pattern: the selected flag is true only when
                    // the fragment's sportType equals this case's number, and the item carries
                    // that same number plus a type-specific pair of drawables and a label.
                    1 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_walk)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 1,
                                DrawableRes.sport_type_walking,
                                DrawableRes.sport_type_walking_gray,
                                label,
                                1
                            )
                        )
                    }

                    2 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_run)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 2,
                                DrawableRes.sport_type_running,
                                DrawableRes.sport_type_running_gray,
                                label,
                                2
                            )
                        )
                    }


                    3 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_runindoor)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 3,
                                DrawableRes.sport_type_runindoor,
                                DrawableRes.sport_type_runindoor_gray,
                                label,
                                3
                            )
                        )
                    }

                    4 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_hiking)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 4,
                                DrawableRes.sport_type_hiking,
                                DrawableRes.sport_type_hiking_gray,
                                label,
                                4
                            )
                        )
                    }


                    // Type 5 shares the running drawables and, when unnamed, the run label with
                    // type 2, but it stays a separate item carrying its own number 5, so both can
                    // appear side by side.
                    5 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_run)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 5,
                                DrawableRes.sport_type_running,
                                DrawableRes.sport_type_running_gray,
                                label,
                                5
                            )
                        )
                    }

                    6 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_cycing)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 6,
                                DrawableRes.sport_type_cycling,
                                DrawableRes.sport_type_cycling_gray,
                                label,
                                6
                            )
                        )
                    }

                    7 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_swim)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 7,
                                DrawableRes.sport_type_swimming,
                                DrawableRes.sport_type_swimming_gray,
                                label,
                                7
                            )
                        )
                    }

                    8 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_badminton)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 8,
                                DrawableRes.sport_type_badminton,
                                DrawableRes.sport_type_badminton2,
                                label,
                                8
                            )
                        )
                    }


                    9 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_baseball)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 9,
                                DrawableRes.sport_type_baseball,
                                DrawableRes.sport_type_baseball2,
                                label,
                                9
                            )
                        )
                    }


                    10 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_basketball)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 10,
                                DrawableRes.sport_type_basketball,
                                DrawableRes.sport_type_basketball2,
                                label,
                                10
                            )
                        )
                    }

                    11 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_football)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 11,
                                DrawableRes.sport_type_football,
                                DrawableRes.sport_type_football2,
                                label,
                                11
                            )
                        )
                    }

                    12 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_skipping)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 12,
                                DrawableRes.sport_type_skipping,
                                DrawableRes.sport_type_skipping2,
                                label,
                                12
                            )
                        )
                    }

                    13 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_tabletennis)
                        }
                        selectedModels
                            .add(
                                SportModelItem(
                                    sportType == 13,
                                    DrawableRes.sport_type_tabletennis,
                                    DrawableRes.sport_type_tabletennis2,
                                    label,
                                    13
                                )
                            )
                    }

                    14 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_volleyball)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 14,
                                DrawableRes.sport_type_volleyball,
                                DrawableRes.sport_type_volleyball2,
                                label,
                                14
                            )
                        )
                    }


                    15 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_yoga)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 15,
                                DrawableRes.sport_type_yoga,
                                DrawableRes.sport_type_yoga2,
                                label,
                                15
                            )
                        )
                    }

                    16 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_tennis)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 16,
                                DrawableRes.sport_type_tennis,
                                DrawableRes.sport_type_tennis2,
                                label,
                                16
                            )
                        )
                    }

                    17 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_rower)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 17,
                                DrawableRes.sport_type_rower,
                                DrawableRes.sport_type_rower_unselete,
                                label,
                                17
                            )
                        )
                    }

                    18 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_elliptical)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 18,
                                DrawableRes.sport_type_elliptical,
                                DrawableRes.sport_type_elliptical_unselete,
                                label,
                                18
                            )
                        )
                    }

                    19 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_stairClimber)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 19,
                                DrawableRes.sport_type_stair_climber,
                                DrawableRes.sport_type_stair_climber_unselete,
                                label,
                                19
                            )
                        )
                    }

                    20 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_workout)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 20,
                                DrawableRes.sport_type_workout,
                                DrawableRes.sport_type_workout_unselete,
                                label,
                                20
                            )
                        )
                    }

                    21 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_golf)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 21,
                                DrawableRes.sport_type_golf,
                                DrawableRes.sport_type_golf_unselete,
                                label,
                                21
                            )
                        )
                    }

                    22 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_gym)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 22,
                                DrawableRes.sport_type_gym,
                                DrawableRes.sport_type_gym_unselete,
                                label,
                                22
                            )
                        )
                    }

                    27 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_spinning)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 27,
                                DrawableRes.sport_type_spinning,
                                DrawableRes.sport_type_spinning_unselect,
                                label,
                                27
                            )
                        )
                    }

                    28 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_pilates)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 28,
                                DrawableRes.sport_type_pilates,
                                DrawableRes.sport_type_pilates_unselect,
                                label,
                                28
                            )
                        )
                    }


                    29 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_aerobic_exercises)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 29,
                                DrawableRes.sport_type_aerobic_exercise,
                                DrawableRes.sport_type_aerobic_exercise_unselect,
                                label,
                                29
                            )
                        )

                    }

                    30 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_boxing)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 30,
                                DrawableRes.sport_type_boxing,
                                DrawableRes.sport_type_boxing_unselecte,
                                label,
                                30
                            )
                        )
                    }

                    31 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_skating)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 31,
                                DrawableRes.sport_type_skating,
                                DrawableRes.sport_type_skating_unselect,
                                label,
                                31
                            )
                        )
                    }

                    // Cases 23 to 26 sit after 31 in the source, which has no effect because each
                    // case matches one distinct constant and the item order comes from the record
                    // list.
                    23 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_cricket)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 23,
                                DrawableRes.sport_type_cricket,
                                DrawableRes.sport_type_cricket_unselect,
                                label,
                                23
                            )
                        )
                    }

                    24 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_exercisebike)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 24,
                                DrawableRes.sport_type_aerobic_exercise,
                                DrawableRes.sport_type_aerobic_exercise_unselect,
                                label,
                                24
                            )
                        )
                    }

                    25 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_lazycar)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 25,
                                DrawableRes.sport_type_lazycar,
                                DrawableRes.sport_type_lazycar_unselecte,
                                label,
                                25
                            )
                        )
                    }

                    26 -> {
                        var label = it.getSportName(item.sportType)
                        if (label.isEmpty()) {
                            label = it.getString(StringResources.sport_type_rugby)
                        }
                        selectedModels.add(
                            SportModelItem(
                                sportType == 26,
                                DrawableRes.sport_type_rugby,
                                DrawableRes.sport_type_rugby_unselecte,
                                label,
                                26
                            )
                        )
                    }

                    else -> {


                        // Types with no case of their own are mapped to the device's numbering
                        // first, so both the label lookup and the selection check use the mapped
                        // value rather than item.sportType.
                        var type = ZenmefenUtils.mapToDeviceSportType(item.sportType)
                        // Starts empty and stays empty whenever the resource map is null or has no
                        // entry for the mapped type, so such items show no name.
                        var label = ""
                        // A null map makes the safe call yield null, and null == true is false, so
                        // a missing map is handled like a missing key; the map is fetched again on
                        // each access below.
                        if (SportResourceManager.instance.getAllSportMap()
                                ?.containsKey("$type") == true
                        ) {
                            MainEventHandler.logObject(
                                "SportFragment 顶部item 运动类型名：${
                                    SportResourceManager.instance.getAllSportMap()?.get("$type")
                                },${type},${SportResourceManager.instance.getAllSportMap()}"
                            )
                            // The key is the mapped type written in decimal, for example a mapped
                            // type 40 looks up "40"; the elvis covers a null value stored under
                            // that key.
                            label = SportResourceManager.instance.getAllSportMap()?.get("$type")
                            ?: ""
                        }


                        // Unmapped types reuse the generic all-types drawables and pass two extra
                        // arguments that the numbered cases leave out; the selected flag compares
                        // the fragment's sportType with the mapped number, not the stored one.
                        selectedModels
                            .add(
                                SportModelItem(
                                    sportType == type,
                                    DrawableRes.sport_type_all,
                                    DrawableRes.sport_type_all_gray,
                                    label,
                                    type,
                                    "",
                                    true
                                )
                            )
                    }
                }
            }
            // The set is assigned only after every record has been processed, so the fragment
            // receives the complete picker in a single assignment.
            it.selectedModels = selectedModels
        }

    }

    /**
     * Only the reference is dropped; a job in loadJob or a running loadSportRecords coroutine
     * keeps going, and its results are discarded because view is now null.
     */
    override fun detachView() {
        view = null
    }
}
