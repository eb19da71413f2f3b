/*
 * Keeps its mediator, passes the mediator's e to the superclass, and answers b by delegating to
 * the mediator's f with the same arguments.
 */
package io.realm;

import io.realm.internal.OsResults;

public final class t_2 extends io.realm.internal.t_2 {
  public final z0_2 d;

  public t_2(z0_2 mediator) {
    super(mediator.e);
    this.d = mediator;
  }

  @Override
  public final Object b(int index, OsResults osResults) {
    return d.f.c(index, osResults);
  }
}
