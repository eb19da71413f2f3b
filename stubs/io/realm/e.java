// Stand-in for Realm Java's BaseRealm under the minified name the tree's Realm internals use
// (io.realm.s_2, the proxies' realm field): the common base of the stand-in's Realm and DynamicRealm.
// The stand-in stores plain objects, so a result row is the stored object itself.
package io.realm;

public abstract class e extends BaseRealm {
    /** The object of class cls (className names it for a dynamic realm) at row. */
    public Object x(Class cls, String className, Object row) {
        return cls == null || row == null ? row : cls.cast(row);
    }

    /** Checks that the realm can be used from here (Realm's thread check; the stand-in has none). */
    public void t() {
    }
}
