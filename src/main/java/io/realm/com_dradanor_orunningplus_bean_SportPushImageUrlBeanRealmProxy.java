/*
 * Maps a bean with an int id and one nullable string, imageUrlJson, onto a Realm table named
 * "SportPushImageUrlBean", whose schema the static block builds once. copyOrUpdate is the entry
 * point for storing a bean. It returns an object unchanged when it already belongs to a Realm with
 * the same path, and it reuses results recorded in the caller's cache. Otherwise it writes the
 * fields through an OsObjectBuilder and wraps the row in a new proxy. Each proxy shares columnInfo
 * and proxyState, which d() fills from the context object returned by BaseRealm.i.get(). Every
 * accessor, equals and hashCode dereferences proxyState, so d() must have run first.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SportPushImageUrlBean;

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

public class com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy extends SportPushImageUrlBean
    implements RealmObjectProxy {

  public a3_2 columnInfo;
  public ProxyState proxyState;

  public static final OsObjectSchemaInfo schemaInfo;

  // Schema: integer primary key "id" and a nullable string column "imageUrlJson".
  static {
    // Two slots, one per persisted column, in the order id then imageUrlJson; there are no
    // computed properties, so that array stays empty.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, true), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("imageUrlJson", "", Property.a(RealmFieldType.STRING, false),
        false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "SportPushImageUrlBean", false);
    OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  @SuppressWarnings("unchecked")
  public com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy() {
    proxyState.c();
  }

  /**
   * Returns the argument itself, a cached result, or a new proxy. cache maps each source object to
   * the object made for it, so a bean met twice in one copy is never written twice.
   */
  public static SportPushImageUrlBean copyOrUpdate(Realm realm, a3_2 columnInfo,
      SportPushImageUrlBean object, boolean update, HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy o =
          (RealmObjectProxy) object;
      // Frozen proxies skip the ownership checks and are copied like plain beans.
      if (!RealmObject.isFrozen(object)) {
        if (o.c().e != null) {
          // The c fields of the two Realms are compared by reference; a mismatch throws before
          // anything is written.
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
      return (SportPushImageUrlBean) cachedRealmObject;
    }

    SportPushImageUrlBean realmObject = null;

    // With update set, the row is first looked up by id; NO_MATCH turns update off, so the bean is
    // inserted instead.
    if (update) {
      Table table = realm.P(SportPushImageUrlBean.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = table.g(pkColumnIndex, object.realmGet$id());

      if (rowIndex != Table.NO_MATCH) {
        // b() fills the context before the constructor runs, and the finally runs a() even if
        // construction throws, so the two calls always come in pairs.
        try {
          objectContext.b(realm,
              table.r(rowIndex), columnInfo, false,
              Collections.<String>emptyList());

          realmObject = new com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        update = false;
      }
    }

    // Reached only when a row with this id exists; every column, id included, is fed to the
    // builder, which is finished with T().
    if (update) {
      Table table = realm.P(SportPushImageUrlBean.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.J(columnInfo.e, object.realmGet$id());

      builder.Q(columnInfo.f, object.realmGet$imageUrlJson());
      builder.T();
    } else {
      // Insert path: the cache is checked again before a new row is built.
      RealmObjectProxy mainRealmObject = (RealmObjectProxy) cache.get(object);
      if (mainRealmObject != null) {
        realmObject = (SportPushImageUrlBean) mainRealmObject;
      } else {

        Table table = realm.P(SportPushImageUrlBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.J(columnInfo.e, object.realmGet$id());

        builder.Q(columnInfo.f, object.realmGet$imageUrlJson());
        // S() yields the row for the new proxy; b() must come before the constructor and a() after
        // it.
        UncheckedRow row = builder.S();
        d c = (d) BaseRealm.i.get();
        c.b(realm, row, realm.j.e(SportPushImageUrlBean.class), false, Collections.emptyList());
        realmObject = new com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy();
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
    if (proxyState != null) {
      return;
    }
    d context = (d) BaseRealm.i.get();
    columnInfo  = (a3_2) context.c;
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
  public final String realmGet$imageUrlJson() {
    proxyState.e.t();
    return proxyState.c.B(columnInfo.f);
  }

  @Override
  public final void realmSet$id(int value) {
    // With b false this always throws; with b true it returns without writing, so id never changes
    // through this setter.
    if (!proxyState.b) {
      throw CommonUtils.createRealmException(proxyState.e,
          "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final void realmSet$imageUrlJson(String value) {
    // With b false, the value goes straight to the bound row: null through i(), text through a().
    // With b true, nothing happens unless f is set, and the write then goes through the row's
    // table at index G().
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

  @SuppressWarnings("ArrayToString")
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Same exact class is required, so a plain bean never equals a proxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy aSportPushImageUrlBean = (com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy) o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aSportPushImageUrlBean.proxyState.e;
    String path = realm.d.c;
    String otherPath = otherRealm.d.c;
    // Equality needs matching Realm path (null-safe), z() result, version ID, table name and G();
    // two rows holding identical values stay unequal.
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.z() != otherRealm.z()) return false;
    if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.c().p();
    String otherTableName = aSportPushImageUrlBean.proxyState.c.c().p();
    if (tableName == null ? otherTableName != null : ! tableName.equals(otherTableName)) return false;

    if (proxyState.c.G() != aSportPushImageUrlBean.proxyState.c.G()) return false;

    return true;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public final int hashCode() {
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.c().p();
    long rowIndex = proxyState.c.G();

    // Uses the same inputs as equals, so equal proxies hash alike; the long is folded by xor-ing
    // its halves. Example: null path and name with G() of 5 give 17, 527, 16337, then 31 * 16337 +
    // 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
