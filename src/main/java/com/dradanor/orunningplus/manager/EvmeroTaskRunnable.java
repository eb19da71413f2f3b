package com.dradanor.orunningplus.manager;

/**
 * Runs one deferred EvmeroManager step on the owner, chosen by taskType when the runnable is
 * built.
 */
public final class EvmeroTaskRunnable implements Runnable {
    public final int taskType;
    public final EvmeroManager owner;

    public EvmeroTaskRunnable(EvmeroManager evmeroManager, int taskType) {
        this.taskType = taskType;
        this.owner = evmeroManager;
    }

    @Override
    public final void run() {
        // taskType selects which deferred EvmeroManager step to run
        switch (this.taskType) {
            case 0:
                EvmeroManager._init_$lambda1(this.owner);
                return;
            case 1:
                EvmeroManager.init$lambda3(this.owner);
                return;
            // Any taskType other than 0 or 1 runs the AGPS send step.
            default:
                EvmeroManager.sendAgpsCommandToDevice$lambda2(this.owner);
                return;
        }
    }
}
