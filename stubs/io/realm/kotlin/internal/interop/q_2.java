// Stand-in for Realm Kotlin's native interop: a schema entry, ordered by its key m.
package io.realm.kotlin.internal.interop;

public class q_2 {
    public long m;
}
