/*
 * Engine socket built from a URI and PollingState options, both passed unchanged to the
 * superclass.
 */
package net.norlatia;

import java.net.URI;

public final class EngineSocket extends io.socket.engineio.client.Socket {
    public EngineSocket(URI uri, PollingState pollingState) {
        super(uri, pollingState);
    }
}
