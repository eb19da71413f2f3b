/*
 * A Runnable with run restated; RunnableTimerTask calls it when its timer fires.
 */
package com.dradanor.orunningplus.utils;

public interface Task extends Runnable {
    void run();
}
