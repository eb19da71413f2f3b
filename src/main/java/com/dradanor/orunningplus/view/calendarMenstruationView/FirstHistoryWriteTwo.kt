/*
 * Inside a Realm write, copies the date of the first selected history entry into
 * lastTimeMenstruation as seconds, so 1,700,000,000,123 ms becomes 1,700,000,000.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm as RealmWriteScope

    class FirstHistoryWriteTwo(private val fragment: MonthFragment, private val selectedFirst2: Ref.ObjectRef<MutableList<MenstruationHistoryBean>>):(RealmWriteScope)->Unit {

        override fun invoke(p1: RealmWriteScope) {
            // A null findLatest or a null date skips the write; an empty list throws.
            p1.findLatest(fragment.menstruationBean)?.let { model ->
                selectedFirst2.element[0].date?.let { model.lastTimeMenstruation = it.time / 1000 }
            }
        }
    }
