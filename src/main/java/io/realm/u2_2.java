/*
 * Looks up the fifteen column keys of the "SleepBean" schema once in the constructor, one long per
 * property, through the inherited a with each name passed twice. Date parts are kept as separate
 * columns (year, month, week, day, hour, minute) alongside date itself. The method b copies all
 * fifteen keys between two instances of this class.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "SleepBean" schema, in the order they are looked up.
public final class u2_2 extends io.realm.internal.c {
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

  public u2_2(OsSchemaInfo schemaInfo) {
    // Fifteen equals the number of fields and lookups. Adding a property means changing this
    // count, a field, a lookup and a copy line together.
    super(15, true);
    final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SleepBean");
    this.e = this.a("macAddress", "macAddress", objectSchemaInfo);
    this.f = this.a("date", "date", objectSchemaInfo);
    this.g = this.a("subsection", "subsection", objectSchemaInfo);
    this.h = this.a("year", "year", objectSchemaInfo);
    this.i = this.a("month", "month", objectSchemaInfo);
    this.j = this.a("week", "week", objectSchemaInfo);
    this.k = this.a("day", "day", objectSchemaInfo);
    this.l = this.a("hour", "hour", objectSchemaInfo);
    this.m = this.a("minute", "minute", objectSchemaInfo);
    this.n = this.a("sleepMode", "sleepMode", objectSchemaInfo);
    this.o = this.a("light", "light", objectSchemaInfo);
    this.p = this.a("deep", "deep", objectSchemaInfo);
    this.q = this.a("sober", "sober", objectSchemaInfo);
    this.r = this.a("subTime", "subTime", objectSchemaInfo);
    this.s = this.a("migrated", "migrated", objectSchemaInfo);
  }

  @Override
  public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
    final u2_2 realmSrc = (u2_2) src;
    final u2_2 realmDst = (u2_2) dst;
    realmDst.e = realmSrc.e;
    realmDst.f = realmSrc.f;
    realmDst.g = realmSrc.g;
    realmDst.h = realmSrc.h;
    realmDst.i = realmSrc.i;
    realmDst.j = realmSrc.j;
    realmDst.k = realmSrc.k;
    realmDst.l = realmSrc.l;
    realmDst.m = realmSrc.m;
    realmDst.n = realmSrc.n;
    realmDst.o = realmSrc.o;
    realmDst.p = realmSrc.p;
    realmDst.q = realmSrc.q;
    realmDst.r = realmSrc.r;
    realmDst.s = realmSrc.s;
  }
}
