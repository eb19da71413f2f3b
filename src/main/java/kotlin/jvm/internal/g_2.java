/*
 * Function-like interface that reports its parameter count through getArity.
 */
package kotlin.jvm.internal;

import function.FunctionLike;

public interface g_2 extends FunctionLike {
    int getArity();
}
