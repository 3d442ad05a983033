package app.graphql.model

data class SelfQueryData3(
    val selfQuery: SelfQuery2,
) : x1.Q_2 {
    /**
     * It prints as Data(...) to mirror the response root rather than the class name.
     */
    override fun toString(): String =
        "Data(selfQuery=$selfQuery)"
}
