/*
 * Realm proxy subclass of RemindTextBean that keeps each of its twelve properties in a database
 * row instead of in Java fields. copyOrUpdate turns a plain RemindTextBean into a stored row plus
 * a proxy bound to that row. copy goes the other way and fills a plain RemindTextBean from a
 * proxy's current values. Every getter and setter goes through proxyState and the column keys in
 * columnInfo, which d() fills from the thread-local context that copyOrUpdate prepares with
 * context.b before constructing the proxy. equals and hashCode identify an instance by Realm path,
 * table name and row value, never by property values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.RemindTextBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy extends RemindTextBean
    implements RealmObjectProxy {

  /**
   * Built once when the class is initialised; lists the twelve columns with their types in the
   * same order copyOrUpdate writes them.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Holds the column keys read by every accessor; it is assigned in d() from the context's c
   * field, so accessors need d() to have run first.
   */
  public s2_2 columnInfo;
  /**
   * Carries what the code treats as the Realm (e) and the row (c), plus the flags b and f that
   * pick a setter's write path.
   */
  public y_2 proxyState;

  @SuppressWarnings("all")
  public com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy() {
    proxyState.c();
  }

  /**
   * Returns a proxy for realmObject that lives in realm. It reuses the input when it is an
   * unfrozen proxy of a Realm with the same path, and otherwise writes its twelve values into a
   * new row of the RemindTextBean table. cache maps each source object to the proxy made for it,
   * so a second call with the same source returns that proxy instead of inserting a second row.
   */
  public static RemindTextBean copyOrUpdate(a0_2 realm, s2_2 columnInfo, RemindTextBean realmObject,
      HashMap cache, Set flags) {
    if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) realmObject;
      if (cachedRealmObject.c().e != null) {
        final e otherRealm = cachedRealmObject.c().e;
        // Throws IllegalArgumentException when the c values of the two Realms differ, which the
        // message ties to objects from another thread.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by a Realm with the same path
        if (otherRealm.d.c.equals(realm.d.c)) {
          return realmObject;
        }
      }
    }
    ThreadLocal objectContexts = e.i;
    d objectContext = (d) objectContexts.get();
    // A cache hit returns the earlier proxy without touching the database.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (RemindTextBean) cachedRealmObject;
    }

    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
    RemindTextBean unmanagedObject;
    if (cachedProxy != null) {
      unmanagedObject = (RemindTextBean) cachedProxy;
    } else {
      Table table = realm.P(RemindTextBean.class);
      // Values are added by column key: Q for the String columns, E for the booleans and J for the
      // ints.
      OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
      osObjectBuilder.Q(columnInfo.e, realmObject.realmGet$bleMac());
      osObjectBuilder.E(columnInfo.f, realmObject.realmGet$remind());
      osObjectBuilder.J(columnInfo.g, realmObject.realmGet$type());
      osObjectBuilder.E(columnInfo.h, realmObject.realmGet$open());
      osObjectBuilder.J(columnInfo.i, realmObject.realmGet$startHour());
      osObjectBuilder.J(columnInfo.j, realmObject.realmGet$startMinute());
      osObjectBuilder.J(columnInfo.k, realmObject.realmGet$endHour());
      osObjectBuilder.J(columnInfo.l, realmObject.realmGet$endMinute());
      osObjectBuilder.Q(columnInfo.m, realmObject.realmGet$repeat());
      osObjectBuilder.J(columnInfo.n, realmObject.realmGet$Interval());
      osObjectBuilder.J(columnInfo.o, realmObject.realmGet$threshold());
      osObjectBuilder.Q(columnInfo.p, realmObject.realmGet$customText());
      // S() produces the row that backs the new proxy.
      UncheckedRow row = osObjectBuilder.S();
      // Set up the object context so the new proxy picks up the row on construction
      d context = (d) objectContexts.get();
      // The context receives the Realm, the new row and the column info looked up for
      // RemindTextBean; d() reads that same thread-local context.
      context.b(realm, row, realm.j.e(RemindTextBean.class), false, Collections.emptyList());
      unmanagedObject = new com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy();
      context.a();
      // Caching before returning lets a later call with the same source reuse this proxy.
      cache.put(realmObject, unmanagedObject);
    }
    return unmanagedObject;
  }

  /**
   * Fills a plain RemindTextBean with a proxy's current values. cache maps each source to a c0_2
   * holding a depth (a) and the copy (b). A fresh entry is stored with depth 0 before any field is
   * read, and an entry with depth 0 or below is returned unchanged. A larger depth reuses the same
   * object, resets the depth to 0 and recopies every field. Example: an entry with a = 2 gets its
   * twelve fields overwritten and ends with a = 0, so a repeat call returns it as is.
   */
  public static RemindTextBean copy(RemindTextBean newObject, HashMap cache) {
    io.realm.internal.c0_2 cachedData = (io.realm.internal.c0_2) cache.get(newObject);
    RemindTextBean unmanagedObject;
    if (cachedData == null) {
      unmanagedObject = new RemindTextBean();
      cache.put(newObject, new io.realm.internal.c0_2(0, unmanagedObject));
    } else {
      int minDepth = cachedData.a;
      r0_2 cachedObject = cachedData.b;
      if (minDepth <= 0) {
        return (RemindTextBean) cachedObject;
      }
      unmanagedObject = (RemindTextBean) cachedObject;
      cachedData.a = 0;
    }
    // The cast means newObject must be a RealmObjectProxy; passing a plain RemindTextBean throws
    // ClassCastException.
    a0_2 realm = (a0_2) ((RealmObjectProxy) newObject).c().e;
    unmanagedObject.realmSet$bleMac(newObject.realmGet$bleMac());
    unmanagedObject.realmSet$remind(newObject.realmGet$remind());
    unmanagedObject.realmSet$type(newObject.realmGet$type());
    unmanagedObject.realmSet$open(newObject.realmGet$open());
    unmanagedObject.realmSet$startHour(newObject.realmGet$startHour());
    unmanagedObject.realmSet$startMinute(newObject.realmGet$startMinute());
    unmanagedObject.realmSet$endHour(newObject.realmGet$endHour());
    unmanagedObject.realmSet$endMinute(newObject.realmGet$endMinute());
    unmanagedObject.realmSet$repeat(newObject.realmGet$repeat());
    unmanagedObject.realmSet$Interval(newObject.realmGet$Interval());
    unmanagedObject.realmSet$threshold(newObject.realmGet$threshold());
    unmanagedObject.realmSet$customText(newObject.realmGet$customText());
    return unmanagedObject;
  }

  /**
   * Exposes proxyState, which copyOrUpdate reads on incoming objects to find their Realm.
   */
  @Override
  public final y_2 c() {
    return proxyState;
  }

  /**
   * Binds this proxy to the pending thread-local context. It returns at once when proxyState is
   * already set, so only the first call takes effect and a later context cannot rebind the proxy.
   */
  @Override
  public final void d() {
    if (this.proxyState != null) {
      return;
    }
    d context = (d) e.i.get();
    this.columnInfo = (s2_2) context.c;
    y_2 state = new y_2(this);
    this.proxyState = state;
    state.e = context.a;
    state.c = context.b;
    state.f = context.d;
    state.g = context.e;
  }

  /**
   * Two proxies are equal only when they share the Realm path (both may be null), the z() result,
   * the version id from f, the table name and the G() value of their rows. Property values are
   * never compared, and an object of any other class, including a plain RemindTextBean, is
   * unequal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null && getClass() == o.getClass()) {
      com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy other = (com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy) o;
      e realm = proxyState.e;
      e otherRealm = other.proxyState.e;
      String path = realm.d.c;
      String otherPath = otherRealm.d.c;
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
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
      return proxyState.c.G() == other.proxyState.c.G();
    }
    return false;
  }

  /**
   * Combines Realm path, table name and the row's G() value in the 17/31 scheme (527 = 17 * 31),
   * using fields that equals also checks. Example: with a null path and table name and a rowKey of
   * 5, ((527 + 0) * 31 + 0) * 31 + (0 ^ 5) = 506452. The shift and xor fold the upper 32 bits of
   * rowKey into the lower ones.
   */
  @Override
  public final int hashCode() {
    y_2 state = proxyState;
    String realmPath = state.e.d.c;
    String tableName = state.c.c().p();
    long rowKey = proxyState.c.G();
    return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (rowKey >>> 32 ^ rowKey);
  }

  /**
   * Every getter first calls t() on proxyState.e and only then reads its column, so no read
   * reaches the row without that call.
   */
  @Override
  public final String realmGet$bleMac() {
    proxyState.e.t();
    return proxyState.c.B(columnInfo.e);
  }

  /**
   * When proxyState.b is set, the write goes through row.c() keyed by the row's G() value, and is
   * dropped silently if proxyState.f is false. Otherwise t() runs first and the row is written
   * directly. Null clears the column with F or i instead of storing a value, and the other setters
   * follow the same two paths.
   */
  @Override
  public final void realmSet$bleMac(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      if (value == null) {
        row.c().F(columnInfo.e, row.G());
      } else {
        row.c().G(columnInfo.e, row.G(), value);
      }
      return;
    }
    proxyState.e.t();
    if (value == null) {
      proxyState.c.i(columnInfo.e);
      return;
    }
    proxyState.c.a(columnInfo.e, value);
  }

  @Override
  public final boolean realmGet$remind() {
    proxyState.e.t();
    return proxyState.c.t(columnInfo.f);
  }

  @Override
  public final void realmSet$remind(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      row.c().A(columnInfo.f, row.G(), value);
      return;
    }
    proxyState.e.t();
    proxyState.c.q(columnInfo.f, value);
  }

  /**
   * The value from u() is narrowed to int, as in every int getter here.
   */
  @Override
  public final int realmGet$type() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.g);
  }

  /**
   * Ints are written with E on the b path and with e on the direct path.
   */
  @Override
  public final void realmSet$type(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      row.c().E(columnInfo.g, row.G(), value);
      return;
    }
    proxyState.e.t();
    proxyState.c.e(columnInfo.g, value);
  }

  @Override
  public final boolean realmGet$open() {
    proxyState.e.t();
    return proxyState.c.t(columnInfo.h);
  }

  @Override
  public final void realmSet$open(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      row.c().A(columnInfo.h, row.G(), value);
      return;
    }
    proxyState.e.t();
    proxyState.c.q(columnInfo.h, value);
  }

  @Override
  public final int realmGet$startHour() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.i);
  }

  /**
   * Nothing here keeps startHour within a clock range; any int, negative included, is stored as
   * given, and the same holds for the other time setters.
   */
  @Override
  public final void realmSet$startHour(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      row.c().E(columnInfo.i, row.G(), value);
      return;
    }
    proxyState.e.t();
    proxyState.c.e(columnInfo.i, value);
  }

  @Override
  public final int realmGet$startMinute() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.j);
  }

  @Override
  public final void realmSet$startMinute(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      row.c().E(columnInfo.j, row.G(), value);
      return;
    }
    proxyState.e.t();
    proxyState.c.e(columnInfo.j, value);
  }

  @Override
  public final int realmGet$endHour() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.k);
  }

  @Override
  public final void realmSet$endHour(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      row.c().E(columnInfo.k, row.G(), value);
      return;
    }
    proxyState.e.t();
    proxyState.c.e(columnInfo.k, value);
  }

  @Override
  public final int realmGet$endMinute() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.l);
  }

  @Override
  public final void realmSet$endMinute(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      row.c().E(columnInfo.l, row.G(), value);
      return;
    }
    proxyState.e.t();
    proxyState.c.e(columnInfo.l, value);
  }

  @Override
  public final String realmGet$repeat() {
    proxyState.e.t();
    return proxyState.c.B(columnInfo.m);
  }

  /**
   * Same null handling as bleMac: F on the b path and i on the direct path clear the column.
   */
  @Override
  public final void realmSet$repeat(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      if (value == null) {
        row.c().F(columnInfo.m, row.G());
      } else {
        row.c().G(columnInfo.m, row.G(), value);
      }
      return;
    }
    proxyState.e.t();
    if (value == null) {
      proxyState.c.i(columnInfo.m);
      return;
    }
    proxyState.c.a(columnInfo.m, value);
  }

  @Override
  public final int realmGet$Interval() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.n);
  }

  /**
   * Interval and threshold accept any int and use the same two write paths as the other int
   * setters.
   */
  @Override
  public final void realmSet$Interval(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      row.c().E(columnInfo.n, row.G(), value);
      return;
    }
    proxyState.e.t();
    proxyState.c.e(columnInfo.n, value);
  }

  @Override
  public final int realmGet$threshold() {
    proxyState.e.t();
    return (int) proxyState.c.u(columnInfo.o);
  }

  @Override
  public final void realmSet$threshold(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      row.c().E(columnInfo.o, row.G(), value);
      return;
    }
    proxyState.e.t();
    proxyState.c.e(columnInfo.o, value);
  }

  @Override
  public final String realmGet$customText() {
    proxyState.e.t();
    return proxyState.c.B(columnInfo.p);
  }

  /**
   * customText, like bleMac and repeat, is the third String column, cleared rather than set when
   * value is null.
   */
  @Override
  public final void realmSet$customText(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      io.realm.internal.e0_2 row = proxyState.c;
      if (value == null) {
        row.c().F(columnInfo.p, row.G());
      } else {
        row.c().G(columnInfo.p, row.G(), value);
      }
      return;
    }
    proxyState.e.t();
    if (value == null) {
      proxyState.c.i(columnInfo.p);
      return;
    }
    proxyState.c.a(columnInfo.p, value);
  }

  /**
   * Describes the RemindTextBean table, and the 12 passed to the builder equals the number of
   * columns added below. The last argument of each a() call is true for every boolean and integer
   * column and false for the three String columns.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    io.realm.internal.p_2 builder = new io.realm.internal.p_2("RemindTextBean", 12);
    builder.a("bleMac", RealmFieldType.STRING, false, false);
    builder.a("remind", RealmFieldType.BOOLEAN, false, true);
    builder.a("type", RealmFieldType.INTEGER, false, true);
    builder.a("open", RealmFieldType.BOOLEAN, false, true);
    builder.a("startHour", RealmFieldType.INTEGER, false, true);
    builder.a("startMinute", RealmFieldType.INTEGER, false, true);
    builder.a("endHour", RealmFieldType.INTEGER, false, true);
    builder.a("endMinute", RealmFieldType.INTEGER, false, true);
    builder.a("repeat", RealmFieldType.STRING, false, false);
    builder.a("Interval", RealmFieldType.INTEGER, false, true);
    builder.a("threshold", RealmFieldType.INTEGER, false, true);
    builder.a("customText", RealmFieldType.STRING, false, false);
    return builder.c();
  }
}
