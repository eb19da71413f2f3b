/*
 * Runs inside a Realm write to save the abbreviation chosen for the activity's selected world
 * clock. It first takes the text typed in the abbreviation field. Only when that is null or empty
 * does it fall back to the abbreviation of the timeZoneModels entry whose name matches
 * editedAbbreviation. Either way, the stored WorldClockModel with the same name as selectedModel
 * gets selectedModel's fields plus the resolved abbreviation, and the result is logged.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Passed as the block of a write transaction; it keeps the activity so it can read and set the
 * activity's selection state.
 */
class AbbreviationSaveBlock(activity: WorldClockAbbreviationActivity) : Function1<MutableRealm, Unit> {
    private val activity: WorldClockAbbreviationActivity

    init {
        this.activity = activity
    }

    override fun invoke(p1: MutableRealm) {
        // The field is read only when the selected model already has an abbreviation; otherwise
        // customAbbreviation keeps its earlier value. Example: typed " est " becomes "EST".
        if (activity.selectedModel?.abbreviation != null) {
            activity.customAbbreviation  = (activity.mBind as ActivityWorldClockAbbreviationBinding).etAbbreviation
                .text.toString().trim().uppercase()
        }
        // Blank input trims to "" and so falls through to the else branch.
        if (activity.customAbbreviation  != null && activity.customAbbreviation  != "") {
            //key 查询的条件
            var worldClockBean1 = activity.selectedModel
            if (worldClockBean1 != null) {
                //获取字典表
                val realm :MutableRealm  =  p1 as MutableRealm
                // $0 is bound to the selected name; the object found is managed, so the
                // assignments below are stored when the write commits.
                var dataList = realm.query<WorldClockModel>("name == $0",worldClockBean1.name).find()
                if (dataList.isNotEmpty()) {
                    var queryWorldClockBean = dataList.first()
                    queryWorldClockBean.let {
                        it!!.id = worldClockBean1.id
                        // Marks the record as chosen, whatever its previous state.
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
        } else {
            if (activity.selectedModel?.abbreviation != null) {
                // If no entry is named editedAbbreviation, customAbbreviation becomes null and
                // nothing is written below.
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
                        var queryWorldClockBean = dataList.first()
                        queryWorldClockBean.let {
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
        }
        var lineSeparator = LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("输出worldClockBean="+activity.selectedModel + "++" + activity.customAbbreviation )
    }

}
