/*
 * Abstract wrapper that keeps one value in c and bases casting, equality and hashing on it.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public abstract class v_2 extends e0_2 {
  public final Object c;

  public v_2(Object value, b0_2 appComponent) {
    super(appComponent);
    this.c = value;
  }

  public v_2(Serializable serializable, b0_2 appComponent, NativeRealmAny nativeRealmAny) {
    super(appComponent, nativeRealmAny);
    this.c = serializable;
  }

  @Override
  public final <T> T d(Class<T> clazz) {
    return clazz.cast(c);
  }

  @Override
  public boolean equals(Object obj) {
    // Requires the exact same runtime class, so two different subclasses that wrap equal values
    // still compare unequal.
    if (obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    Object objValue = ((v_2) obj).c;

    return c == null
        ? objValue == null
        : c.equals(objValue);
  }

  @Override
  public final int hashCode() {
    return c == null ? 0 : c.hashCode();
  }

  @Override
  public final String toString() {
    return c.toString();
  }
}
