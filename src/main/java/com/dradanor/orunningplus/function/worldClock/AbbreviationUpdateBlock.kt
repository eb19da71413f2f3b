/*
 * Realm write block that finds the WorldClockModel named like the selected model and stores on it
 * the abbreviation of the timeZoneModels entry whose name equals editedAbbreviation; the text
 * field is never read. Nothing is written when no abbreviation resolves, when selectedModel is
 * null or when no record has that name.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class AbbreviationUpdateBlock(activity: WorldClockAbbreviationActivity) : Function1<MutableRealm, Unit> {
    private val activity: WorldClockAbbreviationActivity

    init {
        this.activity = activity
    }

    override fun invoke(p1: MutableRealm) {
        // The lookup runs only if the selected model has an abbreviation; with no matching entry,
        // customAbbreviation is set to null, which skips the update.
        if (activity.selectedModel?.abbreviation != null) {
            activity.customAbbreviation = activity?.timeZoneModels
                ?.find { it.name == activity.editedAbbreviation }
                ?.abbreviation
        }
        if (activity.customAbbreviation  != null && activity.customAbbreviation  != "") {
            //key 查询的条件
            var worldClockBean1 = activity.selectedModel
            if (worldClockBean1 != null) {
                //获取字典表
                val realm :MutableRealm  =  p1 as MutableRealm
                var dataList = realm.query<WorldClockModel>("name == $0",worldClockBean1.name).find()
                if (dataList.isNotEmpty()) {
                    // Only the first record with that name is updated; any others with the same
                    // name keep their values.
                    var queryWorldClockBean = dataList.first()
                    queryWorldClockBean.let {
                        // Copies selectedModel's fields over the stored record, so its id and sort
                        // are overwritten too.
                        it!!.id = worldClockBean1.id
                        it!!.isPitchOn = true
                        it!!.sort = worldClockBean1.sort
                        it.name = worldClockBean1.name
                        it.gmt = worldClockBean1.gmt
                        it.localizedName = worldClockBean1.localizedName
                        it.abbreviation = activity.customAbbreviation!!
                        it.isCompile = worldClockBean1.isCompile
                    }
                }
            }
        }
        var lineSeparator = LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("输出worldClockBean=="+activity.selectedModel + "++" + activity.customAbbreviation )
    }

}
