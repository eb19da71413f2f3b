/*
 * Loads every BLE step record whose History flag is false through GreenDao and returns them inside
 * a map under the key "bleStepsDao".
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.content.Context

import com.dradanor.orunningplus.AppContextHolder

import data.greendao.dao.BLEStepsDao

import jg.GreenDaoHelper

class WeeklyNewspaperModel() : WeeklyNewspaperContract.Model {
    val context: Context = AppContextHolder  .getAppContext()

    /**
     * There is one map per model instance: each query overwrites the same key and returns this
     * same map, so a caller holding an earlier result sees the newer list.
     */
    val hashMap = HashMap<String, Any>()
    fun queryLocationData(): HashMap<String, Any> {
        val query =
            GreenDaoHelper.getInstance(context).bleStepsDao.queryBuilder()
                .where(BLEStepsDao.Properties.History.eq(false)).build()
        hashMap["bleStepsDao"] = query.list()
        return hashMap
    }

}
