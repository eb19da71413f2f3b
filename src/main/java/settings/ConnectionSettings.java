package settings;

/** The negotiated settings of a BLE connection: the MTU size (23 until one is negotiated). */
public class ConnectionSettings {
    public int mtuSize = 23;
}
