/*
 * Accessor pair for the Int stepGoal of a UserInfoModel through Any-typed arguments.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.o_2

object UserInfoStepGoalProperty: o_2(UserInfoModel::class.java, "stepGoal", "getStepGoal()I")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as UserInfoModel).stepGoal)
     }

    /**
     * Double goals are truncated toward zero, so 7999.9 stores 7999.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).stepGoal = (value as Number).toInt()
    }
}
