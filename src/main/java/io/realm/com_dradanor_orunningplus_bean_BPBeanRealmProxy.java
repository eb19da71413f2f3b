/*
 * Binds the BPBean model to a stored table of ten columns through a subclass whose accessors read
 * and write the row kept in proxyState rather than Java fields. To store a bean, copyOrUpdate
 * sends every field through an OsObjectBuilder and wraps the created row in a fresh proxy.
 * createDetachedCopy reverses this by copying each field of a managed bean into a new unmanaged
 * BPBean. A proxy gets its columnInfo and proxyState from the context in BaseRealm.i when d()
 * first runs, and copyOrUpdate sets that context with b(...) before building the proxy. Identity
 * in equals and hashCode rests on database path, table name and row key.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BPBean;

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

public class com_dradanor_orunningplus_bean_BPBeanRealmProxy extends BPBean
        implements RealmObjectProxy {

    /**
     * Shared by every instance and filled once by the static block below, with the ten properties
     * in insertion order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public d1_2 columnInfo;
    public ProxyState<BPBean> proxyState;

    // Schema expected for the BPBean table
    static {
        // The 10 here matches the ten a(...) calls below; the two must change together.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("BPBean", 10);
        schemaBuilder.a("macAddress", RealmFieldType.STRING, false, true);
        // Seven columns share this INTEGER type: sbp, dbp and the five from year to migrated.
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.a("sbp", integerType, false, true);
        schemaBuilder.a("dbp", integerType, false, true);
        schemaBuilder.a("isHistory", RealmFieldType.BOOLEAN, false, true);
        // date alone gets false as the last flag, and its accessors alone deal with null.
        schemaBuilder.a("date", RealmFieldType.DATE, false, false);
        schemaBuilder.a("year", integerType, false, true);
        schemaBuilder.a("month", integerType, false, true);
        schemaBuilder.a("week", integerType, false, true);
        schemaBuilder.a("day", integerType, false, true);
        schemaBuilder.a("migrated", integerType, false, true);
        expectedObjectSchemaInfo = schemaBuilder.c();
    }

    public com_dradanor_orunningplus_bean_BPBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * An unfrozen proxy from a realm with the same path comes back unchanged, and one whose realm
     * has a different c value is refused with an IllegalArgumentException. Anything else, frozen
     * proxies included, is looked up in the cache by source object and, on a miss, written as a
     * new row. A source already in the cache therefore yields its earlier proxy and no second row.
     */
    public static BPBean copyOrUpdate(Realm realm, d1_2 columnInfo, BPBean object, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingObject = (RealmObjectProxy) object;
            if (existingObject.c().e != null) {
                BaseRealm otherRealm = existingObject.c().e;
                // The exception text names the case as objects from Realm instances on other
                // threads.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Matching paths in d.c mean the object is already stored in this database, so no
                // row is added.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // A cached proxy is returned at once, so a source already copied during this operation is
        // never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BPBean) cachedRealmObject;
        }

        BPBean realmObject = null;
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            realmObject = (BPBean) cachedObject;
        } else {
            // The builder is filled column by column from the source's getters: Q for macAddress,
            // E for isHistory, F for date, which may be null, and J for the seven ints.
            Table table = realm.P(BPBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
            builder.Q(columnInfo.macAddressColumnIndex, object.realmGet$macAddress());
            builder.J(columnInfo.sbpColumnIndex, object.realmGet$sbp());
            builder.J(columnInfo.dbpColumnIndex, object.realmGet$dbp());
            builder.E(columnInfo.isHistoryColumnIndex, object.realmGet$isHistory());
            builder.F(columnInfo.dateColumnIndex, object.realmGet$date());
            builder.J(columnInfo.yearColumnIndex, object.realmGet$year());
            builder.J(columnInfo.monthColumnIndex, object.realmGet$month());
            builder.J(columnInfo.weekColumnIndex, object.realmGet$week());
            builder.J(columnInfo.dayColumnIndex, object.realmGet$day());
            builder.J(columnInfo.migratedColumnIndex, object.realmGet$migrated());

            // Create the underlying object and cache it
            UncheckedRow row = builder.S();
            // The context receives the realm, the new row, the column info from
            // realm.j.e(BPBean.class), false and an empty list. d() copies the context's a, b, c,
            // d and e into the proxy's fields, so b(...) must run before the proxy is set up, with
            // a() called afterwards.
            BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            ctx.b(realm, row, realm.j.e(BPBean.class), false, Collections.<String>emptyList());
            realmObject = new com_dradanor_orunningplus_bean_BPBeanRealmProxy();
            ctx.a();
            // The source object becomes the key for later lookups in this same cache.
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        return realmObject;
    }

    /**
     * Each cache entry pairs a depth a with the unmanaged copy b, and this method stores or resets
     * that depth to 0. If an entry exists with a at 0 or below, its copy is returned unchanged.
     * With a above 0, for example 1, the same instance is refilled field by field and a becomes 0.
     * A miss creates a new BPBean and caches it first.
     */
    public static BPBean createDetachedCopy(BPBean realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BPBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BPBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (BPBean) cachedObject.b;
            } else {
                unmanagedObject = (BPBean) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        // Every getter called on the source reads its row; every setter called on the copy is the
        // plain bean's own.
        BPBean unmanagedCopy = unmanagedObject;
        BPBean realmSource = (BPBean) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).c().e;

        // Deep copy of macAddress
        unmanagedCopy.realmSet$macAddress(realmSource.realmGet$macAddress());

        // Deep copy of sbp
        unmanagedCopy.realmSet$sbp(realmSource.realmGet$sbp());

        // Deep copy of dbp
        unmanagedCopy.realmSet$dbp(realmSource.realmGet$dbp());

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

        // Deep copy of migrated
        unmanagedCopy.realmSet$migrated(realmSource.realmGet$migrated());

        // Returns a BPBean created with new, so it is detached from any row.
        return unmanagedObject;
    }

    /**
     * A true f(...) on the date column yields null; the other getters have no such check.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$date() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.dateColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.w(columnInfo.dateColumnIndex);
    }

    /**
     * Integer getters call t() on proxyState.e and then read the column with u(...) at the index
     * from columnInfo, casting the result to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$day() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.dayColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dbp() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.dbpColumnIndex);
    }

    /**
     * isHistory is read with t(...) on the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHistory() {
        proxyState.e.t();
        return (boolean) proxyState.c.t(columnInfo.isHistoryColumnIndex);
    }

    /**
     * B(...) supplies the string; no null check is made because the setter refuses null.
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
    public int realmGet$month() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.monthColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sbp() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.sbpColumnIndex);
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
     * On the direct path a null date goes to i(...) and returns early; on the table path it goes
     * to F(...) with the row key.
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

    /**
     * With proxyState.b false the value is written to the row with e(...) after t(); with b true
     * it is written through the row's table with E(...) and the row key G(), but only if
     * proxyState.f is set, otherwise it is ignored.
     */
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
    public void realmSet$dbp(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.dbpColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.dbpColumnIndex, row.G(), value);
        }
    }

    /**
     * Booleans go through q(...) on the row or A(...) on the table.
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
     * Both branches throw on null before writing, but the table branch reaches that check only
     * when f is set.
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
    public void realmSet$sbp(int value) {
        if (!proxyState.b) {
            proxyState.e.t();
            proxyState.c.e(columnInfo.sbpColumnIndex, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.sbpColumnIndex, row.G(), value);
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
     * Gives back proxyState, which stays null until d() has run.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * The early return makes d() take effect once; later calls leave the proxy bound to its first
     * row.
     */
    @Override
    public void d() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (d1_2) context.c;
        proxyState = new ProxyState<BPBean>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Equality needs the same class, database path (null matches only null), z() value, version
     * id, table name from p() and row key G(); one row seen at two versions compares unequal.
     */
    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_BPBeanRealmProxy aBPBean = (com_dradanor_orunningplus_bean_BPBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aBPBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aBPBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aBPBean.proxyState.c.G()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key with the 17 and 31 scheme; these are all compared in
     * equals, so equal proxies get equal hashes. For row key 7 the high half is 0 and the last
     * term is 7.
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
