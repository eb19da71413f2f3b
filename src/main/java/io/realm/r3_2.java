/*
 * Reads the column keys of the nine WorldClockBean properties, from id to migrated, out of a
 * schema in the constructor and keeps each one in a public long field, e through m. The copy
 * method b moves all nine keys from one instance into another, so its field list has to stay in
 * step with the reads.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.c;

// Column keys of the "WorldClockBean" schema, in the order they are read in the constructor.
@SuppressWarnings("all")
public final class r3_2 extends c {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;

    public r3_2(OsSchemaInfo schemaInfo) {
        // The first argument, 9, matches the number of properties read below.
        super(9, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("WorldClockBean");
        this.e = a("id", "id", objectSchemaInfo);
        this.f = a("isOpen", "isOpen", objectSchemaInfo);
        this.g = a("isPitchOn", "isPitchOn", objectSchemaInfo);
        this.h = a("name", "name", objectSchemaInfo);
        this.i = a("gmt", "gmt", objectSchemaInfo);
        this.j = a("localizedName", "localizedName", objectSchemaInfo);
        this.k = a("abbreviation", "abbreviation", objectSchemaInfo);
        this.l = a("isCompile", "isCompile", objectSchemaInfo);
        this.m = a("migrated", "migrated", objectSchemaInfo);
    }

    @Override
    public final void b(c src, c dst) {
        final r3_2 srcInfo = (r3_2) src;
        final r3_2 dstInfo = (r3_2) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
        dstInfo.i = srcInfo.i;
        dstInfo.j = srcInfo.j;
        dstInfo.k = srcInfo.k;
        dstInfo.l = srcInfo.l;
        dstInfo.m = srcInfo.m;
    }
}
