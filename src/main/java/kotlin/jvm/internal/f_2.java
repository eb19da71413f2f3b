/*
 * Supplies a FunctionLike delegate for the implementing object through getFunctionDelegate.
 */
package kotlin.jvm.internal;

import function.FunctionLike;

public interface f_2 {
    FunctionLike getFunctionDelegate();
}
