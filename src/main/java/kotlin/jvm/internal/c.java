/*
 * Declaration container that also exposes its Java class through f().
 */
package kotlin.jvm.internal;

import reflect.KDeclarationContainer;

public interface c extends KDeclarationContainer {
    Class f();
}
