package com.dradanor.orunningplus.function.main.startSport

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.huawei.location.lite.common.config.c
import com.dradanor.db.model.SportModel

class SaveSportModelBlock(private val sport: SportModel) : Function1<RealmWriteScope, SportModel> {
    /**
     * Hands the sport to c.n inside the given write scope and casts the result back to SportModel.
     */
    override fun invoke(tr: RealmWriteScope): SportModel {
        return c.n(tr, sport) as SportModel
    }
}
