package app.api.graphql

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledFragment

/**
 * The conditions (directives such as @include/@skip) under which a fragment's selections apply,
 * given under the name directives.
 */
internal fun CompiledFragment.Builder.condition(directives: List<CompiledCondition>): CompiledFragment.Builder =
    condition(condition = directives)
