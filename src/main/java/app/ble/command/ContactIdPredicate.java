/*
 * Matches a Contact against a fixed target Contact by comparing their contact IDs.
 */
package app.ble.command;

import com.evmero.protocol.model.datas.Contact;

import java.util.function.Predicate;

public final class ContactIdPredicate implements Predicate {
    public final Contact target;

    public ContactIdPredicate(Contact contact) {
        this.target = contact;
    }

    @Override
    public final boolean test(Object object) {
        // The cast fails with ClassCastException for any object that is not a Contact.
        Contact other = (Contact) object;
        return target.getContactID() == other.getContactID();
    }
}
