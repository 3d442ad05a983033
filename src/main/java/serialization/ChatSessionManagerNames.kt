package serialization

/** Unregisters the socket listeners and disconnects the socket ([ChatSessionManager.stop]), as the process lifecycle handler names it. */
fun ChatSessionManager.unregisterSocketListeners() = stop()
