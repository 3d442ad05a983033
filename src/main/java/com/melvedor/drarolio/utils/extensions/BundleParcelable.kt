package com.melvedor.drarolio.utils.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** The [Parcelable] stored under [key], or null when there is none or it is not a [T]. */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
    else @Suppress("DEPRECATION") getParcelable(key) as? T
