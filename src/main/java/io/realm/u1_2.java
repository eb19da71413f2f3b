/*
 * Holds the five column keys of the "FirmwareUpdateInfo" schema. Each key is taken from the
 * inherited a with the property name passed twice, and b copies all five from one instance to
 * another.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "FirmwareUpdateInfo" schema, in the order they are looked up.
public final class u1_2 extends io.realm.internal.c {
  public long e;
  public long f;
  public long g;
  public long h;
  public long i;

  public u1_2(OsSchemaInfo schemaInfo) {
    super(5, true);
    final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FirmwareUpdateInfo");
    this.e = this.a("id", "id", objectSchemaInfo);
    this.f = this.a("mac", "mac", objectSchemaInfo);
    this.g = this.a("forcedUpdate", "forcedUpdate", objectSchemaInfo);
    this.h = this.a("popUps", "popUps", objectSchemaInfo);
    this.i = this.a("migrated", "migrated", objectSchemaInfo);
  }

  @Override
  public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
    final u1_2 realmSrc = (u1_2) src;
    final u1_2 realmDst = (u1_2) dst;
    realmDst.e = realmSrc.e;
    realmDst.f = realmSrc.f;
    realmDst.g = realmSrc.g;
    realmDst.h = realmSrc.h;
    realmDst.i = realmSrc.i;
  }
}
