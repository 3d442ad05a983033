package com.melvedor.drarolio.tasks.models

import android.os.Parcel
import kotlinx.datetime.LocalDateTime
import kotlinx.parcelize.Parceler

/**
 * Parcels an optional date-time as its ISO-8601 text; null is written as a null string and read
 * back as null.
 */
object NullableLocalDateTimeParceler : Parceler<LocalDateTime?> {
    override fun create(parcel: Parcel): LocalDateTime? = parcel.readString()?.let(LocalDateTime::parse)

    override fun LocalDateTime?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
