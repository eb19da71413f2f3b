/*
 * Callable reference object to the declaresDefaultValue member of ValueParameterDescriptor. It
 * supplies the member's name, owner class and JVM signature for reflection.
 */
package reflection

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl

object DeclaresDefaultValueRef : FunctionReference(1), Function1<Any?, Any?> {
    override val name: String
        get() = "declaresDefaultValue"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ValueParameterDescriptor::class.java)

    override fun getSignature(): String = "declaresDefaultValue()Z"

    /**
     * The argument must be a ValueParameterDescriptorImpl; any other value makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p: Any?): Any? =
        ((p as ValueParameterDescriptor) as ValueParameterDescriptorImpl).declaresDefaultValue()
}
