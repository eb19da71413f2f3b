// Stand-in for Realm Java's ColumnInfo (the column keys of one model class in the native schema;
// Realm's native core cannot run here). Only the type is named by the app's code so far (io.realm.d,
// the proxy binding holder).
package io.realm.internal;

public abstract class ColumnInfo {
}
