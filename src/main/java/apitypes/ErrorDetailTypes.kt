package apitypes

import com.apollographql.apollo3.api.ObjectType

/** The public schema's type of each entry of InputValidationError.details: a path and its message. */
object ErrorDetailTypes {
    @JvmField
    val type = ObjectType.Builder(name = "Details").build()
}
