package app.graphql.selections5

import app.graphql.model.Argument
import app.graphql.model.Selection
import java.time.LocalDateTime

/** Combines the hash of [value] with [seed] and scales it by [factor]. */
fun mixHash(value: LocalDateTime, seed: Int, factor: Int): Int = (value.hashCode() + seed) * factor

@Suppress("UNUSED_PARAMETER")
fun buildFieldList(
    arguments: Array<Argument>,
    argumentsLabel: String,
    selections: List<Selection>,
    selectionsLabel: String
): List<Argument> = arguments.toList()
