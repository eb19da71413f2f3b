// Stand-in for Firebase's global library version registrar (GlobalLibraryVersionRegistrar), under
// the name the minified code gives it: the library versions registered at run time, outside the
// component container. The single instance is kept in b (created on first use by its callers).
package t9;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class c {
    public static volatile c b;

    private final Set<a_2> versions = new HashSet<>();

    /** The argument only distinguishes the minified constructor; it is not used. */
    public c(int unused) {
    }

    public void b(String libraryName, String version) {
        synchronized (versions) {
            versions.add(new a_2(libraryName, version));
        }
    }

    /** A copy of the registered versions. */
    public Set<a_2> a() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
