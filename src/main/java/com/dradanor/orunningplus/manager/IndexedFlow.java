/*
 * Wraps an upstream Flow so that each collection passes its values through a ThemeColorFlow built
 * from the downstream collector and the stored index.
 */
package com.dradanor.orunningplus.manager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final Flow upstream;
    public final int index;

    public IndexedFlow(kotlinx.coroutines.flow.e upstream, int index) {
        this.upstream = upstream;
        this.index = index;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ThemeColorFlow themeColorFlow = new ThemeColorFlow(collector, index);
        Object c = upstream.collect(themeColorFlow, continuation);
        // The suspension marker passes through unchanged so the caller suspends. Any other result
        // means collection finished, reported as Unit.
        return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : Unit.INSTANCE;
    }
}
