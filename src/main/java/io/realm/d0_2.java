/*
 * Adapter keyed by an int kind that pushes Java values into a native object builder, plus static
 * helpers for query arguments, lazy Kotlin class scopes and value-type lookup. addItem picks an
 * OsObjectBuilder call by kind. For kinds 2 to 5 it treats the item as a map entry and hands it to
 * appendDictionaryEntry, which chooses a call by kind a second time. The kind is set in a
 * constructor and read by both methods.
 */
package io.realm;

import kotlin.jvm.internal.Intrinsics;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.kotlin.internal.interop.m0_2;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.x0_2;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import org.bson.types.Decimal128;

import adapter.RealmTypeAdapter;

public final class d0_2 implements RealmTypeAdapter {
    public int kind;

    /**
     * Stores the kind as given, with no range check.
     */
    public d0_2(int i) {
        super();
        this.kind = i;
    }

    /**
     * The second argument is not read. Example: new d0_2(5, 0) ends with kind 11, while new
     * d0_2(20, 0) keeps 20; the default label sitting before case 29 does not change which case
     * matches.
     */
    public d0_2(int i, int ignored) {
        super();
        this.kind = i;
        // kinds 12..29 are kept as given, anything else becomes 11
        switch (i) {
            case 12: {
                this.kind = 12;
                break;
            }
            case 13: {
                this.kind = 13;
                break;
            }
            case 14: {
                this.kind = 14;
                break;
            }
            case 15: {
                this.kind = 15;
                break;
            }
            case 16: {
                this.kind = 16;
                break;
            }
            case 17: {
                this.kind = 17;
                break;
            }
            case 18: {
                this.kind = 18;
                break;
            }
            case 19: {
                this.kind = 19;
                break;
            }
            case 20: {
                this.kind = 20;
                break;
            }
            case 21: {
                this.kind = 21;
                break;
            }
            case 22: {
                this.kind = 22;
                break;
            }
            case 23: {
                this.kind = 23;
                break;
            }
            case 24: {
                this.kind = 24;
                break;
            }
            case 25: {
                this.kind = 25;
                break;
            }
            case 26: {
                this.kind = 26;
                break;
            }
            case 27: {
                this.kind = 27;
                break;
            }
            case 28: {
                this.kind = 28;
                break;
            }
            default: {
                this.kind = 11;
                break;
            }
            case 29: {
                this.kind = 29;
            }
        }
    }

    /**
     * Collects each argument's native pointer from a() in order, then passes the mapping, the
     * query string and all pointers to TableQuery.j in one call. An IllegalStateException from a()
     * is rethrown as IllegalArgumentException with it as cause, so the query is never reached once
     * one argument fails. With no arguments an empty array is passed.
     */
    public static void addQueryArguments(TableQuery tableQuery, OsKeyPathMapping osKeyPathMapping, String str, c0_2... arguments) {
        long[] pointers = new long[arguments.length];
        for (int i = 0; i < arguments.length; ++i) {
            try {
                pointers[i] = arguments[i].a();
                continue;
            }
            catch (IllegalStateException illegalStateException) {
                throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", illegalStateException);
            }
        }
        tableQuery.j(osKeyPathMapping, str, pointers);
    }

    /**
     * The key is always cast to String. Kind 2 writes a String value, 3 a Long, 4 a byte array,
     * and kind 0 writes the value as c0_2 through its a() pointer. Every other kind, including 5
     * from addItem, is treated as a UUID and written as its string form.
     */
    public final void appendDictionaryEntry(long nativePtr, Map.Entry entry) {
        switch (kind) {
            default: {
                Object value = entry.getValue();
                OsObjectBuilder.n(nativePtr, (String)entry.getKey(), ((UUID)value).toString());
                return;
            }
            case 4: {
                Object value = entry.getValue();
                byte[] bytes = (byte[])value;
                OsObjectBuilder.i(nativePtr, (String)entry.getKey(), bytes);
                return;
            }
            case 3: {
                String key = (String)entry.getKey();
                Object value = entry.getValue();
                // f takes the value before the key, unlike the other builder calls here.
                OsObjectBuilder.f(nativePtr, (Long)value, key);
                return;
            }
            case 2: {
                Object value = entry.getValue();
                OsObjectBuilder.e(nativePtr, (String)entry.getKey(), (String)value);
                return;
            }
            // Kind 0 leaves the switch and reaches the c0_2 write below.
            case 0: 
        }
        Object value = entry.getValue();
        OsObjectBuilder.nativeAddRealmAnyDictionaryEntry(nativePtr, (String)entry.getKey(), ((c0_2)value).a());
    }

    /**
     * Checks that the class descriptor, storage manager and type refiner are non-null, reporting
     * the parameter name if not; function1 is passed on to the new x0_2 without a check.
     */
    public static x0_2 createLazyClassScope(Function1 function1, ClassDescriptor classDescriptor, ju.s_2 storageManager, KotlinTypeRefiner kotlinTypeRefinerForOwnerModule) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(kotlinTypeRefinerForOwnerModule, "kotlinTypeRefinerForOwnerModule");
        return new x0_2(classDescriptor, storageManager, function1, kotlinTypeRefinerForOwnerModule);
    }

    /**
     * Linear scan of m0_2.values() for the first constant whose a() equals n. If the scan ends
     * with no match, valueType is set to null and an IllegalStateException names the code, for
     * example "Unknown value type: 99" when n is 99 and no constant has that code.
     */
    public static m0_2 valueTypeFromCode(int n) {
        m0_2 valueType;
        m0_2[] valueTypes = m0_2.values();
        int length = valueTypes.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                valueType = null;
                break;
            }
            valueType = valueTypes[index];
            ++index;
            if (valueType.a() == n) break;
        }
        if (valueType != null) {
            return valueType;
        }
        throw new IllegalStateException(("Unknown value type: " + n).toString());
    }

    /**
     * Kinds 1 and 6 to 9 unwrap one scalar. Kind 1 is a Decimal128 passed as its c() and b()
     * parts, 6 an int, 7 a Float through r, 8 a Date as epoch milliseconds, and 9 a short. Kinds 2
     * to 5 treat the item as a map entry. Any other kind, such as 0 or 11, casts the item to Float
     * and writes it through x. An item of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public final void addItem(long nativePtr, Object object) {
        int kind = this.kind;
        switch (kind) {
            default: {
                object = (Float)object;
                kind = this.kind;
                if (kind != 7) {
                    OsObjectBuilder.x(nativePtr, (Float)object);
                    return;
                }
                OsObjectBuilder.r(nativePtr, (Float)object);
                return;
            }
            case 9: {
                OsObjectBuilder.a(nativePtr, ((Short)object).shortValue());
                return;
            }
            case 8: {
                OsObjectBuilder.u(nativePtr, ((Date)object).getTime());
                return;
            }
            case 7: {
                OsObjectBuilder.r(nativePtr, (Float)object);
                return;
            }
            case 6: {
                OsObjectBuilder.q(nativePtr, ((Integer)object).intValue());
                return;
            }
            case 5: {
                this.appendDictionaryEntry(nativePtr, (Map.Entry)object);
                return;
            }
            case 4: {
                this.appendDictionaryEntry(nativePtr, (Map.Entry)object);
                return;
            }
            case 3: {
                this.appendDictionaryEntry(nativePtr, (Map.Entry)object);
                return;
            }
            case 2: {
                this.appendDictionaryEntry(nativePtr, (Map.Entry)object);
                return;
            }
            case 1: {
                Decimal128 decimal = (Decimal128)object;
                OsObjectBuilder.C(nativePtr, decimal.c(), decimal.b());
                return;
            }
        }
    }
}
