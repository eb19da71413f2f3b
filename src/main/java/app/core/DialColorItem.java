/*
 * Supplies a long config value: get casts the result of ia_2.c.get() to ka_2, then returns the
 * long from ka_2.d.a(), boxed as an Object.
 */
package app.core;

import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.ka_2;

import java.util.List;

public final class DialColorItem implements ConfigSupplier {
   public static final DialColorItem INSTANCE = new DialColorItem();

   @Override
   public final Object get() {
      List featureC = WeatherRepository2.flags;
      ((ka_2) ia_2.c.get()).getClass();
      return ((Long) ka_2.d.a()).longValue();
   }
}
