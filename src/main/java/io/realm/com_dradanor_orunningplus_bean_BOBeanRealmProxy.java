/*
 * Maps the BOBean model onto a stored table of twelve columns through a subclass whose getters and
 * setters work on a table row held in proxyState instead of on Java fields. copyOrUpdate turns a
 * plain or foreign BOBean into a new row: it feeds each field value to an OsObjectBuilder and
 * wraps the resulting row in a new proxy. createDetachedCopy goes the other way, copying each
 * value from a managed object into a new plain BOBean. columnInfo and proxyState start empty and
 * are filled by d() from the context in BaseRealm.i, which copyOrUpdate prepares with b(...)
 * before constructing a proxy and follows with a(). equals and hashCode identify an object by
 * database path, table name and row key.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BOBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_BOBeanRealmProxy extends BOBean
        implements RealmObjectProxy {

    /**
     * Built once in the static block below and shared by every instance; lists the twelve
     * properties in the order they are added.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public c1_2 columnInfo;
    public ProxyState<BOBean> proxyState;

    // Schema expected for the BOBean table
    static {
        // The 12 passed here equals the number of a(...) calls that follow, so adding or removing
        // a property means changing both.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("BOBean", 12);
        // The last flag is true for every property except date, which is also the only property
        // whose getter and setter accept null; macAddress has the flag set and its setter rejects
        // null.
        schemaBuilder.a("macAddress", RealmFieldType.STRING, false, true);
        // One INTEGER type value serves nine columns: bloodOxygen plus the eight from year to
        // migrated.
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.a("bloodOxygen", integerType, false, true);
        schemaBuilder.a("isHistory", RealmFieldType.BOOLEAN, false, true);
        schemaBuilder.a("date", RealmFieldType.DATE, false, false);
        schemaBuilder.a("year", integerType, false, true);
        schemaBuilder.a("month", integerType, false, true);
        schemaBuilder.a("week", integerType, false, true);
        schemaBuilder.a("day", integerType, false, true);
        schemaBuilder.a("hour", integerType, false, true);
        schemaBuilder.a("minute", integerType, false, true);
        schemaBuilder.a("second", integerType, false, true);
        schemaBuilder.a("migrated", integerType, false, true);
        expectedObjectSchemaInfo = schemaBuilder.c();
    }

    public com_dradanor_orunningplus_bean_BOBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns the object itself when it is an unfrozen proxy already bound to a realm with the
     * same path. Throws when that realm's c value differs from this realm's, which the message
     * reports as a copy across threads. Otherwise a new row is inserted. The cache, keyed by
     * source object, makes a source seen twice in one operation map to one proxy rather than two
     * rows. Frozen proxies skip these checks and go straight to the cache lookup.
     */
    public static BOBean copyOrUpdate(Realm realm, c1_2 columnInfo, BOBean object, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingObject = (RealmObjectProxy) object;
            // A proxy whose proxyState.e is null has no realm to compare with and falls through to
            // the copy path.
            if (existingObject.c().e != null) {
                BaseRealm otherRealm = existingObject.c().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path in d.c means the row already lives in this database, so nothing is
                // written.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // Returns early on a hit, so a source already copied with this cache is not inserted a
        // second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BOBean) cachedRealmObject;
        }

        BOBean realmObject = null;
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            realmObject = (BOBean) cachedObject;
        } else {
            // Each value goes to the builder under its column index from columnInfo, with one
            // builder method per type: Q for the string, J for the nine ints, E for the boolean
            // and F for the date, which may be null.
            Table table = realm.P(BOBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
            builder.Q(columnInfo.macAddressColumnIndex, object.realmGet$macAddress());
            builder.J(columnInfo.bloodOxygenColumnIndex, object.realmGet$bloodOxygen());
            builder.E(columnInfo.isHistoryColumnIndex, object.realmGet$isHistory());
            builder.F(columnInfo.dateColumnIndex, object.realmGet$date());
            builder.J(columnInfo.yearColumnIndex, object.realmGet$year());
            builder.J(columnInfo.monthColumnIndex, object.realmGet$month());
            builder.J(columnInfo.weekColumnIndex, object.realmGet$week());
            builder.J(columnInfo.dayColumnIndex, object.realmGet$day());
            builder.J(columnInfo.hourColumnIndex, object.realmGet$hour());
            builder.J(columnInfo.minuteColumnIndex, object.realmGet$minute());
            builder.J(columnInfo.secondColumnIndex, object.realmGet$second());
            builder.J(columnInfo.migratedColumnIndex, object.realmGet$migrated());

            // Create the underlying object and cache it
            UncheckedRow row = builder.S();
            // b(...) stores the realm, the new row, the column info from realm.j.e(BOBean.class),
            // false and an empty list on the context. d() later copies the context's fields a, b,
            // c, d and e into columnInfo and proxyState, so this call has to come before the proxy
            // is set up, and a() only after.
            BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            ctx.b(realm, row, realm.j.e(BOBean.class), false, Collections.<String>emptyList());
            realmObject = new com_dradanor_orunningplus_bean_BOBeanRealmProxy();
            ctx.a();
            // Storing the new proxy under the source object is what the cache lookups above depend
            // on.
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        return realmObject;
    }

    /**
     * The cache maps a managed object to CacheData, whose a is a depth and whose b is the plain
     * copy; this method only ever records depth 0. A hit with a of 0 or less returns the stored
     * copy untouched. A hit with a greater than 0, say 2, reuses that same instance, lowers a to 0
     * and copies every field into it again.
     */
    public static BOBean createDetachedCopy(BOBean realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BOBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BOBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (BOBean) cachedObject.b;
            } else {
                unmanagedObject = (BOBean) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        // Values are read through the source's realmGet$ accessors, so each read goes to its row,
        // and are written with the plain object's own setters.
        BOBean unmanagedCopy = unmanagedObject;
        BOBean realmSource = (BOBean) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).c().e;

        // Deep copy of macAddress
        unmanagedCopy.realmSet$macAddress(realmSource.realmGet$macAddress());

        // Deep copy of bloodOxygen
        unmanagedCopy.realmSet$bloodOxygen(realmSource.realmGet$bloodOxygen());

        // Deep copy of isHistory
        unmanagedCopy.realmSet$isHistory(realmSource.realmGet$isHistory());

        // Deep copy of date
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of year
        unmanagedCopy.realmSet$year(realmSource.realmGet$year());

        // Deep copy of month
        unmanagedCopy.realmSet$month(realmSource.realmGet$month());

        // Deep copy of week
        unmanagedCopy.realmSet$week(realmSource.realmGet$week());

        // Deep copy of day
        unmanagedCopy.realmSet$day(realmSource.realmGet$day());

        // Deep copy of hour
        unmanagedCopy.realmSet$hour(realmSource.realmGet$hour());

        // Deep copy of minute
        unmanagedCopy.realmSet$minute(realmSource.realmGet$minute());

        // Deep copy of second
        unmanagedCopy.realmSet$second(realmSource.realmGet$second());

        // Deep copy of migrated
        unmanagedCopy.realmSet$migrated(realmSource.realmGet$migrated());

        // The result is a plain BOBean made with new, so it is not tied to any row.
        return unmanagedObject;
    }

    /**
     * Each getter calls t() on proxyState.e before reading, then reads the row in proxyState.c at
     * the column index kept in columnInfo; integer columns are read with u(...) and cast to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$bloodOxygen() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.bloodOxygenColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$date() {
        proxyState.e.t();
        // When f(...) is true for the date column the getter gives null; date is the only column
        // read with such a check, matching the false flag it was given in the schema.
        if (proxyState.c.f(columnInfo.dateColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.w(columnInfo.dateColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$day() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.dayColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$hour() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.hourColumnIndex);
    }

    /**
     * The boolean column is read with t(...) rather than u(...).
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHistory() {
        proxyState.e.t();
        return (boolean) proxyState.c.t(columnInfo.isHistoryColumnIndex);
    }

    /**
     * Read with B(...) and returned without a null check; the setter never stores null here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$macAddress() {
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.macAddressColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$migrated() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.migratedColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$minute() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.minuteColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$month() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.monthColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$second() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.secondColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$week() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.weekColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$year() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.yearColumnIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.b is false they call t() on the realm and
     * write straight into the row by column index. When it is true they write only if proxyState.f
     * is set, going through the row's table c() with the row key G(). With b true and f false the
     * value is dropped without error.
     */
    @Override
    public void realmSet$bloodOxygen(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.bloodOxygenColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.bloodOxygenColumnIndex, row.G(), value);
        }
    }

    /**
     * Null is stored with i(...) on the direct path and with F(...) on the table path instead of
     * writing a Date.
     */
    @Override
    public void realmSet$date(Date value) {
        if (!proxyState.b) {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.dateColumnIndex);
                return;
            }
            proxyState.c.n(columnInfo.dateColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.dateColumnIndex, row.G());
            } else {
                row.c().B(columnInfo.dateColumnIndex, row.G(), value);
            }
        }
    }

    @Override
    public void realmSet$day(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.dayColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.dayColumnIndex, row.G(), value);
        }
    }

    @Override
    public void realmSet$hour(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.hourColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.hourColumnIndex, row.G(), value);
        }
    }

    /**
     * Booleans use q(...) on the row and A(...) on the table, unlike the e(...) and E(...) used
     * for ints.
     */
    @Override
    public void realmSet$isHistory(boolean value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.q(columnInfo.isHistoryColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().A(columnInfo.isHistoryColumnIndex, row.G(), value);
        }
    }

    /**
     * Null is refused in both branches before any write. On the table path the check only runs
     * when f is set, so with b true and f false a null passes without an exception.
     */
    @Override
    public void realmSet$macAddress(String value) {

        if (!proxyState.b) {
            proxyState.e.t();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
            }
            proxyState.c.a(columnInfo.macAddressColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
            }
            row.c().G(columnInfo.macAddressColumnIndex, row.G(), value);
        }
    }

    @Override
    public void realmSet$migrated(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.migratedColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.migratedColumnIndex, row.G(), value);
        }
    }

    @Override
    public void realmSet$minute(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.minuteColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.minuteColumnIndex, row.G(), value);
        }
    }

    @Override
    public void realmSet$month(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.monthColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.monthColumnIndex, row.G(), value);
        }
    }

    @Override
    public void realmSet$second(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.secondColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.secondColumnIndex, row.G(), value);
        }
    }

    @Override
    public void realmSet$week(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.weekColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.weekColumnIndex, row.G(), value);
        }
    }

    @Override
    public void realmSet$year(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.yearColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.yearColumnIndex, row.G(), value);
        }
    }

    /**
     * Returns null until d() has run on this proxy.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Returns at once when proxyState is already set, so the context is read only on the first
     * call and a later call cannot rebind the proxy to another row.
     */
    @Override
    public void d() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (c1_2) context.c;
        proxyState = new ProxyState<BOBean>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Two proxies are equal only when they share class, database path (two nulls count as equal),
     * z() value, version id from f.getVersionID(), table name and row key G(); the same row read
     * at two versions compares unequal.
     */
    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_BOBeanRealmProxy aBOBean = (com_dradanor_orunningplus_bean_BOBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aBOBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aBOBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aBOBean.proxyState.c.G()) return false;

        return true;
    }

    /**
     * Uses only path, table name and row key, a subset of what equals compares, so equal proxies
     * hash alike. The row key is folded by xoring its high and low halves: 0x100000002 gives
     * 0x100000003, whose int value is 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
