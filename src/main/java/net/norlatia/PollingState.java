/*
 * Engine socket options extended with a millisecond timeout and a closed flag that starts false.
 */
package net.norlatia;

import io.socket.engineio.client.Socket;

public final class PollingState extends Socket.Options {
    public long timeoutMillis;
    public boolean closed = false;
}
