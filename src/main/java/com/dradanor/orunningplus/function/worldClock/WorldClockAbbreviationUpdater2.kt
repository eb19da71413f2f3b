/*
 * Copies each saved abbreviation from the activity's existingClocks onto the entries with the same
 * name in both displayedClocks and allClocks, replacing each matched entry with a new model. It
 * runs as a Realm write block but never uses the realm it is given and only changes the activity's
 * lists. Every existing clock is checked against every displayed clock. A replacement uses the
 * displayed clock's id as the list index in both lists, so each matched id must be a valid index
 * in displayedClocks and in allClocks.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.MutableRealm

/**
 * 把已编辑过的缩写应用到显示列表和全部时钟列表
 */
class WorldClockAbbreviationUpdater2(
    private val activity: WorldClockAddActivity
) : (MutableRealm) -> Unit {
    override fun invoke(p1: MutableRealm) {
        if (activity.existingClocks.isNotEmpty()) {
            // The !! below throws if existingClocks holds a null entry. The loop reads
            // displayedClocks again on each pass, so a later existing clock sees the replacements
            // made by an earlier one.
            for (worldClock in activity.existingClocks) {

                val displayedClocks = activity.displayedClocks

                for (worldClockPart in displayedClocks) {
                    // 名称相同且已有缩写时，用该缩写替换对应位置的数据
                    if (worldClock!!.name.equals(worldClockPart.name)
                        && worldClock.abbreviation != null
                    ) {

                        LogConfig.d(
                            "输出worldClockBeanList=iv="
                                    + worldClockPart.name + "+"
                                    + worldClockPart.id
                        )

                        // The slot is chosen by id, not by loop position: a match whose id is 3
                        // overwrites index 3. The new model resets isOpen, isPitchOn and isCompile
                        // to false, keeps name, gmt and localizedName from the displayed entry,
                        // and takes only the abbreviation from the existing clock.
                        displayedClocks[worldClockPart.id] = WorldClockModel().apply {
                            id = worldClockPart.id
                            isOpen = false
                            isPitchOn = false
                            name = worldClockPart.name
                            gmt = worldClockPart.gmt
                            localizedName = worldClockPart.localizedName
                            abbreviation = worldClock.abbreviation
                            isCompile = false
                        }

                        //更新整个时钟列表数据
                        activity.allClocks[worldClockPart.id] = WorldClockModel().apply {
                            // This builds a second, separate instance with the same values, so
                            // allClocks and displayedClocks never share one object for a replaced
                            // slot.
                            id = worldClockPart.id
                            isOpen = false
                            isPitchOn = false
                            name = worldClockPart.name
                            gmt = worldClockPart.gmt
                            localizedName = worldClockPart.localizedName
                            abbreviation = worldClock.abbreviation
                            isCompile = false
                        }
                    }
                }

                // This runs once for each existing clock, after all displayed clocks have been
                // scanned.
                LogConfig.d(
                    "输出worldClockBeanList="
                            + activity.allClocks.firstOrNull() + "+"
                            + displayedClocks.firstOrNull()
                            + "++"
                            + activity.existingClocks
                            + "+" + activity.allClocks.size
                            + "+" + displayedClocks.size
                )
            }
        }
    }
}
