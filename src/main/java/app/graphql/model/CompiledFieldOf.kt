package app.graphql.model

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

/** A compiled field from its parts, in the order the generated root fields list them. */
internal fun compiledField(
    name: String,
    type: CompiledType,
    alias: String?,
    arguments: List<CompiledArgument>,
    conditions: List<CompiledCondition>,
    selections: List<CompiledSelection>,
): CompiledField = CompiledField.Builder(name, type)
    .alias(alias)
    .arguments(arguments)
    .condition(conditions)
    .selections(selections)
    .build()
