package app.handler;

import zp.MessageEmitter;
import zp.MessageSession;

/**
 * Subclasses decide which messages they take, then build and process them; handle and reset
 * default to no-ops.
 */
public abstract class MessageHandler {
    public abstract boolean accept(Object message);

    public abstract void process(MessageEmitter handler, MessageSession session);

    public void handle(Object message) {
    }

    public abstract Object create();

    public void reset() {
    }
}
