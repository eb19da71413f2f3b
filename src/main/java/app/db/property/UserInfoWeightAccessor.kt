/*
 * Reads and writes a UserInfoModel's weight Float; set throws unless handed a non-null Float.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel

object UserInfoWeightAccessor : kotlin.jvm.internal.o_2(UserInfoModel::class.java, "weight", "getWeight()F") {
    override fun get(any: Any?) = (any as UserInfoModel).weight
    override fun set(any: Any?, any2: Any?) {
        (any as UserInfoModel).weight = (any2 as Float)
    }
}
