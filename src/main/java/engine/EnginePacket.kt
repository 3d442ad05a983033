package engine

// An engine.io packet (type and data), as the socket's runnables name it.
typealias EnginePacket<T> = io.socket.engineio.parser.Packet<T>
