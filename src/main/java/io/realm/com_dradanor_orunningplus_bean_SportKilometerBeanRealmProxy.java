/*
 * Maps a SportKilometerBean onto a database row with five integer columns (index, time, lon, lat,
 * kmOfSteps). copyOrUpdate either hands back a proxy already attached to the target realm or
 * writes the bean's values into a new row and wraps it in a new proxy. Each proxy gets its
 * columnInfo and proxyState from the thread-local context in BaseRealm.i when d() runs, and every
 * accessor then works on that row. equals and hashCode treat two proxies as the same when they
 * refer to one row key in one table and realm.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SportKilometerBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy extends SportKilometerBean implements RealmObjectProxy {

    /**
     * The proxy check runs first, so an attached proxy from the same path is returned untouched
     * and a proxy whose realm has a different c is rejected before any row is written. Plain beans
     * and proxies from other paths go through the cache, and only a bean not seen before in this
     * call gets a row.
     */
    public static com.dradanor.orunningplus.bean.SportKilometerBean copyOrUpdate(Realm realm, y2_2 columnInfo, SportKilometerBean object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.c().e;
            if (otherRealm != null) {
                // The exception stops the copy entirely; nothing has been written or cached yet at
                // this point.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        d realmObjectContext = (d) BaseRealm.i.get();
        // The cache is keyed by the source object, so two distinct beans with equal values still
        // produce two rows.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SportKilometerBean) cachedRealmObject;
        } else {
            SportKilometerBean realmObject = null;
            RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (SportKilometerBean) cachedRealmObject2;
            } else {
                // Five values go into the builder: J carries index and kmOfSteps with the column
                // first, and O carries time, lon and lat with the value first. The argument order
                // must match each method.
                Table table = realm.P(SportKilometerBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.J(columnInfo.indexColumn, object.realmGet$index());
                builder.O(object.realmGet$time(), columnInfo.timeColumn);
                builder.O(object.realmGet$lon(), columnInfo.lonColumn);
                builder.O(object.realmGet$lat(), columnInfo.latColumn);
                builder.J(columnInfo.kmOfStepsColumn, object.realmGet$kmOfSteps());

                UncheckedRow row = builder.S();
                d context = (d) BaseRealm.i.get();
                // The new proxy's d() pulls its realm, row and column info from this context,
                // which is why the context is given the realm and row before construction and a()
                // is called after it.
                context.b(realm, row, realm.j.e(SportKilometerBean.class), false, Collections.<String> emptyList());
                com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy realmObjectCopy = new com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy();
                context.a();
                // Caching the copy means a later reference to the same bean reuses this proxy
                // instead of creating a second row.
                cache.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
            return realmObject;
        }
    }

    /**
     * Created once at class initialisation and shared by all instances.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the five fields; assigned only by d(), and needed by every getter and
     * setter.
     */
    public y2_2 columnInfo;

    /**
     * Shared state for this proxy: e holds the realm and c the row, while b and f decide which
     * write path a setter takes. It stays null until d() runs.
     */
    public ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    @SuppressWarnings("all")
    public final int realmGet$index() {
        // t() is called on the realm before each read, and also before each direct write in the
        // setters.
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.indexColumn);
    }

    @Override
    public final void realmSet$index(int value) {
        // Two write paths: with b set, the value goes into the table at the row key G(), but only
        // if f is also set; otherwise the setter returns and the value is lost silently. Without
        // b, the row is written directly after t().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.c().E(
                    columnInfo.indexColumn,
                    proxyState.c.G(),
                    value);
        } else {
            proxyState.e.t();
            proxyState.c.e(
                    columnInfo.indexColumn,
                    value);
        }
    }

    @Override
    @SuppressWarnings("all")
    public final long realmGet$time() {
        proxyState.e.t();
        // time, lon and lat are all declared long and stored in INTEGER columns; the (long) cast
        // keeps the value at 64 bits.
        return (long) proxyState.c.u(columnInfo.timeColumn);
    }

    @Override
    public final void realmSet$time(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.c().E(
                    columnInfo.timeColumn,
                    proxyState.c.G(),
                    value);
        } else {
            proxyState.e.t();
            proxyState.c.e(
                    columnInfo.timeColumn,
                    value);
        }
    }

    @Override
    @SuppressWarnings("all")
    public final long realmGet$lon() {
        proxyState.e.t();
        return (long) proxyState.c.u(columnInfo.lonColumn);
    }

    @Override
    public final void realmSet$lon(long value) {
        // Same b/f rule as the other setters: a proxy with b set and f clear ignores every write
        // to lon.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.c().E(
                    columnInfo.lonColumn,
                    proxyState.c.G(),
                    value);
        } else {
            proxyState.e.t();
            proxyState.c.e(
                    columnInfo.lonColumn,
                    value);
        }
    }

    @Override
    @SuppressWarnings("all")
    public final long realmGet$lat() {
        proxyState.e.t();
        return (long) proxyState.c.u(columnInfo.latColumn);
    }

    @Override
    public final void realmSet$lat(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.c().E(
                    columnInfo.latColumn,
                    proxyState.c.G(),
                    value);
        } else {
            proxyState.e.t();
            proxyState.c.e(
                    columnInfo.latColumn,
                    value);
        }
    }

    @Override
    @SuppressWarnings("all")
    public final int realmGet$kmOfSteps() {
        proxyState.e.t();
        // The (int) cast gives kmOfSteps the int type declared by the bean, unlike the three long
        // fields.
        return (int) proxyState.c.u(columnInfo.kmOfStepsColumn);
    }

    @Override
    public final void realmSet$kmOfSteps(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.c().E(
                    columnInfo.kmOfStepsColumn,
                    proxyState.c.G(),
                    value);
        } else {
            proxyState.e.t();
            proxyState.c.e(
                    columnInfo.kmOfStepsColumn,
                    value);
        }
    }

    /**
     * The count 5 must equal the number of a(...) calls below. Each field is INTEGER with
     * identical false, true flags, so the schema does not separate int fields from long ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        io.realm.internal.p_2 builder = new io.realm.internal.p_2("SportKilometerBean", 5);
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.a("index", fieldType, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.a("time", fieldType, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.a("lon", fieldType, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.a("lat", fieldType, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.a("kmOfSteps", fieldType, false, true);
        }
        return builder.c();
    }

    @Override
    public final ProxyState c() {
        return proxyState;
    }

    @Override
    public final void d() {
        if (proxyState != null) {
            return;
        }
        final d realmObjectContext = (d) BaseRealm.i.get();
        this.columnInfo = (y2_2) realmObjectContext.c;
        this.proxyState = new ProxyState(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    @SuppressWarnings("all")
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy otherObj = (com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = otherObj.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // A null path equals only another null path; the ternary avoids calling equals on null.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.z() != otherRealm.z()) {
            return false;
        }
        // Comparing version IDs makes proxies over the same row unequal if their realms are at
        // different versions.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.c().p();
        String otherTableName = otherObj.proxyState.c.c().p();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (proxyState.c.G() != otherObj.proxyState.c.G()) {
            return false;
        }

        return true;
    }

    @Override
    @SuppressWarnings("all")
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the key with its upper 32 bits folds both halves into the int: a key of 7 stays
        // 7, and a key of 2^32 folds to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
