/*
 * Holds the four column keys of the "SportAltitudeBean" schema, looks them up once in the
 * constructor, and copies them between instances in b.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "SportAltitudeBean" schema, in the order they are looked up.
public final class v2_2 extends io.realm.internal.c {
  public long e;
  public long f;
  public long g;
  public long h;

  public v2_2(OsSchemaInfo schemaInfo) {
    // Unlike the other schemas in these holders, this one has no "migrated" column, so the count
    // is four, matching the four lookups.
    super(4, true);
    final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SportAltitudeBean");
    this.e = this.a("index", "index", objectSchemaInfo);
    this.f = this.a("time", "time", objectSchemaInfo);
    this.g = this.a("altitudeValue", "altitudeValue", objectSchemaInfo);
    this.h = this.a("airPressure", "airPressure", objectSchemaInfo);
  }

  @Override
  public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
    final v2_2 realmSrc = (v2_2) src;
    final v2_2 realmDst = (v2_2) dst;
    realmDst.e = realmSrc.e;
    realmDst.f = realmSrc.f;
    realmDst.g = realmSrc.g;
    realmDst.h = realmSrc.h;
  }
}
