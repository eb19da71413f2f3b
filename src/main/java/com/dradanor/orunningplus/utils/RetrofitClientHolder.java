package com.dradanor.orunningplus.utils;

/**
 * 持有 Retrofit Client 实例的抽象类。
 */
public abstract class RetrofitClientHolder {
    /**
     * 持有的 Retrofit Client 实例。
     */
    public static final RetrofitClient shared = new RetrofitClient();
}
