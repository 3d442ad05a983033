/*
 * Builds a time format from one field, a colon, then a second field, both appended through z0_2.
 */
package com.melvedor.drarolio.common.ffs

import com.launchdarkly.sdk.android.z0_2
import dateformat.TimeFormatBuilder
import formatting.FormatChars

private val HandleBarServiceTimeFormat: TimeFormatBuilder.() -> Unit =
    {
        z0_2.C(this)
        FormatChars.appendChar(this, ':')
        z0_2.G(this)
    }
