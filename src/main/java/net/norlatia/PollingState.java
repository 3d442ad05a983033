package net.norlatia;

import transport.TransportOptions;

/**
 * Adds a timeout and a closed flag to the transport options; closed starts false.
 */
public final class PollingState extends TransportOptions {
    public long timeoutMillis;
    public boolean closed = false;
}
