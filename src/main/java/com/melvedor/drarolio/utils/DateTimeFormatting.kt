package com.melvedor.drarolio.utils

import android.content.Context
import java.time.format.DateTimeFormatter

/**
 * Date and time formatters in the language the app runs in.
 */
object DateTimeFormatting {

    /**
     * [formatter] in the first locale of [context]'s configuration.
     */
    fun localized(context: Context, formatter: DateTimeFormatter): DateTimeFormatter =
        formatter.withLocale(context.resources.configuration.locales[0])
}
