/*
 * Receives the encoded parts of one outgoing packet and writes them through the manager's engine
 * socket. It then lets the manager move on to its next buffered packet. Strings and byte arrays
 * are each queued on the event thread in argument order, and parts of any other type are skipped.
 */
package net.norlatia;

import app.dispatch4.DispatchRunnable;

import java.util.ArrayList;

import io.socket.parser.Packet;
import io.socket.thread.EventThread;

public final class SocketEmitter {
    public final io.socket.client.Manager socket;

    public SocketEmitter(io.socket.client.Manager manager) {
        this.socket = manager;
    }

    public void emitArgs(Object[] objArr) {
        io.socket.client.Manager manager;
        int i = 0;
        while (true) {
            int length = objArr.length;
            manager = this.socket;
            if (i >= length) {
                break;
            }
            Object obj = objArr[i];
            if (obj instanceof String) {
                EngineSocket engineSocket = manager.engine;
                String str = (String) obj;
                engineSocket.getClass();
                EventThread.exec(new DispatchRunnable(engineSocket, str, 21, false));
            } else if (obj instanceof byte[]) {
                EngineSocket engineSocket2 = manager.engine;
                byte[] bArr = (byte[]) obj;
                engineSocket2.getClass();
                EventThread.exec(new DispatchRunnable(engineSocket2, bArr, 22, false));
            }
            i++;
        }
        // The encoding flag is cleared before the buffer check, which only hands on a packet while
        // encoding is false. The oldest packet, at index 0, goes next.
        manager.encoding = false;
        ArrayList arrayList = manager.packetBuffer;
        if (arrayList.isEmpty() || manager.encoding) {
            return;
        }
        manager.packet((Packet) arrayList.remove(0));
    }
}
