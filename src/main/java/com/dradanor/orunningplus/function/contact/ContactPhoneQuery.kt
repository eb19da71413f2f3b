/*
 * When invoked inside a write scope, queries ContactModel objects whose contactPhone equals the
 * item's phone, binding null for a null item.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.ext.query

/**
 * 用途: 根据电话查询联系人
 */
class ContactPhoneQuery(
    private val item: ContactModel?
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {

        scope.query<ContactModel>("contactPhone == $0", item?.contactPhone)
    }
}
