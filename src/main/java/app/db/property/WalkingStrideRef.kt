/*
 * Gives UserInfoModel.walkingStride, a Float, a mutable property reference; set needs a boxed
 * Float, so a Double such as 0.7 fails the cast and the field stays unchanged.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WalkingStrideRef : MutablePropertyReference1Impl(
    UserInfoModel::class.java,
    "walkingStride",
    "getWalkingStride()F",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as UserInfoModel).walkingStride
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).walkingStride = value as Float
    }

}
