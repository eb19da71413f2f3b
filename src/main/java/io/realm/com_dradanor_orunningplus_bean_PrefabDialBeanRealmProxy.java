/*
 * Binds a PrefabDialBean to one row of a Realm table, so each getter reads from that row and each
 * setter writes to it instead of to Java fields. realm$injectObjectContext takes the realm, row
 * and column indexes from the thread-local BaseRealm.objectContext. That context must therefore be
 * set before a proxy is constructed and cleared afterwards, which copyOrUpdate does around each
 * construction. copyOrUpdate brings an outside object into a Realm, reusing the row with the same
 * string id when update is true, and createDetachedCopy reads a managed row back into a plain
 * PrefabDialBean. equals and hashCode identify a proxy by file path, table and object key, never
 * by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.PrefabDialBean;

import app.util2.CommonUtils;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy extends PrefabDialBean implements RealmObjectProxy {

        // Schema the PrefabDialBean table is expected to have.
        public static final OsObjectSchemaInfo expectedSchemaInfo;

        /**
         * Column indexes for this table, taken from the object context when the proxy is bound;
         * every getter and setter uses them to address cells in the row.
         */
        public PrefabDialBeanColumnInfo columnInfo;

        /**
         * Holds the realm, row and construction flags. It stays null until
         * realm$injectObjectContext assigns it, so any getter or setter called before then fails
         * with a NullPointerException.
         */
        public ProxyState proxyState;

        static {
                // The 7 passed here equals the number of field names listed below.
                OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrefabDialBean", 7);
                RealmFieldType type = RealmFieldType.STRING;
                builder.a("id", type, true, false);
                builder.a("adapterID", type, false, false);
                builder.a("dialName", type, false, false);
                builder.a("dialSize", type, false, false);
                builder.a("dialPreviewPath", type, false, false);
                builder.a("filePath", type, false, false);
                builder.a("appDescribe", type, false, false);
                expectedSchemaInfo = builder.build();
        }

        public com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy() {
                 super();
         // proxyState is assigned only in realm$injectObjectContext, so it must already be
         // non-null here. Once construction is finished, realmSet$id throws instead of silently
         // ignoring the value, and the other setters write to the row whatever acceptDefaultValue
         // says.
         proxyState.setConstructionFinished();
        }

        @Override
        public final void realm$injectObjectContext() {
         // A second call returns at once, so a bound proxy keeps its first realm and row even if
         // the thread's context has since been set to something else.
         if (proxyState != null) {
             return;
         }
    // Reads whatever the current thread last stored with set. Constructing a proxy while the
    // context holds another object's row would bind the proxy to that row.
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (PrefabDialBeanColumnInfo) context.columnInfo;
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
                public final String realmGet$id() {
         // Every getter calls checkIfValid on the realm before it reads the row.
         proxyState.realm.checkIfValid();
                return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }
@Override
public final void realmSet$id(String value) {
                    // The primary key is never written through this setter: a call made during
                    // construction is dropped, because the row already carries its key from
                    // OsObjectBuilder or from the lookup in copyOrUpdate, and any later call
                    // throws.
                    if (proxyState.underConstruction) {
                            return;
                        }
        throw CommonUtils.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
@Override
@SuppressWarnings("cast")
                public final String realmGet$adapterID() {
         proxyState.realm.checkIfValid();
                return (java.lang.String) proxyState.row.getString(columnInfo.adapterIDIndex);
    }
@Override
public final void realmSet$adapterID(String value) {
                    if (proxyState.underConstruction) {
            // Calls made while the proxy is being built reach the row only when the context
            // allowed default values. copyOrUpdate always passes false, so for proxies it builds
            // such calls change nothing.
            if (proxyState.acceptDefaultValue == false) {
                            return;
                        }
                        Row row = proxyState.row;

                        // Null and non-null values go to different table calls, so a null String
                        // is never passed on as a value.
                        if (value == null) {
                                row.getTable().F(columnInfo.adapterIDIndex, row.getObjectKey());
                                return;
                        }

                        row.getTable().G(columnInfo.adapterIDIndex, row.getObjectKey(), value);
                        return;
                        }
        // After construction, writes go through the row itself. A null argument clears the cell
        // with setNull, and any other value is stored with setString.
        proxyState.realm.checkIfValid();
            if (value == null) {
            proxyState.row.setNull(columnInfo.adapterIDIndex);
        } else
        {
            proxyState.row.setString(columnInfo.adapterIDIndex, value);
        }
    }
@Override
@SuppressWarnings("cast")
                public final String realmGet$dialName() {
         proxyState.realm.checkIfValid();
                return (java.lang.String) proxyState.row.getString(columnInfo.dialNameIndex);
    }
@Override
public final void realmSet$dialName(String value) {
                    // Follows the same construction and null rules as realmSet$adapterID, against
                    // the dialName column.
                    if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue == false) {
                            return;
                        }
                        Row row = proxyState.row;

                        if (value == null) {
                                row.getTable().F(columnInfo.dialNameIndex, row.getObjectKey());
                                return;
                        }

                        row.getTable().G(columnInfo.dialNameIndex, row.getObjectKey(), value);
                        return;
                        }
        proxyState.realm.checkIfValid();
            if (value == null) {
            proxyState.row.setNull(columnInfo.dialNameIndex);
        } else
        {
            proxyState.row.setString(columnInfo.dialNameIndex, value);
        }
    }
@Override
@SuppressWarnings("cast")
                public final String realmGet$dialSize() {
         proxyState.realm.checkIfValid();
                return (java.lang.String) proxyState.row.getString(columnInfo.dialSizeIndex);
    }
@Override
public final void realmSet$dialSize(String value) {
                    if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue == false) {
                            return;
                        }
                        Row row = proxyState.row;

                        if (value == null) {
                                row.getTable().F(columnInfo.dialSizeIndex, row.getObjectKey());
                                return;
                        }

                        row.getTable().G(columnInfo.dialSizeIndex, row.getObjectKey(), value);
                        return;
                        }
        proxyState.realm.checkIfValid();
            if (value == null) {
            proxyState.row.setNull(columnInfo.dialSizeIndex);
        } else
        {
            proxyState.row.setString(columnInfo.dialSizeIndex, value);
        }
    }
@Override
@SuppressWarnings("cast")
                public final String realmGet$dialPreviewPath() {
         proxyState.realm.checkIfValid();
                return (java.lang.String) proxyState.row.getString(columnInfo.dialPreviewPathIndex);
    }
@Override
public final void realmSet$dialPreviewPath(String value) {
                    // Same two-phase rule: dropped or written through the table while under
                    // construction, written through the row afterwards.
                    if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue == false) {
                            return;
                        }
                        Row row = proxyState.row;

                        if (value == null) {
                                row.getTable().F(columnInfo.dialPreviewPathIndex, row.getObjectKey());
                                return;
                        }

                        row.getTable().G(columnInfo.dialPreviewPathIndex, row.getObjectKey(), value);
                        return;
                        }
        proxyState.realm.checkIfValid();
            if (value == null) {
            proxyState.row.setNull(columnInfo.dialPreviewPathIndex);
        } else
        {
            proxyState.row.setString(columnInfo.dialPreviewPathIndex, value);
        }
    }
@Override
@SuppressWarnings("cast")
                public final String realmGet$filePath() {
         proxyState.realm.checkIfValid();
                return (java.lang.String) proxyState.row.getString(columnInfo.filePathIndex);
    }
@Override
public final void realmSet$filePath(String value) {
                    if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue == false) {
                            return;
                        }
                        Row row = proxyState.row;

                        if (value == null) {
                                row.getTable().F(columnInfo.filePathIndex, row.getObjectKey());
                                return;
                        }

                        row.getTable().G(columnInfo.filePathIndex, row.getObjectKey(), value);
                        return;
                        }
        proxyState.realm.checkIfValid();
            if (value == null) {
            proxyState.row.setNull(columnInfo.filePathIndex);
        } else
        {
            proxyState.row.setString(columnInfo.filePathIndex, value);
        }
    }
@Override
@SuppressWarnings("cast")
                public final String realmGet$appDescribe() {
         proxyState.realm.checkIfValid();
                return (java.lang.String) proxyState.row.getString(columnInfo.appDescribeIndex);
    }
@Override
public final void realmSet$appDescribe(String value) {
                    // appDescribe accepts null like the other non-key strings; only id is fixed
                    // after creation.
                    if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue == false) {
                            return;
                        }
                        Row row = proxyState.row;

                        if (value == null) {
                                row.getTable().F(columnInfo.appDescribeIndex, row.getObjectKey());
                                return;
                        }

                        row.getTable().G(columnInfo.appDescribeIndex, row.getObjectKey(), value);
                        return;
                        }
        proxyState.realm.checkIfValid();
            if (value == null) {
            proxyState.row.setNull(columnInfo.appDescribeIndex);
        } else
        {
            proxyState.row.setString(columnInfo.appDescribeIndex, value);
        }
    }

        /**
         * Returns a managed PrefabDialBean carrying object's values in realm. This is object
         * itself when it is an unfrozen proxy of a realm with the same canonical path, or the
         * proxy already cached for object in this pass. Otherwise it is a proxy for the existing
         * row with the same id, overwritten when update is true and such a row exists, or a proxy
         * for a newly created row.
         */
        public static com.dradanor.orunningplus.bean.PrefabDialBean copyOrUpdate(Realm realm, PrefabDialBeanColumnInfo columnInfo, PrefabDialBean object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
                // A frozen proxy does not take this shortcut and falls through to be copied like
                // an unmanaged object.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy bound to a realm on another thread is rejected, even when that realm
                // points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so it is
                // returned without a copy and the update flag has no effect.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
                ThreadLocal contexts = BaseRealm.objectContext;
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contexts.get();
    // The cache maps each source object to the proxy made for it during this copy, so an object
    // reached twice is written only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
                if (cachedRealmObject != null) {
                        return (PrefabDialBean) cachedRealmObject;
                }

        PrefabDialBean realmObject = null;
        if (update) {
            // Look for an existing row with the same primary key.
            Table table = realm.getTable(PrefabDialBean.class);
            long pkColumnKey = columnInfo.idIndex;
            String primaryKey = object.realmGet$id();
            long rowIndex;
            // A null id is searched for as a null cell, and any other id is matched as a string.
            // Either search returns Table.NO_MATCH when no row has that key.
            if (primaryKey == null) {
                rowIndex = Table.nativeFindFirstNull(table.b, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(table.b, pkColumnKey, primaryKey);
            }
            // With no row under this key there is nothing to update, so clearing the flag sends
            // the method down the insert branch.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                // The proxy is built while the context points at the found row, and finally clears
                // the context even if construction throws, so the next proxy built on this thread
                // cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Every column, id included, is rewritten from object's getters, and updateExistingObject
        // applies them to the row with the same key. realmObject already holds the proxy built for
        // that row above.
        if (update) {
                Table table = realm.getTable(PrefabDialBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.addString(columnInfo.idIndex,object.realmGet$id());
                builder.addString(columnInfo.adapterIDIndex,object.realmGet$adapterID());
                builder.addString(columnInfo.dialNameIndex,object.realmGet$dialName());
                builder.addString(columnInfo.dialSizeIndex,object.realmGet$dialSize());
                builder.addString(columnInfo.dialPreviewPathIndex,object.realmGet$dialPreviewPath());
                builder.addString(columnInfo.filePathIndex,object.realmGet$filePath());
                builder.addString(columnInfo.appDescribeIndex,object.realmGet$appDescribe());
                builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                realmObject = (PrefabDialBean) cachedProxy;
            } else {
                Table table = realm.getTable(PrefabDialBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.addString(columnInfo.idIndex,object.realmGet$id());
                builder.addString(columnInfo.adapterIDIndex,object.realmGet$adapterID());
                builder.addString(columnInfo.dialNameIndex,object.realmGet$dialName());
                builder.addString(columnInfo.dialSizeIndex,object.realmGet$dialSize());
                builder.addString(columnInfo.dialPreviewPathIndex,object.realmGet$dialPreviewPath());
                builder.addString(columnInfo.filePathIndex,object.realmGet$filePath());
                builder.addString(columnInfo.appDescribeIndex,object.realmGet$appDescribe());

                // createNewObject inserts the row with all seven values at once, so the primary
                // key is set here and not through realmSet$id.
                UncheckedRow row = builder.createNewObject();

                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contexts.get();

                // Column info for the new proxy comes from realm.schema rather than from the
                // columnInfo argument.
                newObjectContext.set(realm,row,realm.schema.getColumnInfo(PrefabDialBean.class),false, Collections.emptyList());

                realmObject = new com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy();

                newObjectContext.clear();
                // Cached only after the row exists, so later references to the same source object
                // in this pass reuse this row.
                cache.put(object, (RealmObjectProxy)realmObject);
            }
        }

        return realmObject;
    }

        /**
         * Copies a managed PrefabDialBean into a plain PrefabDialBean. The cache is keyed by the
         * managed object and records the depth at which each copy was made; this method always
         * records depth 0.
         */
        public static com.dradanor.orunningplus.bean.PrefabDialBean createDetachedCopy(PrefabDialBean realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrefabDialBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dradanor.orunningplus.bean.PrefabDialBean();
            // The copy is cached at depth 0 before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                // For example, an entry with minDepth 2 fails this test, so the same instance is
                // refilled below and its depth lowered to 0, while an entry already at 0 is
                // returned untouched.
                return (PrefabDialBean)cachedObject.object;
            }
            unmanagedObject = (PrefabDialBean)cachedObject.object;
            cachedObject.minDepth = 0;
        }
                        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
                        PrefabDialBean proxyObject = realmObject;
                        PrefabDialBean unmanagedCopy = unmanagedObject;
                
                                                            // Each value is read through this proxy's getters,
                                                            // so the source realm must still be valid. All seven
                                                            // fields, id included, are copied.
                                                            unmanagedCopy.realmSet$id(proxyObject.realmGet$id());
                                                                unmanagedCopy.realmSet$adapterID(proxyObject.realmGet$adapterID());
                                                                unmanagedCopy.realmSet$dialName(proxyObject.realmGet$dialName());
                                                                unmanagedCopy.realmSet$dialSize(proxyObject.realmGet$dialSize());
                                                                unmanagedCopy.realmSet$dialPreviewPath(proxyObject.realmGet$dialPreviewPath());
                                                                unmanagedCopy.realmSet$filePath(proxyObject.realmGet$filePath());
                                                                unmanagedCopy.realmSet$appDescribe(proxyObject.realmGet$appDescribe());
                                                    return unmanagedObject;
    }

                        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;

            // getClass is compared rather than using instanceof, so a plain PrefabDialBean is
            // never equal to a proxy, even with the same values.
            if (o == null || getClass() != o.getClass()) return false;

            com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy other = (com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy)o;

            BaseRealm realm = proxyState.realm;
            BaseRealm otherRealm = other.proxyState.realm;
            String path = realm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            // The comparison is null-safe, so two null paths count as equal.
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            if (realm.isFrozen() != otherRealm.isFrozen()) return false;
            // Versions must also match, so the same row seen at two different versions is not
            // equal to itself.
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
            // A null path or table name adds 0, consistent with equals treating two nulls as
            // equal.
            result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
            result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
            // Folds the 64-bit key into 32 bits. For key 0x100000002, key >>> 32 is 1, the XOR
            // gives 0x100000003, and the int cast keeps 3.
            result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

            return result;
        }
    }
