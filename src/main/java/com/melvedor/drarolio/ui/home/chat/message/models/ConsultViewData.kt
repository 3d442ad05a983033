/*
 * Serializable, parcelable consult record whose four String fields default to empty; the first and
 * last names use the serial keys firstname and lastname.
 */
package com.melvedor.drarolio.ui.home.chat.message.models

import android.os.Parcelable

import io.realm.internal.Keep

import kotlinx.parcelize.Parcelize

@Keep
@kotlinx.serialization.Serializable
@Parcelize
data class ConsultViewData(
    val mrn: String = "",
    @kotlinx.serialization.SerialName("firstname") val firstName: String = "",
    @kotlinx.serialization.SerialName("lastname") val lastName: String = "",
    val details: String = "",
) : Parcelable
