/*
 * Realm write block that saves the chosen stride on the user record, with optionCode choosing the
 * field: "select_option_walk_stride" sets walkingStride and "select_option_run_stride" sets
 * runningStride. An existing managed match for activity.userInfo is updated in place; with no
 * stored UserInfoModel, a new record is copied in. The Float constructor wraps the value in a
 * FloatRef.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.m3_2
import kotlin.jvm.internal.Ref

class SaveStrideValue(
    private val optionCode: String?,
    private val activity: LimitUserInfoActivity,
    private val finalValue: Ref.FloatRef
) : Function1<MutableRealm, Any?> {
    constructor(optionCode: String?, activity: LimitUserInfoActivity, value: Float) :
        this(optionCode, activity, Ref.FloatRef().apply { element = value })

    override fun invoke(realm: MutableRealm): Any? {
        val dataList = FunDoHelpers.firstResult(realm as m3_2, UserInfoModel::class, "TRUEPREDICATE", *arrayOfNulls<Any>(0))
        if (dataList != null) {
            // Any other code leaves an existing record untouched and still returns Unit.
            if (optionCode != "select_option_walk_stride" && optionCode != "select_option_run_stride") {
                return Unit
            }
            val t = realm.t(activity.userInfo) as com.dradanor.db.model.UserInfoModel?
            if (t == null) return null
            if (optionCode == "select_option_walk_stride") {
                t.walkingStride = finalValue.element
                return Unit
            } else {
                t.runningStride = finalValue.element
                return Unit
            }
        } else {
            // No user record yet: create one holding only the chosen stride
            val user = UserInfoModel()
            user.objectId = activity.userInfo.objectId
            // With an unrecognised code, the new record carries only objectId.
            if (optionCode == "select_option_walk_stride") {
                user.walkingStride = finalValue.element
            } else if (optionCode == "select_option_run_stride") {
                user.runningStride = finalValue.element
            }
            // For example, run stride 0.75 creates a record with runningStride 0.75 and returns
            // the managed copy.
            return realm.copyToRealm(user, UpdatePolicy.ALL)
        }
    }
}
