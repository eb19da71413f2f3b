/*
 * Backs the IceBean model with a Realm table row keyed by its long id. Accessors read and write
 * columns of the row in proxyState through the indexes in columnInfo. copyOrUpdate either inserts
 * a new row or, when update is true and a row with the same id exists, binds a proxy to that row
 * and overwrites its fields. Both paths hand the row to the new proxy through the thread-local
 * BaseRealm.ProxyContext that realm$injectObjectContext reads. createDetachedCopy builds a plain
 * IceBean from a managed one, and equals and hashCode identify a proxy by file path, table name
 * and row index.
 */
package io.realm;

import com.dradanor.orunningplus.bean.IceBean;

import io.realm.internal.ObjectSchemaBuilder;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_IceBeanRealmProxy extends IceBean
    implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four properties added below.
        final ObjectSchemaBuilder _ObjectSchemaBuilder = new ObjectSchemaBuilder("IceBean", 4);
        // id is the only property with the third flag set, and it is the column copyOrUpdate
        // searches with findFirstLong. name and phone have the last flag false and their setters
        // store null; id and isOpen keep it true.
        _ObjectSchemaBuilder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true);
        _ObjectSchemaBuilder.addPersistedProperty("name", RealmFieldType.STRING, false, false);
        _ObjectSchemaBuilder.addPersistedProperty("phone", RealmFieldType.STRING, false, false);
        _ObjectSchemaBuilder.addPersistedProperty("isOpen", RealmFieldType.BOOLEAN, false, true);
        return _ObjectSchemaBuilder.build();
    }

    public IceBeanColumnInfo columnInfo;
    public ProxyState proxyState;

    public com_dradanor_orunningplus_bean_IceBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed IceBean for object, returning same-path non-frozen proxies unchanged and
     * refusing other-thread ones. With update true, the id is looked up first and only a match
     * leads to an overwrite; no match, or update false, inserts a new row. Example: with update
     * true and id 7 absent, update turns false and a row with id 7 is inserted. If id 7 exists, a
     * proxy for that row is returned after its fields are rewritten.
     */
    public static IceBean copyOrUpdate(Realm realm, IceBeanColumnInfo columnInfo, IceBean object, boolean update, HashMap map, Set objectsToRemove) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState _proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
            final BaseRealm realm$realm = _proxyState.realm;
            if (realm$realm != null) {
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.ProxyContext proxyContext = (BaseRealm.ProxyContext)BaseRealm.localContext.get();
        Object realmObject = map.get(object);
        if (realmObject != null) {
            return (IceBean) realmObject;
        }

        com_dradanor_orunningplus_bean_IceBeanRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.getTable(IceBean.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Searches the primary key column for this id. Table.NO_MATCH means no row has it.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // Falling back to insert lets a caller ask for update without knowing whether the
                // id exists yet.
                update = false;
            } else {
                try {
                    // Binds the new proxy to the row found by id. The finally clears the context
                    // even if construction throws, so no row stays on the thread.
                    proxyContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_dradanor_orunningplus_bean_IceBeanRealmProxy();
                    // Mapped before the fields are rewritten, so later references to this source
                    // in the same operation reuse this proxy.
                    map.put(object, realmObjectCopy);
                } finally {
                    proxyContext.clear();
                }
            }
        }
        if (update) {
            Table table = realm.getTable(IceBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, objectsToRemove);

            // Add all non-"object reference" fields

            builder.addLong(object.realmGet$id(), columnInfo.idIndex);

            builder.addString(columnInfo.nameIndex, object.realmGet$name());

            builder.addString(columnInfo.phoneIndex, object.realmGet$phone());

            builder.addBoolean(columnInfo.isOpenIndex, object.realmGet$isOpen());

            // Writes every collected value into the existing row with this id instead of creating
            // one. realmObjectCopy already points at that row, so it reflects the new values.
            builder.updateExistingTopLevelObject();
            return realmObjectCopy;
        } else {
            realmObject = map.get(object);
            if (realmObject != null) {
                return (IceBean) realmObject;
            } else {
                Table table = realm.getTable(IceBean.class);

                OsObjectBuilder _osObjectBuilder = new OsObjectBuilder(table, objectsToRemove);

                // Add all non-"object reference" fields

                _osObjectBuilder.addLong(object.realmGet$id(), columnInfo.idIndex);

                _osObjectBuilder.addString(columnInfo.nameIndex, object.realmGet$name());

                _osObjectBuilder.addString(columnInfo.phoneIndex, object.realmGet$phone());

                _osObjectBuilder.addBoolean(columnInfo.isOpenIndex, object.realmGet$isOpen());

                // Creates the row with id and the other values in one step, so the key is present
                // from insertion.
                final UncheckedRow row = _osObjectBuilder.createNewObject();
                final BaseRealm.ProxyContext context = (BaseRealm.ProxyContext) BaseRealm.localContext.get();
                // The new proxy takes this row, Realm and column info from the context, which is
                // cleared right after it is constructed.
                context.set(realm, row,
                        realm.schema.getColumnInfo(IceBean.class),
                        false,
                        Collections.<String> emptyList());
                realmObjectCopy = new io.realm.com_dradanor_orunningplus_bean_IceBeanRealmProxy();
                context.clear();

                map.put(object, realmObjectCopy);

                return realmObjectCopy;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static IceBean createDetachedCopy(IceBean source, HashMap cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(source);
        IceBean unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new IceBean();
            cache.put(source, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedCopy));
        } else {
            if (0 >= cachedObject.minDepth) {
                return (IceBean) cachedObject.object;
            }
            unmanagedCopy = (IceBean) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
        // unmanagedCopy is a plain IceBean rather than this proxy, so this proxy's realmSet$id
        // override does not run for it.
        unmanagedCopy.realmSet$id(source.realmGet$id());
        unmanagedCopy.realmSet$name(source.realmGet$name());
        unmanagedCopy.realmSet$phone(source.realmGet$phone());
        unmanagedCopy.realmSet$isOpen(source.realmGet$isOpen());

        return unmanagedCopy;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.realm.checkIfValid();
        // Read back as a full long without narrowing, so any id stored by copyOrUpdate returns
        // unchanged.
        return (long) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        if (!proxyState.isManaged) {
            // Primary Key

            throw support.RealmErrors.newException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // name is nullable, so null is written as a null cell instead of being refused.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex());
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
            } else {
                proxyState.row.setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // phone follows the same rule as name: null becomes a null cell, and anything else is
            // stored as a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneIndex, row.getIndex());
            } else {
                row.getTable().setString(columnInfo.phoneIndex, row.getIndex(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.phoneIndex);
            } else {
                proxyState.row.setString(columnInfo.phoneIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isOpen() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isOpenIndex);
    }

    @Override
    public void realmSet$isOpen(boolean value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isOpenIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isOpenIndex, value);
        }
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens once. A proxy that already holds a state keeps its row even if the
        // context changes later.
        if (proxyState != null) {
            return;
        }
        // Bind this proxy to the row prepared in the current thread's context
        final BaseRealm.ProxyContext context = (BaseRealm.ProxyContext) BaseRealm.localContext.get();
        // The cast requires the context to carry IceBean column info, as both copyOrUpdate paths
        // set it.
        columnInfo = (IceBeanColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is row identity within one Realm version, not field equality. Two proxies for
        // the same id read at different versions compare unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_IceBeanRealmProxy aIceBean = (com_dradanor_orunningplus_bean_IceBeanRealmProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aIceBean.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.realm.getVersion() != aIceBean.proxyState.realm.getVersion()) {
            return false;
        }
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aIceBean.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aIceBean.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aIceBean.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Only path, table name and row index feed the hash, so it does not change when the
        // version moves on. Equal proxies still share a hash because equals checks all three.
        String path = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR with the shifted index mixes its high half into the 32-bit result; an index
        // below 2^32 contributes itself unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
