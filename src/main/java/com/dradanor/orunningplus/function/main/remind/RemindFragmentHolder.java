package com.dradanor.orunningplus.function.main.remind;

/**
 * Holds one fragment reference so it can be passed along as a single object.
 */
public final class RemindFragmentHolder {
    public final RemindFragment fragment;

    public RemindFragmentHolder(RemindFragment fragment) {
        this.fragment = fragment;
    }
}
