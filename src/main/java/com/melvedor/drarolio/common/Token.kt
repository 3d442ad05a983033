/*
 * Wraps a string token, with Parcelable code generated by Parcelize.
 */
package com.melvedor.drarolio.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class Token(val rawValue: String) : Parcelable
