/*
 * Static helpers decode little-endian bytes and UTF-8 text, build a Realm property record, build a
 * Kotlin function descriptor from a function class's type parameters, and look up an enum constant
 * by its numeric code. Each instance holds a type code that putValue switches on to pick which
 * OsObjectBuilder call writes a value at a native pointer. Map entries take a separate path, in
 * which the String key is passed along with the value.
 */
package realm.binding;

import com.dradanor.orunningplus.utils.ThemeManager;

import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.kotlin.internal.interop.c;
import io.realm.kotlin.internal.interop.i_2;
import io.realm.kotlin.internal.interop.x_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.b0_2;
import kotlin.collections.n_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.w_2;
import kotlin.reflect.jvm.internal.impl.descriptors.a1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.h_2;
import kotlin.reflect.jvm.internal.impl.descriptors.b1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.f1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.v0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.z0_2;
import kotlin.reflect.jvm.internal.impl.types.h0_2;
import kotlin.reflect.jvm.internal.impl.types.w1_2;

import descriptors.ClockFacePresenter;
import descriptors.FunctionClass;

import naming.DeclarationName;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public final class ByteStringCodec implements RealmTypeAdapter, b1_2 {
    /**
     * Codes 0 to 9 have their own branches in putValue, and every other code takes the Double
     * default.
     */
    public int typeCode;

    /**
     * Stores the code unchecked, unlike the two-argument constructor.
     */
    public ByteStringCodec(int i) {
        this.typeCode = i;
    }

    // Codes outside the known set fall back to 11.
    public ByteStringCodec(int i, int unused) {
        this.typeCode = i;
        // Example: 20 stays 20, while 28 or 5 becomes 11. Every code this constructor sets is 11
        // or more, so putValue sends it to the Double default branch.
        switch (i) {
            case 12:
                this.typeCode = 12;
                break;
            case 13:
                this.typeCode = 13;
                break;
            case 14:
                this.typeCode = 14;
                break;
            case 15:
                this.typeCode = 15;
                break;
            case 16:
                this.typeCode = 16;
                break;
            case 17:
                this.typeCode = 17;
                break;
            case 18:
                this.typeCode = 18;
                break;
            case 19:
                this.typeCode = 19;
                break;
            case 20:
                this.typeCode = 20;
                break;
            case 21:
                this.typeCode = 21;
                break;
            case 22:
                this.typeCode = 22;
                break;
            case 23:
                this.typeCode = 23;
                break;
            case 24:
                this.typeCode = 24;
                break;
            case 25:
                this.typeCode = 25;
                break;
            case 26:
                this.typeCode = 26;
                break;
            case 27:
                this.typeCode = 27;
                break;
            case 29:
                this.typeCode = 29;
                break;
            default:
                this.typeCode = 11;
                break;
        }
    }

    /**
     * Little-endian: b is the low byte and b2 the masked high byte, so (0x34, 0x12) gives 0x1234 =
     * 4660 and (0xFF, 0xFF) gives 65535, never a negative value.
     */
    public static int decodeShortLE(byte b, byte b2) {
        return (b & 255) | ((b2 << 8) & 65280);
    }

    public static String utf8String(byte[] array) {
        return new String(array, StandardCharsets.UTF_8);
    }

    public static io.realm.kotlin.internal.interop.b_2 createProperty(String text, String optionalText, long number) {
        // A null optionalText is replaced by the empty string before the record is built.
        return new io.realm.kotlin.internal.interop.b_2(text, optionalText != null ? optionalText : "", number, 0L, ((c) x_2.a.getValue()).a, 0);
    }

    /**
     * Builds an abstract function descriptor that takes the function class's receiver parameter
     * and uses its last type parameter's type as the return type. CollectionsKt.last throws on an
     * empty list, so the class needs at least one type parameter.
     */
    public static ClockFacePresenter createFunctionDescriptor(FunctionClass functionClass, boolean z) {
        kotlin.reflect.jvm.internal.impl.descriptors.c kind = kotlin.reflect.jvm.internal.impl.descriptors.c.DECLARATION;
        ClockFacePresenter functionDescriptorImpl = new ClockFacePresenter(functionClass, null, kind, z);
        v0_2 receiverParameter = functionClass.r0();
        List empty = CollectionsKt.emptyList();
        List typeParameters = functionClass.typeParameters;
        ArrayList arrayList = new ArrayList();
        // Only the leading "in" type parameters become value parameters.
        for (Object o : typeParameters) {
            f1_2 typeParameter = (f1_2) o;
            // Stops at the first parameter whose variance is not IN, so an IN placed after it is
            // ignored.
            if (!(typeParameter.q() == w1_2.IN_VARIANCE)) {
                break;
            }
            arrayList.add(o);
        }
        n_2 index = w_2.U0(arrayList);
        int size = CollectionsKt.collectionSizeOrDefault(index, 10);
        ArrayList arrayList2 = new ArrayList(size);
        // Each indexed value carries its position in a and the type parameter in b; the position
        // becomes the value parameter's index.
        for (b0_2 indexedValue : (Iterable<b0_2>) index) {
            int i = indexedValue.a;
            f1_2 indexedParameter = (f1_2) indexedValue.b;
            String typeName = indexedParameter.getName().b();
            String lowerCaseString;
            // T becomes "instance" and E becomes "receiver"; other names are lowercased with
            // Locale.ROOT so the default locale cannot change the result, for example P becomes
            // "p".
            if (typeName.equals("T")) {
                lowerCaseString = "instance";
            } else if (typeName.equals("E")) {
                lowerCaseString = "receiver";
            } else {
                lowerCaseString = typeName.toLowerCase(Locale.ROOT);
            }
            h_2 annotations = ThemeManager.annotations;
            DeclarationName parameterName = DeclarationName.fromString(lowerCaseString);
            h0_2 defaultType = indexedParameter.g();
            z0_2 noSource = a1_2.a;
            arrayList2.add(new kotlin.reflect.jvm.internal.impl.descriptors.impl.f1_2(functionDescriptorImpl, null, i, annotations, parameterName, defaultType, false, false, false, null, noSource));
        }
        functionDescriptorImpl.E0(null, receiverParameter, empty, empty, arrayList2, ((f1_2) CollectionsKt.last(typeParameters)).g(),
                kotlin.reflect.jvm.internal.impl.descriptors.b0_2.ABSTRACT,
                kotlin.reflect.jvm.internal.impl.descriptors.s_2.e_2);
        functionDescriptorImpl.y = true;
        return functionDescriptorImpl;
    }

    /**
     * Linear scan of every constant, returning the first whose b() equals the code, or null when
     * none matches.
     */
    public static i_2 fromCode(int i) {
        i_2[] values = i_2.values();
        int length = values.length;
        for (int i2 = 0; i2 < length; i2++) {
            i_2 value = values[i2];
            if (value.b() == i) {
                return value;
            }
        }
        return null;
    }

    /**
     * Little-endian decode by length: empty gives 0, a single byte is sign-extended so 0xFF gives
     * -1, {0x34, 0x12} gives 4660, and more than four bytes gives Integer.MAX_VALUE.
     */
    public final int bytesToInt(byte[] array) {
        int length = array.length;
        if (length != 0) {
            if (length != 1) {
                if (length != 2) {
                    if (length != 3) {
                        if (length != 4) {
                            return Integer.MAX_VALUE;
                        }
                        // The top byte is shifted as a long and masked before the int cast, so {0,
                        // 0, 0, 0x80} gives Integer.MIN_VALUE.
                        return (array[0] & 255) | ((array[1] << 8) & 65280) | ((array[2] << 16) & 16711680)
                                | (int) (((long) array[3] << 24) & 4278190080L);
                    }
                    return (array[0] & 255) | ((array[1] << 8) & 65280) | ((array[2] << 16) & 16711680);
                }
                return decodeShortLE(array[0], array[1]);
            }
            return array[0];
        }
        return 0;
    }

    /**
     * The key must be a String; code 2 writes an Integer value and code 3 a Short, while every
     * other code, including 4 reached from putValue, writes a Date as epoch milliseconds.
     */
    public final void putMapEntry(long pointer, Map.Entry entry) {
        String key = (String) entry.getKey();
        switch (typeCode) {
            case 2:
                OsObjectBuilder.f(pointer, ((Integer) entry.getValue()).intValue(), key);
                break;
            case 3:
                OsObjectBuilder.f(pointer, ((Short) entry.getValue()).shortValue(), key);
                break;
            default:
                OsObjectBuilder.j(pointer, ((Date) entry.getValue()).getTime(), key);
                break;
        }
    }

    @Override
    public final void putValue(long pointer, Object obj) {
        switch (typeCode) {
            case 0:
                // Dates go down as epoch milliseconds.
                OsObjectBuilder.A(pointer, ((Date) obj).getTime());
                break;
            case 1:
                // The ObjectId is passed as its string form.
                OsObjectBuilder.D(pointer, ((ObjectId) obj).toString());
                break;
            case 2:
                putMapEntry(pointer, (Map.Entry) obj);
                break;
            case 3:
                putMapEntry(pointer, (Map.Entry) obj);
                break;
            case 4:
                putMapEntry(pointer, (Map.Entry) obj);
                break;
            case 5:
                OsObjectBuilder.b(pointer, (String) obj);
                break;
            case 6:
                OsObjectBuilder.q(pointer, (Long) obj);
                break;
            // Inside this branch typeCode is 7, so the inner switch always takes the s call.
            case 7: {
                Double number = (Double) obj;
                switch (typeCode) {
                    case 7:
                        OsObjectBuilder.s(pointer, number);
                        break;
                    default:
                        OsObjectBuilder.z(pointer, number);
                        break;
                }
                break;
            }
            case 8:
                // Both parts from c() and b() go in one call.
                OsObjectBuilder.v(pointer, ((Decimal128) obj).c(), ((Decimal128) obj).b());
                break;
            case 9:
                OsObjectBuilder.a(pointer, ((Integer) obj).intValue());
                break;
            // Reached by every code other than 0 to 9, including all codes from the two-argument
            // constructor; the value must be a Double and, because typeCode is not 7 here, is
            // written with z.
            default: {
                Double number = (Double) obj;
                switch (typeCode) {
                    case 7:
                        OsObjectBuilder.s(pointer, number);
                        break;
                    default:
                        OsObjectBuilder.z(pointer, number);
                        break;
                }
                break;
            }
        }
    }
}
