/*
 * Stores GpsAutomaticPlanningRecordBean objects as rows of a Realm table with columns gpsIndex,
 * date, bleMac, two record-name strings and a list of doubles, declared in that order by the
 * static schema block. d() builds the ProxyState from the thread-local BaseRealm.i context, which
 * copyOrUpdate fills with rowContext.b just before it constructs a proxy and then passes to a().
 * Getters and setters go through proxyState and the column indexes in columnInfo; the double list
 * is wrapped on first read and kept in a field. copyOrUpdate turns a bean into a new managed row
 * through OsObjectBuilder, createDetachedCopy turns a managed row back into a plain bean, and both
 * reuse earlier copies through a map supplied by the caller.
 */
package io.realm;

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public class com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy 
    extends GpsAutomaticPlanningRecordBean 
    implements RealmObjectProxy
{
    /**
     * Stays null until d() runs, and all accessors, equals and hashCode read through it.
     */
    public ProxyState proxyState;
    /**
     * Column indexes for this table, set from the context in d() and used for every column read or
     * write.
     */
    public GpsAutomaticPlanningRecordBeanColumnInfo columnInfo;
    /**
     * Holds the RealmList built on the first realmGet$collectionRecordLatLng call so later calls
     * can return it directly.
     */
    public RealmList collectionRecordLatLngList;

    static {
        // Declares 6 properties, one per call below; only collectionRecordLatLng, a DOUBLE_LIST,
        // is added through b.
        OsObjectSchemaInfo.Builder osObjectSchemaInfoBuilder =
                new OsObjectSchemaInfo.Builder("GpsAutomaticPlanningRecordBean", 6);
        osObjectSchemaInfoBuilder.a("gpsIndex", RealmFieldType.INTEGER, false, true);
        osObjectSchemaInfoBuilder.a("date", RealmFieldType.DATE, false, false);
        osObjectSchemaInfoBuilder.a("bleMac", RealmFieldType.STRING, false, false);
        osObjectSchemaInfoBuilder.a("collectionRecordName", RealmFieldType.STRING, false, false);
        osObjectSchemaInfoBuilder.a("collectionRecordDetailName", RealmFieldType.STRING, false, false);
        osObjectSchemaInfoBuilder.b("collectionRecordLatLng", RealmFieldType.DOUBLE_LIST, true);
        // The single assignment of expectedObjectSchemaInfo, which is declared just below this
        // block.
        expectedObjectSchemaInfo = osObjectSchemaInfoBuilder.c();
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void d() {
        // Once proxyState is set, further calls return at once, so the context is read only once
        // per instance.
        if (proxyState != null) {
            return;
        }
        // Reads what copyOrUpdate placed in the thread-local context: column info in c, and the
        // values in a, b, d and e copied into the ProxyState fields.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (GpsAutomaticPlanningRecordBeanColumnInfo) context.c;
        proxyState = new ProxyState<GpsAutomaticPlanningRecordBean>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final int realmGet$gpsIndex() {
        proxyState.e.t();
        // The value from u is narrowed to int by the cast.
        return (int) proxyState.c.u(columnInfo.gpsIndexIndex);
    }

    @Override
    public final void realmSet$gpsIndex(int value) {
        // With proxyState.b set, the write goes through the row's table c() using the row index
        // G(), or is skipped when proxyState.f is false; without it, proxyState.e.t() runs first
        // and the row is written directly.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            row.c().E(columnInfo.gpsIndexIndex, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.gpsIndexIndex, value);
    }

    @Override
    public final Date realmGet$date() {
        proxyState.e.t();
        // Returns null when f reports the date column for this row, and only otherwise reads the
        // value with w.
        if (proxyState.c.f(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.c.w(columnInfo.dateIndex);
    }

    @Override
    public final void realmSet$date(Date value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            // A null Date is routed to F and a real one to B on the table path; the direct path
            // below uses i and n.
            if (value == null) {
                row.c().F(columnInfo.dateIndex, row.G());
            } else {
                row.c().B(columnInfo.dateIndex, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.dateIndex);
        } else {
            proxyState.c.n(columnInfo.dateIndex, value);
        }
    }

    @Override
    public final String realmGet$bleMac() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.bleMacIndex);
    }

    @Override
    public final void realmSet$bleMac(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.bleMacIndex, row.G());
            } else {
                row.c().G(columnInfo.bleMacIndex, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        // Null clears the column through i and other strings go through a; the two record-name
        // setters follow the same split.
        if (value == null) {
            proxyState.c.i(columnInfo.bleMacIndex);
        } else {
            proxyState.c.a(columnInfo.bleMacIndex, value);
        }
    }

    @Override
    public final String realmGet$collectionRecordName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.collectionRecordNameIndex);
    }

    @Override
    public final void realmSet$collectionRecordName(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.collectionRecordNameIndex, row.G());
            } else {
                row.c().G(columnInfo.collectionRecordNameIndex, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.collectionRecordNameIndex);
        } else {
            proxyState.c.a(columnInfo.collectionRecordNameIndex, value);
        }
    }

    @Override
    public final String realmGet$collectionRecordDetailName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.collectionRecordDetailNameIndex);
    }

    @Override
    public final void realmSet$collectionRecordDetailName(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.collectionRecordDetailNameIndex, row.G());
            } else {
                row.c().G(columnInfo.collectionRecordDetailNameIndex, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.collectionRecordDetailNameIndex);
        } else {
            proxyState.c.a(columnInfo.collectionRecordDetailNameIndex, value);
        }
    }

    @Override
    public final RealmList realmGet$collectionRecordLatLng() {
        proxyState.e.t();
        // use the cached value if available
        if (collectionRecordLatLngList != null) {
            return collectionRecordLatLngList;
        } else {
            OsList osList = proxyState.c.m(columnInfo.collectionRecordLatLngIndex, RealmFieldType.DOUBLE_LIST);
            collectionRecordLatLngList = new RealmList<Double>(proxyState.e, osList, Double.class);
            return collectionRecordLatLngList;
        }
    }

    @Override
    public final void realmSet$collectionRecordLatLng(RealmList value) {
        // The proxyState.b path returns early when f is false or when proxyState.g names this
        // field.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("collectionRecordLatLng")) {
                return;
            }
        }
        proxyState.e.t();
        OsList osList = proxyState.c.m(columnInfo.collectionRecordLatLngIndex, RealmFieldType.DOUBLE_LIST);
        // H runs before the null test on value, so a null argument stops right after that call.
        osList.H();
        if (value == null) {
            return;
        }
        Iterator<Double> it = value.iterator();
        Double linkedObject = null;
        while (it.hasNext()) {
            linkedObject = it.next();
            // Values ahead of the null have already gone to osList.e; given [3.5, 4.5, null], 3.5
            // and 4.5 are passed before the exception is thrown.
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into collectionRecordLatLng' is not allowed by the schema.");
            }
            osList.e(linkedObject);
        }
    }

    @Override
    public final ProxyState c() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) return false;


        com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy aGpsAutomaticPlanningRecordBean = (com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aGpsAutomaticPlanningRecordBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // Paths are compared null-safely before z() and the version ID are checked.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        // Differing read versions make two proxies unequal even when they point at the same file,
        // table and row.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aGpsAutomaticPlanningRecordBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index settles equality only after realm, version and table name all match.
        return proxyState.c.G() == aGpsAutomaticPlanningRecordBean.proxyState.c.G();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        // Starts at 17 and mixes in path, table name and row index with the multiplier 31; the
        // fields left out here are ones that equal objects share anyway.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves: row index 7 stays 7, and 1L << 32 becomes 0x100000001,
        // which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static GpsAutomaticPlanningRecordBean copyOrUpdate(Realm realm, GpsAutomaticPlanningRecordBeanColumnInfo columnInfo, GpsAutomaticPlanningRecordBean object, HashMap cache, Set limitFields) {
        // Only a managed, unfrozen proxy with a realm is checked here; anything else goes straight
        // to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).c().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).c().e;
            // A proxy whose realm has a different c from the target realm is rejected with an
            // exception.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // When the source realm has the same path as the target, the proxy itself is returned
            // and nothing is written.
            if (otherRealm.d.c.equals(realm.d.c)) {
                return object;
            }
        }
        ThreadLocal localContext = BaseRealm.i;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        // A hit means this bean was already copied earlier in the same operation, and that proxy
        // is reused.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (GpsAutomaticPlanningRecordBean) cachedRealmObject;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            GpsAutomaticPlanningRecordBean realmObject;
            if (cachedCopy != null) {
                realmObject = (GpsAutomaticPlanningRecordBean) cachedCopy;
            } else {
                // The name copyOrUpdate notwithstanding, no existing row is searched here; every
                // miss creates a new row from the bean's values.
                Table table = realm.P(GpsAutomaticPlanningRecordBean.class);
                // The builder takes limitFields along with the table, and the six values are then
                // passed to it one by one.
                OsObjectBuilder builder = new OsObjectBuilder(table, limitFields);
                builder.J(columnInfo.gpsIndexIndex, object.realmGet$gpsIndex());
                builder.F(columnInfo.dateIndex, object.realmGet$date());
                builder.Q(columnInfo.bleMacIndex, object.realmGet$bleMac());
                builder.Q(columnInfo.collectionRecordNameIndex, object.realmGet$collectionRecordName());
                builder.Q(columnInfo.collectionRecordDetailNameIndex, object.realmGet$collectionRecordDetailName());
                builder.H(columnInfo.collectionRecordLatLngIndex, object.realmGet$collectionRecordLatLng());
                // S() returns the row for the new proxy; the context call after it must come
                // before the constructor.
                UncheckedRow row = builder.S();
                BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) localContext.get();
                // Loads realm, row and this class's column info into the thread-local context that
                // d() reads.
                rowContext.b(realm, row, realm.j.e(GpsAutomaticPlanningRecordBean.class), false, Collections.emptyList());
                realmObject = new io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy();
                // Runs after the proxy is constructed, when the context values are no longer
                // needed.
                rowContext.a();
                // Stored so that a later lookup for the same source bean returns this proxy.
                cache.put(object, realmObject);
            }
            return realmObject;
        }
    }

    /**
     * Builds a plain GpsAutomaticPlanningRecordBean from a managed one, keeping CacheData entries
     * (a number a and object b) in the cache for each source.
     */
    public static GpsAutomaticPlanningRecordBean createDetachedCopy(GpsAutomaticPlanningRecordBean realmObject, HashMap cache) {
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        GpsAutomaticPlanningRecordBean standaloneObject;
        // An unseen source gets a new plain bean, recorded with a = 0 before its fields are
        // filled.
        if (cachedObject == null) {
            standaloneObject = new GpsAutomaticPlanningRecordBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, standaloneObject));
        } else {
            // Entries with a at 0 or below are returned as they are, with no field copy.
            if (cachedObject.a <= 0) {
                return (GpsAutomaticPlanningRecordBean) cachedObject.b;
            }

            standaloneObject = (GpsAutomaticPlanningRecordBean) cachedObject.b;
            // An entry with a above 0, for example 1, reuses its bean, is set to 0 and is refilled
            // below.
            cachedObject.a = 0;
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).c().e;
        standaloneObject.realmSet$gpsIndex(realmObject.realmGet$gpsIndex());
        standaloneObject.realmSet$date(realmObject.realmGet$date());
        standaloneObject.realmSet$bleMac(realmObject.realmGet$bleMac());
        standaloneObject.realmSet$collectionRecordName(realmObject.realmGet$collectionRecordName());
        standaloneObject.realmSet$collectionRecordDetailName(realmObject.realmGet$collectionRecordDetailName());
        // A fresh unmanaged RealmList is set and then filled with addAll, so the plain bean's list
        // holds its own copy of the values.
        standaloneObject.realmSet$collectionRecordLatLng(new RealmList<Double>());
        standaloneObject.realmGet$collectionRecordLatLng().addAll(realmObject.realmGet$collectionRecordLatLng());
        return standaloneObject;
    }
}
