/*
 * Event posted on the event bus, carrying a messageType key, an optional message and a data
 * payload; getType, getKey and getAction all return the same key.
 */
package app.event;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

public final class MessageEvent {
    public Object data;

    public final Object messageType;
    public Object message;


    /**
     * Bluetooth form: the type is fixed and the Boolean goes into data. Neither argument is
     * null-checked.
     */
    public MessageEvent(String message, Boolean data) {
        this.message = message;
        this.messageType = "BLUETOOTH_MESSAGE";
        this.data = data;
    }

    /**
     * Key only; message and data stay null.
     */
    public MessageEvent(Object messageType) {
        NullChecks.checkNotNullParameter(messageType, "messageType");
        this.messageType = messageType;
    }

    /**
     * Both arguments must be non-null, and the one object becomes both message and data, for
     * example the Date posted with TodayDate.
     */
    public MessageEvent(Object messageType, Object message) {
        NullChecks.checkNotNullParameter(messageType, "messageType");
        NullChecks.checkNotNullParameter(message, "message");
        this.messageType = messageType;
        this.message = message;
        this.data = message;
    }

    /** The event's name (messageType), under the names the subscribers read. */
    public final Object getType() {
        return this.messageType;
    }

    public final Object getKey() {
        return this.messageType;
    }

    public final Object getAction() {
        return this.messageType;
    }

    @Override
    public final String toString() {

        return "MessageEvent(message=" + this.message + ", messageType=" + this.messageType + ", data=" + this.data + ")";
    }
}
