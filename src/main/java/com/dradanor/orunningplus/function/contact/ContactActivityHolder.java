/*
 * Wraps a ContactActivity so that list adapters can hold a reference to it.
 */
package com.dradanor.orunningplus.function.contact;

public final class ContactActivityHolder {

    public final ContactActivity activity;

    public ContactActivityHolder(ContactActivity activity) {
        this.activity = activity;
    }
}
