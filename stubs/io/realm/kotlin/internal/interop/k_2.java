// Stand-in for Realm Kotlin's native interop: the allocator that turns JVM values into
// realm_value_t (here: a value holder reached through its handle).
package io.realm.kotlin.internal.interop;

import org.mongodb.kbson.BsonObjectId;

public class k_2 {
    /** A string value. */
    public realm_value_t l(String value) {
        return new realm_value_t(value);
    }

    /** A binary value. */
    public realm_value_t c(byte[] value) {
        return new realm_value_t(value);
    }

    /** Any other value (numbers, booleans, dates ...), kept as it is. */
    public realm_value_t h(Object value) {
        return new realm_value_t(value);
    }

    /** The null value. */
    public realm_value_t i() {
        return new realm_value_t((Object) null);
    }

    /** Frees the values made by this allocator (the handle table keeps nothing native). */
    public void g() {
    }

    /** An object id value. */
    public realm_value_t j(BsonObjectId id) {
        return new realm_value_t(id);
    }
}
