package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject
import java.io.Serializable

open class ChildRewardBean(
    var id: Long = -1, var userId: Long = 0, var name: String? = "",
    var iconResId: Int = 0,
    var coinAmount: Int = 1,
    var description: String? = ""
) :
    RealmObject(),
    Serializable {
    /**
     * Returns 1 when entries is empty; otherwise one more than the id of entries.first(). Two calls
     * made before either entry is saved return the same value.
     */
    fun incrementaID(): Long {
        val entries = ChildRewardBean().o()

        return if (entries.isEmpty()) {
            1
        } else {
            (entries.first().id) + 1
        }
    }

    override fun toString(): String {
        return "ChildRewardBean(id=$id, userId=$userId, name=$name, iconResId=$iconResId, coinAmount=$coinAmount, rewardDescription=$description)"
    }
}
