/*
 * Reply root that wraps the selfQuery field; toString prints it as Data.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Query

data class SelfQueryData3(
    val selfQuery: SelfQuery2,
) : Query.Data {
    override fun toString(): String =
        "Data(selfQuery=$selfQuery)"
}
