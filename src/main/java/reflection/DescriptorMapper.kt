package reflection

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * Single-argument function that casts its input to a declaration (m_2 of the minified kotlin-reflect)
 * and returns the declaration that contains it (e_3()).
 */
object DescriptorMapper: Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = (p as DeclarationDescriptor).containingDeclaration
}
