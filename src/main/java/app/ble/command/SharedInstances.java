package app.ble.command;

/**
 * 共享的单例实例
 */
public abstract class SharedInstances {

    /** 全局共享的 WorldClockCommand 实例 */
    public static final WorldClockCommand sharedInstance = new WorldClockCommand();

}
