/*
 * Backs ZdDialElementModel with a stored row. Each realmGet$ accessor reads one column of the Row
 * held in proxyState.c, and each realmSet$ accessor writes one, using the column keys held in
 * columnInfo. realm$injectObjectContext fills columnInfo and proxyState from the context obtained
 * through BaseRealm.i, and every accessor depends on those two fields.
 * createExpectedObjectSchemaInfo describes the 11 stored properties. copyOrUpdate turns a plain
 * ZdDialElementModel into a new row plus proxy. equals and hashCode identify a proxy by its
 * BaseRealm's d.c string, its table name and its row index, not by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ZdDialElementModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy
    extends ZdDialElementModel
    implements RealmObjectProxy {

    /**
     * Each getter calls t() on the BaseRealm in proxyState.e before reading. It uses the
     * columnInfo key in the same position as its property in createExpectedObjectSchemaInfo: e for
     * dialId, f for macAddress, and so on through o for hideText.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$dialId() {
        proxyState.e.t();
        return (long) proxyState.c.u(columnInfo.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dialId(long value) {
        // Setters have two paths. When proxyState.b is set, nothing is written unless proxyState.f
        // is also set, and the value then goes through the row's table at row index G(). Otherwise
        // t() is called on the BaseRealm and the value is written straight to the row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().E(columnInfo.e, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.e, value);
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
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // A string setter needs a separate null path: null goes to F on the table or i on the
            // row, and is never passed to G or a.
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
    public int realmGet$type() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.g);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$type(int value) {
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
    @SuppressWarnings("cast")
    public int realmGet$direction() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.h);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$direction(int value) {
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
    public int realmGet$iconDirection() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.i);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$iconDirection(int value) {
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
    @SuppressWarnings("cast")
    public int realmGet$inParentX() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.j);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$inParentX(int value) {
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
    @SuppressWarnings("cast")
    public int realmGet$inParentY() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.k);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$inParentY(int value) {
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
    @SuppressWarnings("cast")
    public String realmGet$textContent() {
        proxyState.e.t();
        return (java.lang.String) proxyState.c.B(columnInfo.l);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$textContent(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // Same null split as macAddress; null and non-null text take different calls on both
            // paths.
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
    @SuppressWarnings("cast")
    public int realmGet$textColor() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.m);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$textColor(int value) {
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
    @SuppressWarnings("cast")
    public int realmGet$textSize() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.n);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$textSize(int value) {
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
    @SuppressWarnings("cast")
    public boolean realmGet$hideText() {
        proxyState.e.t();
        return (boolean) proxyState.c.t(columnInfo.o);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hideText(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // Boolean columns use A on the table and q on the row, where integer columns use E and
            // e.
            row.c().A(columnInfo.o, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.q(columnInfo.o, value);
    }

    /**
     * Computed once when the class loads, from the property list in
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public m3_2 columnInfo;
    public ProxyState proxyState;

    public com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy() {
        proxyState.c();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context instead of replacing it.
        if (proxyState != null) {
            return;
        }
        // Copies the column keys and the a, b, d and e fields of the shared context into a new
        // ProxyState. The context must already hold the target row, which copyOrUpdate arranges
        // through context.b.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (m3_2) context.c;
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
        // The 11 given to the Builder equals the number of a() calls that follow. The last flag is
        // true for every integer and boolean property and false for the two strings, the only
        // fields whose setters accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ZdDialElementModel", 11);
        builder.a("dialId", RealmFieldType.INTEGER, false, true);
        builder.a("macAddress", RealmFieldType.STRING, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, true);
        builder.a("direction", RealmFieldType.INTEGER, false, true);
        builder.a("iconDirection", RealmFieldType.INTEGER, false, true);
        builder.a("inParentX", RealmFieldType.INTEGER, false, true);
        builder.a("inParentY", RealmFieldType.INTEGER, false, true);
        builder.a("textContent", RealmFieldType.STRING, false, false);
        builder.a("textColor", RealmFieldType.INTEGER, false, true);
        builder.a("textSize", RealmFieldType.INTEGER, false, true);
        builder.a("hideText", RealmFieldType.BOOLEAN, false, true);
        return builder.c();
    }

    public static ZdDialElementModel copyOrUpdate(Realm realm, m3_2 columnInfo, ZdDialElementModel object, HashMap cache, Set flags) {
        // A non-frozen proxy whose BaseRealm has the same d.c string as realm is returned
        // unchanged. If that BaseRealm's c differs from realm's c, IllegalArgumentException is
        // thrown instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // The cache is keyed by the source object, so copying the same object twice with the same
        // cache yields the same proxy and only one new row.
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (ZdDialElementModel) realmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        ZdDialElementModel realmObject1;
        if (cachedCopy != null) {
            realmObject1 = (ZdDialElementModel) cachedCopy;
        } else {
            Table table = realm.P(ZdDialElementModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Values are read through the object's own getters, so a proxy from a BaseRealm with a
            // different d.c is copied field by field. The long dialId goes through O, the ints
            // through J, the strings through Q and the boolean through E.
            long dialIdColumn = columnInfo.e;
            builder.O(object.realmGet$dialId(), dialIdColumn);
            builder.Q(columnInfo.f, object.realmGet$macAddress());
            builder.J(columnInfo.g, object.realmGet$type());
            builder.J(columnInfo.h, object.realmGet$direction());
            builder.J(columnInfo.i, object.realmGet$iconDirection());
            builder.J(columnInfo.j, object.realmGet$inParentX());
            builder.J(columnInfo.k, object.realmGet$inParentY());
            builder.Q(columnInfo.l, object.realmGet$textContent());
            builder.J(columnInfo.m, object.realmGet$textColor());
            builder.J(columnInfo.n, object.realmGet$textSize());
            builder.E(columnInfo.o, object.realmGet$hideText());

            // Create the underlying object and register the new proxy in the cache.
            UncheckedRow row = builder.S();
            // context.b receives the realm, the new row and the ZdDialElementModel column keys
            // from realm.j before the proxy is created, and context.a() runs only after it. This
            // is the same context object realm$injectObjectContext reads from.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            context.b(realm, row, realm.j.e(ZdDialElementModel.class), false, Collections.emptyList());
            realmObject1 = new com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy();
            context.a();
            cache.put(object, realmObject1);
        }

        return realmObject1;
    }

    @Override
    public int hashCode() {
        // A standard 17/31 hash over the d.c string, the table name and the row index, with a null
        // string counting as 0. The version compared in equals is not mixed in, but every input
        // here is also compared there, so equal proxies hash alike.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int. For example, 4294967297 (2^32+1) XOR its upper half 1
        // gives 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy aZdDialElementModel = (com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aZdDialElementModel.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // Null-safe: two null d.c strings count as equal, and one null against a non-null string
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies at the same path, table and row index still differ when z() or f.getVersionID()
        // differ on their BaseRealms.
        if (realm.z() != otherRealm.z()) return false;
        if (realm.f.getVersionID().equals(otherRealm.f.getVersionID()) == false) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aZdDialElementModel.proxyState.c.c().p();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after path, z(), version and table name all match does the row index G() decide the
        // result.
        if (proxyState.c.G() != aZdDialElementModel.proxyState.c.G()) return false;

        return true;
    }
}
