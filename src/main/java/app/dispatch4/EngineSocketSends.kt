package app.dispatch4

import engine.EnginePacket
import net.norlatia.EngineSocket

/**
 * Sends a message packet through the engine.io socket: its text or binary data goes out through the socket's
 * own send, which runs [fn] once the packet is flushed.
 */
internal fun EngineSocket.d1(packet: EnginePacket<*>, fn: Runnable?) {
    when (val data = packet.data) {
        is String -> send(data, fn)
        is ByteArray -> send(data, fn)
    }
}
