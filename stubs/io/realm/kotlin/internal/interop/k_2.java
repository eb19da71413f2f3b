// Stand-in for Realm Kotlin's native interop: the allocator that turns JVM values into
// realm_value_t (here: a value holder reached through its handle).
package io.realm.kotlin.internal.interop;

import org.mongodb.kbson.BsonObjectId;

public class k_2 {
    /** An object id value. */
    public realm_value_t j(BsonObjectId id) {
        return new realm_value_t(id);
    }
}
