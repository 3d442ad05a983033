/*
 * Returns OptionSome when the ChatId constructor accepts the string, or None when it throws a
 * non-fatal error.
 */
package app.model

import app.core.result.LookupResult
import app.core.result.OptionNothing as None
import app.core.result.OptionSome
import app.errors.rethrowIfFatal
import arrow.core.raise.RaiseCancellationException
import com.melvedor.drarolio.common.ChatId

object ChatIdParser {
    fun parse(rawValue: String): LookupResult<ChatId> {
        return try {
            val id = ChatId(rawValue)
            OptionSome(id)
        } catch (e: RaiseCancellationException) {
            throw e
        } catch (e: Throwable) {
            e.rethrowIfFatal()
            None
        }
    }
}
