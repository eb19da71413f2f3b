/*
 * Maps a BannerImageBean onto a stored row: each getter and setter reads or writes one of eight
 * columns through proxyState instead of a Java field. The static block builds the expected schema
 * of five integer, one boolean and two string columns. d() binds columnInfo and proxyState from
 * the context object and must run before any accessor, since each one dereferences them.
 * copyOrUpdate writes a plain object into a new row and returns a proxy over it.
 * createDetachedCopy copies a stored object back into a plain one while tracking depth in a cache,
 * and equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BannerImageBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("all")
public class com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy extends com.dradanor.orunningplus.bean.BannerImageBean
    implements RealmObjectProxy {

    /**
     * Expected schema of the BannerImageBean table, built once at class load.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public BannerImageBeanColumnInfo columnInfo;
    public ProxyState<BannerImageBean> proxyState;

    static {
        // The 8 matches the eight builder.a calls that follow, one per column; two local type
        // values are reused for the five integer and two string columns.
        io.realm.internal.p_2 builder = new io.realm.internal.p_2("BannerImageBean", 8);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Integer and boolean columns pass true as the last flag, and both string columns pass
        // false.
        builder.a("id", integerType, false, true);
        builder.a("isShow", RealmFieldType.BOOLEAN, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.a("imageUrl", stringType, false, false);
        builder.a("imagePushUrl", stringType, false, false);
        builder.a("imageX", integerType, false, true);
        builder.a("imageY", integerType, false, true);
        builder.a("imageW", integerType, false, true);
        builder.a("imageH", integerType, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void d() {
        // Runs at most once: later calls keep the column keys and row already bound.
        if (proxyState != null) {
            return;
        }
        // Row, column info and flags come from the context object that copyOrUpdate fills with the
        // realm, new row and column info right before constructing the proxy.
        final d context = (d) BaseRealm.i.get();
        this.columnInfo = (BannerImageBeanColumnInfo) context.c;
        this.proxyState = new ProxyState<BannerImageBean>(this);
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
    public final int realmGet$id() {
        // Each getter calls proxyState.e.t() first and reads its column by the key held in
        // columnInfo; integer columns are narrowed to int with a cast.
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.idColKey);
    }

    @Override
    public final void realmSet$id(int value) {
        // While proxyState.b is set, the value goes to the table by row index with E and is
        // dropped unless proxyState.f is set; otherwise it is written through the row after
        // proxyState.e.t().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.idColKey, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.e(columnInfo.idColKey, value);
    }

    @Override
    public final boolean realmGet$isShow() {
        proxyState.e.t();
        // The boolean read uses t on the row rather than the u used for integer columns.
        return (boolean) proxyState.c.t(columnInfo.isShowColKey);
    }

    @Override
    public final void realmSet$isShow(boolean value) {
        // Same two paths as the integer setters, with A on the table and q on the row for the
        // boolean.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().A(columnInfo.isShowColKey, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.q(columnInfo.isShowColKey, value);
    }

    @Override
    public final String realmGet$imageUrl() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.imageUrlColKey);
    }

    @Override
    public final void realmSet$imageUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Null goes to its own table call, F, instead of being passed to G as the string; the
            // row path splits the same way with i and a.
            if (value == null) {
                row.c().F(columnInfo.imageUrlColKey, row.G());
            } else {
                row.c().G(columnInfo.imageUrlColKey, row.G(), value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.imageUrlColKey);
        } else {
            proxyState.c.a(columnInfo.imageUrlColKey, value);
        }
    }

    @Override
    public final String realmGet$imagePushUrl() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.imagePushUrlColKey);
    }

    @Override
    public final void realmSet$imagePushUrl(String value) {
        // imagePushUrl follows the same null split as imageUrl on both write paths.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.imagePushUrlColKey, row.G());
            } else {
                row.c().G(columnInfo.imagePushUrlColKey, row.G(), value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.imagePushUrlColKey);
        } else {
            proxyState.c.a(columnInfo.imagePushUrlColKey, value);
        }
    }

    @Override
    public final int realmGet$imageX() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.imageXColKey);
    }

    @Override
    public final void realmSet$imageX(int value) {
        // imageX, and imageY, imageW and imageH below, repeat the id setter: E on the table while
        // proxyState.b is set, e on the row otherwise.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.imageXColKey, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.e(columnInfo.imageXColKey, value);
    }

    @Override
    public final int realmGet$imageY() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.imageYColKey);
    }

    @Override
    public final void realmSet$imageY(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.imageYColKey, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.e(columnInfo.imageYColKey, value);
    }

    @Override
    public final int realmGet$imageW() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.imageWColKey);
    }

    @Override
    public final void realmSet$imageW(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.imageWColKey, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.e(columnInfo.imageWColKey, value);
    }

    @Override
    public final int realmGet$imageH() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.imageHColKey);
    }

    @Override
    public final void realmSet$imageH(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // As with the other int setters, the table write uses the current row index from
            // row.G().
            row.c().E(columnInfo.imageHColKey, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.e(columnInfo.imageHColKey, value);
    }

    /**
     * Returns a managed BannerImageBean for object. An unfrozen proxy bound to a realm with the
     * same path is returned unchanged, and one whose realm differs in field c throws. Otherwise a
     * cached copy is returned, or a new row is built from all eight values and wrapped in a new
     * proxy. There are no links, so nothing recurses.
     */
    public static BannerImageBean copyOrUpdate(Realm realm, BannerImageBeanColumnInfo columnInfo, BannerImageBean object, HashMap cache, Set<ImportFlag> flags) {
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
        // The cache is keyed by source object, so an object reached twice during one copy maps to
        // one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BannerImageBean) cachedRealmObject;
        }
        BannerImageBean realmObject = null;
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (BannerImageBean) cachedProxy;
        } else {
            Table table = realm.P(BannerImageBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.J(columnInfo.idColKey, object.realmGet$id());
            builder.E(columnInfo.isShowColKey, object.realmGet$isShow());
            builder.Q(columnInfo.imageUrlColKey, object.realmGet$imageUrl());
            builder.Q(columnInfo.imagePushUrlColKey, object.realmGet$imagePushUrl());
            builder.J(columnInfo.imageXColKey, object.realmGet$imageX());
            builder.J(columnInfo.imageYColKey, object.realmGet$imageY());
            builder.J(columnInfo.imageWColKey, object.realmGet$imageW());
            builder.J(columnInfo.imageHColKey, object.realmGet$imageH());
            UncheckedRow row = builder.S();
            // The context gets the realm, new row and this class's column info just before the
            // proxy is constructed, and objectContext.a() is called once it exists.
            objectContext.b(realm, row, realm.j.e(BannerImageBean.class), false, Collections.<String> emptyList());
            realmObject = new com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy();
            objectContext.a();
            // Caching the proxy lets later copies of the same source return it instead of adding a
            // second row.
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        return realmObject;
    }

    /**
     * Copies a managed BannerImageBean into a plain one, using the cache to map each source to an
     * entry with the shallowest depth seen in a and the copy in b. Example: an object first
     * reached at depth 2 and later at depth 1 has its copy reused, depth 1 recorded and the copy
     * refilled, while a call at depth 3 returns the copy unchanged.
     */
    public static BannerImageBean createDetachedCopy(BannerImageBean realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        io.realm.internal.c0_2 cachedObject = (io.realm.internal.c0_2) cache.get(realmObject);
        BannerImageBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BannerImageBean();
            cache.put(realmObject, new io.realm.internal.c0_2(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (BannerImageBean) cachedObject.b;
            } else {
                unmanagedObject = (BannerImageBean) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).c().e;
        // Fields are copied by value through the getters; none link to other objects, so the copy
        // needs no recursion.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isShow(realmObject.realmGet$isShow());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$imagePushUrl(realmObject.realmGet$imagePushUrl());
        unmanagedObject.realmSet$imageX(realmObject.realmGet$imageX());
        unmanagedObject.realmSet$imageY(realmObject.realmGet$imageY());
        unmanagedObject.realmSet$imageW(realmObject.realmGet$imageW());
        unmanagedObject.realmSet$imageH(realmObject.realmGet$imageH());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final boolean equals(Object o) {
        // Equal only when realm path, z() result, version ID from f, table name and row index all
        // match; each check returns false on the first mismatch.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy aBannerImageBean = (com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy)o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aBannerImageBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aBannerImageBean.proxyState.c.c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.G() != aBannerImageBean.proxyState.c.G()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the realm path, table name and row index, all compared in equals, so equal
        // proxies hash alike; the long index is folded with rowIndex ^ (rowIndex >>> 32), so index
        // 7 stays 7.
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
