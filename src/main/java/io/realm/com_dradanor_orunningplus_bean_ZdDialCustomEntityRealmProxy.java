/*
 * Maps ZdDialCustomEntity onto a Realm table row: each realmGet$ and realmSet$ override reads or
 * writes one column of the row held in proxyState rather than a Java field, using the column keys
 * kept in columnInfo. The schema built when the class loads lists the seventeen persisted fields.
 * copyOrUpdate, with its helpers copy and update, turns a plain entity into a managed one, either
 * by building a new row or by writing into the row whose id matches. Before constructing a proxy,
 * copyOrUpdate and copy call b(...) on the thread-local context in e.i and call a() right after;
 * d() reads that context to fill columnInfo and proxyState. hashCode and equals compare by realm,
 * table and row, not by field values.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ZdDialCustomEntity;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.e0_2;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.p_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.util2.CommonUtils;

public class com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy extends ZdDialCustomEntity
    implements RealmObjectProxy {

    /**
     * Built once by the static initializer from createExpectedObjectSchemaInfo, so an exception
     * thrown there surfaces as an ExceptionInInitializerError the first time the class is used.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 17 passed here matches the fields added below: sixteen through a, plus the
        // dialElements list through b.
        p_2 builder = new p_2("ZdDialCustomEntity", 17);
        // id is the only field whose third argument is true. Across the a calls, the fourth
        // argument is true for the INTEGER and BOOLEAN fields and false for the STRING ones.
        builder.a("id", RealmFieldType.INTEGER, true, true);
        builder.a("macAddress", RealmFieldType.STRING, false, false);
        builder.a("userId", RealmFieldType.STRING, false, false);
        builder.a("dialId", RealmFieldType.INTEGER, false, true);
        builder.a("screenType", RealmFieldType.INTEGER, false, true);
        builder.a("dialPreViewImg", RealmFieldType.STRING, false, false);
        // The integer list is the only field added through b, with one boolean instead of two. Its
        // elements are handled as Integer by realmGet$dialElements and realmSet$dialElements.
        builder.b("dialElements", RealmFieldType.INTEGER_LIST, true);
        builder.a("dialElementsCount", RealmFieldType.INTEGER, false, true);
        builder.a("dialElementsTextColor", RealmFieldType.INTEGER, false, true);
        builder.a("dialBgImg", RealmFieldType.STRING, false, false);
        builder.a("dialScaleSerialImg", RealmFieldType.INTEGER, false, true);
        builder.a("dialPointerSecondColor", RealmFieldType.INTEGER, false, true);
        builder.a("dialNumberColor", RealmFieldType.INTEGER, false, true);
        builder.a("dialPointerSerialImg", RealmFieldType.INTEGER, false, true);
        builder.a("dialDesignFilePath", RealmFieldType.STRING, false, false);
        builder.a("isPointer", RealmFieldType.BOOLEAN, false, true);
        builder.a("index", RealmFieldType.INTEGER, false, true);
        return builder.c();
    }

    /**
     * Column keys by field, as the accessors use them: e id, f macAddress, g userId, h dialId, i
     * screenType, j dialPreViewImg, k dialElements, l dialElementsCount, m dialElementsTextColor,
     * n dialBgImg, o dialScaleSerialImg, p dialPointerSecondColor, q dialNumberColor, r
     * dialPointerSerialImg, s dialDesignFilePath, t isPointer, u index.
     */
    public l3_2 columnInfo;
    public y_2 proxyState;
    /**
     * Filled on the first realmGet$dialElements call and returned unchanged after that.
     * realmSet$dialElements writes through a freshly fetched OsList and leaves this field alone.
     */
    public q0_2 dialElementsList;

    public com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void d() {
        // Only the first call sets anything up. Once proxyState exists, later calls return at
        // once, so columnInfo and proxyState keep the row and keys they got the first time.
        if (proxyState != null) {
            return;
        }

        // Take the realm, row and column info prepared for this object on the current thread
        final d context = (d) e.i.get();
        // The context's c becomes columnInfo, and its a, b, d and e become proxyState's e, c, f
        // and g: the fields every accessor and setter below reads.
        columnInfo = (l3_2) context.c;

        proxyState = new y_2(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final y_2 c() {
        return proxyState;
    }

    @Override
    public final long realmGet$id() {
        // Each getter calls proxyState.e.t() first, then reads its column from proxyState.c using
        // the key held in columnInfo.
        proxyState.e.t();
        return proxyState.c.u(columnInfo.e);
    }

    @Override
    public final void realmSet$id(long value) {
        // The primary key can only be given while the object is being created
        if (!proxyState.b) {
            // When proxyState.b is set, the method does nothing at all, so id is never written
            // through this setter. copy and update hand id to the builder as their first value
            // instead.
            throw CommonUtils.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$macAddress() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.f);
    }

    @Override
    public final void realmSet$macAddress(String value) {
        // There are two write paths. With proxyState.b set, the value goes through the row's table
        // c() at row G(), but only if proxyState.f is also set; otherwise it is dropped without
        // error. Without b, proxyState.e.t() runs first and the value is written on the row
        // itself. In both paths null gets its own call (F or i) instead of the string write.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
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
            return;
        }
        proxyState.c.a(columnInfo.f, value);
    }

    @Override
    public final String realmGet$userId() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.g);
    }

    @Override
    public final void realmSet$userId(String value) {
        // Same two paths and null handling as realmSet$macAddress, here on column g.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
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
            return;
        }
        proxyState.c.a(columnInfo.g, value);
    }

    @Override
    public final long realmGet$dialId() {
        proxyState.e.t();
        return proxyState.c.u(columnInfo.h);
    }

    @Override
    public final void realmSet$dialId(long value) {
        // Same two paths as the string setters, but with no null case, so each path makes a single
        // call: E through the table, e on the row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            row.c().E(columnInfo.h, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.h, value);
    }

    @Override
    public final int realmGet$screenType() {
        proxyState.e.t();
        // The stored long is narrowed by an int cast, so a stored 4294967297 (2^32 + 1) would be
        // returned as 1. The other int getters do the same.
        return (int) proxyState.c.u(columnInfo.i);
    }

    @Override
    public final void realmSet$screenType(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            row.c().E(columnInfo.i, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.i, value);
    }

    @Override
    public final String realmGet$dialPreViewImg() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.j);
    }

    @Override
    public final void realmSet$dialPreViewImg(String value) {
        // Same pattern as the other string setters, on column j.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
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
            return;
        }
        proxyState.c.a(columnInfo.j, value);
    }

    @Override
    public final q0_2 realmGet$dialElements() {
        proxyState.e.t();
        // The wrapper is built from the row's OsList for column k with Integer as the element
        // class. The same instance is returned on every later call.
        if (dialElementsList != null) {
            return dialElementsList;
        } else {
            OsList osList = proxyState.c.m(columnInfo.k, RealmFieldType.INTEGER_LIST);
            dialElementsList = new q0_2(proxyState.e, osList, Integer.class);
            return dialElementsList;
        }
    }

    @Override
    public final void realmSet$dialElements(q0_2 value) {
        if (proxyState.b) {
            // Unlike the scalar setters, this branch has no return after its checks. With b set,
            // it also skips when proxyState.g contains the field name; otherwise it falls through
            // to the same write path used when b is unset, t() call included.
            if (!proxyState.f || proxyState.g.contains("dialElements")) {
                return;
            }
        }
        proxyState.e.t();
        OsList osList = proxyState.c.m(columnInfo.k, RealmFieldType.INTEGER_LIST);
        // H() runs before the null check, so a null value still reaches H(), and nothing is added
        // afterwards.
        osList.H();
        if (value == null) {
            return;
        }
        Iterator<Integer> it = (Iterator<Integer>) value.iterator();
        while (it.hasNext()) {
            // Elements go to g as longs in iteration order. A null element throws after the
            // earlier ones were already passed: for [3, null], 3 is sent and then the second
            // element throws.
            Integer linkedObject = it.next();
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into dialElements' is not allowed by the schema.");
            }
            osList.g(linkedObject.longValue());
        }
    }

    @Override
    public final int realmGet$dialElementsCount() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.l);
    }

    @Override
    public final void realmSet$dialElementsCount(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            row.c().E(columnInfo.l, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.l, value);
    }

    @Override
    public final int realmGet$dialElementsTextColor() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.m);
    }

    @Override
    public final void realmSet$dialElementsTextColor(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            row.c().E(columnInfo.m, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.m, value);
    }

    @Override
    public final String realmGet$dialBgImg() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.n);
    }

    @Override
    public final void realmSet$dialBgImg(String value) {
        // String write with the same two paths, on column n.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.n, row.G());
            } else {
                row.c().G(columnInfo.n, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.n);
            return;
        }
        proxyState.c.a(columnInfo.n, value);
    }

    @Override
    public final int realmGet$dialScaleSerialImg() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.o);
    }

    @Override
    public final void realmSet$dialScaleSerialImg(int value) {
        // Int write with the same two paths, on column o; the setters down to dialPointerSerialImg
        // differ only in their key.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            row.c().E(columnInfo.o, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.o, value);
    }

    @Override
    public final int realmGet$dialPointerSecondColor() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.p);
    }

    @Override
    public final void realmSet$dialPointerSecondColor(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            row.c().E(columnInfo.p, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.p, value);
    }

    @Override
    public final int realmGet$dialNumberColor() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.q);
    }

    @Override
    public final void realmSet$dialNumberColor(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            row.c().E(columnInfo.q, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.q, value);
    }

    @Override
    public final int realmGet$dialPointerSerialImg() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.r);
    }

    @Override
    public final void realmSet$dialPointerSerialImg(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            row.c().E(columnInfo.r, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.r, value);
    }

    @Override
    public final String realmGet$dialDesignFilePath() {
        proxyState.e.t();
        return proxyState.c.B(columnInfo.s);
    }

    @Override
    public final void realmSet$dialDesignFilePath(String value) {
        // Same pattern as the other string setters, on column s.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            if (value == null) {
                row.c().F(columnInfo.s, row.G());
            } else {
                row.c().G(columnInfo.s, row.G(), value);
            }
            return;
        }
        proxyState.e.t();
        if (value == null) {
            proxyState.c.i(columnInfo.s);
            return;
        }
        proxyState.c.a(columnInfo.s, value);
    }

    @Override
    public final boolean realmGet$isPointer() {
        proxyState.e.t();
        // The boolean column is read with t and written below with A or q, in place of the u, E
        // and e used for integer columns.
        return proxyState.c.t(columnInfo.t);
    }

    @Override
    public final void realmSet$isPointer(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            row.c().A(columnInfo.t, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.q(columnInfo.t, value);
    }

    @Override
    public final int realmGet$index() {
        proxyState.e.t();
        return (int) proxyState.c.u(columnInfo.u);
    }

    @Override
    public final void realmSet$index(int value) {
        // Same two paths as the other int setters. u is the last key in columnInfo.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final e0_2 row = proxyState.c;
            row.c().E(columnInfo.u, row.G(), value);
            return;
        }
        proxyState.e.t();
        proxyState.c.e(columnInfo.u, value);
    }

    /**
     * Returns a managed entity for object, picked in this order: the object itself if it already
     * belongs to this realm; the proxy cached for it earlier in this pass; the row with the same
     * id, written over when update is true and that row exists; otherwise a new row. cache maps
     * each source object to its proxy, so duplicates within one pass resolve to one row. flags is
     * passed unchanged to OsObjectBuilder.
     */
    public static ZdDialCustomEntity copyOrUpdate(a0_2 realm, l3_2 columnInfo, ZdDialCustomEntity object, boolean update, HashMap cache, Set flags) {
        // An object that already belongs to this realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            e realmObjectContext = realmObjectProxy.c().e;
            if (realmObjectContext != null) {
                // A context with a different c throws before anything is written. An equal c
                // together with an equal d.c string returns the object without copying.
                if (realmObjectContext.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realmObjectContext.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        // Fetched before the cache check so that, when a row with this id is found, it can be
        // bound to a new proxy.
        d cacheProxyObj = (d) e.i.get();
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (ZdDialCustomEntity) realmObjectProxy;
        }

        ZdDialCustomEntity realmObject = null;
        if (update) {
            Table table = realm.P(ZdDialCustomEntity.class);
            long pkColumnIndex = columnInfo.e;
            // Lookup by id. For example, id 7 with no matching row gives -1, update becomes false
            // and the object goes to copy. A found row is wrapped in a proxy and cached before
            // update writes to it.
            long rowIndex = table.g(pkColumnIndex, object.realmGet$id());
            if (rowIndex != -1L) {
                try {
                    cacheProxyObj.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // The finally runs a() after b() even if constructing the proxy throws.
                    cacheProxyObj.a();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            // realmObject here is the proxy built for the found row. update does not look at cache
            // again.
            return update(realm, columnInfo, realmObject, object, flags);
        }
        else {
            return copy(realm, columnInfo, object, cache, flags);
        }
    }

    private static ZdDialCustomEntity copy(a0_2 realm, l3_2 columnInfo, ZdDialCustomEntity newObject, HashMap cache, Set flags) {
        // A source object already copied in this pass gets its earlier proxy back instead of a
        // second row.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ZdDialCustomEntity) realmObjectProxy;
        }

        Table table = realm.P(ZdDialCustomEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.O(newObject.realmGet$id(), columnInfo.e);
        builder.Q(columnInfo.f, newObject.realmGet$macAddress());
        builder.Q(columnInfo.g, newObject.realmGet$userId());
        builder.O(newObject.realmGet$dialId(), columnInfo.h);
        builder.J(columnInfo.i, newObject.realmGet$screenType());
        builder.Q(columnInfo.j, newObject.realmGet$dialPreViewImg());
        // The list goes through P, with builder.d and OsObjectBuilder.i, instead of a single-value
        // call. Whatever realmGet$dialElements returns, null included, is passed as it is.
        builder.P(builder.d, columnInfo.k, newObject.realmGet$dialElements(), OsObjectBuilder.i);
        builder.J(columnInfo.l, newObject.realmGet$dialElementsCount());
        builder.J(columnInfo.m, newObject.realmGet$dialElementsTextColor());
        builder.Q(columnInfo.n, newObject.realmGet$dialBgImg());
        builder.J(columnInfo.o, newObject.realmGet$dialScaleSerialImg());
        builder.J(columnInfo.p, newObject.realmGet$dialPointerSecondColor());
        builder.J(columnInfo.q, newObject.realmGet$dialNumberColor());
        builder.J(columnInfo.r, newObject.realmGet$dialPointerSerialImg());
        builder.Q(columnInfo.s, newObject.realmGet$dialDesignFilePath());
        builder.E(columnInfo.t, newObject.realmGet$isPointer());
        builder.J(columnInfo.u, newObject.realmGet$index());

        // Create the underlying object and cache its proxy
        UncheckedRow newRow = builder.S();
        d cacheProxyObj = (d) e.i.get();
        // This call takes its column info from realm.j.e(...) rather than the columnInfo
        // parameter. b gets newRow before the proxy is built and a() is called right after it, as
        // in copyOrUpdate but with no finally.
        cacheProxyObj.b(realm, newRow, realm.j.e(ZdDialCustomEntity.class), false, Collections.emptyList());
        ZdDialCustomEntity realmObject = new com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy();
        cacheProxyObj.a();
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Hands every field of newObject, id included, to a builder on the table through the same
     * calls as copy, then ends with T() where copy ends with S(). It returns the realmObject
     * passed in, not a new proxy.
     */
    private static ZdDialCustomEntity update(a0_2 realm, l3_2 columnInfo, ZdDialCustomEntity realmObject, ZdDialCustomEntity newObject, Set flags) {
        Table table = realm.P(ZdDialCustomEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.O(newObject.realmGet$id(), columnInfo.e);
        builder.Q(columnInfo.f, newObject.realmGet$macAddress());
        builder.Q(columnInfo.g, newObject.realmGet$userId());
        builder.O(newObject.realmGet$dialId(), columnInfo.h);
        builder.J(columnInfo.i, newObject.realmGet$screenType());
        builder.Q(columnInfo.j, newObject.realmGet$dialPreViewImg());
        builder.P(builder.d, columnInfo.k, newObject.realmGet$dialElements(), OsObjectBuilder.i);
        builder.J(columnInfo.l, newObject.realmGet$dialElementsCount());
        builder.J(columnInfo.m, newObject.realmGet$dialElementsTextColor());
        builder.Q(columnInfo.n, newObject.realmGet$dialBgImg());
        builder.J(columnInfo.o, newObject.realmGet$dialScaleSerialImg());
        builder.J(columnInfo.p, newObject.realmGet$dialPointerSecondColor());
        builder.J(columnInfo.q, newObject.realmGet$dialNumberColor());
        builder.J(columnInfo.r, newObject.realmGet$dialPointerSerialImg());
        builder.Q(columnInfo.s, newObject.realmGet$dialDesignFilePath());
        builder.E(columnInfo.t, newObject.realmGet$isPointer());
        builder.J(columnInfo.u, newObject.realmGet$index());

        builder.T();
        return realmObject;
    }

    @Override
    public final int hashCode() {
        // All three inputs also appear in equals, so objects that equals accepts share a hash.
        // With realmName and tableName null and G() = 5, the result runs 17, 527, 16337, then 31 *
        // 16337 + 5 = 506452.
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.c().p();
        long rowIndex = proxyState.c.G();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int. For 2^32 + 3, the high half 1 XOR the low half 3 gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain ZdDialCustomEntity never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy aZdDialCustomEntity = (com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy)o;

        e realm = proxyState.e;
        e otherRealm = aZdDialCustomEntity.proxyState.e;
        String path1 = realm.d.c;
        String path2 = otherRealm.d.c;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Beyond the d.c string, both realms must agree on z() and on the version id from f. The
        // same row seen at two versions is therefore unequal, yet hashCode, which ignores both,
        // gives the two the same value.
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.c().p();
        String otherTableName = aZdDialCustomEntity.proxyState.c.c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the same G() value within the same named table.
        return proxyState.c.G() == aZdDialCustomEntity.proxyState.c.G();
    }

}
