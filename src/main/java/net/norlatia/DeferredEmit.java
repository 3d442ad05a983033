package net.norlatia;

import emitter.EventEmitter;

import events.EventCallback;

/**
 * Handle whose destroy unregisters the listener it was built with from the event, leaving other
 * listeners on that event.
 */
public final class DeferredEmit implements Handle {
    public final EventCallback listener;
    public final String event;
    public final EventEmitter socket;

    public DeferredEmit(EventEmitter eventEmitter, String str, EventCallback callback) {
        this.socket = eventEmitter;
        this.event = str;
        this.listener = callback;
    }

    @Override // net.norlatia.Handle
    public final void destroy() {
        String event = this.event;
        EventCallback listener = this.listener;
        this.socket.off(event, listener);
    }
}
