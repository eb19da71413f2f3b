/*
 * Fetches one snapshot of the sport records for a single day, matching either the address or a
 * second fixed mac value plus the given model type. It turns the Realm query into a flow and
 * returns the first list that SportFlowDispatcher emits.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.main.ixbeBex.mvp.SportFlowDispatcher
import app.handler.DateUtils
import db.RealmManager
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.first
import java.util.Date

class LoadSportsByTypeSuspend(
    private val address: String,
    private val date: Date,
    private val type: Int
) {
    suspend fun run(): List<SportModel> {
        val db = RealmManager.db
        // Array order is the binding order, so index n fills $n in the query string; both day
        // bounds are inclusive.
        val query = arrayOf<Any>(
            address,
            "",
            DateUtils.dayStartMillis(date),
            DateUtils.dayEndMillis(date),
            type
        )

        val flow = db.query(
            SportModel::class,
            "(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3 AND model == $4",
            *query
        ).f(Sort.DESCENDING).asFlow()

        val sportList = SportFlowDispatcher(flow, 4).first()
        return sportList
    }
}
