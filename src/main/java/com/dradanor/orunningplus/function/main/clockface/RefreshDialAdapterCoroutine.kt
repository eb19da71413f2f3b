/*
 * Copies the dials into defaultDialList on the main dispatcher, then shows that list in one of two
 * adapters chosen by device type.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MassiveDialFragment.RefreshDialAdapterCoroutine(
        activeDeviceType: String?,
        dials: MutableList<LocalDialModel>
    ) {
        withContext(Dispatchers.Main) {
            ReplaceDialDataCoroutine(dials)
        }
        // Only the exact string "DEVICE_ZH" selects dialAdapter; null or any other value goes to
        // listAdapter.
        if (activeDeviceType == "DEVICE_ZH") {
            this.dialAdapter?.setNewData(this.defaultDialList)
        } else {
            this.listAdapter?.setNewData(this.defaultDialList)
        }
    }
