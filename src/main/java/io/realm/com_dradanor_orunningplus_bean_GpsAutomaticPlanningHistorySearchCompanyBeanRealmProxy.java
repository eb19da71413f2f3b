/*
 * Maps the GpsAutomaticPlanningHistorySearchCompanyBean model onto a stored Realm row, so each
 * accessor override reads or writes one of six columns through proxyState rather than plain Java
 * fields. The static block describes the six expected properties. The columnInfo fields e through
 * j, in that order, are the column arguments the accessors pass to the row. copyOrUpdate creates a
 * managed row and proxy from a plain bean, and createDetachedCopy fills a plain bean back from a
 * managed one. equals and hashCode identify an object by realm path, table name and row position,
 * never by the stored field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean;

import io.realm.internal.OsList;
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

/**
 * The proxy object that backs the GpsAutomaticPlanningHistorySearchCompanyBean.
 * <p>
 * This is the glue layer between the public model object and Realm.
 */
@SuppressWarnings("all")
public class com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy extends com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean
    implements RealmObjectProxy {

    /**
     * Final and built once when the class loads, so all instances share this six-property
     * description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set only in realm$injectObjectContext; its fields e, f, g, h, i and j are what the accessors
     * pass for gpsIndex, date, bleMac, historySearchCompanyLatLng, historySearchCompanyName and
     * historySearchCompanyDetailName respectively.
     */
    public a2_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs, which returns at once when it is already set, so
     * the context is read at most once per instance.
     */
    public ProxyState proxyState;
    /**
     * Caches the RealmList wrapper created by the first realmGet$historySearchCompanyLatLng call;
     * every later call returns this instance.
     */
    public RealmList<Double> historySearchCompanyLatLngList;

    static {
        // The 6 given here matches the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GpsAutomaticPlanningHistorySearchCompanyBean", 6);
        // gpsIndex is the only a(...) call here whose last argument is true; the three string
        // properties share the STRING value in stringType.
        builder.a("gpsIndex", RealmFieldType.INTEGER, false, true);
        builder.a("date", RealmFieldType.DATE, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.a("bleMac", stringType, false, false);
        // The list of doubles is added with b(...) instead of a(...), using the DOUBLE_LIST type.
        builder.b("historySearchCompanyLatLng", RealmFieldType.DOUBLE_LIST, true);
        builder.a("historySearchCompanyName", stringType, false, false);
        builder.a("historySearchCompanyDetailName", stringType, false, false);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The values come from BaseRealm's thread-local context, as set by the most recent b(...)
        // call on this thread, which copyOrUpdate makes just before creating a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        this.columnInfo = (a2_2) context.c;
        this.proxyState = new ProxyState(this);
        // The realm, the row and the two values later tested as f and g in the setters are stored
        // here for every accessor below to use.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final int realmGet$gpsIndex() {
        // Each row access in this class, read or write, is preceded by the realm's t().
        proxyState.e.t();
        // The long from the row is narrowed to int, keeping its low 32 bits, so a stored
        // 2147483648 would come back as -2147483648; values written through realmSet$gpsIndex
        // round-trip exactly.
        return (int) proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$gpsIndex(int value) {
        // With proxyState.b set, the value is written through row.c() at the position G() returns
        // rather than through the row directly, and t() is skipped.
        if (proxyState.b) {
            if (!proxyState.f) {
                // default value of the field was passed to the constructor
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.e, row.G(), value);
            return;
        }

        proxyState.e.t();
        // This object is already valid so set the value immediately
        proxyState.c.e(columnInfo.e, value);
    }

    @Override
    public final Date realmGet$date() {
        proxyState.e.t();
        // f(...) is tested first, so when it reports true the getter returns null and w(...) is
        // never called.
        if (proxyState.c.f(columnInfo.f)) {
            return null;
        }
        return proxyState.c.w(columnInfo.f);
    }

    @Override
    public final void realmSet$date(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                // default value of the field was passed to the constructor
                return;
            }
            Row row = proxyState.c;
            // Null goes to F(...) and a real Date to B(...), so B(...) is never handed null.
            if (value == null) {
                row.c().F(columnInfo.f, row.G());
                return;
            }
            row.c().B(columnInfo.f, row.G(), value);
            return;
        }

        proxyState.e.t();
        // The direct path splits null the same way: i(...) for null, n(...) for a real Date.
        if (value == null) {
            proxyState.c.i(columnInfo.f);
            return;
        }
        proxyState.c.n(columnInfo.f, value);
    }

    @Override
    public final String realmGet$bleMac() {
        proxyState.e.t();
        // No separate null test is made here, unlike the date getter; the result of B(...) is
        // returned as is.
        return proxyState.c.B(columnInfo.g);
    }

    @Override
    public final void realmSet$bleMac(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                // default value of the field was passed to the constructor
                return;
            }
            Row row = proxyState.c;
            // Null is routed to F(...), as in the date setter, so only non-null strings reach
            // G(...).
            if (value == null) {
                row.c().F(columnInfo.g, row.G());
                return;
            }
            row.c().G(columnInfo.g, row.G(), value);
            return;
        }

        proxyState.e.t();
        // Direct path: i(...) handles null and a(...) a non-null string.
        if (value == null) {
            proxyState.c.i(columnInfo.g);
            return;
        }
        proxyState.c.a(columnInfo.g, value);
    }

    @Override
    public final RealmList<Double> realmGet$historySearchCompanyLatLng() {
        proxyState.e.t();
        // use the cached value if available
        if (historySearchCompanyLatLngList != null) {
            return historySearchCompanyLatLngList;
        } else {
            // Created on first access from the row's DOUBLE_LIST column and bound to this proxy's
            // realm.
            OsList osList = proxyState.c.m(columnInfo.h, RealmFieldType.DOUBLE_LIST);
            historySearchCompanyLatLngList = new RealmList<Double>(proxyState.e, osList, Double.class);
            return historySearchCompanyLatLngList;
        }
    }

    @Override
    public final void realmSet$historySearchCompanyLatLng(RealmList<Double> value) {
        // Unlike the scalar setters, this path does not write and return: unless f is false or g
        // already contains the property name, execution continues to the direct write below.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("historySearchCompanyLatLng")) {
                return;
            }
        }

        proxyState.e.t();
        OsList osList = proxyState.c.m(columnInfo.h, RealmFieldType.DOUBLE_LIST);
        // H() runs ahead of the null check, so a null argument still reaches H() and then adds
        // nothing.
        osList.H();
        if (value == null) {
            return;
        }
        // Items are added in iteration order, and a null item throws IllegalArgumentException
        // after e(...) has already run for the earlier ones; for example, [3.0, null] passes 3.0
        // before the throw.
        for (Double item : value) {
            if (item == null) {
                throw new IllegalArgumentException("Storing 'null' into historySearchCompanyLatLng' is not allowed by the schema.");
            } else {
                osList.e(item);
            }
        }
    }

    @Override
    public final String realmGet$historySearchCompanyName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.i);
    }

    @Override
    public final void realmSet$historySearchCompanyName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                // default value of the field was passed to the constructor
                return;
            }
            Row row = proxyState.c;
            // Same null split as the other string setters: F(...) for null, G(...) otherwise.
            if (value == null) {
                row.c().F(columnInfo.i, row.G());
                return;
            }
            row.c().G(columnInfo.i, row.G(), value);
            return;
        }

        proxyState.e.t();
        // Direct path: i(...) for null, a(...) for a real string.
        if (value == null) {
            proxyState.c.i(columnInfo.i);
            return;
        }
        proxyState.c.a(columnInfo.i, value);
    }

    @Override
    public final String realmGet$historySearchCompanyDetailName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.j);
    }

    @Override
    public final void realmSet$historySearchCompanyDetailName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                // default value of the field was passed to the constructor
                return;
            }
            Row row = proxyState.c;
            // The detail-name column j follows the same null handling through F(...) and G(...).
            if (value == null) {
                row.c().F(columnInfo.j, row.G());
                return;
            }
            row.c().G(columnInfo.j, row.G(), value);
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.j);
            return;
        }
        proxyState.c.a(columnInfo.j, value);
    }

    @SuppressWarnings("cast")
    public static GpsAutomaticPlanningHistorySearchCompanyBean copyOrUpdate(Realm realm, a2_2 columnInfo, GpsAutomaticPlanningHistorySearchCompanyBean object, HashMap cache, Set flags) {
        // An unfrozen proxy with a realm is checked against this one: a different c value throws,
        // and an equal path string in d.c returns the same object without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxyObject.realmGet$proxyState().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.i;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache keys each source object to its managed copy, so a source met twice in one run
        // yields one proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (GpsAutomaticPlanningHistorySearchCompanyBean) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        GpsAutomaticPlanningHistorySearchCompanyBean realmObject;
        if (cachedCopy != null) {
            realmObject = (GpsAutomaticPlanningHistorySearchCompanyBean) cachedCopy;
        } else {
            // Otherwise a new row is built in this class's table, and the caller's flags are
            // handed to the builder.
            Table table = realm.P(GpsAutomaticPlanningHistorySearchCompanyBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.e, object.realmGet$gpsIndex());
            // Values are read through the source object's getters and added under the same
            // columnInfo fields the accessors use.
            builder.addDate(columnInfo.f, object.realmGet$date());
            builder.addString(columnInfo.g, object.realmGet$bleMac());
            builder.addDoubleList(columnInfo.h, object.realmGet$historySearchCompanyLatLng());
            builder.addString(columnInfo.i, object.realmGet$historySearchCompanyName());
            builder.addString(columnInfo.j, object.realmGet$historySearchCompanyDetailName());

            // The new row goes into the thread-local context via b(...) just before the proxy is
            // constructed, and a() follows right after; realm$injectObjectContext reads from that
            // context.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            context.b(realm, row, realm.j.e(GpsAutomaticPlanningHistorySearchCompanyBean.class), false, Collections.emptyList());
            realmObject = new io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy();
            context.a();
            // Stored so that any later lookup for the same source object returns this proxy.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    public static GpsAutomaticPlanningHistorySearchCompanyBean createDetachedCopy(GpsAutomaticPlanningHistorySearchCompanyBean realmObject, HashMap cache) {
        // Each entry pairs a depth, a, with the detached model, b, for one managed object.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        GpsAutomaticPlanningHistorySearchCompanyBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GpsAutomaticPlanningHistorySearchCompanyBean();
            // A fresh copy is entered at depth 0 before any of its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            int cachedDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // A depth of 0 or less returns the cached copy as it is; a positive depth, for example
            // 3, reuses that instance, sets its depth to 0 and refills all fields below.
            if (cachedDepth <= 0) {
                return (GpsAutomaticPlanningHistorySearchCompanyBean) cachedModel;
            }
            unmanagedObject = (GpsAutomaticPlanningHistorySearchCompanyBean) cachedModel;
            cachedObject.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        // Scalar fields are copied from the managed getters to the plain bean in schema order.
        unmanagedObject.realmSet$gpsIndex(realmObject.realmGet$gpsIndex());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$bleMac(realmObject.realmGet$bleMac());

        // An empty RealmList is installed first, so addAll copies the stored doubles into a list
        // belonging to the detached bean.
        unmanagedObject.realmSet$historySearchCompanyLatLng(new RealmList<Double>());
        unmanagedObject.realmGet$historySearchCompanyLatLng().addAll(realmObject.realmGet$historySearchCompanyLatLng());

        unmanagedObject.realmSet$historySearchCompanyName(realmObject.realmGet$historySearchCompanyName());
        unmanagedObject.realmSet$historySearchCompanyDetailName(realmObject.realmGet$historySearchCompanyDetailName());
        return unmanagedObject;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Combines the same realm path, p() table name and G() value that equals checks, so equal
        // proxies always share a hash.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row value is reduced by XOR of its two halves: 7 stays 7, while 4294967297
        // (2^32 + 1) becomes 4294967296 and then 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only an instance of this exact proxy class can be equal, never a plain bean with the
        // same fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy aGpsAutomaticPlanningHistorySearchCompanyBean = (com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aGpsAutomaticPlanningHistorySearchCompanyBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // Paths match when equal or both null; z() and the version ID from f.getVersionID() must
        // then also agree, so one row seen at two versions is not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aGpsAutomaticPlanningHistorySearchCompanyBean.proxyState.c.c().p();
        // Table names are compared with the same null handling, and finally the G() values must
        // match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aGpsAutomaticPlanningHistorySearchCompanyBean.proxyState.c.G()) return false;

        return true;
    }

}
