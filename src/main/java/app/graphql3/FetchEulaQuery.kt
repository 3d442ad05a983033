package app.graphql3

import app.graphql.adapters.MeQueryAdapter2
import app.graphql.selections5.CurrentUserSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchEulaQuery : Query<FetchActiveEscalationsData>{
    override fun id(): String = "60c355e1a08c9878d9b8811b4bed9f44fd511b4058fe8b8faf70ebd15623a5dd"

    /**
     * The operation name matches the one declared in the document returned by c().
     */
    override fun name(): String = "FetchEula"

    // Operation document sent to the server
    override fun document(): String = "query FetchEula { me { __typename id eulaStatus } }"

    // Root "data" field with its selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(CurrentUserSelections.meFields)
        .build()

    // Unbuffered response adapter
    override fun adapter() = MeQueryAdapter2.obj(false)

    // Writes the operation variables; this query has none
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

    }

    /**
     * This query has no variables, so any two instances are equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
