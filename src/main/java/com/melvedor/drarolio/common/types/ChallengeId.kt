package com.melvedor.drarolio.common.types

import android.os.Parcelable
import arrow.core.Either
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class ChallengeId private constructor(val rawValue: String) : Parcelable {
    companion object {
        /** A blank id is no challenge id. */
        fun from(value: String): Either<IllegalArgumentException, ChallengeId> =
            if (value.isBlank()) Either.Left(IllegalArgumentException("Blank challenge id")) else Either.Right(ChallengeId(value))
    }
}
