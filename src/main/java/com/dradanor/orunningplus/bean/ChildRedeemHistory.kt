/*
 * A Realm-stored row tying a user id and reward id to a name, a coin count and a date kept as
 * year, month and day ints.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Realm needs the class to be open and needs defaults so it can build instances itself.
 */
open class ChildRedeemHistory(
    var userId: Long = 0, var rewardId: Long = 0, var name: String? = "",
    var coinNum: Int = 0, var year: Int = 0, var month: Int = 0,
    var day: Int = 0
) :
    RealmObject() {
    override fun toString(): String {
        return "ChildRedeemHistory(userId=$userId, rewardId=$rewardId, name=$name, coinNum=$coinNum, year=$year, month=$month, day=$day)"
    }
}
