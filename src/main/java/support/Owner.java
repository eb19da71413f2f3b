package support;

/** The object on whose behalf a DeviceManager is made with a value (DeviceManager(long, int, Owner)). */
public interface Owner {
}
