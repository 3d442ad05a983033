package com.melvedor.drarolio.users.models

import android.os.Parcelable

/**
 * The Parcelable creator that @Parcelize generates for [Address], for hand-written creators that
 * read an Address nested in their own parcel.
 */
@Suppress("UNCHECKED_CAST")
val Address.Companion.CREATOR: Parcelable.Creator<Address>
    get() = Address::class.java.getField("CREATOR").get(null) as Parcelable.Creator<Address>
