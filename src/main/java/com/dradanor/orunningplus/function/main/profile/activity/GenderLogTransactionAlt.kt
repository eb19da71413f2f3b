/*
 * Records a gender change as a log entry inside a Realm write, reading the choice from a shared
 * Ref holder.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class GenderLogTransactionAlt( private val userInfo: UserInfoModel?, val gender: Ref.ObjectRef<Any?>): Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val newLog = IxbeBexViewHelper.createLogModel(realm, "\$this\$writeBlocking").apply {
            val timestamp = IxbeBexViewHelper.recordTimestamp(this, userInfo?.name)
            this.date = (timestamp / 1000)
            this.eventType = "gender"
            // Only an element equal to Int 0 means male, while null or the string "0" logs female.
            // The old value is just the opposite label and is not read from storage.
            this.newValue = if (gender.element == 0) "Male" else "Female"
            this.oldValue = if (gender.element == 0) "Female" else "Male"
        }
        return realm.copyToRealm(newLog) as LogModel
    }
}
