/*
 * Event callback with two behaviours chosen by an int. Variant 0 adds a client socket to its
 * manager's connecting list. Any other variant receives a transport as its first argument and
 * checks it against the probe held in a transports array shared with other callbacks. When the two
 * differ, the callback stops that probe through the GuardedCallback stored in the second slot.
 */
package net.norlatia;

import events.EventCallback;

import java.util.logging.Level;
import java.util.logging.Logger;

import transport.EngineTransport;

public final class ConditionalCallback implements EventCallback {
    public final int variant;
    public final Object first;
    public final Object second;

    public ConditionalCallback(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // events.EventCallback
    public final void call(Object[] objArr) {
        switch (this.variant) {
            case 0:
                ((io.socket.client.Manager) this.first).connecting.add((io.socket.client.Socket) this.second);
                return;
            default:
                EngineTransport transport = (EngineTransport) objArr[0];
                EngineTransport[] transports = (EngineTransport[]) this.first;
                EngineTransport current = transports[0];
                // Nothing happens once the shared slot has been cleared to null, or when the event
                // names the probed transport itself.
                if (current == null || transport.name.equals(current.name)) {
                    return;
                }
                Logger logger = io.socket.engineio.client.Socket.logger;
                // The log message is only built when FINE logging is enabled.
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(android.support.v4.media.session.d_2.q("'", transport.name, "' works - aborting '", transports[0].name, "'"));
                }
                ((GuardedCallback) this.second).call(new Object[0]);
                return;
        }
    }
}
