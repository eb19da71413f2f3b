package worker;

import loop.EventLoop;

/** Asks an event loop to stop (run as TaskRunner kind 23). */
public final class StopTask {
    public final EventLoop loop;

    public StopTask(EventLoop loop) {
        this.loop = loop;
    }
}
