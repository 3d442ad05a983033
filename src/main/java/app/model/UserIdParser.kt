/*
 * Wraps non-blank input in OptionSome(UserId); empty or whitespace-only input gives None.
 */
package app.model

import app.core.result.LookupResult
import app.core.result.OptionNothing as None
import app.core.result.OptionSome
import com.melvedor.drarolio.common.UserId

object UserIdParser {
    fun parse(rawValue: String): LookupResult<UserId> {
        return if (!rawValue.isBlank()) OptionSome(UserId(rawValue)) else None
    }
}
