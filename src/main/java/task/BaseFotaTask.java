package task;

import app.device.ColorTable;
import command.ActiveCommand;

/**
 * A commit step of an Airoha FOTA run on a ColorTable. Starting the first one hands its command and
 * those of the tasks still queued on the table (taskQueue, in order) to the session, which sends
 * them one after the other; the last is final, so its reply ends the run.
 */
public abstract class BaseFotaTask implements FotaTask {
    public final ColorTable table;
    public final int taskId;
    private ActiveCommand command;

    protected BaseFotaTask(ColorTable table, int taskId) {
        this.table = table;
        this.taskId = taskId;
    }

    protected abstract ActiveCommand createCommand();

    @Override
    public ActiveCommand command() {
        if (command == null) {
            command = createCommand();
            command.taskId = taskId;
        }
        return command;
    }

    @Override
    public void start() {
        ActiveCommand last = command();
        table.pending.offer(last);
        Object next;
        while ((next = table.taskQueue.poll()) != null) {
            last = ((FotaTask) next).command();
            table.pending.offer(last);
            table.currentTask = next;
        }
        last.isFinal = true;
        table.sendPending();
    }
}
