/*
 * Resolves the column keys of twelve BOBean properties into fields e to p. These run from
 * macAddress and bloodOxygen through the date parts down to second and migrated. Method b copies
 * every one of these keys between two instances.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the BOBean schema.
 */
public final class c1_2 extends io.realm.internal.c {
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

    public c1_2(OsSchemaInfo schemaInfo) {
        // The count 12 equals the twelve properties looked up below, one per key field.
        super(12, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BOBean");
        // Fields take keys in declaration order, e for macAddress through p for migrated. Method b
        // copies each of them, so an added field also needs a line there.
        this.e = this.a("macAddress", "macAddress", objectSchemaInfo);
        this.f = this.a("bloodOxygen", "bloodOxygen", objectSchemaInfo);
        this.g = this.a("isHistory", "isHistory", objectSchemaInfo);
        this.h = this.a("date", "date", objectSchemaInfo);
        this.i = this.a("year", "year", objectSchemaInfo);
        this.j = this.a("month", "month", objectSchemaInfo);
        this.k = this.a("week", "week", objectSchemaInfo);
        this.l = this.a("day", "day", objectSchemaInfo);
        this.m = this.a("hour", "hour", objectSchemaInfo);
        this.n = this.a("minute", "minute", objectSchemaInfo);
        this.o = this.a("second", "second", objectSchemaInfo);
        this.p = this.a("migrated", "migrated", objectSchemaInfo);
    }

    @Override
    public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
        // Both arguments must be c1_2 instances, or these casts throw ClassCastException.
        c1_2 srcCasted = (c1_2)src;
        c1_2 dstCasted = (c1_2)dst;
        dstCasted.e = srcCasted.e;
        dstCasted.f = srcCasted.f;
        dstCasted.g = srcCasted.g;
        dstCasted.h = srcCasted.h;
        dstCasted.i = srcCasted.i;
        dstCasted.j = srcCasted.j;
        dstCasted.k = srcCasted.k;
        dstCasted.l = srcCasted.l;
        dstCasted.m = srcCasted.m;
        dstCasted.n = srcCasted.n;
        dstCasted.o = srcCasted.o;
        dstCasted.p = srcCasted.p;
    }
}
