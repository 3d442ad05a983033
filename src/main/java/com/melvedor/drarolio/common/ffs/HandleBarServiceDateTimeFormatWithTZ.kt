/*
 * Lays out the service's date format, a space and its time format, then its timeZone text in
 * parentheses as a fixed literal.
 */
package com.melvedor.drarolio.common.ffs

import dateformat.DateTimeFormatBuilder
import formatting.FormatChars

private class HandleBarServiceDateTimeFormatWithTZ(private val format: HandleBarService) : (DateTimeFormatBuilder) -> Unit by fun DateTimeFormatBuilder.() {
    appendDate(format.dateFormat)
    FormatChars.appendChar(this, ' ')
    appendTime(format.timeFormat)
    appendLiteral(" (${format.timeZone})")
}
