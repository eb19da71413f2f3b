/*
 * Does the same one-day lookup as LoadSportsByTypeSuspend but with no model filter, so every
 * record type for that day and address comes back as one list snapshot.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.main.ixbeBex.mvp.SportFlowDispatcher
import app.handler.DateUtils
import db.RealmManager
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.first
import java.util.Date

class LoadSportsInRangeSuspend(
    private val address: String,
    private val date: Date
) {
    suspend fun run(): List<SportModel> {
        val db = RealmManager.db
        val query = arrayOf<Any>(
            address,
            "",
            DateUtils.dayStartMillis(date),
            DateUtils.dayEndMillis(date)
        )

        val flow = db.query(
            SportModel::class,
            "(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3",
            *query
        ).f(Sort.DESCENDING).asFlow()

        // first() suspends until the first emission and then cancels collection, so later database
        // changes are not seen.
        val sportList = SportFlowDispatcher(flow, 5).first()
        return sportList
    }
}
