/*
 * Builds a new model from the given clock with isOpen true, isPitchOn false and isCompile true,
 * keeping id, name, gmt, localizedName and abbreviation. It copies the model into the realm and
 * returns the result.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.MutableRealm

/**
 * 以开启、可编辑的状态把时钟数据写入数据库
 */
class WorldClockEnabledCopyTransaction(
    private val it: WorldClockModel
) : (MutableRealm) -> WorldClockModel {
    override fun invoke(p1: MutableRealm): WorldClockModel {
        val worldClockNew = WorldClockModel()
        worldClockNew.id = it.id
        worldClockNew.isOpen = true
        worldClockNew.isPitchOn = false
        worldClockNew.name = it.name
        worldClockNew.gmt = it.gmt
        worldClockNew.localizedName = it.localizedName
        worldClockNew.abbreviation = it.abbreviation
        worldClockNew.isCompile = true
        // The caller receives the realm-managed copy that copyToRealm returns, not the unmanaged
        // worldClockNew.
        return p1.copyToRealm(worldClockNew)
    }
}
