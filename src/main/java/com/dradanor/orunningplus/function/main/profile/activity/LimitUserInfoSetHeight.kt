/*
 * Writes the picked height onto the user info within a write scope. It edits the object that t
 * returns for the activity's userInfo when any UserInfoModel is stored. Otherwise it inserts a new
 * model that carries the activity's objectId. It returns Unit after an edit, null when t found
 * nothing, and the copyToRealm result after an insert.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.m3_2
import kotlin.jvm.internal.Ref
import io.realm.kotlin.UpdatePolicy as CopyUpdatePolicy
import realmwrite.WriteScope

class LimitUserInfoSetHeight(
    private val `this$0`: LimitUserInfoActivity,
    private val `$heightValue`: Ref.FloatRef
) : Function1<WriteScope, Any?> {
    /**
     * Wraps a plain Float in a new FloatRef so callers without a box can use this function.
     */
    constructor(activity: LimitUserInfoActivity, height: Float) : this(activity, Ref.FloatRef().apply { element = height })

    override fun invoke(`$this$writeBlocking`: WriteScope): Any? {
        val realm = `$this$writeBlocking` as m3_2
        val result: Any?
        // Update the stored user info if one exists, otherwise insert a new one
        if (FunDoHelpers.firstResult(realm, UserInfoModel::class, "TRUEPREDICATE") != null) {
            val model = realm.t(`this$0`.userInfo) as UserInfoModel?
            if (model != null) {
                // The height is copied as given, with no unit conversion or range check in this
                // code.
                model.height = `$heightValue`.element
                result = Unit
            } else {
                result = null
            }
        } else {
            val model = UserInfoModel()
            model.objectId = `this$0`.userInfo.objectId
            model.height = `$heightValue`.element
            // ALL lets this insert overwrite an object with the same primary key instead of
            // failing.
            result = realm.copyToRealm(model, CopyUpdatePolicy.ALL)
        }
        return result
    }
}
