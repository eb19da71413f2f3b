/*
 * Maps an object with four numeric fields (index, time, altitudeValue and airPressure) onto one
 * Realm row through RealmObjectProxy. d() takes the realm, row and column info from the thread's
 * BaseRealm context, and the four getter and setter pairs then each read or write one column
 * through columnInfo and proxyState. The static e builds a new row with OsObjectBuilder and wraps
 * it in a new proxy, while f copies a managed object into a plain SportAltitudeBean, and both
 * reuse results through a caller-supplied HashMap. Equality and hashing rest on realm path, table
 * name and row, not on the stored values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SportAltitudeBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * 记录一条运动过程中的海拔信息
 */
public class com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy extends SportAltitudeBean
    implements RealmObjectProxy {

    /**
     * Built once at class load, it declares the four properties in the same order as the
     * accessors.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until d() runs, and every accessor dereferences them.
     */
    public SportAltitudeBeanColumnInfo columnInfo;
    public ProxyState<SportAltitudeBean> proxyState;

    public com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * Once proxyState is set, this returns at once, so the proxy keeps the first realm and row it
     * was given.
     */
    @Override
    public final void d() {
        if (proxyState != null) {
            return;
        }
        // Picks up the realm, row and column info prepared for this thread
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (SportAltitudeBeanColumnInfo) context.c;
        proxyState = new ProxyState<SportAltitudeBean>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$index() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.e);
    }

    /**
     * As in every setter here, when proxyState.b is set the write goes through row.c() with the
     * row's G() value and is dropped if f is unset; otherwise e.t() runs and the value goes
     * straight to the row. A primitive needs no null check, and no range check is made.
     */
    @Override
    public final void realmSet$index(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.e, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.e, value);
    }

    /**
     * time is the only long field in this class, so its getter returns u's result without the int
     * cast the other three getters apply.
     */
    @Override
    public final long realmGet$time() {
        proxyState.e.t();
        return proxyState.c.u(columnInfo.f);
    }

    /**
     * It follows the same two paths as realmSet$index, and the long is passed on without
     * narrowing.
     */
    @Override
    public final void realmSet$time(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.f, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$altitudeValue() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.g);
    }

    @Override
    public final void realmSet$altitudeValue(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.g, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$airPressure() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.h);
    }

    @Override
    public final void realmSet$airPressure(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.h, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.h, value);
    }

    /**
     * The count 4 matches the four calls below. All four fields are declared INTEGER with the same
     * flags, including the long time field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SportAltitudeBean", 4);
        builder.a("index", RealmFieldType.INTEGER, false, true);
        builder.a("time", RealmFieldType.INTEGER, false, true);
        builder.a("altitudeValue", RealmFieldType.INTEGER, false, true);
        builder.a("airPressure", RealmFieldType.INTEGER, false, true);
        return builder.c();
    }

    /**
     * It follows the same flow as the SleepBean copy. A live proxy from a realm with another c
     * throws, one from a realm with an equal d.c path comes back uncopied, a cached result is
     * returned, and only otherwise is a new row built and cached.
     */
    public static SportAltitudeBean e(Realm realm, SportAltitudeBeanColumnInfo columnInfo, SportAltitudeBean object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).c().e != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).c().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SportAltitudeBean) cachedRealmObject;
        }

        SportAltitudeBean realmObject = (SportAltitudeBean) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }
        else {
            Table table = realm.P(SportAltitudeBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.J(columnInfo.e, object.realmGet$index());
            // O takes the long value first and the column second, the reverse of the J calls
            // around it.
            builder.O(object.realmGet$time(), columnInfo.f);
            builder.J(columnInfo.g, object.realmGet$altitudeValue());
            builder.J(columnInfo.h, object.realmGet$airPressure());

            UncheckedRow uncheckedRow = builder.S();
            BaseRealm.RealmObjectContext rowContext = BaseRealm.i.get();
            // The context is set through b before the proxy is constructed and a is called right
            // after; d() reads its realm, row and column info from this same BaseRealm.i context.
            rowContext.b(realm, uncheckedRow, realm.j.e(SportAltitudeBean.class), false, Collections.<String>emptyList());
            realmObject = new com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy();
            rowContext.a();
            // A later call sharing this cache gets this proxy back for the same source object, not
            // a second row.
            cache.put(object, (RealmObjectProxy) realmObject);
            return realmObject;
        }
    }

    /**
     * A new entry is cached with a = 0 before copying. An entry with a <= 0 is returned uncopied,
     * while one with a above 0, say 1, is reused, reset to 0 and refilled from the row.
     */
    public static SportAltitudeBean f(SportAltitudeBean realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SportAltitudeBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SportAltitudeBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (SportAltitudeBean) cachedObject.b;
            } else {
                unmanagedObject = (SportAltitudeBean) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).c().e;
        // Fields are copied in schema order, so a field added to the schema needs a line here and
        // a builder call in e.
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$altitudeValue(realmObject.realmGet$altitudeValue());
        unmanagedObject.realmSet$airPressure(realmObject.realmGet$airPressure());

        return unmanagedObject;
    }

    /**
     * Returns proxyState unchanged, which is null until d() has run.
     */
    @Override
    public final ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Equality needs the same class, realm path, z() value, version ID, table name and row G()
     * value, so two rows with identical altitude values are still unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy aSportAltitudeBean = (com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aSportAltitudeBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().p();
        String otherTableName = aSportAltitudeBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aSportAltitudeBean.proxyState.c.G()) return false;

        return true;
    }

    /**
     * Folds realm path, table name and row value into the hash with 17 and 31. For a row value of
     * 2^32 + 3, the XOR of the halves gives 3 ^ 1 = 2.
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
}
