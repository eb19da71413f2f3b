/*
 * Backs GpsAutomaticPlanningBean objects with a database row: each realmGet$/realmSet$ override
 * reads or writes one column of the row held in proxyState, using the column keys in columnInfo. A
 * proxy gets its state lazily through d(), which copies realm, row, column info and construction
 * flags from BaseRealm.objectContext, so that context must describe this object when d() first
 * runs. copyOrUpdate creates a row with OsObjectBuilder and constructs the proxy while the context
 * holds that row, and createDetachedCopy goes the other way, filling a plain
 * GpsAutomaticPlanningBean from a managed one. Both static copy methods take a caller-supplied
 * cache map, so an object met twice in one copy maps to one result. equals and hashCode identify a
 * proxy by realm path, table name and row index.
 */
package io.realm;

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;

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
 * Every column access goes through proxyState, so d() must have run before any getter or setter is
 * used; the nine RealmList fields are per-proxy holders for list wrappers created on first read.
 */
public class com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy extends GpsAutomaticPlanningBean implements RealmObjectProxy {

    /**
     * Built once in the static block below and shared by every proxy instance; it lists the 18
     * properties of the GpsAutomaticPlanningBean table in the order they are registered.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Assigned only in d(), from the object context, and supplies the column key that each
     * accessor passes to the row.
     */
    public GpsAutomaticPlanningBeanColumnInfo columnInfo;
    /**
     * Stays null until d() runs, and d() uses that null as its only test for whether the proxy is
     * still unbound.
     */
    public ProxyState<GpsAutomaticPlanningBean> proxyState;
    /**
     * Filled by realmGet$startLatLng on its first call and returned unchanged afterwards; the
     * other eight list fields follow the same pattern for their own columns.
     */
    public RealmList<Double> startLatLngRealmList;
    public RealmList<Double> endLatLngRealmList;
    public RealmList<Double> latLngDataBeanRealmList;
    public RealmList<Double> labelPointRealmList;
    public RealmList<String> labelPointNameRealmList;
    public RealmList<Integer> labelPointDistanceRealmList;
    public RealmList<String> labelPointPathRealmList;
    public RealmList<String> labelPointClosingTimeRealmList;
    public RealmList<Integer> labelPointIsClosingTimeRealmList;

    static {
        // The 18 passed here matches the properties registered below: nine scalar properties
        // through a(...) and nine list properties through b(...).
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GpsAutomaticPlanningBean", 18);
        // Scalar registrations pass true as the last argument for the int and boolean columns and
        // false for the date and string columns; the setters mirror this, as only date, name,
        // bleMac and siteName have a null branch.
        builder.a("gpsIndex", RealmFieldType.INTEGER, false, true);
        builder.a("date", RealmFieldType.DATE, false, false);
        builder.a("name", RealmFieldType.STRING, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, true);
        builder.a("bleMac", RealmFieldType.STRING, false, false);
        builder.a("isSwatch", RealmFieldType.BOOLEAN, false, true);
        builder.a("isOpen", RealmFieldType.BOOLEAN, false, true);
        builder.a("siteName", RealmFieldType.STRING, false, false);
        builder.a("distance", RealmFieldType.INTEGER, false, true);
        // List registrations pass true for the double and integer lists and false for the three
        // string lists; matching that, the numeric list setters throw on null elements while the
        // string list setters accept them.
        builder.b("startLatLng", RealmFieldType.DOUBLE_LIST, true);
        builder.b("endLatLng", RealmFieldType.DOUBLE_LIST, true);
        builder.b("latLngDataBean", RealmFieldType.DOUBLE_LIST, true);
        builder.b("labelPoint", RealmFieldType.DOUBLE_LIST, true);
        builder.b("labelPointName", RealmFieldType.STRING_LIST, false);
        builder.b("labelPointDistance", RealmFieldType.INTEGER_LIST, true);
        builder.b("labelPointPath", RealmFieldType.STRING_LIST, false);
        builder.b("labelPointClosingTime", RealmFieldType.STRING_LIST, false);
        builder.b("labelPointIsClosingTime", RealmFieldType.INTEGER_LIST, true);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * Binds this proxy to its row on first call and does nothing on later calls. It reads
     * columnInfo, realm, row, acceptDefaultValue and excludeFields from one context object, so it
     * must run while that context still holds this object's values.
     */
    @Override
    public final void d() {
        // Returning here keeps a second call from rebinding the proxy to whatever row the context
        // holds at that later moment.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (GpsAutomaticPlanningBeanColumnInfo) context.columnInfo;
        proxyState = new ProxyState<GpsAutomaticPlanningBean>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields are only consulted by setters while
        // proxyState.underConstruction is true.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final int realmGet$gpsIndex() {
        // Every accessor in this class makes this call first, before it touches the row.
        proxyState.realm.t();
        return (int) proxyState.row.u(columnInfo.gpsIndexColumn);
    }

    @Override
    public final void realmSet$gpsIndex(int value) {
        if (proxyState.underConstruction) {
            // During construction a false acceptDefaultValue turns the setter into a silent no-op,
            // so the value is discarded without error.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // row.c() is the object hashCode reads the table name from, and row.G() is the value
            // hashCode uses as rowIndex.
            final Row row = proxyState.row;
            row.c().E(columnInfo.gpsIndexColumn, row.G(), value);
            return;
        }

        proxyState.realm.t();
        proxyState.row.e(columnInfo.gpsIndexColumn, value);
    }

    @Override
    public final Date realmGet$date() {
        proxyState.realm.t();
        if (proxyState.row.f(columnInfo.dateColumn)) {
            return null;
        }
        return proxyState.row.w(columnInfo.dateColumn);
    }

    @Override
    public final void realmSet$date(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.c().F(columnInfo.dateColumn, row.G());
            } else {
                row.c().B(columnInfo.dateColumn, row.G(), value);
            }
            return;
        }

        proxyState.realm.t();
        if (value == null) {
            proxyState.row.i(columnInfo.dateColumn);
        } else {
            proxyState.row.n(columnInfo.dateColumn, value);
        }
    }

    @Override
    public final String realmGet$name() {
        proxyState.realm.t();
        return proxyState.row.B(columnInfo.nameColumn);
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.c().F(columnInfo.nameColumn, row.G());
            } else {
                row.c().G(columnInfo.nameColumn, row.G(), value);
            }
            return;
        }

        proxyState.realm.t();
        if (value == null) {
            proxyState.row.i(columnInfo.nameColumn);
        } else {
            proxyState.row.a(columnInfo.nameColumn, value);
        }
    }

    @Override
    public final int realmGet$type() {
        proxyState.realm.t();
        return (int) proxyState.row.u(columnInfo.typeColumn);
    }

    @Override
    public final void realmSet$type(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.c().E(columnInfo.typeColumn, row.G(), value);
            return;
        }

        proxyState.realm.t();
        proxyState.row.e(columnInfo.typeColumn, value);
    }

    @Override
    public final String realmGet$bleMac() {
        proxyState.realm.t();
        return proxyState.row.B(columnInfo.bleMacColumn);
    }

    @Override
    public final void realmSet$bleMac(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.c().F(columnInfo.bleMacColumn, row.G());
            } else {
                row.c().G(columnInfo.bleMacColumn, row.G(), value);
            }
            return;
        }

        proxyState.realm.t();
        if (value == null) {
            proxyState.row.i(columnInfo.bleMacColumn);
        } else {
            proxyState.row.a(columnInfo.bleMacColumn, value);
        }
    }

    @Override
    public final boolean realmGet$isSwatch() {
        proxyState.realm.t();
        return proxyState.row.t(columnInfo.isSwatchColumn);
    }

    @Override
    public final void realmSet$isSwatch(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.c().A(columnInfo.isSwatchColumn, row.G(), value);
            return;
        }

        proxyState.realm.t();
        proxyState.row.q(columnInfo.isSwatchColumn, value);
    }

    @Override
    public final boolean realmGet$isOpen() {
        proxyState.realm.t();
        return proxyState.row.t(columnInfo.isOpenColumn);
    }

    @Override
    public final void realmSet$isOpen(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.c().A(columnInfo.isOpenColumn, row.G(), value);
            return;
        }

        proxyState.realm.t();
        proxyState.row.q(columnInfo.isOpenColumn, value);
    }

    @Override
    public final String realmGet$siteName() {
        proxyState.realm.t();
        return proxyState.row.B(columnInfo.siteNameColumn);
    }

    @Override
    public final void realmSet$siteName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.c().F(columnInfo.siteNameColumn, row.G());
            } else {
                row.c().G(columnInfo.siteNameColumn, row.G(), value);
            }
            return;
        }

        proxyState.realm.t();
        if (value == null) {
            proxyState.row.i(columnInfo.siteNameColumn);
        } else {
            proxyState.row.a(columnInfo.siteNameColumn, value);
        }
    }

    @Override
    public final int realmGet$distance() {
        proxyState.realm.t();
        return (int) proxyState.row.u(columnInfo.distanceColumn);
    }

    @Override
    public final void realmSet$distance(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.c().E(columnInfo.distanceColumn, row.G(), value);
            return;
        }

        proxyState.realm.t();
        proxyState.row.e(columnInfo.distanceColumn, value);
    }

    @Override
    public final RealmList<Double> realmGet$startLatLng() {
        proxyState.realm.t();
        // use the cached value if available
        if (startLatLngRealmList != null) {
            return startLatLngRealmList;
        } else {
            OsList osList = proxyState.row.m(columnInfo.startLatLngColumn, RealmFieldType.DOUBLE_LIST);
            startLatLngRealmList = new RealmList<Double>(proxyState.realm, osList, Double.class);
            return startLatLngRealmList;
        }
    }

    @Override
    public final void realmSet$startLatLng(RealmList<Double> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // excludeFields lets a construction-time assignment skip this list altogether.
            if (proxyState.excludeFields.contains("startLatLng")) {
                return;
            }
        }
        proxyState.realm.t();
        OsList osList = proxyState.row.m(columnInfo.startLatLngColumn, RealmFieldType.DOUBLE_LIST);
        // Runs even for a null argument, which then returns without calling e().
        osList.H();
        if (value == null) {
            return;
        }
        for (Double linkedObject : (RealmList<Double>) value) {
            if (linkedObject == null) {
                // Elements before a null have already been passed to e() when this throws; for
                // [1.0, null, 2.0] only 1.0 has been passed.
                throw new IllegalArgumentException("Storing 'null' into startLatLng' is not allowed by the schema.");
            }
            osList.e(linkedObject);
        }
    }

    @Override
    public final RealmList<Double> realmGet$endLatLng() {
        proxyState.realm.t();
        // use the cached value if available
        if (endLatLngRealmList != null) {
            return endLatLngRealmList;
        } else {
            OsList osList = proxyState.row.m(columnInfo.endLatLngColumn, RealmFieldType.DOUBLE_LIST);
            endLatLngRealmList = new RealmList<Double>(proxyState.realm, osList, Double.class);
            return endLatLngRealmList;
        }
    }

    @Override
    public final void realmSet$endLatLng(RealmList<Double> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("endLatLng")) {
                return;
            }
        }
        proxyState.realm.t();
        OsList osList = proxyState.row.m(columnInfo.endLatLngColumn, RealmFieldType.DOUBLE_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (Double linkedObject : (RealmList<Double>) value) {
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into endLatLng' is not allowed by the schema.");
            }
            osList.e(linkedObject);
        }
    }

    @Override
    public final RealmList<Double> realmGet$latLngDataBean() {
        proxyState.realm.t();
        // use the cached value if available
        if (latLngDataBeanRealmList != null) {
            return latLngDataBeanRealmList;
        } else {
            OsList osList = proxyState.row.m(columnInfo.latLngDataBeanColumn, RealmFieldType.DOUBLE_LIST);
            latLngDataBeanRealmList = new RealmList<Double>(proxyState.realm, osList, Double.class);
            return latLngDataBeanRealmList;
        }
    }

    @Override
    public final void realmSet$latLngDataBean(RealmList<Double> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("latLngDataBean")) {
                return;
            }
        }
        proxyState.realm.t();
        OsList osList = proxyState.row.m(columnInfo.latLngDataBeanColumn, RealmFieldType.DOUBLE_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (Double linkedObject : (RealmList<Double>) value) {
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into latLngDataBean' is not allowed by the schema.");
            }
            osList.e(linkedObject);
        }
    }

    @Override
    public final RealmList<Double> realmGet$labelPoint() {
        proxyState.realm.t();
        // use the cached value if available
        if (labelPointRealmList != null) {
            return labelPointRealmList;
        } else {
            OsList osList = proxyState.row.m(columnInfo.labelPointColumn, RealmFieldType.DOUBLE_LIST);
            labelPointRealmList = new RealmList<Double>(proxyState.realm, osList, Double.class);
            return labelPointRealmList;
        }
    }

    @Override
    public final void realmSet$labelPoint(RealmList<Double> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("labelPoint")) {
                return;
            }
        }
        proxyState.realm.t();
        OsList osList = proxyState.row.m(columnInfo.labelPointColumn, RealmFieldType.DOUBLE_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (Double linkedObject : (RealmList<Double>) value) {
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into labelPoint' is not allowed by the schema.");
            }
            osList.e(linkedObject);
        }
    }

    @Override
    public final RealmList<String> realmGet$labelPointName() {
        proxyState.realm.t();
        // use the cached value if available
        if (labelPointNameRealmList != null) {
            return labelPointNameRealmList;
        } else {
            OsList osList = proxyState.row.m(columnInfo.labelPointNameColumn, RealmFieldType.STRING_LIST);
            labelPointNameRealmList = new RealmList<String>(proxyState.realm, osList, String.class);
            return labelPointNameRealmList;
        }
    }

    @Override
    public final void realmSet$labelPointName(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("labelPointName")) {
                return;
            }
        }
        proxyState.realm.t();
        OsList osList = proxyState.row.m(columnInfo.labelPointNameColumn, RealmFieldType.STRING_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    @Override
    public final RealmList<Integer> realmGet$labelPointDistance() {
        proxyState.realm.t();
        // use the cached value if available
        if (labelPointDistanceRealmList != null) {
            return labelPointDistanceRealmList;
        } else {
            OsList osList = proxyState.row.m(columnInfo.labelPointDistanceColumn, RealmFieldType.INTEGER_LIST);
            labelPointDistanceRealmList = new RealmList<Integer>(proxyState.realm, osList, Integer.class);
            return labelPointDistanceRealmList;
        }
    }

    @Override
    public final void realmSet$labelPointDistance(RealmList<Integer> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("labelPointDistance")) {
                return;
            }
        }
        proxyState.realm.t();
        OsList osList = proxyState.row.m(columnInfo.labelPointDistanceColumn, RealmFieldType.INTEGER_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : (RealmList<Integer>) value) {
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into labelPointDistance' is not allowed by the schema.");
            }
            osList.g(linkedObject.longValue());
        }
    }

    @Override
    public final RealmList<String> realmGet$labelPointPath() {
        proxyState.realm.t();
        // use the cached value if available
        if (labelPointPathRealmList != null) {
            return labelPointPathRealmList;
        } else {
            OsList osList = proxyState.row.m(columnInfo.labelPointPathColumn, RealmFieldType.STRING_LIST);
            labelPointPathRealmList = new RealmList<String>(proxyState.realm, osList, String.class);
            return labelPointPathRealmList;
        }
    }

    @Override
    public final void realmSet$labelPointPath(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("labelPointPath")) {
                return;
            }
        }
        proxyState.realm.t();
        OsList osList = proxyState.row.m(columnInfo.labelPointPathColumn, RealmFieldType.STRING_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    @Override
    public final RealmList<String> realmGet$labelPointClosingTime() {
        proxyState.realm.t();
        // use the cached value if available
        if (labelPointClosingTimeRealmList != null) {
            return labelPointClosingTimeRealmList;
        } else {
            OsList osList = proxyState.row.m(columnInfo.labelPointClosingTimeColumn, RealmFieldType.STRING_LIST);
            labelPointClosingTimeRealmList = new RealmList<String>(proxyState.realm, osList, String.class);
            return labelPointClosingTimeRealmList;
        }
    }

    @Override
    public final void realmSet$labelPointClosingTime(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("labelPointClosingTime")) {
                return;
            }
        }
        proxyState.realm.t();
        OsList osList = proxyState.row.m(columnInfo.labelPointClosingTimeColumn, RealmFieldType.STRING_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    @Override
    public final RealmList<Integer> realmGet$labelPointIsClosingTime() {
        proxyState.realm.t();
        // use the cached value if available
        if (labelPointIsClosingTimeRealmList != null) {
            return labelPointIsClosingTimeRealmList;
        } else {
            OsList osList = proxyState.row.m(columnInfo.labelPointIsClosingTimeColumn, RealmFieldType.INTEGER_LIST);
            labelPointIsClosingTimeRealmList = new RealmList<Integer>(proxyState.realm, osList, Integer.class);
            return labelPointIsClosingTimeRealmList;
        }
    }

    @Override
    public final void realmSet$labelPointIsClosingTime(RealmList<Integer> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("labelPointIsClosingTime")) {
                return;
            }
        }
        proxyState.realm.t();
        OsList osList = proxyState.row.m(columnInfo.labelPointIsClosingTimeColumn, RealmFieldType.INTEGER_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : (RealmList<Integer>) value) {
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into labelPointIsClosingTime' is not allowed by the schema.");
            }
            osList.g(linkedObject.longValue());
        }
    }

    @Override
    public final ProxyState c() {
        return proxyState;
    }

    /**
     * Fills a plain GpsAutomaticPlanningBean from a managed one. A missing cache entry stores a
     * new object with 0 in cacheData.a; an entry whose a is 0 or less is returned without
     * re-reading the source; any larger a reuses the cached instance, resets a to 0 and copies
     * every field into it again.
     */
    public static GpsAutomaticPlanningBean createDetachedCopy(GpsAutomaticPlanningBean realmObject, HashMap cache) {
        GpsAutomaticPlanningBean unmanagedObject;
        { // Create unmanaged copy (or reuse object from cache)
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            if (cacheData == null) {
                unmanagedObject = new GpsAutomaticPlanningBean();
                cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                // An entry stored with 0 on a first visit returns here on the next visit, so one
                // source object yields one copy per call.
                if (cacheData.a <= 0) { // Reuse cached object
                    return (GpsAutomaticPlanningBean) cacheData.b;
                }
                unmanagedObject = (GpsAutomaticPlanningBean) cacheData.b;
                cacheData.a = 0;
            }
        }

        Realm userRealm = (Realm) ((RealmObjectProxy) realmObject).c().realm;

        // unmanagedObject is a plain GpsAutomaticPlanningBean, so these realmSet$ calls resolve to
        // the bean's own methods, not this proxy's overrides, while each realmGet$ on the source
        // goes through the proxy accessors above.
        unmanagedObject.realmSet$gpsIndex(realmObject.realmGet$gpsIndex());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$bleMac(realmObject.realmGet$bleMac());
        unmanagedObject.realmSet$isSwatch(realmObject.realmGet$isSwatch());
        unmanagedObject.realmSet$isOpen(realmObject.realmGet$isOpen());
        unmanagedObject.realmSet$siteName(realmObject.realmGet$siteName());
        unmanagedObject.realmSet$distance(realmObject.realmGet$distance());

        // Deep copy of startLatLng
        unmanagedObject.realmSet$startLatLng(new RealmList<Double>());
        // A fresh unmanaged RealmList is set first and then filled with addAll, so the copy
        // receives the elements rather than the source's managed list.
        unmanagedObject.realmGet$startLatLng().addAll(realmObject.realmGet$startLatLng());

        // Deep copy of endLatLng
        unmanagedObject.realmSet$endLatLng(new RealmList<Double>());
        unmanagedObject.realmGet$endLatLng().addAll(realmObject.realmGet$endLatLng());

        // Deep copy of latLngDataBean
        unmanagedObject.realmSet$latLngDataBean(new RealmList<Double>());
        unmanagedObject.realmGet$latLngDataBean().addAll(realmObject.realmGet$latLngDataBean());

        // Deep copy of labelPoint
        unmanagedObject.realmSet$labelPoint(new RealmList<Double>());
        unmanagedObject.realmGet$labelPoint().addAll(realmObject.realmGet$labelPoint());

        // Deep copy of labelPointName
        unmanagedObject.realmSet$labelPointName(new RealmList<String>());
        unmanagedObject.realmGet$labelPointName().addAll(realmObject.realmGet$labelPointName());

        // Deep copy of labelPointDistance
        unmanagedObject.realmSet$labelPointDistance(new RealmList<Integer>());
        unmanagedObject.realmGet$labelPointDistance().addAll(realmObject.realmGet$labelPointDistance());

        // Deep copy of labelPointPath
        unmanagedObject.realmSet$labelPointPath(new RealmList<String>());
        unmanagedObject.realmGet$labelPointPath().addAll(realmObject.realmGet$labelPointPath());

        // Deep copy of labelPointClosingTime
        unmanagedObject.realmSet$labelPointClosingTime(new RealmList<String>());
        unmanagedObject.realmGet$labelPointClosingTime().addAll(realmObject.realmGet$labelPointClosingTime());

        // Deep copy of labelPointIsClosingTime
        unmanagedObject.realmSet$labelPointIsClosingTime(new RealmList<Integer>());
        // Last of the nine list copies; after it the returned object shares no list instance with
        // the source.
        unmanagedObject.realmGet$labelPointIsClosingTime().addAll(realmObject.realmGet$labelPointIsClosingTime());

        return unmanagedObject;
    }

    /**
     * Returns a managed object for the given one, reusing rather than copying when it can. A
     * non-frozen proxy with a realm is returned unchanged when its realm's d.c equals the target's
     * (the value equals treats as the path) and throws when the two realms differ in their c
     * field; anything else, including frozen objects and plain beans, is copied into a new row
     * unless the cache already maps it.
     */
    public static GpsAutomaticPlanningBean copyOrUpdate(Realm realm, GpsAutomaticPlanningBeanColumnInfo columnInfo, GpsAutomaticPlanningBean object, HashMap cache, Set limits) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.c().realm != null) {
                final BaseRealm otherRealm = proxy.c().realm;
                // The exception message ties this check to objects from Realm instances on other
                // threads.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same-path objects already belong to this Realm, so no row is created and the
                // cache is left untouched.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so one object reached twice during a single
        // copy yields one row; a hit returns that earlier result.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (GpsAutomaticPlanningBean) cachedRealmObject;
        } else {
            GpsAutomaticPlanningBean realmObject;
            RealmObjectProxy copiedRealmObject = (RealmObjectProxy) cache.get(object);
            if (copiedRealmObject != null) {
                realmObject = (GpsAutomaticPlanningBean) copiedRealmObject;
            } else {
                // All 18 columns are handed to the builder, so the new row gets every property at
                // once instead of going through the setters one by one.
                Table table = realm.P(GpsAutomaticPlanningBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, limits);
                builder.J(columnInfo.gpsIndexColumn, object.realmGet$gpsIndex());
                builder.F(columnInfo.dateColumn, object.realmGet$date());
                builder.Q(columnInfo.nameColumn, object.realmGet$name());
                builder.J(columnInfo.typeColumn, object.realmGet$type());
                builder.Q(columnInfo.bleMacColumn, object.realmGet$bleMac());
                builder.E(columnInfo.isSwatchColumn, object.realmGet$isSwatch());
                builder.E(columnInfo.isOpenColumn, object.realmGet$isOpen());
                builder.Q(columnInfo.siteNameColumn, object.realmGet$siteName());
                builder.J(columnInfo.distanceColumn, object.realmGet$distance());
                builder.H(columnInfo.startLatLngColumn, object.realmGet$startLatLng());
                builder.H(columnInfo.endLatLngColumn, object.realmGet$endLatLng());
                builder.H(columnInfo.latLngDataBeanColumn, object.realmGet$latLngDataBean());
                builder.H(columnInfo.labelPointColumn, object.realmGet$labelPoint());
                builder.R(columnInfo.labelPointNameColumn, object.realmGet$labelPointName());
                // The two integer lists go through P(...) with builder.d and OsObjectBuilder.i,
                // not through a dedicated list call like the double and string lists.
                builder.P(builder.d, columnInfo.labelPointDistanceColumn, object.realmGet$labelPointDistance(), OsObjectBuilder.i);
                builder.R(columnInfo.labelPointPathColumn, object.realmGet$labelPointPath());
                builder.R(columnInfo.labelPointClosingTimeColumn, object.realmGet$labelPointClosingTime());
                builder.P(builder.d, columnInfo.labelPointIsClosingTimeColumn, object.realmGet$labelPointIsClosingTime(), OsObjectBuilder.i);
                // S() returns the newly created row that the proxy below is bound to.
                UncheckedRow row = builder.S();

                // Bind a new proxy to the freshly created row
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The proxy is constructed after b(...) has received this realm, this row, false
                // and an empty list, and before a() is called on the same context, so the context
                // holds this row while the proxy is created.
                objectContext.b(realm, row, realm.j.e(GpsAutomaticPlanningBean.class), false, Collections.emptyList());
                realmObject = new com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy();
                objectContext.a();
                // Storing the new proxy under the source object lets later references to that same
                // object in this copy reuse it.
                cache.put(object, realmObject);
            }
            return realmObject;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy aGpsAutomaticPlanningBean = (com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aGpsAutomaticPlanningBean.proxyState.realm;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        // Two proxies of one row whose realms report different version IDs compare unequal.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.row.c().p();
        String otherTableName = aGpsAutomaticPlanningBean.proxyState.row.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the realm and table checks passed, the row index alone decides.
        if (proxyState.row.G() != aGpsAutomaticPlanningBean.proxyState.row.G()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.d.c;
        String tableName = proxyState.row.c().p();
        long rowIndex = proxyState.row.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR folds the high 32 bits into the low ones before the int cast; rowIndex 4294967297
        // (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
