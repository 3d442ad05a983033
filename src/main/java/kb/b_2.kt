package kb

import io.socket.client.IO
import io.socket.client.Manager
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Logger

/**
 * The socket factory's (index 71) shared state: [a] the socket.io logger, [b] the managers kept
 * per "protocol://host:port", which a socket that is not forced new reuses.
 */
object b_2 {
    @JvmField
    val a: Logger = Logger.getLogger(IO::class.java.name)

    @JvmField
    val b: ConcurrentHashMap<String, Manager> = ConcurrentHashMap()
}
