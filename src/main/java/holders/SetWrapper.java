/*
 * Only null-checks the given set, for either value of kind; no state is kept.
 */
package holders;

import kotlin.jvm.internal.Intrinsics;

import model.ManagedSet;

public final class SetWrapper
{
    public SetWrapper(ManagedSet set, int kind)
    {
        if (kind != 1)
        {
            Intrinsics.checkNotNullParameter(set, "set");
            return;
        }
        Intrinsics.checkNotNullParameter(set, "set");
    }
}
