/*
 * ListEvent carrying a managed list; the constructor also takes a MainEventHandler, null-checks
 * the list and stores it in a final field whose reference getList returns.
 */
package holders;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateHolder implements events.ListEvent
{
    public final collections.ManagedList list;

    public ListUpdateHolder(collections.ManagedList list, MainEventHandler eventHandler)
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
