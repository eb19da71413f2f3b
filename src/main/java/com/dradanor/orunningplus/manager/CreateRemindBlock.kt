/*
 * Realm write block that builds a RemindModel from its constructor values and stores it with
 * copyToRealm, returning the managed copy. The end time, interval and threshold are always 0, and
 * remind is false.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.Ref

internal class CreateRemindBlock(
    private val macAddress: String, private val type: Int,
    private val enable: Boolean,
    private val hour: Int,
    private val minute: Int,
    private val repeat: Ref.ObjectRef<String?>
) : Function1<RealmWriteScope, RemindModel> {


    override fun invoke(scope: RealmWriteScope): RemindModel {



        val bean = RemindModel()

        bean.bleMac = macAddress
        bean.remind = false
        bean.type = type
        bean.open = enable
        bean.startHour = hour
        bean.startMinute = minute
        bean.endHour = 0
        bean.endMinute = 0
        // The Ref is read only when the block runs, so a change to its element before then is
        // seen. A null element is stored as an empty string.
        bean.repeat = repeat.element.orEmpty()
        bean.interval = 0
        bean.threshold = 0


        return scope.copyToRealm(bean) as RemindModel
    }

}
