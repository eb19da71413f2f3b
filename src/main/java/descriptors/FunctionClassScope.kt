/*
 * Answers h() for a FunctionClassDescriptor with a one-element list from
 * ByteStringCodec.createSyntheticFunctions, passing false for the FUNCTION kind and true for
 * SUSPEND_FUNCTION, and an empty list for any other kind.
 */
package descriptors

import functions.ByteStringCodec
import kotlin.reflect.jvm.internal.impl.resolve.scopes.i_2
import storage.StorageManager

class FunctionClassScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : i_2(storageManager, containingClass) {
    override fun h() =
        (b as FunctionClassDescriptor).run {
            when {
                functionKind == FunctionClassKinds.FUNCTION ->
                    listOf(ByteStringCodec.createSyntheticFunctions(this, false))
                functionKind == SuspendFunctionKinds.SUSPEND_FUNCTION ->
                    listOf(ByteStringCodec.createSyntheticFunctions(this, true))
                else -> emptyList()
            }
        }
}
