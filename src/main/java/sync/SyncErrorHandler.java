package sync;

import capabilities.DeviceCapabilities;

import io.reactivex.rxjava3.functions.Function;

import logging.DfuLogger;
import logging.LoggerHolder;

import packet.FilterTask;

/**
 * The fallback of an FC dial packet whose screen could not be read (the watch lacks the feature or
 * the request failed): the packet goes out as it was built, without the screen's shape.
 */
public final class SyncErrorHandler implements Function<Throwable, Object> {
    public final FilterTask packet;
    public final DeviceCapabilities deviceInfo;

    public SyncErrorHandler(FilterTask packet, DeviceCapabilities deviceInfo) {
        this.packet = packet;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Object apply(Throwable error) {
        LoggerHolder.logger.tag("Fc#Dial");
        DfuLogger.logWarn(error);
        return packet;
    }
}
