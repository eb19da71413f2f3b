package app.module;

import app.provider.Provider;

/** Provider of one of the executors of the in-app messaging graph (app.inject), by kind. */
public final class ExecutorProvider implements Provider {
    public final ExecutorModule module;
    public final int kind;

    public ExecutorProvider(ExecutorModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.executor(kind);
    }
}
