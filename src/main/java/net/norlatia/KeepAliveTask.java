/*
 * Timer task holding a manager. Its run queues a TaskRunner for this task on the socket event
 * thread instead of acting on the Timer thread.
 */
package net.norlatia;

import app.ui.onboarding.TaskRunner;

import java.util.TimerTask;

import io.socket.thread.EventThread;

public final class KeepAliveTask extends TimerTask {
    public final io.socket.client.Manager manager;

    public KeepAliveTask(io.socket.client.Manager manager) {
        this.manager = manager;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        EventThread.exec(new TaskRunner(this, 17));
    }
}
