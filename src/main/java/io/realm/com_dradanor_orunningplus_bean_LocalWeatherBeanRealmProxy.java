/*
 * Maps LocalWeatherBean's fourteen fields onto one Realm table row. Each realmGet$ method reads a
 * column through proxyState.c at the column index stored in columnInfo, and each realmSet$ method
 * writes that column along one of two paths, chosen by proxyState.b. The static block builds the
 * schema this class expects, with id given true as the third argument. copyOrUpdate writes a plain
 * or foreign object into a Realm, either overwriting the row whose id matches or inserting a new
 * row, while createDetachedCopy copies a managed object out into a new LocalWeatherBean. Both
 * methods use a caller-supplied cache map, so an object reached twice yields one result.
 */
package io.realm;

import com.dradanor.orunningplus.bean.LocalWeatherBean;

import app.util2.CommonUtils;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("all")
public class com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy extends LocalWeatherBean
    implements RealmObjectProxy {

  /**
   * Built once in the static block below and shared by every instance; it lists the fourteen
   * fields in the order they are added there.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Holds the column indexes, fields e to r, that every getter and setter uses; d() takes it from
   * the thread-local context.
   */
  public i2_2 columnInfo;
  public ProxyState<LocalWeatherBean> proxyState;

  public com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy() {
    proxyState.c();
  }

  @Override
  public void d() {
    // Returning early when proxyState is already set means a second call keeps the first context
    // rather than rebinding to the current one.
    if (this.proxyState != null) {
      return;
    }
    // d() reads the context stored in BaseRealm.i for this thread, so that context must be filled
    // before d() runs. Its field c becomes columnInfo, and fields a, b, d and e go into
    // proxyState.
    final d context = (d) BaseRealm.i.get();
    this.columnInfo = (i2_2) context.c;
    this.proxyState = new ProxyState<LocalWeatherBean>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    // Every getter calls t() on proxyState.e before it reads. Column e is also the primary-key
    // column that copyOrUpdate searches by id.
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.e);
  }

  @Override
  public void realmSet$id(int value) {
    // When proxyState.b is set, the call returns without writing. Otherwise it throws, even if
    // value equals the stored id, so copyOrUpdate sets id only through OsObjectBuilder.
    if (proxyState.b) {
      return;
    }
    // Outside of construction the primary key is fixed.
    throw CommonUtils.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$currTemp() {
    proxyState.e.t();
    return (double) proxyState.c.k(columnInfo.f);
  }

  @Override
  public void realmSet$currTemp(double value) {
    // With proxyState.b set, the value is written through the row's table, keyed by row.G(), and
    // the write is dropped silently when proxyState.f is false. Otherwise t() runs on the Realm
    // first and the row itself is written. The double setter on the table takes the value first,
    // while the int, string and boolean ones take it last.
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      row.c().C(value, columnInfo.f, row.G());
    } else {
      proxyState.e.t();
      proxyState.c.E(columnInfo.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$maxTemp() {
    proxyState.e.t();
    return (double) proxyState.c.k(columnInfo.g);
  }

  @Override
  public void realmSet$maxTemp(double value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      row.c().C(value, columnInfo.g, row.G());
    } else {
      proxyState.e.t();
      proxyState.c.E(columnInfo.g, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$minTemp() {
    proxyState.e.t();
    return (double) proxyState.c.k(columnInfo.h);
  }

  @Override
  public void realmSet$minTemp(double value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      row.c().C(value, columnInfo.h, row.G());
    } else {
      proxyState.e.t();
      proxyState.c.E(columnInfo.h, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$weatherCode() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.i);
  }

  @Override
  public void realmSet$weatherCode(int value) {
    // Same two-path pattern as the double setters, but the table call E takes the column, then the
    // key, then the value.
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      row.c().E(columnInfo.i, row.G(), value);
    } else {
      proxyState.e.t();
      proxyState.c.e(columnInfo.i, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$cityName() {
    proxyState.e.t();
    return (java.lang.String) proxyState.c.B(columnInfo.j);
  }

  @Override
  public void realmSet$cityName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      // The null check sits after the proxyState.f test, so on this path a null is ignored without
      // an exception when f is false. On the other path t() runs before the check.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
      }
      row.c().G(columnInfo.j, row.G(), value);
    } else {
      proxyState.e.t();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
      }
      proxyState.c.a(columnInfo.j, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$cityId() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.k);
  }

  @Override
  public void realmSet$cityId(int value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      row.c().E(columnInfo.k, row.G(), value);
    } else {
      proxyState.e.t();
      proxyState.c.e(columnInfo.k, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$countryName() {
    proxyState.e.t();
    return (java.lang.String) proxyState.c.B(columnInfo.l);
  }

  @Override
  public void realmSet$countryName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
      }
      row.c().G(columnInfo.l, row.G(), value);
    } else {
      proxyState.e.t();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
      }
      proxyState.c.a(columnInfo.l, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$weatherName() {
    proxyState.e.t();
    return (java.lang.String) proxyState.c.B(columnInfo.m);
  }

  @Override
  public void realmSet$weatherName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'weatherName' to null.");
      }
      row.c().G(columnInfo.m, row.G(), value);
    } else {
      proxyState.e.t();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'weatherName' to null.");
      }
      proxyState.c.a(columnInfo.m, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$weatherDescribe() {
    proxyState.e.t();
    return (java.lang.String) proxyState.c.B(columnInfo.n);
  }

  @Override
  public void realmSet$weatherDescribe(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'weatherDescribe' to null.");
      }
      row.c().G(columnInfo.n, row.G(), value);
    } else {
      proxyState.e.t();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'weatherDescribe' to null.");
      }
      proxyState.c.a(columnInfo.n, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$latitude() {
    proxyState.e.t();
    return (double) proxyState.c.k(columnInfo.o);
  }

  @Override
  public void realmSet$latitude(double value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      row.c().C(value, columnInfo.o, row.G());
    } else {
      proxyState.e.t();
      proxyState.c.E(columnInfo.o, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$longitude() {
    proxyState.e.t();
    return (double) proxyState.c.k(columnInfo.p);
  }

  @Override
  public void realmSet$longitude(double value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      row.c().C(value, columnInfo.p, row.G());
    } else {
      proxyState.e.t();
      proxyState.c.E(columnInfo.p, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$date() {
    proxyState.e.t();
    return (java.lang.String) proxyState.c.B(columnInfo.q);
  }

  @Override
  public void realmSet$date(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
      }
      row.c().G(columnInfo.q, row.G(), value);
    } else {
      proxyState.e.t();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
      }
      proxyState.c.a(columnInfo.q, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isfuture() {
    proxyState.e.t();
    return (boolean) proxyState.c.t(columnInfo.r);
  }

  @Override
  public void realmSet$isfuture(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      io.realm.internal.Row row = proxyState.c;
      // Boolean columns use A on the table in the first path and q on the row in the second.
      row.c().A(columnInfo.r, row.G(), value);
    } else {
      proxyState.e.t();
      proxyState.c.q(columnInfo.r, value);
    }
  }

  static {
    // The 14 passed here matches the number of a() calls below, so adding or removing a field
    // means changing both.
    final io.realm.internal.p_2 builder = new io.realm.internal.p_2("LocalWeatherBean", 14);
    final RealmFieldType fieldType_int = RealmFieldType.INTEGER;
    // id is the only field added with true as the third argument. Every field gets true as the
    // fourth.
    builder.a("id", fieldType_int, true, true);
    final RealmFieldType fieldType_double = RealmFieldType.DOUBLE;
    builder.a("currTemp", fieldType_double, false, true);
    builder.a("maxTemp", fieldType_double, false, true);
    builder.a("minTemp", fieldType_double, false, true);
    builder.a("weatherCode", fieldType_int, false, true);
    final RealmFieldType fieldType_string = RealmFieldType.STRING;
    builder.a("cityName", fieldType_string, false, true);
    builder.a("cityId", fieldType_int, false, true);
    builder.a("countryName", fieldType_string, false, true);
    builder.a("weatherName", fieldType_string, false, true);
    builder.a("weatherDescribe", fieldType_string, false, true);
    builder.a("latitude", fieldType_double, false, true);
    builder.a("longitude", fieldType_double, false, true);
    builder.a("date", fieldType_string, false, true);
    final RealmFieldType fieldType_boolean = RealmFieldType.BOOLEAN;
    builder.a("isfuture", fieldType_boolean, false, true);
    expectedObjectSchemaInfo = builder.c();
  }

  @SuppressWarnings("cast")
  public static LocalWeatherBean copyOrUpdate(Realm realm, i2_2 columnInfo, LocalWeatherBean object, boolean update, HashMap cache, Set flags) {
    // Only an unfrozen proxy is checked here. If it belongs to a Realm whose c differs from
    // realm.c, the call throws; if both Realms share the path d.c, the object is already stored
    // there and comes back unchanged. Unmanaged objects skip this block.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.c().e != null) {
        BaseRealm otherRealm = realmObjectProxy.c().e;
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    d threadLocal = (d) BaseRealm.i.get();
    // A cache hit returns the copy made earlier for the same source object, so an object
    // referenced twice maps to one row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalWeatherBean) cachedRealmObject;
    }

    LocalWeatherBean realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      // Only with update set is the table searched for the object's id. Example: if the source has
      // id 7 and a row with id 7 exists, g returns its index and a proxy is built on that row. If
      // no such row exists, g returns -1 and the insert path below runs instead.
      Table table = realm.P(LocalWeatherBean.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = table.g(pkColumnIndex, object.realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The finally block makes sure a() runs on the context even if constructing the proxy
          // throws, so the context prepared by b() does not outlive this call.
          threadLocal.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy();
          // The proxy is cached before its row is overwritten, keyed by the source object.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          threadLocal.a();
        }
      }
    }
    if (canUpdate) {
      // Overwrite the existing row with the values of the given object.
      Table table = realm.P(LocalWeatherBean.class);
      // All fourteen columns are written, including id, which keeps the value it was found by. T()
      // applies them to the existing row that realmObject already points to.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.J(columnInfo.e, object.realmGet$id());
      builder.G(columnInfo.f, object.realmGet$currTemp());
      builder.G(columnInfo.g, object.realmGet$maxTemp());
      builder.G(columnInfo.h, object.realmGet$minTemp());
      builder.J(columnInfo.i, object.realmGet$weatherCode());
      builder.Q(columnInfo.j, object.realmGet$cityName());
      builder.J(columnInfo.k, object.realmGet$cityId());
      builder.Q(columnInfo.l, object.realmGet$countryName());
      builder.Q(columnInfo.m, object.realmGet$weatherName());
      builder.Q(columnInfo.n, object.realmGet$weatherDescribe());
      builder.G(columnInfo.o, object.realmGet$latitude());
      builder.G(columnInfo.p, object.realmGet$longitude());
      builder.Q(columnInfo.q, object.realmGet$date());
      builder.E(columnInfo.r, object.realmGet$isfuture());
      builder.T();
    } else {
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (LocalWeatherBean) cachedCopy;
      } else {
        // Create a new row holding the values of the given object.
        Table table = realm.P(LocalWeatherBean.class);
        // Builds a new row from all fourteen source values. id must be among them, since
        // realmSet$id on a managed proxy throws.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.J(columnInfo.e, object.realmGet$id());
        builder.G(columnInfo.f, object.realmGet$currTemp());
        builder.G(columnInfo.g, object.realmGet$maxTemp());
        builder.G(columnInfo.h, object.realmGet$minTemp());
        builder.J(columnInfo.i, object.realmGet$weatherCode());
        builder.Q(columnInfo.j, object.realmGet$cityName());
        builder.J(columnInfo.k, object.realmGet$cityId());
        builder.Q(columnInfo.l, object.realmGet$countryName());
        builder.Q(columnInfo.m, object.realmGet$weatherName());
        builder.Q(columnInfo.n, object.realmGet$weatherDescribe());
        builder.G(columnInfo.o, object.realmGet$latitude());
        builder.G(columnInfo.p, object.realmGet$longitude());
        builder.Q(columnInfo.q, object.realmGet$date());
        builder.E(columnInfo.r, object.realmGet$isfuture());
        // S() returns the newly created row. Unlike the update path, the context is given column
        // info looked up from realm.j rather than the columnInfo parameter.
        UncheckedRow row = builder.S();
        d objectContext = (d) BaseRealm.i.get();
        objectContext.b(realm, row, realm.j.e(LocalWeatherBean.class), false, Collections.<String> emptyList());
        realmObject = new com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy();
        objectContext.a();
        // Caching the new proxy means a later call in the same batch with the same source object
        // returns this row instead of inserting a second one.
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  public static LocalWeatherBean createDetachedCopy(LocalWeatherBean realmObject, HashMap cache) {
    // Cache values are c0_2 entries pairing a number a with the detached object b.
    io.realm.internal.c0_2 cachedObject = (io.realm.internal.c0_2) cache.get(realmObject);
    LocalWeatherBean unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LocalWeatherBean();
      // The new entry is stored with 0 before any field is copied, so a repeated lookup of the
      // same source finds it.
      cache.put(realmObject, new io.realm.internal.c0_2(0, unmanagedObject));
    } else {
      // An entry whose a is 0 or less is returned as is, with no copying. A larger a means the
      // object is reused, a is reset to 0, and every field is copied again.
      if (cachedObject.a <= 0) {
        return (LocalWeatherBean) cachedObject.b;
      }
      unmanagedObject = (LocalWeatherBean) cachedObject.b;
      cachedObject.a = 0;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).c().e;
    // Values are read from the managed proxy and written into the new LocalWeatherBean, one field
    // at a time in schema order.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$currTemp(realmObject.realmGet$currTemp());
    unmanagedObject.realmSet$maxTemp(realmObject.realmGet$maxTemp());
    unmanagedObject.realmSet$minTemp(realmObject.realmGet$minTemp());
    unmanagedObject.realmSet$weatherCode(realmObject.realmGet$weatherCode());
    unmanagedObject.realmSet$cityName(realmObject.realmGet$cityName());
    unmanagedObject.realmSet$cityId(realmObject.realmGet$cityId());
    unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());
    unmanagedObject.realmSet$weatherName(realmObject.realmGet$weatherName());
    unmanagedObject.realmSet$weatherDescribe(realmObject.realmGet$weatherDescribe());
    unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
    unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    unmanagedObject.realmSet$isfuture(realmObject.realmGet$isfuture());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> c() {
    // copyOrUpdate reads this through RealmObjectProxy to find the Realm that owns an object.
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only two proxies of exactly this class can be equal; a plain LocalWeatherBean never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy other = (com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy) o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = other.proxyState.e;
    String path = realm.d.c;
    String otherPath = otherRealm.d.c;
    // The comparison handles nulls, so two null paths count as equal and a single null does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    // Two proxies on the same row are still unequal if their Realms differ in z() or in version
    // ID.
    if (realm.z() != otherRealm.z()) {
      return false;
    }
    if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.c().p();
    String otherTableName = other.proxyState.c.c().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // After path, z(), version and table name all match, equality comes down to the value G()
    // returns for each row.
    return proxyState.c.G() == other.proxyState.c.G();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.c().p();
    long objKey = proxyState.c.G();

    // Uses only the path, table name and row key, a subset of what equals compares, so equal
    // proxies always hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long key is folded into an int by XOR-ing its halves. Example: key 0x100000002 gives
    // 0x100000003 after XOR with 1, and the int cast keeps 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }
}
