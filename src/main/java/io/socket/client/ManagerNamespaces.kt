package io.socket.client

import java.util.concurrent.ConcurrentHashMap

/** The manager's sockets by namespace path (its package-private nsps), for the app's socket factory (index 71). */
val Manager.namespaces: ConcurrentHashMap<String, Socket> get() = nsps
