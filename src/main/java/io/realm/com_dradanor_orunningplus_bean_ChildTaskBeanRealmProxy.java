/*
 * Backs a ChildTaskBean stored in a Realm: each instance is tied to one table row through its
 * ProxyState, and its getters and setters read and write that row's ten columns. The static block
 * declares the expected schema for those columns. copyOrUpdate moves a plain object into a Realm,
 * either updating the row that has the same id or inserting a new one. createDetachedCopy goes the
 * other way, into a plain ChildTaskBean. The realm, row and column keys reach an instance through
 * the thread-local BaseRealm.objectContext, which callers set just before construction and clear
 * right after.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ChildTaskBean;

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

public class com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy extends ChildTaskBean
    implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    private ChildTaskBeanColumnInfo columnInfo;
    private ProxyState<ChildTaskBean> proxyState;

    static {
        // Ten properties are declared, matching the count passed to the builder, in the same order
        // copyOrUpdate writes them.
        io.realm.internal.p_2 builder = new io.realm.internal.p_2("ChildTaskBean", 10);
        builder.a("id", RealmFieldType.INTEGER, true, true);
        builder.a("userId", RealmFieldType.INTEGER, false, true);
        builder.a("taskName", RealmFieldType.STRING, false, false);
        builder.a("coinNumber", RealmFieldType.INTEGER, false, true);
        builder.a("isFinish", RealmFieldType.BOOLEAN, false, true);
        builder.a("isOpenAlarm", RealmFieldType.BOOLEAN, false, true);
        builder.a("isRepeat", RealmFieldType.BOOLEAN, false, true);
        builder.a("startDate", RealmFieldType.DATE, false, false);
        builder.a("endDate", RealmFieldType.DATE, false, false);
        builder.a("weekDateFlag", RealmFieldType.STRING, false, false);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed ChildTaskBean for realmObject. A managed, unfrozen object from another
     * thread is rejected. One already in a Realm file with the same canonical path is returned as
     * is. Any other object is copied. The cache maps each source object to its managed copy, so
     * the same source passed twice in one operation yields one copy. With update true, the row is
     * looked up by id. If no row has that id, the code falls back to an insert. For example,
     * update=true with id 5 absent inserts a new row with id 5.
     */
    public static ChildTaskBean copyOrUpdate(Realm realm, ChildTaskBeanColumnInfo columnInfo, ChildTaskBean realmObject, boolean update, HashMap cache, Set flags) {
        boolean canUpdate = update;
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            // Frozen objects and objects with no realm skip this check and are always copied.
            if (!RealmObject.isFrozen(realmObject) && proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Already stored in this Realm file on this thread, so no copy is needed.
                    return realmObject;
                }
            }
        }

        ThreadLocal<BaseRealm.RealmObjectContext> objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = objectContext.get();
        // A source object already handled earlier in this operation reuses its earlier copy
        // instead of writing a second row.
        RealmObjectProxy previousProxiedObject = (RealmObjectProxy) cache.get(realmObject);
        if (previousProxiedObject != null) {
            return (ChildTaskBean) previousProxiedObject;
        } else {
            ChildTaskBean managedCopy = null;
            if (canUpdate) {
                Table table = realm.getTable(ChildTaskBean.class);
                long rowIndex = table.findFirstLong(columnInfo.idColKey, realmObject.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The constructor's proxy takes its row from this thread-local context.
                        // Clearing it in finally keeps the context from holding this row if
                        // construction throws.
                        context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        managedCopy = new com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy();
                        // Cached before the fields are written, so a later lookup of the same
                        // source in this operation finds this proxy.
                        cache.put(realmObject, managedCopy);
                    } finally {
                        context.clear();
                    }
                }
            }

            if (canUpdate) {
                // Overwrite the existing row with the values of the given object
                Table table = realm.getTable(ChildTaskBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Every column is rewritten, including id, which the builder uses to address the
                // existing row. Fields left null on the source are written as null.
                builder.O(realmObject.realmGet$id(), columnInfo.idColKey);
                builder.O(realmObject.realmGet$userId(), columnInfo.userIdColKey);
                builder.addString(columnInfo.taskNameColKey, realmObject.realmGet$taskName());
                builder.J(columnInfo.coinNumberColKey, realmObject.realmGet$coinNumber());
                builder.E(columnInfo.isFinishColKey, realmObject.realmGet$isFinish());
                builder.E(columnInfo.isOpenAlarmColKey, realmObject.realmGet$isOpenAlarm());
                builder.E(columnInfo.isRepeatColKey, realmObject.realmGet$isRepeat());
                builder.addDate(columnInfo.startDateColKey, realmObject.realmGet$startDate());
                builder.addDate(columnInfo.endDateColKey, realmObject.realmGet$endDate());
                builder.addString(columnInfo.weekDateFlagColKey, realmObject.realmGet$weekDateFlag());
                // Writes the collected values into the row found above, through the builder, so
                // the proxy's own setters are not used.
                builder.updateExistingObject();
            } else {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
                if (cachedRealmObject != null) {
                    managedCopy = (ChildTaskBean) cachedRealmObject;
                } else {
                    // Insert a new row and wrap it in a managed proxy
                    Table table = realm.getTable(ChildTaskBean.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.O(realmObject.realmGet$id(), columnInfo.idColKey);
                    builder.O(realmObject.realmGet$userId(), columnInfo.userIdColKey);
                    builder.addString(columnInfo.taskNameColKey, realmObject.realmGet$taskName());
                    builder.J(columnInfo.coinNumberColKey, realmObject.realmGet$coinNumber());
                    builder.E(columnInfo.isFinishColKey, realmObject.realmGet$isFinish());
                    builder.E(columnInfo.isOpenAlarmColKey, realmObject.realmGet$isOpenAlarm());
                    builder.E(columnInfo.isRepeatColKey, realmObject.realmGet$isRepeat());
                    builder.addDate(columnInfo.startDateColKey, realmObject.realmGet$startDate());
                    builder.addDate(columnInfo.endDateColKey, realmObject.realmGet$endDate());
                    builder.addString(columnInfo.weekDateFlagColKey, realmObject.realmGet$weekDateFlag());
                    // The id value supplied above becomes the new row's primary key.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext copyContext = objectContext.get();
                    // The context must be set before the constructor runs so the new proxy binds
                    // to this freshly created row.
                    copyContext.set(realm, row, realm.schema.getColumnInfo(ChildTaskBean.class), false, Collections.<String>emptyList());
                    managedCopy = new com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy();
                    copyContext.clear();
                    cache.put(realmObject, managedCopy);
                }
            }
            return managedCopy;
        }
    }

    /**
     * Builds an unmanaged ChildTaskBean holding the current values of a managed one. The cache
     * holds CacheData entries of (minDepth, copy). An entry at depth 0 or less is returned
     * untouched. An entry at a greater depth is reused, lowered to depth 0 and refilled. A new
     * entry is stored at depth 0 before the fields are copied.
     */
    public static ChildTaskBean createDetachedCopy(ChildTaskBean realmObject, HashMap cache) {
        ChildTaskBean unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        if (cachedObject != null) {
            if (cachedObject.minDepth <= 0) {
                return (ChildTaskBean) cachedObject.object;
            }
            unmanagedObject = (ChildTaskBean) cachedObject.object;
            cachedObject.minDepth = 0;

        } else {
            unmanagedObject = new ChildTaskBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // Each value is read through the managed getters, which validate the realm first, and
        // stored with the plain setters of the new object.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$taskName(realmObject.realmGet$taskName());
        unmanagedObject.realmSet$coinNumber(realmObject.realmGet$coinNumber());
        unmanagedObject.realmSet$isFinish(realmObject.realmGet$isFinish());
        unmanagedObject.realmSet$isOpenAlarm(realmObject.realmGet$isOpenAlarm());
        unmanagedObject.realmSet$isRepeat(realmObject.realmGet$isRepeat());
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        unmanagedObject.realmSet$weekDateFlag(realmObject.realmGet$weekDateFlag());

        return unmanagedObject;
    }

    @Override
    public final void realm$injectObjectContext() {
        if(this.proxyState !=null) return;

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChildTaskBeanColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ChildTaskBean>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;

    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final void realmSet$id(long value) {
        // During construction the primary key is set through the object builder, so this write is
        // dropped. Once the object is built, the id is fixed, and any attempt to change it throws
        // the exception built by CommonUtils.createRealmException.
        if(this.proxyState.underConstruction) return;
        throw  CommonUtils.createRealmException(this.proxyState.realm,"Primary key field 'id' cannot be changed after object was created.");

    }

    @Override
    public final void realmSet$userId(long value) {
        // Same two-phase pattern as every setter below. While the proxy is being built, the value
        // is written straight to the table at this row's object key, or dropped when
        // acceptDefaultValue is false. Once built, the realm is validated and the row is updated.
        if (this.proxyState.underConstruction) {
            // Dropping the value while acceptDefaultValue is false keeps defaults assigned during
            // construction from overwriting the row.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;

            row.getTable().E(columnInfo.userIdColKey, row.getObjectKey(),value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(columnInfo.userIdColKey, value);
    }

    @Override
    public final void realmSet$taskName(String value) {
        if(this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;

            // taskName is a nullable column, so null is stored as a null cell, not as a string.
            if (value == null) {
                row.getTable().F(columnInfo.taskNameColKey, row.getObjectKey());
                return;
            }
            row.getTable().G(columnInfo.taskNameColKey, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value ==null) {
            this.proxyState.row.setNull(columnInfo.taskNameColKey);
            return;
        }
        this.proxyState.row.setString(columnInfo.taskNameColKey, value);
    }

    @Override
    public final void realmSet$coinNumber(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;

            // The int is stored in an integer column, and realmGet$coinNumber casts it back.
            // Values written here always come from an int, so they round-trip unchanged.
            row.getTable().E(columnInfo.coinNumberColKey, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        // Outside construction, the realm is validated before the row is changed.
        this.proxyState.row.setLong(columnInfo.coinNumberColKey, value);
    }

    @Override
    public final void realmSet$isFinish(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;

            // Booleans follow the same path. During construction the value goes to the table at
            // this row's key, otherwise to the row after validation.
            row.getTable().A(columnInfo.isFinishColKey, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.isFinishColKey, value);
    }

    @Override
    public final void realmSet$isOpenAlarm(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;

            row.getTable().A(columnInfo.isOpenAlarmColKey, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.isOpenAlarmColKey, value);
    }

    @Override
    public final void realmSet$isRepeat(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;

            row.getTable().A(columnInfo.isRepeatColKey, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.isRepeatColKey, value);
    }

    @Override
    public final void realmSet$startDate(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;

            // A null start date clears the cell, and realmGet$startDate later returns null for it.
            if (value == null) {
                row.getTable().F(columnInfo.startDateColKey, row.getObjectKey());
                return;
            }
            row.getTable().B(columnInfo.startDateColKey, row.getObjectKey(), value);
            return;

        }
        this.proxyState.realm.checkIfValid();
        // Null and non-null dates take separate row calls: setNull for null, setDate otherwise.
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.startDateColKey);
            return;
        }
        this.proxyState.row.setDate(columnInfo.startDateColKey, value);
    }

    @Override
    public final void realmSet$endDate(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            // Same null handling as startDate.
            if (value == null) {
                row.getTable().F(columnInfo.endDateColKey, row.getObjectKey());
                return;
            }
            row.getTable().B(columnInfo.endDateColKey, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value ==null) {
            this.proxyState.row.setNull(columnInfo.endDateColKey);
            return;
        }
        this.proxyState.row.setDate(columnInfo.endDateColKey, value);
    }

    @Override
    public final void realmSet$weekDateFlag(String value) {
        if(this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;

            // weekDateFlag is a nullable string column, and its setter mirrors realmSet$taskName.
            if (value == null) {
                row.getTable().F(columnInfo.weekDateFlagColKey, row.getObjectKey());
                return;
            }
            row.getTable().G(columnInfo.weekDateFlagColKey, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.weekDateFlagColKey);
            return;
        }
        this.proxyState.row.setString(columnInfo.weekDateFlagColKey, value);
    }

    @Override
    public final long realmGet$id() {
        // Every getter validates the realm before touching the row, and then reads the column
        // through its key in columnInfo.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(columnInfo.idColKey);
    }

    @Override
    public final long realmGet$userId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(columnInfo.userIdColKey);
    }

    @Override
    public final String realmGet$taskName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.taskNameColKey);
    }

    @Override
    public final int realmGet$coinNumber() {
        this.proxyState.realm.checkIfValid();
        // Narrowed back to int. The column is only ever written from int values.
        return (int) this.proxyState.row.getLong(columnInfo.coinNumberColKey);
    }

    @Override
    public final boolean realmGet$isFinish() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.isFinishColKey);
    }

    @Override
    public final boolean realmGet$isOpenAlarm() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.isOpenAlarmColKey);
    }

    @Override
    public final boolean realmGet$isRepeat() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.isRepeatColKey);
    }

    @Override
    public final Date realmGet$startDate() {
        this.proxyState.realm.checkIfValid();
        // A null cell is reported as a null Date without calling getDate.
        if (this.proxyState.row.isNull(columnInfo.startDateColKey)) {
            return null;
        }
        return this.proxyState.row.getDate(columnInfo.startDateColKey);
    }

    @Override
    public final Date realmGet$endDate() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.endDateColKey)) {
            return null;
        }
        return this.proxyState.row.getDate(columnInfo.endDateColKey);
    }

    @Override
    public final String realmGet$weekDateFlag() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.weekDateFlagColKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy myChildTaskBean = (com_dradanor_orunningplus_bean_ChildTaskBeanRealmProxy)o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = myChildTaskBean.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read at different Realm versions are treated as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = myChildTaskBean.proxyState.row.getTable().getName();
        if (tableName ==null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Object keys are compared as longs, so the same key in another table was already ruled
        // out by the table-name check.
        if (this.proxyState.row.getObjectKey() != myChildTaskBean.proxyState.row.getObjectKey()) return false;
        return true;

    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getObjectKey();
        int result = 17;
        // A null path contributes 0.
        result = 31 * result +(realmName != null ? realmName.hashCode() : 0);
        result = 31 * result +(tableName != null ? tableName.hashCode(): 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For key 5
        // the high half is 0, so the term is 5.
        result = 31 * result +(int)(rowIndex^(rowIndex >>>32));
        return result;
    }
}
