/*
 * Runs a TaskInfo through one of two wvu static methods picked by the kind given at construction:
 * cde for 0 and def for any other value.
 */
package app.tasks;

import com.huawei.agconnect.apms.hilog.task.TaskInfo;
import com.huawei.agconnect.apms.wvu;

public final class TaskRunner implements Runnable {
    public final TaskInfo info;
    public final int kind;

    public TaskRunner(TaskInfo info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                wvu.cde(info);
                break;
            default:
                wvu.def(info);
                break;
        }
    }
}
