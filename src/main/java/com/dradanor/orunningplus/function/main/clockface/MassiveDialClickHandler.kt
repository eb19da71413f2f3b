/*
 * Opens the fragment's confirm dialog for a tapped dial, given its category and its index within
 * that category. The dialog's OK handler is a LocalDialDownloadListener for the chosen model.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel

/**
 * 表盘点击事件处理器
 */
class MassiveDialClickHandler(private val fragment: MassiveDialFragment) : (String, Int) -> Unit {

    /**
     * An unknown category does nothing. Position must be inside that category's list.
     */
    override fun invoke(category: String, position: Int) {
        val list = fragment.dialMap[category]
        if (list != null) {
            val t: LocalDialModel = list[position]
            fragment.dialog?.setOnClickBottomListener_2(LocalDialDownloadListener(fragment, t))
            fragment.setDiologColor(fragment.dialog)
            fragment.dialog?.show()
        }
    }
}
