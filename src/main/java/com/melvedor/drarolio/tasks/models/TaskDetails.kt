/*
 * Bundles one task's fields into a parcelable value so it can be passed between Android
 * components. The nullable LocalDateTime fields are written and read through
 * NullableLocalDateTimeParceler, and the last three fields default to null.
 */
package com.melvedor.drarolio.tasks.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.melvedor.drarolio.common.UserId
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.datetime.LocalDateTime

@Keep
@Parcelize
@TypeParceler<LocalDateTime?, NullableLocalDateTimeParceler>()
data class TaskDetails(
    val name: String,
    val description: String?,
    val assignee: UserId?,
    val mrn: String?,
    val dueDate: LocalDateTime?,
    val creator: UserId? = null,
    val status: TaskStatus? = null,
    val createdAt: LocalDateTime? = null
) : Parcelable {
    companion object
}
