/*
 * Keeps a shared BooleanRef equal to the dialog's checkbox state and recolours the dialog's
 * positive button to match: the green icon colour when checked and the gray date-text colour when
 * not. Any handler reading the same Ref sees the state the button shows.
 */
package com.dradanor.orunningplus.function.main

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class CheckBoxColorListener(
    val dialog: CommonDialog,
    val booleanHolder: Ref.BooleanRef,
) : CommonDialog.OnCheckBoxListener {
    override fun onCheckBoxEnable(isEnable: Boolean) {
        a_2.t("onCheckBoxEnable ", isEnable)
        booleanHolder.element = isEnable
        if (isEnable) {
            dialog.setPositiveTextColor(
                ContextCompat.getColor(AppContextHolder.appContext, ColorRes.icon_green_color),
            )
        } else {
            dialog.setPositiveTextColor(
                ContextCompat.getColor(AppContextHolder.appContext, ColorRes.gray_date_text_color),
            )
        }
    }
}
