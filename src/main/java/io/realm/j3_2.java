/*
 * Resolves a long for each of the sixteen UserInfo properties, from name through migrated, and
 * keeps them in fields e through t. The constructor fills all sixteen from one OsSchemaInfo entry.
 * b copies every one of them from a source instance to a target instance so both hold the same
 * values.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the UserInfo table, in schema order.
public final class j3_2 extends io.realm.internal.c {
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

    public j3_2(OsSchemaInfo schemaInfo) {
        // Sixteen equals the fields e through t assigned below, so it must move with any property
        // added or removed.
        super(16, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserInfo");
        this.e = this.a("name", "name", objectSchemaInfo);
        this.f = this.a("iconPath", "iconPath", objectSchemaInfo);
        this.g = this.a("gender", "gender", objectSchemaInfo);
        this.h = this.a("birthday", "birthday", objectSchemaInfo);
        this.i = this.a("weight", "weight", objectSchemaInfo);
        this.j = this.a("height", "height", objectSchemaInfo);
        this.k = this.a("bloodPressure", "bloodPressure", objectSchemaInfo);
        this.l = this.a("stepGoal", "stepGoal", objectSchemaInfo);
        this.m = this.a("distanceGoal", "distanceGoal", objectSchemaInfo);
        this.n = this.a("caloriesGoal", "caloriesGoal", objectSchemaInfo);
        this.o = this.a("sleepGoal", "sleepGoal", objectSchemaInfo);
        this.p = this.a("latitude", "latitude", objectSchemaInfo);
        this.q = this.a("longitude", "longitude", objectSchemaInfo);
        this.r = this.a("walkingStride", "walkingStride", objectSchemaInfo);
        this.s = this.a("runningStride", "runningStride", objectSchemaInfo);
        // migrated is the last lookup and fills t. A new property would need a new field, a lookup
        // here and a copy in b.
        this.t = this.a("migrated", "migrated", objectSchemaInfo);
    }

    /**
     * Both arguments are cast to j3_2 before any field is written, so a wrong type throws
     * ClassCastException with target untouched. Otherwise all sixteen fields are overwritten.
     */
    @Override
    public final void b(final io.realm.internal.c source, final io.realm.internal.c target) {
        final j3_2 userInfoColumnInfo = (j3_2) source;
        final j3_2 userInfoColumnInfo2 = (j3_2) target;
        userInfoColumnInfo2.e = userInfoColumnInfo.e;
        userInfoColumnInfo2.f = userInfoColumnInfo.f;
        userInfoColumnInfo2.g = userInfoColumnInfo.g;
        userInfoColumnInfo2.h = userInfoColumnInfo.h;
        userInfoColumnInfo2.i = userInfoColumnInfo.i;
        userInfoColumnInfo2.j = userInfoColumnInfo.j;
        userInfoColumnInfo2.k = userInfoColumnInfo.k;
        userInfoColumnInfo2.l = userInfoColumnInfo.l;
        userInfoColumnInfo2.m = userInfoColumnInfo.m;
        userInfoColumnInfo2.n = userInfoColumnInfo.n;
        userInfoColumnInfo2.o = userInfoColumnInfo.o;
        userInfoColumnInfo2.p = userInfoColumnInfo.p;
        userInfoColumnInfo2.q = userInfoColumnInfo.q;
        userInfoColumnInfo2.r = userInfoColumnInfo.r;
        userInfoColumnInfo2.s = userInfoColumnInfo.s;
        userInfoColumnInfo2.t = userInfoColumnInfo.t;
    }
}
