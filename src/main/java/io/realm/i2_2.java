/*
 * Looks up the LocalWeatherBean entry of a schema and keeps one long per property, id through
 * isfuture, in the fields e through r. The constructor fills them from an OsSchemaInfo, and b
 * copies all fourteen from a source instance onto a target instance.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the LocalWeatherBean table, in schema order.
public final class i2_2 extends io.realm.internal.c {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;
    public long r;

    public i2_2(OsSchemaInfo schemaInfo) {
        // Fourteen matches the fields e through r assigned below, so it has to change whenever a
        // property lookup is added or removed.
        super(14, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LocalWeatherBean");
        // Each lookup passes the property name twice. e takes id, and each later letter takes the
        // next property, ending with r for isfuture.
        this.e = this.a("id", "id", objectSchemaInfo);
        this.f = this.a("currTemp", "currTemp", objectSchemaInfo);
        this.g = this.a("maxTemp", "maxTemp", objectSchemaInfo);
        this.h = this.a("minTemp", "minTemp", objectSchemaInfo);
        this.i = this.a("weatherCode", "weatherCode", objectSchemaInfo);
        this.j = this.a("cityName", "cityName", objectSchemaInfo);
        this.k = this.a("cityId", "cityId", objectSchemaInfo);
        this.l = this.a("countryName", "countryName", objectSchemaInfo);
        this.m = this.a("weatherName", "weatherName", objectSchemaInfo);
        this.n = this.a("weatherDescribe", "weatherDescribe", objectSchemaInfo);
        this.o = this.a("latitude", "latitude", objectSchemaInfo);
        this.p = this.a("longitude", "longitude", objectSchemaInfo);
        this.q = this.a("date", "date", objectSchemaInfo);
        this.r = this.a("isfuture", "isfuture", objectSchemaInfo);
    }

    /**
     * Overwrites every one of the fourteen fields of target with the source value. A non-i2_2
     * argument fails at the cast with ClassCastException before anything is copied.
     */
    @Override
    public final void b(final io.realm.internal.c source, final io.realm.internal.c target) {
        final i2_2 localWeatherColumnInfo = (i2_2) source;
        final i2_2 localWeatherColumnInfo2 = (i2_2) target;
        localWeatherColumnInfo2.e = localWeatherColumnInfo.e;
        localWeatherColumnInfo2.f = localWeatherColumnInfo.f;
        localWeatherColumnInfo2.g = localWeatherColumnInfo.g;
        localWeatherColumnInfo2.h = localWeatherColumnInfo.h;
        localWeatherColumnInfo2.i = localWeatherColumnInfo.i;
        localWeatherColumnInfo2.j = localWeatherColumnInfo.j;
        localWeatherColumnInfo2.k = localWeatherColumnInfo.k;
        localWeatherColumnInfo2.l = localWeatherColumnInfo.l;
        localWeatherColumnInfo2.m = localWeatherColumnInfo.m;
        localWeatherColumnInfo2.n = localWeatherColumnInfo.n;
        localWeatherColumnInfo2.o = localWeatherColumnInfo.o;
        localWeatherColumnInfo2.p = localWeatherColumnInfo.p;
        localWeatherColumnInfo2.q = localWeatherColumnInfo.q;
        localWeatherColumnInfo2.r = localWeatherColumnInfo.r;
    }
}
