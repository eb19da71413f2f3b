/*
 * No-argument action for a checkbox click: hands the adapter's checkBox to a_2.t, then reloads the
 * fragment's tasks for topDate.
 */
package com.dradanor.orunningplus.function.childTask

import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.utils.LogConfig

internal class CheckBoxClickAction(private val fragment: TaskFragment) : () -> Unit {

    override fun invoke() {
        run { a_2.t("点击CheckBox", fragment.taskAdapter.checkBox) }
        fragment.loadTasksForDate((fragment.topDate))
    }

}
