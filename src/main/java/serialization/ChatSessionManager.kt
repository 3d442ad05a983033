/*
 * Keeps one socket connection for the chat session and passes its events to two listener sets. The
 * init block hooks the process lifecycle, using a starting LifecycleCallback that registers the
 * handler fields below and connects, and a stopping one, passed as whenStopped, that calls stop.
 * SocketEventHandler sends connection events to sessionEventListeners and message-read events to
 * messageEventListeners, and callers fill and empty both sets with the add and remove methods.
 */
package serialization

import androidx.lifecycle.ProcessLifecycleOwner
import com.melvedor.drarolio.chat.data.ChatRepository
import app.ui.base.LifecycleCallbacks
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.session.WebSocketEventHandler
import com.melvedor.drarolio.vm.SessionEventViewModel
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import logging.Logger as Logger2
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** Registers the chat socket listeners and dispatches socket events to session and message listeners. */
class ChatSessionManager(
    /** Coroutine scope for session-owned work. */
    @JvmField val scope: CoroutineScope,
    /** Socket client managed by the session. */
    val socket: Socket,
    /** JSON codec used to parse socket payloads. */
    val json: Json,
    /** Preference store available to the session. */
    val dataStore: PreferenceStore,
    /** Repository used by local chat workflows. */
    val chatRepository: ChatRepository,
    /** Logger used for session diagnostics. */
    val logger: Logger2
) {
    /**
     * Because the sets are backed by ConcurrentHashMap, listeners can be added or removed while a
     * handler iterates, without ConcurrentModificationException. A listener added twice is kept
     * once, and 5 and 3 are only initial capacities.
     */
    val sessionEventListeners: MutableSet<SessionEventViewModel> =
        Collections.newSetFromMap(ConcurrentHashMap<SessionEventViewModel, Boolean>(5))
    val messageEventListeners: MutableSet<ChatEventListener> =
        Collections.newSetFromMap(ConcurrentHashMap<ChatEventListener, Boolean>(3))
    /**
     * The second argument picks the branch in SocketEventHandler.call: 0 to 4 are connection
     * events, and 5, like any other value, runs the message-read parsing.
     */
    val onConnectListener = SocketEventHandler(this, 0)
    val onDisconnectListener = SocketEventHandler(this, 1)
    val onConnectErrorListener = SocketEventHandler(this, 2)
    val onReconnectListener = SocketEventHandler(this, 3)
    val onReconnectingListener = SocketEventHandler(this, 4)
    val onNewChatListener = WebSocketEventHandler(this, 2)
    val onIncomingMessageListener = WebSocketEventHandler(this, 3)
    val onMessageReadListener = SocketEventHandler(this, 5)
    val onMembersAddedListener = WebSocketEventHandler(this, 0)
    val onMemberLeftListener = WebSocketEventHandler(this, 1)

    init {
        // addObserver has to run on the main thread, so this class must be constructed there; if
        // the process has already started, the lifecycle brings the new observer up to its current
        // state at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleCallbacks(LifecycleCallback(this, true), whenStopped = LifecycleCallback(this, false))
        )
    }

    fun addWebSocketEventListener(model: SessionEventViewModel) {
        sessionEventListeners.add(model)
        logger.debug("Added WebSocketEvent for listener $model")
    }

    fun addMessageEventListener(listener: ChatEventListener) {
        messageEventListeners.add(listener)
        logger.debug("Added MessageEvent for  listener $listener")
    }

    fun removeWebSocketEventListener(model: SessionEventViewModel) {
        sessionEventListeners.remove(model)
        logger.debug("Removed WebSocketEvent for listener $model")
    }

    fun removeMessageEventListener(listener: ChatEventListener) {
        messageEventListeners.remove(listener)
        logger.debug("Removed MessageEvent for listener $listener")
    }

    /** Unregisters all socket listeners and disconnects the socket. */
    fun stop() {
        val socket = socket
        // Calling off with only an event name drops every handler for that name, not just the ones
        // LifecycleCallback added.
        socket.off("new_chat")
        socket.off("incoming_message")
        socket.off("message_read")
        socket.off("members_added")
        socket.off("member_left")
        val io = socket.io()
        io.off("reconnect")
        io.off("reconnecting")
        socket.off("connect")
        socket.off("disconnect")
        io.off("connect_error")
        // disconnect runs after off("disconnect"), so this stop does not reach
        // sessionEventListeners through onDisconnect.
        socket.disconnect()
    }
}
