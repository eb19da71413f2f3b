/*
 * Runs inside a MutableRealm block and finds this device's sport records from the last fifteen
 * days that are not yet flagged for Strava. It stores the first record's lap on the fragment and
 * passes detached copies to CreateSportXmlSuspend on a background coroutine.
 */
package com.dradanor.orunningplus.function.main.sport

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import java.util.Calendar
import java.util.Date

class StravaSharingAction(
    private val macAddress: String,
    private val fragment: SportFragment
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        // Start of today; the query covers the last 15 days not yet shared to Strava.
        val today = Calendar.getInstance().apply {
            time = Date()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        val result = scope.query(
            SportModel::class,
            "mac == $0 AND time >= $1 AND isStrava == $2",
            macAddress,
            today.time.time / 1000 - (1000 * 3600 * 24 * 15) / 1000,
            false,
        ).find()

        if (result.isNotEmpty()) {
            fragment.sharePosition = result.first().oneLap
            MainEventHandler.log("SportFragment stravaSharing ${fragment.sharePosition}")

            // Unmanaged copies are needed because the coroutine below uses the records after this
            // block has returned, on another thread.
            val data = scope.copyFromRealm(result)
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val createSportXmlUseCase = CreateSportXmlSuspend(data)
                createSportXmlUseCase.run()
            }
        }
    }

}
