package handler;

import packet.FilterTask;

import protocol.PacketBuilder;
import protocol.ResponseFilter;

/** A fixed FC request (type, command, argument bytes) and the filter that picks its reply. */
public final class RequestHandler extends PacketBuilder {
    public final FilterTask request;
    public final ResponseFilter filter;

    public RequestHandler(FilterTask request, ResponseFilter filter) {
        this.request = request;
        this.filter = filter;
    }

    @Override
    public FilterTask buildRequest() {
        return request;
    }

    @Override
    public FilterTask buildResponse() {
        return filter.responseFor(request);
    }
}
