/*
 * Realm write body that replaces the stored ICE contact and returns the managed copy. It deletes
 * every IceModel row, then inserts one new row with the given name and number. It also writes both
 * values into the caller's iceBean, so the caller can see them after the write.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.IceModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref

internal class IceContactsReplace(
    private val iceBean: Ref.ObjectRef<IceModel>,
    private val contactsName: Ref.ObjectRef<String>,
    private val contactsNumber: Ref.ObjectRef<String>
) :
    Function1<MutableRealm, IceModel> {

    override fun invoke(p1: MutableRealm): IceModel {
        // Deleting all rows before the insert leaves exactly one IceModel in the realm after this
        // write.
        p1.delete(p1.query<IceModel>().find())
        return IceModel()
            .apply {
                iceBean.element.name = contactsName.element
                iceBean.element.phone = contactsNumber.element
                // the stored record gets the contact as well
                this.name = contactsName.element
                this.phone = contactsNumber.element
            }.let { p1.copyToRealm(it) }
    }

}
