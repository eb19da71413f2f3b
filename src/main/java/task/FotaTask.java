package task;

import command.ActiveCommand;

/** One step of an Airoha FOTA commit (after the transfer): the command it sends, and starting it. */
public interface FotaTask {
    ActiveCommand command();

    void start();
}
