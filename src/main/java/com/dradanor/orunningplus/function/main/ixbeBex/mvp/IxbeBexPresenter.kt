package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import mvp.BasePresenter
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.utils.LogConfig
import db.RealmManager
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IxbeBexPresenter : BasePresenter {
    var view: IxbeBexView? = null

    override fun detachView() {
        view = null
    }

    /** The running load of one sport type (loadSportsOfType), cancelled by [reset]. */
    private var loadJob: kotlinx.coroutines.Job? = null

    /** Cancels a running sport-type load, so its result does not reach the view after another type was chosen. */
    fun reset() {
        loadJob?.cancel()
        loadJob = null
    }

    /** The sports of [type] around [date] (the type list's choice); the same load as [loadSportsOfType]. */
    fun loadSportData(type: Int, date: Date) = loadSportsOfType(type, date)

    /** The same two steps as the date selector's listener names them (IxbeBexDateListener). */
    fun clearData() = reset()
    fun loadData(type: Int, date: Date) = loadSportsOfType(type, date)

    /**
     * The type argument is ignored and 0 is always passed, so every sport of the date is loaded.
     */
    fun loadSportsOfDate(type: Int, date: Date) {
        LogConfig.log("查询运动 date $date  type  0")

        val currentAddress = AppRealmHolder.getDeviceAddress()
        // GlobalScope is not cancelled by detachView; a late result is dropped only because view
        // is then null.
        GlobalScope.launch(Dispatchers.IO) {
            LoadSportSummaryCoroutine(0, this@IxbeBexPresenter, currentAddress, date).invokeSuspend(this)
        }
    }

    fun loadSportsOfType(type: Int, date: Date) {
        LogConfig.log("查询运动 date $date  type  $type")

        val currentAddress = AppRealmHolder.getDeviceAddress()
        loadJob = GlobalScope.launch(Dispatchers.IO) {
            LoadSportSummaryCoroutine2(type, this@IxbeBexPresenter, currentAddress, date).invokeSuspend(this)
        }
    }

    /**
     * The query runs on the calling thread.
     */
    fun loadUniqueSports() {
        val currentAddress = AppRealmHolder.getDeviceAddress()
        // Records whose mac is an empty string are matched too, not only those of the current
        // device.
        val list = RealmManager.db
            .query(SportModel::class, "mac == $0 OR mac == $1", currentAddress, "")
            .find()
        // The first record seen for each distinct time value is kept, so later records sharing a
        // timestamp are dropped.
        val dayList = HashSet<Long>()
        val thisList = ArrayList<SportModel>()
        list.forEach {
            if (dayList.add(it.time)) {
                thisList.add(it)
            }
        }
        view?.showSportData(thisList)
    }
}
