/*
 * Maps a WeightBean onto a stored Realm row: each realmGet$/realmSet$ override reads or writes the
 * bound row (proxyState.c) through a column key held in columnInfo, instead of a Java field. A
 * proxy has no binding when constructed; d() takes the realm, row and column info from the
 * RealmObjectContext, which copyOrUpdate fills just around each constructor call and clears
 * afterwards. copyOrUpdate copies a standalone bean into a Realm. It either overwrites the row
 * whose primary key equals the bean's id or inserts a new row, and it records each source bean
 * against its proxy in the caller's cache. equals and hashCode identify a proxy by realm path,
 * table name and row index, not by field values.
 */
package io.realm;

import app.util2.CommonUtils;

import com.dradanor.orunningplus.bean.WeightBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_WeightBeanRealmProxy extends WeightBean implements RealmObjectProxy {

    /**
     * Built once when the class loads; lists the 11 WeightBean properties in the same order that
     * both OsObjectBuilder passes in copyOrUpdate write them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by the accessors: e is id, f macAddress, g weightValue, h date, i year, j
     * month, k day, l hour, m minute, n week and o migrated. It stays null until d() copies it
     * from the object context.
     */
    public k3_2 columnInfo;
    /**
     * Null until d() runs; every accessor, equals and hashCode dereference it, so calling any of
     * them before d() throws NullPointerException.
     */
    public ProxyState<WeightBean> proxyState;

    public com_dradanor_orunningplus_bean_WeightBeanRealmProxy() {
        this.proxyState.c();
    }

    @Override
    public final void d() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = io.realm.BaseRealm.i.get();
        this.columnInfo = (k3_2) context.columnInfo;
        this.proxyState = new ProxyState<WeightBean>(this);
        proxyState.e = context.realm;
        proxyState.c = context.row;
        proxyState.f = context.acceptDefaultValue;
        proxyState.g = context.excludeFields;
    }

    @Override
    public final ProxyState<?> c() {
        return proxyState;
    }


    @Override
    public final int realmGet$id() {
        proxyState.e.t();
        // The stored value comes back as a long and is narrowed to int, so only the low 32 bits
        // survive; a stored 4294967297 reads back as 1.
        return (int) proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$id(int value) {
        // The primary key can only be written while the object is still under construction.
        if (!proxyState.b) {
            // Reached only when proxyState.b is false; the id column is filled by the
            // OsObjectBuilder calls in copyOrUpdate, not by this setter.
            throw CommonUtils.createRealmException(proxyState.e,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$macAddress() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.f);
    }

    @Override
    public final void realmSet$macAddress(String value) {
        // Setters have two paths. While proxyState.b is true, the value is written through the
        // row's table and row index, and only if proxyState.f is also true; otherwise nothing is
        // written. When b is false, proxyState.e.t() runs first and the row is written directly.
        if (proxyState.b) {
            if (proxyState.f){
                final Row row = proxyState.c;
                // macAddress and date are the only columns with a null branch, so null goes
                // through its own call (F here, i on the row) instead of being passed as a value.
                if (value == null) {
                    row.c().F(columnInfo.f, row.G());
                } else {
                    row.c().G(columnInfo.f, row.G(), value);
                }
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.f);
        } else {
            proxyState.c.a(columnInfo.f, value);
        }
    }

    @Override
    public final float realmGet$weightValue() {
        proxyState.e.t();
        return proxyState.c.l(columnInfo.g);
    }

    @Override
    public final void realmSet$weightValue(float value) {
        if (proxyState.b) {
            if (proxyState.f){
                final Row row = proxyState.c;
                row.c().D(columnInfo.g, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        proxyState.c.b(columnInfo.g, value);
    }

    @Override
    public final Date realmGet$date() {
        proxyState.e.t();
        // Before reading, the date column is checked through proxyState.c.f. When that reports
        // true, the getter returns null without calling w.
        if (proxyState.c.f(columnInfo.h)) {
            return null;
        }
        return proxyState.c.w(columnInfo.h);
    }

    @Override
    public final void realmSet$date(Date value) {
        if (proxyState.b) {
            if (proxyState.f){
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().F(columnInfo.h, row.G());
                } else {
                    row.c().B(columnInfo.h, row.G(), value);
                }
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.h);
        } else {
            proxyState.c.n(columnInfo.h, value);
        }
    }

    @Override
    public final int realmGet$year() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.i);
    }

    @Override
    public final void realmSet$year(int value) {
        if (proxyState.b) {
            if (proxyState.f){
                final Row row = proxyState.c;
                // Every int setter from here on follows this shape: E writes through the table on
                // the b path and e writes through the row otherwise, each keyed by its own column
                // from columnInfo.
                row.c().E(columnInfo.i, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.i, value);
    }

    @Override
    public final int realmGet$month() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.j);
    }

    @Override
    public final void realmSet$month(int value) {
        if (proxyState.b) {
            if (proxyState.f){
                final Row row = proxyState.c;
                row.c().E(columnInfo.j, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.j, value);
    }

    @Override
    public final int realmGet$day() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.k);
    }

    @Override
    public final void realmSet$day(int value) {
        if (proxyState.b) {
            if (proxyState.f){
                final Row row = proxyState.c;
                row.c().E(columnInfo.k, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.k, value);
    }

    @Override
    public final int realmGet$hour() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.l);
    }

    @Override
    public final void realmSet$hour(int value) {
        if (proxyState.b) {
            if (proxyState.f){
                final Row row = proxyState.c;
                row.c().E(columnInfo.l, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.l, value);
    }

    @Override
    public final int realmGet$minute() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.m);
    }

    @Override
    public final void realmSet$minute(int value) {
        if (proxyState.b) {
            if (proxyState.f){
                final Row row = proxyState.c;
                row.c().E(columnInfo.m, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.m, value);
    }

    @Override
    public final int realmGet$week() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.n);
    }

    @Override
    public final void realmSet$week(int value) {
        if (proxyState.b) {
            if (proxyState.f){
                final Row row = proxyState.c;
                row.c().E(columnInfo.n, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.n, value);
    }

    @Override
    public final int realmGet$migrated() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.o);
    }

    @Override
    public final void realmSet$migrated(int value) {
        if (proxyState.b) {
            if (proxyState.f){
                final Row row = proxyState.c;
                row.c().E(columnInfo.o, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.o, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 11 matches the number of properties added below. id is the only property with
        // both flags true; macAddress and date are the only ones with both flags false, which
        // matches their null-handling setters.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WeightBean", 11);
        builder.a("id", RealmFieldType.INTEGER, true, true);
        builder.a("macAddress", RealmFieldType.STRING, false, false);
        builder.a("weightValue", RealmFieldType.FLOAT, false, true);
        builder.a("date", RealmFieldType.DATE, false, false);
        builder.a("year", RealmFieldType.INTEGER, false, true);
        builder.a("month", RealmFieldType.INTEGER, false, true);
        builder.a("day", RealmFieldType.INTEGER, false, true);
        builder.a("hour", RealmFieldType.INTEGER, false, true);
        builder.a("minute", RealmFieldType.INTEGER, false, true);
        builder.a("week", RealmFieldType.INTEGER, false, true);
        builder.a("migrated", RealmFieldType.INTEGER, false, true);
        return builder.c();
    }


    /**
     * Returns a proxy bound to a row holding the bean's values. An unfrozen proxy whose realm has
     * a different c value is rejected. One whose realm path d.c equals this realm's is returned
     * unchanged. Otherwise the cache is checked first, so the same source bean copied twice in one
     * pass yields a single proxy.
     */
    public static WeightBean copyOrUpdate(Realm realm, k3_2 columnInfo, WeightBean object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.c().e;
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeightBean) cachedRealmObject;
        }
        com_dradanor_orunningplus_bean_WeightBeanRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the table is searched for the bean's id in the primary key
        // column. Table.NO_MATCH turns the call into an insert: a bean with id 7 and no stored row
        // 7 gets a new row.
        if (canUpdate) {
            final Table table = realm.P(WeightBean.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.g(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the constructor call and cleared in finally,
                    // so a failed construction cannot leave it set for the next object.
                    context.set(realm, table.r(rowIndex), columnInfo,
                            false, Collections.<String> emptyList());
                    realmObject = new com_dradanor_orunningplus_bean_WeightBeanRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            final Table table = realm.P(WeightBean.class);
            // All 11 columns are rewritten from the source bean, including id, which equals the
            // key just matched. realmObject was already bound to that row above and is returned
            // after builder.T().
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.J(columnInfo.e, object.realmGet$id());
            builder.Q(columnInfo.f, object.realmGet$macAddress());
            builder.I(columnInfo.g, object.realmGet$weightValue());
            builder.F(columnInfo.h, object.realmGet$date());
            builder.J(columnInfo.i, object.realmGet$year());
            builder.J(columnInfo.j, object.realmGet$month());
            builder.J(columnInfo.k, object.realmGet$day());
            builder.J(columnInfo.l, object.realmGet$hour());
            builder.J(columnInfo.m, object.realmGet$minute());
            builder.J(columnInfo.n, object.realmGet$week());
            builder.J(columnInfo.o, object.realmGet$migrated());

            builder.T();
            return realmObject;
        } else {
            final RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                return (WeightBean) cachedProxy;
            } else {

                final Table table = realm.P(WeightBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.J(columnInfo.e, object.realmGet$id());
                builder.Q(columnInfo.f, object.realmGet$macAddress());
                builder.I(columnInfo.g, object.realmGet$weightValue());
                builder.F(columnInfo.h, object.realmGet$date());
                builder.J(columnInfo.i, object.realmGet$year());
                builder.J(columnInfo.j, object.realmGet$month());
                builder.J(columnInfo.k, object.realmGet$day());
                builder.J(columnInfo.l, object.realmGet$hour());
                builder.J(columnInfo.m, object.realmGet$minute());
                builder.J(columnInfo.n, object.realmGet$week());
                builder.J(columnInfo.o, object.realmGet$migrated());

                // Create the underlying object and cache it before setting any object/objectlist references
                // This will allow us to break any circular dependencies by using the object cache.
                Row row = builder.S();
                // builder.S() yields the new row. The proxy is then bound to it through a context
                // whose column info comes from realm.j.e(WeightBean.class), not from the
                // columnInfo argument.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
                objectContext.set(realm, row, realm.j.e(WeightBean.class), false, Collections.<String>emptyList());
                realmObject = new com_dradanor_orunningplus_bean_WeightBeanRealmProxy();
                objectContext.clear();
                // Stored after the proxy is bound so that later lookups of the same source bean
                // within this pass return it.
                cache.put(object, realmObject);

                return realmObject;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same three values that equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        // Starts at 17 and multiplies by 31 for each part; a null realm or table name contributes
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XOR of its two halves: for row 2^32+1,
        // (2^32+1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() test means a plain WeightBean never equals a proxy, even when its field
        // values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_WeightBeanRealmProxy aWeightBean = (com_dradanor_orunningplus_bean_WeightBeanRealmProxy)o;

        String path = proxyState.e.d.c;
        String otherPath = aWeightBean.proxyState.e.d.c;
        // Null-safe comparison of realm paths: two null paths count as equal, and a null path
        // never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The realms must also agree on z() and on the version ID read from e.f. Two proxies on
        // the same row compare unequal when their realms report different version IDs.
        if(proxyState.e.z() !=  aWeightBean.proxyState.e.z()) return false;
        if(!proxyState.e.f.getVersionID().equals(aWeightBean.proxyState.e.f.getVersionID())){
            return false;
        }

        String tableName = proxyState.c.c().p();
        String otherTableName = aWeightBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index G() decides last, once realm and table already match.
        if (proxyState.c.G() != aWeightBean.proxyState.c.G()) return false;


        return true;
    }
}
