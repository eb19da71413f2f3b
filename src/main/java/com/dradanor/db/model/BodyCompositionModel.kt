package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Body composition reading from a scale (Realm model).
 */
open class BodyCompositionModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0L
    var week: Int = 0
    var isHistory: Boolean = false
    var bmi: Float = 0f
    var bodyFatRate: Float = 0f
    var fatRate: Float = 0f
    var skeletalMuscleRate: Float = 0f
    var subcutaneousFat: Float = 0f
    var waterContent: Float = 0f
    var bodyWater: Float = 0f
    var fatFreeMass: Float = 0f
    var muscleRate: Float = 0f
    var boneMass: Float = 0f
    var proteinProportion: Float = 0f
    var proteinMass: Float = 0f
    var basalMetabolicRate: Float = 0f
}
