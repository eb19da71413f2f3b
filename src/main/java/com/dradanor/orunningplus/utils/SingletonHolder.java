/*
 * Holds one ThreadPoolManager, created when this class is first loaded.
 */
package com.dradanor.orunningplus.utils;

public abstract class SingletonHolder {
    /**
     * ThreadPoolManager 共享实例
     */
    public static final ThreadPoolManager holder = new ThreadPoolManager();
}
