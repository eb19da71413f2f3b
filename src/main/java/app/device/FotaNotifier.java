package app.device;

import com.obvelio.fundo.dfu.AirohaFotaCallback;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import core.FotaState;
import status.StatusCodes;

public final class FotaNotifier {

    public static final Object lock = new Object();
    public static FotaNotifier instance;

    public final FotaState state = FotaState.INSTANCE;

    public final ConcurrentHashMap sessions =
            new ConcurrentHashMap<>();

    /** Listeners of a run's start and end (see PacketReceiverThread), by key. */
    public final ConcurrentHashMap listeners =
            new ConcurrentHashMap<>();

    /** The last command started, finished and the percent reported, for whoever polls them. */
    public volatile int startedCount;
    public volatile int lastTaskId;
    public volatile int lastResult;
    public volatile int progress;

    /** A command of the run started. */
    public void notifyStarted() {
        startedCount++;
    }

    /** The run ended: the final command's task id and result (1 done, other codes failed). */
    public void notifyFinished(int taskId, int result) {
        lastTaskId = taskId;
        lastResult = result;
        progress = result == 1 ? 100 : progress;
    }

    /** Percent of the running command's packets answered. */
    public void notifyPercent(int percent) {
        progress = percent;
    }

    /**
     * Reports a status code with the fixed first code 1.
     */
    public void notifyStep(int stepByte) {
        StatusCodes.nameOf(stepByte);
        notifyProgress(1, stepByte);
    }

    /**
     * Passes both codes on to the callbacks of every session's manager.
     */
    public void notifyProgress(int stepByte, int partnerOrBoth) {
        this.state.getClass();
        for (FotaSession session : (Collection<FotaSession>) sessions.values()) {
            if (session == null) {
                continue;
            }
            // 0 stands for a missing value; real codes start at 1
            int stepIndex = stepByte;
            if (stepIndex == 0) {
                throw null;
            }
            int progressIndex = partnerOrBoth;
            if (progressIndex == 0) {
                throw null;
            }
            FotaManager manager = session.colorTable.fotaManager;
            for (AirohaFotaCallback callback : (Collection<AirohaFotaCallback>) manager.sessions.values()) {
                if (callback != null) {
                    callback.notifyStatus(stepIndex - 1, progressIndex - 1);
                }
            }
        }
    }

    public void clearSessions() {
        for (FotaSession session : (Collection<FotaSession>) sessions.values()) {
            if (session != null) {
            }
        }
    }

    public void pruneSessions() {
        for (FotaSession session : (Collection<FotaSession>) sessions.values()) {
            if (session != null) {
            }
        }
    }
}
