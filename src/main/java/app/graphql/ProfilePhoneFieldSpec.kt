/*
 * Declares the ProfilePhoneField GraphQL object type, built once, implementing the NodeType and
 * ProfileFieldType interfaces.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class ProfilePhoneFieldSpec {
    object Companion {
        val ProfilePhoneField: ObjectType = ObjectType.Builder(name = "ProfilePhoneField")
            .interfaces(listOf(NodeType.type, ProfileFieldType.type))
            .build()
    }
}
