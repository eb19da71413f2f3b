/*
 * Maps the GpsAutomaticPlanningHistorySearchBean model onto a stored Realm row, so each accessor
 * override reads or writes one of six columns through proxyState instead of plain Java fields. The
 * static block describes the six expected properties. The columnInfo fields e through j, in that
 * order, are the column arguments every accessor hands to the row. copyOrUpdate turns a plain bean
 * into a new managed row and proxy, and createDetachedCopy fills a plain bean back from a managed
 * one. equals and hashCode identify an object by realm path, table name and row position, not by
 * its field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean;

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
 * The proxy object that backs the GpsAutomaticPlanningHistorySearchBean.
 * <p>
 * This is the glue layer between the public model object and Realm.
 */
@SuppressWarnings("all")
public class com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy extends com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
    implements RealmObjectProxy {

    /**
     * Final and filled once at class load, so every instance shares this single six-property
     * description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned only in realm$injectObjectContext; its fields e, f, g, h, i and j are what the
     * accessors pass for gpsIndex, date, bleMac, historySearchLatLng, historySearchName and
     * historySearchNameDetailName respectively.
     */
    public z1_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method returns early once it is set, so
     * the context is taken at most once per instance.
     */
    public ProxyState proxyState;
    /**
     * Holds the RealmList wrapper built on the first realmGet$historySearchLatLng call; later
     * calls return this same instance.
     */
    public RealmList<Double> historySearchLatLngList;

    static {
        // The count of 6 matches the six properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GpsAutomaticPlanningHistorySearchBean", 6);
        // gpsIndex is the only a(...) call here with true as its last argument; the three string
        // properties reuse the STRING type held in stringType.
        builder.a("gpsIndex", RealmFieldType.INTEGER, false, true);
        builder.a("date", RealmFieldType.DATE, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.a("bleMac", stringType, false, false);
        // The list of doubles is registered through b(...) rather than a(...), with DOUBLE_LIST as
        // its type.
        builder.b("historySearchLatLng", RealmFieldType.DOUBLE_LIST, true);
        builder.a("historySearchName", stringType, false, false);
        builder.a("historySearchNameDetailName", stringType, false, false);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The values come from BaseRealm's thread-local context, as placed there by the latest
        // b(...) call on this thread, which copyOrUpdate makes just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        this.columnInfo = (z1_2) context.c;
        this.proxyState = new ProxyState(this);
        // The realm, the row and the two values later tested as f and g in the setters are copied
        // in, and every accessor below reads them from proxyState.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final int realmGet$gpsIndex() {
        // The realm's t() is called before each row access in this class, in getters and setters
        // alike.
        proxyState.e.t();
        // The row returns a long and the int cast keeps only its low 32 bits, so a stored
        // 2147483648 would read as -2147483648; values written through realmSet$gpsIndex
        // round-trip unchanged.
        return (int) proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$gpsIndex(int value) {
        // When proxyState.b is set, the value goes through row.c() at the position G() returns
        // instead of through the row itself, and t() is not called on that path.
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
        // f(...) is checked first, so when it reports true this getter returns null without
        // calling w(...).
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
            // A null Date goes to F(...) and a non-null one to B(...), so B(...) never receives
            // null.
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
        // Unlike the date getter, there is no separate null check here; whatever B(...) returns is
        // passed straight back.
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
            // Null goes to F(...), the same call the date setter uses for null, so only non-null
            // strings reach G(...).
            if (value == null) {
                row.c().F(columnInfo.g, row.G());
                return;
            }
            row.c().G(columnInfo.g, row.G(), value);
            return;
        }

        proxyState.e.t();
        // On the direct path, null goes to i(...) and only a non-null string reaches a(...).
        if (value == null) {
            proxyState.c.i(columnInfo.g);
            return;
        }
        proxyState.c.a(columnInfo.g, value);
    }

    @Override
    public final RealmList<Double> realmGet$historySearchLatLng() {
        proxyState.e.t();
        // use the cached value if available
        if (historySearchLatLngList != null) {
            return historySearchLatLngList;
        } else {
            // Built on first access from the row's DOUBLE_LIST column and tied to this proxy's
            // realm.
            OsList osList = proxyState.c.m(columnInfo.h, RealmFieldType.DOUBLE_LIST);
            historySearchLatLngList = new RealmList<Double>(proxyState.e, osList, Double.class);
            return historySearchLatLngList;
        }
    }

    @Override
    public final void realmSet$historySearchLatLng(RealmList<Double> value) {
        // Unlike the scalar setters, this path does not write and return: unless f is false or g
        // already contains the property name, it falls through to the direct write below.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("historySearchLatLng")) {
                return;
            }
        }

        proxyState.e.t();
        OsList osList = proxyState.c.m(columnInfo.h, RealmFieldType.DOUBLE_LIST);
        // H() runs before the null check, so a null argument still reaches H() and then adds
        // nothing.
        osList.H();
        if (value == null) {
            return;
        }
        // Items go in iteration order, and a null item throws IllegalArgumentException after
        // e(...) has already run for the earlier ones; for example, [1.0, null, 2.0] passes 1.0
        // and never reaches 2.0.
        for (Double item : value) {
            if (item == null) {
                throw new IllegalArgumentException("Storing 'null' into historySearchLatLng' is not allowed by the schema.");
            } else {
                osList.e(item);
            }
        }
    }

    @Override
    public final String realmGet$historySearchName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.i);
    }

    @Override
    public final void realmSet$historySearchName(String value) {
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
        if (value == null) {
            // Direct path again: i(...) for null, a(...) for a real string.
            proxyState.c.i(columnInfo.i);
            return;
        }
        proxyState.c.a(columnInfo.i, value);
    }

    @Override
    public final String realmGet$historySearchNameDetailName() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.j);
    }

    @Override
    public final void realmSet$historySearchNameDetailName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                // default value of the field was passed to the constructor
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                // The last string column, j, follows the same null split through F(...) and
                // G(...).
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
    public static GpsAutomaticPlanningHistorySearchBean copyOrUpdate(Realm realm, z1_2 columnInfo, GpsAutomaticPlanningHistorySearchBean object, HashMap cache, Set flags) {
        // An unfrozen proxy with a realm is checked against this realm: a different c value
        // throws, and an equal path string in d.c returns the object itself with no copy.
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
        // The cache maps each source object to the managed copy made for it, so a source seen
        // twice in one run yields the same proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (GpsAutomaticPlanningHistorySearchBean) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        GpsAutomaticPlanningHistorySearchBean realmObject;
        if (cachedCopy != null) {
            realmObject = (GpsAutomaticPlanningHistorySearchBean) cachedCopy;
        } else {
            // Otherwise a new row is built in this class's table, and the caller's flags are
            // handed to the builder.
            Table table = realm.P(GpsAutomaticPlanningHistorySearchBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.e, object.realmGet$gpsIndex());
            // Each value is read through the source object's own getter and added under the same
            // columnInfo field the accessors use.
            builder.addDate(columnInfo.f, object.realmGet$date());
            builder.addString(columnInfo.g, object.realmGet$bleMac());
            builder.addDoubleList(columnInfo.h, object.realmGet$historySearchLatLng());
            builder.addString(columnInfo.i, object.realmGet$historySearchName());
            builder.addString(columnInfo.j, object.realmGet$historySearchNameDetailName());

            // The new row is placed in the thread-local context with b(...) just before the proxy
            // is constructed, and a() is called right after; realm$injectObjectContext reads that
            // context.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            context.b(realm, row, realm.j.e(GpsAutomaticPlanningHistorySearchBean.class), false, Collections.emptyList());
            realmObject = new io.realm.com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy();
            context.a();
            // Recorded so that later lookups for the same source object return this proxy.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    public static GpsAutomaticPlanningHistorySearchBean createDetachedCopy(GpsAutomaticPlanningHistorySearchBean realmObject, HashMap cache) {
        // Each entry pairs a depth, a, with the detached model, b, for one managed object.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        GpsAutomaticPlanningHistorySearchBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GpsAutomaticPlanningHistorySearchBean();
            // A new copy is recorded at depth 0 before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            int cachedDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // A depth of 0 or less returns the cached copy untouched; a positive depth, for
            // example 2, reuses the same instance, resets it to 0 and refills every field below.
            if (cachedDepth <= 0) {
                return (GpsAutomaticPlanningHistorySearchBean) cachedModel;
            }
            unmanagedObject = (GpsAutomaticPlanningHistorySearchBean) cachedModel;
            cachedObject.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        // Scalar values are read from the managed getters and set on the plain bean in schema
        // order.
        unmanagedObject.realmSet$gpsIndex(realmObject.realmGet$gpsIndex());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$bleMac(realmObject.realmGet$bleMac());

        // A fresh empty RealmList is set first, so addAll copies the stored doubles into a list of
        // the detached bean's own.
        unmanagedObject.realmSet$historySearchLatLng(new RealmList<Double>());
        unmanagedObject.realmGet$historySearchLatLng().addAll(realmObject.realmGet$historySearchLatLng());

        unmanagedObject.realmSet$historySearchName(realmObject.realmGet$historySearchName());
        unmanagedObject.realmSet$historySearchNameDetailName(realmObject.realmGet$historySearchNameDetailName());
        return unmanagedObject;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Uses the same realm path, table name from p() and G() value that equals compares, so
        // proxies that are equal always hash alike.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row value is folded by XOR of its halves: 5 gives 5, while 4294967297 (2^32 +
        // 1) gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only the same proxy class can match, so a plain bean with identical fields is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy aGpsAutomaticPlanningHistorySearchBean = (com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aGpsAutomaticPlanningHistorySearchBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // Two null paths count as equal; after the path, z() and the version ID from
        // f.getVersionID() must also match, so the same row seen at different versions is not
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aGpsAutomaticPlanningHistorySearchBean.proxyState.c.c().p();
        // Table names use the same null-tolerant comparison, and then the G() values must be
        // identical.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aGpsAutomaticPlanningHistorySearchBean.proxyState.c.G()) return false;

        return true;
    }

}
