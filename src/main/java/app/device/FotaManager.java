/*
 * Fans device-update events out to every non-null callback in the sessions map: progress, status
 * steps, reboots and transfer completion. Each dispatch logs through the callback's procedure and
 * updates that procedure's state code or transport. Transfer completion also refills the
 * callback's task queue with role queries and a commit task and starts the first of them. It then
 * marks that same callback completed with a longer transport timeout.
 */
package app.device;

import com.obvelio.fundo.dfu.AirohaDfuProcedure;
import com.obvelio.fundo.dfu.AirohaFotaCallback;
import com.obvelio.fundo.dfu.DfuTransport;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import commit.CommitTask;
import core.FotaState;
import query.RoleQueryTask;
import role.DeviceRole;
import stage.FotaStage;
import status.StatusCodes;
import task.BaseFotaTask;
import task.FotaTask;

public final class FotaManager {

    public static final Object lock = new Object();
    public static FotaManager instance;

    public final FotaState state = FotaState.INSTANCE;

    /**
     * Holds the registered callbacks. Iteration over a ConcurrentHashMap is weakly consistent, so
     * a callback added or removed during a dispatch may or may not be visited.
     */
    public final ConcurrentHashMap sessions =
            new ConcurrentHashMap<>();

    /** The same clients, under the name the packet reader uses (ColorTable.airohaFota.clients). */
    public final ConcurrentHashMap clients = sessions;

    /**
     * Forwards a progress update to every registered callback.
     */
    public void dispatchProgress(DeviceRole role, int progressPercent) {
        for (AirohaFotaCallback dfuExtension : (Collection<AirohaFotaCallback>) sessions.values()) {
            if (dfuExtension == null) {
                continue;
            }
            // The label comes from the enum ordinal, so 0, 1 and 2 print as agent, partner and
            // both. A null role throws NullPointerException once the first non-null callback is
            // reached.
            int devRole = role.ordinal();
            String msg = "AirohaFotaEx " + dfuExtension.tag + " onProgressChanged: role=" + devRole
                    + "("
                    + (devRole == 0 ? "AGENT" : devRole == 1 ? "PARTNER" : devRole == 2 ? "BOTH" : "Unknown")
                    + ") progress=" + progressPercent;
            // A message is logged and pushed on only when it differs from the last one stored.
            // Repeating the same role and percent therefore neither logs again nor resets the
            // transport progress.
            if (!msg.equals(dfuExtension.lastMessage)) {
                dfuExtension.lastMessage = msg;
                AirohaDfuProcedure procedure = dfuExtension.procedure;
                procedure.log(msg);
                DfuTransport transport = procedure.transport;
                // The percent is scaled to the transport's range with the multiply done first: a
                // maximum of 1000 and 37 percent gives 37000 / 100 = 370.
                transport.setProgress(transport.progressMax * progressPercent / 100);
            }
        }
    }

    /**
     * Forwards a status code to every registered callback.
     */
    public void dispatchStep(int step) {
        StatusCodes.nameOf(step);
        this.state.getClass();
        for (AirohaFotaCallback dfuExtension : (Collection<AirohaFotaCallback>) sessions.values()) {
            if (dfuExtension == null) {
                continue;
            }
            int stepIndex = step;
            // 0 stands for a missing value; real codes start at 1
            if (stepIndex == 0) {
                // throw null raises a NullPointerException, which leaves the loop and skips the
                // remaining callbacks.
                throw null;
            }
            // Codes are passed on zero-based, with 31 as the first argument: step 4 becomes
            // notifyStatus(31, 3).
            dfuExtension.notifyStatus(31, stepIndex - 1);
        }
    }

    /**
     * Tells every registered callback that the device rebooted.
     */
    public void dispatchReboot() {
        for (AirohaFotaCallback dfuExtension : (Collection<AirohaFotaCallback>) sessions.values()) {
            if (dfuExtension == null) {
                continue;
            }
            String msg = "AirohaFotaEx " + dfuExtension.tag + " onDeviceRebooted";
            // Unlike progress, the reboot message is stored and logged every time, with no check
            // against the previous one.
            dfuExtension.lastMessage = msg;
            AirohaDfuProcedure procedure = dfuExtension.procedure;
            procedure.log(msg);
            procedure.fotaState = 5;
            procedure.resume();
        }
    }

    /**
     * Tells every registered callback that the transfer completed and queues the commit tasks.
     */
    public void dispatchTransferCompleted() {
        this.state.getClass();
        for (AirohaFotaCallback dfuExtension : (Collection<AirohaFotaCallback>) sessions.values()) {
            if (dfuExtension == null) {
                continue;
            }
            String msg = "AirohaFotaEx " + dfuExtension.tag + " onTransferCompleted";
            dfuExtension.lastMessage = msg;
            AirohaDfuProcedure procedure = dfuExtension.procedure;
            procedure.log(msg);
            procedure.fotaState = 3;

            ColorTable agent2 = dfuExtension.colorTable;
            agent2.state.getClass();
            // With a partner, both roles are queried before a commit task built with 9. Without
            // one, the stage is set to Commit, only the agent is queried and the commit task gets
            // 3.
            if (agent2.hasPartner) {
                agent2.transferring = false;
                agent2.committing = true;
                // Clearing first leaves the queue holding only the tasks offered next, so the poll
                // below always takes the agent role query.
                agent2.clearTasks();
                agent2.taskQueue.offer(new RoleQueryTask(agent2, DeviceRole.AGENT.getId()));
                agent2.taskQueue.offer(new RoleQueryTask(agent2, DeviceRole.PARTNER.getId()));
                agent2.taskQueue.offer(new CommitTask(agent2, 9));
                agent2.taskQueue.size();
                agent2.currentTask = (FotaTask) agent2.taskQueue.poll();
                ((BaseFotaTask) agent2.currentTask).start();
            } else {
                agent2.stage = FotaStage.Commit;
                agent2.transferring = false;
                agent2.committing = true;
                agent2.clearTasks();
                agent2.taskQueue.offer(new RoleQueryTask(agent2, DeviceRole.AGENT.getId()));
                agent2.taskQueue.offer(new CommitTask(agent2, 3));
                agent2.taskQueue.size();
                agent2.currentTask = (FotaTask) agent2.taskQueue.poll();
                ((BaseFotaTask) agent2.currentTask).start();
            }

            // Walks the sessions of the callback's own manager but acts only on the very same
            // callback object, compared by identity.
            for (AirohaFotaCallback ex0 : (Collection<AirohaFotaCallback>) agent2.fotaManager.sessions.values()) {
                if (ex0 == null || ex0 != dfuExtension) {
                    continue;
                }
                String msg0 = "AirohaFotaEx " + ex0.tag + " onCompleted";
                ex0.lastMessage = msg0;
                AirohaDfuProcedure procedure0 = ex0.procedure;
                procedure0.log(msg0);
                procedure0.fotaState = 4;
                // The transport timeout is raised to 240000 ms, four minutes, before report is
                // called with -9.
                Long maxAwaitInitMs = 240000L;
                DfuTransport transport = procedure0.transport;
                transport.timeoutMs = maxAwaitInitMs;
                transport.report(-9, false);
            }
            agent2.currentRole = DeviceRole.AGENT;

        }
    }
}
