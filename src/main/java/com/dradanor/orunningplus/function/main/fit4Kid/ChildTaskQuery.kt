/*
 * Configures a Realm query with the child's id under "userId" and the history entry's taskId under
 * "id".
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import io.realm.RealmQuery

class ChildTaskQuery(
    private val childId: Int,
    private val history: ChildTaskHistoryBean
) : (RealmQuery<*>) -> Unit{

    override fun invoke(realmResults: RealmQuery<*>) {
        // history.taskId is read at invocation, not at construction.
        realmResults.b("userId", childId).c("id", history.taskId)
    }
}
