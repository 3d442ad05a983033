/*
 * Runs on process lifecycle changes. With starting true it attaches every ChatSessionManager
 * handler and connects, and with starting false it calls manager.stop. Both sides first check
 * socket.connected(), so a start on a connected socket does nothing, as does a stop on a
 * disconnected one.
 */
package serialization

import androidx.lifecycle.LifecycleOwner
import io.socket.client.Socket

class LifecycleCallback(
    private val manager: ChatSessionManager,
    private val starting: Boolean
) : (LifecycleOwner) -> Unit {
    override fun invoke(owner: LifecycleOwner) {
        if (starting) {
            // on() adds another listener on each call, so without this check a second start on a
            // connected socket would deliver every event twice.
            if (!manager.socket.connected()) {
                manager.logger.info("Starting WebSocketService")
                val socket = manager.socket
                with(socket) {
                    on(Socket.EVENT_CONNECT, manager.onConnectListener)
                    on("disconnect", manager.onDisconnectListener)
                    // Connection-level events are attached to the object returned by io(), which
                    // is also where stop removes them.
                    io().on("connect_error", manager.onConnectErrorListener)
                    io().on("reconnect", manager.onReconnectListener)
                    io().on("reconnecting", manager.onReconnectingListener)
                    on("new_chat", manager.onNewChatListener)
                    on("incoming_message", manager.onIncomingMessageListener)
                    on("message_read", manager.onMessageReadListener)
                    on("members_added", manager.onMembersAddedListener)
                    on("member_left", manager.onMemberLeftListener)
                    // connect runs last, so every handler is already in place before the first
                    // event can arrive.
                    connect()
                }

                manager.logger.info("WebSocketService started")
            }
        } else if (manager.socket.connected()) {
            manager.logger.info("Stopping WebSocketService")
            manager.stop()
            manager.logger.info("WebSocketService stopped")
        }
    }
}
