package com.dradanor.orunningplus.function.main.textRemind

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm

/**
 * Inside a write: the stored text reminder with [model]'s id (its live copy, to change in this
 * write), or null when none is given or it is not stored.
 */
fun MutableRealm.findFirstByIds(model: RemindTextModel?): RemindTextModel? =
    model?.let { query(RemindTextModel::class, "_id == $0", it._id).first().find() }
