package session

// Names that files of the first commit import from session for classes that stand elsewhere.
/** The chat socket session that tells its session-event view models of connects and disconnects. */
typealias WebSocketService = serialization.ChatSessionManager
