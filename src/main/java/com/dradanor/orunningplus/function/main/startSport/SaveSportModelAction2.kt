package com.dradanor.orunningplus.function.main.startSport

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SportModel

class SaveSportModelAction2(private val sport: SportModel) : Function1<RealmWriteScope, SportModel> {
    /**
     * Same body as SaveSportModelBlock: stores the sport through copyToRealm within the write scope.
     */
    override fun invoke(tr: RealmWriteScope): SportModel {
        return tr.copyToRealm(sport) as SportModel
    }
}
