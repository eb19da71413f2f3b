package app.startup;

/**
 * The FC watch connector as the SDK's parts hold it (FcConnector is the one implementation): the
 * sync, OTA and music helpers are handed it and reach the watch through it.
 */
public interface DeviceConnector {
}
