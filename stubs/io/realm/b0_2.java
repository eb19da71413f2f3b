// Stand-in for Realm Java's RealmAny.Type under the minified name the tree's Realm internals use:
// the kind of value a RealmAny holds.
package io.realm;

public enum b0_2 {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, DECIMAL128, OBJECT_ID, OBJECT, UUID, NULL
}
