package app.graphql.selections3

import com.apollographql.apollo3.api.CompiledCondition

/** An @include condition on the boolean variable [name]: the field is kept when it is true. */
fun CompiledCondition(name: String): CompiledCondition = CompiledCondition(name, false)
