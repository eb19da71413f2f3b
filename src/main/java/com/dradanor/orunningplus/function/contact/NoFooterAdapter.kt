package com.dradanor.orunningplus.function.contact

import android.content.Context

/**
 * The contact picker's grouped list (GroupedListAdapter) without group footers. A tap on a
 * contact row goes to [dispatchListener] with the row's flat position among all contacts (group
 * sizes before it plus its place in its group); [callback] may veto a header tap.
 */
class NoFooterAdapter(context: Context, groups: ArrayList<*>, selectedModels: ArrayList<*>) :
    GroupedListAdapter(context, groups, selectedModels) {

    var callback: ((Any?, Any?) -> Boolean)? = null

    var dispatchListener: ((Any?) -> Boolean)? = null

    init {
        setOnChildClickListener { _, _, groupPosition, childPosition ->
            var flat = childPosition
            for (g in 0 until groupPosition) flat += e(g)
            dispatchListener?.invoke(flat)
        }
        setOnHeaderClickListener { _, holder, groupPosition -> callback?.invoke(holder, groupPosition) }
    }
}
