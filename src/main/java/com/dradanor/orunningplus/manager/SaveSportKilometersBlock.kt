/*
 * Realm write block that inserts one SportKilometerModel per kilometer entry, each tied to its
 * sport by copying the sport's startTime; an empty list writes nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportKilometerModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.MutableRealm
import app.bluetooth.model.KilometerBean

class SaveSportKilometersBlock(
    private val kilometerList: ArrayList<KilometerBean>,
    private val sport: SportModel
) : (MutableRealm) -> Unit {
    override fun invoke(p: MutableRealm) {
        kilometerList.forEach {
            LogConfig.d("保存新运动公里牌：$it")
            p.copyToRealm(SportKilometerModel().apply {
                this.startTime = sport.startTime
                // The time is truncated to Int and the coordinates are converted to Double to fit
                // the model's fields.
                this.addTime = it.time.toInt()
                this.lon = it.lon.toDouble()
                this.lat = it.lat.toDouble()
                this.kmOfSteps = it.kmOfSteps
            })
        }

    }

}
