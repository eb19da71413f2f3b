/*
 * Handles a tap on one sport record: it logs the record, posts it on the event bus under the
 * "SPORT_DATE" key, then starts SportLimitDetailsActivity through the fragment. The event is
 * posted before the activity is started.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.content.Intent
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.utils.LogConfig
import app.event.MessageEvent
import bus.EventDispatcher

class SportDetailOpener(private val fragment: IxbeBexFragment) : Function1<SportModel, Unit> {
    override fun invoke(sportBean: SportModel) {
        LogConfig.d("運動界面  sportBean  $sportBean")
        EventDispatcher.getInstance().post(MessageEvent("SPORT_DATE", sportBean))
        val intent = Intent(fragment.activity, SportLimitDetailsActivity::class.java)
        fragment.startTo(intent)
    }
}
