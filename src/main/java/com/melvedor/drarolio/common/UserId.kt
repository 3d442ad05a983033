package com.melvedor.drarolio.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Unlike the Int IDs, this value is not validated, so empty strings are accepted.
 */
@Parcelize
@Serializable
@JvmInline
value class UserId(val rawValue: String) : Parcelable
