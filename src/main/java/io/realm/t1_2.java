/*
 * Resolves the column keys of the object schema named "ECGBean" from the schema info given to the
 * constructor and keeps one long per property. Each key comes from the inherited a, which is
 * called with the property name passed twice. The method b later copies every one of these longs
 * from one instance to another of this same class.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ECGBean" schema, in the order they are looked up.
public final class t1_2 extends io.realm.internal.c {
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

  public t1_2(OsSchemaInfo schemaInfo) {
    // The 14 passed up matches the fourteen fields and the fourteen lookups below, so these must
    // change together.
    super(14, true);
    final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ECGBean");
    this.e = this.a("macAddress", "macAddress", objectSchemaInfo);
    this.f = this.a("date", "date", objectSchemaInfo);
    this.g = this.a("dateStr", "dateStr", objectSchemaInfo);
    this.h = this.a("ecgDataArr", "ecgDataArr", objectSchemaInfo);
    this.i = this.a("ppgDataArr", "ppgDataArr", objectSchemaInfo);
    this.j = this.a("ecgHR", "ecgHR", objectSchemaInfo);
    this.k = this.a("ecgSBP", "ecgSBP", objectSchemaInfo);
    this.l = this.a("ecgDBP", "ecgDBP", objectSchemaInfo);
    this.m = this.a("healthHrvIndex", "healthHrvIndex", objectSchemaInfo);
    this.n = this.a("healthFatigueIndex", "healthFatigueIndex", objectSchemaInfo);
    this.o = this.a("healthLoadIndex", "healthLoadIndex", objectSchemaInfo);
    this.p = this.a("healthBodyIndex", "healthBodyIndex", objectSchemaInfo);
    this.q = this.a("healtHeartIndex", "healtHeartIndex", objectSchemaInfo);
    this.r = this.a("migrated", "migrated", objectSchemaInfo);
  }

  @Override
  public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
    final t1_2 realmSrc = (t1_2) src;
    final t1_2 realmDst = (t1_2) dst;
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
  }
}
