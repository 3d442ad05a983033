/*
 * Declares the ProfileNumericField GraphQL object type, built once, implementing the NodeType and
 * ProfileFieldType interfaces.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class ProfileNumericFieldSpec {
    object Companion {
        val ProfileNumericField: ObjectType = ObjectType.Builder(name = "ProfileNumericField")
            .interfaces(listOf(NodeType.type, ProfileFieldType.type))
            .build()
    }
}
