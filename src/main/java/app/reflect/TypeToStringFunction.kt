/*
 * Exposes TypeUtil.typeToString as a plain function value of type (Type) -> String.
 */
package app.reflect

import java.lang.reflect.Type

object TypeToStringFunction : (Type) -> String {
    override fun invoke(type: Type): String = TypeUtil.typeToString(type)
}
