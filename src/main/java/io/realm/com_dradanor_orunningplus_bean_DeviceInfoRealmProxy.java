/*
 * Backs DeviceInfo with a database row: a subclass whose accessors read and write fifteen columns
 * of one table, described once by the schema built in the static block. d() binds an instance to
 * its realm, row and column keys, all taken from a shared context object. After that, every getter
 * and setter works through proxyState's row. copyOrUpdate turns a plain object into a row, either
 * by matching an existing row on id or by inserting one, and createDetachedCopy copies a row's
 * values back out into a plain DeviceInfo; both take caller-supplied caches so one source object
 * maps to one result. Equality and hashing follow realm, table and row rather than field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.DeviceInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.c0_2;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.p_2;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import util.ProxyErrors;

/**
 * Its realmGet$ and realmSet$ accessors read and write the bound row through proxyState and never
 * touch inherited DeviceInfo state.
 */
public class com_dradanor_orunningplus_bean_DeviceInfoRealmProxy extends DeviceInfo implements RealmObjectProxy {

    /**
     * Set by d() from the shared context. Accessors pass its members as column keys in schema
     * order, from e for id through s for migrated, so that order must stay in step with the static
     * block.
     */
    public s1_2 columnInfo;
    /**
     * Null until d() runs. Its e is the owning BaseRealm, as copyOrUpdate reads it, and its c is
     * the Row that every accessor uses.
     */
    public ProxyState<DeviceInfo> proxyState;

    static {
        // The count 15 must match the fifteen a(...) calls below. The third argument is true only
        // for id, the field that copyOrUpdate searches on. The fourth is true exactly for the
        // fields whose setters reject null or take primitives: bleAddress, isBind, isDFU,
        // dfuBleAddress, dfuFilePath, isHandDisConnect and migrated.
        p_2 builder = new p_2("DeviceInfo", 15);
        builder.a("id", RealmFieldType.STRING, true, false);
        builder.a("bleName", RealmFieldType.STRING, false, false);
        builder.a("deviceType", RealmFieldType.STRING, false, false);
        builder.a("bleAddress", RealmFieldType.STRING, false, true);
        builder.a("battery", RealmFieldType.INTEGER, false, false);
        builder.a("platformCode", RealmFieldType.STRING, false, false);
        builder.a("version", RealmFieldType.STRING, false, false);
        builder.a("braceletType", RealmFieldType.STRING, false, false);
        builder.a("isBind", RealmFieldType.BOOLEAN, false, true);
        builder.a("isDFU", RealmFieldType.BOOLEAN, false, true);
        builder.a("dfuBleAddress", RealmFieldType.STRING, false, true);
        builder.a("dfuFilePath", RealmFieldType.STRING, false, true);
        builder.a("isHandDisConnect", RealmFieldType.BOOLEAN, false, true);
        builder.a("syncDate", RealmFieldType.DATE, false, false);
        builder.a("migrated", RealmFieldType.INTEGER, false, true);
        // Runs once when the class loads, and the result is published through the static final
        // field declared just below.
        OsObjectSchemaInfo = builder.c();
    }

    public static final OsObjectSchemaInfo OsObjectSchemaInfo;

    public com_dradanor_orunningplus_bean_DeviceInfoRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void d() {
        // Returns early once bound, so repeat calls keep the first realm, row and column info.
        if (proxyState != null) {
            return;
        }
        // The context's c becomes columnInfo, and its a, b, d and e go into proxyState's e, c, f
        // and g, so the context must already hold this row's values when d() runs.
        final d context = (d) BaseRealm.i.get();
        columnInfo =  (s1_2)context.c;

        proxyState = new ProxyState<DeviceInfo>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$id() {
        // Every accessor calls t() on the owning realm before it touches the row, then reads or
        // writes by the column key for its property.
        proxyState.e.t();
        return proxyState.c.B(columnInfo.e);
    }

    public void realmSet$id(java.lang.String value) {
        // When proxyState.b is set the call is dropped silently; in every other case it throws, so
        // id keeps the value the row was created with.
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        throw ProxyErrors.create(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$bleName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.f);
    }

    public void realmSet$bleName(java.lang.String value) {
        // Two write paths. With proxyState.b set, the value is stored only if proxyState.f is also
        // set, and then directly on the row's table at the row's G() index, with F for null and G
        // for a string. Otherwise, after t(), the row itself is written, with i for null and a for
        // a string.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.f, row.G());
            } else {
                row.c().G(columnInfo.f,  row.G(),value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.f);
            return;
        }

        proxyState.c.a(columnInfo.f, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$deviceType() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.g);
    }

    public void realmSet$deviceType(java.lang.String value) {
        // Same two paths as bleName, on column g; null is allowed on both.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.g, row.G());
            } else {
                row.c().G(columnInfo.g,  row.G(),value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.g);
            return;
        }

        proxyState.c.a(columnInfo.g, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$bleAddress() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.h);
    }

    public void realmSet$bleAddress(java.lang.String value) {
        // Unlike the other string setters, null is rejected with IllegalArgumentException on both
        // paths before anything is written, which matches the true fourth flag bleAddress gets in
        // the schema.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bleAddress' to null.");
            } else {
                row.c().G(columnInfo.h,  row.G(),value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'bleAddress' to null.");
        } else {
            proxyState.c.a(columnInfo.h, value);
        }


    }

    @SuppressWarnings("cast")
    public Integer realmGet$battery() {
        proxyState.e.t();
        // battery is a boxed Integer, so when the row's f check on column i is true the getter
        // returns null instead of reading a number.
        if (proxyState.c.f(columnInfo.i)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.i);
    }

    public void realmSet$battery(Integer value) {
        // Mirrors the string setters, but numbers go through E on the table or e on the row, and
        // null is still accepted and stored through F or i.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.i, row.G());
            } else {
                row.c().E(columnInfo.i, row.G(), value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.i);
            return;
        }

        proxyState.c.e(columnInfo.i, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$platformCode() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.j);
    }

    public void realmSet$platformCode(java.lang.String value) {
        // Nullable string like bleName, on column j.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.j, row.G());
            } else {
                row.c().G(columnInfo.j,  row.G(),value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.j);
            return;
        }

        proxyState.c.a(columnInfo.j, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$version() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.k);
    }

    public void realmSet$version(java.lang.String value) {
        // Nullable string like bleName, on column k.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.k, row.G());
            } else {
                row.c().G(columnInfo.k,  row.G(),value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.k);
            return;
        }

        proxyState.c.a(columnInfo.k, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$braceletType() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.l);
    }

    public void realmSet$braceletType(java.lang.String value) {
        // Nullable string like bleName, on column l.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.l, row.G());
            } else {
                row.c().G(columnInfo.l,  row.G(),value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.l);
            return;
        }

        proxyState.c.a(columnInfo.l, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isBind() {
        proxyState.e.t();
        return (boolean) proxyState.c.t(columnInfo.m);
    }

    public void realmSet$isBind(boolean value) {
        // A primitive boolean has no null case, so the b path writes with A on the table and the
        // other path with q on the row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            row.c().A(columnInfo.m, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.q(columnInfo.m, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isDFU() {
        proxyState.e.t();
        return (boolean) proxyState.c.t(columnInfo.n);
    }

    public void realmSet$isDFU(boolean value) {
        // Same boolean pattern as isBind, on column n.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            row.c().A(columnInfo.n, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.q(columnInfo.n, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$dfuBleAddress() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.o);
    }

    public void realmSet$dfuBleAddress(java.lang.String value) {
        // Rejects null on both paths, as bleAddress does, before anything is written to column o.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dfuBleAddress' to null.");
            } else {
                row.c().G(columnInfo.o,  row.G(),value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dfuBleAddress' to null.");
        } else {
            proxyState.c.a(columnInfo.o, value);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$dfuFilePath() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.p);
    }

    public void realmSet$dfuFilePath(java.lang.String value) {
        // Rejects null on both paths, as bleAddress does, before anything is written to column p.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dfuFilePath' to null.");
            } else {
                row.c().G(columnInfo.p,  row.G(),value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dfuFilePath' to null.");
        } else {
            proxyState.c.a(columnInfo.p, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isHandDisConnect() {
        proxyState.e.t();
        return (boolean) proxyState.c.t(columnInfo.q);
    }

    public void realmSet$isHandDisConnect(boolean value) {
        // Same boolean pattern as isBind, on column q.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            row.c().A(columnInfo.q, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.q(columnInfo.q, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$syncDate() {
        proxyState.e.t();
        // syncDate may be null: when the f check on column r is true the getter returns null
        // before reading a date.
        if (proxyState.c.f(columnInfo.r)) {
            return null;
        }
        return (java.util.Date) proxyState.c.w(columnInfo.r);
    }

    public void realmSet$syncDate(java.util.Date value) {
        // Dates go through B on the table or n on the row, and null is stored through F or i like
        // the nullable strings.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.r, row.G());
            } else {
                row.c().B(columnInfo.r,  row.G(),value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.r);
            return;
        }

        proxyState.c.n(columnInfo.r, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$migrated() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.s);
    }

    public void realmSet$migrated(int value) {
        // A primitive int has no null branch; E writes on the table path and e on the row path, as
        // battery does.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            row.c().E(columnInfo.s, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.e(columnInfo.s, value);
    }

    @Override
    public final ProxyState<?> c() {
        // Returns whatever d() stored, which is null if d() has not run yet.
        return proxyState;
    }

    // Copies the object into the realm; with update set, an existing row with the same id is overwritten.
    public static DeviceInfo copyOrUpdate(Realm realm, s1_2 columnInfo, DeviceInfo object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean realmObject = object instanceof RealmObjectProxy;
        // Only an object that is not frozen and is already bound to a realm takes this shortcut;
        // frozen and unbound objects fall through to be copied.
        if (realmObject && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).c().e != null) {
            final BaseRealm realm$realm = ((RealmObjectProxy)object).c().e;
            // When the two realms' c values differ, the method throws instead of copying.
            if (realm$realm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Matching d.c strings mean the object already lives in this realm, so it comes back
            // as is and nothing is written.
            if (realm$realm.d.c.equals(realm.d.c)) {
                return object;
            }
        }
        final d context = (d) BaseRealm.i.get();
        // An object already copied through this cache gets its earlier proxy back, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeviceInfo) cachedRealmObject;
        }

        DeviceInfo realmObject2 = null;
        if (update) {
            Table table = realm.P(DeviceInfo.class);
            long pkColumnIndex = columnInfo.e;
            String value = ((DeviceInfo) object).realmGet$id();
            long rowIndex;
            // A null id is searched with the null-specific lookup because the string search needs
            // a value; -1 from either means no row has that id.
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.b, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(table.b, pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // context.b gets the matched row before the proxy is created, and context.a
                    // sits in finally so it is reached even if creating the proxy throws. The new
                    // proxy is cached under the source object.
                    context.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject2 = new com_dradanor_orunningplus_bean_DeviceInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject2);
                } finally {
                    context.a();
                }
            } else {
                // With no matching row, the code falls through to the insert branch as if update
                // had been false.
                update = false;
            }
        }

        if (update) {
            // Writes all fifteen source values through a builder on the DeviceInfo table, then
            // calls T(). The value returned is the proxy made above for the matched row, not a new
            // object.
            OsObjectBuilder builder = new OsObjectBuilder(realm.P(DeviceInfo.class), flags);
            builder.Q(columnInfo.e, object.realmGet$id());
            builder.Q(columnInfo.f, object.realmGet$bleName());
            builder.Q(columnInfo.g, object.realmGet$deviceType());
            builder.Q(columnInfo.h, object.realmGet$bleAddress());
            builder.J(columnInfo.i, object.realmGet$battery());
            builder.Q(columnInfo.j, object.realmGet$platformCode());
            builder.Q(columnInfo.k, object.realmGet$version());
            builder.Q(columnInfo.l, object.realmGet$braceletType());
            builder.E(columnInfo.m, object.realmGet$isBind());
            builder.E(columnInfo.n, object.realmGet$isDFU());
            builder.Q(columnInfo.o, object.realmGet$dfuBleAddress());
            builder.Q(columnInfo.p, object.realmGet$dfuFilePath());
            builder.E(columnInfo.q, object.realmGet$isHandDisConnect());
            builder.F(columnInfo.r, object.realmGet$syncDate());
            builder.J(columnInfo.s, object.realmGet$migrated());

            builder.T();

            return realmObject2;
        } else {
            final RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                return (DeviceInfo) cachedRealmObject2;
            } else {
                Table table = realm.P(DeviceInfo.class);
                // Insert path: the same fifteen values go into a fresh builder, and S() yields the
                // new row.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.Q(columnInfo.e, object.realmGet$id());
                builder.Q(columnInfo.f, object.realmGet$bleName());
                builder.Q(columnInfo.g, object.realmGet$deviceType());
                builder.Q(columnInfo.h, object.realmGet$bleAddress());
                builder.J(columnInfo.i, object.realmGet$battery());
                builder.Q(columnInfo.j, object.realmGet$platformCode());
                builder.Q(columnInfo.k, object.realmGet$version());
                builder.Q(columnInfo.l, object.realmGet$braceletType());
                builder.E(columnInfo.m, object.realmGet$isBind());
                builder.E(columnInfo.n, object.realmGet$isDFU());
                builder.Q(columnInfo.o, object.realmGet$dfuBleAddress());
                builder.Q(columnInfo.p, object.realmGet$dfuFilePath());
                builder.E(columnInfo.q, object.realmGet$isHandDisConnect());
                builder.F(columnInfo.r, object.realmGet$syncDate());
                builder.J(columnInfo.s, object.realmGet$migrated());
                UncheckedRow row = builder.S();
                final d context2 = (d) BaseRealm.i.get();
                // Unlike the update path, the column info given to the context here comes from
                // realm.j.e(DeviceInfo.class) rather than from the columnInfo argument.
                context2.b(realm, row, realm.j.e(DeviceInfo.class), false, Collections.<String> emptyList());
                realmObject2 = new com_dradanor_orunningplus_bean_DeviceInfoRealmProxy();
                context2.a();
                cache.put(object, (RealmObjectProxy) realmObject2);
            }
        }
        return realmObject2;
    }

    // Makes an unmanaged copy of a managed object, reusing copies already in the cache.
    public static DeviceInfo createDetachedCopy(DeviceInfo realmObject, HashMap<RealmModel, c0_2> cache) {
        c0_2 cachedObject = cache.get(realmObject);
        DeviceInfo unmanagedObject;
        // An existing entry whose a is 0 or below returns its stored copy untouched. If a is above
        // 0, it is reset to 0 and the fields are copied again into that same object.
        if (cachedObject != null) {
            unmanagedObject = (DeviceInfo) cachedObject.b;
            if (cachedObject.a <= 0) {
                return unmanagedObject;
            }
            cachedObject.a = 0;
        } else {
            unmanagedObject = new DeviceInfo();
            // The entry is cached before any field is copied, so later lookups for this source
            // find this same copy.
            cache.put(realmObject, new c0_2(0, unmanagedObject));
        }
        final Realm realm$realm = (Realm) ((RealmObjectProxy)realmObject).c().e;
        // Each value is read from the managed row through this proxy's getters and passed to the
        // plain object's setters.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$bleName(realmObject.realmGet$bleName());
        unmanagedObject.realmSet$deviceType(realmObject.realmGet$deviceType());
        unmanagedObject.realmSet$bleAddress(realmObject.realmGet$bleAddress());
        unmanagedObject.realmSet$battery(realmObject.realmGet$battery());
        unmanagedObject.realmSet$platformCode(realmObject.realmGet$platformCode());
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        unmanagedObject.realmSet$braceletType(realmObject.realmGet$braceletType());

        unmanagedObject.realmSet$isBind(realmObject.realmGet$isBind());
        unmanagedObject.realmSet$isDFU(realmObject.realmGet$isDFU());
        unmanagedObject.realmSet$dfuBleAddress(realmObject.realmGet$dfuBleAddress());
        unmanagedObject.realmSet$dfuFilePath(realmObject.realmGet$dfuFilePath());
        unmanagedObject.realmSet$isHandDisConnect(realmObject.realmGet$isHandDisConnect());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$migrated(realmObject.realmGet$migrated());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain DeviceInfo never equals a proxy, even when every
        // field is the same.
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_DeviceInfoRealmProxy aDeviceInfo = (com_dradanor_orunningplus_bean_DeviceInfoRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aDeviceInfo.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // Two proxies are equal only if every check passes: same path string, same z() result,
        // same version ID, same table name and same G() row index. Two rows holding identical
        // values are still unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aDeviceInfo.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aDeviceInfo.proxyState.c.G()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        // Uses only path, table name and row index, a subset of what equals compares, so equal
        // proxies always hash alike. Example with both strings null and rowIndex 5: 17 becomes
        // 527, then 16337, then 16337 + (5 ^ 0) = 16342.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds both halves of the long index into the int, so an index
        // of 2^32 + 1 contributes 1 ^ 1 = 0 here.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


}
