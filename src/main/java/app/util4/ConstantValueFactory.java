/*
 * Converts plain Java values (boxed primitives, strings, primitive arrays and null) into Kotlin
 * reflection constant-value objects. createConstantValue picks a branch by runtime type. Each
 * primitive array is first turned into a list of boxed elements and then passed to
 * createArrayValue. createArrayValue converts every element back through createConstantValue and
 * wraps the results in an array value typed with the given PrimitiveType. The two methods
 * therefore call each other, but the recursion is only one level deep, because array elements are
 * always scalars.
 */
package app.util4;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue;

public abstract class ConstantValueFactory
{
    public static final com.huawei.location.crowdsourcing.a_2 helper = new com.huawei.location.crowdsourcing.a_2();

    /**
     * Wraps already-boxed elements as an array constant; for example, [1, 2] with INT gives two
     * IntValues inside an int-array value.
     */
    public static ArrayValue createArrayValue(List list, ModuleDescriptor module, PrimitiveType type)
    {
        // Iterates over a mutable copy of the input list rather than over the caller's list
        // directly.
        Iterable iterable = (Iterable) CollectionsKt.toMutableList((Iterable) list);
        ArrayList constants = new ArrayList<>();
        for (Object element : iterable)
        {
            // Elements are converted with a null module, since scalars never use it; only the
            // outer wrapper below looks at the module.
            ConstantValue constant = createConstantValue(element, null);
            // An element of an unsupported type converts to null and is dropped, so the result can
            // be shorter than the input. A null element becomes a NullValue and is kept.
            if (constant != null)
            {
                constants.add(constant);
            }
        }
        // With a module, the primitive-array type is resolved now and stored in a TypedArrayValue.
        // Without one, an ArrayValue gets a function that resolves that type later from whatever
        // module it is given.
        return module != null ? new TypedArrayValue(constants, module.getBuiltIns().getPrimitiveArrayKotlinType(type))
                : new ArrayValue(constants, m -> m.getBuiltIns().getPrimitiveArrayKotlinType(type));
    }

    /**
     * Returns null for any value type not listed below. The module matters only in the array
     * branches, where it is passed on to createArrayValue.
     */
    public static ConstantValue createConstantValue(Object value, ModuleDescriptor module)
    {
        ConstantValue constant;
        // Each scalar branch tests an exact boxed type and unwraps it into the matching constant
        // class.
        if (value instanceof Byte)
        {
            constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue(((Number) value).byteValue());
        }
        else if (value instanceof Short)
        {
            constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue(((Number) value).shortValue());
        }
        else if (value instanceof Integer)
        {
            constant = new IntValue(((Number) value).intValue());
        }
        else if (value instanceof Long)
        {
            constant = new LongValue(((Number) value).longValue());
        }
        else if (value instanceof Character)
        {
            constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue((Character) value);
        }
        else if (value instanceof Float)
        {
            constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue(((Number) value).floatValue());
        }
        else if (value instanceof Double)
        {
            constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue(((Number) value).doubleValue());
        }
        else if (value instanceof Boolean)
        {
            constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue(((Boolean) value).booleanValue());
        }
        else if (value instanceof String)
        {
            constant = new StringValue((String) value);
        }
        else if (value instanceof byte[])
        {
            // Byte arrays are boxed with ArraysKt.toList; the other primitive arrays are boxed by
            // hand below.
            constant = createArrayValue(ArraysKt.toList((byte[]) value), module, PrimitiveType.BYTE);
        }
        else
        {
            boolean isShortArray = value instanceof short[];
            // Stays empty for zero-length arrays, so an empty array still gives an array value
            // with no elements.
            List values = CollectionsKt.emptyList();
            // Shared by the loops below; only one branch runs, so it always starts at 0.
            int index = 0;
            ArrayList list;
            if (isShortArray)
            {
                short[] shorts = (short[]) value;
                // The instanceof test has already ruled out null here, so this check does not
                // throw.
                Intrinsics.checkNotNullParameter(shorts, "<this>");
                int length = shorts.length;
                if (length != 0)
                {
                    // A single element is wrapped with listOf; two or more are copied into a
                    // presized ArrayList.
                    if (length != 1)
                    {
                        list = new ArrayList<>(shorts.length);
                        values = list;
                        int total = shorts.length;
                        for (; index < total; index++)
                        {
                            list.add(Short.valueOf(shorts[index]));
                        }
                    }
                    else
                    {
                        values = CollectionsKt.listOf(shorts[0]);
                    }
                }
                constant = createArrayValue(values, module, PrimitiveType.SHORT);
            }
            else if (value instanceof int[])
            {
                int[] ints = (int[]) value;
                Intrinsics.checkNotNullParameter(ints, "<this>");
                int length = ints.length;
                if (length != 0)
                {
                    if (length != 1)
                    {
                        list = new ArrayList<>(ints.length);
                        values = list;
                        int total = ints.length;
                        // This loop has an empty body: index is replaced on each pass by the value
                        // that the call in the update clause returns, and list is handed to that
                        // call.
                        for (; index < total; index = androidx.viewpager.widget.a_2.a(ints[index], list, index, 1))
                            ;
                    }
                    else
                    {
                        values = CollectionsKt.listOf(ints[0]);
                    }
                }
                constant = createArrayValue(values, module, PrimitiveType.INT);
            }
            else if (value instanceof long[])
            {
                long[] longs = (long[]) value;
                Intrinsics.checkNotNullParameter(longs, "<this>");
                int length = longs.length;
                if (length != 0)
                {
                    if (length != 1)
                    {
                        list = new ArrayList<>(longs.length);
                        values = list;
                        int total = longs.length;
                        for (; index < total; index++)
                        {
                            list.add(Long.valueOf(longs[index]));
                        }
                    }
                    else
                    {
                        values = CollectionsKt.listOf(longs[0]);
                    }
                }
                constant = createArrayValue(values, module, PrimitiveType.LONG);
            }
            else if (value instanceof char[])
            {
                char[] chars = (char[]) value;
                Intrinsics.checkNotNullParameter(chars, "<this>");
                int length = chars.length;
                if (length != 0)
                {
                    if (length != 1)
                    {
                        list = new ArrayList<>(chars.length);
                        values = list;
                        int total = chars.length;
                        for (; index < total; index++)
                        {
                            list.add(Character.valueOf(chars[index]));
                        }
                    }
                    else
                    {
                        values = CollectionsKt.listOf(chars[0]);
                    }
                }
                constant = createArrayValue(values, module, PrimitiveType.CHAR);
            }
            else if (value instanceof float[])
            {
                float[] floats = (float[]) value;
                Intrinsics.checkNotNullParameter(floats, "<this>");
                int length = floats.length;
                if (length != 0)
                {
                    if (length != 1)
                    {
                        list = new ArrayList<>(floats.length);
                        values = list;
                        int total = floats.length;
                        for (; index < total; index++)
                        {
                            list.add(Float.valueOf(floats[index]));
                        }
                    }
                    else
                    {
                        values = CollectionsKt.listOf(floats[0]);
                    }
                }
                constant = createArrayValue(values, module, PrimitiveType.FLOAT);
            }
            else if (value instanceof double[])
            {
                double[] doubles = (double[]) value;
                Intrinsics.checkNotNullParameter(doubles, "<this>");
                int length = doubles.length;
                if (length != 0)
                {
                    if (length != 1)
                    {
                        list = new ArrayList<>(doubles.length);
                        values = list;
                        int total = doubles.length;
                        for (; index < total; index++)
                        {
                            list.add(Double.valueOf(doubles[index]));
                        }
                    }
                    else
                    {
                        values = CollectionsKt.listOf(doubles[0]);
                    }
                }
                constant = createArrayValue(values, module, PrimitiveType.DOUBLE);
            }
            else if (value instanceof boolean[])
            {
                boolean[] booleans = (boolean[]) value;
                Intrinsics.checkNotNullParameter(booleans, "<this>");
                int length = booleans.length;
                if (length != 0)
                {
                    if (length != 1)
                    {
                        list = new ArrayList<>(booleans.length);
                        values = list;
                        int total = booleans.length;
                        for (; index < total; index++)
                        {
                            list.add(Boolean.valueOf(booleans[index]));
                        }
                    }
                    else
                    {
                        values = CollectionsKt.listOf(booleans[0]);
                    }
                }
                constant = createArrayValue(values, module, PrimitiveType.BOOLEAN);
            }
            else
            {
                // Null becomes a NullValue. Any other unhandled type yields null, which
                // createArrayValue discards.
                constant = value == null ? new NullValue() : null;
            }
        }
        return constant;
    }

    public static int count;
}
