/*
 * Copies each checkbox change from a dialog into a shared boolean box so other code can read it
 * later.
 */
package com.dradanor.orunningplus.function.notification

import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class CheckBoxEnableListener(val checkedRef: Ref.BooleanRef) : CommonDialog.OnCheckBoxListener {
    override fun onCheckBoxEnable(element: Boolean) {
        // Logs the new checkbox state before storing it.
        a_2.t("onCheckBoxEnable ", element)
        checkedRef.element = element
    }
}
