/*
 * Wraps a k0_2 listener, which must not be null, as a u0_2. It forwards only the changed object
 * and drops the change set. Two wrappers are equal when they hold the very same listener instance.
 */
package io.realm;

public final class x_2 implements u0_2 {
    public final k0_2 a;

    public x_2(k0_2 changeListener) {
        if (changeListener != null) {
            this.a = changeListener;
        } else {
            throw new IllegalArgumentException("Listener should not be null");
        }
    }

    @Override
    public final void a(r0_2 realmModel, g.i_2 changeSet) {
        this.a.a(realmModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof x_2) {
            return this.a == ((x_2) obj).a;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
