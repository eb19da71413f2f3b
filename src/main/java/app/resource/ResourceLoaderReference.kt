package app.resource

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader as ResourceLoader

/**
 * Callable reference to loadResource with one String parameter; getName, getSignature and getOwner
 * together describe that target for reflection. ResourceLoader is kotlin-reflect's
 * BuiltInsResourceLoader; the result type is Any? as FunctionReference fixes it (the stream or null).
 */
public class ResourceLoaderReference(loader: ResourceLoader) : FunctionReference(1, loader), Function1<String, Any?> {
    override fun getSignature(): String {
        return "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"
    }
    override fun invoke(p0: String): Any? {
        return (receiver as ResourceLoader).loadResource(p0)
    }
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ResourceLoader::class.java)
    }
    override val name: String
        get() = "loadResource"
}
