/*
 * Wraps a token string as a parcelable inline value.
 */
package com.melvedor.drarolio.common.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class Token(val rawValue: String) : Parcelable
