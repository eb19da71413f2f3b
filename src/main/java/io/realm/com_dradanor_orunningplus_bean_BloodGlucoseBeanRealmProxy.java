/*
 * Backs a BloodGlucoseBean with a row in a Realm table, so each getter and setter reads or writes
 * a column rather than a Java field. Column positions come from BloodGlucoseBeanColumnInfo, and
 * the realm, row and default-value flag come from the BaseRealm object context, which
 * realm$injectObjectContext copies into proxyState once. copyOrUpdate turns a bean into a new row
 * plus a proxy over it, and createDetachedCopy goes the other way into a plain bean.
 * createExpectedObjectSchemaInfo describes the eleven columns, and equals and hashCode identify an
 * object by file path, table name and object key.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BloodGlucoseBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy extends BloodGlucoseBean implements RealmObjectProxy {
    /**
     * Built once when the class is initialised, so every instance shares the same schema
     * description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext; every accessor takes its column position from here.
     */
    public BloodGlucoseBeanColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and the accessors dereference it without a check,
     * so no accessor may be called on a proxy that was never bound.
     */
    public ProxyState<BloodGlucoseBean> proxyState;

    /**
     * proxyState must already be non-null here or this line throws; copyOrUpdate fills the object
     * context just before calling this constructor and clears it right after.
     */
    public com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call binds state; later calls return early, so a proxy never moves to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate sets up, including the freshly created row and
        // whether default values may be written.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BloodGlucoseBeanColumnInfo) context.columnInfo;
        ProxyState<BloodGlucoseBean> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String realmGet$macAddress() {
        // Validity is checked before every read and before every managed write; the row is touched
        // only after that check.
        this.proxyState.realm.checkIfValid();
        // No null check here, unlike realmGet$date, so whatever the row returns for an empty
        // string column is passed straight back.
        return this.proxyState.row.getString(this.columnInfo.macAddressIndex);
    }

    @Override
    public final void realmSet$macAddress(String value) {
        // Once construction is finished, writes go through the row with a validity check; the
        // branch below applies only while the proxy is still being built.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.macAddressIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.macAddressIndex, value);
                return;
            }
        }
        // While the object is being built, only default values are written, straight into the table
        if (!this.proxyState.acceptDefaultValue) {
            return;
        }
        Row row = this.proxyState.row;
        if (value == null) {
            // During construction the write goes through the table with the row's object key
            // instead of through the row accessor.
            row.getTable().F(this.columnInfo.macAddressIndex, row.getObjectKey());
        } else {
            row.getTable().G(this.columnInfo.macAddressIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final float realmGet$bloodGlucose() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getFloat(this.columnInfo.bloodGlucoseIndex);
    }

    @Override
    public final void realmSet$bloodGlucose(float value) {
        // Same three-way split as realmSet$macAddress, but a primitive float cannot be null, so
        // there is no null branch.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setFloat(this.columnInfo.bloodGlucoseIndex, value);
        } else if (!this.proxyState.acceptDefaultValue) {
        } else {
            Row row = this.proxyState.row;
            row.getTable().D(this.columnInfo.bloodGlucoseIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final Date realmGet$date() {
        this.proxyState.realm.checkIfValid();
        // The column is tested with isNull first, so an empty date column comes back as a Java
        // null.
        if (this.proxyState.row.isNull(this.columnInfo.dateIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.dateIndex);
    }

    @Override
    public final void realmSet$date(Date value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.dateIndex);
                return;
            } else {
                this.proxyState.row.setDate(this.columnInfo.dateIndex, value);
                return;
            }
        }
        // As with macAddress, a construction-time value is ignored unless defaults are accepted.
        if (!this.proxyState.acceptDefaultValue) {
            return;
        }
        Row row = this.proxyState.row;
        if (value == null) {
            row.getTable().F(this.columnInfo.dateIndex, row.getObjectKey());
        } else {
            row.getTable().B(this.columnInfo.dateIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final boolean realmGet$isHistory() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isHistoryIndex);
    }

    @Override
    public final void realmSet$isHistory(boolean value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isHistoryIndex, value);
        } else if (!this.proxyState.acceptDefaultValue) {
        } else {
            Row row = this.proxyState.row;
            // Construction-time write of the boolean through the table by object key.
            row.getTable().A(this.columnInfo.isHistoryIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final int realmGet$year() {
        this.proxyState.realm.checkIfValid();
        // The column holds a long and is narrowed with an int cast, so a stored value of 2^32 + 7
        // reads back as 7.
        return (int) this.proxyState.row.getLong(this.columnInfo.yearIndex);
    }

    @Override
    public final void realmSet$year(int value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            // The int is widened to long on write, so every int value round-trips unchanged.
            this.proxyState.row.setLong(this.columnInfo.yearIndex, value);
        } else if (!this.proxyState.acceptDefaultValue) {
        } else {
            Row row = this.proxyState.row;
            // Same table write by object key as the other integer setters, used only while
            // constructing with defaults accepted.
            row.getTable().E(this.columnInfo.yearIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final int realmGet$month() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.monthIndex);
    }

    @Override
    public final void realmSet$month(int value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.monthIndex, value);
        } else if (!this.proxyState.acceptDefaultValue) {
        } else {
            Row row = this.proxyState.row;
            row.getTable().E(this.columnInfo.monthIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final int realmGet$week() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.weekIndex);
    }

    @Override
    public final void realmSet$week(int value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.weekIndex, value);
        } else if (!this.proxyState.acceptDefaultValue) {
        } else {
            Row row = this.proxyState.row;
            row.getTable().E(this.columnInfo.weekIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final int realmGet$day() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.dayIndex);
    }

    @Override
    public final void realmSet$day(int value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.dayIndex, value);
        } else if (!this.proxyState.acceptDefaultValue) {
        } else {
            Row row = this.proxyState.row;
            row.getTable().E(this.columnInfo.dayIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final int realmGet$hour() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.hourIndex);
    }

    @Override
    public final void realmSet$hour(int value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.hourIndex, value);
        } else if (!this.proxyState.acceptDefaultValue) {
        } else {
            Row row = this.proxyState.row;
            row.getTable().E(this.columnInfo.hourIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final int realmGet$minute() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.minuteIndex);
    }

    @Override
    public final void realmSet$minute(int value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.minuteIndex, value);
        } else if (!this.proxyState.acceptDefaultValue) {
        } else {
            Row row = this.proxyState.row;
            row.getTable().E(this.columnInfo.minuteIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final int realmGet$migrated() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.migratedIndex);
    }

    @Override
    public final void realmSet$migrated(int value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.migratedIndex, value);
        } else if (!this.proxyState.acceptDefaultValue) {
        } else {
            // migrated follows the identical long-column pattern as year through minute.
            Row row = this.proxyState.row;
            row.getTable().E(this.columnInfo.migratedIndex, row.getObjectKey(), value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count passed here is 11, matching the eleven properties added below; adding a column
        // means changing both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BloodGlucoseBean", 11);
        builder.a("macAddress", RealmFieldType.STRING, false, false);
        builder.a("bloodGlucose", RealmFieldType.FLOAT, false, true);
        builder.a("date", RealmFieldType.DATE, false, false);
        builder.a("isHistory", RealmFieldType.BOOLEAN, false, true);
        builder.a("year", RealmFieldType.INTEGER, false, true);
        builder.a("month", RealmFieldType.INTEGER, false, true);
        builder.a("week", RealmFieldType.INTEGER, false, true);
        builder.a("day", RealmFieldType.INTEGER, false, true);
        builder.a("hour", RealmFieldType.INTEGER, false, true);
        builder.a("minute", RealmFieldType.INTEGER, false, true);
        builder.a("migrated", RealmFieldType.INTEGER, false, true);
        return builder.build();
    }

    public static BloodGlucoseBean copyOrUpdate(Realm realm, BloodGlucoseBeanColumnInfo columnInfo, BloodGlucoseBean object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these ownership checks and are always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // A proxy bound to a realm on another thread is rejected instead of being read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm file
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this copy, so a bean
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BloodGlucoseBean) cachedRealmObject;
        }
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            return (BloodGlucoseBean) cachedRealmObject2;
        }
        // All eleven columns are staged in the builder from the source getters and written in one
        // createNewObject call, before any proxy exists.
        Table table = realm.getTable(BloodGlucoseBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.macAddressIndex, object.realmGet$macAddress());
        builder.addFloat(columnInfo.bloodGlucoseIndex, object.realmGet$bloodGlucose());
        builder.addDate(columnInfo.dateIndex, object.realmGet$date());
        builder.addBoolean(columnInfo.isHistoryIndex, object.realmGet$isHistory());
        builder.addInteger(columnInfo.yearIndex, object.realmGet$year());
        builder.addInteger(columnInfo.monthIndex, object.realmGet$month());
        builder.addInteger(columnInfo.weekIndex, object.realmGet$week());
        builder.addInteger(columnInfo.dayIndex, object.realmGet$day());
        builder.addInteger(columnInfo.hourIndex, object.realmGet$hour());
        builder.addInteger(columnInfo.minuteIndex, object.realmGet$minute());
        builder.addInteger(columnInfo.migratedIndex, object.realmGet$migrated());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context$iv = BaseRealm.objectContext.get();
        // acceptDefaultValue is passed as false with no excluded fields, so setter calls made
        // while the new proxy is under construction cannot overwrite the builder's values.
        context$iv.set(realm, row, realm.schema.getColumnInfo(BloodGlucoseBean.class), false, Collections.emptyList());
        com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy managedCopy = new com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from binding
        // to the same row.
        context$iv.clear();
        // Recorded only after the row exists, so a failure while building leaves no cache entry.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    public static BloodGlucoseBean createDetachedCopy(BloodGlucoseBean realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        BloodGlucoseBean realmObject2;
        // A cached copy with minDepth 0 or less is returned untouched; one recorded deeper, say
        // minDepth 2, is reused, lowered to 0 and refilled from the source.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            realmObject2 = new BloodGlucoseBean();
            // New copies are registered at depth 0 before their fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, realmObject2));
        } else if (cachedObject.minDepth <= 0) {
            return (BloodGlucoseBean) cachedObject.object;
        } else {
            realmObject2 = (BloodGlucoseBean) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Every column is copied; the schema holds only primitive, string and date columns, so no
        // nested objects need the cache.
        realmObject2.realmSet$macAddress(realmObject.realmGet$macAddress());
        realmObject2.realmSet$bloodGlucose(realmObject.realmGet$bloodGlucose());
        realmObject2.realmSet$date(realmObject.realmGet$date());
        realmObject2.realmSet$isHistory(realmObject.realmGet$isHistory());
        realmObject2.realmSet$year(realmObject.realmGet$year());
        realmObject2.realmSet$month(realmObject.realmGet$month());
        realmObject2.realmSet$week(realmObject.realmGet$week());
        realmObject2.realmSet$day(realmObject.realmGet$day());
        realmObject2.realmSet$hour(realmObject.realmGet$hour());
        realmObject2.realmSet$minute(realmObject.realmGet$minute());
        realmObject2.realmSet$migrated(realmObject.realmGet$migrated());
        return realmObject2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing runtime classes means a plain BloodGlucoseBean never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy aBloodGlucoseBean = (com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy) o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aBloodGlucoseBean.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal, one null path does not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // The same row seen through a frozen and a live realm, or at different versions, is
        // treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aBloodGlucoseBean.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Object keys are compared only after path, state, version and table all agree.
        return this.proxyState.row.getObjectKey() == aBloodGlucoseBean.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Version and frozen state are left out of the hash, so objects that equals treats as
        // equal still get the same hash.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getObjectKey();
        int result = realmName != null ? realmName.hashCode() : 0;
        // With a null path, a null table name and object key 5 this gives (0 + 527 * 31) * 31 + 5
        // = 506452; a key of 2^32 folds to 1 through the shift and XOR.
        return (((tableName != null ? tableName.hashCode() : 0) + ((result + 527) * 31)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }
}
