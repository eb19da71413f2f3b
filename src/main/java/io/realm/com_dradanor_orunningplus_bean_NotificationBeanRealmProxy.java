/*
 * Backs the NotificationBean model with a live database row. The static block builds the expected
 * schema of three persisted fields, and d() binds the proxy to the thread-local object context.
 * Each realmGet$/realmSet$ pair then reads or writes one column through that bound state.
 * copyOrUpdate turns an unmanaged bean into a new row wrapped by a proxy, and createDetachedCopy
 * copies a managed object back into a plain bean. The accessors dereference proxyState and
 * columnInfo, which only d() assigns, so d() must have run before any getter or setter is used.
 */
package io.realm;

import com.dradanor.orunningplus.bean.NotificationBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_NotificationBeanRealmProxy extends NotificationBean
        implements RealmObjectProxy {

    /**
     * Filled once by the static block from createExpectedObjectSchemaInfo; being final, it stays
     * the same for the life of the class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    }

    /**
     * Assigned only in d() from the context; the accessors take their column keys from it: pkg
     * uses e, isOpen uses f and migrated uses g.
     */
    public m2_2 columnInfo;
    /**
     * Null until d() runs; d() treats a non-null value as already bound and returns early.
     */
    public ProxyState<NotificationBean> proxyState;

    public com_dradanor_orunningplus_bean_NotificationBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * Declares pkg, isOpen and migrated as persisted properties, and no computed ones. The array
     * length of 3 must match the number of assignments below, or a slot would stay zero and be
     * handed to OsObjectSchemaInfo.a.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("pkg", "", Property.a(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("isOpen", "", Property.a(RealmFieldType.BOOLEAN, false), false,
                false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("migrated", "", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "NotificationBean", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        return info;
    }

    @Override
    public final void d() {
        if (proxyState != null)  {
            return;
        }
        final BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (m2_2) ctx.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = ctx.realm;
        proxyState.row = ctx.row;
        proxyState.acceptDefaultValue = ctx.acceptDefaultValue;
        proxyState.excludeFields = ctx.excludeFields;
    }

    @Override
    public final ProxyState c() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$pkg() {
        // Like every accessor here, this calls t() on the realm before touching the row.
        proxyState.realm.t();
        return proxyState.row.B(columnInfo.e);
    }

    @Override
    public final void realmSet$pkg(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.c().F(columnInfo.e, row.G());
            } else {
                row.c().G(columnInfo.e, row.G(), value);
            }
            return;
        }

        proxyState.realm.t();
        if (value == null) {
            proxyState.row.i(columnInfo.e);
            return;
        }
        proxyState.row.a(columnInfo.e, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final Boolean realmGet$isOpen() {
        proxyState.realm.t();
        if (proxyState.row.f(columnInfo.f)) {
            return null;
        }
        return (boolean) proxyState.row.t(columnInfo.f);
    }

    @Override
    public final void realmSet$isOpen(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.c().F(columnInfo.f, row.G());
            } else {
                row.c().A(columnInfo.f, row.G(), value);
            }
            return;
        }

        proxyState.realm.t();
        if (value == null) {
            proxyState.row.i(columnInfo.f);
            return;
        }
        proxyState.row.q(columnInfo.f, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final int realmGet$migrated() {
        proxyState.realm.t();
        // The int cast keeps only the low 32 bits of the row value; values written by
        // realmSet$migrated started as int, so they round-trip unchanged.
        return (int) proxyState.row.u(columnInfo.g);
    }

    @Override
    public final void realmSet$migrated(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.c().E(columnInfo.g, row.G(), value);
            return;
        }

        proxyState.realm.t();
        proxyState.row.e(columnInfo.g, value);
    }

    /**
     * Copies a managed bean into a plain one, with cache keyed by the source object. A miss
     * creates a bean and registers it at minDepth 0. A hit at minDepth 0 or below returns the
     * cached bean untouched. A deeper hit reuses that bean, lowers minDepth to 0 and copies the
     * fields in again. Example: an entry at minDepth 2 is refilled and left at 0, so the next call
     * returns it as is.
     */
    public static NotificationBean createDetachedCopy(NotificationBean realmObject, HashMap cache) {
        final NotificationBean unmanagedObject;
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cacheData == null) {
            unmanagedObject = new NotificationBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            RealmModel value = cacheData.object;
            if (cacheData.minDepth <= 0) {
                return (NotificationBean) value;
            }
            unmanagedObject = (NotificationBean) value;
            cacheData.minDepth = 0;
        }

        final Realm ragdoll = (Realm)((RealmObjectProxy) realmObject).c().realm;
        unmanagedObject.realmSet$pkg(realmObject.realmGet$pkg());
        unmanagedObject.realmSet$isOpen(realmObject.realmGet$isOpen());
        unmanagedObject.realmSet$migrated(realmObject.realmGet$migrated());
        return unmanagedObject;
    }

    public static NotificationBean copyOrUpdate(Realm realm, m2_2 columnInfo, NotificationBean object, HashMap cache, final Set limits) {
        // A live, non-frozen proxy is rejected when its realm runs on another thread, and returned
        // unchanged when its configuration path matches this realm's, so nothing is copied in that
        // case.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.c().realm != null) {
                BaseRealm baseRealm = proxy.c().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (baseRealm.configuration.c.equals(realm.configuration.c)) {
                    return object;
                }
            }
        }

        final ThreadLocal contextHolder = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        // The cache maps source beans to proxies already made during this pass, so a bean reached
        // twice yields one row, not two.
        RealmObjectProxy alreadyCache = (RealmObjectProxy) cache.get(object);
        if (alreadyCache != null) {
            return (NotificationBean) alreadyCache;
        }
        NotificationBean realmObject = null;
        RealmObjectProxy objCache = (RealmObjectProxy) cache.get(object);
        if (objCache != null) {
            realmObject = (NotificationBean) objCache;
        } else {
            final Table table = realm.P(NotificationBean.class);

            final OsObjectBuilder builderRealm = new OsObjectBuilder(table, limits);
            builderRealm.Q(columnInfo.e, object.realmGet$pkg());
            builderRealm.E(columnInfo.f, object.realmGet$isOpen());
            builderRealm.J(columnInfo.g, object.realmGet$migrated());

            final UncheckedRow row = builderRealm.S();

            // d() reads this same thread-local, so the context is filled before the proxy is
            // constructed and cleared right after; otherwise a later construction on this thread
            // could bind to this row.
            final BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) contextHolder.get();
            ctx.set(realm, row, realm.j.e(NotificationBean.class), false, Collections.emptyList());
            realmObject = new com_dradanor_orunningplus_bean_NotificationBeanRealmProxy();
            ctx.clear();

            // Registering the new proxy lets later lookups in the same cache return it instead of
            // inserting a duplicate row.
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_NotificationBeanRealmProxy aNotificationBean = (com_dradanor_orunningplus_bean_NotificationBeanRealmProxy)o;

        String path = proxyState.realm.configuration.c;
        String otherPath = aNotificationBean.proxyState.realm.configuration.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.realm.z() !=aNotificationBean.proxyState.realm.z()) {
            return false;
        }

        if (!proxyState.realm.sharedRealm.getVersionID().equals(aNotificationBean.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.c().p();
        String otherTableName = aNotificationBean.proxyState.row.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.G() != aNotificationBean.proxyState.row.G()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String path = proxyState.realm.configuration.c;
        String tableName = proxyState.row.c().p();
        long rowIndex = proxyState.row.G();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones before the int cast. For 4294967297, the xor
        // with 1 gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
