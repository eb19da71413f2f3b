package predicates;

import event.DeviceEvent;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filters of the FC connector's event stream. PUBLIC_MESSAGE passes the watch's own events (codes
 * below 10000) and holds back the connector's internal ones (10001 DFU step acks, 10005 ...);
 * the 10000 boundary is this class's reading of DeviceEvent's code ranges.
 */
public final class MessagePredicate implements Predicate<Object> {
    public static final MessagePredicate PUBLIC_MESSAGE = new MessagePredicate();

    private MessagePredicate() {
    }

    @Override
    public boolean test(Object item) {
        return item instanceof DeviceEvent && ((DeviceEvent<?>) item).code < 10000;
    }
}
