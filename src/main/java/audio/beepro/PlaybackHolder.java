/*
 * Builds a BeeProSession for the connector and, if construction throws, calls DfuLogger.logFailure
 * instead of letting the error escape.
 */
package audio.beepro;

import app.fc.connector.FcConnector;

import logging.DfuLogger;

/**
 * 用于表示播放服务的持有者
 */
public final class  PlaybackHolder implements AudioBackend {

    public PlaybackHolder(FcConnector connector) {
        try {
            new BeeProSession(connector);
        } catch (Throwable throwable) {
            DfuLogger.logFailure();
        }

    }

}
