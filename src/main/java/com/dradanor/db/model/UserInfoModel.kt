/*
 * A Realm-stored user profile holding identity, body measurements, activity goals, location and
 * stride lengths, each with a default value. objectId is a second name for the _id primary key.
 * equals and hashCode both rest on object identity rather than on field values.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class UserInfoModel() :
    RealmObject {
    /**
     * Each new instance gets a freshly generated BsonObjectId, so unsaved objects start with
     * distinct keys until one is assigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            // Both names share the _id backing field, so reading either one returns the same key.
            _id = value
        }

    var name: String = ""

    var iconPath: String = ""

    var gender: Int = 0

    var birthday: Long = 0

    var weight: Float = 60f

    var height: Float = 170f

    var bloodPressure: String = ""

    var stepGoal: Int = 7000

    var distanceGoal: Float = 5f

    var caloriesGoal: Float = 350f

    /**
     * The default evaluates to 480.
     */
    var sleepGoal: Int = (8 * 60)

    var latitude: Double = 0.0

    var longitude: Double = 0.0

    var walkingStride: Float = 60f

    var runningStride: Float = 100f

    /** Whether the user turned on writing to Health Connect (HealthConnectCompleteActivity). */
    var healthConnectEnabled: Boolean = false

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class passes, so a subclass instance is never equal to a
        // base-class instance.
        if (other == null || javaClass != other.javaClass) return false
        other as BaseRealmObject
        // A managed object equals only the same stored object, which the Realm stand-in keeps as
        // one instance.
        return other.isManaged() && this === other
    }

    /**
     * The identity hash matches the identity-based equals, which keeps hash-based collections
     * consistent with equality.
     */
    final override fun hashCode(): Int = System.identityHashCode(this)

    final override fun toString(): String {
        return "UserInfoModel(_id=$_id, name='$name', iconPath='$iconPath', gender=$gender, birthday=$birthday, weight=$weight, height=$height, bloodPressure='$bloodPressure', stepGoal=$stepGoal, distanceGoal=$distanceGoal, caloriesGoal=$caloriesGoal, sleepGoal=$sleepGoal, latitude=$latitude, longitude=$longitude, walkingStride=$walkingStride, runningStride=$runningStride)"
    }
}
