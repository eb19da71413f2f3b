/*
 * Realm proxy that stands in for a ZdDialInfo object and routes each field getter and setter to a
 * column of the ZdDialInfo table, whose eleven columns are declared in the static block. d() wires
 * an instance by copying column info and row state out of the context held in BaseRealm.i. The
 * field accessors read their column keys from columnInfo and their row from proxyState.c. Scalar
 * getters call proxyState.e.t() before reading, setters take one of two write paths depending on
 * proxyState.b, and the two integer-list fields keep a lazily built q0_2 wrapper per proxy. equals
 * and hashCode identify an object by the path string e.d.c, its table name and its row value, not
 * by its field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ZdDialInfo;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.p_2;

public class com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy extends ZdDialInfo implements RealmObjectProxy {

    /**
     * Filled once in the static block; its columns appear in the same order as the columnInfo
     * fields e through o that the accessors read, id first and dialHeight last.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned only in d(), from the context's column info cast to o3_2; the field accessors read
     * their column keys from it, so they cannot run before d().
     */
    public o3_2 columnInfo;
    public ProxyState<ZdDialInfo> proxyState;
    /**
     * Created on the first realmGet$dialCustomizeList call and returned unchanged by later ones;
     * realmSet$dialCustomizeList writes through a separately fetched OsList and never replaces
     * this field.
     */
    public q0_2 dialCustomizeListCache;
    public q0_2 dialPrefabListCache;

    static {
        // Column layout of the ZdDialInfo table
        p_2 builder = new p_2("ZdDialInfo", 11);
        // The count 11 passed to the builder matches the columns added here, nine through a() and
        // two through b(). id alone gets true for both a() flags, macAddress gets false for both,
        // and the remaining integers get false then true.
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.a("id", integerType, true, true);
        builder.a("macAddress", RealmFieldType.STRING, false, false);
        builder.a("dialCount", integerType, false, true);
        builder.a("dialCustomizeCount", integerType, false, true);
        builder.a("dialPrefabCount", integerType, false, true);
        RealmFieldType integerListType = RealmFieldType.INTEGER_LIST;
        builder.b("dialCustomizeList", integerListType, false);
        builder.b("dialPrefabList", integerListType, false);
        builder.a("dialId", integerType, false, true);
        builder.a("screenType", integerType, false, true);
        builder.a("dialWidth", integerType, false, true);
        builder.a("dialHeight", integerType, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void d() {
        if (proxyState != null) {
            return;
        }
        // The context's a, b, d and e fill proxyState's e, c, f and g, and its c becomes
        // columnInfo, all taken from the same context object in one pass.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (o3_2) realmObjectContext.c;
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
    public final long realmGet$id() {
        proxyState.e.t();
        return proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$id(long value) {
        if (!proxyState.b) {
            // The primary key may only be assigned while the object is being built
            throw support.ProxyErrors.create(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$macAddress() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.f);
    }

    @Override
    public final void realmSet$macAddress(String value) {
        // Setters branch on proxyState.b. When it is true they return without writing if
        // proxyState.f is false, and otherwise write through the row's table c() at row.G(). When
        // it is false they call proxyState.e.t() and write on the row itself.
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
    public final int realmGet$dialCount() {
        proxyState.e.t();
        // u() returns a long that is cast to int, so only its low 32 bits survive: a stored
        // 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.c.u(columnInfo.g);
    }

    @Override
    public final void realmSet$dialCount(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.g, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.g, value);
    }

    @Override
    public final int realmGet$dialCustomizeCount() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.h);
    }

    @Override
    public final void realmSet$dialCustomizeCount(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.h, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.h, value);
    }

    @Override
    public final int realmGet$dialPrefabCount() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.i);
    }

    @Override
    public final void realmSet$dialPrefabCount(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.i, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.i, value);
    }

    @Override
    public final q0_2 realmGet$dialCustomizeList() {
        proxyState.e.t();
        // Only the first call fetches the OsList with m(j, INTEGER_LIST) and wraps it with element
        // type Long; every later call returns that same wrapper.
        if (dialCustomizeListCache != null) {
            return dialCustomizeListCache;
        } else {
            OsList osList = proxyState.c.m(columnInfo.j, RealmFieldType.INTEGER_LIST);
            dialCustomizeListCache = new q0_2(proxyState.e, osList, Long.class);
            return dialCustomizeListCache;
        }
    }

    @Override
    public final void realmSet$dialCustomizeList(q0_2 value) {
        // In the proxyState.b path the list is kept as it is when f is false or when g contains
        // this field's name; the other path always rewrites it.
        if (proxyState.b
                && (!proxyState.f || proxyState.g.contains("dialCustomizeList"))) {
            return;
        }
        proxyState.e.t();
        OsList osList = proxyState.c.m(columnInfo.j, RealmFieldType.INTEGER_LIST);
        // H() runs before the null check, so a null argument stops right after H() with no
        // elements added.
        osList.H();
        if (value == null) {
            return;
        }
        // Elements are passed on in iteration order, null ones to h() and others to g(): a source
        // of [3, null, 7] yields g(3), h(), g(7).
        for (Long item : (Iterable<Long>) value) {
            if (item == null) {
                osList.h();
            } else {
                osList.g((Long) item);
            }
        }
    }

    @Override
    public final q0_2 realmGet$dialPrefabList() {
        proxyState.e.t();
        if (dialPrefabListCache != null) {
            return dialPrefabListCache;
        } else {
            OsList osList = proxyState.c.m(columnInfo.k, RealmFieldType.INTEGER_LIST);
            dialPrefabListCache = new q0_2(proxyState.e, osList, Long.class);
            return dialPrefabListCache;
        }
    }

    @Override
    public final void realmSet$dialPrefabList(q0_2 value) {
        if (proxyState.b
                && (!proxyState.f || proxyState.g.contains("dialPrefabList"))) {
            return;
        }
        proxyState.e.t();
        OsList osList = proxyState.c.m(columnInfo.k, RealmFieldType.INTEGER_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (Long item : (Iterable<Long>) value) {
            if (item == null) {
                osList.h();
            } else {
                osList.g((Long) item);
            }
        }
    }

    @Override
    public final long realmGet$dialId() {
        proxyState.e.t();
        // dialId is returned as the full long, unlike the int columns, which are narrowed.
        return proxyState.c.u(columnInfo.l);
    }

    @Override
    public final void realmSet$dialId(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.l, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.l, value);
    }

    @Override
    public final int realmGet$screenType() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.m);
    }

    @Override
    public final void realmSet$screenType(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.m, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.m, value);
    }

    @Override
    public final int realmGet$dialWidth() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.n);
    }

    @Override
    public final void realmSet$dialWidth(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.n, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.n, value);
    }

    @Override
    public final int realmGet$dialHeight() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.o);
    }

    @Override
    public final void realmSet$dialHeight(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.o, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.o, value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        // Five checks must all pass: the path e.d.c (two nulls match), e.z(), the version ID of
        // e.f, the table name from c().p(), and the row's G() value. Because version IDs are
        // compared, proxies of the same row whose e.f report different version IDs are unequal.
        com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy aZdDialInfo = (com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy)o;

        String path = proxyState.e.d.c;
        String otherPath = aZdDialInfo.proxyState.e.d.c;
        if (path == null ? otherPath != null : !path.equals(otherPath))
            return false;
        if (proxyState.e.z() != aZdDialInfo.proxyState.e.z())
            return false;
        if (!proxyState.e.f.getVersionID().equals(aZdDialInfo.proxyState.e.f.getVersionID()))
            return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aZdDialInfo.proxyState.c.c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
            return false;

        if (proxyState.c.G() != aZdDialInfo.proxyState.c.G())
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Only the path, table name and G() value are mixed in, and equals also compares all
        // three, so equal proxies always share a hash; z() and the version ID are left out.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        // Nulls count as 0 and each step multiplies by 31: with both names null and G() = 5, the
        // result goes 17, 527, 16337, 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR folds the high 32 bits onto the low ones: for 4294967299 (2^32 + 3) that gives
        // 2^32 + 2, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
