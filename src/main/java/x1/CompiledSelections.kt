/*
 * Builds Apollo's compiled selection trees from plain arguments. Each builder function hands its
 * arguments to the library's CompiledField or CompiledFragment builder and returns the built node.
 * The type helpers wrap a CompiledType as non-null or as a list through the library's own
 * extensions. Several names are duplicates of one another: l_2 and CompiledField build the same
 * fields, and m_2 and CompiledFragment build the same fragments.
 */
package x1

// Names that files of the first commit use from x1 to build Apollo's compiled selection trees
// (CompiledField, CompiledFragment, their arguments and types), made with the library's builders.

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list as listType
import com.apollographql.apollo3.api.notNull as notNullType

/**
 * These aliases only rename Apollo's types, so values made under one name are the library's own
 * and mix freely with the others.
 */
typealias s_2 = com.apollographql.apollo3.api.CompiledSelection
typealias CompiledSelection = com.apollographql.apollo3.api.CompiledSelection
typealias CompiledArgument = com.apollographql.apollo3.api.CompiledArgument
typealias CompiledVariable = com.apollographql.apollo3.api.CompiledVariable
typealias Argument = com.apollographql.apollo3.api.CompiledArgument
typealias Selection = com.apollographql.apollo3.api.CompiledSelection
typealias Variable = com.apollographql.apollo3.api.CompiledVariable
/**
 * Every argument goes straight to the field builder, and a null alias leaves the field read under
 * its own name.
 */
fun l_2(name: String, type: CompiledType, alias: String?, condition: List<CompiledCondition>, arguments: List<CompiledArgument>, selections: List<CompiledSelection>): CompiledField =
    CompiledField.Builder(name, type).alias(alias).condition(condition).arguments(arguments).selections(selections).build()
fun m_2(typeCondition: String, possibleTypes: List<String>, condition: List<CompiledCondition>, selections: List<CompiledSelection>): CompiledFragment =
    CompiledFragment.Builder(typeCondition, possibleTypes).condition(condition).selections(selections).build()
fun CompiledField(name: String, type: CompiledType, alias: String?, condition: List<CompiledCondition>, arguments: List<CompiledArgument>, selections: List<CompiledSelection>): CompiledField =
    CompiledField.Builder(name, type).alias(alias).condition(condition).arguments(arguments).selections(selections).build()
fun CompiledFragment(typeCondition: String, possibleTypes: List<String>, condition: List<CompiledCondition>, selections: List<CompiledSelection>): CompiledFragment =
    CompiledFragment.Builder(typeCondition, possibleTypes).condition(condition).selections(selections).build()
fun j(name: String, value: Any?): CompiledArgument = CompiledArgument.Builder(name, value).build()
fun t_2(name: String): com.apollographql.apollo3.api.CompiledVariable = com.apollographql.apollo3.api.CompiledVariable(name)
/**
 * The library condition built here has its inverted flag false, so the selection counts only when
 * the named variable is true.
 */
fun CompiledCondition(name: String): CompiledCondition = CompiledCondition(name, false)
/**
 * Makes a field with no alias and no conditions; the empty argument and selection lists it takes
 * by default suit a scalar field.
 */
fun FieldNode(name: String, type: CompiledType, arguments: List<CompiledArgument> = emptyList(), selectionSet: List<CompiledSelection> = emptyList()): CompiledField =
    CompiledField.Builder(name, type).arguments(arguments).selections(selectionSet).build()
/**
 * When possibleTypes is left out, the fragment applies only to its own type condition:
 * InlineFragment("User", sel) gets the possible types ["User"].
 */
fun InlineFragment(typeCondition: String, selectionSet: List<CompiledSelection>, possibleTypes: List<String> = listOf(typeCondition)): CompiledFragment =
    CompiledFragment.Builder(typeCondition, possibleTypes).selections(selectionSet).build()
/**
 * The library's notNull and list are imported under other names, so these members call them rather
 * than themselves.
 */
fun CompiledType.notNull(): CompiledType = notNullType()
fun CompiledType.list(): CompiledType = listType()
object o_2 {
    fun a(type: CompiledType): CompiledType = type.listType()
    fun b(type: CompiledType): CompiledType = type.notNullType()
}
object TypeWrappers {
    fun notNull(type: CompiledType): CompiledType = type.notNullType()
    /**
     * Wrappers apply from the inside out, so list(notNull(String)) is [String!], and nonNullListOf
     * adds a final non-null to give [String!]!.
     */
    fun list(type: CompiledType): CompiledType = type.listType()
    /** The type [type!]! of a list field read with [selections]; the selections are not part of the type. */
    fun nonNullListOf(type: CompiledType, selections: List<CompiledSelection>, selectionsName: String = "selections"): CompiledType =
        type.notNullType().listType().notNullType()
}
