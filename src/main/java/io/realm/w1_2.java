/*
 * Resolves the eleven column keys of the "FreshPressureBean" schema in its constructor, each
 * through the inherited a with the property name given twice. The method b copies all eleven keys
 * between two instances.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "FreshPressureBean" schema, in the order they are looked up.
public final class w1_2 extends io.realm.internal.c {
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

  public w1_2(OsSchemaInfo schemaInfo) {
    // Eleven matches the fields e through o and the eleven lookups below. Keep the count in step
    // with them.
    super(11, true);
    final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FreshPressureBean");
    // Here id is looked up first, so it lands in e and macAddress moves to f, unlike in the
    // ECGBean and SleepBean holders.
    this.e = this.a("id", "id", objectSchemaInfo);
    this.f = this.a("macAddress", "macAddress", objectSchemaInfo);
    this.g = this.a("pressureValue", "pressureValue", objectSchemaInfo);
    this.h = this.a("date", "date", objectSchemaInfo);
    this.i = this.a("year", "year", objectSchemaInfo);
    this.j = this.a("month", "month", objectSchemaInfo);
    this.k = this.a("day", "day", objectSchemaInfo);
    this.l = this.a("hour", "hour", objectSchemaInfo);
    this.m = this.a("minute", "minute", objectSchemaInfo);
    this.n = this.a("week", "week", objectSchemaInfo);
    this.o = this.a("migrated", "migrated", objectSchemaInfo);
  }

  @Override
  public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
    final w1_2 realmSrc = (w1_2) src;
    final w1_2 realmDst = (w1_2) dst;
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
  }
}
