/*
 * Maps an entity with a long id key and three int fields, year, month and day, onto one table row,
 * so its accessors read and write the row rather than plain fields. d() takes columnInfo and
 * proxyState from the thread-local context e.i, which copyOrUpdate fills with b(...) before
 * constructing each proxy and follows with a(). copyOrUpdate writes a plain entity into the table,
 * reusing the row with the same id when update is true. createDetachedCopy copies a managed entity
 * back into a plain one, and equals and hashCode identify a proxy by path string, table name and
 * G() value.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BreastHistoryTimeBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import app.util2.CommonUtils;

/**
 * Every overridden accessor works only through proxyState.c and columnInfo, ignoring inherited
 * fields, so nothing is readable until d() has run.
 */
public class com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy extends BreastHistoryTimeBean
        implements RealmObjectProxy {

    /**
     * Static: the four-column schema is built once per class initialisation and shared by all
     * instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Accessors read id at column key e and year, month and day at f, g and h.
     */
    public k1_2 columnInfo;
    /**
     * Stays null until d() runs; accessors never check it, so earlier calls throw
     * NullPointerException.
     */
    public y_2 proxyState;


    /**
     * proxyState is used immediately, so d() must already have run; each proxy in this file is
     * built right after b(...) on the thread-local context and before a().
     */
    public com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy() {
        // the proxy state was injected while constructing; construction is done now
        proxyState.c();
    }

    @Override
    public final void d() {
        // Once set, the state is kept; a later call rereads nothing from the context.
        if (this.proxyState != null) {
            return;
        }

        final d context = (d) e.i.get();
        this.columnInfo = (k1_2) context.c;
        this.proxyState = new y_2(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final y_2 c() {
        return proxyState;
    }

    // Table schema: field name, type, primary key, required
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final String realmName = "BreastHistoryTimeBean";
        // The 4 is the number of a(...) calls below.
        final io.realm.internal.p_2 builder = new io.realm.internal.p_2(realmName, 4);
        builder.a("id", RealmFieldType.INTEGER, true, true);
        builder.a("year", RealmFieldType.INTEGER, false, true);
        builder.a("month", RealmFieldType.INTEGER, false, true);
        builder.a("day", RealmFieldType.INTEGER, false, true);
        return builder.c();
    }

    @Override
    public final long realmGet$id() {
        // Every getter calls t() on proxyState.e before reading the bound row.
        proxyState.e.t();
        return proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$id(long value) {
        // Only the proxyState.b path returns; any other call throws, so id stays fixed once the
        // proxy is bound.
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw CommonUtils.createRealmException(
                proxyState.e,
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final int realmGet$year() {
        proxyState.e.t();
        // The stored long is cast to int, keeping the low 32 bits: 4294967298L reads back as 2.
        return (int) proxyState.c.u(columnInfo.f);
    }

    @Override
    public final void realmSet$year(int value) {
        // When proxyState.b is set, the value is discarded unless proxyState.f is also set, and
        // then goes through the table from row.c() at row.G(); when b is clear, t() runs before
        // the row write.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.f, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.f, value);
    }

    @Override
    public final int realmGet$month() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.g);
    }

    @Override
    public final void realmSet$month(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.g, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.g, value);
    }

    @Override
    public final int realmGet$day() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.h);
    }

    @Override
    public final void realmSet$day(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.h, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.h, value);
    }

    /**
     * Returns the object itself when it already belongs to the same path, a proxy cached earlier
     * in this call chain, the row with the same id when update is true, or a new row. Example:
     * update true and a row with id 7 exists, so g(...) gives a value other than -1, a proxy is
     * bound to r(...) of it and cached, and the builder then gets id, year, month and day before
     * T().
     */
    public static BreastHistoryTimeBean copyOrUpdate(a0_2 realm, k1_2 columnInfo, BreastHistoryTimeBean object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.c().e != null) {
                e otherRealm = realmObjectProxy.c().e;
                // Reference comparison of the c values; differing ones throw before anything is
                // written.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal path strings return the object unchanged, without copying or caching it.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = e.i;
        d objectContext = (d) objectContexts.get();
        // A source object met before in the same call chain maps to the proxy made then, so it
        // never gets a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BreastHistoryTimeBean) cachedRealmObject;
        }

        BreastHistoryTimeBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.P(BreastHistoryTimeBean.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.g(pkColumnIndex, object.realmGet$id());
            // -1 means no row has this primary key yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally runs a() after b(...) even if the constructor throws.
                try {
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.P(BreastHistoryTimeBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            long pkColumnKey = columnInfo.e;
            builder.O(object.realmGet$id(), pkColumnKey);
            builder.J(columnInfo.f, object.realmGet$year());
            builder.J(columnInfo.g, object.realmGet$month());
            builder.J(columnInfo.h, object.realmGet$day());
            // write the values into the existing row
            builder.T();
        } else {
            // A second cache check before inserting; a hit returns that proxy and writes nothing.
            RealmObjectProxy realmModel = (RealmObjectProxy) cache.get(object);
            if (realmModel != null) {
                realmObject = (BreastHistoryTimeBean) realmModel;
            } else {
                Table table = realm.P(BreastHistoryTimeBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                long pkColumnKey = columnInfo.e;
                builder.O(object.realmGet$id(), pkColumnKey);
                builder.J(columnInfo.f, object.realmGet$year());
                builder.J(columnInfo.g, object.realmGet$month());
                builder.J(columnInfo.h, object.realmGet$day());

                // Create the underlying object, wrap it in a proxy and cache it
                UncheckedRow row = builder.S();
                d localContext = (d) objectContexts.get();
                // The column keys here come from realm.j.e(...) for the class, not from the
                // columnInfo argument used by the update path.
                localContext.b(realm, row, realm.j.e(BreastHistoryTimeBean.class), false, Collections.emptyList());
                realmObject = new com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy();
                localContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed entity into a plain BreastHistoryTimeBean through its getters, keeping one
     * c0_2 pair per source object in the cache with a depth in a and the copy in b.
     */
    public static BreastHistoryTimeBean createDetachedCopy(BreastHistoryTimeBean realmObject, HashMap cache) {
        io.realm.internal.c0_2 cachedObject = (io.realm.internal.c0_2) cache.get(realmObject);
        BreastHistoryTimeBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BreastHistoryTimeBean();
            cache.put(realmObject, new io.realm.internal.c0_2(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            int minDepth = cachedObject.a;
            r0_2 cached = cachedObject.b;
            // Depth 0 or below returns the cached copy as it is; a positive depth such as 3 reuses
            // the copy, resets the depth to 0 and copies all four fields again.
            if (minDepth <= 0) {
                return (BreastHistoryTimeBean) cached;
            }
            unmanagedObject = (BreastHistoryTimeBean) cached;
            cachedObject.a = 0;
        }
        a0_2 realm = (a0_2) ((RealmObjectProxy) realmObject).c().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$year(realmObject.realmGet$year());
        unmanagedObject.realmSet$month(realmObject.realmGet$month());
        unmanagedObject.realmSet$day(realmObject.realmGet$day());

        return unmanagedObject;
    }

    /**
     * Hashes only values that equals also compares, so equal proxies share a hash. With rowIndex
     * 2^32 + 1, XOR with the upper half (1) gives 2^32, which casts to 0.
     */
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

    /**
     * Equality needs the same class, path string, z() result, version ID, table name and G()
     * value; two rows holding the same year, month and day are still unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy aBreastHistoryTimeBean = (com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy)o;

        String path = proxyState.e.d.c;
        String otherPath = aBreastHistoryTimeBean.proxyState.e.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.z() != aBreastHistoryTimeBean.proxyState.e.z()) return false;
        // Comparing version IDs makes the same row read at two different versions unequal, even
        // though hashCode gives both the same value.
        if (!proxyState.e.f.getVersionID().equals(aBreastHistoryTimeBean.proxyState.e.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aBreastHistoryTimeBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aBreastHistoryTimeBean.proxyState.c.G()) return false;

        return true;
    }

}
