/*
 * Clears dialList and refills it with the given dials in place, keeping the same list object.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel

internal suspend fun ClockFaceFragment.ReplaceDialListCoroutine(dials: MutableList<LocalDialModel>) {
        this.dialList.clear()
        this.dialList.addAll(dials as List<LocalDialModel>)
    }
