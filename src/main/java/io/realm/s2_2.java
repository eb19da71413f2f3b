/*
 * Reads the column keys of the twelve RemindTextBean properties, from bleMac to customText, out of
 * a schema in the constructor and keeps each one in a public long field, e through p. The copy
 * method b moves all twelve keys from one instance into another, in the same order as the reads.
 * Unlike the other key sets here, this schema reads no migrated column.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.c;

// Column keys of the "RemindTextBean" schema, in the order they are read in the constructor.
@SuppressWarnings("all")
public final class s2_2 extends c {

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

    public s2_2(OsSchemaInfo schemaInfo) {
        // The first argument, 12, matches the number of properties read below.
        super(12, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RemindTextBean");
        this.e = a("bleMac", "bleMac", objectSchemaInfo);
        this.f = a("remind", "remind", objectSchemaInfo);
        this.g = a("type", "type", objectSchemaInfo);
        this.h = a("open", "open", objectSchemaInfo);
        this.i = a("startHour", "startHour", objectSchemaInfo);
        this.j = a("startMinute", "startMinute", objectSchemaInfo);
        this.k = a("endHour", "endHour", objectSchemaInfo);
        this.l = a("endMinute", "endMinute", objectSchemaInfo);
        this.m = a("repeat", "repeat", objectSchemaInfo);
        this.n = a("Interval", "Interval", objectSchemaInfo);
        this.o = a("threshold", "threshold", objectSchemaInfo);
        this.p = a("customText", "customText", objectSchemaInfo);
    }

    @Override
    public final void b(c src, c dst) {
        final s2_2 srcInfo = (s2_2) src;
        final s2_2 dstInfo = (s2_2) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
        dstInfo.i = srcInfo.i;
        dstInfo.j = srcInfo.j;
        dstInfo.k = srcInfo.k;
        dstInfo.l = srcInfo.l;
        dstInfo.m = srcInfo.m;
        dstInfo.n = srcInfo.n;
        dstInfo.o = srcInfo.o;
        dstInfo.p = srcInfo.p;
    }
}
