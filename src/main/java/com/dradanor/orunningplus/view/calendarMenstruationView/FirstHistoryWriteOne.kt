/*
 * Inside a Realm write, sets the fragment's menstruation record's lastTimeMenstruation to the
 * first selected history entry's date in seconds, so 1,700,000,000,123 ms stores 1,700,000,000.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm as RealmWriteScope

    class FirstHistoryWriteOne(private val fragment: MonthFragment, private val selectedFirst2: Ref.ObjectRef<MutableList<MenstruationHistoryBean>>):(RealmWriteScope)->Unit {

        override fun invoke(p1: RealmWriteScope) {
            // Nothing is written if findLatest returns null; the list must not be empty.
            p1.findLatest(fragment.menstruationBean)?.let { model ->
                selectedFirst2.element[0].date?.let { model.lastTimeMenstruation = it.time / 1000 }
            }
        }
    }
