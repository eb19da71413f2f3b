/*
 * Backs LocalDialBean objects with a stored row of eight string columns. A static block describes
 * the expected schema. copyOrUpdate writes a bean into a new row and proxy, unless the bean
 * already belongs to the same realm; createDetachedCopy goes the other way, filling a plain
 * LocalDialBean from a proxy's values. Each proxy gets its state and column info from the
 * thread-local context in BaseRealm.i through d(), and every accessor then reads or writes through
 * that state. Column fields e to l map in order to id, adapterID, dialName, dialSize,
 * dialPreviewPath, filePath, appDescribe and category, and equals and hashCode work from realm,
 * table and row key rather than field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.LocalDialBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.c0_2;
import io.realm.internal.p_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy extends LocalDialBean implements RealmObjectProxy {
    /**
     * Built once when the class loads, from the eight string properties listed in the static
     * block, in the same order as column fields e to l.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Taken from the thread-local context's c in d(); its fields e through l name the column each
     * accessor reads or writes, one per property.
     */
    public h2_2 columnInfo;
    /**
     * Null until d() runs; every accessor, equals and hashCode dereference it, so none of them may
     * be called before d().
     */
    public ProxyState<LocalDialBean> proxyState;

    static {
        // The 8 passed here equals the number of properties added below.
        p_2 builder = new p_2("LocalDialBean", 8);
        builder.a("id", RealmFieldType.STRING, false, false);
        builder.a("adapterID", RealmFieldType.STRING, false, false);
        builder.a("dialName", RealmFieldType.STRING, false, false);
        builder.a("dialSize", RealmFieldType.STRING, false, false);
        builder.a("dialPreviewPath", RealmFieldType.STRING, false, false);
        builder.a("filePath", RealmFieldType.STRING, false, false);
        builder.a("appDescribe", RealmFieldType.STRING, false, false);
        builder.a("category", RealmFieldType.STRING, false, false);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a LocalDialBean that lives in realm. A non-frozen proxy whose realm has the same d.c
     * is returned unchanged, and a proxy whose realm differs in c is rejected with
     * IllegalArgumentException. Otherwise hashMap, keyed by source object, supplies any copy
     * already made with this map, so a bean reached twice yields one row and one proxy. set is
     * passed to OsObjectBuilder together with the table.
     */
    public static LocalDialBean copyOrUpdate(Realm realm, h2_2 localDialBeanColumnInfo, LocalDialBean localDialBean, HashMap hashMap, Set set) {
        if (localDialBean instanceof RealmObjectProxy && !RealmObject.isFrozen(localDialBean)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localDialBean;
            if (realmObjectProxy.c().e != null) {
                BaseRealm baseRealm = realmObjectProxy.c().e;
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only reached when the c values matched; equal d.c strings end the method with no
                // copy, while different ones fall through to a fresh row.
                if (baseRealm.d.c.equals(realm.d.c)) {
                    return localDialBean;
                }
            }
        }
        ThreadLocal contexts = BaseRealm.i;
        d objectContext = (d) contexts.get();
        // A hit means this source bean was already copied with this same map, so that copy is
        // reused instead of inserting a second row.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hashMap.get(localDialBean);
        if (realmObjectProxy != null) {
            return (LocalDialBean) realmObjectProxy;
        }
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(localDialBean);
        LocalDialBean result;
        if (realmObjectProxy2 != null) {
            result = (LocalDialBean) realmObjectProxy2;
        } else {
            // Fills the builder from the eight getters in column order e through l; each value is
            // passed on as returned, nulls included, and S() yields the row the new proxy is tied
            // to.
            Table table = realm.P(LocalDialBean.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.Q(localDialBeanColumnInfo.e, localDialBean.realmGet$id());
            osObjectBuilder.Q(localDialBeanColumnInfo.f, localDialBean.realmGet$adapterID());
            osObjectBuilder.Q(localDialBeanColumnInfo.g, localDialBean.realmGet$dialName());
            osObjectBuilder.Q(localDialBeanColumnInfo.h, localDialBean.realmGet$dialSize());
            osObjectBuilder.Q(localDialBeanColumnInfo.i, localDialBean.realmGet$dialPreviewPath());
            osObjectBuilder.Q(localDialBeanColumnInfo.j, localDialBean.realmGet$filePath());
            osObjectBuilder.Q(localDialBeanColumnInfo.k, localDialBean.realmGet$appDescribe());
            osObjectBuilder.Q(localDialBeanColumnInfo.l, localDialBean.realmGet$category());
            UncheckedRow row = osObjectBuilder.S();
            d proxyContext = (d) contexts.get();
            // The context is given realm, the new row and LocalDialBean's column info before the
            // proxy is constructed; d() reads the context's a, b, c, d and e into a proxy's state
            // and columnInfo.
            proxyContext.b(realm, row, realm.j.e(LocalDialBean.class), false, Collections.emptyList());
            result = new com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy();
            proxyContext.a();
            // Recording the copy under its source lets later lookups with the same map return it.
            hashMap.put(localDialBean, result);
        }
        return result;
    }

    /**
     * Copies the eight properties of a proxy into a plain LocalDialBean, using map to keep one
     * copy per source. With no entry a new bean is stored with a 0 marker; an entry whose a is 0
     * or less is returned untouched; a positive a reuses the cached bean, resets a to 0 and
     * refills it. For example, a second call with the same map and source returns the first copy
     * without reading the proxy again.
     */
    public static LocalDialBean createDetachedCopy(LocalDialBean localDialBean, HashMap map) {
        LocalDialBean localDialBean2;
        c0_2 cacheData = (c0_2) map.get(localDialBean);
        if (cacheData == null) {
            localDialBean2 = new LocalDialBean();
            map.put(localDialBean, new c0_2(0, localDialBean2));
        } else if (cacheData.a <= 0) {
            return (LocalDialBean) cacheData.b;
        } else {
            localDialBean2 = (LocalDialBean) cacheData.b;
            cacheData.a = 0;
        }
        // The source must be a proxy: a plain LocalDialBean fails this cast with
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) localDialBean).c().e;
        localDialBean2.realmSet$id(localDialBean.realmGet$id());
        localDialBean2.realmSet$adapterID(localDialBean.realmGet$adapterID());
        localDialBean2.realmSet$dialName(localDialBean.realmGet$dialName());
        localDialBean2.realmSet$dialSize(localDialBean.realmGet$dialSize());
        localDialBean2.realmSet$dialPreviewPath(localDialBean.realmGet$dialPreviewPath());
        localDialBean2.realmSet$filePath(localDialBean.realmGet$filePath());
        localDialBean2.realmSet$appDescribe(localDialBean.realmGet$appDescribe());
        localDialBean2.realmSet$category(localDialBean.realmGet$category());
        return localDialBean2;
    }

    @Override
    public final ProxyState c() {
        return this.proxyState;
    }

    @Override
    public final void d() {
        // Runs its body only once; a proxy that already has state keeps that state and its column
        // info on later calls.
        if (this.proxyState == null) {
            d proxyContext = (d) BaseRealm.i.get();
            this.columnInfo = (h2_2) proxyContext.c;
            // The new state's e, c, f and g come from the context's a, b, d and e, and columnInfo
            // from its c; the accessors below use e and c of this state.
            ProxyState<LocalDialBean> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.e = proxyContext.a;
            proxyState2.c = proxyContext.b;
            proxyState2.f = proxyContext.d;
            proxyState2.g = proxyContext.e;
        }
    }

    @Override
    public final String realmGet$adapterID() {
        // Each getter calls t() on the state's e and then reads its own column from row c,
        // returning that value.
        this.proxyState.e.t();
        return this.proxyState.c.B(this.columnInfo.f);
    }

    @Override
    public final String realmGet$appDescribe() {
        this.proxyState.e.t();
        return this.proxyState.c.B(this.columnInfo.k);
    }

    @Override
    public final String realmGet$category() {
        this.proxyState.e.t();
        return this.proxyState.c.B(this.columnInfo.l);
    }

    @Override
    public final String realmGet$dialName() {
        this.proxyState.e.t();
        return this.proxyState.c.B(this.columnInfo.g);
    }

    @Override
    public final String realmGet$dialPreviewPath() {
        this.proxyState.e.t();
        return this.proxyState.c.B(this.columnInfo.i);
    }

    @Override
    public final String realmGet$dialSize() {
        this.proxyState.e.t();
        return this.proxyState.c.B(this.columnInfo.h);
    }

    @Override
    public final String realmGet$filePath() {
        this.proxyState.e.t();
        return this.proxyState.c.B(this.columnInfo.j);
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.e.t();
        return this.proxyState.c.B(this.columnInfo.e);
    }

    @Override
    public final void realmSet$adapterID(String str) {
        // With b false, t() is called on e and the value goes to row c, where null uses i()
        // instead of a(). With b true, a write happens only when f is set, through row.c() keyed
        // by row.G(); with f clear the value is dropped. The other setters repeat this with their
        // own column.
        ProxyState<LocalDialBean> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.f);
                return;
            }
            this.proxyState.c.a(this.columnInfo.f, str);
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().F(this.columnInfo.f, row.G());
                return;
            }
            row.c().G(this.columnInfo.f, row.G(), str);
        }
    }

    @Override
    public final void realmSet$appDescribe(String str) {
        ProxyState<LocalDialBean> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.k);
                return;
            }
            this.proxyState.c.a(this.columnInfo.k, str);
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().F(this.columnInfo.k, row.G());
                return;
            }
            row.c().G(this.columnInfo.k, row.G(), str);
        }
    }

    @Override
    public final void realmSet$category(String str) {
        ProxyState<LocalDialBean> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.l);
                return;
            }
            this.proxyState.c.a(this.columnInfo.l, str);
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().F(this.columnInfo.l, row.G());
                return;
            }
            row.c().G(this.columnInfo.l, row.G(), str);
        }
    }

    @Override
    public final void realmSet$dialName(String str) {
        ProxyState<LocalDialBean> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.g);
                return;
            }
            this.proxyState.c.a(this.columnInfo.g, str);
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().F(this.columnInfo.g, row.G());
                return;
            }
            row.c().G(this.columnInfo.g, row.G(), str);
        }
    }

    @Override
    public final void realmSet$dialPreviewPath(String str) {
        ProxyState<LocalDialBean> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.i);
                return;
            }
            this.proxyState.c.a(this.columnInfo.i, str);
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().F(this.columnInfo.i, row.G());
                return;
            }
            row.c().G(this.columnInfo.i, row.G(), str);
        }
    }

    @Override
    public final void realmSet$dialSize(String str) {
        ProxyState<LocalDialBean> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.h);
                return;
            }
            this.proxyState.c.a(this.columnInfo.h, str);
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().F(this.columnInfo.h, row.G());
                return;
            }
            row.c().G(this.columnInfo.h, row.G(), str);
        }
    }

    @Override
    public final void realmSet$filePath(String str) {
        ProxyState<LocalDialBean> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.j);
                return;
            }
            this.proxyState.c.a(this.columnInfo.j, str);
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().F(this.columnInfo.j, row.G());
                return;
            }
            row.c().G(this.columnInfo.j, row.G(), str);
        }
    }

    @Override
    public final void realmSet$id(String str) {
        ProxyState<LocalDialBean> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.t();
            if (str == null) {
                this.proxyState.c.i(this.columnInfo.e);
                return;
            }
            this.proxyState.c.a(this.columnInfo.e, str);
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().F(this.columnInfo.e, row.G());
                return;
            }
            row.c().G(this.columnInfo.e, row.G(), str);
        }
    }

    /**
     * Two proxies are equal only when their realms' d.c strings match (both null counts as a
     * match), z() and version IDs match, the tableName strings match and G() gives the same key
     * for both rows; field values are never compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy other = (com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.e;
        BaseRealm baseRealm2 = other.proxyState.e;
        String str = baseRealm.d.c;
        String str2 = baseRealm2.d.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.z() != baseRealm2.z() || !baseRealm.f.getVersionID().equals(baseRealm2.f.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.c().p();
        String otherTableName = other.proxyState.c.c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.c.G() == other.proxyState.c.G();
    }

    /**
     * Mixes the same d.c string, table name and row key as equals, starting from 527 and counting
     * a null string as 0. Worked case: both strings null and key 5 gives 527 * 31 = 16337, then
     * 16337 * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState<LocalDialBean> proxyState2 = this.proxyState;
        String str = proxyState2.e.d.c;
        String tableName = proxyState2.c.c().p();
        long key = this.proxyState.c.G();
        int tableHash = 0;
        int hashCode = (str != null ? str.hashCode() : 0) + 527;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        }
        // key ^ (key >>> 32) folds the high half of the 64-bit key into the low half before the
        // int cast, so the high 32 bits also affect the result.
        return ((hashCode * 31) + tableHash) * 31 + ((int) (key ^ (key >>> 32)));
    }
}
