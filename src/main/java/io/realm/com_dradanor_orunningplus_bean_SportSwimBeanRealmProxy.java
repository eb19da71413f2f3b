/*
 * Backs SportSwimBean with a table row holding seven integer properties, the first being index and
 * a long time value, followed by five stroke counts. Each accessor reads or writes the column key
 * stored for its property in columnInfo, after d() has loaded columnInfo and proxyState from the
 * context returned by BaseRealm.i.get(). copyOrUpdate copies a bean's current values into a new
 * row unless the bean is already a proxy of a realm with matching c and d.c. It fills the context
 * around the creation of the wrapping proxy. Identity for equals and hashCode comes from realm,
 * table and row key rather than the stored counts.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SportSwimBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy extends SportSwimBean
    implements RealmObjectProxy {

  public com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy() {
    ProxyState proxyState = this.proxyState;
    proxyState.c();
  }

  /**
   * The result is one of three: the argument unchanged when it already belongs to a matching
   * realm, the copy recorded in cache for this source, or a proxy over a freshly built row. A c
   * mismatch between realms ends in IllegalArgumentException before anything is written.
   */
  public static SportSwimBean copyOrUpdate(
      Realm realm,
      e3_2 columnInfo,
      SportSwimBean object,
      HashMap cache,
      Set flags) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmProxy = (RealmObjectProxy) object;
      final ProxyState realmObjectProxyState = realmProxy.c();
      if (realmObjectProxyState.e != null) {
        final BaseRealm otherRealm = realmObjectProxyState.e;
        // c values are compared by reference. Any difference throws, and the exception text
        // describes this as another thread's realm.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                  + " threads cannot be copied into this Realm instance.");
        }
        // A matching d.c string means nothing needs copying: the bean is returned and cache is
        // left untouched.
        if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    final d realmObjectContext = (d) BaseRealm.i.get();
    // cache is shared by the caller. A source already copied during the same call chain returns
    // its earlier proxy instead of a duplicate row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (SportSwimBean) cachedRealmObject;
    }

    SportSwimBean realmObject = null;
    RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject1 != null) {
      realmObject = (SportSwimBean) cachedRealmObject1;
    } else {
      // The row is built with the caller's flags. Each value is read through the bean's own
      // realmGet$ methods, so a proxy source from a differing realm is read from its row.
      Table table = realm.P(SportSwimBean.class);
      OsObjectBuilder builder = new OsObjectBuilder(
          table, flags);
      // Add all non-"object reference" fields
      builder.J(columnInfo.e, object.realmGet$index());
      // time is the only long property and is passed to O as value-then-column; the six int
      // properties go through J as column-then-value.
      builder.O(object.realmGet$time(), columnInfo.f);
      builder.J(columnInfo.g, object.realmGet$backstrokeCount());
      builder.J(columnInfo.h, object.realmGet$breaststrokeCount());
      builder.J(columnInfo.i, object.realmGet$butterflyCount());
      builder.J(columnInfo.j, object.realmGet$freestyleCount());
      builder.J(columnInfo.k, object.realmGet$medleyCount());

      // Create the underlying object and cache it
      UncheckedRow row = builder.S();
      // The context is filled by b(...) with the realm, the new row and the column info for
      // SportSwimBean just before construction, and a() runs right after. d() copies from this
      // context, so reordering these three steps would leave the proxy with other values.
      d cacheData = (d) BaseRealm.i.get();
      cacheData.b(realm, row, realm.j.e(SportSwimBean.class), false, Collections.<String>emptyList());
      realmObject = new com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy();
      cacheData.a();
      // Keying the new proxy by its source lets later lookups in the same cache reuse it.
      cache.put(object, realmObject);
    }
    return realmObject;

  }

  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // The count of 7 equals the seven a(...) calls below. All seven are INTEGER and registered
    // with the same false, true flags; adding a property touches this block, columnInfo and the
    // accessors together.
    io.realm.internal.p_2 b = new io.realm.internal.p_2("SportSwimBean", 7);
    b.a("index", RealmFieldType.INTEGER, false, true);
    b.a("time", RealmFieldType.INTEGER, false, true);
    b.a("backstrokeCount", RealmFieldType.INTEGER, false, true);
    b.a("breaststrokeCount", RealmFieldType.INTEGER, false, true);
    b.a("butterflyCount", RealmFieldType.INTEGER, false, true);
    b.a("freestyleCount", RealmFieldType.INTEGER, false, true);
    b.a("medleyCount", RealmFieldType.INTEGER, false, true);
    schemaInfo = b.c();
  }

  /**
   * Column keys: e index, f time, g backstroke, h breaststroke, i butterfly, j freestyle, k
   * medley.
   */
  public e3_2 columnInfo;
  /**
   * Shared by every accessor; stays null until d() has run.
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
    columnInfo = (e3_2) context.c;
    proxyState = new ProxyState(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$index() {
    // t() runs on the realm before each read, and the column value is cast to int.
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.e);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$index(int value) {
    // With b set, the value goes straight to the row's table via c().E at row key G(), without
    // t(). With f clear, the call returns and the stored value is unchanged.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.c().E(columnInfo.e, row.G(), value);
      return;
    }

    // Otherwise t() runs first, then e(column, value) writes through the row itself.
    proxyState.e.t();
    proxyState.c.e(columnInfo.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$time() {
    proxyState.e.t();
    // time keeps a long cast, so it is the one property read without narrowing to int.
    return (long) proxyState.c.u(columnInfo.f);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$time(long value) {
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
  public int realmGet$backstrokeCount() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.g);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$backstrokeCount(int value) {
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
  public int realmGet$breaststrokeCount() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.h);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$breaststrokeCount(int value) {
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
  public int realmGet$butterflyCount() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.i);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$butterflyCount(int value) {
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

  @Override
  @SuppressWarnings("cast")
  public int realmGet$freestyleCount() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.j);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$freestyleCount(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.c().E(columnInfo.j, row.G(), value);
      return;
    }

    proxyState.e.t();
    proxyState.c.e(columnInfo.j, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$medleyCount() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.k);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$medleyCount(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.c().E(columnInfo.k, row.G(), value);
      return;
    }

    proxyState.e.t();
    proxyState.c.e(columnInfo.k, value);
  }

  /**
   * Two proxies are equal only when they match on realm d.c string, z(), version ID, table name
   * and row key. Two rows storing the same counts still differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy a = this;
    com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy b = (com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy) o;

    BaseRealm realmA = a.proxyState.e;
    BaseRealm realmB = b.proxyState.e;
    String pathA = realmA.d.c;
    String pathB = realmB.d.c;
    // Null-safe comparison: two null d.c strings count as equal; one null against a non-null does
    // not.
    if (pathA != null ? !pathA.equals(pathB) : pathB != null) return false;
    if (realmA.z() != realmB.z()) return false;
    if (!realmA.f.getVersionID().equals(realmB.f.getVersionID())) return false;

    String tableNameA = a.proxyState.c.c().p();
    String tableNameB = b.proxyState.c.c().p();
    if (tableNameA != null ? !tableNameA.equals(tableNameB) : tableNameB != null) return false;

    // Row keys are compared last, after realm, version and table have matched.
    if (a.proxyState.c.G() != b.proxyState.c.G()) return false;

    return true;
  }

  /**
   * Combines the d.c string, table name and row key with 17 and 31. The version is left out, so
   * proxies that equals accepts hash alike. For example, with a table name hashing to 0, a null
   * realm name and key 3, the result is 16337 + 3 = 16340.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.c().p();
    long rowIndex = proxyState.c.G();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The high 32 bits of the row key are XORed into the low bits before the int cast, so keys
    // differing only above bit 31 can still collide.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
