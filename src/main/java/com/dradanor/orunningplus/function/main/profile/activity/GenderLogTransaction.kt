package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm
import app.resources.StringResources
import kotlin.jvm.internal.Ref

class GenderLogTransaction(
    private val userInfo: UserInfoModel?,
    private val gender: Ref.ObjectRef<Any?>
) : Function1<MutableRealm, Any?> {
    /** From the stored record and the picked gender's label; the male label is logged as "Male". */
    constructor(limitUserInfoModel: UserInfoModel?, gender: String?) :
        this(limitUserInfoModel, Ref.ObjectRef<Any?>().apply {
            element = if (gender == OSportApplication.getContext().resources.getString(StringResources.profile_male)) 0 else gender
        })

    override fun invoke(realm: MutableRealm): Any? {
        // The log date is in seconds: a millisecond timestamp of 5000 is stored as 5.
        val newLog = IxbeBexViewHelper.createLogModel(realm, "\$this\$writeBlocking").apply {
            val timestamp = IxbeBexViewHelper.recordTimestamp(this, userInfo?.name)
            this.date = (timestamp / 1000)
            this.eventType = "gender"
            // element is compared with the Int 0, which the secondary constructor gives the male
            // label. Any other value is logged as "Female".
            this.newValue = if (gender.element == 0) "Male" else "Female"
            // oldValue is always the opposite of newValue. It is not read from userInfo.
            this.oldValue = if (gender.element == 0) "Female" else "Male"
        }
        return realm.copyToRealm(newLog) as LogModel
    }
}
