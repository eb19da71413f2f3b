package com.dradanor.orunningplus.function.main.startSport

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.huawei.location.lite.common.config.c
import com.dradanor.db.model.SportModel

class SaveSportModelAction2(private val sport: SportModel) : Function1<RealmWriteScope, SportModel> {
    /**
     * Same body as SaveSportModelBlock: stores the sport through c.n within the write scope.
     */
    override fun invoke(tr: RealmWriteScope): SportModel {
        return c.n(tr, sport) as SportModel
    }
}
