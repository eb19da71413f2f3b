/*
 * Queries every LogModel in the Realm database with TRUEPREDICATE and stores the results as a
 * mutable list in the caller's Ref holder.
 */
package com.dradanor.orunningplus.function.settings

import com.dradanor.db.model.LogModel
import db.RealmManager
import kotlin.jvm.internal.Ref

internal suspend fun loadLogs(result: Ref.ObjectRef<List<LogModel>?>) {
    val query = RealmManager.db.query(
        LogModel::class,
        "TRUEPREDICATE" //做一个查询所有的列表
    )
    //这里调用find() 实现查询
    result.element = query.find().toMutableList()

}
