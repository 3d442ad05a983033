/*
 * Reacts to engine-level events for a socket.io Manager, with the constructor's int selecting the
 * role. Role 0 re-emits transport events. Role 1 turns each incoming engine message into a
 * SocketPacket. Roles 2 and 3 record and report ping timing, and any other value logs and forwards
 * an error. Decoding keeps its state in the manager's Decoder. A text packet of type 5 or 6
 * installs a BinaryReconstructor there, and later byte[] messages are collected into it until the
 * packet's attachment count is reached. Only then is the finished packet emitted.
 */
package net.norlatia;

import io.socket.parser.IOParser.Decoder;
import io.socket.parser.IOParser.BinaryReconstructor;

import events.EventCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONTokener;

import packets.BinaryPackets;
import packets.PacketParser;
import packets.SocketPacket;

public final class PacketDecodeListener implements EventCallback {
    public final int variant;
    public final io.socket.client.Manager socket;

    public PacketDecodeListener(io.socket.client.Manager manager, int i) {
        this.variant = i;
        this.socket = manager;
    }

    @Override // events.EventCallback
    public final void call(final Object[] objArr) {
        io.socket.client.Manager manager = this.socket;
        switch (this.variant) {
            case 0:
                // Forwards the argument array unchanged, so Manager listeners receive the same
                // transport object.
                manager.emit("transport", objArr);
                return;
            case 1:
                final Object obj = objArr[0];
                // Text frames are parsed as whole packets and byte[] frames are handled further
                // down. Payloads of any other type are ignored.
                if (obj instanceof String) {
                    String str = (String) obj;
                    Decoder calendarDayBinding = manager.decoder;
                    calendarDayBinding.getClass();
                    int length = str.length();
                    int numericValue;
                    // The packet type is the numeric value of the first character.
                    // Character.getNumericValue gives -1 for non-digits and 10 or more for
                    // letters, so those fail the range check below.
                    SocketPacket packet = new SocketPacket(numericValue = Character.getNumericValue(str.charAt(0)));
                    decode: {
                        if (numericValue >= 0 && numericValue <= 6) {
                            int i;
                            // Types 5 and 6 carry an attachment count between the type digit and a
                            // '-'. For example, "51-..." gives attachments 1 and leaves i on the
                            // '-' at index 2.
                            if (5 == numericValue || 6 == numericValue) {
                                // A binary type with no '-', or with nothing after the type
                                // character, is replaced by SocketPacket(4, "parser error").
                                if (!str.contains("-") || length <= 1) {
                                    Logger attachmentLogger = PacketParser.LOGGER;
                                    packet = new SocketPacket(4, "parser error");
                                    break decode;
                                }
                                StringBuilder sb = new StringBuilder();
                                i = 0;
                                // Scanning starts at index 1 and stops at the first '-', so i ends
                                // on the separator.
                                while (true) {
                                    i++;
                                    if (str.charAt(i) == '-') {
                                        break;
                                    }
                                    sb.append(str.charAt(i));
                                }
                                packet.attachments = Integer.parseInt(sb.toString());
                            } else {
                                // Non-binary types have no count, so parsing resumes right after
                                // the type character at index 0.
                                i = 0;
                            }
                            int i2 = i + 1;
                            // A '/' right after the header starts a namespace that runs up to the
                            // next ','. Otherwise the default namespace "/" is used.
                            if (length > i2 && '/' == str.charAt(i2)) {
                                StringBuilder sb2 = new StringBuilder();
                                int namespaceIndex;
                                while (true) {
                                    // Each pass reads index i + 1, and the i += 2 test checks
                                    // whether that index was the last character before i steps on
                                    // by one. For "2/chat,[...]" the namespace is "/chat" and i
                                    // ends on the comma at index 6.
                                    namespaceIndex = i + 1;
                                    char charAt = str.charAt(namespaceIndex);
                                    if (',' == charAt) {
                                        break;
                                    }
                                    sb2.append(charAt);
                                    i += 2;
                                    // If the string ends before any ',', the whole remainder
                                    // becomes the namespace, and no id or data is read after it.
                                    if (i == length) {
                                        break;
                                    }
                                    i = namespaceIndex;
                                }
                                packet.namespace = sb2.toString();
                                i = namespaceIndex;
                            } else {
                                packet.namespace = "/";
                            }
                            int i4 = i + 1;
                            // Digits right after the header or namespace form the ack id. For
                            // "23[...]" the id is 3 and i stops on the '3' at index 1.
                            if (length > i4 && Character.getNumericValue(str.charAt(i4)) > -1) {
                                StringBuilder sb3 = new StringBuilder();
                                while (true) {
                                    int idIndex = i + 1;
                                    char charAt2 = str.charAt(idIndex);
                                    // Letters also pass this test because getNumericValue returns
                                    // 10 or more for them. They are appended, make parseInt throw,
                                    // and so yield the parser-error packet.
                                    if (Character.getNumericValue(charAt2) >= 0) {
                                        sb3.append(charAt2);
                                        i += 2;
                                        if (i != length) {
                                            i = idIndex;
                                            continue;
                                        }
                                        // Reached when the id digits run to the end of the string,
                                        // leaving i on the last digit.
                                        i = idIndex;
                                    }
                                    try {
                                        packet.id = Integer.parseInt(sb3.toString());
                                        break;
                                    } catch (NumberFormatException e) {
                                        Logger idLogger = PacketParser.LOGGER;
                                        packet = new SocketPacket(4, "parser error");
                                        break decode;
                                    }
                                }
                            }
                            // Everything after position i is read as one JSON value, so
                            // "2[\"hi\"]" gets the array ["hi"] as its data.
                            int i7 = i + 1;
                            if (length > i7) {
                                try {
                                    str.charAt(i7);
                                    packet.data = new JSONTokener(str.substring(i7)).nextValue();
                                } catch (JSONException e2) {
                                    // A JSON syntax error is logged as a warning and the packet
                                    // becomes the parser-error packet.
                                    PacketParser.LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONTokener", e2);
                                    packet = new SocketPacket(4, "parser error");
                                    break decode;
                                }
                            }
                            Logger decodedLogger = PacketParser.LOGGER;
                            // The decoded-packet message string is only built when FINE logging is
                            // enabled.
                            if (decodedLogger.isLoggable(Level.FINE)) {
                                decodedLogger.fine("decoded " + str + " as " + packet);
                            }
                        } else {
                            Logger typeLogger = PacketParser.LOGGER;
                            packet = new SocketPacket(4, "parser error");
                        }
                    }
                    // Packets of types 5 and 6 wait for their binary attachments. Every other
                    // packet, including parser-error packets of type 4, is emitted as "packet"
                    // straight away.
                    int type = packet.type;
                    if (5 != type && 6 != type) {
                        SocketEmitter socketEmitter = (SocketEmitter) calendarDayBinding.callback;
                        // Nothing is emitted while the decoder has no callback.
                        if (socketEmitter != null) {
                            socketEmitter.socket.emit("packet", new Object[]{packet});
                        }
                    } else {
                        BinaryReconstructor multiDispatcher = new BinaryReconstructor(23, false);
                        multiDispatcher.target = packet;
                        multiDispatcher.extra = new ArrayList<>();
                        // Installing the reconstructor on the decoder is what lets later byte[]
                        // frames find this packet.
                        calendarDayBinding.reconstructor = multiDispatcher;
                        // A binary packet announcing zero attachments is emitted at once.
                        if (((SocketPacket) multiDispatcher.target).attachments == 0) {
                            SocketEmitter socketEmitter2 = (SocketEmitter) calendarDayBinding.callback;
                            if (socketEmitter2 != null) {
                                socketEmitter2.socket.emit("packet", new Object[]{packet});
                            }
                        }
                    }
                    return;
                }
                if (obj instanceof byte[]) {
                    final byte[] bArr = (byte[]) obj;
                    Decoder calendarDayBinding2 = manager.decoder;
                    BinaryReconstructor multiDispatcher2 = (BinaryReconstructor) calendarDayBinding2.reconstructor;
                    // Binary frames are only accepted while a type 5 or 6 header is pending.
                    // Otherwise a RuntimeException is thrown.
                    if (multiDispatcher2 == null) {
                        throw new RuntimeException("got binary data when not reconstructing a packet");
                    }
                    ((ArrayList) multiDispatcher2.extra).add(bArr);
                    // Buffers are kept in arrival order, so the k-th frame received becomes index
                    // k of the array passed to BinaryPackets.reconstruct.
                    int size = ((ArrayList) multiDispatcher2.extra).size();
                    SocketPacket completed = (SocketPacket) multiDispatcher2.target;
                    // With attachments 2, the first frame leaves size 1 and nothing is emitted.
                    // The second frame makes size 2 and completes the packet.
                    if (size == completed.attachments) {
                        ArrayList buffers = (ArrayList) multiDispatcher2.extra;
                        byte[][] bArr2 = (byte[][]) buffers.toArray(new byte[buffers.size()][]);
                        Logger binaryLogger = BinaryPackets.LOGGER;
                        completed.data = BinaryPackets.reconstruct(completed.data, bArr2);
                        // The completed packet's attachment count becomes -1, and the
                        // reconstructor is emptied of its target and buffers.
                        completed.attachments = -1;
                        multiDispatcher2.target = null;
                        multiDispatcher2.extra = new ArrayList<>();
                    } else {
                        // A null result means more frames are still expected.
                        completed = null;
                    }
                    if (completed != null) {
                        // With the reconstructor cleared, any further byte[] frame throws until a
                        // new binary header arrives.
                        calendarDayBinding2.reconstructor = null;
                        SocketEmitter socketEmitter3 = (SocketEmitter) calendarDayBinding2.callback;
                        if (socketEmitter3 != null) {
                            socketEmitter3.socket.emit("packet", new Object[]{completed});
                        }
                    }
                }
                return;
            case 2:
                manager.getClass();
                // The ping time is stored so that role 3 can measure the delay to the pong.
                manager.lastPing = new Date();
                manager.emitAll("ping", new Object[0]);
                return;
            case 3:
                // Reports the milliseconds since the last ping: a ping at 1000 ms and a pong at
                // 1250 ms give 250. If no ping was recorded, it reports 0.
                manager.emitAll("pong", Long.valueOf(manager.lastPing != null ? new Date().getTime() - manager.lastPing.getTime() : 0L));
                return;
            default:
                // The first argument must be an Exception. It is logged at FINE, then passed on to
                // the listeners as "error".
                Exception exception = (Exception) objArr[0];
                Object[] objArr2 = {exception};
                manager.getClass();
                io.socket.client.Manager.logger.log(Level.FINE, "error", exception);
                manager.emitAll("error", objArr2);
                return;
        }
    }
}
