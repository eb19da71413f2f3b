/*
 * Writes the picked weight onto the user info within a write scope. It edits the object that t
 * returns for the activity's userInfo when any UserInfoModel is stored. Otherwise it inserts a new
 * model with the activity's objectId. It returns Unit after an edit, null when t found nothing, or
 * the copyToRealm result after an insert.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.m3_2
import kotlin.jvm.internal.Ref
import io.realm.kotlin.UpdatePolicy as CopyUpdatePolicy
import realmwrite.WriteScope

class LimitUserInfoSetWeight(
    private val `this$0`: LimitUserInfoActivity,
    private val `$weightValue`: Ref.FloatRef
) : Function1<WriteScope, Any?> {
    /**
     * Boxes a plain Float in a new FloatRef. The element is read only when invoke runs.
     */
    constructor(activity: LimitUserInfoActivity, weight: Float) : this(activity, Ref.FloatRef().apply { element = weight })

    override fun invoke(`$this$writeBlocking`: WriteScope): Any? {
        val realm = `$this$writeBlocking` as m3_2
        val result: Any?
        // Update the stored user info if one exists, otherwise insert a new one
        if (FunDoHelpers.firstResult(realm, UserInfoModel::class, "TRUEPREDICATE") != null) {
            val model = realm.t(`this$0`.userInfo) as UserInfoModel?
            if (model != null) {
                // The weight is copied as given, with no unit conversion or bounds check here.
                model.weight = `$weightValue`.element
                result = Unit
            } else {
                result = null
            }
        } else {
            val model = UserInfoModel()
            model.objectId = `this$0`.userInfo.objectId
            model.weight = `$weightValue`.element
            // ALL makes copyToRealm update an existing object with the same primary key instead of
            // throwing.
            result = realm.copyToRealm(model, CopyUpdatePolicy.ALL)
        }
        return result
    }
}
