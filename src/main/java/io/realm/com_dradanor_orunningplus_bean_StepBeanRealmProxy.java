/*
 * Maps a StepBean onto a Realm table row, so that field reads and writes go to columns instead of
 * Java fields. d() binds the proxy once, taking the realm, the row and the column keys from the
 * per-thread context in BaseRealm.i. After that, each accessor reads or writes the row
 * proxyState.c at a key held in columnInfo. expectedObjectSchemaInfo declares the twelve columns
 * those accessors touch. copyOrUpdate writes a StepBean's values into a new row, fills that same
 * per-thread context, and builds a proxy that binds to the row. equals and hashCode identify a
 * proxy by realm path, table name and row index, not by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.StepBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy 类的实现。
 *
 * 这个类是从Realm对象模型类生成的。
 */
@SuppressWarnings("all")
public class com_dradanor_orunningplus_bean_StepBeanRealmProxy extends StepBean
        implements RealmObjectProxy {

    /**
     * CODEGEN 获取一个具体的后端 Table 列和他们索引的实例
     */
    public f3_2 columnInfo;
    public ProxyState proxyState;

    /**
     * Built once when the class loads. It is the schema that the accessors and copyOrUpdate below
     * assume, column for column.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public com_dradanor_orunningplus_bean_StepBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * 从当前线程的对象上下文注入 Realm、行和列信息
     */
    @Override
    public final void d() {
        // Binding happens only once. A later change to the thread's context never rebinds an
        // existing proxy.
        if (proxyState != null) {
            return;
        }
        // Reads whatever the thread's context holds at this moment. A caller must fill the context
        // first, as copyOrUpdate does with newObjectContext.b(...) before constructing a proxy.
        // Otherwise the column info and row copied here belong to some other object.
        final d context = (d) BaseRealm.i.get();
        columnInfo = (f3_2) context.c;
        proxyState = new ProxyState(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$macAddress() {
        // Every getter calls t() on the owning realm before it touches the row. Each setter does
        // the same in its normal branch.
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.e);
    }

    @Override
    public final void realmSet$macAddress(String value) {
        // Setters have two paths. When proxyState.b is set, the value is written through the row's
        // table, row.c(), at the row's G() index, and only if proxyState.f is also set; otherwise
        // it is silently dropped. When b is clear, the realm's t() runs and the value is written
        // through the row itself.
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                // Null is refused in both branches, so a failed write leaves the column unchanged.
                // The other proxy's nullable mac column clears the cell instead.
                throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
            }
            row.c().G(columnInfo.e, row.G(), value);
            return;
        }
        proxyState.e.t();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
        }
        proxyState.c.a(columnInfo.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$step() {
        proxyState.e.t();
        // Whole-number columns (step, week, year, month, day, hour, migrated) all share this
        // pattern: read with u() and cast to int, written with E() on the table or e() on the row.
        return (int) proxyState.c.u(columnInfo.f);
    }

    @Override
    public final void realmSet$step(int value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Same two-path shape as macAddress, but with no null check because an int cannot be
            // null.
            row.c().E(columnInfo.f, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final float realmGet$distance() {
        proxyState.e.t();
        // Float columns (distance and calorie) are read with l(). They are written with D() on the
        // table or b() on the row.
        return (float) proxyState.c.l(columnInfo.g);
    }

    @Override
    public final void realmSet$distance(float value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.g, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.b(columnInfo.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final float realmGet$calorie() {
        proxyState.e.t();
        return (float) proxyState.c.l(columnInfo.h);
    }

    @Override
    public final void realmSet$calorie(float value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.h, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.b(columnInfo.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$isHistory() {
        proxyState.e.t();
        // Boolean read via t() on the row. It is written with A() on the table or q() on the row
        // below.
        return (boolean) proxyState.c.t(columnInfo.i);
    }

    @Override
    public final void realmSet$isHistory(boolean value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().A(columnInfo.i, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.q(columnInfo.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$date() {
        proxyState.e.t();
        // Date column: read with w(), written with B() on the table or n() on the row. Like
        // macAddress, it refuses null.
        return (java.util.Date) proxyState.c.w(columnInfo.j);
    }

    @Override
    public final void realmSet$date(Date value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.c().B(columnInfo.j, row.G(), value);
            return;
        }
        proxyState.e.t();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
        proxyState.c.n(columnInfo.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$week() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.k);
    }

    @Override
    public final void realmSet$week(int value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.k, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$year() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.l);
    }

    @Override
    public final void realmSet$year(int value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.l, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$month() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.m);
    }

    @Override
    public final void realmSet$month(int value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.m, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$day() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.n);
    }

    @Override
    public final void realmSet$day(int value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.n, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$hour() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.o);
    }

    @Override
    public final void realmSet$hour(int value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.o, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$migrated() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.p);
    }

    @Override
    public final void realmSet$migrated(int value) {
        if (proxyState.b) {
            // 对象构造中：仅在接受默认值时写入
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().E(columnInfo.p, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.p, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told the class name and a property count of 12, which matches the twelve
        // a() calls that follow. The order of those calls fixes the property order in the
        // resulting schema info.
        io.realm.internal.p_2 builder = new io.realm.internal.p_2("StepBean", 12);
        builder.a("macAddress", RealmFieldType.STRING, false, true);
        builder.a("step", RealmFieldType.INTEGER, false, true);
        builder.a("distance", RealmFieldType.FLOAT, false, true);
        builder.a("calorie", RealmFieldType.FLOAT, false, true);
        builder.a("isHistory", RealmFieldType.BOOLEAN, false, true);
        builder.a("date", RealmFieldType.DATE, false, true);
        builder.a("week", RealmFieldType.INTEGER, false, true);
        builder.a("year", RealmFieldType.INTEGER, false, true);
        builder.a("month", RealmFieldType.INTEGER, false, true);
        builder.a("day", RealmFieldType.INTEGER, false, true);
        builder.a("hour", RealmFieldType.INTEGER, false, true);
        builder.a("migrated", RealmFieldType.INTEGER, false, true);
        return builder.c();
    }

    /**
     * Unlike the other proxy, this one has no update flag. Unless an early return fires, it always
     * inserts a new row, so copying the same StepBean in two separate calls yields two rows.
     */
    @SuppressWarnings("cast")
    public static StepBean copyOrUpdate(Realm realm, f3_2 columnInfo, StepBean object,
                                         HashMap cache, Set flags) {
        // A frozen proxy skips this check and is always copied as if it were a plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.c().e != null) {
                final BaseRealm otherRealm = cachedProxy.c().e;
                // Copying from a realm whose c differs from the target's throws; the message
                // speaks of other threads.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A live proxy from a realm with the same path is returned unchanged, with no new
                // row.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final d objectContext = (d) BaseRealm.i.get();
        StepBean realmObject = null;
        // The cache is keyed by the source object. Within one copy operation, a StepBean reached
        // twice maps to the same new proxy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (StepBean) cachedProxy;
        }
        RealmObjectProxy cachedProxy1 = (RealmObjectProxy) cache.get(object);
        if (cachedProxy1 != null) {
            return (StepBean) cachedProxy1;
        } else {
            Table table = realm.P(StepBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The twelve values are read through the source object's own getters. If the source is
            // a proxy, each read goes through that proxy's t() check and its row.
            builder.Q(columnInfo.e, object.realmGet$macAddress());
            builder.J(columnInfo.f, object.realmGet$step());
            builder.I(columnInfo.g, object.realmGet$distance());
            builder.I(columnInfo.h, object.realmGet$calorie());
            builder.E(columnInfo.i, object.realmGet$isHistory());
            builder.F(columnInfo.j, object.realmGet$date());
            builder.J(columnInfo.k, object.realmGet$week());
            builder.J(columnInfo.l, object.realmGet$year());
            builder.J(columnInfo.m, object.realmGet$month());
            builder.J(columnInfo.n, object.realmGet$day());
            builder.J(columnInfo.o, object.realmGet$hour());
            builder.J(columnInfo.p, object.realmGet$migrated());
            // S() produces the new row from the collected values. The proxy built next is bound to
            // this row.
            UncheckedRow row = builder.S();
            final d newObjectContext = (d) BaseRealm.i.get();
            // The context is filled with the new row and StepBean's column info just before the
            // constructor runs, so that d() can bind to them. a() is then called once the proxy
            // exists.
            newObjectContext.b(realm, row,
                    realm.j.e(StepBean.class),
                    false,
                    Collections.<String>emptyList());
            realmObject = new com_dradanor_orunningplus_bean_StepBeanRealmProxy();
            newObjectContext.a();
            // Recorded so that later lookups within the same copy return this proxy instead of
            // inserting again.
            cache.put(object, realmObject);
        }
        return realmObject;
    }
    @Override
    public final ProxyState c() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is identity of storage: same realm path, same z() result, same version ID, same
        // table name and same row index. For example, two proxies of one row, read from realms at
        // different versions, compare unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_StepBeanRealmProxy aStepBean = (com_dradanor_orunningplus_bean_StepBeanRealmProxy)o;

        BaseRealm otherRealm = aStepBean.proxyState.e;

        BaseRealm realm = proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aStepBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.G() != aStepBean.proxyState.c.G()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses path, table name and row index but not the version, so any two proxies that equals
        // accepts also hash alike. Row index 0x1_0000_0002 folds to (int)(0x1_0000_0002 ^ 0x1) =
        // 3.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
