/*
 * Lets a BannerBean live in a database row: each getter and setter reads or writes a column
 * through proxyState instead of a Java field. The static block declares the expected schema of
 * three persisted properties: a string, an integer and a link list aimed at ListBannerBean. d()
 * fills columnInfo and proxyState from the context object and must run before any accessor, since
 * every accessor dereferences them. copyOrUpdate turns a plain object into a new row plus proxy
 * and recurses into list items. createDetachedCopy copies back into a plain BannerBean, and equals
 * and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BannerBean;
import com.dradanor.orunningplus.bean.ListBannerBean;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("all")
public class com_dradanor_orunningplus_bean_BannerBeanRealmProxy extends com.dradanor.orunningplus.bean.BannerBean
    implements RealmObjectProxy {

    /**
     * Schema the stored BannerBean table is expected to match, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public BannerBeanColumnInfo columnInfo;
    public ProxyState<BannerBean> proxyState;
    /**
     * Wrapper around the native bannerList, created on the first realmGet$bannerList call and
     * returned again on later calls.
     */
    public RealmList<ListBannerBean> bannerListRealmList;

    static {
        // Slots hold digest, syncInterval and bannerList in that order; there are no computed
        // properties, so that array stays empty.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("digest", "", Property.a(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("syncInterval", "", Property.a(RealmFieldType.INTEGER, true),
                false, false);
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("bannerList", "", Property.a(RealmFieldType.LIST, false),
                "ListBannerBean");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "BannerBean", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public com_dradanor_orunningplus_bean_BannerBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void d() {
        // Runs at most once per proxy: once proxyState exists, later calls return early and keep
        // the column keys and row already bound.
        if (proxyState != null) {
            return;
        }
        // The values come from the context object that copyOrUpdate hands the realm, new row and
        // column info to just before it constructs the proxy.
        final d context = (d) BaseRealm.i.get();
        this.columnInfo = (BannerBeanColumnInfo) context.c;
        this.proxyState = new ProxyState<BannerBean>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> c() {
        return proxyState;
    }

    @Override
    public final String realmGet$digest() {
        // As in every accessor here, proxyState.e.t() runs before the row is touched; the string
        // is then read by the digest column key.
        proxyState.e.t();
        return proxyState.c.B(columnInfo.digestColKey);
    }

    @Override
    public final void realmSet$digest(String value) {
        // When proxyState.b is set, the value is written straight to the table by row index
        // instead of through the row, and is dropped unless proxyState.f is set.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Null is sent to its own table call rather than passed as the string argument; the
            // row path below splits the same way.
            if (value == null) {
                row.c().F(columnInfo.digestColKey, row.G());
            } else {
                row.c().G(columnInfo.digestColKey, row.G(), value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.digestColKey);
        } else {
            proxyState.c.a(columnInfo.digestColKey, value);
        }
    }

    @Override
    public final int realmGet$syncInterval() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.syncIntervalColKey);
    }

    @Override
    public final void realmSet$syncInterval(int value) {
        // Same split as digest: a table write by row index while proxyState.b is set, a row write
        // otherwise.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.syncIntervalColKey, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.e(columnInfo.syncIntervalColKey, value);
    }

    @Override
    public final RealmList<ListBannerBean> realmGet$bannerList() {
        proxyState.e.t();
        // use the cached value if available
        if (bannerListRealmList != null) {
            return bannerListRealmList;
        } else {
            // Only the first call reaches here; the new RealmList is kept in bannerListRealmList,
            // so every later caller gets this same instance.
            OsList osList = proxyState.c.v(columnInfo.bannerListColKey);
            bannerListRealmList = new RealmList<ListBannerBean>(proxyState.e, osList, ListBannerBean.class);
            return bannerListRealmList;
        }
    }

    @Override
    public final void realmSet$bannerList(RealmList<ListBannerBean> value) {
        if (proxyState.b) {
            // Besides the proxyState.f check, the assignment is skipped when proxyState.g contains
            // "bannerList", leaving the stored list untouched.
            if (!proxyState.f || proxyState.g.contains("bannerList")) {
                return;
            }
            // copy unmanaged items into the Realm before linking them
            if (value != null && !value.l()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ListBannerBean> original = value;
                // The caller's list is left as given: a new list is built where null and already
                // managed items are kept and every other item is replaced by its copy from
                // realm.F.
                value = new RealmList<ListBannerBean>();
                for (ListBannerBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        ListBannerBean copy = (ListBannerBean) realm.F(item);
                        value.add(copy);
                    }
                }
            }
        }

        proxyState.e.t();
        OsList osList = proxyState.c.v(columnInfo.bannerListColKey);
        // Equal lengths overwrite the stored list slot by slot with S; any other length, or null,
        // takes the else branch, which calls H() and then appends with k. Example: 3 stored and 3
        // given gives three S writes, while 3 stored and 2 given goes to the else branch.
        if (value != null && value.size() == osList.V()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                ListBannerBean linkedObject = value.get(i);
                // Each item goes through proxyState.a and is then cast to RealmObjectProxy so its
                // row index can be read from its own proxy state.
                proxyState.a(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).c().c.G());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                ListBannerBean linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).c().c.G());
            }
        }
    }

    /**
     * Returns a managed BannerBean for object. An unfrozen proxy already bound to a realm with the
     * same path is returned unchanged, and one whose realm differs in field c throws. Otherwise
     * the cache, keyed by source object, is checked; failing that, a new row is built from digest
     * and syncInterval, wrapped in a new proxy, cached, and its bannerList filled from the source.
     * update is only passed along to the item copies.
     */
    public static BannerBean copyOrUpdate(Realm realm, BannerBeanColumnInfo columnInfo, BannerBean object, boolean update, HashMap cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.c().e != null) {
                final BaseRealm otherRealm = cachedProxy.c().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final d objectContext = (d) BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BannerBean) cachedRealmObject;
        }
        BannerBean realmObject = null;
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (BannerBean) cachedProxy;
        } else {
            Table table = realm.P(BannerBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.Q(columnInfo.digestColKey, object.realmGet$digest());
            builder.J(columnInfo.syncIntervalColKey, object.realmGet$syncInterval());
            UncheckedRow row = builder.S();
            objectContext.b(realm, row, realm.j.e(BannerBean.class), false, Collections.<String> emptyList());
            realmObject = new com_dradanor_orunningplus_bean_BannerBeanRealmProxy();
            objectContext.a();
            // The proxy is cached before the list is copied, so any lookup of this same source
            // object during the item copies finds it.
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        RealmList<ListBannerBean> listBannerBeanList = object.realmGet$bannerList();
        if (listBannerBeanList != null) {
            RealmList<ListBannerBean> bannerListRealmList = realmObject.realmGet$bannerList();
            // The new row's list is cleared and refilled in source order; an item already in the
            // cache reuses its managed copy, and any other item goes through ListBannerBean's
            // copyOrUpdate with the same cache.
            bannerListRealmList.clear();
            for (int i = 0; i < listBannerBeanList.size(); i++) {
                ListBannerBean listBannerBeanItem = listBannerBeanList.get(i);
                ListBannerBean cacheListBannerBean = (ListBannerBean) cache.get(listBannerBeanItem);
                if (cacheListBannerBean != null) {
                    bannerListRealmList.add(cacheListBannerBean);
                } else {
                    bannerListRealmList.add(com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.copyOrUpdate(realm, (ListBannerBeanColumnInfo) realm.j.e(ListBannerBean.class), listBannerBeanItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds a plain BannerBean from a managed one, always at depth 0. The cache maps a managed
     * object to an entry holding a depth in a and the copy in b. An entry with a of 0 or less is
     * returned as is, while a deeper entry is reused, set to 0 and refilled.
     */
    public static BannerBean createDetachedCopy(BannerBean realmObject, HashMap cache) {
        io.realm.internal.c0_2 cachedObject = (io.realm.internal.c0_2) cache.get(realmObject);
        BannerBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BannerBean();
            cache.put(realmObject, new io.realm.internal.c0_2(0, unmanagedObject));
        } else {
            if (cachedObject.a <= 0) {
                return (BannerBean) cachedObject.b;
            } else {
                unmanagedObject = (BannerBean) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).c().e;
        unmanagedObject.realmSet$digest(realmObject.realmGet$digest());
        unmanagedObject.realmSet$syncInterval(realmObject.realmGet$syncInterval());
        RealmList<ListBannerBean> managedbannerListList = realmObject.realmGet$bannerList();
        RealmList<ListBannerBean> unmanagedbannerListList = new RealmList<ListBannerBean>();
        unmanagedObject.realmSet$bannerList(unmanagedbannerListList);
        // Each item is copied through ListBannerBean's createDetachedCopy with the shared cache
        // and added to the list already set on the copy.
        int size = managedbannerListList.size();
        for (int i = 0; i < size; i++) {
            // list items are copied one level deeper than this object
            unmanagedbannerListList.add(com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.createDetachedCopy(managedbannerListList.get(i), 1, cache));
        }
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final boolean equals(Object o) {
        // Proxies are equal only when their realm path, z() result, version ID from f, table name
        // and row index all match; the first mismatch returns false.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dradanor_orunningplus_bean_BannerBeanRealmProxy aBannerBean = (com_dradanor_orunningplus_bean_BannerBeanRealmProxy)o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aBannerBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aBannerBean.proxyState.c.c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.G() != aBannerBean.proxyState.c.G()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the realm path, table name and row index, a subset of what equals compares, so
        // equal proxies always hash alike. The long index is folded into an int with rowIndex ^
        // (rowIndex >>> 32); for index 5 the upper half is 0 and the result is 5.
        final String realmName = proxyState.e.d.c;
        final String tableName = proxyState.c.c().p();
        final long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
