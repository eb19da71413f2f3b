package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.orunningplus.manager.AppRealmHolder
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import java.util.Date

/*
 * The pregnancy settings' writes (PregnancyPickerListener): each stores one setting on the user's
 * menstruation record, inside the caller's write transaction, the way the settings screen itself
 * writes the first-pregnancy switch. Dates are stored as Unix seconds.
 */

/** The first-pregnancy switch turned on: a first pregnancy, last event 2 at time 1. */
class PregnancyEnabledUpdate(private val activity: PhysiologyGoalsSettingPregnancyActivity) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.copyToRealm(
            AppRealmHolder.getInstance().getMenstruation().apply {
                isFirstPregnant = true
                lastPregnancyEvent = 2
                pregnancyLastEventTime = 1
            },
            UpdatePolicy.ALL
        )
    }
}

/** The first-pregnancy switch turned off. */
class PregnancyDisabledUpdate(private val activity: PhysiologyGoalsSettingPregnancyActivity) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.copyToRealm(
            AppRealmHolder.getInstance().getMenstruation().apply { isFirstPregnant = false },
            UpdatePolicy.ALL
        )
    }
}

/** The due date picked in the date picker. */
class DueDateUpdate(private val activity: PhysiologyGoalsSettingPregnancyActivity, private val date: Date) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.copyToRealm(
            AppRealmHolder.getInstance().getMenstruation().apply { pregnancyDueDate = date.time / 1000 },
            UpdatePolicy.ALL
        )
    }
}

/** The first day of the last menstruation before the pregnancy, picked in the date picker. */
class LastMenstruationUpdate(private val activity: PhysiologyGoalsSettingPregnancyActivity, private val date: Date) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.copyToRealm(
            AppRealmHolder.getInstance().getMenstruation().apply { pregnancyLastTimeMenstruation = date.time / 1000 },
            UpdatePolicy.ALL
        )
    }
}
