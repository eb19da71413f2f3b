// Stand-in for Firebase's component container (ComponentContainer), under the name the minified
// code gives it, since no registry here serves Firebase: what a component factory (n7.f_2) reads its
// dependencies from. Only the members the app calls.
package r3;

import java.util.Set;

import n7.r_2;

public interface l_2 {
    /** The component registered for this type, or null when none is. */
    <T> T a(Class<T> type);

    /** Every component registered under this qualified type (empty when none is). */
    <T> Set<T> b(r_2<T> qualified);
}
