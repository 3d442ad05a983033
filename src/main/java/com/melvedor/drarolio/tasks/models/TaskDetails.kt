package com.melvedor.drarolio.tasks.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.melvedor.drarolio.common.UserId
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.datetime.LocalDateTime as B_2

@Keep
@Parcelize
@TypeParceler<B_2?, NullableLocalDateTimeParceler>()
data class TaskDetails(
    val name: String,
    val description: String?,
    val assignee: UserId?,
    val mrn: String?,
    val dueDate: B_2?,
    val creator: UserId? = null,
    val status: TaskStatus? = null,
    val createdAt: B_2? = null
) : Parcelable {
    companion object
}
