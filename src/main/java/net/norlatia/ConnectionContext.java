/*
 * Plain holder of an ack id, a socket and a boolean array whose elements stay shared with any
 * other holder of the same array.
 */
package net.norlatia;

public final class ConnectionContext {
    public final boolean[] sent;
    public final int ackId;
    public final io.socket.client.Socket socket;

    public ConnectionContext(boolean[] zArr, int i, io.socket.client.Socket socket) {
        this.sent = zArr;
        this.ackId = i;
        this.socket = socket;
    }
}
