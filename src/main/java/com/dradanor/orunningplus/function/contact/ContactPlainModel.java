package com.dradanor.orunningplus.function.contact;

import app.device.Helpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one contact as six non-null strings with value semantics: equality, hashing and the text
 * form all cover the same six fields in the same order. The constructor rejects null for every
 * field, so equals and hashCode can call methods on each field without null checks.
 */
public final class ContactPlainModel {

    public final String contactPhoto;
    public final String contactPhone;
    public final String contactName;
    public final String lastName;
    public final String firstName;
    public final String reserve;

    public ContactPlainModel(String contactPhoto, String contactPhone, String contactName, String lastName, String firstName, String reserve) {
        // Any null argument makes checkNotNullParameter throw, naming that parameter, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(contactPhoto, "contactPhoto");
        Intrinsics.checkNotNullParameter(contactPhone, "contactPhone");
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(reserve, "reserve");
        this.contactPhoto = contactPhoto;
        this.contactPhone = contactPhone;
        this.contactName = contactName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.reserve = reserve;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once. Otherwise every field must match, compared in
        // declaration order and stopping at the first difference.
        if (this == object) {
            return true;
        }
        // null, or an object of any other type, fails the instanceof test and is unequal.
        if (object instanceof ContactPlainModel) {
            ContactPlainModel other = (ContactPlainModel) object;
            if (!Intrinsics.areEqual(this.contactPhoto, other.contactPhoto)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contactPhone, other.contactPhone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contactName, other.contactName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
                return false;
            }
            return Intrinsics.areEqual(this.reserve, other.reserve);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The photo hash is multiplied by 31 first, the four middle fields are folded in through
        // a_2.e, and the reserve hash is added last with no further multiply.
        int result = this.contactPhoto.hashCode() * 31;
        result = androidx.datastore.preferences.protobuf.a_2.e(this.contactPhone, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.e(this.contactName, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.e(this.lastName, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.e(this.firstName, result, 31);
        return this.reserve.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The builder holds every field label and value up to the reserve label. The reserve value
        // and the closing parenthesis are handed to Helpers.appendTwo together with the builder to
        // produce the final string.
        return Helpers.appendTwo(new StringBuilder("ContactPlainModel(contactPhoto=").append(this.contactPhoto).append(", contactPhone=").append(this.contactPhone)
                .append(", contactName=").append(this.contactName).append(", lastName=").append(this.lastName).append(", firstName=").append(this.firstName)
                .append(", reserve="), this.reserve, ")");
    }
}
