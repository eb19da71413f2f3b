/*
 * Maps a bean with an int id and four nullable strings, baseUrl, iconUrl, osdUrl and binUrl, onto
 * a Realm table named "SportPushUrlBean". Unlike the other beans, its schema comes from a p_2
 * builder sized for five properties rather than raw property arrays. copyOrUpdate stores a bean.
 * It returns objects already held by a Realm with the same path, reuses results in the caller's
 * cache, and otherwise fills an OsObjectBuilder with all five columns and binds a new proxy to the
 * row. d() lazily fills the shared fields columnInfo and proxyState from the context object in
 * BaseRealm.i.get(). Accessors, equals and hashCode all read proxyState, so d() has to come first.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SportPushUrlBean;

import app.util2.CommonUtils;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy extends SportPushUrlBean
    implements RealmObjectProxy {

  public c3_2 columnInfo;
  public ProxyState proxyState;

  public static final OsObjectSchemaInfo schemaInfo;

  // Schema: integer primary key "id" and four nullable string URL columns.
  static {
    // The count 5 matches the five a() calls below, one for id and one for each URL column.
    io.realm.internal.p_2 builder = new io.realm.internal.p_2("SportPushUrlBean", 5);
    // id is the only property given true for both flags; each URL column passes false for both.
    builder.a("id", RealmFieldType.INTEGER, true, true);
    builder.a("baseUrl",RealmFieldType.STRING,false,false);
    builder.a("iconUrl",RealmFieldType.STRING,false,false);
    builder.a("osdUrl",RealmFieldType.STRING,false,false);
    builder.a("binUrl",RealmFieldType.STRING,false,false);

    schemaInfo = builder.c();
  }

  @SuppressWarnings("unchecked")
  public com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy() {
    proxyState.c();
  }

  /**
   * Returns the argument itself, a cached result, or a new proxy. cache pairs each source bean
   * with its result, so a bean referenced twice is copied once.
   */
  public static SportPushUrlBean copyOrUpdate(Realm realm, c3_2 columnInfo,
      SportPushUrlBean object, boolean update, HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy o =
          (RealmObjectProxy) object;
      // Frozen proxies skip ownership checks and are copied like plain beans.
      if (!RealmObject.isFrozen(object)) {
        if (o.c().e != null) {
          // The c fields are compared by reference; if they differ, the call throws before writing
          // anything.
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
      return (SportPushUrlBean) cachedRealmObject;
    }

    SportPushUrlBean realmObject = null;

    // With update set, the id lookup picks the path; NO_MATCH turns update off and the bean is
    // inserted.
    if (update) {
      Table table = realm.P(SportPushUrlBean.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = table.g(pkColumnIndex, object.realmGet$id());

      if (rowIndex != Table.NO_MATCH) {
        // b() primes the context the constructor reads, and the finally ensures a() runs even when
        // the constructor throws.
        try {
          objectContext.b(realm,
              table.r(rowIndex), columnInfo, false,
              Collections.<String>emptyList());

          realmObject = new com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        update = false;
      }
    }

    // Existing-row path: id and all four URL columns go to the builder, which is finished with
    // T().
    if (update) {
      Table table = realm.P(SportPushUrlBean.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.J(columnInfo.e, object.realmGet$id());

      builder.Q(columnInfo.f, object.realmGet$baseUrl());
      builder.Q(columnInfo.g, object.realmGet$iconUrl());
      builder.Q(columnInfo.h, object.realmGet$osdUrl());
      builder.Q(columnInfo.i, object.realmGet$binUrl());
      builder.T();
    } else {
      // A second cache check precedes the insert.
      RealmObjectProxy mainRealmObject = (RealmObjectProxy) cache.get(object);
      if (mainRealmObject != null) {
        realmObject = (SportPushUrlBean) mainRealmObject;
      } else {

        Table table = realm.P(SportPushUrlBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.J(columnInfo.e, object.realmGet$id());

        builder.Q(columnInfo.f, object.realmGet$baseUrl());
        builder.Q(columnInfo.g, object.realmGet$iconUrl());
        builder.Q(columnInfo.h, object.realmGet$osdUrl());
        builder.Q(columnInfo.i, object.realmGet$binUrl());
        // S() returns the row that the context passes to the new proxy; b() has to run before the
        // constructor and a() after it.
        UncheckedRow row = builder.S();
        d c = (d) BaseRealm.i.get();
        c.b(realm, row, realm.j.e(SportPushUrlBean.class), false, Collections.emptyList());
        realmObject = new com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy();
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
    // Only the first call binds; later calls return at once and keep the original proxyState.
    if (proxyState != null) {
      return;
    }
    d context = (d) BaseRealm.i.get();
    columnInfo  = (c3_2) context.c;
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
  public final String realmGet$baseUrl() {
    // Every getter calls t() on the owning Realm before reading its column.
    proxyState.e.t();
    return proxyState.c.B(columnInfo.f);
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$iconUrl() {
    proxyState.e.t();
    return proxyState.c.B(columnInfo.g);
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$osdUrl() {
    proxyState.e.t();
    return proxyState.c.B(columnInfo.h);
  }

  @Override
  public final void realmSet$id(int value) {
    // Throws whenever b is false; with b true it returns without writing, so id cannot be changed
    // here.
    if (!proxyState.b) {
      throw CommonUtils.createRealmException(proxyState.e,
          "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final void realmSet$baseUrl(String value) {
    // With b false, the value is written to the bound row: null via i(), text via a(). With b
    // true, it is dropped unless f is set, and otherwise goes through the row's table at G().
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
  public final void realmSet$iconUrl(String value) {
    // Same branches as the baseUrl setter, targeting the iconUrl column.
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

  @Override
  public final void realmSet$osdUrl(String value) {
    // Same branches again, targeting the osdUrl column.
    if (!proxyState.b) {
      proxyState.e.t();
      if (value == null) {
        proxyState.c.i(columnInfo.h);
        return;
      }
      proxyState.c.a(columnInfo.h, value);
      return;
    }
    if (!proxyState.f) {
      return;
    }
    Row row = proxyState.c;
    if (value == null) {

      row.c().F(columnInfo.h, row.G());
    } else {

      row.c().G(columnInfo.h, row.G(), value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$binUrl() {
    proxyState.e.t();
    return proxyState.c.B(columnInfo.i);
  }

  @Override
  public final void realmSet$binUrl(String value) {
    // Same branches again, targeting the binUrl column.
    if (!proxyState.b) {
      proxyState.e.t();
      if (value == null) {
        proxyState.c.i(columnInfo.i);
        return;
      }
      proxyState.c.a(columnInfo.i, value);
      return;
    }
    if (!proxyState.f) {
      return;
    }
    Row row = proxyState.c;
    if (value == null) {

      row.c().F(columnInfo.i, row.G());
    } else {

      row.c().G(columnInfo.i, row.G(), value);
    }
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact proxy class; a plain bean with the same values is unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy aSportPushUrlBean = (com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy) o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aSportPushUrlBean.proxyState.e;
    String path = realm.d.c;
    String otherPath = otherRealm.d.c;
    // Path comparison is null-safe; z() results, version IDs, table names and G() values must also
    // match.
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.z() != otherRealm.z()) return false;
    if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.c().p();
    String otherTableName = aSportPushUrlBean.proxyState.c.c().p();
    if (tableName == null ? otherTableName != null : ! tableName.equals(otherTableName)) return false;

    if (proxyState.c.G() != aSportPushUrlBean.proxyState.c.G()) return false;

    return true;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public final int hashCode() {
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.c().p();
    long rowIndex = proxyState.c.G();

    // Mirrors equals so equal proxies share a hash. The long is folded to an int by xor-ing its
    // high and low halves, so G() values of 3 and 3 + 2^32 contribute 3 and 2.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
