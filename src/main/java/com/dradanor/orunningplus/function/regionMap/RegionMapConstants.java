package com.dradanor.orunningplus.function.regionMap;

import kotlin.LazyKt;


public abstract class RegionMapConstants {

    public static final kotlin.Lazy<RegionMapApi> lazyDefault = LazyKt.lazy(RetrofitServiceProviderKt.getRetrofitServiceProvider());

    /** The map-file API on the base URL in defaultName, made on first use. */
    public static RegionMapApi getApi() {
        return lazyDefault.getValue();
    }

    /**
     * Mutable shared static that starts empty; any code may change it.
     */
    public static String defaultName = "";
}
