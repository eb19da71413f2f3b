/*
 * ListEvent carrying a managed list that the constructor null-checks; the field is final, so
 * getList always returns the constructor's list.
 */
package holders;

import kotlin.jvm.internal.Intrinsics;

public final class ListHolder implements events.ListEvent
{
    public final collections.ManagedList list;

    public ListHolder(collections.ManagedList list)
    {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public final collections.ManagedList getList()
    {
        return this.list;
    }
}
