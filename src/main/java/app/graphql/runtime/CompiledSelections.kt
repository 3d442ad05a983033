package app.graphql.runtime

// Names that files of the first commit use from app.graphql.runtime to build Apollo's compiled selection trees
// (CompiledField, CompiledFragment, their arguments and types), made with the library's builders.

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list as listType
import com.apollographql.apollo3.api.notNull as notNullType

typealias Argument = com.apollographql.apollo3.api.CompiledArgument
typealias Selection = com.apollographql.apollo3.api.CompiledSelection
typealias Variable = com.apollographql.apollo3.api.CompiledVariable
fun FieldNode(name: String, type: CompiledType, alias: String?, condition: List<CompiledCondition>, arguments: List<CompiledArgument>, selections: List<CompiledSelection>): CompiledField =
    CompiledField.Builder(name, type).alias(alias).condition(condition).arguments(arguments).selections(selections).build()
fun InlineFragment(typeCondition: String, possibleTypes: List<String>, condition: List<CompiledCondition>, selections: List<CompiledSelection>): CompiledFragment =
    CompiledFragment.Builder(typeCondition, possibleTypes).condition(condition).selections(selections).build()
object TypeWrappers {
    fun nonNull(type: CompiledType): CompiledType = type.notNullType()
    /** The type [type!]! of a list field read with [selections]; the selections are not part of the type. */
    fun nonNullListOf(type: CompiledType, selections: List<CompiledSelection>, selectionsName: String = "selections"): CompiledType =
        type.notNullType().listType().notNullType()
}
