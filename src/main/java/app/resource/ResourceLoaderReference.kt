package app.resource

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import java.io.InputStream

/**
 * Callable reference to loadResource with one String parameter; getName, getSignature and getOwner
 * together describe that target for reflection.
 */
public class ResourceLoaderReference(loader: ResourceLoader) : FunctionReference(1, loader), Function1<String, InputStream> {
    override fun getSignature(): String {
        return "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"
    }
    override fun invoke(p0: String): InputStream {
        receiver as ResourceLoader
        return ResourceLoader.loadResource(p0)
    }
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ResourceLoader::class.java)
    }
    override fun getName(): String {
        return "loadResource"
    }
}
