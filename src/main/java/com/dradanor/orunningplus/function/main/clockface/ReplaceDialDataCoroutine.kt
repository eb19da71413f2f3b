/*
 * Replaces defaultDialList's contents in place, so existing references to that list see the new
 * dials.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel

internal suspend fun MassiveDialFragment.ReplaceDialDataCoroutine(newDials: MutableList<LocalDialModel>) {
        this.defaultDialList.clear()
        this.defaultDialList.addAll(newDials as List<LocalDialModel>)
    }
