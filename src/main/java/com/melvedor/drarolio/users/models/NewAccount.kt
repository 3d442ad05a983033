package com.melvedor.drarolio.users.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Details for creating a new user account. */
@Parcelize
data class NewAccount(
    val username: String = "",
    val password: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val jobTitle: String = "",
    val challengeId: String = "",
) : Parcelable
