/*
 * Supplies a boolean config flag: get casts the result of za_2.c.get() to bb_2, then unboxes the
 * Boolean from bb_2.a.a() and returns it boxed as an Object.
 */
package app.core;

import com.google.android.gms.internal.measurement.bb_2;
import com.google.android.gms.internal.measurement.za_2;

import java.util.List;

public final class BooleanFlagReaderAlt implements ConfigSupplier {
   public static final BooleanFlagReaderAlt INSTANCE = new BooleanFlagReaderAlt();

   @Override
   public final Object get() {
      List featureRead = WeatherRepository2.flags;
      ((bb_2) za_2.c.get()).getClass();
      return ((Boolean) bb_2.a.a()).booleanValue();
   }
}
