/*
 * Invokes FragmentFactory's emptyProvider once at construction and keeps only a weak reference to
 * its result, so the result can be garbage collected.
 */
package com.dradanor.orunningplus.base;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class WeakFunctionHolder {
    public WeakReference valueRef;

    public WeakFunctionHolder() {
        Function0 provider = FragmentFactory.emptyProvider;
        this.valueRef = new WeakReference<>(provider.invoke());
    }
}
