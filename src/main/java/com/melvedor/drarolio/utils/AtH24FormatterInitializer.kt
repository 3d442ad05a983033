/*
 * Builds a formatter from the AtH24Short pattern and returns whatever DateTimeFormatting.localized
 * makes of it with the application context.
 */
package com.melvedor.drarolio.utils

import com.melvedor.drarolio.di.DateTimeModule
import java.time.format.DateTimeFormatter
import provider.AppContextProvider

private object AtH24FormatterInitializer : () -> DateTimeFormatter {

    /**
     * Each call builds a new formatter, and ofPattern throws IllegalArgumentException if the
     * pattern is invalid.
     */
    override fun invoke(): DateTimeFormatter =
        DateTimeFormatting.localized(
            context = AppContextProvider.context,
            formatter = DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.AtH24Short.pattern)
        )
}
