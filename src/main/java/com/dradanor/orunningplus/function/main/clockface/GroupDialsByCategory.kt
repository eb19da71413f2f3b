/*
 * Rebuilds the fragment's dialMap and dialItems from a list of local dial models. Each model is
 * appended under its category, and each category is added to dialItems when it is first seen, so
 * order follows first appearance. For example, categories A, B, A give [A, B], with A holding two
 * models.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.utils.LogConfig

fun GroupDialsByCategory(fragment: ClockFaceFragment, list: List<LocalDialModel>) {
    fragment.dialItems.clear()
    fragment.dialMap.clear()
    list.forEach {
        val key = it.category
        // Models with a null category are dropped from both collections.
        if (key != null) {
            if (fragment.dialMap.containsKey(key)) {
                val list = fragment.dialMap[key]
                if (list!= null)
                    list.add(it)
            } else {
                val list: ArrayList<LocalDialModel> = ArrayList()
                list.add(it)
                fragment.dialMap[key] = list
                fragment.dialItems.add(key)
            }
        }

    }
    fragment.dialItems.forEach {
        LogConfig.logDebug("分类类型String：$it")
    }
}
