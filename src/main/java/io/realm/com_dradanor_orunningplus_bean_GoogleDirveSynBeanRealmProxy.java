/*
 * Maps the GoogleDirveSynBean model onto a Realm table row: a static schema description lists its
 * 17 columns, and a proxy subclass overrides every realmGet$/realmSet$ accessor so it reads from
 * and writes to a bound Row instead of Java fields. Each proxy keeps a ProxyState (its BaseRealm
 * in e, its Row in c, plus flags) and a columnInfo holding one column key per field; d() builds
 * both from the thread-local context BaseRealm.i. copyOrUpdate turns a plain bean into a managed
 * one, either overwriting the row whose id matches or inserting a new row, and caches each result
 * by source object. createDetachedCopy goes the other way, copying a managed row's values into a
 * new plain bean. equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.dradanor.orunningplus.bean.GoogleDirveSynBean;

import helpers.RealmErrors;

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

public class com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy extends GoogleDirveSynBean
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The schema is built once at class load under the table name "GoogleDirveSynBean" with
        // room for 17 properties, which matches the 17 a(...) calls below; their order is the
        // order the columns are declared in.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GoogleDirveSynBean",
                17);
        // id is the only column whose first flag is true, and it is the field the id setter below
        // refuses to change as a primary key; the second flag is true for each int, long and
        // boolean column and false for the Date and String columns.
        builder.a("id", RealmFieldType.INTEGER, true, true);
        builder.a("date", RealmFieldType.DATE, false, false);
        builder.a("google_id", RealmFieldType.STRING, false, false);
        builder.a("step_num", RealmFieldType.INTEGER, false, true);
        builder.a("sleep_num", RealmFieldType.INTEGER, false, true);
        builder.a("heartRate_num", RealmFieldType.INTEGER, false, true);
        builder.a("bodyTemp_num", RealmFieldType.INTEGER, false, true);
        builder.a("bloodPressure_num", RealmFieldType.INTEGER, false, true);
        builder.a("bloodOxygen_num", RealmFieldType.INTEGER, false, true);
        builder.a("activity_num", RealmFieldType.INTEGER, false, true);
        builder.a("db_version", RealmFieldType.STRING, false, false);
        builder.a("json_version", RealmFieldType.STRING, false, false);
        builder.a("backup_state", RealmFieldType.INTEGER, false, true);
        builder.a("backup_result", RealmFieldType.INTEGER, false, true);
        builder.a("errorMessage", RealmFieldType.STRING, false, false);
        builder.a("sync_day_type", RealmFieldType.INTEGER, false, true);
        builder.a("sync_enable", RealmFieldType.BOOLEAN, false, true);
        // The finished description is stored in a static final field, so every proxy instance
        // shares this one schema object.
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void d() {
        // Once proxyState is set, d() does nothing, so state is built at most once per proxy and
        // later calls cannot rebind it to another row.
        if (proxyState != null) {
            return;
        }
        // The context is read from the thread-local BaseRealm.i, the same object copyOrUpdate
        // calls b(...) on before constructing a proxy and a() on after, so d() only sees those
        // values if it runs between those two calls on the same thread.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // The cast requires the context's column info to be an x1_2; any other type fails here
        // with a ClassCastException before proxyState is assigned.
        columnInfo = (x1_2) context.c;
        // The new ProxyState is assigned to the field before its members are filled, and its e and
        // c then hold the BaseRealm and Row that every accessor below reads through.
        ProxyState state = new ProxyState(this);
        proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final ProxyState c() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$date() {
        // Every getter calls proxyState.e.t() before touching the row, so whatever that call
        // enforces is applied on each read, not just once per object.
        proxyState.e.t();
        // When the row's f() reports true for the date column, null is returned; only otherwise is
        // the Date fetched with w().
        if (proxyState.c.f(columnInfo.f)) {
            return null;
        }
        return proxyState.c.w(columnInfo.f);
    }

    @Override
    public final void realmSet$date(Date value) {
        // Setters take one of two paths: when proxyState.b is true they write through the row's
        // table using the row index from G(), and skip the write entirely unless proxyState.f is
        // also true; when b is false they call proxyState.e.t() and write through the Row itself.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                // A null Date goes through the table's F(...) rather than B(...), so both write
                // paths keep null and non-null values apart the way the getter's f() check
                // expects.
                proxyState.c.c().F(columnInfo.f, proxyState.c.G());
            } else {
                proxyState.c.c().B(columnInfo.f, proxyState.c.G(), value);
            }
        } else {
            proxyState.e.t();
            if (value == null) {
                // On the direct path a null goes through i(...) and a Date through n(...),
                // mirroring the F/B split used on the table path.
                proxyState.c.i(columnInfo.f);
            } else {
                proxyState.c.n(columnInfo.f, value);
            }
        }
    }

    public ProxyState proxyState;
    public x1_2 columnInfo;



    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() is compared exactly, so this proxy never equals a plain GoogleDirveSynBean or
        // a proxy of another class, even one with the same values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy aGoogleDirveSynBean = (com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy)obj;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aGoogleDirveSynBean.proxyState.e;
        // The realm path check treats two null paths as equal, but a null and a non-null path as
        // different.
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the path, the two realms must also agree on z() and on the version ID from
        // f.getVersionID(); proxies on the same row but seen at different versions are therefore
        // unequal.
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        // Table names are compared with the same null rule as paths, and the row index from G() is
        // checked last, so all five tests must pass for equality.
        String tableName = proxyState.c.c().p();
        String otherTableName = aGoogleDirveSynBean.proxyState.c.c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.c.G() != aGoogleDirveSynBean.proxyState.c.G())
            return false;

        return true;
    }

    @Override
    @SuppressWarnings("cast")
    public final long realmGet$id() {
        proxyState.e.t();
        // The id column is read as a long with no narrowing, unlike the int fields below.
        return (long) proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$id(long value) {
        // No value is ever written here: the call throws through RealmErrors.newException when
        // proxyState.b is false and returns silently when it is true, so id values enter rows only
        // through builder.O in copyOrUpdate.
        if (!proxyState.b) {
            throw RealmErrors.newException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        // The hash uses the realm path, table name and row index, the same values equals compares,
        // so equal proxies hash alike; with both names null and row index 5 the result is 17, 527,
        // 16337, then 16337 × 31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its high and low halves; for any
        // index below 2^32 the high half is zero, so the value is used unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$google_id() {
        proxyState.e.t();
        // String fields are read with B() and cast, without the f() null check the Date getter
        // uses.
        return (java.lang.String) proxyState.c.B(columnInfo.g);
    }

    @Override
    public final void realmSet$google_id(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().F(columnInfo.g, proxyState.c.G());
            } else {
                // Non-null strings go through the table's G(...) on the flagged path and the Row's
                // a(...) on the direct path, while nulls use F(...) and i(...) exactly as for
                // date.
                proxyState.c.c().G(columnInfo.g, proxyState.c.G(), value);
            }
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.g);
            } else {
                proxyState.c.a(columnInfo.g, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$step_num() {
        proxyState.e.t();
        // The stored long is narrowed to int, which keeps only its low 32 bits, so a stored
        // 4294967297 (2^32 + 1) would read back as 1; values written through these int setters
        // come back unchanged.
        return (int) proxyState.c.u(columnInfo.h);
    }

    @Override
    public final void realmSet$step_num(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // The int is written through the table's E(...) on the flagged path and the Row's
            // e(...) on the direct path; the same pattern repeats for every int column below with
            // only the column key changing.
            row.c().E(columnInfo.h, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$sleep_num() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.i);
    }

    @Override
    public final void realmSet$sleep_num(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // columnInfo.i is the sleep_num key; each int setter must pass the key that its
            // matching getter reads, or a value would land in another column.
            row.c().E(columnInfo.i, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$heartRate_num() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.j);
    }

    @Override
    public final void realmSet$heartRate_num(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.j, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$bodyTemp_num() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.k);
    }

    @Override
    public final void realmSet$bodyTemp_num(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.k, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$bloodPressure_num() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.l);
    }

    @Override
    public final void realmSet$bloodPressure_num(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.l, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$bloodOxygen_num() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.m);
    }

    @Override
    public final void realmSet$bloodOxygen_num(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.m, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$activity_num() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.n);
    }

    @Override
    public final void realmSet$activity_num(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.n, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$db_version() {
        proxyState.e.t();
        // db_version, json_version and errorMessage repeat the google_id pattern with keys o, p
        // and s.
        return (java.lang.String) proxyState.c.B(columnInfo.o);
    }

    @Override
    public final void realmSet$db_version(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().F(columnInfo.o, proxyState.c.G());
            } else {
                proxyState.c.c().G(columnInfo.o, proxyState.c.G(), value);
            }
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.o);
            } else {
                proxyState.c.a(columnInfo.o, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$json_version() {
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.p);
    }

    @Override
    public final void realmSet$json_version(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().F(columnInfo.p, proxyState.c.G());
            } else {
                proxyState.c.c().G(columnInfo.p, proxyState.c.G(), value);
            }
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.p);
            } else {
                proxyState.c.a(columnInfo.p, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$backup_state() {
        proxyState.e.t();
        // backup_state, backup_result and sync_day_type repeat the step_num pattern with keys q, r
        // and t.
        return (int) proxyState.c.u(columnInfo.q);
    }

    @Override
    public final void realmSet$backup_state(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.q, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.q, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$backup_result() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.r);
    }

    @Override
    public final void realmSet$backup_result(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.r, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.r, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$errorMessage() {
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.s);
    }

    @Override
    public final void realmSet$errorMessage(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.c().F(columnInfo.s, proxyState.c.G());
            } else {
                proxyState.c.c().G(columnInfo.s, proxyState.c.G(), value);
            }
        } else {
            proxyState.e.t();
            if (value == null) {
                proxyState.c.i(columnInfo.s);
            } else {
                proxyState.c.a(columnInfo.s, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$sync_day_type() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.t);
    }

    @Override
    public final void realmSet$sync_day_type(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.t, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.e(columnInfo.t, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$sync_enable() {
        proxyState.e.t();
        // The boolean column is read with t() and written with A(...) on the table or q(...) on
        // the Row, the only column using that pair.
        return (boolean) proxyState.c.t(columnInfo.u);
    }

    @Override
    public final void realmSet$sync_enable(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().A(columnInfo.u, row.G(), value);
        } else {
            proxyState.e.t();
            proxyState.c.q(columnInfo.u, value);
        }
    }

    public static GoogleDirveSynBean copyOrUpdate(Realm realm, x1_2 columnInfo, GoogleDirveSynBean object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this check and are always copied; an unfrozen proxy belonging to a
        // realm is either rejected or returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.c().e != null) {
                BaseRealm otherRealm = proxy.c().e;
                // Realms are compared by their c field with !=, so even a proxy with the same path
                // is rejected if that field differs from the target realm's.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // Already managed by a Realm with the same path
                if (otherRealm.d.c.equals(realm.d.c)) {
                    // When the path also matches, the same instance is returned and no row is read
                    // or written.
                    return object;
                }
            }
        }
        ThreadLocal localContext = BaseRealm.i;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) localContext.get();
        // The cache is keyed by the source object, so a bean already handled earlier in the same
        // copy returns the managed object made for it instead of a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (GoogleDirveSynBean) cachedRealmObject;
        }

        GoogleDirveSynBean realmObject = null;

        if (update) {
            Table table = realm.P(GoogleDirveSynBean.class);
            long pkColumnIndex = columnInfo.e;
            // In update mode the row is found by id; for example, id 42 with a matching row keeps
            // update true and binds a proxy to that row, while no match yields Table.NO_MATCH and
            // switches this call to insert mode.
            long rowIndex = table.g(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                // The proxy is constructed between context.b(...) and context.a(), and the finally
                // block makes a() run even if construction throws, so a later proxy on this thread
                // does not see this row in the context.
                try {
                    context.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object
            OsObjectBuilder builder = new OsObjectBuilder(realm.P(GoogleDirveSynBean.class), flags);
            // All 17 fields are taken from the source object, including id through O(...), so the
            // found row ends up holding the source's values after T() runs.
            builder.O(object.realmGet$id(), columnInfo.e);
            builder.F(columnInfo.f, object.realmGet$date());
            builder.Q(columnInfo.g, object.realmGet$google_id());
            builder.J(columnInfo.h, object.realmGet$step_num());
            builder.J(columnInfo.i, object.realmGet$sleep_num());
            builder.J(columnInfo.j, object.realmGet$heartRate_num());
            builder.J(columnInfo.k, object.realmGet$bodyTemp_num());
            builder.J(columnInfo.l, object.realmGet$bloodPressure_num());
            builder.J(columnInfo.m, object.realmGet$bloodOxygen_num());
            builder.J(columnInfo.n, object.realmGet$activity_num());
            builder.Q(columnInfo.o, object.realmGet$db_version());
            builder.Q(columnInfo.p, object.realmGet$json_version());
            builder.J(columnInfo.q, object.realmGet$backup_state());
            builder.J(columnInfo.r, object.realmGet$backup_result());
            builder.Q(columnInfo.s, object.realmGet$errorMessage());
            builder.J(columnInfo.t, object.realmGet$sync_day_type());
            builder.E(columnInfo.u, object.realmGet$sync_enable());

            // The proxy returned was bound to the found row before these writes, so it reflects
            // the overwritten values once T() has completed.
            builder.T();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (GoogleDirveSynBean) cachedCopy;
            } else {
                // Create a new row and wrap it in a managed proxy
                OsObjectBuilder builder = new OsObjectBuilder(realm.P(GoogleDirveSynBean.class), flags);
                // Insert mode passes every field, id included, to a new builder; the caller's
                // flags go to the builder unchanged in both modes.
                builder.O(object.realmGet$id(), columnInfo.e);
                builder.F(columnInfo.f, object.realmGet$date());
                builder.Q(columnInfo.g, object.realmGet$google_id());
                builder.J(columnInfo.h, object.realmGet$step_num());
                builder.J(columnInfo.i, object.realmGet$sleep_num());
                builder.J(columnInfo.j, object.realmGet$heartRate_num());
                builder.J(columnInfo.k, object.realmGet$bodyTemp_num());
                builder.J(columnInfo.l, object.realmGet$bloodPressure_num());
                builder.J(columnInfo.m, object.realmGet$bloodOxygen_num());
                builder.J(columnInfo.n, object.realmGet$activity_num());
                builder.Q(columnInfo.o, object.realmGet$db_version());
                builder.Q(columnInfo.p, object.realmGet$json_version());
                builder.J(columnInfo.q, object.realmGet$backup_state());
                builder.J(columnInfo.r, object.realmGet$backup_result());
                builder.Q(columnInfo.s, object.realmGet$errorMessage());
                builder.J(columnInfo.t, object.realmGet$sync_day_type());
                builder.E(columnInfo.u, object.realmGet$sync_enable());
                // S() yields the UncheckedRow of the new object, which the proxy below is bound
                // to.
                UncheckedRow row = builder.S();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
                // Here the column info for the proxy comes from
                // realm.j.e(GoogleDirveSynBean.class) rather than the columnInfo argument, and a()
                // is called directly, with no finally block.
                objectContext.b(realm, row, realm.j.e(GoogleDirveSynBean.class), false, Collections.<String> emptyList());
                realmObject = new com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy();
                objectContext.a();
                // Caching the new proxy under the source object lets later references to the same
                // bean in this copy reuse it.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        // realmObject is null only if neither branch assigned it; with update true it was set at
        // lookup, and in insert mode it is set from the cache or the new row.
        return realmObject;
    }

    public static GoogleDirveSynBean createDetachedCopy(GoogleDirveSynBean realmObject, HashMap cache) {
        // The cache here maps each managed object to a CacheData pairing a depth (a) with its
        // plain copy (b), so one managed row becomes one plain bean per detach.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        GoogleDirveSynBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GoogleDirveSynBean();
            // A fresh copy is registered at depth 0 before its fields are filled, so a repeat
            // lookup of the same object during filling gets this instance back.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            int minDepth = cachedObject.a;
            RealmModel cached = cachedObject.b;
            // For example, an entry cached at depth 0 is returned as is without re-reading the
            // row, while one cached at depth 2 is reused, set to depth 0 and has all its fields
            // copied again.
            if (minDepth <= 0) {
                return (GoogleDirveSynBean) cached;
            }
            unmanagedObject = (GoogleDirveSynBean) cached;
            cachedObject.a = 0;
        }
        // The cast needs realmObject to be a RealmObjectProxy; a plain bean reaching this line
        // throws ClassCastException, though a cached depth-0 hit returns before it.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).c().e;
        // Each value is read through the source's realmGet$ accessors and stored with the plain
        // bean's realmSet$ accessors, one column at a time in schema order.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$google_id(realmObject.realmGet$google_id());
        unmanagedObject.realmSet$step_num(realmObject.realmGet$step_num());
        unmanagedObject.realmSet$sleep_num(realmObject.realmGet$sleep_num());
        unmanagedObject.realmSet$heartRate_num(realmObject.realmGet$heartRate_num());
        unmanagedObject.realmSet$bodyTemp_num(realmObject.realmGet$bodyTemp_num());
        unmanagedObject.realmSet$bloodPressure_num(realmObject.realmGet$bloodPressure_num());
        unmanagedObject.realmSet$bloodOxygen_num(realmObject.realmGet$bloodOxygen_num());
        unmanagedObject.realmSet$activity_num(realmObject.realmGet$activity_num());
        unmanagedObject.realmSet$db_version(realmObject.realmGet$db_version());
        unmanagedObject.realmSet$json_version(realmObject.realmGet$json_version());
        unmanagedObject.realmSet$backup_state(realmObject.realmGet$backup_state());
        unmanagedObject.realmSet$backup_result(realmObject.realmGet$backup_result());
        unmanagedObject.realmSet$errorMessage(realmObject.realmGet$errorMessage());
        unmanagedObject.realmSet$sync_day_type(realmObject.realmGet$sync_day_type());
        unmanagedObject.realmSet$sync_enable(realmObject.realmGet$sync_enable());
        // The returned bean is the one stored in the cache, so later calls with the same cache and
        // source object return this same instance.
        return unmanagedObject;
    }
}
