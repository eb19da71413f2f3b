/*
 * Backs GpsBean objects with rows of a Realm table named GpsBean. The static block describes the
 * nine expected columns. copyToRealm writes a bean's nine values into a new row and wraps that row
 * in this proxy, while createDetachedCopy goes the other way and fills a plain GpsBean from a
 * proxy. Each proxy keeps its state in proxyState and columnInfo, which d() fills once from the
 * thread-local context in e.i; the realmGet$ and realmSet$ overrides then use columnInfo fields e
 * through m, in schema order. equals and hashCode identify a proxy by its Realm path, table name
 * and row, never by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.GpsBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_GpsBeanRealmProxy extends GpsBean
        implements RealmObjectProxy {

    /**
     * Fields e through m line up with gpsIndex through timeDifference, the same pairing
     * copyToRealm uses; set by d() from the thread-local context.
     */
    public d2_2 columnInfo;
    /**
     * Null until d() runs, and every accessor, equals and hashCode dereference it, so d() must
     * have run before any of them is called.
     */
    public y_2 proxyState;

    /**
     * Built once, when the class loads, by the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Expected schema of the GpsBean table
    static {
        // The count 9 matches the nine a() calls that follow, one per property.
        final io.realm.internal.p_2 builder = new io.realm.internal.p_2("GpsBean", 9);
        builder.a("gpsIndex", RealmFieldType.INTEGER, false, false);
        builder.a("date", RealmFieldType.DATE, false, false);
        builder.a("lon", RealmFieldType.DOUBLE, false, false);
        builder.a("lat", RealmFieldType.DOUBLE, false, false);
        builder.a("height", RealmFieldType.INTEGER, false, false);
        builder.a("distance", RealmFieldType.INTEGER, false, false);
        builder.a("pace", RealmFieldType.INTEGER, false, false);
        // migrated and timeDifference are the only two properties passing true as the last
        // argument, and the only two whose accessors use int instead of Integer, with no null
        // branch.
        builder.a("migrated", RealmFieldType.INTEGER, false, true);
        builder.a("timeDifference", RealmFieldType.INTEGER, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_GpsBeanRealmProxy() {
        proxyState.c();
    }

    public static GpsBean copyToRealm(a0_2 realm, d2_2 columnInfo, GpsBean realmObject,
            HashMap cache, Set flags) {
        // Plain beans and frozen objects skip this block entirely and always go on to the cache
        // lookup and copy.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.c().e != null) {
                final e otherRealm = proxy.c().e;
                // When the two c values differ, the copy is refused with an exception instead of
                // building a row.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.d.c.equals(realm.d.c)) {
                    // The object is handed back as is, so no new row is written for it.
                    return realmObject;
                }
            }
        }
        final ThreadLocal objectContexts = e.i;
        final d objectContext = (d) objectContexts.get();
        // A source already copied earlier under the same cache returns its existing proxy, so
        // repeated references to one bean produce one row, not several.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (GpsBean) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(realmObject);
        GpsBean result;
        if (cachedCopy != null) {
            result = (GpsBean) cachedCopy;
        } else {
            Table table = realm.P(GpsBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Values are read through the getters in schema order and each is paired with the
            // columnInfo field for the same property; a new property needs both a schema entry and
            // a line here.
            builder.J(columnInfo.e, realmObject.realmGet$gpsIndex());
            builder.F(columnInfo.f, realmObject.realmGet$date());
            builder.G(columnInfo.g, realmObject.realmGet$lon());
            builder.G(columnInfo.h, realmObject.realmGet$lat());
            builder.J(columnInfo.i, realmObject.realmGet$height());
            builder.J(columnInfo.j, realmObject.realmGet$distance());
            builder.J(columnInfo.k, realmObject.realmGet$pace());
            builder.J(columnInfo.l, realmObject.realmGet$migrated());
            builder.J(columnInfo.m, realmObject.realmGet$timeDifference());
            UncheckedRow row = builder.S();
            // Wrap the new row in a managed proxy
            final d rowContext = (d) objectContexts.get();
            // The row goes into the thread-local context before the proxy is constructed and a()
            // runs after it; d() reads its columnInfo and proxyState inputs from this same
            // context.
            rowContext.b(realm, row, realm.j.e(GpsBean.class), false, Collections.emptyList());
            result = new com_dradanor_orunningplus_bean_GpsBeanRealmProxy();
            rowContext.a();
            // Cached under the source object, which is the key the lookup above checks.
            cache.put(realmObject, result);
        }
        return result;
    }

    @Override
    public final void d() {
        if (this.proxyState != null) {
            return;
        }
        final d context = (d) e.i.get();
        this.columnInfo = (d2_2) context.c;
        this.proxyState = new y_2(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$gpsIndex() {
        // Every getter starts with proxyState.e.t() and returns null when proxyState.c.f() is true
        // for the column; otherwise it reads the value.
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.e)) {
            return null;
        }
        // The (int) cast keeps only the low 32 bits if u() yields a long.
        return (int) proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$gpsIndex(Integer value) {
        // When proxyState.b is set, a write goes through the row's table at row index G(), or is
        // dropped silently if proxyState.f is false; otherwise it goes straight to proxyState.c
        // after proxyState.e.t().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            if (value == null) {
                // A null value takes the separate F() path instead of being passed to E().
                row.c().F(columnInfo.e, row.G());
            } else {
                row.c().E(columnInfo.e, row.G(), value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.e);
        } else {
            proxyState.c.e(columnInfo.e, value);
        }
    }

    @Override
    public final Date realmGet$date() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.f)) {
            return null;
        }
        // The date column is read with w() rather than the u() used for integer columns.
        return (java.util.Date) proxyState.c.w(columnInfo.f);
    }

    @Override
    public final void realmSet$date(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.f, row.G());
            } else {
                row.c().B(columnInfo.f, row.G(), value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.f);
        } else {
            proxyState.c.n(columnInfo.f, value);
        }
    }

    @Override
    public final Double realmGet$lon() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.g)) {
            return null;
        }
        // lon and lat are read with k() and written with E() or C(), unlike the integer columns.
        return proxyState.c.k(columnInfo.g);
    }

    @Override
    public final void realmSet$lon(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.g, row.G());
            } else {
                // C() takes the value first and the column second, the reverse of E() for the
                // integer columns.
                row.c().C(value, columnInfo.g, row.G());
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.g);
        } else {
            proxyState.c.E(columnInfo.g, value);
        }
    }

    @Override
    public final Double realmGet$lat() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.h)) {
            return null;
        }
        return proxyState.c.k(columnInfo.h);
    }

    @Override
    public final void realmSet$lat(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.h, row.G());
            } else {
                row.c().C(value, columnInfo.h, row.G());
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.h);
        } else {
            proxyState.c.E(columnInfo.h, value);
        }
    }

    @Override
    public final Integer realmGet$height() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.i)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.i);
    }

    @Override
    public final void realmSet$height(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.i, row.G());
            } else {
                row.c().E(columnInfo.i, row.G(), value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.i);
        } else {
            proxyState.c.e(columnInfo.i, value);
        }
    }

    @Override
    public final Integer realmGet$distance() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.j)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.j);
    }

    @Override
    public final void realmSet$distance(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.j, row.G());
            } else {
                row.c().E(columnInfo.j, row.G(), value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.j);
        } else {
            proxyState.c.e(columnInfo.j, value);
        }
    }

    @Override
    public final Integer realmGet$pace() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.k)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.k);
    }

    @Override
    public final void realmSet$pace(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.k, row.G());
            } else {
                row.c().E(columnInfo.k, row.G(), value);
            }
            return;
        }

        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.k);
        } else {
            proxyState.c.e(columnInfo.k, value);
        }
    }

    @Override
    public final int realmGet$migrated() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.l);
    }

    @Override
    public final void realmSet$migrated(int value) {
        // Same two-path write as the Integer setters, minus the null branch.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.l, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.e(columnInfo.l, value);
    }

    @Override
    public final int realmGet$timeDifference() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.m);
    }

    @Override
    public final void realmSet$timeDifference(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.e0_2 row = proxyState.c;
            row.c().E(columnInfo.m, row.G(), value);
            return;
        }

        proxyState.e.t();
        proxyState.c.e(columnInfo.m, value);
    }

    /**
     * The cache maps each source object to a c0_2 entry holding minDepth and the copy, so one
     * source within one call yields one unmanaged object.
     */
    public static GpsBean createDetachedCopy(GpsBean realmObject, HashMap cache) {
        // Build an unmanaged object, cache it and fill it with the managed object's data.
        final GpsBean result;
        final io.realm.internal.c0_2 cachedObject = (io.realm.internal.c0_2) cache.get(realmObject);
        if (cachedObject == null) {
            result = new GpsBean();
            // New entries are stored with minDepth 0, so a second call with the same cache returns
            // this result without copying again.
            cache.put(
                realmObject,
                new io.realm.internal.c0_2(0, result));
        } else {
            // Reuse the cached object, refilling it when it was cached below depth 0.
            final int minDepth = cachedObject.a;
            final r0_2 cached = cachedObject.b;
            // An entry with minDepth 0 is returned unchanged; one with minDepth 2 is reused, reset
            // to 0 and refilled below.
            if (minDepth <= 0) {
                return (GpsBean) cached;
            }
            result = (GpsBean) cached;
            cachedObject.a = 0;
        }
        final GpsBean proxyRealmObject = (GpsBean) result;
        final GpsBean realmObjectSource = (GpsBean) realmObject;
        final a0_2 realm = (a0_2) ((RealmObjectProxy) realmObject).c().e;


        // result was created with new GpsBean(), so these realmSet$ calls run GpsBean's own
        // setters, not this proxy's; fields are copied in schema order.
        proxyRealmObject.realmSet$gpsIndex(realmObjectSource.realmGet$gpsIndex());
        proxyRealmObject.realmSet$date(realmObjectSource.realmGet$date());
        proxyRealmObject.realmSet$lon(realmObjectSource.realmGet$lon());
        proxyRealmObject.realmSet$lat(realmObjectSource.realmGet$lat());
        proxyRealmObject.realmSet$height(realmObjectSource.realmGet$height());
        proxyRealmObject.realmSet$distance(realmObjectSource.realmGet$distance());
        proxyRealmObject.realmSet$pace(realmObjectSource.realmGet$pace());
        proxyRealmObject.realmSet$migrated(realmObjectSource.realmGet$migrated());
        proxyRealmObject.realmSet$timeDifference(realmObjectSource.realmGet$timeDifference());

        return result;
    }

    @Override
    public final y_2 c() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_GpsBeanRealmProxy aGpsBean = (com_dradanor_orunningplus_bean_GpsBeanRealmProxy)o;

        final e realm = proxyState.e;
        final e otherRealm = aGpsBean.proxyState.e;
        final String path = realm.d.c;
        final String otherPath = otherRealm.d.c;
        // Two null paths count as equal, so a null path is not by itself a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        // Equal rows seen at different version IDs of the same Realm still compare unequal.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        final String tableName = proxyState.c.c().p();
        final String otherTableName = aGpsBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.G() == aGpsBean.proxyState.c.G();
    }

    @Override
    public final int hashCode() {
        final String realmName = proxyState.e.d.c;
        final String tableName = proxyState.c.c().p();
        final long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low ones so large indexes still affect
        // the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
