/*
 * Maps FixWatchfaceRequestRecord objects onto a Realm table with columns mac, jsonStr, time,
 * digest and migrated. The static block declares that schema. copyOrUpdate inserts a new row for
 * each object it does not return early and returns a proxy bound to that row; createDetachedCopy
 * copies a row back into a plain object. A proxy learns its column info and row only in d(), which
 * reads the thread-local context in e.i, so that context is filled before a proxy is constructed.
 * Getters and setters then go through proxyState for every access.
 */
package io.realm;

import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy extends FixWatchfaceRequestRecord implements
        RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned in d(); fields e to i are the column keys for mac, jsonStr, time, digest and
     * migrated.
     */
    public v1_2 columnInfo;
    /**
     * Null until d() runs, and d() skips all work once it is set.
     */
    public y_2 proxyState;

    static {
        // No field has a true third argument, unlike id in FirmwareUpdateInfo. copyOrUpdate here
        // has no lookup or update step. The three string fields get false as the fourth argument,
        // and the two integer fields get true.
        io.realm.internal.p_2 builder = new io.realm.internal.p_2("FixWatchfaceRequestRecord", 5);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.a("mac", stringType, false, false);
        builder.a("jsonStr", stringType, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.a("time", integerType, false, true);
        builder.a("digest", stringType, false, false);
        builder.a("migrated", integerType, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy() {
        proxyState.c();
    }

    /**
     * An object already managed by an unfrozen Realm at the same path is returned unchanged, and
     * one from a Realm whose c differs throws. The cache, keyed by the source object, makes a
     * source that is seen again map to one proxy.
     */
    public static FixWatchfaceRequestRecord copyOrUpdate(a0_2 realm, v1_2 columnInfo, FixWatchfaceRequestRecord object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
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
            return (FixWatchfaceRequestRecord) cachedRealmObject;
        }

        FixWatchfaceRequestRecord realmObject;
        // With no cache hit, a fresh row is built from the source's five values.
        RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject1 != null) {
            realmObject = (FixWatchfaceRequestRecord) cachedRealmObject1;
        } else {
            Table table = realm.P(FixWatchfaceRequestRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.Q(columnInfo.e, object.realmGet$mac());
            builder.Q(columnInfo.f, object.realmGet$jsonStr());
            // time is the only long field. It goes through O, which takes the value before the
            // column key, unlike Q and J.
            long timeColumn = columnInfo.g;
            builder.O(object.realmGet$time(), timeColumn);
            builder.Q(columnInfo.h, object.realmGet$digest());
            builder.J(columnInfo.i, object.realmGet$migrated());

            // S() returns the new row. The context is filled with that row and with column info
            // from realm.j before the proxy is built, and a() runs after it.
            UncheckedRow row = builder.S();
            d newObjectContext = (d) contextHolder.get();
            newObjectContext.b(realm, row, realm.j.e(FixWatchfaceRequestRecord.class), false, Collections.emptyList());
            realmObject = new com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy();
            newObjectContext.a();
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Reads each column into a new plain record. A cache entry with depth 0 or less short-circuits
     * to the cached copy; a deeper one is refilled and its depth lowered to 0. A new entry is
     * registered before any field is copied, so a repeat visit finds it.
     */
    public static FixWatchfaceRequestRecord createDetachedCopy(FixWatchfaceRequestRecord realmObject, HashMap cache) {
        io.realm.internal.c0_2 cachedObject = (io.realm.internal.c0_2) cache.get(realmObject);
        FixWatchfaceRequestRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FixWatchfaceRequestRecord();
            cache.put(realmObject, new io.realm.internal.c0_2(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            int minDepth = cachedObject.a;
            r0_2 cached = cachedObject.b;
            if (minDepth <= 0) {
                return (FixWatchfaceRequestRecord) cached;
            }
            unmanagedObject = (FixWatchfaceRequestRecord) cached;
            cachedObject.a = 0;
        }
        a0_2 sourceRealm = (a0_2) ((RealmObjectProxy) realmObject).c().e;
        unmanagedObject.realmSet$mac(realmObject.realmGet$mac());
        unmanagedObject.realmSet$jsonStr(realmObject.realmGet$jsonStr());
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$digest(realmObject.realmGet$digest());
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
        columnInfo = (v1_2) context.c;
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

        com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy aFixWatchfaceRequestRecord = (com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy)o;

        e realm = proxyState.e;
        e otherRealm = aFixWatchfaceRequestRecord.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().p();
        String otherTableName = aFixWatchfaceRequestRecord.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.G() == aFixWatchfaceRequestRecord.proxyState.c.G();
    }

    @Override
    public final int hashCode() {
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
    public final String realmGet$digest() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.h);
    }

    @Override
    public final String realmGet$jsonStr() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.f);
    }

    @Override
    public final String realmGet$mac() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.e);
    }

    @Override
    public final int realmGet$migrated() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.i);
    }

    @Override
    public final long realmGet$time() {
        proxyState.e.t();
        return proxyState.c.u(columnInfo.g);
    }

    @Override
    public final void realmSet$digest(String value) {
        // While b is set, the string is written into the table at this row's index only when f is
        // also set, and null goes through F instead of G. When b is clear, t() runs and the row
        // clears the column with i on null or stores the value with a.
        if (proxyState.b) {
            // default value of the field was used on object construction.
            if (!proxyState.f) return;
            io.realm.internal.e0_2 row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.h, row.G());
                return;
            }
            row.c().G(columnInfo.h, row.G(), value);
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.h);
            return;
        }
        proxyState.c.a(columnInfo.h, value);
    }

    @Override
    public final void realmSet$jsonStr(String value) {
        // Same two-phase write as digest, targeting column f.
        if (proxyState.b) {
            // default value of the field was used on object construction.
            if (!proxyState.f) return;
            io.realm.internal.e0_2 row = proxyState.c;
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
    public final void realmSet$mac(String value) {
        // Same two-phase write, targeting column e.
        if (proxyState.b) {
            // default value of the field was used on object construction.
            if (!proxyState.f) return;
            io.realm.internal.e0_2 row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.e, row.G());
                return;
            }
            row.c().G(columnInfo.e, row.G(), value);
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
    public final void realmSet$migrated(int value) {
        // Same two-phase pattern for the int migrated column, written through E or e.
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
    public final void realmSet$time(long value) {
        // time keeps its full long value in both branches, and the table write uses E with this
        // row's G() index.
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

}
