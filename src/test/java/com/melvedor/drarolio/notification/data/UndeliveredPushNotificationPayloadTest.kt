/*
 * Decodes undelivered push-notification payloads with the generated serializer and the default
 * Json instance, checking which keys must be present, which fall back to defaults when absent, and
 * which inputs are refused.
 */
package com.melvedor.drarolio.notification.data

import app.data.generated.UndeliveredPushNotificationPayloadSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UndeliveredPushNotificationPayloadTest {

    /**
     * The default Json configuration rejects keys the serializer does not know, so every key in
     * these samples has to be one it declares.
     */
    private fun decode(text: String) = Json.decodeFromString(UndeliveredPushNotificationPayloadSerializer, text)

    @Test
    fun readsEachUndeliveredNotificationWithTheDefaultsOfMissingKeys() {
        val payload = decode(
            """{"notifications":[
                 {"payload":{"notificationId":12,"title":"Ward 4","body":"Bed 2 needs you","type":"CHAT_MESSAGE",
                   "chat":{"id":"c-1","type":"group"},"organization":{"id":3,"name":"General"}}},
                 {"payload":{"title":"Task due","type":"TASK_REMINDER"}}]}"""
        )
        assertEquals(2, payload.notifications.size)
        val first = payload.notifications[0].payload
        assertEquals(12, first.notificationId)
        assertEquals("c-1", first.chat?.id)
        assertEquals(3, first.organization?.id)
        val second = payload.notifications[1].payload
        // The second entry has no notificationId, chat or organization, so it shows their
        // defaults: -1 for the id and null for chat.
        assertEquals(-1, second.notificationId)
        assertEquals("TASK_REMINDER", second.type)
        assertEquals(null, second.chat)
    }

    @Test
    fun refusesAPayloadWithoutNotificationsOrAChatWithoutType() {
        // The notifications key has no default, so an empty object fails, while an empty list
        // decodes to zero entries.
        assertThrows(MissingFieldException::class.java) { decode("{}") }
        assertEquals(0, decode("""{"notifications":[]}""").notifications.size)
        // This payload's chat has an id but no type, and decoding is refused;
        // MissingFieldException is itself a SerializationException, so the broader type is what
        // gets asserted.
        assertThrows(SerializationException::class.java) {
            decode("""{"notifications":[{"payload":{"chat":{"id":"c-1"}}}]}""")
        }
    }
}
