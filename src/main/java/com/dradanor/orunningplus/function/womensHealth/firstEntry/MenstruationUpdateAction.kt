/*
 * Write-transaction body that sets the live menstruation record's period from the fragment's
 * menstrualDays, and returns null when findLatest finds nothing.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import io.realm.kotlin.MutableRealm

class MenstruationUpdateAction(
    private val fragment: PhysiologyMenstrualLongFragment
) : (MutableRealm) -> Unit? {

    override fun invoke(scope: MutableRealm): Unit? {
        return scope.findLatest(fragment.menstruation)?.run { period = fragment.menstrualDays!! }
    }
}
