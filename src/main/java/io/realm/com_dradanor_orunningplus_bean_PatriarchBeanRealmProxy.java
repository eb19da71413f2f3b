/*
 * Backs the PatriarchBean model with a database row that copyOrUpdate looks up by its integer id.
 * The static block declares nine persisted fields, and d() binds the proxy to the thread-local
 * object context. Each realmGet$/realmSet$ pair then reads or writes one column. copyOrUpdate
 * either reuses an existing row found by id and overwrites it, or inserts a new one;
 * createDetachedCopy copies a managed object back into a plain bean. The id can be assigned only
 * while the proxy is under construction, and equals and hashCode identify a proxy by path, table
 * and row.
 */
package io.realm;

import com.dradanor.orunningplus.bean.PatriarchBean;

import errors.RealmErrors;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy extends PatriarchBean
implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 9 given to the builder matches the nine a(...) calls below. id is the only field
        // passed true for both flags, and it is the field copyOrUpdate matches rows on.
        OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("PatriarchBean", 9);
        localBuilder.a("id", RealmFieldType.INTEGER, true, true);
        localBuilder.a("macAddress", RealmFieldType.STRING, false, false);
        localBuilder.a("macBleName", RealmFieldType.STRING, false, false);
        localBuilder.a("name", RealmFieldType.STRING, false, false);
        localBuilder.a("questGold", RealmFieldType.INTEGER, false, true);
        localBuilder.a("task", RealmFieldType.INTEGER, false, true);
        localBuilder.a("sleep", RealmFieldType.INTEGER, false, true);
        localBuilder.a("color", RealmFieldType.INTEGER, false, true);
        localBuilder.a("iconPath", RealmFieldType.STRING, false, false);

        expectedObjectSchemaInfo = localBuilder.c();
    }

    /**
     * Assigned only in d(). The accessors take their column keys from it in declaration order: e
     * for id, then f, g and h for the three strings, i through l for the four ints, and m for
     * iconPath.
     */
    public n2_2 columnInfo;
    /**
     * Null until d() runs; once it is set, d() returns early.
     */
    public ProxyState<PatriarchBean> proxyState;

    public com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * When update is false, the method acts as an insert: a bean not already cached gets a new row
     * built from all nine values. When update is true, it first searches for a row whose id equals
     * the bean's id. A hit binds a proxy to that row and then rewrites all nine columns from the
     * bean. A miss falls back to the insert path.
     */
    public static PatriarchBean copyOrUpdate(Realm realm, n2_2 realmObjectReference, PatriarchBean object, boolean update, HashMap cache, final Set limits) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.c().realm != null) {
                BaseRealm baseRealm = proxy.c().realm;
                // A proxy from a realm on another thread is rejected outright; one from the same
                // configuration path is returned as is.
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
        // The cache maps source beans to proxies made earlier in this pass, so a repeated bean
        // returns the same proxy without touching the table.
        RealmObjectProxy alreadyCache = (RealmObjectProxy) cache.get(object);
        if (alreadyCache != null) {
            return (PatriarchBean) alreadyCache;
        }
        PatriarchBean realmObject = null;
        if (update) {
            Table table = realm.P(PatriarchBean.class);
            long rowKey = table.g(realmObjectReference.e, object.realmGet$id());
            // A result of -1 means no row has this id; update is set to false so the insert branch
            // below handles the bean.
            if (rowKey != -1L) {
                // The finally clears the thread-local context even if creating the proxy throws,
                // so a failed attempt leaves no row bound for the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.r(rowKey), realmObjectReference, false, Collections.emptyList());
                    realmObject = new com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                update = false;
            }
        }
        // Reached only after a matching row was found, with realmObject already holding its proxy.
        // This builder writes every field, including the id that was just matched, before T() is
        // called, and the method then returns that proxy.
        if (update) {
            Table table = realm.P(PatriarchBean.class);

            final OsObjectBuilder builderRealm = new OsObjectBuilder(table, limits);
            builderRealm.J(realmObjectReference.e, object.realmGet$id());
            builderRealm.Q(realmObjectReference.f, object.realmGet$macAddress());
            builderRealm.Q(realmObjectReference.g, object.realmGet$macBleName());
            builderRealm.Q(realmObjectReference.h, object.realmGet$name());
            builderRealm.J(realmObjectReference.i, object.realmGet$questGold());
            builderRealm.J(realmObjectReference.j, object.realmGet$task());
            builderRealm.J(realmObjectReference.k, object.realmGet$sleep());
            builderRealm.J(realmObjectReference.l, object.realmGet$color());
            builderRealm.Q(realmObjectReference.m, object.realmGet$iconPath());

            builderRealm.T();
        } else {
            alreadyCache = (RealmObjectProxy) cache.get(object);
            if (alreadyCache != null) {
                realmObject = (PatriarchBean) alreadyCache;
            } else {
                final Table table = realm.P(PatriarchBean.class);

                final OsObjectBuilder builderRealm = new OsObjectBuilder(table, limits);
                builderRealm.J(realmObjectReference.e, object.realmGet$id());
                builderRealm.Q(realmObjectReference.f, object.realmGet$macAddress());
                builderRealm.Q(realmObjectReference.g, object.realmGet$macBleName());
                builderRealm.Q(realmObjectReference.h, object.realmGet$name());
                builderRealm.J(realmObjectReference.i, object.realmGet$questGold());
                builderRealm.J(realmObjectReference.j, object.realmGet$task());
                builderRealm.J(realmObjectReference.k, object.realmGet$sleep());
                builderRealm.J(realmObjectReference.l, object.realmGet$color());
                builderRealm.Q(realmObjectReference.m, object.realmGet$iconPath());

                final UncheckedRow row = builderRealm.S();

                // The context is set just before the proxy is constructed because d() reads it
                // from the thread-local; it is cleared right after so later constructions do not
                // inherit this row.
                final BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) contextHolder.get();
                ctx.set(realm, row, realm.j.e(PatriarchBean.class), false, Collections.emptyList());
                realmObject = new com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy();
                ctx.clear();

                // Caching the new proxy keeps a bean that is reached again from producing a second
                // row.
                cache.put(object, realmObject);
            }
        }

        return realmObject;
    }

    @Override
    public final void d() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (n2_2) ctx.columnInfo;
        this.proxyState = new ProxyState(this);
        this.proxyState.realm = ctx.realm;
        this.proxyState.row = ctx.row;
        this.proxyState.acceptDefaultValue = ctx.acceptDefaultValue;
        this.proxyState.excludeFields = ctx.excludeFields;
    }

    @Override
    public final ProxyState c() {
        return (ProxyState) this.proxyState;
    }

    @Override
    public final int realmGet$id() {
        this.proxyState.realm.t();
        // The int cast keeps the low 32 bits of the stored id.
        return (int) this.proxyState.row.u(this.columnInfo.e);
    }

    @Override
    public final void realmSet$id(int i) {
        if (this.proxyState.underConstruction) {
            return;
        }
        throw RealmErrors.create(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$macAddress() {
        this.proxyState.realm.t();
        return this.proxyState.row.B(this.columnInfo.f);
    }

    @Override
    public final void realmSet$macAddress(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    row.c().F(this.columnInfo.f, row.G());
                } else {
                    row.c().G(this.columnInfo.f, row.G(), str);
                }
            }
        } else {
            this.proxyState.realm.t();
            if (str == null) {
                this.proxyState.row.i(this.columnInfo.f);
            } else {
                this.proxyState.row.a(this.columnInfo.f, str);
            }
        }
    }

    @Override
    public final String realmGet$macBleName() {
        this.proxyState.realm.t();
        return this.proxyState.row.B(this.columnInfo.g);
    }

    @Override
    public final void realmSet$macBleName(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    row.c().F(this.columnInfo.g, row.G());
                } else {
                    row.c().G(this.columnInfo.g, row.G(), str);
                }
            }
        } else {
            this.proxyState.realm.t();
            if (str == null) {
                this.proxyState.row.i(this.columnInfo.g);
            } else {
                this.proxyState.row.a(this.columnInfo.g, str);
            }
        }
    }

    @Override
    public final String realmGet$name() {
        this.proxyState.realm.t();
        return this.proxyState.row.B(this.columnInfo.h);
    }

    @Override
    public final void realmSet$name(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    row.c().F(this.columnInfo.h, row.G());
                } else {
                    row.c().G(this.columnInfo.h, row.G(), str);
                }
            }
        } else {
            this.proxyState.realm.t();
            if (str == null) {
                this.proxyState.row.i(this.columnInfo.h);
            } else {
                this.proxyState.row.a(this.columnInfo.h, str);
            }
        }
    }

    @Override
    public final int realmGet$questGold() {
        this.proxyState.realm.t();
        // Narrowing cast of the stored integer; a value written through the setter below started
        // as int, so it comes back unchanged.
        return (int) this.proxyState.row.u(this.columnInfo.i);
    }

    @Override
    public final void realmSet$questGold(int i) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.c().E(this.columnInfo.i, row.G(), (long) i);
            }
        } else {
            this.proxyState.realm.t();
            this.proxyState.row.e(this.columnInfo.i, (long) i);
        }
    }

    @Override
    public final int realmGet$task() {
        this.proxyState.realm.t();
        return (int) this.proxyState.row.u(this.columnInfo.j);
    }

    @Override
    public final void realmSet$task(int i) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.c().E(this.columnInfo.j, row.G(), (long) i);
            }
        } else {
            this.proxyState.realm.t();
            this.proxyState.row.e(this.columnInfo.j, (long) i);
        }
    }

    @Override
    public final int realmGet$sleep() {
        this.proxyState.realm.t();
        return (int) this.proxyState.row.u(this.columnInfo.k);
    }

    @Override
    public final void realmSet$sleep(int i) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.c().E(this.columnInfo.k, row.G(), (long) i);
            }
        } else {
            this.proxyState.realm.t();
            this.proxyState.row.e(this.columnInfo.k, (long) i);
        }
    }

    @Override
    public final int realmGet$color() {
        this.proxyState.realm.t();
        return (int) this.proxyState.row.u(this.columnInfo.l);
    }

    @Override
    public final void realmSet$color(int i) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.c().E(this.columnInfo.l, row.G(), (long) i);
            }
        } else {
            this.proxyState.realm.t();
            this.proxyState.row.e(this.columnInfo.l, (long) i);
        }
    }

    @Override
    public final String realmGet$iconPath() {
        this.proxyState.realm.t();
        return this.proxyState.row.B(this.columnInfo.m);
    }

    @Override
    public final void realmSet$iconPath(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    row.c().F(this.columnInfo.m, row.G());
                } else {
                    row.c().G(this.columnInfo.m, row.G(), str);
                }
            }
        } else {
            this.proxyState.realm.t();
            if (str == null) {
                this.proxyState.row.i(this.columnInfo.m);
            } else {
                this.proxyState.row.a(this.columnInfo.m, str);
            }
        }
    }

    /**
     * Uses the cache's CacheData entries. A new bean is registered at minDepth 0, an entry already
     * at 0 or below is returned without copying, and a deeper entry is reused, set to 0 and
     * refilled. The copy is a plain PatriarchBean, so its realmSet$id is the bean's own setter
     * rather than the proxy's restricted one.
     */
    public static PatriarchBean createDetachedCopy(PatriarchBean object, HashMap cache) {
        final PatriarchBean unmanagedObject;
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(object);
        if (cacheData == null) {
            unmanagedObject = new PatriarchBean();
            cache.put(object, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            RealmModel value = cacheData.object;
            if (cacheData.minDepth <= 0) {
                return (PatriarchBean) value;
            }
            unmanagedObject = (PatriarchBean) value;
            cacheData.minDepth = 0;
        }

        final Realm ragdoll = (Realm)((RealmObjectProxy) object).c().realm;
        unmanagedObject.realmSet$id(object.realmGet$id());
        unmanagedObject.realmSet$macAddress(object.realmGet$macAddress());
        unmanagedObject.realmSet$macBleName(object.realmGet$macBleName());
        unmanagedObject.realmSet$name(object.realmGet$name());
        unmanagedObject.realmSet$questGold(object.realmGet$questGold());
        unmanagedObject.realmSet$task(object.realmGet$task());
        unmanagedObject.realmSet$sleep(object.realmGet$sleep());
        unmanagedObject.realmSet$color(object.realmGet$color());
        unmanagedObject.realmSet$iconPath(object.realmGet$iconPath());

        return unmanagedObject;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy aPatriarchBean = (com_dradanor_orunningplus_bean_PatriarchBeanRealmProxy)o;

        String path = proxyState.realm.configuration.c;
        String otherPath = aPatriarchBean.proxyState.realm.configuration.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.realm.z() !=aPatriarchBean.proxyState.realm.z()) {
            return false;
        }

        if (!proxyState.realm.sharedRealm.getVersionID().equals(aPatriarchBean.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.c().p();
        String otherTableName = aPatriarchBean.proxyState.row.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.G() != aPatriarchBean.proxyState.row.G()) return false;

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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
