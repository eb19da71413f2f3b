/*
 * Maps GpsAutomaticPlanningHistorySearchFamilyBean objects onto rows of a Realm table with six
 * columns: gpsIndex, date, bleMac, a list of doubles and two name strings. The static block
 * declares that expected schema. In d(), an instance takes its ProxyState and column indexes from
 * the thread-local BaseRealm.i context, so that context must be filled before d() runs, as
 * copyOrUpdate does around the constructor. Each getter and setter then reads or writes one column
 * of the row through proxyState and columnInfo, and the double list is wrapped once and kept in a
 * field. copyOrUpdate builds a new managed row from a bean, createDetachedCopy copies a managed
 * row back into a plain bean, and both use a caller-supplied map keyed by the source object to
 * reuse earlier copies.
 */
package io.realm;

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean;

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
public class com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy 
    extends GpsAutomaticPlanningHistorySearchFamilyBean 
    implements RealmObjectProxy
{
    /**
     * Null until d() fills it; every accessor, equals and hashCode dereference it.
     */
    public ProxyState proxyState;
    /**
     * Column indexes for this table, taken from the thread-local context in d(); every accessor
     * passes one of them to the row.
     */
    public GpsAutomaticPlanningHistorySearchFamilyBeanColumnInfo columnInfo;
    /**
     * Wrapper around the stored double list, created on the first
     * realmGet$historySearchFamilyLatLng call and returned as is afterwards.
     */
    public RealmList historySearchFamilyLatLngList;

    static {
        // The 6 passed here matches the six property calls that follow; the list column goes
        // through b rather than a because it is a DOUBLE_LIST.
        OsObjectSchemaInfo.Builder osObjectSchemaInfoBuilder =
                new OsObjectSchemaInfo.Builder("GpsAutomaticPlanningHistorySearchFamilyBean", 6);
        osObjectSchemaInfoBuilder.a("gpsIndex", RealmFieldType.INTEGER, false, true);
        osObjectSchemaInfoBuilder.a("date", RealmFieldType.DATE, false, false);
        osObjectSchemaInfoBuilder.a("bleMac", RealmFieldType.STRING, false, false);
        osObjectSchemaInfoBuilder.b("historySearchFamilyLatLng", RealmFieldType.DOUBLE_LIST, true);
        osObjectSchemaInfoBuilder.a("historySearchFamilyName", RealmFieldType.STRING, false, false);
        osObjectSchemaInfoBuilder.a("historySearchFamilyDetailName", RealmFieldType.STRING, false, false);
        // Assigned once here; a static block may assign a static final field that is declared
        // further down.
        expectedObjectSchemaInfo = osObjectSchemaInfoBuilder.c();
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void d() {
        // Repeat calls keep the first ProxyState and columnInfo, so only the first call reads the
        // thread-local context.
        if (proxyState != null) {
            return;
        }
        // The context must already hold the realm, row and column info for this object;
        // copyOrUpdate fills it with rowContext.b just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (GpsAutomaticPlanningHistorySearchFamilyBeanColumnInfo) context.c;
        proxyState = new ProxyState<GpsAutomaticPlanningHistorySearchFamilyBean>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final int realmGet$gpsIndex() {
        proxyState.e.t();
        // The value from u is cast to int before it is returned.
        return (int) proxyState.c.u(columnInfo.gpsIndexIndex);
    }

    @Override
    public final void realmSet$gpsIndex(int value) {
        // Two write paths: when proxyState.b is set, the value goes through the row's table c()
        // with the row index G(), and it is dropped entirely if proxyState.f is false; otherwise
        // it is written on the row itself after proxyState.e.t().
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
        // A null test comes first, so a date column with no value yields null rather than a Date.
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
            // A null Date goes through F and a non-null one through B, so clearing and setting the
            // column take separate calls.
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
        // Null is written with i and any other string with a, the same split used by the two name
        // setters.
        if (value == null) {
            proxyState.c.i(columnInfo.bleMacIndex);
        } else {
            proxyState.c.a(columnInfo.bleMacIndex, value);
        }
    }

    @Override
    public final RealmList realmGet$historySearchFamilyLatLng() {
        proxyState.e.t();
        // use the cached value if available
        if (historySearchFamilyLatLngList != null) {
            return historySearchFamilyLatLngList;
        } else {
            OsList osList = proxyState.c.m(columnInfo.historySearchFamilyLatLngIndex, RealmFieldType.DOUBLE_LIST);
            historySearchFamilyLatLngList = new RealmList<Double>(proxyState.e, osList, Double.class);
            return historySearchFamilyLatLngList;
        }
    }

    @Override
    public final void realmSet$historySearchFamilyLatLng(RealmList value) {
        // On the proxyState.b path, the write is skipped when f is false or when the field name is
        // listed in proxyState.g.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("historySearchFamilyLatLng")) {
                return;
            }
        }
        proxyState.e.t();
        OsList osList = proxyState.c.m(columnInfo.historySearchFamilyLatLngIndex, RealmFieldType.DOUBLE_LIST);
        // H is called on the stored list before value is checked, so a null value ends the method
        // right after that call.
        osList.H();
        if (value == null) {
            return;
        }
        Iterator<Double> it = value.iterator();
        Double linkedObject = null;
        while (it.hasNext()) {
            linkedObject = it.next();
            // Elements before a null have already been passed to osList.e; for [1.0, null, 2.0],
            // 1.0 is added, the exception is thrown at null, and 2.0 is never reached.
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into historySearchFamilyLatLng' is not allowed by the schema.");
            }
            osList.e(linkedObject);
        }
    }

    @Override
    public final String realmGet$historySearchFamilyName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.historySearchFamilyNameIndex);
    }

    @Override
    public final void realmSet$historySearchFamilyName(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.historySearchFamilyNameIndex, row.G());
            } else {
                row.c().G(columnInfo.historySearchFamilyNameIndex, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.historySearchFamilyNameIndex);
        } else {
            proxyState.c.a(columnInfo.historySearchFamilyNameIndex, value);
        }
    }

    @Override
    public final String realmGet$historySearchFamilyDetailName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.historySearchFamilyDetailNameIndex);
    }

    @Override
    public final void realmSet$historySearchFamilyDetailName(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.historySearchFamilyDetailNameIndex, row.G());
            } else {
                row.c().G(columnInfo.historySearchFamilyDetailNameIndex, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.historySearchFamilyDetailNameIndex);
        } else {
            proxyState.c.a(columnInfo.historySearchFamilyDetailNameIndex, value);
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


        com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy aGpsAutomaticPlanningHistorySearchFamilyBean = (com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aGpsAutomaticPlanningHistorySearchFamilyBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // Null-safe comparison: two null paths match, while one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        // Objects from the same file but at different read versions compare unequal, even for the
        // same row.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aGpsAutomaticPlanningHistorySearchFamilyBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm, version and table agree, the row index G() alone decides equality.
        return proxyState.c.G() == aGpsAutomaticPlanningHistorySearchFamilyBean.proxyState.c.G();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        // Combines path, table name and row index with the usual 17/31 scheme; version and z() are
        // left out, so objects that are equal still share a hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: index 5 gives 5, and index 4294967296 (1L <<
        // 32) gives 0x100000001, which the int cast turns into 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static GpsAutomaticPlanningHistorySearchFamilyBean copyOrUpdate(Realm realm, GpsAutomaticPlanningHistorySearchFamilyBeanColumnInfo columnInfo, GpsAutomaticPlanningHistorySearchFamilyBean object, HashMap cache, Set limitFields) {
        // Short-circuits only for a managed proxy that is not frozen and has a realm; plain beans
        // skip this check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).c().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).c().e;
            // Throws when the source object's realm has a different c from the target realm.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy already stored in a realm with the same path is returned unchanged, and no
            // copy is made.
            if (otherRealm.d.c.equals(realm.d.c)) {
                return object;
            }
        }
        ThreadLocal localContext = BaseRealm.i;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        // The cache is keyed by the source object, so a bean reached twice during one copy maps to
        // one new row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (GpsAutomaticPlanningHistorySearchFamilyBean) cachedRealmObject;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            GpsAutomaticPlanningHistorySearchFamilyBean realmObject;
            if (cachedCopy != null) {
                realmObject = (GpsAutomaticPlanningHistorySearchFamilyBean) cachedCopy;
            } else {
                // No existing row is looked up by gpsIndex here; a cache miss always builds a new
                // row from the bean's six values.
                Table table = realm.P(GpsAutomaticPlanningHistorySearchFamilyBean.class);
                // limitFields is handed to the builder together with the table.
                OsObjectBuilder builder = new OsObjectBuilder(table, limitFields);
                builder.J(columnInfo.gpsIndexIndex, object.realmGet$gpsIndex());
                builder.F(columnInfo.dateIndex, object.realmGet$date());
                builder.Q(columnInfo.bleMacIndex, object.realmGet$bleMac());
                builder.H(columnInfo.historySearchFamilyLatLngIndex, object.realmGet$historySearchFamilyLatLng());
                builder.Q(columnInfo.historySearchFamilyNameIndex, object.realmGet$historySearchFamilyName());
                builder.Q(columnInfo.historySearchFamilyDetailNameIndex, object.realmGet$historySearchFamilyDetailName());
                // S() produces the row that the new proxy will wrap.
                UncheckedRow row = builder.S();
                BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) localContext.get();
                // Fills the thread-local context with the realm, row and this class's column info
                // so that the proxy's d() can pick them up.
                rowContext.b(realm, row, realm.j.e(GpsAutomaticPlanningHistorySearchFamilyBean.class), false, Collections.emptyList());
                realmObject = new io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy();
                // Called only after the constructor has run, once the proxy no longer needs the
                // context values.
                rowContext.a();
                // Recorded before returning so later lookups for the same source object reuse this
                // proxy.
                cache.put(object, realmObject);
            }
            return realmObject;
        }
    }

    /**
     * Copies a managed row into a plain GpsAutomaticPlanningHistorySearchFamilyBean; cache entries
     * hold a CacheData pair of a number a and the detached object b.
     */
    public static GpsAutomaticPlanningHistorySearchFamilyBean createDetachedCopy(GpsAutomaticPlanningHistorySearchFamilyBean realmObject, HashMap cache) {
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        GpsAutomaticPlanningHistorySearchFamilyBean standaloneObject;
        // A first visit creates the plain bean and records it with a = 0 before any field is
        // copied.
        if (cachedObject == null) {
            standaloneObject = new GpsAutomaticPlanningHistorySearchFamilyBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, standaloneObject));
        } else {
            // An entry with a of 0 or below is returned as stored, without copying the fields
            // again.
            if (cachedObject.a <= 0) {
                return (GpsAutomaticPlanningHistorySearchFamilyBean) cachedObject.b;
            }

            standaloneObject = (GpsAutomaticPlanningHistorySearchFamilyBean) cachedObject.b;
            // An entry with a above 0, for example 2, keeps its object but is reset to 0 and then
            // refilled from the row below.
            cachedObject.a = 0;
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).c().e;
        standaloneObject.realmSet$gpsIndex(realmObject.realmGet$gpsIndex());
        standaloneObject.realmSet$date(realmObject.realmGet$date());
        standaloneObject.realmSet$bleMac(realmObject.realmGet$bleMac());
        // A new unmanaged RealmList is set first and then filled with addAll, so the detached bean
        // gets its own list holding the row's values.
        standaloneObject.realmSet$historySearchFamilyLatLng(new RealmList<Double>());
        standaloneObject.realmGet$historySearchFamilyLatLng().addAll(realmObject.realmGet$historySearchFamilyLatLng());
        standaloneObject.realmSet$historySearchFamilyName(realmObject.realmGet$historySearchFamilyName());
        standaloneObject.realmSet$historySearchFamilyDetailName(realmObject.realmGet$historySearchFamilyDetailName());
        return standaloneObject;
    }
}
