package com.dradanor.orunningplus.function.regionMap;

import com.google.crypto.tink.internal.u_2;


public abstract class RegionMapConstants {

    public static final kotlin.Lazy lazyDefault = u_2.N0(RetrofitServiceProvider.INSTANCE);

    /**
     * Mutable shared static that starts empty; any code may change it.
     */
    public static String defaultName = "";
}
