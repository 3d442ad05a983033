/*
 * Event callback whose int selects one of four behaviours around socket connection and transport
 * shutdown. Its three untyped slots mean different things for each selector. Variants 0 to 2 call
 * into a manager, detach upgrade listeners before a close, or choose between two runnables. The
 * default case is a run-once guard that tears down a transport held in a shared array. The second
 * constructor fixes the selector at 2 and places its typed arguments into the slots that case
 * reads.
 */
package net.norlatia;

import app.dispatch4.DispatchRunnable;

import emitter.EventEmitter;

import events.EventCallback;

import tasks.EventLoop;

import transport.CloseAction;
import transport.EngineTransport;
import transport.TransportTask;

public final class GuardedCallback implements EventCallback {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public GuardedCallback(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // events.EventCallback
    public final void call(Object[] objArr) {
        switch (this.variant) {
            // Passes the stored string to the manager. The getClass call on the socket then throws
            // NullPointerException if that slot is null.
            case 0:
                ((io.socket.client.Manager) this.second).Y0((String) this.third);
                ((io.socket.client.Socket) this.first).getClass();
                return;
            // The same listener is removed from both "upgrade" and "upgradeError" before the close
            // action runs, so neither event reaches it afterwards.
            case 1:
                final EventCallback[] callbacks = (EventCallback[]) this.second;
                EventEmitter emitter = (io.socket.engineio.client.Socket) this.first;
                emitter.off("upgrade", callbacks[0]);
                emitter.off("upgradeError", callbacks[0]);
                ((CloseAction) this.third).run();
                return;
            // Depending on a flag of the close state's socket, runs either the dispatch runnable
            // or the close action, never both.
            case 2:
                CloseAction closeAction = (CloseAction) this.second;
                if (((io.socket.engineio.client.Socket) ((io.socket.engineio.client.a_2) this.third).k).n) {
                    ((DispatchRunnable) this.first).run();
                    return;
                } else {
                    closeAction.run();
                    return;
                }
            default:
                boolean[] done = (boolean[]) this.first;
                // The shared done flag makes this body run at most once for each array, and later
                // calls return immediately.
                if (done[0]) {
                    return;
                }
                done[0] = true;
                ((Runnable[]) this.second)[0].run();
                EngineTransport[] transports = (EngineTransport[]) this.third;
                EngineTransport transport = transports[0];
                transport.getClass();
                // The transport's task is posted to the event loop and the slot is cleared, so a
                // ConditionalCallback sharing this array sees no current transport and does
                // nothing.
                EventLoop.post(new TransportTask(transport, 1));
                transports[0] = null;
                return;
        }
    }

    /**
     * Fixed at variant 2, this stores the close state, runnable and close action in the slots that
     * case reads.
     */
    public GuardedCallback(io.socket.engineio.client.a_2 closeState, DispatchRunnable dispatchRunnable, CloseAction closeAction) {
        this.variant = 2;
        this.third = closeState;
        this.first = dispatchRunnable;
        this.second = closeAction;
    }
}
