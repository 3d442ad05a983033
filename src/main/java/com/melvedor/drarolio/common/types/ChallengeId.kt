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

        /** Java callers (navigation directions) box a raw id through this; the result is a [ChallengeId]. */
        @JvmStatic fun box_impl(rawValue: String): Any = ChallengeId(rawValue)

        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second

        @JvmStatic fun hashCode_impl(rawValue: String): Int = rawValue.hashCode()

        @JvmStatic fun toString_impl(rawValue: String): String = "ChallengeId(rawValue=$rawValue)"
    }
}
