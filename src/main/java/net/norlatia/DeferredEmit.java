/*
 * Subscription handle that records an emitter, an event name and the listener registered for that
 * event. destroy removes exactly that listener from that event on the emitter.
 */
package net.norlatia;

import io.socket.client.On.Handle;
import io.socket.emitter.Emitter;

public final class DeferredEmit implements Handle {
    public final Emitter.Listener listener;
    public final String event;
    public final Emitter socket;

    public DeferredEmit(Emitter eventEmitter, String str, Emitter.Listener callback) {
        this.socket = eventEmitter;
        this.event = str;
        this.listener = callback;
    }

    @Override // net.norlatia.Handle
    public final void destroy() {
        String event = this.event;
        Emitter.Listener listener = this.listener;
        this.socket.off(event, listener);
    }
}
