package core;

import logging.Logger2;

/**
 * The shared log of the Airoha FOTA stack (FotaManager and FotaNotifier keep it as their state).
 */
public final class FotaState {
    public static final FotaState INSTANCE = new FotaState();

    public final Logger2 logger = Logger2.INSTANCE;

    private FotaState() {
    }

    public void log(String tag, String msg) {
        logger.log(tag, msg);
    }
}
