package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import java.time.LocalDateTime

/** Combines the hash of [value] with [seed] and scales it by [factor]. */
fun mixHash(value: LocalDateTime, seed: Int, factor: Int): Int = (value.hashCode() + seed) * factor

@Suppress("UNUSED_PARAMETER")
fun buildFieldList(
    arguments: Array<CompiledArgument>,
    argumentsLabel: String,
    selections: List<CompiledSelection>,
    selectionsLabel: String
): List<CompiledArgument> = arguments.toList()
