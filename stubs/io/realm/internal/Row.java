// Stand-in for Realm Java's Row (one object's row in a native table; Realm's native core cannot run
// here, the stand-in stores plain objects). Only the type is named by the app's code so far
// (io.realm.d, the proxy binding holder).
package io.realm.internal;

public interface Row {
}
