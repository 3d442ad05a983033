/*
 * Timer task carrying a timeout, an open-event subscription handle, an engine socket and a
 * manager. run does no work on the Timer thread. Instead it queues a TaskRunner for this task on
 * the socket event thread, so these fields are read there.
 */
package net.norlatia;

import app.ui.onboarding.TaskRunner;

import java.util.TimerTask;

import io.socket.thread.EventThread;

public final class ConnectTimeoutTask extends TimerTask {
    public final long timeout;
    public final DeferredEmit openHandle;
    public final EngineSocket engine;
    public final io.socket.client.Manager manager;

    public ConnectTimeoutTask(long j, DeferredEmit deferredEmit, EngineSocket engineSocket, io.socket.client.Manager manager) {
        this.timeout = j;
        this.openHandle = deferredEmit;
        this.engine = engineSocket;
        this.manager = manager;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        EventThread.exec(new TaskRunner(this, 16));
    }
}
