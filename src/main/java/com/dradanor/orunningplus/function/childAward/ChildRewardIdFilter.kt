/*
 * Passes the Realm query the field "id" and the activity's current childRewardBean id.
 */
package com.dradanor.orunningplus.function.childAward

import io.realm.RealmQuery

class ChildRewardIdFilter(private val activity: AwardSettingActivity) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.c("id", activity.childRewardBean.id)
    }
}
