package app.module;

import app.provider.Provider;

/**
 * Provider of the in-app messaging graph (app.inject) over the trigger module: kind 0 the trigger
 * stream, any other kind the trigger sink.
 */
public final class FlowProvider implements Provider {
    public final FlowModule module;
    public final int kind;

    public FlowProvider(FlowModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? module.triggerStream() : module.triggerSink();
    }
}
