package result

import app.core.result.LookupResult
import app.core.result.OptionSome

/** This value as a present option. */
fun <T> T.some(): LookupResult<T> = OptionSome(this)
