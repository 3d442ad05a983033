package com.melvedor.drarolio.common.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class ChallengeId private constructor(val rawValue: String) : Parcelable {
    companion object
}
