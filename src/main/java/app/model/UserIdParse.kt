package app.model

import app.core.result.OptionSome
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.melvedor.drarolio.common.UserId

/**
 * The id when [rawValue] is not blank (see [UserIdParser.parse]), else None.
 */
fun UserId.Companion.parse(rawValue: String): Option<UserId> =
    when (val parsed = UserIdParser.parse(rawValue)) {
        is OptionSome -> Some(parsed.value)
        else -> None
    }
