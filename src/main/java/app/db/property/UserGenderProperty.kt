/*
 * Get/set access to UserInfoModel.gender.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserGenderProperty : MutablePropertyReference1Impl(
    UserInfoModel::class.java, "gender", "getGender()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserInfoModel).gender
    }

    /**
     * Stores toInt of whatever Number arrives; no mapping or range check happens here, so 2L is
     * stored as 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).gender = (value as Number).toInt()
    }
}
