package com.ralmetro.ble.libble.v2.impl;

import com.ralmetro.ble.libble.v2.impl.procedure.ClockFacePresenter;
import com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackDispatcher;

import task.Task;
import task.TaskError;
import task.TaskListener;

/**
 * Ends the service discovery of the dispatcher's target (kind 1) when the queue that enables the
 * discovered characteristics' notifications finished: with success, or with the queue's error.
 */
public final class DiscoveryTask implements TaskListener {
    public final GattCallbackDispatcher dispatcher;
    public final int kind;

    public DiscoveryTask(GattCallbackDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void onTaskFinished(Task task, int code, TaskError error) {
        if (kind != 1) {
            return;
        }
        ClockFacePresenter discovery = (ClockFacePresenter) dispatcher.target;
        if (code == 0) {
            discovery.onSuccess();
        } else {
            discovery.finish(code, error);
        }
    }
}
