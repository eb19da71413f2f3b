/*
 * On a letter press, finds the group whose name equals the letter and scrolls its first position
 * to the top. Without an adapter, it rebuilds the grouped list from the activity's contacts.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * 用途: 字母滚动回调
 */
class LetterScrollCallback(
    private val activity: ContactSelectActivity
) : (Boolean, String) -> Unit {
    override fun invoke(actionDown: Boolean, letter: String) {

        if (actionDown) {

            MainEventHandler.logDebugObject("当前字符 -》 $letter")

            activity.adapter?.let { adapter ->

                adapter.groups.forEachIndexed { index, group ->

                    if ((group as app.util.pair.NamedList<*>).name.equals(letter)) {

                        adapter.getPositionForGroup(index)
                            .also { position ->

                                activity.layoutManager.apply {

                                    // An offset of 0 puts the group's first position flush with
                                    // the top.
                                    scrollToPositionWithOffset(position, 0)

                                    setStackFromEnd(false)
                                }
                            }
                    }
                }
            } ?: run {

                // Reached only when the adapter is null, since let otherwise returns Unit.
                activity.displayGroupedContacts(activity.contacts)
            }
        }
    }
}
