package app.events

/** A listener of a socket emitter's events (socket.io's Emitter.Listener: call(vararg args)). */
typealias EventListener = io.socket.emitter.Emitter.Listener
