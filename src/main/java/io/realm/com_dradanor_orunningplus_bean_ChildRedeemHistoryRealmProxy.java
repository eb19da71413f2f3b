/*
 * Maps a ChildRedeemHistory onto a stored row. Each realmGet$/realmSet$ pair reads or writes one
 * column of the row held in proxyState, using a column key from columnInfo. A proxy gets its
 * realm, row and column info in d(), which copies them once from the thread's
 * BaseRealm.objectContext. copyOrUpdate builds a row from a plain object with OsObjectBuilder and
 * wraps it in a proxy created while that context is filled; createDetachedCopy copies a proxy's
 * values back into a plain ChildRedeemHistory. equals and hashCode identify a proxy by realm,
 * table and row key, not by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ChildRedeemHistory;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy extends ChildRedeemHistory
    implements RealmObjectProxy {

  /**
   * Built once when the class loads; the count of 7 given to the builder matches the seven a(...)
   * calls in createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned in d(); its keys e through k are the columns the accessors below use, from userId (e)
   * to day (k).
   */
  public l1_2 columnInfo;
  /**
   * Stays null until d() runs, and every accessor, equals and hashCode dereference it.
   */
  public ProxyState<ChildRedeemHistory> proxyState;

  public com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy() {
    proxyState.c();
  }

  @Override
  public final void d() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (l1_2) context.c;
    proxyState = new ProxyState<ChildRedeemHistory>(this);
    proxyState.realm = context.a;
    proxyState.row = context.b;
    proxyState.acceptDefaultValue = context.d;
    proxyState.excludeFields = context.e;
  }

  @Override
  public final ProxyState<?> c() {
    return proxyState;
  }

  @Override
  public final long realmGet$userId() {
    proxyState.realm.t();
    return proxyState.row.u(columnInfo.e);
  }

  @Override
  public final void realmSet$userId(long value) {
    // During construction a value is stored only when acceptDefaultValue is set, and it goes
    // through the table (row.c()) at this row's key (row.G()). Otherwise it is written on the row
    // after proxyState.realm.t().
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.c()
          .E(columnInfo.e, proxyState.row.G(), value);
      return;
    }
    proxyState.realm.t();
    proxyState.row.e(columnInfo.e, value);
  }

  @Override
  public final long realmGet$rewardId() {
    proxyState.realm.t();
    return proxyState.row.u(columnInfo.f);
  }

  @Override
  public final void realmSet$rewardId(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.c()
          .E(columnInfo.f, proxyState.row.G(), value);
      return;
    }
    proxyState.realm.t();
    proxyState.row.e(columnInfo.f, value);
  }

  @Override
  public final String realmGet$name() {
    proxyState.realm.t();
    return proxyState.row.B(columnInfo.g);
  }

  @Override
  public final void realmSet$name(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // A null name takes its own call on both paths (F on the table, i on the row) instead of the
      // call that takes a String.
      if (value == null) {
        proxyState.row.c().F(columnInfo.g, proxyState.row.G());
      } else {
        proxyState.row.c().G(columnInfo.g, proxyState.row.G(), value);
      }
      return;
    }
    proxyState.realm.t();
    if (value == null) {
      proxyState.row.i(columnInfo.g);
    } else {
      proxyState.row.a(columnInfo.g, value);
    }
  }

  @Override
  public final int realmGet$coinNum() {
    proxyState.realm.t();
    // The column is read as a long and narrowed by the cast, so a stored value above
    // Integer.MAX_VALUE wraps; for example 2147483648 comes back as -2147483648.
    return (int) proxyState.row.u(columnInfo.h);
  }

  @Override
  public final void realmSet$coinNum(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.c()
          .E(columnInfo.h, proxyState.row.G(), value);
      return;
    }
    proxyState.realm.t();
    proxyState.row.e(columnInfo.h, value);
  }

  @Override
  public final int realmGet$year() {
    proxyState.realm.t();
    return (int) proxyState.row.u(columnInfo.i);
  }

  @Override
  public final void realmSet$year(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.c()
          .E(columnInfo.i, proxyState.row.G(), value);
      return;
    }
    proxyState.realm.t();
    proxyState.row.e(columnInfo.i, value);
  }

  @Override
  public final int realmGet$month() {
    proxyState.realm.t();
    return (int) proxyState.row.u(columnInfo.j);
  }

  @Override
  public final void realmSet$month(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.c()
          .E(columnInfo.j, proxyState.row.G(), value);
      return;
    }
    proxyState.realm.t();
    proxyState.row.e(columnInfo.j, value);
  }

  @Override
  public final int realmGet$day() {
    proxyState.realm.t();
    return (int) proxyState.row.u(columnInfo.k);
  }

  @Override
  public final void realmSet$day(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.c()
          .E(columnInfo.k, proxyState.row.G(), value);
      return;
    }
    proxyState.realm.t();
    proxyState.row.e(columnInfo.k, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The INTEGER fields pass true as the last flag and the STRING field name passes false; no
    // field here passes true as the third flag.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChildRedeemHistory", 7);
    builder.a("userId", RealmFieldType.INTEGER, false, true);
    builder.a("rewardId", RealmFieldType.INTEGER, false, true);
    builder.a("name", RealmFieldType.STRING, false, false);
    builder.a("coinNum", RealmFieldType.INTEGER, false, true);
    builder.a("year", RealmFieldType.INTEGER, false, true);
    builder.a("month", RealmFieldType.INTEGER, false, true);
    builder.a("day", RealmFieldType.INTEGER, false, true);
    return builder.c();
  }

  @SuppressWarnings("cast")
  public static ChildRedeemHistory copyOrUpdate(Realm realm, l1_2 columnInfo, ChildRedeemHistory object, HashMap<RealmModel,RealmObjectProxy> cache, Set flags) {
    // An unfrozen proxy that already belongs to a realm on the same thread with an equal
    // configuration.c is returned unchanged. A proxy from another thread is rejected before any
    // row is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = ((RealmObjectProxy)proxy).c().realm;
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.c.equals(realm.configuration.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its proxy, so an object met twice in one copy pass
    // yields one row and one proxy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject != null) {
      return (ChildRedeemHistory) cachedRealmObject;
    }

    RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject1 != null) {
      return (ChildRedeemHistory) cachedRealmObject1;
    } else {
      // This method takes no update flag, so on a cache miss it inserts a new row instead of
      // looking one up by key.
      ChildRedeemHistory realmObject = null;
      Table table = realm.P(ChildRedeemHistory.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // The builder calls differ in argument order: O takes the value first and the column key
      // second, while Q and J take the column key first.
      builder.O(object.realmGet$userId(), columnInfo.e);
      builder.O(object.realmGet$rewardId(), columnInfo.f);
      builder.Q(columnInfo.g, object.realmGet$name());
      builder.J(columnInfo.h, object.realmGet$coinNum());
      builder.J(columnInfo.i, object.realmGet$year());
      builder.J(columnInfo.j, object.realmGet$month());
      builder.J(columnInfo.k, object.realmGet$day());

      // The row from S() is placed in the object context together with the column info from
      // realm.j.e(...), so the proxy constructed next binds to this new row in d().
      UncheckedRow row = builder.S();
      BaseRealm.RealmObjectContext objectContext1 = BaseRealm.objectContext.get();
      objectContext1.b(realm, row, realm.j.e(ChildRedeemHistory.class), false, Collections.<String>emptyList());
      realmObject = new com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy();
      objectContext1.a();
      // The cache entry is made after the proxy exists, so later lookups in the same pass return
      // this proxy.
      cache.put(object, (RealmObjectProxy) realmObject);
      return realmObject;
    }
  }

  /**
   * The cache is keyed by the managed object. A new entry records depth 0, the depth this copy is
   * filled to.
   */
  public static ChildRedeemHistory createDetachedCopy(ChildRedeemHistory realmObject, HashMap<RealmModel, CacheData<RealmModel>> cache) {
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ChildRedeemHistory unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ChildRedeemHistory();
      cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
    } else {
      // Reuse the cached copy, or refill it if it was cached at a greater depth.
      if (cachedObject.minDepth <= 0) {
        return (ChildRedeemHistory) cachedObject.object;
      } else {
        unmanagedObject = (ChildRedeemHistory) cachedObject.object;
        cachedObject.minDepth = 0;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).c().realm;

    // Each value is read through the managed getters, so the copy holds the row's values as of
    // this call and is not linked to the row afterward.
    unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
    unmanagedObject.realmSet$rewardId(realmObject.realmGet$rewardId());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$coinNum(realmObject.realmGet$coinNum());
    unmanagedObject.realmSet$year(realmObject.realmGet$year());
    unmanagedObject.realmSet$month(realmObject.realmGet$month());
    unmanagedObject.realmSet$day(realmObject.realmGet$day());

    return unmanagedObject;
  }

  @Override
  public final boolean equals(Object o) {
    // Two proxies are equal only when they share the same configuration.c, the same z() result,
    // the same shared-realm version, table name and row key. For example, proxies for one row read
    // at two different versions are unequal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy aChildRedeemHistory = (com_dradanor_orunningplus_bean_ChildRedeemHistoryRealmProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aChildRedeemHistory.proxyState.realm;
    String path = realm.configuration.c;
    String otherPath = otherRealm.configuration.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z() != otherRealm.z()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.c().p();
    String otherTableName = aChildRedeemHistory.proxyState.row.c().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.G() != aChildRedeemHistory.proxyState.row.G()) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    String realmName = proxyState.realm.configuration.c;
    String tableName = proxyState.row.c().p();
    long rowIndex = proxyState.row.G();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR-ing the high and low 32 bits folds the long row key into an int, so keys that differ
    // only in their upper bits still change the hash.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

}
