package app.api.errors

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import app.api.model.RestApiError
import com.apollographql.apollo3.api.ApolloResponse
import app.api.errors.toApiError as responseApiError

/**
 * Date formatting, list building and fragment result helpers.
 */
object DateFormatter {

    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    /** The users a chat with the one user [userId] is started with. */
    @JvmStatic
    fun toChatTargets(userId: com.melvedor.drarolio.common.UserId): List<com.melvedor.drarolio.common.UserId> = kotlin.collections.listOf(userId)

    /** The read-only list of the one [element]. */
    @JvmStatic
    fun <T> singleton(element: T): List<T> = kotlin.collections.listOf(element)

    /** The read-only list of the one [element]. */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = kotlin.collections.listOf(element)

    /** [dateTime] written with the [DateTimeFormatter] [pattern]. */
    @JvmStatic
    fun format(dateTime: LocalDateTime, pattern: String): String =
        dateTime.format(DateTimeFormatter.ofPattern(pattern))

    /** Posts [result] under [requestKey] to the fragment manager of [fragment]. */
    @JvmStatic
    fun setResult(result: Bundle, fragment: Fragment, requestKey: String) =
        fragment.setFragmentResult(requestKey, result)

    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) =
        fragment.setFragmentResult(requestKey, result)

    /** Hands each result posted under [requestKey] to [listener] while [fragment] is started. */
    @JvmStatic
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        fragment.setFragmentResultListener(requestKey, listener)

    /** The error a response with errors or without data stands for (see ApolloResponse.toApiError). */
    @JvmStatic
    fun toApiError(response: ApolloResponse<*>): RestApiError = response.responseApiError()
}
