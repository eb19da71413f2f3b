/*
 * Maps a SportStepBean onto a table row: a static schema declares five integer properties, and
 * each realmGet$/realmSet$ reads or writes the column that columnInfo records for its property.
 * copyOrUpdate is the way in for a bean that is not already tied to a realm with the same d.c
 * string; it copies the bean's field values into a new row and wraps that row in a fresh proxy. A
 * proxy gets its columnInfo and proxyState only through d(), which pulls them from the context
 * returned by BaseRealm.i.get(). copyOrUpdate fills that context around construction, and every
 * accessor dereferences both fields. equals and hashCode identify an instance by realm, table and
 * row key, not by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SportStepBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Overrides every accessor of the bean without calling super, so a proxy can stand wherever a
 * SportStepBean is expected while its values come from the row.
 */
public class com_dradanor_orunningplus_bean_SportStepBeanRealmProxy extends SportStepBean
    implements RealmObjectProxy {

  public com_dradanor_orunningplus_bean_SportStepBeanRealmProxy() {
    ProxyState proxyState = this.proxyState;
    proxyState.c();
  }

  /**
   * Returns the argument itself when it is a non-frozen proxy whose realm matches this one on c
   * and d.c. Otherwise it returns one proxy per source object, using cache so a bean met twice
   * during one copy yields the same result. Throws IllegalArgumentException when the source
   * proxy's realm differs on c.
   */
  public static SportStepBean copyOrUpdate(
      Realm realm,
      d3_2 columnInfo,
      SportStepBean object,
      HashMap cache,
      Set flags) {
    // Frozen proxies and plain beans skip these checks and go on to the cache lookup and copy.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmProxy = (RealmObjectProxy) object;
      final ProxyState realmObjectProxyState = realmProxy.c();
      if (realmObjectProxyState.e != null) {
        final BaseRealm otherRealm = realmObjectProxyState.e;
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                  + " threads cannot be copied into this Realm instance.");
        }
        // Same d.c string: the bean is returned as-is and no row is written.
        if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    final d realmObjectContext = (d) BaseRealm.i.get();
    // cache maps each source bean to its copy, so a repeated bean does not get a second row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (SportStepBean) cachedRealmObject;
    }

    SportStepBean realmObject = null;
    RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject1 != null) {
      realmObject = (SportStepBean) cachedRealmObject1;
    } else {
      Table table = realm.P(SportStepBean.class);
      OsObjectBuilder builder = new OsObjectBuilder(
          table, flags);
      // Add all non-"object reference" fields
      builder.J(columnInfo.e, object.realmGet$index());
      // startTime goes through O with the value first and the column second; the int fields use J
      // with the column first.
      builder.O(object.realmGet$startTime(), columnInfo.f);
      builder.J(columnInfo.g, object.realmGet$consumeTime());
      builder.J(columnInfo.h, object.realmGet$step());
      builder.J(columnInfo.i, object.realmGet$distance());

      // Create the underlying object and cache it
      UncheckedRow row = builder.S();
      // b(...) gives the context the realm, the new row and SportStepBean's column info just
      // before the proxy is built, and a() follows right after. d() reads this same context, so
      // the filled state brackets the creation of this one proxy.
      d cacheData = (d) BaseRealm.i.get();
      cacheData.b(realm, row, realm.j.e(SportStepBean.class), false, Collections.<String>emptyList());
      realmObject = new com_dradanor_orunningplus_bean_SportStepBeanRealmProxy();
      cacheData.a();
      cache.put(object, realmObject);
    }
    return realmObject;

  }

  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // The 5 given to p_2 matches the five a(...) calls that follow; every property is INTEGER with
    // the same flag pair false, true.
    io.realm.internal.p_2 b = new io.realm.internal.p_2("SportStepBean", 5);
    b.a("index", RealmFieldType.INTEGER, false, true);
    b.a("startTime", RealmFieldType.INTEGER, false, true);
    b.a("consumeTime", RealmFieldType.INTEGER, false, true);
    b.a("step", RealmFieldType.INTEGER, false, true);
    b.a("distance", RealmFieldType.INTEGER, false, true);
    schemaInfo = b.c();
  }

  /**
   * Column keys: e index, f startTime, g consumeTime, h step, i distance. Null until d() runs.
   */
  public d3_2 columnInfo;
  /**
   * Null until d() runs; c() returns it unchanged.
   */
  public ProxyState proxyState;

  @Override
  public final ProxyState c() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void d() {
    if (proxyState != null) {
      return;
    }
    final d context = (d) BaseRealm.i.get();
    columnInfo = (d3_2) context.c;
    proxyState = new ProxyState(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$index() {
    // Each getter calls t() on the state's realm before reading the column through the row.
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.e);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$index(int value) {
    // When b is set, the write goes to the row's table through c().E with row key G() and skips
    // t(). If f is clear, the value is dropped silently.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.c().E(columnInfo.e, row.G(), value);
      return;
    }

    proxyState.e.t();
    proxyState.c.e(columnInfo.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$startTime() {
    proxyState.e.t();
    // startTime is read back with a long cast, matching its long setter; the other four properties
    // use int.
    return (long) proxyState.c.u(columnInfo.f);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$startTime(long value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.c().E(columnInfo.f, row.G(), value);
      return;
    }

    proxyState.e.t();
    proxyState.c.e(columnInfo.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$consumeTime() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.g);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$consumeTime(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.c().E(columnInfo.g, row.G(), value);
      return;
    }

    proxyState.e.t();
    proxyState.c.e(columnInfo.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$step() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.h);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$step(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.c().E(columnInfo.h, row.G(), value);
      return;
    }

    proxyState.e.t();
    proxyState.c.e(columnInfo.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$distance() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.i);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$distance(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.c().E(columnInfo.i, row.G(), value);
      return;
    }

    proxyState.e.t();
    proxyState.c.e(columnInfo.i, value);
  }

  /**
   * Equality needs the same d.c string, z() result, version ID from f, table name and row key G().
   * Field values are never compared, so two rows holding identical numbers are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dradanor_orunningplus_bean_SportStepBeanRealmProxy a = this;
    com_dradanor_orunningplus_bean_SportStepBeanRealmProxy b = (com_dradanor_orunningplus_bean_SportStepBeanRealmProxy) o;

    BaseRealm realmA = a.proxyState.e;
    BaseRealm realmB = b.proxyState.e;
    String pathA = realmA.d.c;
    String pathB = realmB.d.c;
    if (pathA != null ? !pathA.equals(pathB) : pathB != null) return false;
    if (realmA.z() != realmB.z()) return false;
    // The same row seen at two different version IDs is unequal.
    if (!realmA.f.getVersionID().equals(realmB.f.getVersionID())) return false;

    String tableNameA = a.proxyState.c.c().p();
    String tableNameB = b.proxyState.c.c().p();
    if (tableNameA != null ? !tableNameA.equals(tableNameB) : tableNameB != null) return false;

    if (a.proxyState.c.G() != b.proxyState.c.G()) return false;

    return true;
  }

  /**
   * Hashes the d.c string, table name and row key but not the version, so any pair equals accepts
   * shares a hash. Example: with both strings null and key 5, 17·31·31 + 5 = 16342.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.c().p();
    long rowIndex = proxyState.c.G();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR-folding the high half into the int cast makes key 2^32 hash like key 1: (2^32 ^ 1)
    // truncates to 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
