/*
 * Realm proxy for ZdDialModel that binds ten fields, six strings and four integers, to the columns
 * of the ZdDialModel table declared in the static block. d() is the only place in this class that
 * assigns columnInfo and proxyState, so it has to run before any field accessor. Getters call
 * proxyState.e.t() and then read the row proxyState.c by the key held in columnInfo. Setters write
 * through the row's table when proxyState.b is true and through the row otherwise. equals and
 * hashCode look at where the row lives, never at the stored paths or colors.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ZdDialModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.p_2;

public class com_dradanor_orunningplus_bean_ZdDialModelRealmProxy extends ZdDialModel implements RealmObjectProxy {

    /**
     * Columns are listed in the order the accessors read columnInfo.e through columnInfo.n, from
     * dialId to dialPointerSerial.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Cast from the context's column info in d(); it is null before then.
     */
    public p3_2 columnInfo;
    public ProxyState<ZdDialModel> proxyState;

    static {
        // Column layout of the ZdDialModel table
        p_2 builder = new p_2("ZdDialModel", 10);
        // The builder is sized for ten columns, matching the ten a() calls. dialId is the only one
        // with true for both flags, the strings get false twice, and the other integers get false
        // then true.
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.a("dialId", integerType, true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.a("macAddress", stringType, false, false);
        builder.a("previewImgPath", stringType, false, false);
        builder.a("backgroundImgPath", stringType, false, false);
        builder.a("dialScaleImgPath", stringType, false, false);
        builder.a("dialPointerSecondColor", integerType, false, true);
        builder.a("dialScaleColor", integerType, false, true);
        builder.a("dialHourPointerImgPath", stringType, false, false);
        builder.a("dialSecondPointerImgPath", stringType, false, false);
        builder.a("dialPointerSerial", integerType, false, true);
        expectedObjectSchemaInfo = builder.c();
    }

    public com_dradanor_orunningplus_bean_ZdDialModelRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void d() {
        // An already set proxyState makes d() a no-op, so the column info and row from the first
        // context stay in place.
        if (proxyState != null) {
            return;
        }
        // The context from BaseRealm.i.get() is cast and its values copied across in one pass: a,
        // b, d and e go into proxyState, and c goes into columnInfo.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (p3_2) realmObjectContext.c;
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
    public final long realmGet$dialId() {
        proxyState.e.t();
        // The primary key is returned as the full long from u(), with no narrowing.
        return proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$dialId(long value) {
        if (!proxyState.b) {
            // The primary key may only be assigned while the object is being built
            throw support.ProxyErrors.create(proxyState.e, "Primary key field 'dialId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$macAddress() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.f);
    }

    @Override
    public final void realmSet$macAddress(String value) {
        // With proxyState.b true and proxyState.f false the value is dropped and nothing is
        // written; with f true the write goes to the table c() at row.G().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // A null string is written with F(), which takes no value, while a non-null string
            // goes to G() together with the value.
            if (value == null) {
                row.c().F(columnInfo.f, row.G());
            } else {
                row.c().G(columnInfo.f, row.G(), value);
            }
            return;
        }
        // Outside the proxyState.b path, e.t() runs first, then i() stores null or a() stores the
        // string on the row.
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.f);
        } else {
            proxyState.c.a(columnInfo.f, value);
        }
    }

    @Override
    public final String realmGet$previewImgPath() {
        proxyState.e.t();
        // Every string getter in this class has this shape and differs only in the columnInfo
        // field it uses, g here.
        return proxyState.c.B(columnInfo.g);
    }

    @Override
    public final void realmSet$previewImgPath(String value) {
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
    public final String realmGet$backgroundImgPath() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.h);
    }

    @Override
    public final void realmSet$backgroundImgPath(String value) {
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
    public final String realmGet$dialScaleImgPath() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.i);
    }

    @Override
    public final void realmSet$dialScaleImgPath(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.i, row.G());
            } else {
                row.c().G(columnInfo.i, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.i);
        } else {
            proxyState.c.a(columnInfo.i, value);
        }
    }

    @Override
    public final int realmGet$dialPointerSecondColor() {
        proxyState.e.t();
        // The long from u() is narrowed to int: a stored 2147483648 (2^31) reads back as
        // -2147483648, while values in int range come back unchanged.
        return (int) proxyState.c.u(columnInfo.j);
    }

    @Override
    public final void realmSet$dialPointerSecondColor(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.j, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.j, value);
    }

    @Override
    public final int realmGet$dialScaleColor() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.k);
    }

    @Override
    public final void realmSet$dialScaleColor(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.k, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.k, value);
    }

    @Override
    public final String realmGet$dialHourPointerImgPath() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.l);
    }

    @Override
    public final void realmSet$dialHourPointerImgPath(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.l, row.G());
            } else {
                row.c().G(columnInfo.l, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.l);
        } else {
            proxyState.c.a(columnInfo.l, value);
        }
    }

    @Override
    public final String realmGet$dialSecondPointerImgPath() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.m);
    }

    @Override
    public final void realmSet$dialSecondPointerImgPath(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.m, row.G());
            } else {
                row.c().G(columnInfo.m, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.m);
        } else {
            proxyState.c.a(columnInfo.m, value);
        }
    }

    @Override
    public final int realmGet$dialPointerSerial() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.n);
    }

    @Override
    public final void realmSet$dialPointerSerial(int value) {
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
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        // getClass() must match exactly, so a proxy never equals a plain ZdDialModel or a proxy of
        // another class, even with the same field values.
        if (o == null || getClass() != o.getClass())
            return false;

        com_dradanor_orunningplus_bean_ZdDialModelRealmProxy aZdDialModel = (com_dradanor_orunningplus_bean_ZdDialModelRealmProxy)o;

        // The path comparison treats two null paths as equal and a single null path as a mismatch.
        String path = proxyState.e.d.c;
        String otherPath = aZdDialModel.proxyState.e.d.c;
        if (path == null ? otherPath != null : !path.equals(otherPath))
            return false;
        if (proxyState.e.z() != aZdDialModel.proxyState.e.z())
            return false;
        // Next, z() and the version ID of e.f must match before the table name from c().p() and
        // the G() value are compared.
        if (!proxyState.e.f.getVersionID().equals(aZdDialModel.proxyState.e.f.getVersionID()))
            return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aZdDialModel.proxyState.c.c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
            return false;

        if (proxyState.c.G() != aZdDialModel.proxyState.c.G())
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same path, table name and G() values that equals compares and leaves out z()
        // and the version ID, so equal proxies hash alike.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the value shifted right by 32 folds a long into an int: G() = -1 gives
        // 0xFFFFFFFF00000000, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
