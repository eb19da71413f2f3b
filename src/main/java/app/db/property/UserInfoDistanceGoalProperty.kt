/*
 * Reads and writes UserInfoModel.distanceGoal. set narrows any Number with toFloat, so a Double
 * 5.25 is stored as 5.25f.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.o_2

object UserInfoDistanceGoalProperty : o_2(UserInfoModel::class.java, "distanceGoal", "getDistanceGoal()F") {
    override fun get(obj: Any?): Any? = (obj as UserInfoModel).distanceGoal
    override fun set(obj: Any?, value: Any?) {
        (obj as UserInfoModel).distanceGoal = (value as Number).toFloat()
    }
}
