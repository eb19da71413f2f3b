/*
 * Maps the fields of a sleep record onto one row of a Realm table through RealmObjectProxy. d()
 * builds the proxy state from the thread's BaseRealm context, and each realmGet$/realmSet$ pair
 * then reads or writes one column, using the column handles in columnInfo and the row held in
 * proxyState. The static e copies an object into a realm by building a new row with
 * OsObjectBuilder and wrapping it in a new proxy. The static f copies a managed object back into a
 * plain SleepBean. Both take a caller-supplied HashMap, so an object met twice in one pass maps to
 * one result, and equals and hashCode identify a proxy by realm path, table name and row rather
 * than by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SleepBean;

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
 * 包含睡眠信息数据
 */
public class com_dradanor_orunningplus_bean_SleepBeanRealmProxy extends SleepBean
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, it declares the 15 SleepBean properties in the same order
     * the accessors and copy methods use them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until d() fills them, and every accessor dereferences them, so d() has
     * to run before any field is read or written.
     */
    public SleepBeanColumnInfo columnInfo;
    public ProxyState<SleepBean> proxyState;

    public com_dradanor_orunningplus_bean_SleepBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * When proxyState is already set, this returns without touching the context, so a later call
     * cannot rebind the proxy to another realm or row.
     */
    @Override
    public final void d() {
        if (proxyState != null) {
            return;
        }
        // Picks up the realm, row and column info prepared for this thread
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast expects the context to hold a SleepBeanColumnInfo; a column info of another
        // type would fail here with ClassCastException.
        columnInfo = (SleepBeanColumnInfo) context.c;
        proxyState = new ProxyState<SleepBean>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Like every getter in this class, it calls proxyState.e.t() before reading, then returns the
     * string held in column e.
     */
    @Override
    public final String realmGet$macAddress() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.e);
    }

    /**
     * There are two paths, chosen by proxyState.b. When b is set, nothing is written unless f is
     * also set, and the write goes through row.c() with the row's G() value. Otherwise e.t() runs
     * first and the value goes straight to the row. Null is rejected with IllegalArgumentException
     * on both paths, but on the b path only after the f check, so a null passed while f is unset
     * returns quietly instead of throwing.
     */
    @Override
    public final void realmSet$macAddress(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
            }
            row.c().G(columnInfo.e, row.G(), value);
            return;
        }
        proxyState.e.t();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
        }
        proxyState.c.a(columnInfo.e, value);
    }

    /**
     * Unlike the other getters, it tests c.f on column f first and returns null when that is true,
     * without calling w.
     */
    @Override
    public final java.util.Date realmGet$date() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.f)) {
            return null;
        }
        return proxyState.c.w(columnInfo.f);
    }

    /**
     * It takes the same two paths as realmSet$macAddress, but accepts null: null goes to F (or to
     * i on the direct path) instead of B (or n), so passing null never throws.
     */
    @Override
    public final void realmSet$date(java.util.Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.f, row.G());
                return;
            }
            row.c().B(columnInfo.f, row.G(), value);
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.f);
            return;
        }
        proxyState.c.n(columnInfo.f, value);
    }

    @Override
    public final boolean realmGet$subsection() {
        proxyState.e.t();
        return proxyState.c.t(columnInfo.g);
    }

    /**
     * A primitive cannot be null, so this setter and the int setters below skip the null check and
     * differ from one another only in the column they use.
     */
    @Override
    public final void realmSet$subsection(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().A(columnInfo.g, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.q(columnInfo.g, value);
    }

    /**
     * Reads column h through u and casts the result to int, the same shape every int getter below
     * uses.
     */
    @Override
    @SuppressWarnings("cast")
    public final int realmGet$year() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.h);
    }

    /**
     * The int goes to E or e unchanged, and no range check is made here, so a value such as a
     * negative year or a month of 13 is stored as given.
     */
    @Override
    public final void realmSet$year(int value) {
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
     * month, week, day, hour and minute use columns i to m, in the order the schema declares them,
     * and each getter and setter pair follows the pattern of realmGet$year.
     */
    @Override
    @SuppressWarnings("cast")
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
            final Row row = proxyState.c;
            row.c().E(columnInfo.i, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$week() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.j);
    }

    @Override
    public final void realmSet$week(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.j, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$day() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.k);
    }

    @Override
    public final void realmSet$day(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.k, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$hour() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.l);
    }

    @Override
    public final void realmSet$hour(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.l, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$minute() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.m);
    }

    @Override
    public final void realmSet$minute(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.m, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.m, value);
    }

    /**
     * sleepMode, light, deep, sober, subTime and migrated continue with columns n to s, and, as
     * with year, nothing checks the value before it is written.
     */
    @Override
    @SuppressWarnings("cast")
    public final int realmGet$sleepMode() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.n);
    }

    @Override
    public final void realmSet$sleepMode(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.n, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$light() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.o);
    }

    @Override
    public final void realmSet$light(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.o, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$deep() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.p);
    }

    @Override
    public final void realmSet$deep(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.p, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.p, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$sober() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.q);
    }

    @Override
    public final void realmSet$sober(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.q, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$subTime() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.r);
    }

    @Override
    public final void realmSet$subTime(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.r, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.r, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$migrated() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.s);
    }

    @Override
    public final void realmSet$migrated(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.s, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.s, value);
    }

    /**
     * Registers 15 properties, which matches the count passed to the Builder, so keep the two in
     * step when fields change. The fourth argument is false only for date, the one field whose
     * setter accepts null, while macAddress keeps true and its setter throws on null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SleepBean", 15);
        builder.a("macAddress", RealmFieldType.STRING, false, true);
        builder.a("date", RealmFieldType.DATE, false, false);
        builder.a("subsection", RealmFieldType.BOOLEAN, false, true);
        builder.a("year", RealmFieldType.INTEGER, false, true);
        builder.a("month", RealmFieldType.INTEGER, false, true);
        builder.a("week", RealmFieldType.INTEGER, false, true);
        builder.a("day", RealmFieldType.INTEGER, false, true);
        builder.a("hour", RealmFieldType.INTEGER, false, true);
        builder.a("minute", RealmFieldType.INTEGER, false, true);
        builder.a("sleepMode", RealmFieldType.INTEGER, false, true);
        builder.a("light", RealmFieldType.INTEGER, false, true);
        builder.a("deep", RealmFieldType.INTEGER, false, true);
        builder.a("sober", RealmFieldType.INTEGER, false, true);
        builder.a("subTime", RealmFieldType.INTEGER, false, true);
        builder.a("migrated", RealmFieldType.INTEGER, false, true);
        return builder.c();
    }

    /**
     * Copies object into realm and returns the managed result. A live proxy whose realm has a
     * different c throws, and one whose realm path d.c equals this realm's is returned as it is.
     * Otherwise a result already in cache for the object is returned, and only when there is none
     * is a new row built.
     */
    public static SleepBean e(Realm realm, SleepBeanColumnInfo columnInfo, SleepBean object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips these checks and goes straight to the cache lookup and copy, just
        // like a plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).c().e != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).c().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the paths match, the object is handed back unchanged and no row is added.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SleepBean) cachedRealmObject;
        }

        SleepBean realmObject = (SleepBean) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }
        else {
            Table table = realm.P(SleepBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.Q(columnInfo.e, object.realmGet$macAddress());
            // The date may be null here, since its getter returns null for an empty column; the
            // other values are primitives or the string.
            builder.F(columnInfo.f, object.realmGet$date());
            builder.E(columnInfo.g, object.realmGet$subsection());
            builder.J(columnInfo.h, object.realmGet$year());
            builder.J(columnInfo.i, object.realmGet$month());
            builder.J(columnInfo.j, object.realmGet$week());
            builder.J(columnInfo.k, object.realmGet$day());
            builder.J(columnInfo.l, object.realmGet$hour());
            builder.J(columnInfo.m, object.realmGet$minute());
            builder.J(columnInfo.n, object.realmGet$sleepMode());
            builder.J(columnInfo.o, object.realmGet$light());
            builder.J(columnInfo.p, object.realmGet$deep());
            builder.J(columnInfo.q, object.realmGet$sober());
            builder.J(columnInfo.r, object.realmGet$subTime());
            builder.J(columnInfo.s, object.realmGet$migrated());

            UncheckedRow uncheckedRow = builder.S();
            BaseRealm.RealmObjectContext rowContext = BaseRealm.i.get();
            // b receives the realm, the new row and the value realm.j.e gives for SleepBean before
            // the proxy is constructed, and a is called right after. d() reads its realm, row and
            // column info from BaseRealm.i.get(), the same thread-local context used here.
            rowContext.b(realm, uncheckedRow, realm.j.e(SleepBean.class), false, Collections.<String>emptyList());
            realmObject = new com_dradanor_orunningplus_bean_SleepBeanRealmProxy();
            rowContext.a();
            // Caching the new proxy under the source object means a later call sharing this cache
            // gets this proxy back for the same object instead of creating another row.
            cache.put(object, (RealmObjectProxy) realmObject);
            return realmObject;
        }
    }

    /**
     * Copies a managed SleepBean field by field into a plain SleepBean. A new cache entry is
     * stored with a = 0 before the fields are copied. A later call that finds an entry with a <= 0
     * returns its object without copying. An entry with a above 0 has its object reused, a reset
     * to 0 and the fields copied again: for example, an entry with a = 2 is refilled and left at
     * 0, so a third call returns it untouched.
     */
    public static SleepBean f(SleepBean realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SleepBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SleepBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (SleepBean) cachedObject.b;
            } else {
                unmanagedObject = (SleepBean) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).c().e;
        // The fields are copied in schema order. A field added to the schema needs a line here and
        // a builder call in e, or copies will not carry it.
        unmanagedObject.realmSet$macAddress(realmObject.realmGet$macAddress());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$subsection(realmObject.realmGet$subsection());
        unmanagedObject.realmSet$year(realmObject.realmGet$year());
        unmanagedObject.realmSet$month(realmObject.realmGet$month());
        unmanagedObject.realmSet$week(realmObject.realmGet$week());
        unmanagedObject.realmSet$day(realmObject.realmGet$day());
        unmanagedObject.realmSet$hour(realmObject.realmGet$hour());
        unmanagedObject.realmSet$minute(realmObject.realmGet$minute());
        unmanagedObject.realmSet$sleepMode(realmObject.realmGet$sleepMode());
        unmanagedObject.realmSet$light(realmObject.realmGet$light());
        unmanagedObject.realmSet$deep(realmObject.realmGet$deep());
        unmanagedObject.realmSet$sober(realmObject.realmGet$sober());
        unmanagedObject.realmSet$subTime(realmObject.realmGet$subTime());
        unmanagedObject.realmSet$migrated(realmObject.realmGet$migrated());

        return unmanagedObject;
    }

    /**
     * Returns the field as it is, so the result is null until d() has run.
     */
    @Override
    public final ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share realm path, z() value, version ID, table name and row
     * G() value. Field contents are never compared: two rows holding the same sleep data are
     * unequal, while two proxies over one row in the same version are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is compared, a plain SleepBean never equals a proxy, even when their
        // values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_SleepBeanRealmProxy aSleepBean = (com_dradanor_orunningplus_bean_SleepBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aSleepBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // A null path is equal only to another null path, and the table-name check below follows
        // the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().p();
        String otherTableName = aSleepBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aSleepBean.proxyState.c.G()) return false;

        return true;
    }

    /**
     * Uses realm path, table name and row value, a subset of what equals compares, so equal
     * proxies get equal hashes. With both names null and a row value of 5, the result is
     * ((17*31)*31)*31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the row value are XORed so both halves affect the hash; for
        // 5 the high half is 0 and 5 is added unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
