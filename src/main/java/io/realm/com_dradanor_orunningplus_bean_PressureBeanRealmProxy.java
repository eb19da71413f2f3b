/*
 * Binds a PressureBean to one row of a Realm table, mapping its int id, string, int and date
 * fields onto that row's columns. The thread-local BaseRealm.objectContext must hold the target
 * row before a proxy is constructed, because realm$injectObjectContext binds the proxy from it.
 * Setters write to the row only after construction, or during it when default values are accepted.
 * copyOrUpdate finds an existing row by id with findFirstLong when update is true and otherwise
 * inserts one, while createDetachedCopy builds an unmanaged PressureBean from a managed one.
 * Proxies compare and hash by file, table and object key.
 */
package io.realm;

import com.dradanor.orunningplus.bean.PressureBean;

import app.util2.CommonUtils;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_PressureBeanRealmProxy extends PressureBean implements RealmObjectProxy {

        // Schema the PressureBean table is expected to have.
        public static final OsObjectSchemaInfo expectedSchemaInfo;

        /**
         * Column indexes used by every accessor, copied from the object context when the proxy is
         * bound.
         */
        public PressureBeanColumnInfo columnInfo;

        /**
         * Null until realm$injectObjectContext runs; getters and setters dereference it without a
         * check.
         */
        public ProxyState proxyState;

        static {
                // The 5 equals the number of field names below. The shared local type supplies
                // INTEGER for id, pressureValue and migrated, while macAddress and date pass their
                // own field types.
                OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PressureBean", 5);
                RealmFieldType type = RealmFieldType.INTEGER;
                builder.a("id", type, true, true);
                builder.a("macAddress", RealmFieldType.STRING, false, false);
                builder.a("pressureValue", type, false, true);
                builder.a("date", RealmFieldType.DATE, false, false);
                builder.a("migrated", type, false, true);
                expectedSchemaInfo = builder.build();
        }

        public com_dradanor_orunningplus_bean_PressureBeanRealmProxy() {
                 super();
         // proxyState must be bound by this point. After this call, realmSet$id throws and the
         // other setters write straight to the row.
         proxyState.setConstructionFinished();
        }

        @Override
        public final void realm$injectObjectContext() {
         // An already bound proxy keeps its original row even if the thread's context has since
         // changed.
         if (proxyState != null) {
             return;
         }
    // Uses whatever row and column info the current thread last stored with set.
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (PressureBeanColumnInfo) context.columnInfo;
    proxyState = new ProxyState(this);
         proxyState.realm = (BaseRealm) context.realm;
         proxyState.row = (Row) context.row;
         proxyState.acceptDefaultValue = context.acceptDefaultValue;
         proxyState.excludeFields = context.excludeFields;
                    }

        @Override
        public final ProxyState realmGet$proxyState() {
                return (ProxyState)proxyState;
            }
@Override
@SuppressWarnings("cast")
                public final int realmGet$id() {
         proxyState.realm.checkIfValid();
                // The cell is read as a long, and the int cast keeps only its low 32 bits: a
                // stored 2147483648 would come back as -2147483648.
                return (int) proxyState.row.getLong(columnInfo.idIndex);
    }
@Override
public final void realmSet$id(int value) {
                    // The id is fixed once the row exists; during construction the call is
                    // dropped, and afterwards it throws.
                    if (proxyState.underConstruction) {
                            return;
                        }
        throw CommonUtils.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
@Override
@SuppressWarnings("cast")
                public final String realmGet$macAddress() {
         proxyState.realm.checkIfValid();
                return (java.lang.String) proxyState.row.getString(columnInfo.macAddressIndex);
    }
@Override
public final void realmSet$macAddress(String value) {
                    if (proxyState.underConstruction) {
            // While the proxy is being built, calls are ignored unless the context accepted
            // default values; copyOrUpdate always passes false.
            if (proxyState.acceptDefaultValue == false) {
                            return;
                        }
                        Row row = proxyState.row;

                        // A null address takes a separate table call from a non-null one, and
                        // after construction it becomes setNull on the row.
                        if (value == null) {
                                row.getTable().F(columnInfo.macAddressIndex, row.getObjectKey());
                                return;
                        }

                        row.getTable().G(columnInfo.macAddressIndex, row.getObjectKey(), value);
                        return;
                        }
        proxyState.realm.checkIfValid();
            if (value == null) {
            proxyState.row.setNull(columnInfo.macAddressIndex);
        } else
        {
            proxyState.row.setString(columnInfo.macAddressIndex, value);
        }
    }
@Override
@SuppressWarnings("cast")
                public final int realmGet$pressureValue() {
         proxyState.realm.checkIfValid();
                return (int) proxyState.row.getLong(columnInfo.pressureValueIndex);
    }
@Override
public final void realmSet$pressureValue(int value) {
                    // A primitive int cannot be null, so unlike the string and date setters there
                    // is no null branch.
                    if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue == false) {
                            return;
                        }
                        Row row = proxyState.row;

                        row.getTable().E(columnInfo.pressureValueIndex, row.getObjectKey(), value);
                        return;
                        }
        proxyState.realm.checkIfValid();
            // The int widens to long for the integer column, so every int value is stored exactly.
            proxyState.row.setLong(columnInfo.pressureValueIndex, value);
    }
@Override
@SuppressWarnings("cast")
                public final Date realmGet$date() {
         proxyState.realm.checkIfValid();
                // isNull is checked first, so an empty date cell comes back as Java null and
                // getDate is never called on it.
                if (proxyState.row.isNull(columnInfo.dateIndex)) {
                        return null;
                }
                return proxyState.row.getDate(columnInfo.dateIndex);
    }
@Override
public final void realmSet$date(Date value) {
                    if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue == false) {
                            return;
                        }
                        Row row = proxyState.row;

                        // Null and non-null dates take different table calls during construction,
                        // mirroring setNull and setDate after it.
                        if (value == null) {
                                row.getTable().F(columnInfo.dateIndex, row.getObjectKey());
                                return;
                        }

                        row.getTable().B(columnInfo.dateIndex, row.getObjectKey(), value);
                        return;
                        }
        proxyState.realm.checkIfValid();
            if (value == null) {
            proxyState.row.setNull(columnInfo.dateIndex);
        } else
        {
            proxyState.row.setDate(columnInfo.dateIndex, value);
        }
    }
@Override
@SuppressWarnings("cast")
                public final int realmGet$migrated() {
         proxyState.realm.checkIfValid();
                // The same long-to-int narrowing as realmGet$id applies to this column.
                return (int) proxyState.row.getLong(columnInfo.migratedIndex);
    }
@Override
public final void realmSet$migrated(int value) {
                    if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue == false) {
                            return;
                        }
                        Row row = proxyState.row;

                        // Like pressureValue, written only when defaults are accepted during
                        // construction, otherwise through setLong.
                        row.getTable().E(columnInfo.migratedIndex, row.getObjectKey(), value);
                        return;
                        }
        proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.migratedIndex, value);
    }

        /**
         * Returns a managed PressureBean for object in realm. This is object itself if it is an
         * unfrozen proxy on the same thread and file, the proxy cached for it in this pass, the
         * existing row with the same id when update is true, or a newly inserted row.
         */
        public static com.dradanor.orunningplus.bean.PressureBean copyOrUpdate(Realm realm, PressureBeanColumnInfo columnInfo, PressureBean object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy from another thread's realm is rejected even if it names the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An unfrozen proxy of this file on this thread is already managed here, so it is
                // returned unchanged.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
                ThreadLocal contexts = BaseRealm.objectContext;
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contexts.get();
    // An object already copied in this pass returns its earlier proxy, so it is never inserted
    // twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
                if (cachedRealmObject != null) {
                        return (PressureBean) cachedRealmObject;
                }

                        com.dradanor.orunningplus.bean.PressureBean realmObject = null;
                // canUpdate is a local copy of the flag; it becomes false when no row has this id,
                // which sends the method down the insert branch.
                boolean canUpdate = update;
                if (canUpdate) {
                    // Look for an existing row with the same primary key.
                    Table table = realm.getTable(PressureBean.class);
                    long pkColumnIndex = columnInfo.idIndex;
                    // An int id cannot be null, so a single findFirstLong search covers every key.
                    // For id 42 it returns that row's index, or Table.NO_MATCH when no row holds
                    // 42.
                    long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
                    if (rowIndex == Table.NO_MATCH) {
                        canUpdate = false;
                    } else {
                        // The context points at the found row only while the proxy is built, and
                        // finally clears it even if construction throws.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                            realmObject = new io.realm.com_dradanor_orunningplus_bean_PressureBeanRealmProxy();
                            cache.put(object, (RealmObjectProxy) realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    }
                }

        // Every column, id included, is rewritten from object, and updateExistingObject applies
        // them to the row with that id.
        if (canUpdate) {
                Table table = realm.getTable(PressureBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.addInteger(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.macAddressIndex,object.realmGet$macAddress());
                builder.addInteger(columnInfo.pressureValueIndex,object.realmGet$pressureValue());
                builder.addDate(columnInfo.dateIndex,object.realmGet$date());
                builder.addInteger(columnInfo.migratedIndex,object.realmGet$migrated());
                builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                realmObject = (PressureBean) cachedProxy;
            } else {
                Table table = realm.getTable(PressureBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.addInteger(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.macAddressIndex,object.realmGet$macAddress());
                builder.addInteger(columnInfo.pressureValueIndex,object.realmGet$pressureValue());
                builder.addDate(columnInfo.dateIndex,object.realmGet$date());
                builder.addInteger(columnInfo.migratedIndex,object.realmGet$migrated());

                // The new row receives all five values at once, including the primary key that
                // realmSet$id would later refuse.
                UncheckedRow row = builder.createNewObject();

                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contexts.get();

                // The new proxy takes its column info from realm.schema rather than from the
                // columnInfo argument.
                newObjectContext.set(realm,row,realm.schema.getColumnInfo(PressureBean.class),false, Collections.emptyList());

                realmObject = new com_dradanor_orunningplus_bean_PressureBeanRealmProxy();

                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy)realmObject);
            }
        }

        return realmObject;
    }

        /**
         * Copies a managed PressureBean into a new plain PressureBean, or refills a cached copy
         * recorded deeper than 0. Cached copies at depth 0 or less are returned as they are.
         */
        public static com.dradanor.orunningplus.bean.PressureBean createDetachedCopy(PressureBean realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PressureBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dradanor.orunningplus.bean.PressureBean();
            // The copy is cached at depth 0 before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (PressureBean)cachedObject.object;
            }
            unmanagedObject = (PressureBean)cachedObject.object;
            cachedObject.minDepth = 0;
        }
                        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
                        PressureBean proxyObject = realmObject;
                        PressureBean unmanagedCopy = unmanagedObject;
                
                                                            // The values are read through this proxy's getters,
                                                            // so the source realm must be valid. The two int
                                                            // fields pass through the long-to-int narrowing of
                                                            // those getters.
                                                            unmanagedCopy.realmSet$id(proxyObject.realmGet$id());
                                                                unmanagedCopy.realmSet$macAddress(proxyObject.realmGet$macAddress());
                                                                unmanagedCopy.realmSet$pressureValue(proxyObject.realmGet$pressureValue());
                                                                unmanagedCopy.realmSet$date(proxyObject.realmGet$date());
                                                                unmanagedCopy.realmSet$migrated(proxyObject.realmGet$migrated());
                                                    return unmanagedObject;
    }

                        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;

            // A plain PressureBean with identical values is never equal to a proxy, because the
            // classes differ.
            if (o == null || getClass() != o.getClass()) return false;

            com_dradanor_orunningplus_bean_PressureBeanRealmProxy other = (com_dradanor_orunningplus_bean_PressureBeanRealmProxy)o;

            BaseRealm realm = proxyState.realm;
            BaseRealm otherRealm = other.proxyState.realm;
            String path = realm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            if (realm.isFrozen() != otherRealm.isFrozen()) return false;
            // The same row read at two different versions is treated as two different objects.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

            String tableName = proxyState.row.getTable().getName();
            String otherTableName = other.proxyState.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

            if (proxyState.row.getObjectKey() != other.proxyState.row.getObjectKey()) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            BaseRealm realm = proxyState.realm;
            String realmName = realm.configuration.canonicalPath;
            String tableName = proxyState.row.getTable().getName();
            long rowIndex = proxyState.row.getObjectKey();

            int result = 17;
            result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
            result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
            // Folds the 64-bit key into an int. For key -1, key >>> 32 is 0xFFFFFFFF, the XOR is
            // 0xFFFFFFFF00000000, and the int cast keeps 0.
            result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

            return result;
        }
    }
