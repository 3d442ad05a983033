package apitypes

import com.apollographql.apollo3.api.ObjectType

/** The public schema's SsoProfileForUser object type, the result of ssoProfileForUser. */
object SsoProfileTypes {
    @JvmField
    val type = ObjectType.Builder(name = "SsoProfileForUser").build()
}
