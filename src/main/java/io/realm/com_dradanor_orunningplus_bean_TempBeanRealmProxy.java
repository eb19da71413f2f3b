/*
 * Defines how TempBean records are stored in a Realm database table and gives managed TempBean
 * objects getters and setters that read and write that table row directly. The static block builds
 * the table schema once. copyOrUpdate turns a plain TempBean into a managed one by writing all
 * twelve fields into a new row, then wraps that row in a proxy. It does this by loading a
 * per-thread object context, which realm$injectObjectContext reads to fill in the proxy's state.
 * Every accessor goes through the shared proxyState and the column keys in columnInfo, so both
 * must be set before any getter or setter runs.
 */
package io.realm;

import com.dradanor.orunningplus.bean.TempBean;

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

@SuppressWarnings("all")
public class com_dradanor_orunningplus_bean_TempBeanRealmProxy extends TempBean
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Persisted properties of the TempBean table
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TempBean", 12);
        builder.addPersistedProperty("macAddress", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("temp", RealmFieldType.FLOAT, false, true);
        builder.addPersistedProperty("isHistory", RealmFieldType.BOOLEAN, false, true);
        // date is the only property whose last flag is false, which fits its setter being the only
        // one that accepts null.
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false);
        builder.addPersistedProperty("year", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("month", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("week", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("day", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("hour", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("minute", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("second", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("migrated", RealmFieldType.INTEGER, false, true);
        schemaInfo = builder.build();
    }

    /**
     * Holds the column key for each field, looked up by name; the accessors use these keys to read
     * and write the row's cells.
     */
    public TempColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its row and its construction flags; it stays null until
     * realm$injectObjectContext fills it.
     */
    public ProxyState proxyState;

    public com_dradanor_orunningplus_bean_TempBeanRealmProxy() {
        // From here on, setters validate the Realm and write through the row instead of taking the
        // construction path.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed TempBean for newObject, either newObject itself or a new row copied from
     * it. The cache maps each source object to its copy, so a source seen twice in one copy pass
     * gives back the same managed object.
     */
    public static TempBean copyOrUpdate(Realm realm, TempColumnInfo columnInfo, TempBean newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips this shortcut and is always copied into a new row.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)newObject;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object from another thread is refused before any row is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same canonical path is returned as
                // is, so no duplicate row is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (TempBean) realmObjectProxy;
        }

        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TempBean) cachedRealmObject;
        }

        // No key is looked up here, so each call that gets past the checks above inserts a new row
        // rather than updating an existing one.
        Table table = realm.getTable(TempBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.macAddressKey, newObject.realmGet$macAddress());
        builder.addFloat(columnInfo.tempKey, newObject.realmGet$temp());
        builder.addBoolean(columnInfo.isHistoryKey, newObject.realmGet$isHistory());
        builder.addDate(columnInfo.dateKey, newObject.realmGet$date());
        builder.addInteger(columnInfo.yearKey, newObject.realmGet$year());
        builder.addInteger(columnInfo.monthKey, newObject.realmGet$month());
        builder.addInteger(columnInfo.weekKey, newObject.realmGet$week());
        builder.addInteger(columnInfo.dayKey, newObject.realmGet$day());
        builder.addInteger(columnInfo.hourKey, newObject.realmGet$hour());
        builder.addInteger(columnInfo.minuteKey, newObject.realmGet$minute());
        builder.addInteger(columnInfo.secondKey, newObject.realmGet$second());
        builder.addInteger(columnInfo.migratedKey, newObject.realmGet$migrated());
        // The row now holds all twelve values copied from newObject, so the proxy built next only
        // has to point at it.
        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context is set on this thread just before the proxy is constructed and cleared right
        // after. Its acceptDefaultValue is false, so any setter called while that proxy is being
        // constructed is dropped and the copied values stay.
        context.set(realm, row, realm.schema.getColumnInfo(TempBean.class), false, Collections.<String> emptyList());
        com_dradanor_orunningplus_bean_TempBeanRealmProxy realmObjectCopy = new com_dradanor_orunningplus_bean_TempBeanRealmProxy();
        context.clear();
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once state exists, so a second call never replaces the row or Realm the
        // proxy is bound to.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TempColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_TempBeanRealmProxy aTempBean = (com_dradanor_orunningplus_bean_TempBeanRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aTempBean.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row taken at different Realm versions count as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTempBean.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aTempBean.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR folds the 64-bit key into 32 bits. With a key of 5, a null path and a null table
        // name, the result is 17*31*31 + 5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$macAddress() {
        // Throws if the Realm was closed or is being used from another thread, before the row is
        // touched.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.macAddressKey);
    }

    @Override
    public final void realmSet$macAddress(String value) {
        // During construction, the write goes through the table using the object key and skips the
        // validity check. It is dropped entirely when acceptDefaultValue is false.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // macAddress cannot be null, so null is rejected on both paths before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
            }
            row.getTable().setString(columnInfo.macAddressKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
            }
            proxyState.row.setString(columnInfo.macAddressKey, value);
        }
    }

    @Override
    public final float realmGet$temp() {
        proxyState.realm.checkIfValid();
        // The float column is read as stored, with no conversion.
        return (float) proxyState.row.getFloat(columnInfo.tempKey);
    }

    @Override
    public final void realmSet$temp(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.tempKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setFloat(columnInfo.tempKey, value);
        }
    }

    @Override
    public final boolean realmGet$isHistory() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isHistoryKey);
    }

    @Override
    public final void realmSet$isHistory(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isHistoryKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isHistoryKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$date() {
        proxyState.realm.checkIfValid();
        // date is the only nullable column, so a null cell is mapped to a null Date and getDate is
        // not called on it.
        if (proxyState.row.isNull(columnInfo.dateKey)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.dateKey);
    }

    @Override
    public final void realmSet$date(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // A null date clears the cell rather than being rejected, unlike macAddress.
                row.getTable().setNull(columnInfo.dateKey, row.getObjectKey());
            } else {
                row.getTable().setDate(columnInfo.dateKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.dateKey);
            } else {
                proxyState.row.setDate(columnInfo.dateKey, value);
            }
        }
    }

    @Override
    public final int realmGet$year() {
        proxyState.realm.checkIfValid();
        // The column holds a long, and the cast to int keeps only the low 32 bits; the other
        // integer getters below work the same way.
        return (int) proxyState.row.getLong(columnInfo.yearKey);
    }

    @Override
    public final void realmSet$year(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // An int widens to long with no loss, so stored values always stay within int range
            // when written through these setters.
            row.getTable().setLong(columnInfo.yearKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.yearKey, value);
        }
    }

    @Override
    public final int realmGet$month() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.monthKey);
    }

    @Override
    public final void realmSet$month(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.monthKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.monthKey, value);
        }
    }

    @Override
    public final int realmGet$week() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.weekKey);
    }

    @Override
    public final void realmSet$week(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.weekKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.weekKey, value);
        }
    }

    @Override
    public final int realmGet$day() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.dayKey);
    }

    @Override
    public final void realmSet$day(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.dayKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.dayKey, value);
        }
    }

    @Override
    public final int realmGet$hour() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.hourKey);
    }

    @Override
    public final void realmSet$hour(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.hourKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.hourKey, value);
        }
    }

    @Override
    public final int realmGet$minute() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.minuteKey);
    }

    @Override
    public final void realmSet$minute(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.minuteKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.minuteKey, value);
        }
    }

    @Override
    public final int realmGet$second() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.secondKey);
    }

    @Override
    public final void realmSet$second(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.secondKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.secondKey, value);
        }
    }

    @Override
    public final int realmGet$migrated() {
        proxyState.realm.checkIfValid();
        // migrated is stored like the date-part fields, as a required integer, and is read with
        // the same long-to-int cast.
        return (int) proxyState.row.getLong(columnInfo.migratedKey);
    }

    @Override
    public final void realmSet$migrated(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // migrated follows the same construction rule as the other setters, so it keeps the
            // copied value when the proxy is built by copyOrUpdate.
            row.getTable().setLong(columnInfo.migratedKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.migratedKey, value);
        }
    }

}
