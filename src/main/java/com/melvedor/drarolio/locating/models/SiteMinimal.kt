/*
 * Parcelable pair of a site's id and name, able to travel in Android bundles.
 */
package com.melvedor.drarolio.locating.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SiteMinimal(
    val id: Int,
    val name: String
) : Parcelable
