/*
 * Backs ZdDialEntity with a stored row. Getters call t() on the BaseRealm in proxyState.e and read
 * the Row in proxyState.c. Setters write through that row or its table, and
 * realm$injectObjectContext copies the column keys and context fields into proxyState first. id is
 * declared as the primary key, and its setter never writes: it either returns or throws. equals
 * and hashCode identify a proxy by d.c string, table name and row index.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ZdDialEntity;

import helpers.RealmErrors;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

public class com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy
    extends ZdDialEntity
    implements RealmObjectProxy {

    /**
     * Column keys follow the order of createExpectedObjectSchemaInfo: e for id, f for macAddress,
     * g for userId, h for dialId, i for dialPreViewImg and j for dialType.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.e.t();
        return (long) proxyState.c.u(columnInfo.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(long value) {
        // This is the only setter here whose paths never touch the row. It calls neither t() nor
        // any write method, so the stored id stays whatever the row was created with.
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // As this is a primary key, it can only be changed before the object is persisted.
        throw RealmErrors.primaryKeyChangeError(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$macAddress() {
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.f);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$macAddress(String value) {
        // While proxyState.b is set, the write happens only if proxyState.f is also set, and it
        // goes through the row's table at G(). Otherwise the write goes to the row after t() is
        // called.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // A null value goes to F on the table or i on the row, never to G or a.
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
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.g);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$userId(String value) {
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
    @SuppressWarnings("cast")
    public long realmGet$dialId() {
        proxyState.e.t();
        return (long) proxyState.c.u(columnInfo.h);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dialId(long value) {
        // Unlike the long id, this long column accepts changes on both paths, through E on the
        // table or e on the row.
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
    @SuppressWarnings("cast")
    public String realmGet$dialPreViewImg() {
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.i);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dialPreViewImg(String value) {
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
    @SuppressWarnings("cast")
    public int realmGet$dialType() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.j);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dialType(int value) {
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

    /**
     * Computed once when the class loads from the six properties below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public n3_2 columnInfo;
    public ProxyState proxyState;

    public com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy() {
        proxyState.c();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context rather than overwriting it.
        if (proxyState != null) {
            return;
        }
        // Takes the column keys from context.c and copies the context's a, b, d and e fields into
        // the new ProxyState.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (n3_2) context.c;
        proxyState = new ProxyState(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ZdDialEntity", 6);
        // id is the only property with the first flag true, matching its treatment in realmSet$id.
        // The last flag is true for the three integers and false for the three strings, whose
        // setters accept null.
        builder.a("id", RealmFieldType.INTEGER, true, true);
        builder.a("macAddress", RealmFieldType.STRING, false, false);
        builder.a("userId", RealmFieldType.STRING, false, false);
        builder.a("dialId", RealmFieldType.INTEGER, false, true);
        builder.a("dialPreViewImg", RealmFieldType.STRING, false, false);
        builder.a("dialType", RealmFieldType.INTEGER, false, true);
        return builder.c();
    }

    @Override
    public int hashCode() {
        // Same 17/31 scheme as equals' inputs: path string, table name and row index, with nulls
        // counting 0. For a small index such as 7, the fold (7 ^ 0) leaves 7.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy aZdDialEntity = (com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aZdDialEntity.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Same path and table are not enough: z() and the f version IDs must also match before the
        // row index is compared.
        if (realm.z() != otherRealm.z()) return false;
        if (realm.f.getVersionID().equals(otherRealm.f.getVersionID()) == false) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aZdDialEntity.proxyState.c.c().p();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: rows at different indexes in the same table are different objects, whatever
        // their field values.
        if (proxyState.c.G() != aZdDialEntity.proxyState.c.G()) return false;

        return true;
    }
}
