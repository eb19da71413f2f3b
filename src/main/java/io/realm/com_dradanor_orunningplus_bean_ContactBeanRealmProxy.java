/*
 * Backs a persisted ContactBean with a Realm row. Six nullable string columns are read and written
 * through the row in proxyState, using column keys from columnInfo. d() binds both fields from the
 * thread-local BaseRealm.i context, so copyOrUpdate sets that context, constructs the proxy and
 * clears it. Unlike ChildTaskHistoryBean, every column is passed false, false to the schema
 * builder, and copyOrUpdate takes no update flag: any bean not returned early is inserted as a new
 * row. createDetachedCopy copies the six strings back into an unmanaged bean, and equals and
 * hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ContactBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_ContactBeanRealmProxy extends ContactBean implements RealmObjectProxy {
    /**
     * Binds only once: it returns if proxyState is set, and otherwise copies the realm, row,
     * column info and two further values from BaseRealm.i, which the caller must fill beforehand.
     */
    @Override
    public final void d() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext proxyContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (ContactBeanColumnInfo) proxyContext.c;
        ProxyState newState = new ProxyState(this);
        proxyState = newState;
        newState.e = proxyContext.a;
        newState.c = proxyContext.b;
        newState.f = proxyContext.d;
        newState.g = proxyContext.e;
    }

    static {
        // The count 6 matches the six STRING columns below, each passed false for both boolean
        // arguments.
        OsObjectSchemaInfo.Builder objectSchemaBuilder = new OsObjectSchemaInfo.Builder("ContactBean", 6);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        objectSchemaBuilder.a("contactName", realmFieldType, false, false);
        objectSchemaBuilder.a("contactPhone", realmFieldType, false, false);
        objectSchemaBuilder.a("contactPhoto", realmFieldType, false, false);
        objectSchemaBuilder.a("lastName", realmFieldType, false, false);
        objectSchemaBuilder.a("firstName", realmFieldType, false, false);
        objectSchemaBuilder.a("reserve", realmFieldType, false, false);
        objectSchemaInfo = objectSchemaBuilder.c();
    }

    public static final OsObjectSchemaInfo objectSchemaInfo;
    /**
     * Column keys as the accessors pair them: e contactName, f contactPhone, g contactPhoto, h
     * lastName, i firstName, j reserve.
     */
    public ContactBeanColumnInfo columnInfo;
    public ProxyState proxyState;

    /**
     * The body dereferences proxyState right away, so it must be non-null here; copyOrUpdate fills
     * BaseRealm.i immediately before construction.
     */
    public com_dradanor_orunningplus_bean_ContactBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * The value comes from the row's B for column e, so whether a null can appear depends on what
     * was stored; the setter below stores null explicitly.
     */
    @Override
    public final String realmGet$contactName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.e);
    }

    /**
     * Null is its own case: it is written with i on the row, or with F on row.c() at key G() in
     * the second path, while a non-null string uses a or G. With proxyState.b false the row is
     * written directly. With b true the write happens only if proxyState.f is true and is
     * otherwise dropped without error.
     */
    @Override
    public final void realmSet$contactName(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.e);
            }
            else {
                this.proxyState.c.a(this.columnInfo.e, str);
            }
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().F(this.columnInfo.e, row.G());
            }
            else {
                row.c().G(this.columnInfo.e, row.G(), str);
            }
        }
    }

    @Override
    public final String realmGet$contactPhone() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.f);
    }

    /**
     * Same null and non-null split and the same two paths as realmSet$contactName, applied to
     * column f.
     */
    @Override
    public final void realmSet$contactPhone(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.f);
            }
            else {
                this.proxyState.c.a(this.columnInfo.f, str);
            }
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().F(this.columnInfo.f, row.G());
            }
            else {
                row.c().G(this.columnInfo.f, row.G(), str);
            }
        }
    }

    @Override
    public final String realmGet$contactPhoto() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.g);
    }

    @Override
    public final void realmSet$contactPhoto(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.g);
            }
            else {
                this.proxyState.c.a(this.columnInfo.g, str);
            }
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().F(this.columnInfo.g, row.G());
            }
            else {
                row.c().G(this.columnInfo.g, row.G(), str);
            }
        }
    }

    @Override
    public final String realmGet$lastName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.h);
    }

    /**
     * Same pattern as realmSet$contactName, applied to column h; firstName and reserve repeat it
     * for i and j.
     */
    @Override
    public final void realmSet$lastName(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.h);
            }
            else {
                this.proxyState.c.a(this.columnInfo.h, str);
            }
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().F(this.columnInfo.h, row.G());
            }
            else {
                row.c().G(this.columnInfo.h, row.G(), str);
            }
        }
    }

    @Override
    public final String realmGet$firstName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.i);
    }

    @Override
    public final void realmSet$firstName(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.i);
            }
            else {
                this.proxyState.c.a(this.columnInfo.i, str);
            }
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().F(this.columnInfo.i, row.G());
            }
            else {
                row.c().G(this.columnInfo.i, row.G(), str);
            }
        }
    }

    @Override
    public final String realmGet$reserve() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.j);
    }

    @Override
    public final void realmSet$reserve(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.j);
            }
            else {
                this.proxyState.c.a(this.columnInfo.j, str);
            }
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().F(this.columnInfo.j, row.G());
            }
            else {
                row.c().G(this.columnInfo.j, row.G(), str);
            }
        }
    }

    // Returns the managed object for the bean, creating a new row when no cached copy exists.
    public static ContactBean copyOrUpdate(Realm realm, ContactBeanColumnInfo contactBeanColumnInfo, ContactBean contactBean,
            HashMap hashMap, Set set) {
        // A live proxy with a realm is not copied. A realm whose c differs throws, and a realm
        // with the same path returns the bean itself. Frozen objects, plain beans and proxies from
        // another path go on to be copied as new rows.
        if ((contactBean instanceof RealmObjectProxy) && !RealmObject.isFrozen(contactBean)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) contactBean;
            if (realmObjectProxy.c().e != null) {
                BaseRealm baseRealm = realmObjectProxy.c().e;
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.d.c.equals(realm.d.c)) {
                    return contactBean;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> threadLocal = BaseRealm.i;
        BaseRealm.RealmObjectContext proxyContext = threadLocal.get();
        // Reuses a proxy already made for this source in the same map, so a bean reached twice
        // yields one row rather than two.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(contactBean);
        if (cachedProxy != null) {
            return (ContactBean) cachedProxy;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) hashMap.get(contactBean);
        if (existingProxy != null) {
            return (ContactBean) existingProxy;
        }
        // No lookup by any key happens here, so calling this for two distinct beans with identical
        // strings creates two rows.
        Table table = realm.P(ContactBean.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.Q(contactBeanColumnInfo.e, contactBean.realmGet$contactName());
        osObjectBuilder.Q(contactBeanColumnInfo.f, contactBean.realmGet$contactPhone());
        osObjectBuilder.Q(contactBeanColumnInfo.g, contactBean.realmGet$contactPhoto());
        osObjectBuilder.Q(contactBeanColumnInfo.h, contactBean.realmGet$lastName());
        osObjectBuilder.Q(contactBeanColumnInfo.i, contactBean.realmGet$firstName());
        osObjectBuilder.Q(contactBeanColumnInfo.j, contactBean.realmGet$reserve());
        // S() builds the row from the six values. The proxy is then bound to it through the
        // context, using the value realm.j.e returns for this class rather than the
        // contactBeanColumnInfo argument.
        UncheckedRow row = osObjectBuilder.S();
        BaseRealm.RealmObjectContext rowContext = threadLocal.get();
        rowContext.set(realm, row, realm.j.e(ContactBean.class), false,
                Collections.<String>emptyList()
        );
        com_dradanor_orunningplus_bean_ContactBeanRealmProxy newProxy = new com_dradanor_orunningplus_bean_ContactBeanRealmProxy();
        rowContext.clear();
        // Recorded under the source so a later call with the same map returns this proxy.
        hashMap.put(contactBean, newProxy);
        return newProxy;
    }

    // Copies the bean's values into an unmanaged bean, reusing a copy already present in the cache.
    public static ContactBean createDetachedCopy(ContactBean contactBean, HashMap hashMap) {
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(contactBean);
        ContactBean detached;
        // Same cache rules as the ChildTaskHistoryBean copy. A new source is cached at depth 0
        // before copying, an entry at depth 0 or less is returned untouched, and a positive depth
        // is reset to 0 and its bean refilled.
        if (cacheData == null) {
            detached = new ContactBean();
            hashMap.put(contactBean, new RealmObjectProxy.CacheData(0, detached));
        } else {
            int depth = cacheData.a;
            RealmModel cachedObject = cacheData.b;
            if (depth <= 0) {
                return (ContactBean) cachedObject;
            }
            detached = (ContactBean) cachedObject;
            cacheData.a = 0;
        }
        // The source must be a RealmObjectProxy, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) contactBean).c().e;
        detached.realmSet$contactName(contactBean.realmGet$contactName());
        detached.realmSet$contactPhone(contactBean.realmGet$contactPhone());
        detached.realmSet$contactPhoto(contactBean.realmGet$contactPhoto());
        detached.realmSet$lastName(contactBean.realmGet$lastName());
        detached.realmSet$firstName(contactBean.realmGet$firstName());
        detached.realmSet$reserve(contactBean.realmGet$reserve());
        return detached;
    }

    @Override
    public final ProxyState c() {
        return proxyState;
    }

    /**
     * Equality needs the same class, realm path, z() result, version ID from each realm's f, table
     * name and row key. Two proxies of one row seen at different versions therefore compare
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            com_dradanor_orunningplus_bean_ContactBeanRealmProxy other = (com_dradanor_orunningplus_bean_ContactBeanRealmProxy) obj;
            BaseRealm baseRealm = this.proxyState.e;
            BaseRealm otherRealm = other.proxyState.e;
            String path = baseRealm.d.c;
            String otherPath = otherRealm.d.c;
            if (path != null ? path.equals(otherPath) : otherPath == null) {
                if (baseRealm.z() != otherRealm.z()) {
                    return false;
                }
                if (!baseRealm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.c.c().p();
                String otherTableName = other.proxyState.c.c().p();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                if (this.proxyState.c.G() == other.proxyState.c.G()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the path and table name hashes with multipliers of 31 from a seed of 527, then adds
     * the row key folded to 32 bits. Example: with null path and table name and key 5, the result
     * is (527 * 31) * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState state = this.proxyState;
        String path = state.e.d.c;
        String tableName = state.c.c().p();
        long objectKey = this.proxyState.c.G();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31)
                + (int) (objectKey ^ (objectKey >>> 32));
    }
}
