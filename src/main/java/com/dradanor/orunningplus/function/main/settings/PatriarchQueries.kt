package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.utils.PrefsStore
import com.vicpin.krealmextensions.Query

/**
 * Realm queries for the kid whose profile the parent picked (its id is kept as "child_id", as the
 * settings page reads it); the home page shows that kid's name and custom avatar.
 */
object PatriarchQueries {
    /** The picked kid's row, for its name. */
    @JvmField
    val NAME_QUERY: Query<PatriarchBean> = { equalTo("id", PrefsStore.getInt("child_id", 0)) }

    /** The picked kid's row, for its custom avatar path. */
    @JvmField
    val ICON_QUERY: Query<PatriarchBean> = { equalTo("id", PrefsStore.getInt("child_id", 0)) }
}
