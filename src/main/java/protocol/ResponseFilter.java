package protocol;

import packet.FilterTask;

/**
 * Says which reply answers a request of the FC protocol: DEFAULT awaits a packet with the
 * request's type and command byte; NONE awaits no reply.
 */
public abstract class ResponseFilter {

    public static final ResponseFilter DEFAULT = new ResponseFilter() {
        @Override
        public FilterTask responseFor(FilterTask request) {
            return request == null ? null : new FilterTask(request.kind, request.code, null);
        }
    };

    public static final ResponseFilter NONE = new ResponseFilter() {
        @Override
        public FilterTask responseFor(FilterTask request) {
            return null;
        }
    };

    /** The packet (type and command) whose arrival answers request, or null when none is awaited. */
    public abstract FilterTask responseFor(FilterTask request);
}
