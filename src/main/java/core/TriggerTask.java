package core;

/** Registers the pending triggers of a registry off the caller's thread (kind 3, the only one used). */
public final class TriggerTask implements Runnable {
    public final TriggerRegistry registry;
    public final int kind;

    public TriggerTask(TriggerRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void run() {
        registry.registerPending();
    }
}
