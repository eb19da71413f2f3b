/*
 * Groups three stateless callbacks in one class: a packet filter matching command 2 with key 86, a
 * supplier returning a boolean flag read through da_2.a, and an error consumer that logs under the
 * Fc#AliAgentNew tag. The three constants are separate instances of the same class, so each offers
 * all three methods, and which one runs depends on the interface the caller uses.
 */
package app.melritec.operation;

import app.core.ConfigSupplier;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.da_2;

import functions.Consumer2;
import functions.ObjectPool;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import logging.LogTree;
import logging.Logger;

import packet.FilterTask;

public final class AgentStatusFunctions implements ObjectPool, ConfigSupplier, Consumer2 {
    public static final AgentStatusFunctions PACKET_FILTER = new AgentStatusFunctions();
    public static final AgentStatusFunctions ALI_AGENT_CHECK = new AgentStatusFunctions();
    public static final AgentStatusFunctions ERROR_REPORTER = new AgentStatusFunctions();

    @Override
    public void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        Logger.tree.tag("Fc#AliAgentNew");
        LogTree.error();
    }

    @Override
    public Object get() {
        ((da_2) ba_2.c.get()).getClass();
        return ((Boolean) da_2.a.a()).booleanValue();
    }

    @Override
    public boolean test(Object obj) {
        FilterTask filterTask = (FilterTask) obj;
        Intrinsics.checkNotNullParameter(filterTask, "it");
        return filterTask.command == 2 && filterTask.key == 86;
    }
}
