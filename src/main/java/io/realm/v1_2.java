/*
 * Holds the five column keys of the "FixWatchfaceRequestRecord" schema. They are read once in the
 * constructor through the inherited a, with each name given twice, and b copies them wholesale.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "FixWatchfaceRequestRecord" schema, in the order they are looked up.
public final class v1_2 extends io.realm.internal.c {
  public long e;
  public long f;
  public long g;
  public long h;
  public long i;

  public v1_2(OsSchemaInfo schemaInfo) {
    super(5, true);
    final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FixWatchfaceRequestRecord");
    this.e = this.a("mac", "mac", objectSchemaInfo);
    this.f = this.a("jsonStr", "jsonStr", objectSchemaInfo);
    this.g = this.a("time", "time", objectSchemaInfo);
    this.h = this.a("digest", "digest", objectSchemaInfo);
    this.i = this.a("migrated", "migrated", objectSchemaInfo);
  }

  @Override
  public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
    final v1_2 realmSrc = (v1_2) src;
    final v1_2 realmDst = (v1_2) dst;
    realmDst.e = realmSrc.e;
    realmDst.f = realmSrc.f;
    realmDst.g = realmSrc.g;
    realmDst.h = realmSrc.h;
    realmDst.i = realmSrc.i;
  }
}
