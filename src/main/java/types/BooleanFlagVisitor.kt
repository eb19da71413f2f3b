package types

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.e0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.a0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.c0_2
import names.ClassIdentifier
import sources.SourceInfo

/**
 * Sets flag to true when a visited class id equals e0_2.b; nothing here resets it.
 */
class BooleanFlagVisitor(val flag: Ref.BooleanRef) : c0_2 {

    override fun a() {}

    /**
     * Returns null for every class, so no nested visitor is requested.
     */
    override fun b(classId: ClassIdentifier, source: SourceInfo): a0_2? {
        if (classId == e0_2.b) {
            flag.element = true
        }
        return null
    }
}
