/*
 * Maps an entity with a long id key, a boolean isOpen and six int fields (monthlyReminder, year,
 * month, day, hour, minute) onto one table row, so reads and writes go to the row instead of to
 * plain fields. d() fills columnInfo and proxyState from the thread-local context e.i, which
 * copyOrUpdate prepares with b(...) before every proxy it constructs and follows with a().
 * copyOrUpdate turns a plain entity into a row, either new or matched by id, and
 * createDetachedCopy copies a managed one back into a plain entity. equals and hashCode compare
 * the path string, table name and row value G() rather than field contents.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity;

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
 * The overridden accessors ignore the inherited fields and use only proxyState.c and the column
 * keys in columnInfo, so an instance is useful only once d() has set both.
 */
public class com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy extends BreastDetectionRecordEntity
        implements RealmObjectProxy {

    /**
     * Static, so the eight-column schema is built once when the class initialises and is shared by
     * every instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of this table: the accessors read id at e, isOpen at f, then monthlyReminder,
     * year, month, day, hour and minute at g through l in that order.
     */
    public j1_2 columnInfo;
    /**
     * Null until d() runs; no accessor checks it, so any getter or setter called before then
     * throws NullPointerException.
     */
    public y_2 proxyState;


    /**
     * The constructor dereferences proxyState at once, so it relies on d() having run; each
     * construction in this file happens between b(...) on the thread-local context that d() reads
     * and the later a().
     */
    public com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy() {
        // the proxy state was injected while constructing; construction is done now
        proxyState.c();
    }

    @Override
    public final void d() {
        // Returns early when already set, so repeated calls keep the first state and never reread
        // the context.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the values copied below are whatever b(...) last stored on
        // this thread.
        final d context = (d) e.i.get();
        this.columnInfo = (j1_2) context.c;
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
        final String realmName = "BreastDetectionRecordEntity";
        // The 8 equals the number of a(...) calls that follow, one per column.
        final io.realm.internal.p_2 builder = new io.realm.internal.p_2(realmName, 8);
        builder.a("id", RealmFieldType.INTEGER, true, true);
        builder.a("isOpen", RealmFieldType.BOOLEAN, false, true);
        builder.a("monthlyReminder", RealmFieldType.INTEGER, false, true);
        builder.a("year", RealmFieldType.INTEGER, false, true);
        builder.a("month", RealmFieldType.INTEGER, false, true);
        builder.a("day", RealmFieldType.INTEGER, false, true);
        builder.a("hour", RealmFieldType.INTEGER, false, true);
        builder.a("minute", RealmFieldType.INTEGER, false, true);
        return builder.c();
    }

    /**
     * Every getter calls t() on proxyState.e before reading, and the int getters narrow the stored
     * long with a cast, so a stored 4294967301L (2^32 + 5) would read back as 5.
     */
    @Override
    public final long realmGet$id() {
        proxyState.e.t();
        return proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$id(long value) {
        // With proxyState.b set the call returns silently and writes nothing; otherwise it always
        // throws, so id can never be changed through this setter once the proxy is bound.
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
    public final boolean realmGet$isOpen() {
        proxyState.e.t();
        return proxyState.c.t(columnInfo.f);
    }

    @Override
    public final void realmSet$isOpen(boolean value) {
        // Setters take one of three paths: proxyState.b set and proxyState.f clear drops the
        // value; b and f both set writes it through the table from row.c() at the row's G() value;
        // b clear calls t() and then writes through the row itself.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            row.c().A(columnInfo.f, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.q(columnInfo.f, value);
    }

    @Override
    public final int realmGet$monthlyReminder() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.g);
    }

    @Override
    public final void realmSet$monthlyReminder(int value) {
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
    public final int realmGet$year() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.h);
    }

    @Override
    public final void realmSet$year(int value) {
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

    @Override
    public final int realmGet$month() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.i);
    }

    @Override
    public final void realmSet$month(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.i, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.i, value);
    }

    @Override
    public final int realmGet$day() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.j);
    }

    @Override
    public final void realmSet$day(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.j, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.j, value);
    }

    @Override
    public final int realmGet$hour() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.k);
    }

    @Override
    public final void realmSet$hour(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.k, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.k, value);
    }

    @Override
    public final int realmGet$minute() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.l);
    }

    @Override
    public final void realmSet$minute(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.l, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.l, value);
    }

    /**
     * Returns a bound proxy for object: the object itself if it already belongs to the same path,
     * a cached proxy if this call chain met it before, the existing row when update is true and a
     * row with the same id exists, else a new row. Example: update true, id 42, no row with 42, so
     * g(...) returns -1 and the insert branch creates the row.
     */
    public static BreastDetectionRecordEntity copyOrUpdate(a0_2 realm, j1_2 columnInfo, BreastDetectionRecordEntity object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.c().e != null) {
                e otherRealm = realmObjectProxy.c().e;
                // Compares the two c values by reference, not with equals; a mismatch throws
                // before any row is written.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path string as the target: the object is returned unchanged and no copy or
                // cache entry is made.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = e.i;
        d objectContext = (d) objectContexts.get();
        // The cache maps source objects to proxies already made in this call chain, so an object
        // reached twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BreastDetectionRecordEntity) cachedRealmObject;
        }

        BreastDetectionRecordEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.P(BreastDetectionRecordEntity.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.g(pkColumnIndex, object.realmGet$id());
            // -1 means no row has this primary key yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally makes a() follow b(...) even if constructing the proxy throws.
                try {
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Reached only when the id lookup found a row; the proxy cached above already points at
        // it, and all eight values, id included, are handed to the builder before T().
        if (canUpdate) {
            Table table = realm.P(BreastDetectionRecordEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            long pkColumnKey = columnInfo.e;
            builder.O(object.realmGet$id(), pkColumnKey);
            builder.E(columnInfo.f, object.realmGet$isOpen());
            builder.J(columnInfo.g, object.realmGet$monthlyReminder());
            builder.J(columnInfo.h, object.realmGet$year());
            builder.J(columnInfo.i, object.realmGet$month());
            builder.J(columnInfo.j, object.realmGet$day());
            builder.J(columnInfo.k, object.realmGet$hour());
            builder.J(columnInfo.l, object.realmGet$minute());
            // write the values into the existing row
            builder.T();
        } else {
            // Checks the cache again before inserting; a hit here returns that proxy without
            // writing a row.
            RealmObjectProxy realmModel = (RealmObjectProxy) cache.get(object);
            if (realmModel != null) {
                realmObject = (BreastDetectionRecordEntity) realmModel;
            } else {
                Table table = realm.P(BreastDetectionRecordEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                long pkColumnKey = columnInfo.e;
                builder.O(object.realmGet$id(), pkColumnKey);
                builder.E(columnInfo.f, object.realmGet$isOpen());
                builder.J(columnInfo.g, object.realmGet$monthlyReminder());
                builder.J(columnInfo.h, object.realmGet$year());
                builder.J(columnInfo.i, object.realmGet$month());
                builder.J(columnInfo.j, object.realmGet$day());
                builder.J(columnInfo.k, object.realmGet$hour());
                builder.J(columnInfo.l, object.realmGet$minute());

                // Create the underlying object, wrap it in a proxy and cache it
                UncheckedRow row = builder.S();
                d localContext = (d) objectContexts.get();
                // Unlike the update path, the column keys here come from realm.j.e(...) for the
                // class instead of the columnInfo argument.
                localContext.b(realm, row, realm.j.e(BreastDetectionRecordEntity.class), false, Collections.emptyList());
                realmObject = new com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy();
                localContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed entity into a plain BreastDetectionRecordEntity, field by field through its
     * getters. The cache holds one c0_2 pair per source object, with a depth in a and the copy in
     * b, so the same source always maps to one copy.
     */
    public static BreastDetectionRecordEntity createDetachedCopy(BreastDetectionRecordEntity realmObject, HashMap cache) {
        io.realm.internal.c0_2 cachedObject = (io.realm.internal.c0_2) cache.get(realmObject);
        BreastDetectionRecordEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BreastDetectionRecordEntity();
            cache.put(realmObject, new io.realm.internal.c0_2(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            int minDepth = cachedObject.a;
            r0_2 cached = cachedObject.b;
            // A depth of 0 or less returns the cached copy untouched; a higher one, say 2, reuses
            // that copy, sets its depth to 0 and overwrites all eight fields below.
            if (minDepth <= 0) {
                return (BreastDetectionRecordEntity) cached;
            }
            unmanagedObject = (BreastDetectionRecordEntity) cached;
            cachedObject.a = 0;
        }
        a0_2 realm = (a0_2) ((RealmObjectProxy) realmObject).c().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isOpen(realmObject.realmGet$isOpen());
        unmanagedObject.realmSet$monthlyReminder(realmObject.realmGet$monthlyReminder());
        unmanagedObject.realmSet$year(realmObject.realmGet$year());
        unmanagedObject.realmSet$month(realmObject.realmGet$month());
        unmanagedObject.realmSet$day(realmObject.realmGet$day());
        unmanagedObject.realmSet$hour(realmObject.realmGet$hour());
        unmanagedObject.realmSet$minute(realmObject.realmGet$minute());

        return unmanagedObject;
    }

    /**
     * Uses only the path string, table name and G() value, all of which equals also compares, so
     * equal proxies always hash alike. The long is folded by XOR with its upper half: 2^32 + 3
     * gives 2^32 + 2, which casts to 2.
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
     * Two proxies are equal only if they share class, path string, z() result, version ID, table
     * name and G() value; field values are never compared, so different rows holding identical
     * data are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy aBreastDetectionRecordEntity = (com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy)o;

        String path = proxyState.e.d.c;
        String otherPath = aBreastDetectionRecordEntity.proxyState.e.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.z() != aBreastDetectionRecordEntity.proxyState.e.z()) return false;
        // Because the version ID is compared, the same row seen at two different version IDs is
        // not equal, though both hash the same.
        if (!proxyState.e.f.getVersionID().equals(aBreastDetectionRecordEntity.proxyState.e.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aBreastDetectionRecordEntity.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aBreastDetectionRecordEntity.proxyState.c.G()) return false;

        return true;
    }

}
