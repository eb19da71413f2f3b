/*
 * Acts as both a config supplier and a Unit consumer; INSTANCE and ALT_INSTANCE are separate
 * objects but hold no state, so they behave the same.
 */
package app.core;

import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import logging.DfuLogger;
import logging.LoggerHolder;

public final class FeatureConfigFlag implements ConfigSupplier, functions.Consumer2 {
   public static final FeatureConfigFlag INSTANCE = new FeatureConfigFlag();
   public static final FeatureConfigFlag ALT_INSTANCE = new FeatureConfigFlag();

   @Override
   public void accept(Object it) {
      // Rejects a null argument, then tags the static logger and refreshes DfuLogger.
      Intrinsics.checkNotNullParameter((Unit) it, "it");
      LoggerHolder.logger.tag("Fc#ConfigFeature");
      DfuLogger.refresh();
   }

   @Override
   public Object get() {
      List featureA = WeatherRepository2.flags;
      k8_2 impl = l8_2.c.get();
      ((n8_2) impl).getClass();
      // The Long is narrowed to int, which keeps only its low 32 bits, so 4294967297L becomes 1.
      return (int) ((Long) n8_2.L.a()).longValue();
   }
}
