/*
 * Implements MeasurementApi by forwarding each call to the wrapped h1_2 service. Calls that change
 * state, such as logEvent, setProperty, clearProperty and the two exposure calls, wrap their
 * arguments in a task object, pass it to service.e and read nothing back. The string getters and
 * generateId instead create a fresh t0_2 holder and pass it inside an o1_2 task that differs per
 * getter only in its final int; they then read their result out of that holder. getMaxCount,
 * getProperties and getPropertyMap return the service's a, c and d results directly.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.t0_2;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import app.core.MeasurementApi;

public final class MeasurementServiceAdapter implements MeasurementApi {
    public final h1_2 service;

    public MeasurementServiceAdapter(h1_2 service) {
        this.service = service;
    }

    @Override
    public final String getCurrentName() {
        h1_2 data = service;
        // Throws NullPointerException at once when the adapter was built with a null service;
        // every method here that posts a task starts with this guard.
        Objects.requireNonNull(data);
        t0_2 holder = new t0_2();
        data.e(new o1_2(data, holder, 0));
        // Passes 50L to U1, whereas every other holder read in this class passes 500L.
        return holder.U1(50L);
    }

    @Override
    public final int getMaxCount(String eventName) {
        return service.a(eventName);
    }

    @Override
    public final String getInstanceId() {
        h1_2 data = service;
        Objects.requireNonNull(data);
        t0_2 holder = new t0_2();
        data.e(new o1_2(data, holder, 4));
        return holder.U1(500L);
    }

    @Override
    public final long generateId() {
        h1_2 data = service;
        Objects.requireNonNull(data);
        t0_2 holder = new t0_2();
        data.e(new o1_2(data, holder, 3));
        // Reads the holder through S1 and T1 with Long.class; a null result falls through to the
        // local fallback below.
        Long l = (Long) t0_2.T1(Long.class, holder.S1(500L));
        if(l == null) {
            // No id came back from the service; derive one locally.
            long nanoTime = System.nanoTime();
            // Calling getClass on data.b throws NullPointerException when that field is null,
            // before any id is generated.
            data.b.getClass();
            // Uses a new Random seeded from the XOR of the nano timer and the wall-clock
            // milliseconds.
            long nextLong = new Random(nanoTime ^ System.currentTimeMillis()).nextLong();
            // Pre-increments the service's counter f and adds it, so data.f rises by one on each
            // fallback; the long sum wraps on overflow, e.g. Long.MAX_VALUE plus 1 gives
            // Long.MIN_VALUE.
            l = Long.valueOf(nextLong + ++data.f);
        }
        return l.longValue();
    }

    @Override
    public final void clearProperty(String str, String str2, Bundle bundle) {
        h1_2 data = service;
        Objects.requireNonNull(data);
        data.e(new k1_2(data, str, str2, bundle, 1));
    }

    @Override
    public final String getCurrentClassName() {
        h1_2 data = service;
        Objects.requireNonNull(data);
        t0_2 holder = new t0_2();
        data.e(new o1_2(data, holder, 1));
        return holder.U1(500L);
    }

    @Override
    public final void beginExposure(String str) {
        h1_2 data = service;
        Objects.requireNonNull(data);
        data.e(new n1_2(data, str, 0));
    }

    @Override
    public final List getProperties(String str, String str2) {
        return service.c(str, str2);
    }

    @Override
    public final void setProperty(Bundle bundle) {
        h1_2 data = service;
        Objects.requireNonNull(data);
        data.e(new i1_2(data, bundle, 0));
    }

    @Override
    public final String getAppId() {
        h1_2 data = service;
        Objects.requireNonNull(data);
        t0_2 holder = new t0_2();
        data.e(new o1_2(data, holder, 2));
        return holder.U1(500L);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        h1_2 data = service;
        Objects.requireNonNull(data);
        data.e(new r1_2(data, str, str2, bundle));
    }

    @Override
    public final void endExposure(String str) {
        h1_2 data = service;
        Objects.requireNonNull(data);
        data.e(new n1_2(data, str, 1));
    }

    @Override
    public final Map getPropertyMap(String str, String str2, boolean z) {
        return service.d(str, str2, z);
    }
}
