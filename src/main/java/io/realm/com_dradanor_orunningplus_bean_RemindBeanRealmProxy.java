/*
 * Maps RemindBean's twelve fields onto columns of a Realm table and back. Each realmGet$ accessor
 * calls proxyState.e.t() and then reads a column from the row proxyState.c, using a key taken from
 * columnInfo. Each realmSet$ chooses one of two write paths by proxyState.b. Both columnInfo and
 * proxyState stay null until d() fills them from the thread-local context BaseRealm.i, so d() must
 * run before any accessor. copyOrUpdate builds a new row from an object's getters and wraps it in
 * a proxy, createDetachedCopy copies a row's values into a plain RemindBean, and equals and
 * hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.dradanor.orunningplus.bean.RemindBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Subclasses RemindBean so callers can hold it as the model type. Every overridden accessor reads
 * or writes a table row and never calls the superclass version.
 */
public class com_dradanor_orunningplus_bean_RemindBeanRealmProxy extends RemindBean
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and describes the twelve
     * properties that the accessors below read and write.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Supplies the column key that each accessor passes to the row. Until d() runs, this field and
     * proxyState are both null, so any accessor called earlier throws NullPointerException on its
     * first field access.
     */
    public RemindBeanColumnInfo columnInfo;
    /**
     * Holds the BaseRealm e and the Row c that every accessor works on, plus the flags b and f
     * that decide how and whether a setter writes.
     */
    public ProxyState<RemindBean> proxyState;

    public com_dradanor_orunningplus_bean_RemindBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * If proxyState already exists this returns at once, so only the first call has any effect.
     * Otherwise it reads the RealmObjectContext that BaseRealm.i holds for the current thread,
     * takes the column info from its c, and copies its a, b, d and e into the new ProxyState's e,
     * c, f and g. It binds to whatever that context holds at the time of the call, such as the
     * values rowContext.b puts there in copyOrUpdate.
     */
    @Override
    public final void d() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (RemindBeanColumnInfo) context.c;
        proxyState = new ProxyState<RemindBean>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Returns the state created by d(), or null if d() has not run yet.
     */
    @Override
    public final ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Like every getter here, it calls proxyState.e.t() before reading. A null String column comes
     * back as null because the value is only cast, not unboxed.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$bleMac() {
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.bleMacColKey);
    }

    /**
     * When proxyState.b is set, the value is written through the row's table c() at row index G(),
     * and it is silently dropped if proxyState.f is clear. Otherwise proxyState.e.t() is called
     * and the value is set on the row directly. A null value clears the column (F on the table, i
     * on the row) instead of storing a string.
     */
    @Override
    public final void realmSet$bleMac(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row .c().F(columnInfo.bleMacColKey, row.G());
                return;
            }
            row .c().G(columnInfo.bleMacColKey, row.G(), value);
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.bleMacColKey);
                return;
            }
            proxyState.c.a(columnInfo.bleMacColKey, value);
        }
    }

    /**
     * A primitive boolean return has no null case, so no check of f(...) comes before the read.
     */
    @Override
    public final boolean realmGet$remind() {
        proxyState.e.t();
        return (boolean) proxyState.c.t(columnInfo.remindColKey);
    }

    /**
     * Because the value is primitive there is no null branch; the two write paths otherwise match
     * bleMac's setter.
     */
    @Override
    public final void realmSet$remind(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row .c().A(columnInfo.remindColKey, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.q(columnInfo.remindColKey, value);
        }
    }

    /**
     * Checks f(typeColKey) first and returns null when it holds, so a cleared column reads as null
     * rather than a number. Otherwise the long from u() is narrowed to int, which keeps only the
     * low 32 bits: a stored 4294967301 (2^32 + 5) would read back as 5.
     */
    @Override
    public final Integer realmGet$type() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.typeColKey)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.typeColKey);
    }

    /**
     * The Integer is unboxed and widened to long before either write. The same null-first pattern
     * repeats in the setters for startHour, startMinute, endHour, endMinute, Interval and
     * threshold.
     */
    @Override
    public final void realmSet$type(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row .c().F(columnInfo.typeColKey, row.G());
                return;
            }
            row .c().E(columnInfo.typeColKey, row.G(), (long) value);
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.typeColKey);
                return;
            }
            proxyState.c.e(columnInfo.typeColKey, (long) value);
        }
    }

    /**
     * Mirrors remind, with the same BOOLEAN schema type, the same two-path write and no null case.
     */
    @Override
    public final boolean realmGet$open() {
        proxyState.e.t();
        return (boolean) proxyState.c.t(columnInfo.openColKey);
    }

    @Override
    public final void realmSet$open(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row .c().A(columnInfo.openColKey, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.q(columnInfo.openColKey, value);
        }
    }

    /**
     * No range is enforced here or in the setter, so an int such as 25 or -1 is stored and
     * returned unchanged.
     */
    @Override
    public final Integer realmGet$startHour() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.startHourColKey)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.startHourColKey);
    }

    @Override
    public final void realmSet$startHour(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row .c().F(columnInfo.startHourColKey, row.G());
                return;
            }
            row .c().E(columnInfo.startHourColKey, row.G(), (long) value);
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.startHourColKey);
                return;
            }
            proxyState.c.e(columnInfo.startHourColKey, (long) value);
        }
    }

    @Override
    public final Integer realmGet$startMinute() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.startMinuteColKey)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.startMinuteColKey);
    }

    @Override
    public final void realmSet$startMinute(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row .c().F(columnInfo.startMinuteColKey, row.G());
                return;
            }
            row .c().E(columnInfo.startMinuteColKey, row.G(), (long) value);
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.startMinuteColKey);
                return;
            }
            proxyState.c.e(columnInfo.startMinuteColKey, (long) value);
        }
    }

    @Override
    public final Integer realmGet$endHour() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.endHourColKey)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.endHourColKey);
    }

    @Override
    public final void realmSet$endHour(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row .c().F(columnInfo.endHourColKey, row.G());
                return;
            }
            row .c().E(columnInfo.endHourColKey, row.G(), (long) value);
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.endHourColKey);
                return;
            }
            proxyState.c.e(columnInfo.endHourColKey, (long) value);
        }
    }

    @Override
    public final Integer realmGet$endMinute() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.endMinuteColKey)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.endMinuteColKey);
    }

    @Override
    public final void realmSet$endMinute(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row .c().F(columnInfo.endMinuteColKey, row.G());
                return;
            }
            row .c().E(columnInfo.endMinuteColKey, row.G(), (long) value);
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.endMinuteColKey);
                return;
            }
            proxyState.c.e(columnInfo.endMinuteColKey, (long) value);
        }
    }

    /**
     * Stored as a plain STRING column, so this getter only casts, and any structure inside the
     * text is left to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$repeat() {
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.repeatColKey);
    }

    @Override
    public final void realmSet$repeat(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row .c().F(columnInfo.repeatColKey, row.G());
                return;
            }
            row .c().G(columnInfo.repeatColKey, row.G(), value);
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.repeatColKey);
                return;
            }
            proxyState.c.a(columnInfo.repeatColKey, value);
        }
    }

    /**
     * The schema registers this property as "Interval" with a capital I, the same spelling the
     * accessor names use.
     */
    @Override
    public final Integer realmGet$Interval() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.IntervalColKey)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.IntervalColKey);
    }

    @Override
    public final void realmSet$Interval(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row .c().F(columnInfo.IntervalColKey, row.G());
                return;
            }
            row .c().E(columnInfo.IntervalColKey, row.G(), (long) value);
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.IntervalColKey);
                return;
            }
            proxyState.c.e(columnInfo.IntervalColKey, (long) value);
        }
    }

    @Override
    public final Integer realmGet$threshold() {
        proxyState.e.t();
        if (proxyState.c.f(columnInfo.thresholdColKey)) {
            return null;
        }
        return (int) proxyState.c.u(columnInfo.thresholdColKey);
    }

    @Override
    public final void realmSet$threshold(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row .c().F(columnInfo.thresholdColKey, row.G());
                return;
            }
            row .c().E(columnInfo.thresholdColKey, row.G(), (long) value);
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.thresholdColKey);
                return;
            }
            proxyState.c.e(columnInfo.thresholdColKey, (long) value);
        }
    }

    /**
     * Returns a primitive int with no null check. The long read by u() is narrowed the same way as
     * in the Integer getters.
     */
    @Override
    public final int realmGet$migrated() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.migratedColKey);
    }

    /**
     * The int argument is widened to long implicitly on both paths, so no cast appears here,
     * unlike in the Integer setters.
     */
    @Override
    public final void realmSet$migrated(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row .c().E(columnInfo.migratedColKey, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.migratedColKey, value);
        }
    }

    /**
     * Declares "RemindBean" with the count 12, which equals the number of a(...) calls below. Each
     * call gives a name, a RealmFieldType and two flags. The last flag is true exactly for remind,
     * open and migrated, whose accessors use primitive boolean or int, and false for the String
     * and Integer fields that accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RemindBean", 12);
        builder.a("bleMac", RealmFieldType.STRING, false, false);
        builder.a("remind", RealmFieldType.BOOLEAN, false, true);
        builder.a("type", RealmFieldType.INTEGER, false, false);
        builder.a("open", RealmFieldType.BOOLEAN, false, true);
        builder.a("startHour", RealmFieldType.INTEGER, false, false);
        builder.a("startMinute", RealmFieldType.INTEGER, false, false);
        builder.a("endHour", RealmFieldType.INTEGER, false, false);
        builder.a("endMinute", RealmFieldType.INTEGER, false, false);
        builder.a("repeat", RealmFieldType.STRING, false, false);
        builder.a("Interval", RealmFieldType.INTEGER, false, false);
        builder.a("threshold", RealmFieldType.INTEGER, false, false);
        builder.a("migrated", RealmFieldType.INTEGER, false, true);

        return builder.c();
    }

    /**
     * Copies a stored object into a plain RemindBean. The cache is keyed by the source object, so
     * one source maps to one copy. A new entry is made as CacheData with first argument 0. An
     * existing entry whose a is positive has its instance reused, a reset to 0, and all twelve
     * fields copied again. Fields pass one by one through the getters and setters.
     */
    public static RemindBean createDetachedCopy(RemindBean realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RemindBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RemindBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // An entry made by this method starts with a = 0, so a second call for the same source
            // returns the first copy without reading any field again.
            if (cachedObject.a <= 0) {
                return (RemindBean) cachedObject.b;
            } else {
                unmanagedObject = (RemindBean) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).c().e;
        unmanagedObject.realmSet$bleMac(realmObject.realmGet$bleMac());
        unmanagedObject.realmSet$remind(realmObject.realmGet$remind());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$open(realmObject.realmGet$open());
        unmanagedObject.realmSet$startHour(realmObject.realmGet$startHour());
        unmanagedObject.realmSet$startMinute(realmObject.realmGet$startMinute());
        unmanagedObject.realmSet$endHour(realmObject.realmGet$endHour());
        unmanagedObject.realmSet$endMinute(realmObject.realmGet$endMinute());
        unmanagedObject.realmSet$repeat(realmObject.realmGet$repeat());
        unmanagedObject.realmSet$Interval(realmObject.realmGet$Interval());
        unmanagedObject.realmSet$threshold(realmObject.realmGet$threshold());
        unmanagedObject.realmSet$migrated(realmObject.realmGet$migrated());

        return unmanagedObject;
    }

    /**
     * Turns object into a stored RemindBean. A non-frozen proxy that is bound to a realm is
     * checked first: if its realm's c differs from realm.c, IllegalArgumentException is thrown,
     * and if it has the same path, the object is returned unchanged. Frozen and plain objects go
     * straight to the cache, so copying one source twice in the same call chain returns the same
     * stored copy instead of writing a second row.
     */
    public static RemindBean copyOrUpdate(Realm realm, RemindBeanColumnInfo columnInfo, RemindBean object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.c().e != null) {
                final BaseRealm otherRealm = proxy.c().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a Realm at the same path
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        ThreadLocal contextHolder = BaseRealm.i;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RemindBean) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        RemindBean realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (RemindBean) cachedCopy;
        } else {
            // realm.P(RemindBean.class) supplies the target table, and the caller's flags go
            // unchanged to OsObjectBuilder.
            Table table = realm.P(RemindBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.Q(columnInfo.bleMacColKey, object.realmGet$bleMac());
            // Booleans go through E and integers through J. Nullable Integers reach the builder
            // still boxed, so null is passed as null, and migrated's int is boxed to use the same
            // J call.
            builder.E(columnInfo.remindColKey, object.realmGet$remind());
            builder.J(columnInfo.typeColKey, object.realmGet$type());
            builder.E(columnInfo.openColKey, object.realmGet$open());
            builder.J(columnInfo.startHourColKey, object.realmGet$startHour());
            builder.J(columnInfo.startMinuteColKey, object.realmGet$startMinute());
            builder.J(columnInfo.endHourColKey, object.realmGet$endHour());
            builder.J(columnInfo.endMinuteColKey, object.realmGet$endMinute());
            builder.Q(columnInfo.repeatColKey, object.realmGet$repeat());
            builder.J(columnInfo.IntervalColKey, object.realmGet$Interval());
            builder.J(columnInfo.thresholdColKey, object.realmGet$threshold());
            builder.J(columnInfo.migratedColKey, object.realmGet$migrated());
            UncheckedRow row = builder.S();

            // The new proxy picks up realm, row and column info from the thread's object context
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // The thread's context is filled with realm, the new row and RemindBean's column info
            // just before the proxy is constructed, and a() is called on the same context right
            // after, so the construction is bracketed by these two calls.
            rowContext.b(realm, row, realm.j.e(RemindBean.class), false, Collections.emptyList());
            realmObjectCopy = new com_dradanor_orunningplus_bean_RemindBeanRealmProxy();
            rowContext.a();
            // Storing the proxy under its source object lets the cache check above return it for
            // any later request with the same object.
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
        }
        return realmObjectCopy;
    }

    @Override
    public final int hashCode() {
        // Hashes the path, table name and row index, all of which equals also compares, so two
        // proxies that equals accepts always get the same hash. A null path or table name adds 0.
        String realmName = proxyState.e.d.c;
        String rowName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((rowName != null) ? rowName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Index 5 adds 5, but for 4294967297 (2^32 + 1)
        // the high half 1 is XORed into the low half, giving 4294967296, whose int cast is 0, so
        // such indices can collide.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, realm path, z() result, realm version ID,
     * table name and row index. Field values are never compared, so two rows holding identical
     * data are still unequal, and a plain RemindBean never equals a proxy because the class check
     * fails.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_dradanor_orunningplus_bean_RemindBeanRealmProxy aRemindBean = (com_dradanor_orunningplus_bean_RemindBeanRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aRemindBean.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // This comparison allows null: two null paths count as equal, but one null path and one
        // set path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aRemindBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aRemindBean.proxyState.c.G()) return false;

        return true;
    }

}
