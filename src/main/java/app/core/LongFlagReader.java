/*
 * Supplies a long config value: get casts the result of l8_2.c.get() to n8_2 and returns the Long
 * from n8_2.w.a(), unboxed and then boxed again as an Object.
 */
package app.core;

import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;

import java.util.List;

public final class LongFlagReader implements ConfigSupplier {
   public static final LongFlagReader INSTANCE = new LongFlagReader();

   @Override
   public final Object get() {
      List featureRead = WeatherRepository2.flags;
      ((n8_2) l8_2.c.get()).getClass();
      return ((Long) n8_2.w.a()).longValue();
   }
}
