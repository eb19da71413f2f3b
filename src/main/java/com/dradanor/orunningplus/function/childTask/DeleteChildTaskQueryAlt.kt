/*
 * Same as DeleteChildTaskQuery: hands the field name id and the activity's childTaskBean id to the
 * query's c.
 */
package com.dradanor.orunningplus.function.childTask

import io.realm.RealmQuery

internal class DeleteChildTaskQueryAlt(private val activity: TaskSettingActivity) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {

        query.c("id", activity.childTaskBean.id)

    }

}
