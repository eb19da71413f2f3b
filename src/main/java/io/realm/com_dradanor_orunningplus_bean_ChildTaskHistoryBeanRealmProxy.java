/*
 * Backs a persisted ChildTaskHistoryBean with a Realm row. Each realmGet$ and realmSet$ override
 * reads or writes one of seven columns through the row held in proxyState, using column keys from
 * columnInfo. d() fills both of those fields from the thread-local BaseRealm.i context, so the
 * static factories set that context, construct the proxy and clear the context, in that order.
 * copyOrUpdate turns a bean into a managed proxy: it inserts a row or, when update is requested
 * and the id already exists, overwrites that row. createDetachedCopy goes the other way into an
 * unmanaged bean, and both factories use the passed hashMap to return a result already recorded
 * for the same source.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ChildTaskHistoryBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.Row;
import app.util2.CommonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy extends ChildTaskHistoryBean
        implements RealmObjectProxy {
    /**
     * Does nothing when proxyState is already set. Otherwise it takes the realm, row, column info
     * and two further values from the context the caller placed in BaseRealm.i, so it only binds
     * correctly if that context was filled first.
     */
    @Override
    public final void d() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext proxyContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (ChildTaskHistoryBeanColumnInfo) proxyContext.c;
        ProxyState newState = new ProxyState(this);
        proxyState = newState;
        newState.e = proxyContext.a;
        newState.c = proxyContext.b;
        newState.f = proxyContext.d;
        newState.g = proxyContext.e;
    }

    static {
        // The count 7 matches the seven columns added below. id is the only column passed true as
        // the third argument, and every column gets true as the fourth. The six numeric columns
        // share one RealmFieldType.INTEGER value, while isOpen is BOOLEAN.
        OsObjectSchemaInfo.Builder objectSchemaBuilder = new OsObjectSchemaInfo.Builder("ChildTaskHistoryBean", 7);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        objectSchemaBuilder.a("id", realmFieldType, true, true);
        objectSchemaBuilder.a("isOpen", RealmFieldType.BOOLEAN, false, true);
        objectSchemaBuilder.a("userId", realmFieldType, false, true);
        objectSchemaBuilder.a("taskId", realmFieldType, false, true);
        objectSchemaBuilder.a("year", realmFieldType, false, true);
        objectSchemaBuilder.a("month", realmFieldType, false, true);
        objectSchemaBuilder.a("day", realmFieldType, false, true);
        objectSchemaInfo = objectSchemaBuilder.c();
    }

    /**
     * Assigned exactly once by the static block above, which Java allows even though the block
     * comes before this declaration.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo;
    /**
     * Column keys as the accessors and copyOrUpdate pair them: e id, f isOpen, g userId, h taskId,
     * i year, j month, k day.
     */
    public ChildTaskHistoryBeanColumnInfo columnInfo;
    public ProxyState proxyState;

    /**
     * The body dereferences proxyState, so it must already be non-null when this line runs; the
     * factories below fill BaseRealm.i right before each construction.
     */
    public com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * Reads column e as a long, the primary key value that copyOrUpdate uses to look up rows.
     */
    @Override
    public final long realmGet$id() {
        proxyState.e.t();
        return proxyState.c.u(columnInfo.e);
    }

    /**
     * Never writes the column. When proxyState.b is true the call returns with no effect;
     * otherwise it throws, so code that copies values into a managed proxy must not call this
     * setter.
     */
    @Override
    public final void realmSet$id(long value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            return;
        }
        throw CommonUtils.createRealmException(this.proxyState.e,
                "Primary key field 'id' cannot be changed after object was created."
        );
    }

    @Override
    public final boolean realmGet$isOpen() {
        proxyState.e.t();
        return proxyState.c.t(columnInfo.f);
    }

    /**
     * Two write paths: with proxyState.b false the value goes straight to the row. With b true it
     * is written only if proxyState.f is also true, through row.c() at the row key G(); otherwise
     * it is dropped without error.
     */
    @Override
    public final void realmSet$isOpen(boolean value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            this.proxyState.c.q(columnInfo.f, value);
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().A(columnInfo.f, row.G(), value);
        }
    }

    @Override
    public final long realmGet$userId() {
        proxyState.e.t();
        return proxyState.c.u(columnInfo.g);
    }

    /**
     * Same two paths as realmSet$isOpen, using the long-valued calls e on the row and E on
     * row.c().
     */
    @Override
    public final void realmSet$userId(long value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            this.proxyState.c.e(columnInfo.g, value);
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.g, row.G(), value);
        }
    }

    @Override
    public final long realmGet$taskId() {
        proxyState.e.t();
        return proxyState.c.u(columnInfo.h);
    }

    @Override
    public final void realmSet$taskId(long value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            this.proxyState.c.e(columnInfo.h, value);
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.h, row.G(), value);
        }
    }

    /**
     * The column holds a long and the cast keeps only the low 32 bits, so a stored 4294967297
     * would read back as 1; month and day behave the same.
     */
    @Override
    public final int realmGet$year() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.i);
    }

    /**
     * The int is widened to long for the integer column, so any int written here reads back
     * unchanged through realmGet$year.
     */
    @Override
    public final void realmSet$year(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            this.proxyState.c.e(columnInfo.i, value);
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.i, row.G(), value);
        }
    }

    @Override
    public final int realmGet$month() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.j);
    }

    @Override
    public final void realmSet$month(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            this.proxyState.c.e(columnInfo.j, value);
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.j, row.G(), value);
        }
    }

    @Override
    public final int realmGet$day() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.k);
    }

    @Override
    public final void realmSet$day(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.t();
            this.proxyState.c.e(columnInfo.k, value);
        }
        else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().E(columnInfo.k, row.G(), value);
        }
    }

    // Returns the managed object for the bean; with update set, an existing row with the same id is overwritten.
    public static ChildTaskHistoryBean copyOrUpdate(Realm realm, ChildTaskHistoryBeanColumnInfo childTaskHistoryBeanColumnInfo,
            ChildTaskHistoryBean childTaskHistoryBean, boolean update, HashMap hashMap, Set set) {
        // A live proxy that has a realm is not copied. A realm whose c differs from the target's
        // throws, and a realm with the same path (d.c) returns the bean itself. Frozen objects,
        // plain beans and proxies from another path go on to be copied.
        if ((childTaskHistoryBean instanceof RealmObjectProxy) && !RealmObject.isFrozen(childTaskHistoryBean)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) childTaskHistoryBean;
            if (realmObjectProxy.c().e != null) {
                BaseRealm baseRealm = realmObjectProxy.c().e;
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.d.c.equals(realm.d.c)) {
                    return childTaskHistoryBean;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> threadLocal = BaseRealm.i;
        BaseRealm.RealmObjectContext proxyContext = threadLocal.get();
        // A source already converted in this same map yields the earlier proxy, so a bean reached
        // twice produces one row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(childTaskHistoryBean);
        if (cachedProxy != null) {
            return (ChildTaskHistoryBean) cachedProxy;
        }
        com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy proxy = null;
        if (update) {
            Table table = realm.P(ChildTaskHistoryBean.class);
            // Looks up the row by primary key, where -1 means no row has this id and the call then
            // behaves like an insert. Example: with update true and id 42 absent, g returns -1,
            // update becomes false and a new row with id 42 is created below.
            long rowKey = table.g(childTaskHistoryBeanColumnInfo.e, childTaskHistoryBean.realmGet$id());
            if (rowKey == -1) {
                update = false;
            } else {
                try {
                    // The proxy constructor relies on this thread-local context, so it is set
                    // first. The finally block clears it even if construction throws, so the next
                    // proxy built on this thread does not pick up this row.
                    proxyContext.set(realm, table.r(rowKey), childTaskHistoryBeanColumnInfo, false,
                            Collections.<String>emptyList()
                    );
                    proxy = new com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy();
                    hashMap.put(childTaskHistoryBean, proxy);
                }
                finally {
                    proxyContext.clear();
                }
            }
        }
        if (update) {
            Table table = realm.P(ChildTaskHistoryBean.class);
            // Writes all seven source values onto the row found above, including the unchanged id.
            // The proxy created before the write is returned, and set is handed to the builder as
            // given.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.O(childTaskHistoryBean.realmGet$id(), childTaskHistoryBeanColumnInfo.e);
            osObjectBuilder.E(childTaskHistoryBeanColumnInfo.f, childTaskHistoryBean.realmGet$isOpen());
            osObjectBuilder.O(childTaskHistoryBean.realmGet$userId(), childTaskHistoryBeanColumnInfo.g);
            osObjectBuilder.O(childTaskHistoryBean.realmGet$taskId(), childTaskHistoryBeanColumnInfo.h);
            osObjectBuilder.J(childTaskHistoryBeanColumnInfo.i, childTaskHistoryBean.realmGet$year());
            osObjectBuilder.J(childTaskHistoryBeanColumnInfo.j, childTaskHistoryBean.realmGet$month());
            osObjectBuilder.J(childTaskHistoryBeanColumnInfo.k, childTaskHistoryBean.realmGet$day());
            osObjectBuilder.T();
            return proxy;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) hashMap.get(childTaskHistoryBean);
        if (existingProxy != null) {
            return (ChildTaskHistoryBean) existingProxy;
        }
        // Insert path: S() creates a new row from the seven values. The proxy is then bound to
        // that row through the same set, construct and clear sequence, using the value realm.j.e
        // returns for this class rather than the childTaskHistoryBeanColumnInfo argument.
        Table table = realm.P(ChildTaskHistoryBean.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.O(childTaskHistoryBean.realmGet$id(), childTaskHistoryBeanColumnInfo.e);
        osObjectBuilder.E(childTaskHistoryBeanColumnInfo.f, childTaskHistoryBean.realmGet$isOpen());
        osObjectBuilder.O(childTaskHistoryBean.realmGet$userId(), childTaskHistoryBeanColumnInfo.g);
        osObjectBuilder.O(childTaskHistoryBean.realmGet$taskId(), childTaskHistoryBeanColumnInfo.h);
        osObjectBuilder.J(childTaskHistoryBeanColumnInfo.i, childTaskHistoryBean.realmGet$year());
        osObjectBuilder.J(childTaskHistoryBeanColumnInfo.j, childTaskHistoryBean.realmGet$month());
        osObjectBuilder.J(childTaskHistoryBeanColumnInfo.k, childTaskHistoryBean.realmGet$day());
        UncheckedRow row = osObjectBuilder.S();
        BaseRealm.RealmObjectContext rowContext = threadLocal.get();
        rowContext.set(realm, row,
                realm.j.e(ChildTaskHistoryBean.class), false, Collections.<String>emptyList()
        );
        com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy newProxy = new com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy();
        rowContext.clear();
        // Recorded under the source bean so later lookups in the same map return this proxy
        // instead of inserting again.
        hashMap.put(childTaskHistoryBean, newProxy);
        return newProxy;
    }

    // Copies the bean's values into an unmanaged bean, reusing a copy already present in the cache.
    public static ChildTaskHistoryBean createDetachedCopy(ChildTaskHistoryBean childTaskHistoryBean, HashMap hashMap) {
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(childTaskHistoryBean);
        ChildTaskHistoryBean detached;
        // A new source gets a fresh bean cached at depth 0. A cached entry at depth 0 or less is
        // returned as is, while a positive depth reuses the cached bean, resets the depth to 0 and
        // overwrites its fields. Example: an entry at depth 2 is refilled and left at 0, so the
        // next call returns it untouched.
        if (cacheData == null) {
            detached = new ChildTaskHistoryBean();
            // Cached before any field is copied, so a lookup of the same source made while copying
            // finds this bean.
            hashMap.put(childTaskHistoryBean, new RealmObjectProxy.CacheData(0, detached));
        } else {
            int depth = cacheData.a;
            RealmModel cachedObject = cacheData.b;
            if (depth <= 0) {
                return (ChildTaskHistoryBean) cachedObject;
            }
            detached = (ChildTaskHistoryBean) cachedObject;
            cacheData.a = 0;
        }
        // The cast requires the source to be a RealmObjectProxy; a plain bean throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) childTaskHistoryBean).c().e;
        detached.realmSet$id(childTaskHistoryBean.realmGet$id());
        detached.realmSet$isOpen(childTaskHistoryBean.realmGet$isOpen());
        detached.realmSet$userId(childTaskHistoryBean.realmGet$userId());
        detached.realmSet$taskId(childTaskHistoryBean.realmGet$taskId());
        detached.realmSet$year(childTaskHistoryBean.realmGet$year());
        detached.realmSet$month(childTaskHistoryBean.realmGet$month());
        detached.realmSet$day(childTaskHistoryBean.realmGet$day());
        return detached;
    }

    @Override
    public final ProxyState c() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the class, the realm path (both null also
     * counts), the result of z(), the version ID from each realm's f, the table name and the row
     * key G(). The version check makes the same row read at two versions compare unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy other = (com_dradanor_orunningplus_bean_ChildTaskHistoryBeanRealmProxy) obj;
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
     * Starts from 527, which is 17 times 31, then folds in the path hash, the table name hash and
     * the row key with its two 32-bit halves XORed together. Equal proxies share all three, so
     * they hash alike even though version and z() are left out. Example: key 4294967297 gives
     * 4294967297 ^ 1 = 4294967296, whose int cast is 0.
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
