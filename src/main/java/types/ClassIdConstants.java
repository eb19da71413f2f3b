/*
 * Static initialization turns six qualified names from f0_2 into top-level ClassKeys in a
 * LinkedHashSet, which keeps the listed order and drops duplicates. primaryClassId is built the
 * same way from the separate field f0_2.g.
 */
package types;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.load.java.f0_2;

import names.ClassKey;
import names.QualifiedName;

public abstract class ClassIdConstants
{
    public static final LinkedHashSet classIds;
    public static final ClassKey primaryClassId;

    static
    {
        Iterable iterable = (Iterable) CollectionsKt.listOf(new QualifiedName[]{f0_2.a, f0_2.h, f0_2.i,
                f0_2.c, f0_2.d, f0_2.f});
        Collection dest = new LinkedHashSet();

        for (Object item : iterable)
        {
            dest.add(ClassKey.topLevel((QualifiedName) item));
        }

        classIds = (LinkedHashSet) dest;
        primaryClassId = ClassKey.topLevel(f0_2.g);
    }
}
