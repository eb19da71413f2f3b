/*
 * Replaces the fragment's dialList with the given dials on the IO dispatcher, then, back in the
 * caller's context, pushes dialList to dialAdapter.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ClockFaceFragment.LoadClockFaceDialsCoroutine(dials: MutableList<LocalDialModel>) {
        withContext(Dispatchers.IO) {
            ReplaceDialListCoroutine(dials)
        }
        dialAdapter?.setNewData(this.dialList as MutableList<LocalDialModel>)
    }
