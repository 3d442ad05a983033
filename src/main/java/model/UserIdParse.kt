package model

import app.core.result.LookupResult
import app.model.UserIdParser
import com.melvedor.drarolio.common.UserId

/** The id when [rawValue] is not blank (as [UserIdParser.parse]), else OptionNothing. */
fun UserId.Companion.parse(rawValue: String): LookupResult<UserId> = UserIdParser.parse(rawValue)
