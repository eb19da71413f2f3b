/*
 * Realm write body that copies each model in the activity's elementModels into the realm, in list
 * order.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import io.realm.kotlin.MutableRealm as RealmWriteScope

class SaveElementsLambda(
    private val activity: CustomDialActivity,
) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        activity.elementModels.forEach { realm.copyToRealm(it) }
    }
}
