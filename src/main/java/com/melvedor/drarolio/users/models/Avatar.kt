/*
 * A parcelable avatar record whose url may be null.
 */
package com.melvedor.drarolio.users.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Avatar(
    val id: String,
    val name: String,
    val url: String?
) : Parcelable
