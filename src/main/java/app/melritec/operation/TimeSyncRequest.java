/*
 * Builds a command 2, key 1 packet carrying the current wall-clock time, encoded by PacketFactory;
 * buildResponse returns null.
 */
package app.melritec.operation;

import factory.PacketFactory;

import packet.FilterTask;

import protocol.PacketBuilder;

public final class TimeSyncRequest extends PacketBuilder {
    @Override
    public final FilterTask buildResponse() {
        return null;
    }

    @Override
    public final FilterTask buildRequest() {
        return new FilterTask((byte) 2, (byte) 1, PacketFactory.encodeTime(System.currentTimeMillis()));
    }
}
