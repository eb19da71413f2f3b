/*
 * Realm write block that saves blood pressure as one "high/low" string. If any UserInfoModel is
 * stored, the managed match for activity.userInfo gets the value and Unit is returned, or null
 * when there is no match. Otherwise a new record holding only the activity's objectId and the
 * reading is copied in and returned.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.m3_2
import kotlin.jvm.internal.Ref

class SaveBloodPressure(
    val activity: LimitUserInfoActivity,
    val highBp: Ref.ObjectRef<*>,
    val lowBp: Ref.ObjectRef<*>
) : Function1<MutableRealm, Any?> {
    /** From the picked values themselves. */
    constructor(activity: LimitUserInfoActivity, highBp: String?, lowBp: String?) :
        this(activity, Ref.ObjectRef<String?>().apply { element = highBp }, Ref.ObjectRef<String?>().apply { element = lowBp })

    override fun invoke(`$this$writeBlocking`: MutableRealm): Any? {
        // TRUEPREDICATE matches every UserInfoModel, so this only tests whether any record exists.
        val dataList = FunDoHelpers.firstResult(`$this$writeBlocking` as m3_2, UserInfoModel::class, "TRUEPREDICATE", *arrayOfNulls<Any>(0))
        if (dataList != null) {
            val user = `$this$writeBlocking`.t(activity.userInfo) as com.dradanor.db.model.UserInfoModel?
            if (user == null) return null
            // For example, "120" and "80" give "120/80", and a null side is written as "null".
            user.bloodPressure = "${highBp.element}/${lowBp.element}"
            return Unit
        } else {
            val user = UserInfoModel()
            user.objectId = activity.userInfo.objectId
            user.bloodPressure = "${highBp.element}/${lowBp.element}"
            return `$this$writeBlocking`.copyToRealm(user, UpdatePolicy.ALL)
        }
    }
}
