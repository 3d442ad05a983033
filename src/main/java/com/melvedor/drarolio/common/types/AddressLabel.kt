/*
 * Wraps a label string as a parcelable inline value whose toString gives the raw text unchanged.
 */
package com.melvedor.drarolio.common.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class AddressLabel(val rawValue: String) : Parcelable {
    override fun toString(): String = rawValue

    companion object
}
