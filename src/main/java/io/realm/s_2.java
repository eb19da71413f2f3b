/*
 * Resolves results elements by index on top of a lifecycle delegate that holds the realm, the
 * model class, its name and an OsResults. The two resolve methods differ only in whether they read
 * the stored results or the results a caller passes in.
 */
package io.realm;

import fragment.LifecycleDelegate;
import io.realm.internal.OsResults;

import listener.Callback2;

// Kind 0 turns result rows into model objects, any other kind returns the raw values.
public class s_2 extends LifecycleDelegate {
    public final int e;

    public s_2(e realm, OsResults operativeData, Class clazz, String className, int kind) {
        super(realm, operativeData, clazz, className);
        this.e = kind;
    }

    // A results accessor has no delegate to create.
    @Override
    public void initialize(Callback2 callback) {
    }

    @Override
    public Object resolveValue(int index) {
        switch (this.e) {
            case 0:
                // As cast here, delegate holds the realm, pendingActions the model class, host the
                // class name and savedState the results; f reads the row at index and x builds the
                // object from it.
                return ((e) this.delegate).x((Class) this.pendingActions, (String) this.host, ((OsResults) this.savedState).f(index));
            default:
                return ((OsResults) this.savedState).g(index);
        }
    }

    @Override
    public Object resolveValueWith(int index, OsResults osResults) {
        switch (this.e) {
            case 0:
                return ((e) this.delegate).x((Class) this.pendingActions, (String) this.host, osResults.f(index));
            default:
                return osResults.g(index);
        }
    }
}
