/*
 * Holds one final reference to a PrivoRaFragment, set at construction.
 */
package com.dradanor.orunningplus.function.main.privoRa;

public final class FragmentHolder {
    public final PrivoRaFragment fragment;

    public FragmentHolder(PrivoRaFragment fragment) {
        this.fragment = fragment;
    }
}
