/*
 * Maps a ChildRewardBean onto a stored row whose id field is declared as the primary key. The
 * getters and setters read and write columns through proxyState using column keys from columnInfo,
 * and d() binds a new proxy to the row placed in the thread's object context. copyOrUpdate either
 * inserts a new row or, when asked to update, finds the existing row by id, binds a proxy to it
 * and rewrites its columns. createDetachedCopy copies the values into a plain ChildRewardBean, and
 * equals and hashCode compare by realm, table and row key.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ChildRewardBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import app.util2.CommonUtils;

public class com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy extends ChildRewardBean
    implements RealmObjectProxy {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned in d(); its key e is the id column, and f through j serve userId, name, iconResId,
   * coinAmount and description.
   */
  private m1_2 columnInfo;
  /**
   * Stays null until d() runs; every accessor and equals/hashCode read it.
   */
  private ProxyState<ChildRewardBean> proxyState;

  public com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy() {
    proxyState.c();
  }

  @Override
  public final void d() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (m1_2) context.c;
    proxyState = new ProxyState<ChildRewardBean>(this);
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
  public final long realmGet$id() {
    proxyState.realm.t();
    return proxyState.row.u(columnInfo.e);
  }

  @Override
  public final void realmSet$id(long value) {
    // Outside construction this throws the exception built by CommonUtils.createRealmException.
    // During construction it stores nothing; id reaches a row only through OsObjectBuilder in
    // copyOrUpdate.
    if (!proxyState.underConstruction) {
      throw CommonUtils.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final long realmGet$userId() {
    proxyState.realm.t();
    return proxyState.row.u(columnInfo.f);
  }

  @Override
  public final void realmSet$userId(long value) {
    // During construction a value is stored only when acceptDefaultValue is set, and it goes
    // through the table at this row's key. Otherwise it is written on the row after
    // proxyState.realm.t().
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
      // A null value uses a separate call on both paths, here and in realmSet$description.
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
  public final int realmGet$iconResId() {
    proxyState.realm.t();
    // The stored long is narrowed to int, so a value above Integer.MAX_VALUE wraps to a negative
    // number; coinAmount below behaves the same way.
    return (int) proxyState.row.u(columnInfo.h);
  }

  @Override
  public final void realmSet$iconResId(int value) {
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
  public final int realmGet$coinAmount() {
    proxyState.realm.t();
    return (int) proxyState.row.u(columnInfo.i);
  }

  @Override
  public final void realmSet$coinAmount(int value) {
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
  public final String realmGet$description() {
    proxyState.realm.t();
    return proxyState.row.B(columnInfo.j);
  }

  @Override
  public final void realmSet$description(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (value == null) {
        proxyState.row.c().F(columnInfo.j, proxyState.row.G());
      } else {
        proxyState.row.c().G(columnInfo.j, proxyState.row.G(), value);
      }
      return;
    }
    proxyState.realm.t();
    if (value == null) {
      proxyState.row.i(columnInfo.j);
    } else {
      proxyState.row.a(columnInfo.j, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChildRewardBean", 6);
    // id is the only field passing true as the third flag, which matches its setter's message that
    // the primary key cannot change.
    builder.a("id", RealmFieldType.INTEGER, true, true);
    builder.a("userId", RealmFieldType.INTEGER, false, true);
    builder.a("name", RealmFieldType.STRING, false, false);
    builder.a("iconResId", RealmFieldType.INTEGER, false, true);
    builder.a("coinAmount", RealmFieldType.INTEGER, false, true);
    builder.a("description", RealmFieldType.STRING, false, false);
    return builder.c();
  }

  @SuppressWarnings("cast")
  public static ChildRewardBean copyOrUpdate(Realm realm, m1_2 columnInfo, ChildRewardBean object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set flags) {
    // An unfrozen proxy on the same thread whose realm has an equal configuration.c is returned
    // unchanged. A proxy from another thread raises IllegalArgumentException.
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
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject != null) {
      return (ChildRewardBean) cachedRealmObject;
    }

    ChildRewardBean realmObject = null;
    // With update set, the row is looked up by id. A key of -1 means no row has that id, and
    // update is cleared so the insert branch below runs instead. For example, id 7 present leads
    // to the update branch, and id 7 absent leads to an insert.
    if (update) {
      Table table = realm.P(ChildRewardBean.class);
      long objKey = table.g(columnInfo.e, object.realmGet$id());
      if (objKey == -1L) {
        update = false;
      } else {
        try {
          // The finally ensures a() follows b(...) even if constructing the proxy throws, so the
          // filled context is not left behind for the next caller on this thread.
          objectContext.b(realm, table.r(objKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // realmObject already points at the existing row. All six fields, id included, are handed to
    // the builder, and T() is called instead of S(), with no row taken back.
    if (update) {
      Table table = realm.P(ChildRewardBean.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.O(object.realmGet$id(), columnInfo.e);
      builder.O(object.realmGet$userId(), columnInfo.f);
      builder.Q(columnInfo.g, object.realmGet$name());
      builder.J(columnInfo.h, object.realmGet$iconResId());
      builder.J(columnInfo.i, object.realmGet$coinAmount());
      builder.Q(columnInfo.j, object.realmGet$description());
      builder.T();
    } else {
      // This is reached both when update was false from the start and when the id lookup found
      // nothing, so the cache is checked again before inserting.
      RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy)cache.get(object);
      if (cachedRealmObject1 != null) {
        realmObject = (ChildRewardBean) cachedRealmObject1;
      } else {
        Table table = realm.P(ChildRewardBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.O(object.realmGet$id(), columnInfo.e);
        builder.O(object.realmGet$userId(), columnInfo.f);
        builder.Q(columnInfo.g, object.realmGet$name());
        builder.J(columnInfo.h, object.realmGet$iconResId());
        builder.J(columnInfo.i, object.realmGet$coinAmount());
        builder.Q(columnInfo.j, object.realmGet$description());

        // The new row goes into the object context together with the column info from
        // realm.j.e(...), so the proxy constructed next binds to it in d().
        UncheckedRow row = builder.S();
        BaseRealm.RealmObjectContext objectContext1 = BaseRealm.objectContext.get();
        objectContext1.b(realm, row, realm.j.e(ChildRewardBean.class), false, Collections.<String>emptyList());
        realmObject = new com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy();
        objectContext1.a();
        // The cache entry makes a repeat of the same source object in this pass return this proxy
        // instead of inserting a second row.
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  public static ChildRewardBean createDetachedCopy(ChildRewardBean realmObject, HashMap<RealmModel, CacheData<RealmModel>> cache) {
    // A new cache entry records depth 0. An entry at a greater depth is refilled and lowered to 0
    // so its fields are copied once more below.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ChildRewardBean unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ChildRewardBean();
      cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
    } else {
      // Reuse the cached copy, or refill it if it was cached at a greater depth.
      if (cachedObject.minDepth <= 0) {
        return (ChildRewardBean) cachedObject.object;
      } else {
        unmanagedObject = (ChildRewardBean) cachedObject.object;
        cachedObject.minDepth = 0;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).c().realm;

    // The copy is a plain ChildRewardBean, so this setter belongs to that class and not to the
    // proxy's throwing override.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$iconResId(realmObject.realmGet$iconResId());
    unmanagedObject.realmSet$coinAmount(realmObject.realmGet$coinAmount());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());

    return unmanagedObject;
  }

  @Override
  public final boolean equals(Object o) {
    // Equality needs the same configuration.c, z() result, shared-realm version, table name and
    // row key, so the same row read at two versions compares unequal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy aChildRewardBean = (com_dradanor_orunningplus_bean_ChildRewardBeanRealmProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aChildRewardBean.proxyState.realm;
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
    String otherTableName = aChildRewardBean.proxyState.row.c().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.G() != aChildRewardBean.proxyState.row.G()) return false;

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
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

}
