package com.dradanor.orunningplus.service;

/**
 * 持有 [BleService] 实例的包装类，封装了一个 [BleService] 对象。
 *
 * @param service BleService 实例。
 */
public final class BleServiceHolder {
    /**
     * 持有的 [BleService] 实例对象。
     */
    public final BleService service;

    /**
     * 使用指定的 [BleService] 实例对象构造 [BleServiceHolder] 对象的构造函数。
     *
     * @param service 持有的 [BleService] 实例对象。
     */
    public BleServiceHolder(BleService service) {
        // The reference is stored as given; no null check is made.
        this.service = service;
    }
}
