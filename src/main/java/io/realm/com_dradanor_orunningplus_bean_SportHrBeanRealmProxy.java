/*
 * Backs a SportHrBean with a database row: copyOrUpdate writes a plain bean's four integer fields
 * (index, startTime, consumeTime, value) into a new row and returns a proxy for it. The proxy's
 * getters and setters then read and write that row through proxyState instead of Java fields. d()
 * fills columnInfo and proxyState from the thread-local context held in BaseRealm.i, so that
 * context must be prepared before a proxy is built. equals and hashCode identify a proxy by realm
 * path, table name and row key, not by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SportHrBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_SportHrBeanRealmProxy extends SportHrBean implements RealmObjectProxy {

    /**
     * Returns the object itself when it is an unfrozen proxy whose realm has the same d.c path as
     * the target, and throws when that realm's c field differs from the target's. Otherwise the
     * cache map, keyed by the source bean, makes repeated copies of one bean within a call yield
     * one proxy. An uncached bean gets a new row holding its four values.
     */
    public static com.dradanor.orunningplus.bean.SportHrBean copyOrUpdate(Realm realm, x2_2 columnInfo, SportHrBean object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.c().e;
            // A proxy with no realm in its state falls through and is copied like a plain bean.
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means no row is written, and the caller gets back its own
                // instance.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        d realmObjectContext = (d) BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SportHrBean) cachedRealmObject;
        } else {
            SportHrBean realmObject = null;
            RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (SportHrBean) cachedRealmObject2;
            } else {
                // The builder gathers one value per column of the class's table and passes flags
                // through unchanged; S() then yields the UncheckedRow the new proxy will wrap.
                Table table = realm.P(SportHrBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.J(columnInfo.indexColumn, object.realmGet$index());
                // O takes the value first and the column second, the reverse of the J calls around
                // it.
                builder.O(object.realmGet$startTime(), columnInfo.startTimeColumn);
                builder.J(columnInfo.consumeTimeColumn, object.realmGet$consumeTime());
                builder.J(columnInfo.valueColumn, object.realmGet$value());
                UncheckedRow row = builder.S();
                d context = (d) BaseRealm.i.get();
                // d() reads its state from this same thread-local context, so the context is given
                // the realm and new row before the proxy is constructed, and a() runs only
                // afterwards.
                context.b(realm, row, realm.j.e(SportHrBean.class), false, Collections.<String>emptyList());
                com_dradanor_orunningplus_bean_SportHrBeanRealmProxy realmObjectCopy = new com_dradanor_orunningplus_bean_SportHrBeanRealmProxy();
                context.a();
                // Recording the copy under the source bean lets a later reference to the same bean
                // in this operation reuse the row instead of writing a second one.
                cache.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
            return realmObject;
        }
    }

    /**
     * Built once when the class loads, before any proxy exists.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the four fields; set by d() and used by every accessor to address the row.
     */
    public x2_2 columnInfo;
    /**
     * Holds the BaseRealm in e, the row in c and the flags tested by the setters; it stays null
     * until d() runs.
     */
    public ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SportHrBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    @SuppressWarnings("all")
    public final int realmGet$index() {
        // Every getter, and every setter outside the b branch, calls t() on the realm before
        // touching the row.
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.indexColumn);
    }

    @Override
    public final void realmSet$index(int value) {
        // With b set, the write goes through the row's table, addressed by the row key G(); if f
        // is false the method returns and the value is dropped without any error.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.c().E(columnInfo.indexColumn, proxyState.c.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.indexColumn, value);
        }
    }

    @Override
    @SuppressWarnings("all")
    public final long realmGet$startTime() {
        proxyState.e.t();
        return (long) proxyState.c.u(columnInfo.startTimeColumn);
    }

    @Override
    public final void realmSet$startTime(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.c().E(columnInfo.startTimeColumn, proxyState.c.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.startTimeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("all")
    public final int realmGet$consumeTime() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.consumeTimeColumn);
    }

    @Override
    public final void realmSet$consumeTime(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.c().E(columnInfo.consumeTimeColumn, proxyState.c.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.consumeTimeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("all")
    public final int realmGet$value() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.valueColumn);
    }

    @Override
    public final void realmSet$value(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.c().E(columnInfo.valueColumn, proxyState.c.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.valueColumn, value);
        }
    }

    /**
     * The builder is sized for four fields, matching the four a(...) calls, so adding or removing
     * a field means changing both. All four are INTEGER with the same false, true flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        io.realm.internal.p_2 builder = new io.realm.internal.p_2("SportHrBean", 4);
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.a("index", fieldType, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.a("startTime", fieldType, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.a("consumeTime", fieldType, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.a("value", fieldType, false, true);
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
        this.columnInfo = (x2_2) realmObjectContext.c;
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

        com_dradanor_orunningplus_bean_SportHrBeanRealmProxy otherObj = (com_dradanor_orunningplus_bean_SportHrBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = otherObj.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.z() != otherRealm.z()) {
            return false;
        }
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
