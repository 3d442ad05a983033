package app.graphql.model

data class SelfQueryData3(
    val selfQuery: SelfQuery2,
) : com.apollographql.apollo3.api.Query.Data {
    /**
     * It prints as Data(...) to mirror the response root rather than the class name.
     */
    override fun toString(): String =
        "Data(selfQuery=$selfQuery)"
}
