/*
 * Builds a date format: a month name, a space, one field, a literal comma and space, then a second
 * field.
 */
package com.melvedor.drarolio.common.ffs

import com.google.crypto.tink.internal.v_2
import dateformat.DateFormatBuilder
import formatting.FormatChars
import kotlinx.datetime.format.i_2

private val HandleBarServiceDateFormat: DateFormatBuilder.() -> Unit =
    {
        appendMonthName(i_2.b)
        FormatChars.appendChar(this, ' ')
        v_2.u(this)
        appendLiteral(", ")
        v_2.B0(this)
    }
