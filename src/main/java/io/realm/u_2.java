/*
 * Works like t_2 but also forwards clazzIndex to the superclass ahead of the mediator's e. The
 * method b delegates to the mediator's f.
 */
package io.realm;

import io.realm.internal.OsResults;

public final class u_2 extends io.realm.internal.u_2 {
    public final z0_2 d;

    public u_2(z0_2 mediator, int clazzIndex) {
        super(clazzIndex, mediator.e);
        this.d = mediator;
    }

    @Override
    public final Object b(int index, OsResults osResults) {
        return d.f.c(index, osResults);
    }
}
