/*
 * A BaseTask that carries an int. The no-argument constructor passes 0 to the superclass and
 * stores 3 as its value.
 */
package app.ref;

import app.task.BaseTask;

public final class IntDefaultTask extends BaseTask {
    public final int value;

    public IntDefaultTask(int value) {
        super();
        this.value = value;
    }

    public IntDefaultTask() {
        super(0);
        this.value = 3;
    }
}
