/*
 * Supplies a boolean config flag: get casts the result of j9_2.c.get() to l9_2, then unboxes the
 * Boolean from l9_2.a.a() and returns it boxed as an Object.
 */
package app.core;

import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.l9_2;

import java.util.List;

public final class BooleanFlagReader implements ConfigSupplier {
   public static final BooleanFlagReader INSTANCE = new BooleanFlagReader();

   @Override
   public final Object get() {
      List featureRead = WeatherRepository2.flags;
      ((l9_2) j9_2.c.get()).getClass();
      return ((Boolean) l9_2.a.a()).booleanValue();
   }
}
