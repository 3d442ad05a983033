/*
 * Builds a formatter from the H24Short pattern and returns whatever DateTimeFormatting.localized
 * makes of it with the application context.
 */
package com.melvedor.drarolio.utils

import com.melvedor.drarolio.di.DateTimeModule
import java.time.format.DateTimeFormatter
import provider.AppContextProvider

private object H24FormatterInitializer : () -> DateTimeFormatter {

    /**
     * Each call builds a new formatter, and an invalid pattern makes ofPattern throw
     * IllegalArgumentException.
     */
    override fun invoke(): DateTimeFormatter =
        DateTimeFormatting.localized(
            context = AppContextProvider.context,
            formatter = DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.H24Short.pattern)
        )
}
