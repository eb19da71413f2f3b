/*
 * Proxy over WorldClockBean that reads and writes each bean property straight from a database row
 * instead of Java fields. d() must run before any accessor. It pulls the current object context
 * (realm, row, column info, default-value flag, excluded fields) from BaseRealm.i into proxyState
 * and newColNode. Every getter and setter then uses proxyState.e for realm calls, proxyState.c for
 * the row, and the column indexes in newColNode. equals and hashCode identify an object by realm
 * file path, table name and row key rather than by field values, and the static block builds the
 * nine-field schema for the WorldClockBean table.
 */
package io.realm;

import com.dradanor.orunningplus.function.worldClock.WorldClockBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.p_2;
import app.util2.CommonUtils;

public class com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy extends WorldClockBean
        implements RealmObjectProxy {

    /**
     * Schema for the WorldClockBean table, built once in the static block below; its nine columns
     * match the properties this proxy reads and writes.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo;

    /**
     * Column indexes for this table, taken from the object context in d(); every accessor looks up
     * its column through it, so it stays null until d() runs.
     */
    public r3_2 newColNode;

    /**
     * Holds the realm (e), row (c), default-value flag (f) and excluded fields (g) for this
     * object; null until d() creates it.
     */
    public ProxyState proxyState;

    public com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy() {
        proxyState.c();
    }

    @Override
    public final ProxyState c() {
        return proxyState;
    }

    /**
     * Does its work only once per proxy: if proxyState already exists it returns at once, so later
     * calls keep the first realm and row. Otherwise it reads the context from BaseRealm.i, casts
     * it to d, and copies its column info and its other four fields into a fresh ProxyState bound
     * to this proxy.
     */
    @Override
    public final void d() {
        if (proxyState != null)
            return;
        d realmobjectcontext = (d) BaseRealm.i.get();
        newColNode = (r3_2) realmobjectcontext.columnInfo;
        proxyState = new ProxyState(this);
        proxyState.e = realmobjectcontext.realm;
        proxyState.c = realmobjectcontext.row;
        proxyState.f = realmobjectcontext.acceptDefaultValue;
        proxyState.g = realmobjectcontext.excludeFields;
    }

    /**
     * Calls t() on the owning realm before reading; the value is the string stored in the
     * abbreviation column of the current row, found by index in newColNode. The other getters
     * follow the same two steps.
     */
    @Override
    public final String getAbbreviation() {
        proxyState.e.t();
        return proxyState.c.B(newColNode.abbreviationColumnIndex);
    }

    /**
     * Two proxies are equal only when they share class, realm file path, the z() flag, realm
     * version ID, table name and row key; field values are never compared. A null path or table
     * name matches only another null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy classA
                = (com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy) obj;

        BaseRealm tempRealmA = proxyState.e;
        BaseRealm tempRealmB = classA.proxyState.e;

        String fileAPath = tempRealmA.d.c;
        String fileRBPath = tempRealmB.d.c;
        if (fileAPath != null ? !fileAPath.equals(fileRBPath) : fileRBPath != null) {
            return false;
        }

        boolean versionIDA = tempRealmA.z();
        boolean versionIDB = tempRealmB.z();
        if (versionIDA != versionIDB) {
            return false;
        }

        Object versionA = tempRealmA.f.getVersionID();
        Object versionB = tempRealmB.f.getVersionID();
        if (!versionA.equals(versionB)) {
            return false;
        }

        String versionAName = proxyState.c.c().p();
        String versionBName = classA.proxyState.c.c().p();
        if (versionAName != null ? !versionAName.equals(versionBName) : versionBName != null) {
            return false;
        }

        if (proxyState.c.G() != classA.proxyState.c.G()) {
            return false;
        }

        return true;
    }

    @Override
    public final String getGmt() {
        proxyState.e.t();
        return proxyState.c.B(newColNode.gmtColumnIndex);
    }

    @Override
    public final boolean isCompile() {
        proxyState.e.t();
        return proxyState.c.t(newColNode.isCompileColumnIndex);
    }

    @Override
    public final boolean isPitchOn() {
        proxyState.e.t();
        return proxyState.c.t(newColNode.isPitchOnColumnIndex);
    }

    /**
     * Combines realm path, table name and row key in the 17 and 31 pattern (527 is 17*31), using
     * the same parts equals checks. Example: with null path and table name and row key 5, pathHash
     * is 527, tableHash is 527*31 = 16337, and the result is 16337*31 + (0 ^ 5) = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState classB = proxyState;
        String fileAPath = classB.e.d.c;
        String tableName = classB.c.c().p();
        long rowKey = proxyState.c.G();
        int pathHash = 527 + (fileAPath != null ? fileAPath.hashCode() : 0);
        int tableHash = pathHash * 31 + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR of its high and low halves.
        int hash = tableHash * 31 + (int) (rowKey >>> 32 ^ rowKey);
        return hash;
    }

    @Override
    public final boolean realmGet$isOpen() {
        proxyState.e.t();
        return proxyState.c.t(newColNode.isOpenColumnIndex);
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.t();
        return proxyState.c.B(newColNode.nameColumnIndex);
    }

    /**
     * The column is read as a long and narrowed to int, so a stored value outside int range keeps
     * only its low 32 bits.
     */
    @Override
    public final int realmGet$id() {
        proxyState.e.t();
        return (int) proxyState.c.u(newColNode.idColumnIndex);
    }

    @Override
    public final int realmGet$migrated() {
        proxyState.e.t();
        return (int) proxyState.c.u(newColNode.migratedColumnIndex);
    }

    @Override
    public final String getLocalizedName() {
        proxyState.e.t();
        return proxyState.c.B(newColNode.localizedNameColumnIndex);
    }

    /**
     * When proxyState.b is set, the write happens only if the default-value flag f is true, and it
     * goes to the table (nowRow.c()) by column index and row key. Otherwise it calls t() and
     * writes on the row itself. A null string takes its own call in each branch (F on the table, i
     * on the row) instead of the value write. The other string setters repeat this pattern.
     */
    @Override
    public final void setAbbreviation(String str) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row nowRow = proxyState.c;
            if (str == null) {
                nowRow.c().F(newColNode.abbreviationColumnIndex, nowRow.G());
            } else {
                nowRow.c().G(newColNode.abbreviationColumnIndex, nowRow.G(), str);
            }
        } else {
            proxyState.e.t();
            if (str == null) {
                proxyState.c.i(newColNode.abbreviationColumnIndex);
            } else {
                proxyState.c.a(newColNode.abbreviationColumnIndex, str);
            }
        }
    }

    @Override
    public final void setGmt(String str) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row nowRow = proxyState.c;
            if (str == null) {
                nowRow.c().F(newColNode.gmtColumnIndex, nowRow.G());
            } else {
                nowRow.c().G(newColNode.gmtColumnIndex, nowRow.G(), str);
            }
        } else {
            proxyState.e.t();
            if (str == null) {
                proxyState.c.i(newColNode.gmtColumnIndex);
            } else {
                proxyState.c.a(newColNode.gmtColumnIndex, str);
            }
        }
    }

    /**
     * Same two branches as the string setters but with no null case: A on the table with the row
     * key, or q on the row.
     */
    @Override
    public final void setCompile(boolean newValue) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row nowRow = proxyState.c;
            nowRow.c().A(newColNode.isCompileColumnIndex, nowRow.G(), newValue);
        } else {
            proxyState.e.t();
            proxyState.c.q(newColNode.isCompileColumnIndex, newValue);
        }
    }

    @Override
    public final void setPitchOn(boolean newValue) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row nowRow = proxyState.c;
            nowRow.c().A(newColNode.isPitchOnColumnIndex, nowRow.G(), newValue);
        } else {
            proxyState.e.t();
            proxyState.c.q(newColNode.isPitchOnColumnIndex, newValue);
        }
    }

    @Override
    public final void setLocalizedName(String str) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row nowRow = proxyState.c;
            if (str == null) {
                nowRow.c().F(newColNode.localizedNameColumnIndex, nowRow.G());
            } else {
                nowRow.c().G(newColNode.localizedNameColumnIndex, nowRow.G(), str);
            }
        } else {
            proxyState.e.t();
            if (str == null) {
                proxyState.c.i(newColNode.localizedNameColumnIndex);
            } else {
                proxyState.c.a(newColNode.localizedNameColumnIndex, str);
            }
        }
    }

    /**
     * The id column is never written here: when proxyState.b is set the call returns without
     * effect, and otherwise it throws the exception built by CommonUtils from the realm and the
     * message.
     */
    @Override
    public final void realmSet$id(int n) {
        if (proxyState.b) {
            return;
        }
        throw CommonUtils.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$isOpen(boolean newValue) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row nowRow = proxyState.c;
            nowRow.c().A(newColNode.isOpenColumnIndex, nowRow.G(), newValue);
        } else {
            proxyState.e.t();
            proxyState.c.q(newColNode.isOpenColumnIndex, newValue);
        }
    }

    /**
     * Integer write: E on the table with the row key when proxyState.b and f are both set,
     * otherwise t() and then e on the row.
     */
    @Override
    public final void realmSet$migrated(int n) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row nowRow = proxyState.c;
            nowRow.c().E(newColNode.migratedColumnIndex, nowRow.G(), n);
        } else {
            proxyState.e.t();
            proxyState.c.e(newColNode.migratedColumnIndex, n);
        }
    }

    @Override
    public final void realmSet$name(String str) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row nowRow = proxyState.c;
            if (str == null) {
                nowRow.c().F(newColNode.nameColumnIndex, nowRow.G());
            } else {
                nowRow.c().G(newColNode.nameColumnIndex, nowRow.G(), str);
            }
        } else {
            proxyState.e.t();
            if (str == null) {
                proxyState.c.i(newColNode.nameColumnIndex);
            } else {
                proxyState.c.a(newColNode.nameColumnIndex, str);
            }
        }
    }

    static {
        // Declares the table name and a field count of 9, which matches the nine a() calls that
        // follow.
        p_2 objectschemabuilder = new p_2("WorldClockBean", 9);
        // Only id passes true as the third argument; the string fields pass false as the fourth,
        // while the boolean and integer fields pass true.
        objectschemabuilder.a("id", RealmFieldType.INTEGER, true, true);
        objectschemabuilder.a("isOpen", RealmFieldType.BOOLEAN, false, true);
        objectschemabuilder.a("isPitchOn", RealmFieldType.BOOLEAN, false, true);
        objectschemabuilder.a("name", RealmFieldType.STRING, false, false);
        objectschemabuilder.a("gmt", RealmFieldType.STRING, false, false);
        objectschemabuilder.a("localizedName", RealmFieldType.STRING, false, false);
        objectschemabuilder.a("abbreviation", RealmFieldType.STRING, false, false);
        objectschemabuilder.a("isCompile", RealmFieldType.BOOLEAN, false, true);
        objectschemabuilder.a("migrated", RealmFieldType.INTEGER, false, true);
        // c() turns the builder into the schema object shared by every instance of this proxy.
        objectSchemaInfo = objectschemabuilder.c();
    }
}
