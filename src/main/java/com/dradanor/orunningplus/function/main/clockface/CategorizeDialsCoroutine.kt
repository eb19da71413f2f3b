/*
 * Groups dials by category into the fragment's shared dialMap and records each distinct category
 * in pendingDials, which the category list then shows.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.viewpager.widget.DeviceAddressHelper
import com.dradanor.db.model.LocalDialModel

internal suspend fun MassiveDialFragment.CategorizeDialsCoroutine(dials: MutableList<LocalDialModel>) {
        this.pendingDials.clear()
        dialMap.clear()

        for (dial in dials) {
            // Dials with a null category are left out of both containers.
            val category = dial.category ?: continue

            if (dialMap.containsKey(category)) {
                val g = dialMap[category]
                g?.add(dial)
            } else {
                val mutableList = arrayListOf<LocalDialModel>()
                mutableList.add(dial)
                dialMap[category] = mutableList
                // A category is appended only the first time it appears, so input categories A, B,
                // A give pendingDials [A, B], and A maps to two dials.
                this.pendingDials.add(category)
            }
        }

        for (type in this.pendingDials) {
            DeviceAddressHelper.logTagD("分类类型String：", type)
        }
    }
