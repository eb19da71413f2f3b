/*
 * Realm write block that records the name of a chosen WorldClockModel as the activity's
 * editedAbbreviation, the key the abbreviation blocks match against timeZoneModels names, and then
 * logs the selected model.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class SelectedClockNameBlock(activity: WorldClockAbbreviationActivity,worldClockBean2: Ref.ObjectRef<Any?>) : Function1<MutableRealm, Unit> {
    private val activity: WorldClockAbbreviationActivity
    private val worldClockBean2: Ref.ObjectRef<Any?>

    init {
        this.activity = activity
        this.worldClockBean2 = worldClockBean2
    }

    override fun invoke(p1: MutableRealm) {
        // Throws if the Ref holds null or anything other than a WorldClockModel.
        activity.editedAbbreviation = (worldClockBean2.element as WorldClockModel).name
        var lineSeparator = LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("输出worldClockBean="+activity.selectedModel + "++" )
    }

}
