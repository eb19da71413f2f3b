/*
 * Binds a SportPushBean to a database row holding an int (sportUiType), two nullable strings
 * (iconUrl, binUrl) and a boolean (openSwitch). copyOrUpdate writes a plain bean into a new row,
 * or returns a proxy already attached to the same realm path. Proxies read and write the row
 * through proxyState and columnInfo, which d() takes from the thread-local context in BaseRealm.i.
 * The string setters are the only accessors with a null branch, matching the schema, where only
 * the two STRING columns carry a false last flag.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SportPushBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_SportPushBeanRealmProxy extends SportPushBean implements RealmObjectProxy {

    /**
     * The proxy check may return the input unchanged or throw; only after it does the cache decide
     * between reusing an earlier copy of this bean and writing a new row.
     */
    public static com.dradanor.orunningplus.bean.SportPushBean copyOrUpdate(Realm realm, z2_2 columnInfo, SportPushBean object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.c().e;
            if (otherRealm != null) {
                // Reached only for an unfrozen proxy that has a realm; frozen proxies skip both
                // checks and are copied like plain beans.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        d realmObjectContext = (d) BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SportPushBean) cachedRealmObject;
        } else {
            SportPushBean realmObject = null;
            // An uncached bean falls through to the builder, which writes one value per column.
            RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (SportPushBean) cachedRealmObject2;
            } else {
                Table table = realm.P(SportPushBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.J(columnInfo.sportUiTypeColumn, object.realmGet$sportUiType());

                // Strings go through Q and the boolean through E, each taking the column first;
                // the bean's getters may return null for the two strings.
                builder.Q(columnInfo.iconUrlColumn, object.realmGet$iconUrl());
                builder.Q(columnInfo.binUrlColumn, object.realmGet$binUrl());
                builder.E(columnInfo.openSwitchColumn, object.realmGet$openSwitch());

                UncheckedRow row = builder.S();
                d context = (d) BaseRealm.i.get();
                // The context is handed the realm and new row before the proxy is built, because
                // d() reads the proxy's state from this thread-local context; a() follows
                // construction.
                context.b(realm, row, realm.j.e(SportPushBean.class), false, Collections.<String>emptyList());
                com_dradanor_orunningplus_bean_SportPushBeanRealmProxy realmObjectCopy = new com_dradanor_orunningplus_bean_SportPushBeanRealmProxy();
                context.a();
                // Entries are keyed by the source bean, so later references to it in the same call
                // reuse this proxy and row.
                cache.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
            return realmObject;
        }
    }

    /**
     * Built once at class load from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the four fields; filled by d() and required by every accessor.
     */
    public z2_2 columnInfo;
    /**
     * Null until d() runs; it carries the realm in e, the row in c and the b and f flags checked
     * by each setter.
     */
    public ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SportPushBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    @SuppressWarnings("all")
    public final int realmGet$sportUiType() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.sportUiTypeColumn);
    }

    @Override
    public final void realmSet$sportUiType(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.c().E(columnInfo.sportUiTypeColumn, proxyState.c.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.sportUiTypeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("all")
    public final java.lang.String realmGet$iconUrl() {
        proxyState.e.t();
        // The string comes straight from B() on the row, with no null handling or default added
        // here.
        return proxyState.c.B(columnInfo.iconUrlColumn);
    }

    @Override
    public final void realmSet$iconUrl(java.lang.String value) {
        // With b set and f clear the write is dropped. With b and f set, the table is written at
        // the row key G(). Without b, the row itself is written after t() on the realm.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // A null value takes F on the table instead of G, so clearing a URL uses a separate
            // call from setting one.
            if (value == null) {
                row.c().F(columnInfo.iconUrlColumn, row.G());
            } else {
                row.c().G(columnInfo.iconUrlColumn, row.G(), value);
            }
        } else {
            proxyState.e.t();
            // On the direct path, null maps to i() and any other value to a(); an empty string
            // goes through a() like any other value.
            if (value == null) {
                proxyState.c.i(columnInfo.iconUrlColumn);
            } else {
                proxyState.c.a(columnInfo.iconUrlColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("all")
    public final java.lang.String realmGet$binUrl() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.binUrlColumn);
    }

    @Override
    public final void realmSet$binUrl(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                // Same null split as iconUrl: F for null, G with the value otherwise, both at the
                // current row key.
                row.c().F(columnInfo.binUrlColumn, row.G());
            } else {
                row.c().G(columnInfo.binUrlColumn, row.G(), value);
            }
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.binUrlColumn);
            } else {
                proxyState.c.a(columnInfo.binUrlColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("all")
    public final boolean realmGet$openSwitch() {
        proxyState.e.t();
        // Booleans are read with t() on the row, not u() as the int getter uses.
        return (boolean) proxyState.c.t(columnInfo.openSwitchColumn);
    }

    @Override
    public final void realmSet$openSwitch(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // The boolean write uses A on the table and q on the row, the boolean counterparts of
            // the E and e calls in the int setter.
            proxyState.c.c().A(columnInfo.openSwitchColumn, proxyState.c.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.q(columnInfo.openSwitchColumn, value);
        }
    }

    /**
     * Four a(...) calls match the count passed to the builder. The STRING columns take false as
     * the last flag, while the INTEGER and BOOLEAN ones take true, and only the string setters
     * handle null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        io.realm.internal.p_2 builder = new io.realm.internal.p_2("SportPushBean", 4);
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.a("sportUiType", fieldType, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.a("iconUrl", fieldType, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.a("binUrl", fieldType, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.BOOLEAN;
            builder.a("openSwitch", fieldType, false, true);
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
        this.columnInfo = (z2_2) realmObjectContext.c;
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

        com_dradanor_orunningplus_bean_SportPushBeanRealmProxy otherObj = (com_dradanor_orunningplus_bean_SportPushBeanRealmProxy)o;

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
        // Row keys are compared as longs, so rows in the same table are told apart only by G().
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
