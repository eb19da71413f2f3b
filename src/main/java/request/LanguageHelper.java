package request;

import app.fc.connector.FcConnector;

import io.reactivex.rxjava3.core.Single;

import packet.FilterTask;

import protocol.PacketBuilder;
import protocol.ResponseFilter;

/**
 * Request/reply helpers of the FC protocol on a connector: sendPair sends request and gives the
 * first packet the watch sends with response's type and command byte; sendForResult awaits the
 * reply with the request's own type and command byte. Both run on the connector's operation
 * queue (FcConnector.sendOperation) and fail as it does (no link, OTA busy, reply timeout).
 */
public final class LanguageHelper {
    private LanguageHelper() {
    }

    public static Single<FilterTask> sendPair(FcConnector connector, FilterTask request, FilterTask response) {
        PacketBuilder builder = new PacketBuilder() {
            @Override
            public FilterTask buildRequest() {
                return request;
            }

            @Override
            public FilterTask buildResponse() {
                return response;
            }
        };
        return connector.sendOperation(builder).firstOrError().map(packet -> (FilterTask) packet);
    }

    public static Single<FilterTask> sendForResult(FcConnector connector, FilterTask request) {
        return sendPair(connector, request, ResponseFilter.DEFAULT.responseFor(request));
    }
}
