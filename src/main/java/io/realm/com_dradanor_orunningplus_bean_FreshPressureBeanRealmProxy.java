/*
 * A Realm proxy that subclasses FreshPressureBean and maps its eleven fields to columns of the
 * "FreshPressureBean" table, looked up through the indexes in columnInfo. d() fills columnInfo and
 * proxyState from the per-thread BaseRealm.i context, so that context must be prepared before d()
 * runs; copyOrUpdate calls b on the context before constructing a proxy and a afterwards. Each
 * getter calls t() on the owning BaseRealm and then reads the Row in proxyState.c. Each setter
 * takes one of two paths depending on proxyState.b. The static copyOrUpdate copies a plain bean
 * into a Realm, either overwriting the row found by its id or building a new row, and
 * createDetachedCopy copies a proxy back into a plain bean. equals and hashCode identify a proxy
 * by Realm, table name and row key, not by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.FreshPressureBean;

import app.util2.CommonUtils;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy extends FreshPressureBean
    implements RealmObjectProxy {

  /**
   * Built once when the class loads; it describes eleven properties, which matches the count
   * passed to the builder.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
  public FreshPressureBeanColumnInfo columnInfo;
  public ProxyState proxyState;

  public com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy() {
    this.proxyState.c();
  }

  /**
   * Returns early once proxyState is set, so later calls keep the first state. columnInfo is cast
   * from context.c, so the context must hold a FreshPressureBeanColumnInfo when this runs, or the
   * cast throws ClassCastException.
   */
  @Override
  public final void d() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    this.columnInfo = (FreshPressureBeanColumnInfo) context.c;
    this.proxyState = new ProxyState<com.dradanor.orunningplus.bean.FreshPressureBean>(this);
    // These four context fields are copied at this moment only; changing the context later does
    // not affect this proxy.
    this.proxyState.e = context.a;
    this.proxyState.c = context.b;
    this.proxyState.f = context.d;
    this.proxyState.g = context.e;
  }

  @Override
  public final ProxyState c() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$id() {
    // Every getter calls t() on the owning BaseRealm before touching the row; the cast narrows the
    // stored integer to int.
    this.proxyState.e.t();
    return (int) (this.proxyState.c.u(this.columnInfo.idIndex));
  }

  @Override
  public final void realmSet$id(int value) {
    // When proxyState.b is false the id can never be written and a RealmException is thrown. When
    // it is true the value is ignored rather than stored.
    if (this.proxyState.b) {
      // Primary key is only set while the object is being constructed.
      return;
    }
    throw CommonUtils.createRealmException(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$macAddress() {
    this.proxyState.e.t();
    return (java.lang.String) this.proxyState.c.B(this.columnInfo.macAddressIndex);
  }

  @Override
  public final void realmSet$macAddress(String value) {
    // With proxyState.b set, the write is dropped unless proxyState.f is true; otherwise it goes
    // to the row's table c() at row key G(), with null routed to F and any other string to G.
    if (this.proxyState.b) {
      if (!this.proxyState.f) {
        return;
      }
      Row row = this.proxyState.c;
      if (value == null) {
        row.c().F(this.columnInfo.macAddressIndex, row.G());
      } else {
        row.c().G(this.columnInfo.macAddressIndex, row.G(), value);
      }
      return;
    }
    // Outside the proxyState.b path, null is passed to i and a non-null value to a, both on the
    // row for this column.
    this.proxyState.e.t();
    if (value == null) {
      this.proxyState.c.i(this.columnInfo.macAddressIndex);
      return;
    }
    this.proxyState.c.a(this.columnInfo.macAddressIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$pressureValue() {
    this.proxyState.e.t();
    return (int) (this.proxyState.c.u(this.columnInfo.pressureValueIndex));
  }

  @Override
  public final void realmSet$pressureValue(int value) {
    // Same two-path rule as macAddress, but an int column cannot hold null, so only E or e is ever
    // called.
    if (this.proxyState.b) {
      if (!this.proxyState.f) {
        return;
      }
      Row row = this.proxyState.c;
      row.c().E(this.columnInfo.pressureValueIndex, row.G(), value);
      return;
    }
    this.proxyState.e.t();
    this.proxyState.c.e(this.columnInfo.pressureValueIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final java.util.Date realmGet$date() {
    this.proxyState.e.t();
    // The null test must come before the cast read so that an empty date column returns null.
    if (proxyState.c.f(columnInfo.dateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.c.w(this.columnInfo.dateIndex);
  }

  @Override
  public final void realmSet$date(java.util.Date value) {
    // Null dates take the same F or i route as macAddress; non-null ones go through B or n.
    if (this.proxyState.b) {
      if (!this.proxyState.f) {
        return;
      }
      Row row = this.proxyState.c;
      if (value == null) {
        row.c().F(this.columnInfo.dateIndex, row.G());
      } else {
        row.c().B(this.columnInfo.dateIndex, row.G(), value);
      }
      return;
    }
    this.proxyState.e.t();
    if (value == null) {
      this.proxyState.c.i(this.columnInfo.dateIndex);
      return;
    }
    this.proxyState.c.n(this.columnInfo.dateIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$year() {
    this.proxyState.e.t();
    // Same pattern as id; year, month, day, hour, minute, week and migrated all read and write int
    // columns identically.
    return (int) proxyState.c.u(columnInfo.yearIndex);
  }

  @Override
  public final void realmSet$year(int value) {
    if (this.proxyState.b) {
      if (!this.proxyState.f) {
        return;
      }
      Row row = this.proxyState.c;
      row.c().E(this.columnInfo.yearIndex, row.G(), value);
      return;
    }
    this.proxyState.e.t();
    this.proxyState.c.e(this.columnInfo.yearIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$month() {
    this.proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.monthIndex);
  }

  @Override
  public final void realmSet$month(int value) {
    if (this.proxyState.b) {
      if (!this.proxyState.f) {
        return;
      }
      Row row = this.proxyState.c;
      row.c().E(this.columnInfo.monthIndex, row.G(), value);
      return;
    }
    this.proxyState.e.t();
    this.proxyState.c.e(this.columnInfo.monthIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$day() {
    this.proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.dayIndex);
  }

  @Override
  public final void realmSet$day(int value) {
    if (this.proxyState.b) {
      if (!this.proxyState.f) {
        return;
      }
      Row row = this.proxyState.c;
      row.c().E(this.columnInfo.dayIndex, row.G(), value);
      return;
    }
    this.proxyState.e.t();
    this.proxyState.c.e(this.columnInfo.dayIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$hour() {
    this.proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.hourIndex);
  }

  @Override
  public final void realmSet$hour(int value) {
    if (this.proxyState.b) {
      if (!this.proxyState.f) {
        return;
      }
      Row row = this.proxyState.c;
      row.c().E(this.columnInfo.hourIndex, row.G(), value);
      return;
    }
    this.proxyState.e.t();
    this.proxyState.c.e(this.columnInfo.hourIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$minute() {
    this.proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.minuteIndex);
  }

  @Override
  public final void realmSet$minute(int value) {
    if (this.proxyState.b) {
      if (!this.proxyState.f) {
        return;
      }
      Row row = this.proxyState.c;
      row.c().E(this.columnInfo.minuteIndex, row.G(), value);
      return;
    }
    this.proxyState.e.t();
    this.proxyState.c.e(this.columnInfo.minuteIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$week() {
    this.proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.weekIndex);
  }

  @Override
  public final void realmSet$week(int value) {
    if (this.proxyState.b) {
      if (!this.proxyState.f) {
        return;
      }
      Row row = this.proxyState.c;
      row.c().E(this.columnInfo.weekIndex, row.G(), value);
      return;
    }
    this.proxyState.e.t();
    this.proxyState.c.e(this.columnInfo.weekIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$migrated() {
    this.proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.migratedIndex);
  }

  @Override
  public final void realmSet$migrated(int value) {
    if (this.proxyState.b) {
      if (!this.proxyState.f) {
        return;
      }
      Row row = this.proxyState.c;
      row.c().E(this.columnInfo.migratedIndex, row.G(), value);
      return;
    }
    this.proxyState.e.t();
    this.proxyState.c.e(this.columnInfo.migratedIndex, value);
  }

  /**
   * Entry order here gives the property order of the schema; id is the only entry with both
   * boolean flags true.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FreshPressureBean", 11);
    builder.a("id", RealmFieldType.INTEGER, true, true);
    builder.a("macAddress", RealmFieldType.STRING, false, false);
    builder.a("pressureValue", RealmFieldType.INTEGER, false, true);
    builder.a("date", RealmFieldType.DATE, false, false);
    builder.a("year", RealmFieldType.INTEGER, false, true);
    builder.a("month", RealmFieldType.INTEGER, false, true);
    builder.a("day", RealmFieldType.INTEGER, false, true);
    builder.a("hour", RealmFieldType.INTEGER, false, true);
    builder.a("minute", RealmFieldType.INTEGER, false, true);
    builder.a("week", RealmFieldType.INTEGER, false, true);
    builder.a("migrated", RealmFieldType.INTEGER, false, true);
    return builder.c();
  }

  /**
   * Returns the same object when it already belongs to a Realm whose d.c string equals this one's,
   * and the cached copy when cache already maps it. Otherwise it looks up an existing row by id if
   * update is true, and builds a new row if none matches or update is false. Each new proxy is put
   * in cache keyed by the source object, so one input is copied only once per call tree.
   */
  public static FreshPressureBean copyOrUpdate(Realm realm, FreshPressureBeanColumnInfo columnInfo,
      FreshPressureBean object, boolean update, HashMap cache, Set flags) {
    // Frozen proxies skip this check and are always copied as if unmanaged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.c().e != null) {
        final BaseRealm otherRealm = objectProxy.c().e;
        // Objects whose BaseRealm has a different c value are rejected outright rather than
        // copied.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm, nothing to copy.
        if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // A prior copy made during the same operation wins over any lookup or write.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (FreshPressureBean) cachedRealmObject;
    }

    FreshPressureBean realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.P(FreshPressureBean.class);
      // g finds the row whose id column equals the object's id; -1 means no match, e.g. id 42
      // absent from the table gives -1 and falls through to creating a new row.
      long objKey = table.g(columnInfo.idIndex, object.realmGet$id());
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The finally ensures a() runs on the shared context even if building the proxy throws,
          // so a later construction does not reuse stale values.
          objectContext.b(realm, table.r(objKey), columnInfo, false, Collections.emptyList());
          // This proxy wraps the existing row; the builder below then writes all eleven values
          // into that row.
          realmObject = new com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    if (canUpdate) {
      // Overwrite the existing row with the values of the given object.
      Table table = realm.P(FreshPressureBean.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // The id is written too, with the same value that was used to find the row.
      builder.J(columnInfo.idIndex, object.realmGet$id());
      builder.Q(columnInfo.macAddressIndex, object.realmGet$macAddress());
      builder.J(columnInfo.pressureValueIndex, object.realmGet$pressureValue());
      builder.F(columnInfo.dateIndex, object.realmGet$date());
      builder.J(columnInfo.yearIndex, object.realmGet$year());
      builder.J(columnInfo.monthIndex, object.realmGet$month());
      builder.J(columnInfo.dayIndex, object.realmGet$day());
      builder.J(columnInfo.hourIndex, object.realmGet$hour());
      builder.J(columnInfo.minuteIndex, object.realmGet$minute());
      builder.J(columnInfo.weekIndex, object.realmGet$week());
      builder.J(columnInfo.migratedIndex, object.realmGet$migrated());
      // T writes into the matched row, while S in the else branch returns a new row.
      builder.T();
    } else {
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (FreshPressureBean) cachedCopy;
      } else {
        // Create a new row and wrap it in a managed proxy.
        Table table = realm.P(FreshPressureBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.J(columnInfo.idIndex, object.realmGet$id());
        builder.Q(columnInfo.macAddressIndex, object.realmGet$macAddress());
        builder.J(columnInfo.pressureValueIndex, object.realmGet$pressureValue());
        builder.F(columnInfo.dateIndex, object.realmGet$date());
        builder.J(columnInfo.yearIndex, object.realmGet$year());
        builder.J(columnInfo.monthIndex, object.realmGet$month());
        builder.J(columnInfo.dayIndex, object.realmGet$day());
        builder.J(columnInfo.hourIndex, object.realmGet$hour());
        builder.J(columnInfo.minuteIndex, object.realmGet$minute());
        builder.J(columnInfo.weekIndex, object.realmGet$week());
        builder.J(columnInfo.migratedIndex, object.realmGet$migrated());
        UncheckedRow row = builder.S();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.i.get();
        // Column info here comes from realm.j for the class rather than from the columnInfo
        // argument.
        newObjectContext.b(realm, row, realm.j.e(FreshPressureBean.class), false, Collections.emptyList());
        realmObject = new com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy();
        newObjectContext.a();
        cache.put(object, realmObject);
      }
    }
    return realmObject;
  }

  /**
   * Reverses copyOrUpdate: copies each field from a proxy into a plain FreshPressureBean, and uses
   * cache so that a given source object maps to a single standalone copy.
   */
  public static FreshPressureBean createDetachedCopy(FreshPressureBean realmObject, HashMap cache) {
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    FreshPressureBean standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new FreshPressureBean();
      // Stored with level 0 before the fields are copied, so any nested lookup of the same object
      // finds this copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData(0, standaloneObject));
    } else {
      // An entry at level 0 or below is returned as is. A higher level, e.g. 2, reuses the
      // existing standalone object, resets the level to 0, and copies every field again.
      if (cachedObject.a <= 0) {
        return (FreshPressureBean) cachedObject.b;
      }

      standaloneObject = (FreshPressureBean) cachedObject.b;
      cachedObject.a = 0;
    }
    final Realm proxyRealm = (Realm) ((RealmObjectProxy) realmObject).c().e;

    // These setters belong to the plain bean, so the id write is not subject to the proxy's
    // primary-key rule.
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$macAddress(realmObject.realmGet$macAddress());
    standaloneObject.realmSet$pressureValue(realmObject.realmGet$pressureValue());
    standaloneObject.realmSet$date(realmObject.realmGet$date());
    standaloneObject.realmSet$year(realmObject.realmGet$year());
    standaloneObject.realmSet$month(realmObject.realmGet$month());
    standaloneObject.realmSet$day(realmObject.realmGet$day());
    standaloneObject.realmSet$hour(realmObject.realmGet$hour());
    standaloneObject.realmSet$minute(realmObject.realmGet$minute());
    standaloneObject.realmSet$week(realmObject.realmGet$week());
    standaloneObject.realmSet$migrated(realmObject.realmGet$migrated());

    return standaloneObject;
  }

  @Override
  public final int hashCode() {
    // Combines the d.c string, the table name and the row key. Example: with both strings null and
    // row key 5, 17*31*31 = 16337 plus 5 (the high 32 bits are zero) gives 16342.
    String realmName = this.proxyState.e.d.c;
    String tableName = this.proxyState.c.c().p();
    long rowIndex = this.proxyState.c.G();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The upper and lower halves of the long key are XORed, so keys that differ only above bit 31
    // still change the hash.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only objects of exactly this proxy class can be equal; a plain FreshPressureBean with the
    // same fields is not.
    if (o == null || getClass() != o.getClass()) return false;
    com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy aFreshPressureBean = (com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy)o;

    BaseRealm realm = this.proxyState.e;
    BaseRealm otherRealm = aFreshPressureBean.proxyState.e;
    String path = realm.d.c;
    String otherPath = otherRealm.d.c;
    // The strings are compared by reference first so that two nulls count as equal.
    if (path != otherPath && (path == null || !path.equals(otherPath))) return false;
    if (realm.z() != otherRealm.z()) return false;
    // Proxies from the same Realm at different version IDs are treated as different objects.
    if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

    String tableName = proxyState.c.c().p();
    String otherTableName = aFreshPressureBean.proxyState.c.c().p();
    if (tableName != otherTableName && (tableName == null || !tableName.equals(otherTableName))) return false;

    // Equal only when all of the checks above pass and both proxies point to the same row key.
    if (proxyState.c.G() != aFreshPressureBean.proxyState.c.G()) return false;

    return true;
  }
}
