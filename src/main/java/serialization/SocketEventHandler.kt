/*
 * A single Emitter.Listener class serves several socket events, and the integer passed at
 * construction selects which one. Codes 0 to 4 log and forward connect, disconnect, connect error,
 * reconnect and reconnecting to every SessionEventViewModel. Any other code parses the first
 * argument as a message-read JSON object and forwards it to every ChatEventListener, and any
 * failure is logged instead of thrown.
 */
package serialization

import io.socket.emitter.Emitter
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import logging.ErrorLogger

class SocketEventHandler(
    private val manager: ChatSessionManager,
    private val type: Int
) : Emitter.Listener {

    override fun call(vararg args: Any) {
        when (type) {
            0 -> {
                manager.logger.debug("onConnect...")
                manager.sessionEventListeners.forEach { listener -> listener.onConnect() }
            }

            1 -> {
                manager.logger.debug("onDisconnect...")
                manager.sessionEventListeners.forEach { listener -> listener.onDisconnect() }
            }

            2 -> {
                manager.logger.error("onConnectError...")
                manager.sessionEventListeners.forEach { listener -> listener.onConnectError() }
            }

            3 -> {
                manager.logger.debug("onReconnect...")
                manager.sessionEventListeners.forEach { listener -> listener.onReconnect() }
            }

            4 -> {
                manager.logger.debug("onReconnecting...")
                manager.sessionEventListeners.forEach { listener -> listener.onReconnecting() }
            }

            else -> {
                // An empty args array, malformed JSON or a non-primitive field throws inside
                // runCatching and ends in logException, which requires manager.logger to implement
                // ErrorLogger.
                runCatching {
                    val rawData = args[0].toString()
                    manager.logger.debug("[onOutgoingMessageRead] rawData: $rawData")
                    val data = manager.json.decodeFromString(JsonObject.serializer(), rawData)
                    // A missing key falls back to JsonNull, whose content is "null", so the check
                    // below treats an absent chatId or userId as missing. intOrNull turns an
                    // absent or non-integer messageId into null.
                    val chatId = data.getOrDefault("chatId", JsonNull).jsonPrimitive.content
                    val messageId = data.getOrDefault("messageId", JsonNull).jsonPrimitive.intOrNull
                    val userId = data.getOrDefault("userId", JsonNull).jsonPrimitive.content
                    // Example: {"chatId":"c1","messageId":7,"userId":"u2"} calls onMessageRead(7,
                    // "c1", "u2") on each listener; with messageId 7.5, intOrNull gives null and
                    // no listener is called.
                    if (chatId != JsonNull.content && messageId != null && userId != JsonNull.content) {
                        manager.messageEventListeners.forEach { listener ->
                            listener.onMessageRead(messageId, chatId, userId)
                        }
                    }
                }.onFailure { error ->
                    (manager.logger as ErrorLogger).logException(error)
                }
            }
        }
    }
}
