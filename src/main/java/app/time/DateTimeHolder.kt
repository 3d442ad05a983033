package app.time

import android.app.Activity
import app.ui.base.ProviderFunction
import java.time.format.DateTimeFormatter

/**
 * Computed once on first access; later reads reuse the same value.
 */
class DateTimeHolder(context: Activity, val formatter: DateTimeFormatter) {
    val contextValue by lazy(ProviderFunction(context, 10))
}
