package melritec.sync;

import io.reactivex.rxjava3.functions.Consumer;

import logging.DfuLogger;
import logging.LoggerHolder;

/**
 * Logs a message push to the FC watch that failed (SyncConnector.sendMessage): the message type
 * and the error; the error itself goes on to the caller.
 */
public final class SendMessageHandler implements Consumer<Throwable> {
    public final int type;
    public final SyncConnector connector;

    public SendMessageHandler(int type, SyncConnector connector) {
        this.type = type;
        this.connector = connector;
    }

    @Override
    public void accept(Throwable error) {
        LoggerHolder.logger.tag("Fc#Message");
        DfuLogger.logError(type, error);
    }
}
