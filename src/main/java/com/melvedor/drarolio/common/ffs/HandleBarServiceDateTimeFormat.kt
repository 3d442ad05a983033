/*
 * Composes a date-time format from the service's date format, one space, then its time format, in
 * that order.
 */
package com.melvedor.drarolio.common.ffs

import dateformat.DateTimeFormatBuilder
import formatting.FormatChars

private class HandleBarServiceDateTimeFormat(private val format: HandleBarService) : (DateTimeFormatBuilder) -> Unit by fun DateTimeFormatBuilder.() {
    appendDate(format.dateFormat)
    FormatChars.appendChar(this, ' ')
    appendTime(format.timeFormat)
}
