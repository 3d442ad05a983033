package app.model

import app.chat.dto.ChatStatusParser
import app.chat.message.MessagePriorityParser
import app.chat.message.MessageTypeParser
import app.support3.formatUtc
import app.support3.parseDate
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ModelConverter(
    val isoDateTimeFormatter: DateTimeFormatter,
    val isoDateFormatter: DateTimeFormatter,
    val json: Json
) {
    companion object {
        @JvmStatic
        fun formatDate(date: LocalDate?): String? = date?.format(DateTimeFormatter.ISO_LOCAL_DATE)

        @JvmStatic
        fun formatDateTime(dateTime: LocalDateTime?): String? = dateTime?.formatUtc()

        @JvmStatic
        fun toRawValue(type: MessageTemplateType): String = type.rawValue

        @JvmStatic
        fun chatStatusFromRaw(rawValue: String): ChatStatus = ChatStatusParser.parseChatStatus(rawValue)

        @JvmStatic
        fun messagePriorityFromRaw(rawValue: String): MessagePriority =
            MessagePriorityParser.fromRawValue(rawValue)

        @JvmStatic
        fun messageTypeFromRaw(rawValue: String): MessageType = MessageTypeParser.parse(rawValue)

        @JvmStatic
        fun messageStatusFromRaw(rawValue: String): MessageStatus =
            MessageStatus.map.getOrDefault(rawValue, MessageStatus.NONE__)
    }

    /**
     * Encode list of strings to json string
     */
    fun encodeList(list: List<String>?): String {
        // A null list encodes as the JSON literal null, not as an empty array.
        return json.encodeToString(ListSerializer(String.serializer()).nullable, list)
    }

    /**
     * Decode json array string to a list of integers
     */
    fun decodeList(value: String?): List<Int>? {
        // Null input is replaced with "null" so the nullable serializer returns null. Malformed
        // JSON throws, unlike parseDateTime, which returns null.
        return json.decodeFromString(ListSerializer(Int.serializer()).nullable, value ?: "null")
    }

    fun parseDate(dateString: String?): LocalDate? {
        // This applies no zone conversion, unlike parseDateTime.
        return dateString?.parseDate(isoDateFormatter)
    }

    /**
     * Parses a UTC date-time string and converts it to the system time zone.
     * Returns null when the string is null or cannot be parsed.
     */
    fun parseDateTime(dateTimeString: String?): LocalDateTime? =
        dateTimeString?.let { value ->
            runCatching {
                // The text is read as a UTC wall-clock time and shifted to the device's default
                // zone at call time. For example, 12:00 UTC becomes 13:00 in UTC+1.
                ZonedDateTime.of(LocalDateTime.parse(value, isoDateTimeFormatter), ZoneOffset.UTC)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime()
            }.onFailure { error ->
                timber.log.Timber.d(error)
            }.getOrNull()
        }

    /**
     * Decode json array string to a list of items
     */
    fun decodeItemList(value: String?): List<String>? {
        // This handles null the same way as decodeList; the elements are the stored option strings.
        return json.decodeFromString(ListSerializer(String.serializer()).nullable, value ?: "null")
    }

    /**
     * Decode json array string to a list of strings
     */
    fun decodeStringList(value: String?): List<String>? {
        return json.decodeFromString(ListSerializer(String.serializer()).nullable, value ?: "null")
    }
}
