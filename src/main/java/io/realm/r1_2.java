/*
 * Reads the column keys of the seventeen DataColorBean properties from a schema once, in the
 * constructor, and keeps each one in its own public long field. The copy method b then moves all
 * seventeen keys from one instance into another, field by field. Both steps list the properties in
 * the same order, e through u, so adding a property means adding a field, a read and a copy line
 * together.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.c;

// Column keys of the "DataColorBean" schema, in the order they are read in the constructor.
@SuppressWarnings("all")
public final class r1_2 extends c {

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
    public long s;
    public long t;
    public long u;

    public r1_2(OsSchemaInfo schemaInfo) {
        // The first argument, 17, matches the number of properties read below.
        super(17, true);
        // Every read below looks up its property within this one DataColorBean object schema.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DataColorBean");
        this.e = a("imagePath", "imagePath", objectSchemaInfo);
        this.f = a("themeName", "themeName", objectSchemaInfo);
        this.g = a("imageName", "imageName", objectSchemaInfo);
        this.h = a("navBackColor", "navBackColor", objectSchemaInfo);
        this.i = a("navTextColor", "navTextColor", objectSchemaInfo);
        this.j = a("navImageColor", "navImageColor", objectSchemaInfo);
        this.k = a("changeImageColor", "changeImageColor", objectSchemaInfo);
        this.l = a("lightWhiteBackColor", "lightWhiteBackColor", objectSchemaInfo);
        this.m = a("backGroundColorLists", "backGroundColorLists", objectSchemaInfo);
        this.n = a("grayTextColor", "grayTextColor", objectSchemaInfo);
        this.o = a("globalTextColor", "globalTextColor", objectSchemaInfo);
        this.p = a("homeCellBackColor", "homeCellBackColor", objectSchemaInfo);
        this.q = a("mainColor", "mainColor", objectSchemaInfo);
        this.r = a("tabbarBackgroundColor", "tabbarBackgroundColor", objectSchemaInfo);
        this.s = a("tabbarSelectColor", "tabbarSelectColor", objectSchemaInfo);
        this.t = a("tabbarUnselectColor", "tabbarUnselectColor", objectSchemaInfo);
        this.u = a("migrated", "migrated", objectSchemaInfo);
    }

    @Override
    public final void b(c src, c dst) {
        final r1_2 srcInfo = (r1_2) src;
        final r1_2 dstInfo = (r1_2) dst;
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
        dstInfo.q = srcInfo.q;
        dstInfo.r = srcInfo.r;
        dstInfo.s = srcInfo.s;
        dstInfo.t = srcInfo.t;
        dstInfo.u = srcInfo.u;
    }
}
