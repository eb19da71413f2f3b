package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Writes the model inside the given scope and returns what copyToRealm gives back as the stored object.
 */
class CopyWeatherTransaction(private val model: NewWeatherDataModel) :
    (RealmWriteScope) -> NewWeatherDataModel {
    override fun invoke(scope: RealmWriteScope): NewWeatherDataModel =
        scope.copyToRealm(model) as NewWeatherDataModel
}
