package com.dradanor.orunningplus.function.main.startSport

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SportModel

class SaveSportModelBlock(private val sport: SportModel) : Function1<RealmWriteScope, SportModel> {
    /**
     * Hands the sport to copyToRealm inside the given write scope and casts the result back to SportModel.
     */
    override fun invoke(tr: RealmWriteScope): SportModel {
        return tr.copyToRealm(sport) as SportModel
    }
}
