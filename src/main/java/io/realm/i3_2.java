/*
 * Resolves a long for each of the twelve TempBean properties, from macAddress to migrated, and
 * stores them in fields e through p. The constructor fills them from an OsSchemaInfo, and b copies
 * all twelve from a source instance to a target instance.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the TempBean table, in schema order.
public final class i3_2 extends io.realm.internal.c {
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

    public i3_2(OsSchemaInfo schemaInfo) {
        // Twelve equals the fields e through p assigned below, so the count must follow any
        // property added or dropped.
        super(12, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TempBean");
        this.e = this.a("macAddress", "macAddress", objectSchemaInfo);
        this.f = this.a("temp", "temp", objectSchemaInfo);
        this.g = this.a("isHistory", "isHistory", objectSchemaInfo);
        this.h = this.a("date", "date", objectSchemaInfo);
        this.i = this.a("year", "year", objectSchemaInfo);
        this.j = this.a("month", "month", objectSchemaInfo);
        this.k = this.a("week", "week", objectSchemaInfo);
        this.l = this.a("day", "day", objectSchemaInfo);
        this.m = this.a("hour", "hour", objectSchemaInfo);
        this.n = this.a("minute", "minute", objectSchemaInfo);
        this.o = this.a("second", "second", objectSchemaInfo);
        // migrated is looked up last, so it lands in p, the final field.
        this.p = this.a("migrated", "migrated", objectSchemaInfo);
    }

    /**
     * Both casts run before any copy, so a wrong argument type throws ClassCastException and
     * leaves target unchanged.
     */
    @Override
    public final void b(final io.realm.internal.c source, final io.realm.internal.c target) {
        final i3_2 tempColumnInfo = (i3_2) source;
        final i3_2 tempColumnInfo2 = (i3_2) target;
        tempColumnInfo2.e = tempColumnInfo.e;
        tempColumnInfo2.f = tempColumnInfo.f;
        tempColumnInfo2.g = tempColumnInfo.g;
        tempColumnInfo2.h = tempColumnInfo.h;
        tempColumnInfo2.i = tempColumnInfo.i;
        tempColumnInfo2.j = tempColumnInfo.j;
        tempColumnInfo2.k = tempColumnInfo.k;
        tempColumnInfo2.l = tempColumnInfo.l;
        tempColumnInfo2.m = tempColumnInfo.m;
        tempColumnInfo2.n = tempColumnInfo.n;
        tempColumnInfo2.o = tempColumnInfo.o;
        tempColumnInfo2.p = tempColumnInfo.p;
    }
}
