/*
 * Write-transaction body that copies the activity's selectedModel abbreviation into
 * customAbbreviation and the etAbbreviation field; it ignores the realm argument and does nothing
 * when the model or its abbreviation is null.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.kotlin.MutableRealm

class WorldClockAbbreviationUpdater(private val activity: WorldClockAbbreviationActivity) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        var selectedModel=activity.selectedModel
        if(selectedModel?.abbreviation!=null){
            if(selectedModel!=null){
                activity.customAbbreviation=selectedModel.abbreviation
                activity.mBind.etAbbreviation.setText(activity.customAbbreviation)
            }}

    }
}
