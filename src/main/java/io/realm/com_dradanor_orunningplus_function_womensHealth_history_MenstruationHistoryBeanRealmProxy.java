/*
 * Realm proxy for MenstruationHistoryBean that binds six fields to the columns of the
 * MenstruationHistoryBean table: five strings and one date. d() fills columnInfo and proxyState
 * from the context in BaseRealm.i. Each getter and setter then works on row proxyState.c using the
 * column key from columnInfo. Every field, id included, has a two-path setter that accepts null.
 * equals and hashCode go by the row's location, not by its values.
 */
package io.realm;

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.p_2;

import java.util.Date;

/** 女性健康 */
public class com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy extends MenstruationHistoryBean implements RealmObjectProxy {

    /**
     * Built in the static block with its columns in the order the accessors use columnInfo.e
     * through columnInfo.j, id first and menstrualType last.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set only in d(), by casting the context's column info to q3_2.
     */
    public q3_2 columnInfo;
    public ProxyState<MenstruationHistoryBean> proxyState;

    static {
        // Column layout of the MenstruationHistoryBean table
        p_2 builder = new p_2("MenstruationHistoryBean", 6);
        // The builder is sized for six columns, matching the six a() calls, and every column here
        // gets false for both flags, id included.
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.a("id", stringType, false, false);
        builder.a("blueId", stringType, false, false);
        builder.a("macString", stringType, false, false);
        builder.a("userId", stringType, false, false);
        builder.a("date", RealmFieldType.DATE, false, false);
        builder.a("menstrualType", stringType, false, false);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void d() {
        // Returns at once when proxyState is already set, so only the first context seen by this
        // instance is used.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (q3_2) realmObjectContext.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState c() {
        return proxyState;
    }

    @Override
    public final String realmGet$id() {
        proxyState.e.t();
        // id is read like any other string column, by B() on the row after e.t().
        return proxyState.c.B(columnInfo.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // There is no primary-key check here. With proxyState.b true the value is written through
        // the table unless proxyState.f is false; otherwise it is written on the row after e.t().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // Null goes to F() on the table, and a string goes to G() with the value.
            if (value == null) {
                row.c().F(columnInfo.e, row.G());
            } else {
                row.c().G(columnInfo.e, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.e);
        } else {
            proxyState.c.a(columnInfo.e, value);
        }
    }

    @Override
    public final String realmGet$blueId() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.f);
    }

    @Override
    public final void realmSet$blueId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.f, row.G());
            } else {
                row.c().G(columnInfo.f, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.f);
        } else {
            proxyState.c.a(columnInfo.f, value);
        }
    }

    @Override
    public final String realmGet$macString() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.g);
    }

    @Override
    public final void realmSet$macString(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.g, row.G());
            } else {
                row.c().G(columnInfo.g, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.g);
        } else {
            proxyState.c.a(columnInfo.g, value);
        }
    }

    @Override
    public final String realmGet$userId() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.h);
    }

    @Override
    public final void realmSet$userId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.h, row.G());
            } else {
                row.c().G(columnInfo.h, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.h);
        } else {
            proxyState.c.a(columnInfo.h, value);
        }
    }

    @Override
    public final Date realmGet$date() {
        proxyState.e.t();
        // When f() is true for the date column the getter returns null without calling w();
        // otherwise w() supplies the Date.
        if (proxyState.c.f(columnInfo.i)) {
            return null;
        }
        return proxyState.c.w(columnInfo.i);
    }

    @Override
    public final void realmSet$date(Date value) {
        // Dates use their own calls, B() on the table and n() on the row, while null still goes to
        // F() and i() as it does for the strings.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.i, row.G());
            } else {
                row.c().B(columnInfo.i, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.i);
        } else {
            proxyState.c.n(columnInfo.i, value);
        }
    }

    @Override
    public final String realmGet$menstrualType() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.j);
    }

    @Override
    public final void realmSet$menstrualType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.j, row.G());
            } else {
                row.c().G(columnInfo.j, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.j);
        } else {
            proxyState.c.a(columnInfo.j, value);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        // An exact class match is required, so this proxy never equals a plain
        // MenstruationHistoryBean.
        if (o == null || getClass() != o.getClass())
            return false;

        com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy aMenstruationHistoryBean = (com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy)o;

        // The checks run in order: path e.d.c, z(), the version ID of e.f, the table name from
        // c().p(), and G(). The first mismatch returns false, and field values are never looked
        // at.
        String path = proxyState.e.d.c;
        String otherPath = aMenstruationHistoryBean.proxyState.e.d.c;
        if (path == null ? otherPath != null : !path.equals(otherPath))
            return false;
        if (proxyState.e.z() != aMenstruationHistoryBean.proxyState.e.z())
            return false;
        if (!proxyState.e.f.getVersionID().equals(aMenstruationHistoryBean.proxyState.e.f.getVersionID()))
            return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aMenstruationHistoryBean.proxyState.c.c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
            return false;

        if (proxyState.c.G() != aMenstruationHistoryBean.proxyState.c.G())
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Only values that equals also checks are hashed, so equal proxies share a hash code; z()
        // and the version ID are not part of it.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        // A row with G() = 1 in a realm and table whose names are both null hashes to 31 * (31 *
        // (31 * 17)) + 1 = 506447 + 1 = 506448.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
