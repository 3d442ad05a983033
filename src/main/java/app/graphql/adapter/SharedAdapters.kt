package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter

/**
 * The shared adapters SectionWithFieldsAdapter2 reads a member's custom-field section with:
 * ProfileFieldAdapter is the hub's fallback field adapter (ProfileFieldAdapter2 past index 27), which
 * reads and writes one profile field (the app.graphql.model ProfileField models) by its __typename.
 */
object SharedAdapters {
    val ProfileFieldAdapter: Adapter<Any> = ProfileFieldAdapter2.variantTwentyEight
}
