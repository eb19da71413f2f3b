/*
 * Looks up the BodyCompositionBean entry of a schema and stores one long per property, from
 * macAddress to basalMetabolicRate, in the public fields e through A. The constructor fills every
 * field from an OsSchemaInfo. Afterwards, b overwrites a target instance with all twenty-three
 * values of a source instance, so code reading these fields sees the same numbers on both.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the BodyCompositionBean table, in schema order.
public final class i1_2 extends io.realm.internal.c {
    /**
     * e holds the value for macAddress, and each later letter follows the constructor's property
     * order, ending with A for basalMetabolicRate.
     */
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
    public long v;
    public long w;
    public long x;
    public long y;
    public long z;
    public long A;

    public i1_2(OsSchemaInfo schemaInfo) {
        // The 23 passed up equals the number of fields assigned in this constructor: e through z
        // is twenty-two, plus A. Adding or removing a property here means keeping this count in
        // step.
        super(23, true);
        // The entry is fetched once and shared by every lookup below, and each lookup passes the
        // same property name twice.
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BodyCompositionBean");
        this.e = this.a("macAddress", "macAddress", objectSchemaInfo);
        this.f = this.a("isHistory", "isHistory", objectSchemaInfo);
        this.g = this.a("date", "date", objectSchemaInfo);
        this.h = this.a("year", "year", objectSchemaInfo);
        this.i = this.a("month", "month", objectSchemaInfo);
        this.j = this.a("week", "week", objectSchemaInfo);
        this.k = this.a("day", "day", objectSchemaInfo);
        this.l = this.a("hour", "hour", objectSchemaInfo);
        this.m = this.a("minute", "minute", objectSchemaInfo);
        this.n = this.a("second", "second", objectSchemaInfo);
        this.o = this.a("bmi", "bmi", objectSchemaInfo);
        this.p = this.a("bodyFatRate", "bodyFatRate", objectSchemaInfo);
        this.q = this.a("fatRate", "fatRate", objectSchemaInfo);
        this.r = this.a("FFM", "FFM", objectSchemaInfo);
        this.s = this.a("muscleRate", "muscleRate", objectSchemaInfo);
        this.t = this.a("subcutaneousFat", "subcutaneousFat", objectSchemaInfo);
        this.u = this.a("bodyWater", "bodyWater", objectSchemaInfo);
        this.v = this.a("waterContent", "waterContent", objectSchemaInfo);
        this.w = this.a("skeletalMuscleRate", "skeletalMuscleRate", objectSchemaInfo);
        this.x = this.a("boneMass", "boneMass", objectSchemaInfo);
        this.y = this.a("proteinProportion", "proteinProportion", objectSchemaInfo);
        this.z = this.a("proteinMass", "proteinMass", objectSchemaInfo);
        this.A = this.a("basalMetabolicRate", "basalMetabolicRate", objectSchemaInfo);
    }

    /**
     * Copies each of the twenty-three fields from source to target by plain assignment. Both
     * arguments are cast to i1_2 before any copy, so another subclass of c throws
     * ClassCastException with target untouched. Fields declared outside this class are not copied
     * here.
     */
    @Override
    public final void b(final io.realm.internal.c source, final io.realm.internal.c target) {
        final i1_2 bodyCompositionColumnInfo = (i1_2) source;
        final i1_2 bodyCompositionColumnInfo2 = (i1_2) target;
        bodyCompositionColumnInfo2.e = bodyCompositionColumnInfo.e;
        bodyCompositionColumnInfo2.f = bodyCompositionColumnInfo.f;
        bodyCompositionColumnInfo2.g = bodyCompositionColumnInfo.g;
        bodyCompositionColumnInfo2.h = bodyCompositionColumnInfo.h;
        bodyCompositionColumnInfo2.i = bodyCompositionColumnInfo.i;
        bodyCompositionColumnInfo2.j = bodyCompositionColumnInfo.j;
        bodyCompositionColumnInfo2.k = bodyCompositionColumnInfo.k;
        bodyCompositionColumnInfo2.l = bodyCompositionColumnInfo.l;
        bodyCompositionColumnInfo2.m = bodyCompositionColumnInfo.m;
        bodyCompositionColumnInfo2.n = bodyCompositionColumnInfo.n;
        bodyCompositionColumnInfo2.o = bodyCompositionColumnInfo.o;
        bodyCompositionColumnInfo2.p = bodyCompositionColumnInfo.p;
        bodyCompositionColumnInfo2.q = bodyCompositionColumnInfo.q;
        bodyCompositionColumnInfo2.r = bodyCompositionColumnInfo.r;
        bodyCompositionColumnInfo2.s = bodyCompositionColumnInfo.s;
        bodyCompositionColumnInfo2.t = bodyCompositionColumnInfo.t;
        bodyCompositionColumnInfo2.u = bodyCompositionColumnInfo.u;
        bodyCompositionColumnInfo2.v = bodyCompositionColumnInfo.v;
        bodyCompositionColumnInfo2.w = bodyCompositionColumnInfo.w;
        bodyCompositionColumnInfo2.x = bodyCompositionColumnInfo.x;
        bodyCompositionColumnInfo2.y = bodyCompositionColumnInfo.y;
        bodyCompositionColumnInfo2.z = bodyCompositionColumnInfo.z;
        // A is copied last. Leaving a field out of this list would leave the target holding its
        // own old value for that property.
        bodyCompositionColumnInfo2.A = bodyCompositionColumnInfo.A;
    }
}
