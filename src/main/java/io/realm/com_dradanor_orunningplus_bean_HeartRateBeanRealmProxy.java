/*
 * Backs the HeartRateBean model with a row of a Realm table. Each realmGet$/realmSet$ override
 * reads or writes one column of the row held in proxyState, using the column indexes kept in
 * columnInfo. The static copyOrUpdate turns any HeartRateBean into a managed proxy: it writes all
 * twelve fields into a new row, then binds a proxy to that row through the thread-local
 * BaseRealm.ProxyContext, which realm$injectObjectContext reads. createDetachedCopy goes the other
 * way, producing a plain HeartRateBean. equals and hashCode identify a proxy by Realm file path,
 * table name and row index, not by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.HeartRateBean;

import io.realm.internal.ObjectSchemaBuilder;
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

public class com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy extends HeartRateBean
    implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the HeartRateBean table with the twelve
     * properties added in createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 passed here equals the number of addPersistedProperty calls that follow, so
        // adding or removing a field means changing both.
        final ObjectSchemaBuilder _ObjectSchemaBuilder = new ObjectSchemaBuilder("HeartRateBean", 12);
        // Every property is declared with the flags false then true. The two reference-typed
        // fields, macAddress and date, match this in their setters by refusing null.
        _ObjectSchemaBuilder.addPersistedProperty("macAddress", RealmFieldType.STRING, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("heartrate", RealmFieldType.INTEGER, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("isHistory", RealmFieldType.BOOLEAN, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("date", RealmFieldType.DATE, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("year", RealmFieldType.INTEGER, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("month", RealmFieldType.INTEGER, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("week", RealmFieldType.INTEGER, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("day", RealmFieldType.INTEGER, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("hour", RealmFieldType.INTEGER, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("minute", RealmFieldType.INTEGER, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("second", RealmFieldType.INTEGER, false, true);
        _ObjectSchemaBuilder.addPersistedProperty("migrated", RealmFieldType.INTEGER, false, true);
        return _ObjectSchemaBuilder.build();
    }

    /**
     * Column indexes for this table. The field stays null until realm$injectObjectContext copies
     * it from the thread-local context, and every accessor depends on that having run.
     */
    public HeartRateBeanColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the write flags for this proxy. Only realm$injectObjectContext
     * assigns it, and it leaves an existing value in place.
     */
    public ProxyState proxyState;

    public com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed HeartRateBean for object. A non-frozen proxy already in a Realm at the
     * same path comes back unchanged, and one owned by another thread is refused with
     * IllegalArgumentException. Anything else is copied into a new row, so two calls with the same
     * unmanaged bean and fresh maps insert two rows. map links each source to its copy for the
     * length of one operation, and objectsToRemove is handed to the OsObjectBuilder.
     */
    public static HeartRateBean copyOrUpdate(Realm realm, HeartRateBeanColumnInfo columnInfo, HeartRateBean object, HashMap map, Set objectsToRemove) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState _proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
            final BaseRealm realm$realm = _proxyState.realm;
            if (realm$realm != null) {
                // The thread check runs before the path check, so an object from another thread
                // fails even when it belongs to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no copy is
                // made. A proxy from a different file falls through and is copied like an
                // unmanaged bean.
                if (realm$realm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.ProxyContext proxyContext = (BaseRealm.ProxyContext)BaseRealm.localContext.get();
        // A hit means this source was already copied earlier in the same operation. Returning the
        // cached proxy keeps it to one row per source.
        Object realmObject = map.get(object);
        if (realmObject != null) {
            return (HeartRateBean) realmObject;
        }

        realmObject = map.get(object);
        if (realmObject != null) {
            return (HeartRateBean) realmObject;
        } else {
            // No existing row is searched for, so every call that reaches this branch inserts a
            // new row.
            Table table = realm.getTable(HeartRateBean.class);
            com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy realmObjectCopy;

            // The builder only collects column values here; no row exists until createNewObject is
            // called.
            OsObjectBuilder _osObjectBuilder = new OsObjectBuilder(table, objectsToRemove);

            // Add all non-"object reference" fields

            _osObjectBuilder.addString(columnInfo.macAddressIndex, object.realmGet$macAddress());

            // Each int from the source's getter is stored in an integer column. The source is
            // either an unmanaged bean or a proxy from another Realm file.
            _osObjectBuilder.addInteger(columnInfo.heartrateIndex, object.realmGet$heartrate());

            _osObjectBuilder.addBoolean(columnInfo.isHistoryIndex, object.realmGet$isHistory());

            _osObjectBuilder.addDate(columnInfo.dateIndex, object.realmGet$date());

            _osObjectBuilder.addInteger(columnInfo.yearIndex, object.realmGet$year());

            _osObjectBuilder.addInteger(columnInfo.monthIndex, object.realmGet$month());

            _osObjectBuilder.addInteger(columnInfo.weekIndex, object.realmGet$week());

            _osObjectBuilder.addInteger(columnInfo.dayIndex, object.realmGet$day());

            _osObjectBuilder.addInteger(columnInfo.hourIndex, object.realmGet$hour());

            _osObjectBuilder.addInteger(columnInfo.minuteIndex, object.realmGet$minute());

            _osObjectBuilder.addInteger(columnInfo.secondIndex, object.realmGet$second());

            _osObjectBuilder.addInteger(columnInfo.migratedIndex, object.realmGet$migrated());

            // Inserts the row with every collected value at once, before any proxy for it exists.
            final UncheckedRow row = _osObjectBuilder.createNewObject();
            final BaseRealm.ProxyContext context = (BaseRealm.ProxyContext) BaseRealm.localContext.get();
            // Publishes the new row and this Realm's column info in the thread-local context, with
            // acceptDefaultValue false. realm$injectObjectContext reads exactly these values, so
            // this set must come before the proxy is constructed.
            context.set(realm, row,
                    realm.schema.getColumnInfo(HeartRateBean.class),
                    false,
                    Collections.<String> emptyList());
            realmObjectCopy = new io.realm.com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy();
            // Cleared straight after construction, so this row does not linger in the context for
            // the next proxy built on this thread.
            context.clear();

            // Recorded so that later references to the same source in this operation return this
            // proxy instead of inserting again.
            map.put(object, realmObjectCopy);

            return (HeartRateBean) realmObjectCopy;
        }
    }

    @SuppressWarnings("unchecked")
    public static HeartRateBean createDetachedCopy(HeartRateBean source, HashMap cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(source);
        HeartRateBean unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new HeartRateBean();
            cache.put(source, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedCopy));
        } else {
            // A cached entry with a positive minDepth is reused, but it is refilled and its depth
            // lowered to 0. This class itself only ever stores entries with depth 0.
            if (0 >= cachedObject.minDepth) {
                return (HeartRateBean) cachedObject.object;
            }
            unmanagedCopy = (HeartRateBean) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
        // Each value is read through the source's getter, which calls checkIfValid first. If the
        // Realm can no longer be used, the first read throws, after the cache entry has already
        // been stored.
        unmanagedCopy.realmSet$macAddress(source.realmGet$macAddress());
        unmanagedCopy.realmSet$heartrate(source.realmGet$heartrate());
        unmanagedCopy.realmSet$isHistory(source.realmGet$isHistory());
        unmanagedCopy.realmSet$date(source.realmGet$date());
        unmanagedCopy.realmSet$year(source.realmGet$year());
        unmanagedCopy.realmSet$month(source.realmGet$month());
        unmanagedCopy.realmSet$week(source.realmGet$week());
        unmanagedCopy.realmSet$day(source.realmGet$day());
        unmanagedCopy.realmSet$hour(source.realmGet$hour());
        unmanagedCopy.realmSet$minute(source.realmGet$minute());
        unmanagedCopy.realmSet$second(source.realmGet$second());
        unmanagedCopy.realmSet$migrated(source.realmGet$migrated());

        return unmanagedCopy;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$macAddress() {
        // checkIfValid runs before every read, so reading a proxy whose Realm is no longer usable
        // throws instead of touching the row.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.macAddressIndex);
    }

    @Override
    public void realmSet$macAddress(String value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // macAddress is declared required, so null is refused with IllegalArgumentException on
            // both paths before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
            }
            row.getTable().setString(columnInfo.macAddressIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
            }
            proxyState.row.setString(columnInfo.macAddressIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$heartrate() {
        proxyState.realm.checkIfValid();
        // Integers are stored as long, and the (int) cast keeps only the low 32 bits. A stored
        // 4294967297 would therefore read back as 1.
        return (int) proxyState.row.getLong(columnInfo.heartrateIndex);
    }

    @Override
    public void realmSet$heartrate(int value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The int widens to long without change, so any value written here reads back the same
            // through the getter's cast.
            row.getTable().setLong(columnInfo.heartrateIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.heartrateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHistory() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isHistoryIndex);
    }

    @Override
    public void realmSet$isHistory(boolean value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isHistoryIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isHistoryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$date() {
        proxyState.realm.checkIfValid();
        return (java.util.Date) proxyState.row.getDate(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // date is refused when null on both paths, like macAddress, so a required column never
            // receives a null.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            proxyState.row.setDate(columnInfo.dateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$year() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.yearIndex);
    }

    @Override
    public void realmSet$year(int value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.yearIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.yearIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$month() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.monthIndex);
    }

    @Override
    public void realmSet$month(int value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.monthIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.monthIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$week() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.weekIndex);
    }

    @Override
    public void realmSet$week(int value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.weekIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.weekIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$day() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.dayIndex);
    }

    @Override
    public void realmSet$day(int value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.dayIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.dayIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$hour() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.hourIndex);
    }

    @Override
    public void realmSet$hour(int value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.hourIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.hourIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$minute() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.minuteIndex);
    }

    @Override
    public void realmSet$minute(int value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.minuteIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.minuteIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$second() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.secondIndex);
    }

    @Override
    public void realmSet$second(int value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.secondIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.secondIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$migrated() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.migratedIndex);
    }

    @Override
    public void realmSet$migrated(int value) {
        if (proxyState.isManaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.migratedIndex, row.getIndex(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.migratedIndex, value);
        }
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens once: a proxy that already has a state keeps it, so a second call cannot
        // rebind it to another row.
        if (proxyState != null) {
            return;
        }
        // Bind this proxy to the row prepared in the current thread's context
        final BaseRealm.ProxyContext context = (BaseRealm.ProxyContext) BaseRealm.localContext.get();
        // The values come from whatever context.set last stored on this thread. This must run
        // while a caller's set is in effect, as copyOrUpdate arranges around each proxy it
        // constructs.
        columnInfo = (HeartRateBeanColumnInfo) context.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row of the same table, in the
        // same Realm file, at the same version. Field values are never compared, so two rows with
        // identical data are unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy aHeartRateBean = (com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aHeartRateBean.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the version number and the shared version ID must match. Proxies for the same row
        // taken at different points in time are therefore unequal.
        if (proxyState.realm.getVersion() != aHeartRateBean.proxyState.realm.getVersion()) {
            return false;
        }
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aHeartRateBean.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aHeartRateBean.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; every earlier check has to pass before the position
        // counts.
        if (proxyState.row.getIndex() != aHeartRateBean.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and row index, all of which equals also checks, so equal
        // proxies always produce the same hash.
        String path = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper 32 bits of the index into the lower ones. Index 5 gives 5, while
        // 4294967297 gives (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
