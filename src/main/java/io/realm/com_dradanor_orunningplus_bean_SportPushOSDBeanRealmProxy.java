/*
 * Maps a bean with an int id and two nullable strings, lang and osdJson, onto a Realm table named
 * "SportPushOSDBean", whose schema the static block builds once. copyOrUpdate stores a bean. It
 * returns objects already held by a Realm with the same path, reuses entries in the caller's
 * cache, and otherwise writes all three columns through an OsObjectBuilder before wrapping the row
 * in a new proxy. The shared fields columnInfo and proxyState are set by d() from the context
 * object in BaseRealm.i. Every getter, setter, equals and hashCode reads proxyState, so d() must
 * run before them. Identity rests on Realm path, table name and row, not on field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SportPushOSDBean;

import app.util2.CommonUtils;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy extends SportPushOSDBean
    implements RealmObjectProxy {

  public b3_2 columnInfo;
  public ProxyState proxyState;

  public static final OsObjectSchemaInfo schemaInfo;

  // Schema: integer primary key "id" and nullable string columns "lang" and "osdJson".
  static {
    // Three slots in column order id, lang, osdJson; no computed properties, so that array is
    // empty.
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, true), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("lang", "", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("osdJson", "", Property.a(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "SportPushOSDBean", false);
    OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  @SuppressWarnings("unchecked")
  public com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy() {
    proxyState.c();
  }

  /**
   * Returns the argument itself, a cached result, or a new proxy. Each source object is recorded
   * in cache, so repeated references to one bean yield one stored object.
   */
  public static SportPushOSDBean copyOrUpdate(Realm realm, b3_2 columnInfo,
      SportPushOSDBean object, boolean update, HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy o =
          (RealmObjectProxy) object;
      // Frozen proxies bypass the checks below and are copied as plain beans.
      if (!RealmObject.isFrozen(object)) {
        if (o.c().e != null) {
          // A reference mismatch between the c fields throws before any write happens.
          if (o.c().e.c != realm.c) {
            throw new IllegalArgumentException(
                "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }

          if (o.c().e.d.c.equals(realm.
              d.c)) {
            return object;
          }
        }
      }
    }

    d objectContext = (d) BaseRealm.i.get();

    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (SportPushOSDBean) cachedRealmObject;
    }

    SportPushOSDBean realmObject = null;

    // The id lookup decides the path: NO_MATCH clears update, so a missing row is inserted rather
    // than updated.
    if (update) {
      Table table = realm.P(SportPushOSDBean.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = table.g(pkColumnIndex, object.realmGet$id());

      if (rowIndex != Table.NO_MATCH) {
        // b() sets up the context the constructor relies on, and the finally guarantees a() runs
        // afterwards even if construction fails.
        try {
          objectContext.b(realm,
              table.r(rowIndex), columnInfo, false,
              Collections.<String>emptyList());

          realmObject = new com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        update = false;
      }
    }

    // Existing-row path: id, lang and osdJson are all fed to the builder, which is finished with
    // T().
    if (update) {
      Table table = realm.P(SportPushOSDBean.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.J(columnInfo.e, object.realmGet$id());

      builder.Q(columnInfo.f, object.realmGet$lang());
      builder.Q(columnInfo.g, object.realmGet$osdJson());
      builder.T();
    } else {
      // The cache is checked a second time before inserting.
      RealmObjectProxy mainRealmObject = (RealmObjectProxy) cache.get(object);
      if (mainRealmObject != null) {
        realmObject = (SportPushOSDBean) mainRealmObject;
      } else {

        Table table = realm.P(SportPushOSDBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.J(columnInfo.e, object.realmGet$id());

        builder.Q(columnInfo.f, object.realmGet$lang());
        builder.Q(columnInfo.g, object.realmGet$osdJson());
        // S() produces the row the new proxy is tied to; b() must precede the constructor and a()
        // follow it.
        UncheckedRow row = builder.S();
        d c = (d) BaseRealm.i.get();
        c.b(realm, row, realm.j.e(SportPushOSDBean.class), false, Collections.emptyList());
        realmObject = new com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy();
        c.a();

        cache.put(object, realmObject);
      }
    }

    return realmObject;
  }

  @SuppressWarnings("cast")
  @Override
  public final ProxyState c() {
    return proxyState;
  }

  @Override
  public final void d() {
    // Idempotent: once proxyState exists, later calls leave it untouched.
    if (proxyState != null) {
      return;
    }
    d context = (d) BaseRealm.i.get();
    columnInfo  = (b3_2) context.c;
    proxyState = new ProxyState(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @SuppressWarnings("cast")
  @Override
  public final int realmGet$id() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.e);
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$lang() {
    // t() is called on the owning Realm before every read.
    proxyState.e.t();
    return proxyState.c.B(columnInfo.f);
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$osdJson() {
    proxyState.e.t();
    return proxyState.c.B(columnInfo.g);
  }

  @Override
  public final void realmSet$id(int value) {
    // With b false this always throws; with b true it silently returns, so the id is fixed once
    // the row exists.
    if (!proxyState.b) {
      throw CommonUtils.createRealmException(proxyState.e,
          "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final void realmSet$lang(String value) {
    // With b false, the value goes to the bound row directly, null via i() and text via a(). With
    // b true, the write is skipped unless f is set, then applied on the row's table at G().
    if (!proxyState.b) {
      proxyState.e.t();
      if (value == null) {
        proxyState.c.i(columnInfo.f);
        return;
      }
      proxyState.c.a(columnInfo.f, value);
      return;
    }
    if (!proxyState.f) {
      return;
    }
    Row row = proxyState.c;
    if (value == null) {

      row.c().F(columnInfo.f, row.G());
    } else {

      row.c().G(columnInfo.f, row.G(), value);
    }
  }

  @Override
  public final void realmSet$osdJson(String value) {
    // Same three-way split as the lang setter, applied to the osdJson column.
    if (!proxyState.b) {
      proxyState.e.t();
      if (value == null) {
        proxyState.c.i(columnInfo.g);
        return;
      }
      proxyState.c.a(columnInfo.g, value);
      return;
    }
    if (!proxyState.f) {
      return;
    }
    Row row = proxyState.c;
    if (value == null) {

      row.c().F(columnInfo.g, row.G());
    } else {

      row.c().G(columnInfo.g, row.G(), value);
    }
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only objects of this exact proxy class can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy aSportPushOSDBean = (com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy) o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aSportPushOSDBean.proxyState.e;
    String path = realm.d.c;
    String otherPath = otherRealm.d.c;
    // Path comparison is null-safe; after it, z() results, version IDs, table names and G() values
    // must all match.
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.z() != otherRealm.z()) return false;
    if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.c().p();
    String otherTableName = aSportPushOSDBean.proxyState.c.c().p();
    if (tableName == null ? otherTableName != null : ! tableName.equals(otherTableName)) return false;

    if (proxyState.c.G() != aSportPushOSDBean.proxyState.c.G()) return false;

    return true;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public final int hashCode() {
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.c().p();
    long rowIndex = proxyState.c.G();

    // Built from the same three inputs equals compares. For example, with both strings null and
    // G() equal to 2^32, the fold gives 1, so the result is 31 * 16337 + 1 = 506448.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
