package reflection

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.m_2

/**
 * Single-argument function that casts its input to m_2 and returns e_3().
 */
object DescriptorMapper: Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = (p as m_2).e_3()
}
