/*
 * Describes a mutation with no variables that accepts the EULA for the current user. A client
 * sends document(), calls serializeVariables (which writes nothing here), and parses the reply
 * into UserData2 with UserData2Adapter. rootField() gives the AcceptEulaSelections tree used for
 * normalized caching.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.AcceptEulaAdapter
import app.graphql.selections5.AcceptEulaSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AcceptEulaMutation : Mutation<UserData2>{

    override fun id(): String = "1472d9fb8a34e90a9149d364e6710fca8f039be3f378537afcd61e1f0cf84f6d"

    override fun name(): String = "AcceptEula"

    override fun document(): String = """mutation AcceptEula { user { __typename acceptEula } }"""

    override fun adapter(): Adapter<UserData2> = UserData2Adapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // AcceptEula has no variables
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(AcceptEulaSelections.userQuerySelections)
        .build()

    /**
     * The class has no properties, so every instance is interchangeable. Equality therefore goes
     * by class alone, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
