/*
 * Binds FirmwareUpdateInfo objects to a Realm table with five columns: id, mac, forcedUpdate,
 * popUps and migrated. The static block declares that schema. copyOrUpdate turns a plain or
 * foreign object into a proxy tied to a row, either inserting a new row or, when update is
 * requested and a row with the same id exists, overwriting that row. createDetachedCopy goes the
 * other way and copies row values into a plain object. A proxy gets its column info and row in d()
 * from the thread-local context in e.i, and every accessor then reads or writes that row through
 * proxyState.
 */
package io.realm;

import com.dradanor.orunningplus.bean.FirmwareUpdateInfo;

import helper.ProxyExceptions;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy extends FirmwareUpdateInfo implements
        RealmObjectProxy {

    /**
     * Built once by the static block below and shared by every instance of this class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned in d() from the thread-local context; the accessors use its fields e to i as the
     * column keys for id, mac, forcedUpdate, popUps and migrated.
     */
    public u1_2 columnInfo;
    /**
     * Stays null until d() runs; d() returns early once it is set, so a proxy is bound only once.
     */
    public y_2 proxyState;

    static {
        // Declares five fields. id is the only one whose third argument is true, and it is also
        // the column copyOrUpdate searches on when updating. mac is the only field passed false as
        // the fourth argument.
        io.realm.internal.p_2 builder = new io.realm.internal.p_2("FirmwareUpdateInfo", 5);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.a("id", integerType, true, true);
        builder.a("mac", RealmFieldType.STRING, false, false);
        builder.a("forcedUpdate", integerType, false, true);
        builder.a("popUps", integerType, false, true);
        builder.a("migrated", integerType, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy() {
        proxyState.c();
    }

    /**
     * An object that is already a proxy in an unfrozen Realm at the same path is returned
     * unchanged, and one whose Realm has a different c throws. Otherwise the cache, keyed by the
     * source object, makes a source that is seen again within one call tree map to a single proxy.
     */
    public static FirmwareUpdateInfo copyOrUpdate(a0_2 realm, u1_2 columnInfo, FirmwareUpdateInfo object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.c().e != null) {
                e otherRealm = realmObjectProxy.c().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        ThreadLocal contextHolder = e.i;
        d realmObjectContext = (d) contextHolder.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FirmwareUpdateInfo) cachedRealmObject;
        }

        FirmwareUpdateInfo realmObject = null;
        // In update mode the id column is searched for the source's id, and -1 means no row holds
        // it. In that case update is cleared and the object is inserted instead; for example, an
        // object with id 42 and no stored row 42 goes down the insert branch.
        if (update) {
            Table table = realm.P(FirmwareUpdateInfo.class);
            long rowIndex = table.g(columnInfo.e, object.realmGet$id());
            if (rowIndex == -1L) {
                update = false;
            } else {
                // d() reads its row and column info from the thread-local e.i, so the context is
                // filled before the proxy is built. The finally block still calls a() if
                // construction throws.
                try {
                    realmObjectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        // All five values are written through the builder into the matched row, and T() applies
        // them. The insert branch below calls S() instead, which returns a new row.
        if (update) {
            Table table = realm.P(FirmwareUpdateInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            long idColumn = columnInfo.e;
            builder.O(object.realmGet$id(), idColumn);
            builder.Q(columnInfo.f, object.realmGet$mac());
            builder.J(columnInfo.g, object.realmGet$forcedUpdate());
            builder.J(columnInfo.h, object.realmGet$popUps());
            builder.J(columnInfo.i, object.realmGet$migrated());
            builder.T();
        } else {
            RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject1 != null) {
                realmObject = (FirmwareUpdateInfo) cachedRealmObject1;
            } else {
                Table table = realm.P(FirmwareUpdateInfo.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                long idColumn = columnInfo.e;
                builder.O(object.realmGet$id(), idColumn);
                builder.Q(columnInfo.f, object.realmGet$mac());
                builder.J(columnInfo.g, object.realmGet$forcedUpdate());
                builder.J(columnInfo.h, object.realmGet$popUps());
                builder.J(columnInfo.i, object.realmGet$migrated());

                // S() creates the row. The proxy is then bound to it through the same context
                // steps as in the update branch, but with column info taken from realm.j for this
                // class rather than from the columnInfo argument.
                UncheckedRow row = builder.S();
                d newObjectContext = (d) contextHolder.get();
                newObjectContext.b(realm, row, realm.j.e(FirmwareUpdateInfo.class), false, Collections.emptyList());
                realmObject = new com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy();
                newObjectContext.a();
                cache.put(object, realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Copies row values into a plain FirmwareUpdateInfo. Each cache entry holds a depth in a: an
     * entry at depth 0 or less is returned as it is, while a larger depth reuses the cached
     * object, resets the depth to 0 and refills it. A new entry is stored before any field is
     * copied.
     */
    public static FirmwareUpdateInfo createDetachedCopy(FirmwareUpdateInfo realmObject, HashMap cache) {
        io.realm.internal.c0_2 cachedObject = (io.realm.internal.c0_2) cache.get(realmObject);
        FirmwareUpdateInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FirmwareUpdateInfo();
            cache.put(realmObject, new io.realm.internal.c0_2(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            r0_2 cached = cachedObject.b;
            if (minDepth <= 0) {
                return (FirmwareUpdateInfo) cached;
            }
            unmanagedObject = (FirmwareUpdateInfo) cached;
            cachedObject.a = 0;
        }
        a0_2 sourceRealm = (a0_2) ((RealmObjectProxy) realmObject).c().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$mac(realmObject.realmGet$mac());
        unmanagedObject.realmSet$forcedUpdate(realmObject.realmGet$forcedUpdate());
        unmanagedObject.realmSet$popUps(realmObject.realmGet$popUps());
        unmanagedObject.realmSet$migrated(realmObject.realmGet$migrated());
        return unmanagedObject;
    }

    @Override
    public final y_2 c() {
        return proxyState;
    }

    @Override
    public final void d() {
        if (proxyState != null) {
            return;
        }
        d context = (d) e.i.get();
        columnInfo = (u1_2) context.c;
        y_2 state = new y_2(this);
        proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy aFirmwareUpdateInfo = (com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy)o;

        e realm = proxyState.e;
        e otherRealm = aFirmwareUpdateInfo.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().p();
        String otherTableName = aFirmwareUpdateInfo.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.G() == aFirmwareUpdateInfo.proxyState.c.G();
    }

    @Override
    public final int hashCode() {
        // Mixes the same path, table name and row index that equals compares, so equal proxies
        // hash alike. The row index is folded to 32 bits by XOR of its high and low halves: row 5
        // gives 5, and row 2^32 + 1 gives 1 ^ 1 in the low half, so 0.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final int realmGet$forcedUpdate() {
        // Each getter calls t() on the realm before touching the row. The three int fields are
        // read as longs through u and narrowed with a cast, so a stored value outside the int
        // range keeps only its low 32 bits.
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.g);
    }

    @Override
    public final long realmGet$id() {
        proxyState.e.t();
        return proxyState.c.u(columnInfo.e);
    }

    @Override
    public final String realmGet$mac() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.f);
    }

    @Override
    public final int realmGet$migrated() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.i);
    }

    @Override
    public final int realmGet$popUps() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.h);
    }

    @Override
    public final void realmSet$forcedUpdate(int value) {
        // While b is set, the value goes straight into the table through E at this row's index,
        // and only when f is also set; otherwise the write is dropped. When b is clear, t() runs
        // first and the row stores the value through e.
        if (proxyState.b) {
            // default value of the field was used on object construction.
            if (!proxyState.f) return;
            io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.g, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.g, value);
    }

    @Override
    public final void realmSet$id(long value) {
        // the primary key may only be set while the object is under construction
        if (!proxyState.b) {
            // Even when b is set nothing is stored here, because copyOrUpdate writes id through
            // the builder, so the value argument is never used.
            throw ProxyExceptions.create(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$mac(String value) {
        if (proxyState.b) {
            // default value of the field was used on object construction.
            if (!proxyState.f) return;
            io.realm.internal.e0_2 row = proxyState.c;
            // A null mac is cleared through F instead of being passed to G. The managed branch
            // below splits the same way, using i for null and a for a value.
            if (value == null) {
                row.c().F(columnInfo.f, row.G());
                return;
            }
            row.c().G(columnInfo.f, row.G(), value);
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.f);
            return;
        }
        proxyState.c.a(columnInfo.f, value);
    }

    @Override
    public final void realmSet$migrated(int value) {
        // Same two-phase write as forcedUpdate, targeting column i.
        if (proxyState.b) {
            // default value of the field was used on object construction.
            if (!proxyState.f) return;
            io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.i, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.i, value);
    }

    @Override
    public final void realmSet$popUps(int value) {
        // Same two-phase write, targeting column h.
        if (proxyState.b) {
            // default value of the field was used on object construction.
            if (!proxyState.f) return;
            io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.h, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.h, value);
    }

}
