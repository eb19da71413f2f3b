/*
 * Maps a SyncDateRecordModel onto a Realm row with three columns: an int id, a nullable mac string
 * and a long lastSyncTime. Binding in d(), the t()-then-write setters, and equality by path, table
 * and row index follow the same shape as the StepBean proxy. The id setter never writes and throws
 * once construction is over, so id values reach the table only through copyOrUpdate's builders.
 * copyOrUpdate can also look up an existing row by id and rewrite its fields; if no row matches,
 * it falls back to inserting a new one.
 */
package io.realm;

import com.dradanor.orunningplus.bean.SyncDateRecordModel;

import app.util2.CommonUtils;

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

/**
 * Proxy 类的实现。
 *
 * 这个类是从Realm对象模型类生成的。
 */
@SuppressWarnings("all")
public class com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy extends SyncDateRecordModel
        implements RealmObjectProxy {

    /**
     * CODEGEN 获取一个具体的后端 Table 列和他们索引的实例
     */
    public g3_2 columnInfo;
    public ProxyState proxyState;

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy() {
        proxyState.c();
    }

    /**
     * 从当前线程的对象上下文注入 Realm、行和列信息
     */
    @Override
    public final void d() {
        if (proxyState != null) {
            return;
        }
        // As in the other proxy, the context must hold this object's realm, row and column info
        // before d() first runs.
        final d context = (d) BaseRealm.i.get();
        columnInfo = (g3_2) context.c;
        proxyState = new ProxyState(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$id() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$id(int value) {
        // 主键只能在对象构造期间设置
        if (!proxyState.b) {
            // Outside construction, any assignment to id throws through CommonUtils.error, even
            // one with the current value. During construction, the method returns without writing
            // anything.
            throw CommonUtils.error(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$mac() {
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.f);
    }

    @Override
    public final void realmSet$mac(String value) {
        // Same two paths as the StepBean setters. The difference is that null is allowed here and
        // turned into a clearing call instead of an exception.
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                // A null mac goes to the table's F() at the row index. In the normal branch below
                // it goes to the row's i().
                row.c().F(columnInfo.f, row.G());
                return;
            }
            row.c().G(columnInfo.f, row.G(), value);
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.f);
            return;
        }
        proxyState.c.a(columnInfo.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final long realmGet$lastSyncTime() {
        proxyState.e.t();
        // lastSyncTime is read with the same u() the int columns use, cast to long, and written
        // with E() or e().
        return (long) proxyState.c.u(columnInfo.g);
    }

    @Override
    public final void realmSet$lastSyncTime(long value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.g, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.g, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema is built directly from native property handles: three persisted properties
        // and no computed ones.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The fourth argument is true only for id, the field the setter's message calls the
        // primary key. The flag passed to Property.a is false only for mac, the one column whose
        // setter accepts null.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "",
                Property.a(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("mac", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("lastSyncTime", "",
                Property.a(RealmFieldType.INTEGER, true), false, false);
        // The class name given here is the one paired with the persisted property handles.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "SyncDateRecordModel", false);
        OsObjectSchemaInfo.a(info.b, persistedProperties, computedProperties);
        return info;
    }

    @SuppressWarnings("cast")
    public static SyncDateRecordModel copyOrUpdate(Realm realm, g3_2 columnInfo, SyncDateRecordModel object,
                                                    boolean update, HashMap cache,
                                                    Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.c().e != null) {
                final BaseRealm otherRealm = cachedProxy.c().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final d objectContext = (d) BaseRealm.i.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (SyncDateRecordModel) cachedProxy;
        }
        SyncDateRecordModel realmObject = null;
        // With update set, the table is searched by id through g(). A result of -1 means no row
        // has that id, so update is switched off and the insert path below runs instead.
        if (update) {
            Table table = realm.P(SyncDateRecordModel.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.g(pkColumnIndex, object.realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // The proxy is bound to the row that was found, using the columnInfo passed
                    // in. The finally block makes sure a() runs on the context even if
                    // construction throws.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            Table table = realm.P(SyncDateRecordModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.J(columnInfo.e, object.realmGet$id());
            builder.Q(columnInfo.f, object.realmGet$mac());
            // O() takes the value before the column key, the reverse of the J() and Q() calls
            // around it.
            builder.O(object.realmGet$lastSyncTime(), columnInfo.g);
            // The found row is rewritten from the source object's three getters. T() ends this
            // builder, whereas the insert path uses S() and keeps the row it returns. The proxy
            // returned is still the one bound during the lookup.
            builder.T();
        } else {
            // The cache is checked again before inserting, so an object already copied in this
            // operation is not inserted twice.
            RealmObjectProxy cachedProxy1 = (RealmObjectProxy) cache.get(object);
            if (cachedProxy1 != null) {
                return (SyncDateRecordModel) cachedProxy1;
            } else {
                Table table = realm.P(SyncDateRecordModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.J(columnInfo.e, object.realmGet$id());
                builder.Q(columnInfo.f, object.realmGet$mac());
                builder.O(object.realmGet$lastSyncTime(), columnInfo.g);
                UncheckedRow row = builder.S();
                final d newObjectContext = (d) BaseRealm.i.get();
                newObjectContext.b(realm, row,
                        realm.j.e(SyncDateRecordModel.class),
                        false,
                        Collections.<String>emptyList());
                realmObject = new com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy();
                newObjectContext.a();
                cache.put(object, realmObject);
            }
        }
        // Holds the proxy bound either to the row matched by id or to the newly inserted row.
        return realmObject;
    }
    @Override
    public final ProxyState c() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        // Same storage-identity test as the StepBean proxy: path, z(), version ID, table name,
        // then row index.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy aSyncDateRecordModel = (com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy)o;

        BaseRealm otherRealm = aSyncDateRecordModel.proxyState.e;

        BaseRealm realm = proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aSyncDateRecordModel.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aSyncDateRecordModel.proxyState.c.G()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash built from path, table name and the row index folded to 32 bits, consistent with
        // equals, which additionally checks z() and the version.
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
