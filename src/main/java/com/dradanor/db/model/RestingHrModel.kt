package com.dradanor.db.model

import com.google.crypto.tink.internal.u_2
import com.huawei.location.tiles.store.d
import com.dradanor.orunningplus.utils.ThemeManager
import io.realm.kotlin.types.annotations.PrimaryKey
import listeners.BaseObject
import listeners.ColorChartListener
import org.mongodb.kbson.BsonObjectId

open class RestingHrModel : ColorChartListener {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var restingHr: Int = 0
    var isHistory: Boolean = false
    var time: Long = 0
    var week: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance, even with identical fields.
        if (other == null || javaClass != other.javaClass) return false

        other as BaseObject

        if (!u_2.G0(other)) return false
        if (u_2.K0(this) != u_2.K0(other)) return false

        return d.y(this) == d.y(other)
    }

    override fun hashCode(): Int = ThemeManager.objectHash(this)

    override fun toString(): String {
        return "RestingHrModel(_id=$_id, mac='$mac', restingHr=$restingHr, isHistory=$isHistory, time=$time, week=$week)"
    }
}
