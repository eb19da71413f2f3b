package com.dradanor.orunningplus.function.weather

import com.huawei.location.lite.common.config.c
import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Writes the model inside the given scope and returns what c.n gives back as the stored object.
 */
class CopyWeatherTransaction(private val model: NewWeatherDataModel) :
    (RealmWriteScope) -> NewWeatherDataModel {
    override fun invoke(scope: RealmWriteScope): NewWeatherDataModel =
        c.n(scope, model) as NewWeatherDataModel
}
