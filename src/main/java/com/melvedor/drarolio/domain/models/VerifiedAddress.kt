/*
 * Pairs an Address with a Token in one value that Parcelize makes Parcelable for Android.
 */
package com.melvedor.drarolio.domain.models

import android.os.Parcelable
import com.melvedor.drarolio.common.Token
import com.melvedor.drarolio.users.models.Address
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifiedAddress(
    val address: Address,
    val token: Token
) : Parcelable
