/*
 * Hands the field name id and the activity's childTaskBean id to the realm query's c.
 */
package com.dradanor.orunningplus.function.childTask

import io.realm.RealmQuery

internal class DeleteChildTaskQuery(private val activity: TaskSettingActivity) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {

        query.c("id", activity.childTaskBean.id)

    }

}
