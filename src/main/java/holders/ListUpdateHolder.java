package holders;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

public final class ListUpdateHolder implements events.ListEvent
{
    public final collections.ManagedList list;

    /**
     * eventHandler is accepted but not stored; only the checked list is kept.
     */
    public ListUpdateHolder(collections.ManagedList list, MainEventHandler eventHandler)
    {
        v4_2.o(list, "list");
        this.list = list;
    }

    @Override
    public final collections.ManagedList getList()
    {
        return this.list;
    }
}
