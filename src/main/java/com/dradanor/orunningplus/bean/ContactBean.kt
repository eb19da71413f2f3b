/*
 * Holds one phone contact in a form that Realm can store and Android can pass as a Parcelable.
 */
package com.dradanor.orunningplus.bean

import android.os.Parcelable
import io.realm.RealmObject
import kotlinx.parcelize.Parcelize

/**
 * The class and properties are open because Realm subclasses model classes at runtime.
 */
@Parcelize
open class ContactBean(
    open var contactName : String? = null,
    open var contactPhone : String? = null,
    open var contactPhoto : String? = null,
    open var lastName : String? = null,
    open var firstName : String? = null,
    open var reserve : String? = null
) : RealmObject(), Parcelable {

    /**
     * Lists all six fields.
     */
    override fun toString(): String {
        return "ContactBean(contactName=$contactName, contactPhone=$contactPhone, contactPhoto=$contactPhoto, lastName=$lastName, firstName=$firstName, reserve=$reserve)"
    }

}
